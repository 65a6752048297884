package com.bosch.tt.pandroid.presentation.login;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * View of the gateway connection change process
 */
public interface GatewayHotspotConnectionChangeView extends BaseView {

    /**
     * Shows the warning dialog that we are not anymore connected to the gateway.
     */
    void showDisconnectedFromGatewayHotspotWarning();

}
