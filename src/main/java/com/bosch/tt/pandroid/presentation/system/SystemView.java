/*
 * Operations a presenter drives on the system loading screen: showing progress, applying the
 * gateway time zone and time offset, and picking which screen comes next.
 */
package com.bosch.tt.pandroid.presentation.system;

import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.TimeZone;

/**
 * Interface for system view operations.
 */

public interface SystemView extends BaseView {

    void showLoading();

    void setGatewayTimeZone(TimeZone timeZone);

    void storeGatewayDeviceTimeOffset(String gatewayDateTimeOffset);

    void showNextView();

    void showMinFirmwareVersion();

    void showPreviousView();

    void showOpenThermNotConnected();
}
