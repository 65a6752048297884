package com.bosch.tt.pandroid.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bosch.tt.pandroid.PandDependencyFactory;
import com.bosch.tt.pandroid.R;

import butterknife.ButterKnife;

import unnamed.LoadingAnimatorListener;

/**
 * Fragment showing either its loading view or its content view (ids loadingView and contentView in
 * the layout given by getLayoutRes).
 * @param <CV> content view type
 */
public abstract class BaseLceFragment<CV extends View> extends Fragment {

    public View loadingView;
    public CV   contentView;

    public PandDependencyFactory dependencyFactory = PandDependencyFactory.getInst();

    /**
     * @return the fragment's layout
     */
    public abstract int getLayoutRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        ButterKnife.bind(this, view);
    }

    public void showLoading() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the content and fades the loading view out; LoadingAnimatorListener removes it at the end.
     */
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.animate().alpha(0F).setListener(new LoadingAnimatorListener(this));
    }
}
