package com.bosch.tt.pandroid.presentation.faq;

import com.bosch.tt.pandroid.presentation.BasePresenter;

/**
 * Forwards FAQ screen events straight to the attached FaqView and keeps no state of its own.
 */
public class FaqPresenter extends BasePresenter<FaqView> {

    /**
     * This method is used to push the initial FAQ information on the screen.
     *
     * This method is called from the FaqViewController.onCreate method
     */
    public void onLoadInitialInformation() {
        getBaseView().showInitialInformation();
    }

    /**
     * Method performed when an item from the frequent questions list is selected
     * The position of the selected element is generic and refers to a list.
     * @param position position of the selected item in the list
     */
    public void onDetailSelected(int position) {
        getBaseView().showDetailScreen(position);
    }
}
