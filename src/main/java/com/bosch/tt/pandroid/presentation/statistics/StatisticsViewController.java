/*
 * Shows the statistics screen. onCreate sets the statistics layout and toolbar title, then creates
 * a StatisticsPresenter and attaches this activity as its view. onDestroy detaches it, so the
 * presenter holds this activity as its view only from attachView until detachView.
 */
package com.bosch.tt.pandroid.presentation.statistics;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import unnamed.AppLogger;

public class StatisticsViewController extends NetworkListenerViewController implements
        StatisticsView {

    public StatisticsPresenter statisticsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.tree.log("Creating Statistics Activity");

        setContentView(R.layout.activity_statistics_layout);

        configureToolbar(getString(R.string.app_option_statistics));

        statisticsPresenter = new StatisticsPresenter();
        statisticsPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        statisticsPresenter.detachView();
    }
    
    @Override
    public void showError(Throwable ex) {
    }
    
    @Override
    public void showInitialInformation() {
    }
}
