package com.bosch.tt.pandroid.presentation;

/**
 * Holds the view attached to a presenter.
 * @param <V> View type
 */
public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {

    private V baseView;

    @Override
    public void attachView(V view) {
        this.baseView = view;
    }

    @Override
    public void detachView() {
        this.baseView = null;
    }

    /**
     * @return the attached view, null after detachView
     */
    public V getBaseView() {
        return baseView;
    }

    /**
     * @return true while a view is attached
     */
    public boolean isViewAttached() {
        return baseView != null;
    }
}
