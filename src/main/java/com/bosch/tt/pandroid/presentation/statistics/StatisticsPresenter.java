package com.bosch.tt.pandroid.presentation.statistics;

import com.bosch.tt.pandroid.presentation.BasePresenter;

/**
 * Presenter for the statistics screen.
 */

public class StatisticsPresenter extends BasePresenter<StatisticsView> {

    /**
     * Load the initial statistics information.
     */
    public void onLoadInitialInformation() {
        // Forwards straight to the attached view without loading any data first.
        getBaseView().showInitialInformation();
    }
}
