/*
 * Activity that lists the gateway's error messages. onCreate wires a RecyclerView to an
 * ErrorMessagesAdapter, attaches the presenter and starts loading. Results come back through the
 * ErrorMessagesView methods, which switch between a loading view, the list and a no-errors text.
 * Row taps go to the presenter, which marks the error read and calls showErrorDetail to open
 * ErrorDetailViewController. The view fields are assigned by
 * ErrorMessagesViewController_ViewBinding.
 */
package com.bosch.tt.pandroid.presentation.error;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.BaseListAdapter;
import com.bosch.tt.pandroid.presentation.error.errordetail.ErrorDetailViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import java.util.List;

import unnamed.AppLogger;

public class ErrorMessagesViewController extends NetworkListenerViewController
    implements ErrorMessagesView, BaseListAdapter.OnViewHolderClick {

    /**
     * Key under which the selected ServiceError is stored as a Parcelable;
     * ErrorDetailViewController reads it back by the same literal string, so the two must change
     * together.
     */
    public static final String EXTRA_SELECTED_ERROR = "extra_selected_error";

    public RecyclerView recyclerView;

    public BoschTextView noErrorMessagesTextView;

    public View loadingView;

    public ErrorMessagesAdapter adapter;

    public ErrorMessagesPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.tree.debug("Creating Appointments Activity");

        setContentView(R.layout.activity_error_messages_layout);

        configureToolbar(getString(R.string.app_option_error_messages));

        // The activity itself is the click listener, so row taps arrive in onClick below.
        adapter = new ErrorMessagesAdapter(this,
            dependencyFactory.provideErrorTranslator(this), this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        presenter = dependencyFactory.provideErrorMessagesPresenter(this);
        // The view must be attached before loadErrorList, otherwise the result callback would find
        // no attached view and drop the result.
        presenter.attachView(this);
        presenter.loadErrorList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, late use-case callbacks fail the isViewAttached check and leave this
        // activity alone.
        presenter.detachView();
    }

    @Override
    public void showError(Throwable errorBundle) {

        // Results may arrive off the main thread, so this and the other list callbacks post their
        // view changes with runOnUiThread.
        runOnUiThread(() -> {
            loadingView.setVisibility(View.GONE);
            // A load failure shows the same no-errors text as an empty list and hides the list.
            noErrorMessagesTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void showErrorDetail(ServiceError selectedError) {
        Intent newIntent = new Intent(this, ErrorDetailViewController.class);
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_SELECTED_ERROR, selectedError);
        newIntent.putExtras(extras);

        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SELECTED_ERROR, selectedError);

        // The selected error goes to the detail activity in this bundle under
        // EXTRA_SELECTED_ERROR.
        goToActivityBundled(ErrorDetailViewController.class, bundle);
    }

    @Override
    public void showErrorList(List<ServiceError> errorList) {
        runOnUiThread(() -> {
            AppLogger.tree.debug("SHOWING ERROR LIST");
            AppLogger.tree.debug(errorList.toString());

            // adapter is null only before onCreate creates it; the visibility changes below run
            // either way.
            if (adapter != null) {
                adapter.setList(errorList);
                adapter.notifyDataSetChanged();
            }

            loadingView.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the text's space in the layout.
            noErrorMessagesTextView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void showNoErrorsLayout() {

        runOnUiThread(() -> {
            loadingView.setVisibility(View.GONE);
            noErrorMessagesTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void onClick(View v, int position) {
        // The position reported by BaseListAdapter goes to the presenter, which checks it against
        // its list size.
        presenter.onErrorSelected(position);
    }
}
