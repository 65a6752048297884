package com.bosch.tt.pandroid.presentation.statistics;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * Interface for statistics view operations.
 */

public interface StatisticsView extends BaseView {

    /**
     * Invoked by StatisticsPresenter.onLoadInitialInformation to fill the screen's initial state.
     */
    void showInitialInformation();
}
