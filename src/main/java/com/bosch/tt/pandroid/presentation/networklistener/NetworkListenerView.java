package com.bosch.tt.pandroid.presentation.networklistener;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * For every connectivity check, the presenter calls exactly one of these two methods.
 */
public interface NetworkListenerView extends BaseView {

    /**
     * This callback is triggered whenever a network connectivity has been achieved.
     */
    void onNetworkConnectionAvailable();

    /**
     * This callback is triggered whenever the app cannot find a network connectivity.
     */
    void onNoNetworkConnectionAvailable();
}
