package com.bosch.tt.pandroid.presentation;

/**
 * Presenter have View as own type generics, that way when attaching view to the presenter, it will be checked.
 * As long as the view type is correct.
 * @param <V> View type
 */
public interface Presenter<V extends BaseView> {
	/**
	 * Attaches passed view reference to the presenter.
	 * View can by used inside Presenter logic.
	 *
	 * @param view - view for have onto
	 */
	void attachView(V view);
	/**
	 * Detaches held view from presenter.
	 */
	void detachView();
}
