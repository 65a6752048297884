package com.bosch.tt.pandroid.presentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bosch.tt.pandroid.PandDependencyFactory;
import com.bosch.tt.pandroid.presentation.util.ApplicationFlow;

import butterknife.ButterKnife;

/**
 * Base of every screen: binds the views once the content is set, navigates to other screens, carries
 * the application flow and tells the repository about connectivity changes.
 */
public class BaseViewController extends AppCompatActivity {

    /**
     * Key of the application-flow extra: the upper-cased simple name of ApplicationFlow.
     */
    public static final String APPLICATION_FLOW_KEY = ApplicationFlow.class.getSimpleName().toUpperCase();

    public PandDependencyFactory dependencyFactory = PandDependencyFactory.getInst();

    public NetworkChangePresenter networkChangePresenter;

    /**
     * Registered between onResume and onPause; each connectivity change runs the connection-changed
     * use case.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkChangePresenter.onNetworkStateChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkChangePresenter = dependencyFactory.provideNetworkChangePresenter(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bindViews();
    }

    /**
     * Binds the screen's views (its _ViewBinding) once the content is set.
     */
    public void bindViews() {
        ButterKnife.bind(this);
    }

    public void goToActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void goToActivityWithFinish(Class<?> activity) {
        goToActivity(activity);
        finish();
    }

    public void goToActivityAndClearStack(Class<?> activity) {
        goToActivityBundledAndClearStack(activity, new Bundle());
    }

    public void goToActivityBundled(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void goToActivityBundledWithFinish(Class<?> activity, Bundle bundle) {
        goToActivityBundled(activity, bundle);
        finish();
    }

    /**
     * Starts the screen as the only one of a new task, so Back from it leaves the app.
     */
    public void goToActivityBundledAndClearStack(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void goToActivityForResultBundled(Class<?> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * @return the flow this screen was started in, FLOW_DEFAULT when the intent names none
     */
    public ApplicationFlow getApplicationFlow() {
        String flow = getIntent().getStringExtra(APPLICATION_FLOW_KEY);
        return flow == null ? ApplicationFlow.FLOW_DEFAULT : ApplicationFlow.valueOf(flow);
    }

    /**
     * @return a new bundle carrying this screen's flow on to the next one
     */
    public Bundle getBundleWithApplicationFlow() {
        Bundle bundle = new Bundle();
        bundle.putString(APPLICATION_FLOW_KEY, getApplicationFlow().toString());
        return bundle;
    }
}
