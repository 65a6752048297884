/*
 * Declares the calls the home presenter makes on its screen. They cover loading and empty
 * placeholder states, the central heating and hot water setpoint display, and the operation mode
 * indicator (Home, Night, Outside or none). They also cover the summer/winter button and opening
 * the detail screens, which receive a RangeValue and the current operation mode.
 */
package com.bosch.tt.pandroid.presentation.home;

import com.bosch.tt.pandroid.presentation.BaseView;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

import unnamed.EnumMapper;

public interface HomeView extends BaseView {

    void showCentralHeatingSetpoint(Float centralHeatingSetpoint);

    void showHotwater(float hotwater);

    void showMenuOption();

    void showEquipmentName(String equipmentName);

    void showWinterMode();

    void showSummerMode();

    void hideSummerWinterMode();

    void showCentralHeatingCurrentTemperature(Float temperatureValue);

    void showStoredModeValuesUpdated();

    void showHomeOperationMode();

    void showNightOperationMode();
    void showHomeDetailsCentralHeating(RangeValue range, EnumMapper.EnumValue operationMode);
    void showHomeDetailsHotWater(RangeValue range, EnumMapper.EnumValue operationMode);

    void showOutsideOperationMode();

    void showNoOperationModeSelected();

    void showCentralHeatingEnabled();

    void showCentralHeatingDisabled();

    void showEmptyCentralHeating();

    void showEmptyHotwater();

    void showEmptyEquipmentName();

    void showOpenThermDisconnected();

    void hideLoading();

    void showCentralHeatingOff();

    void showLoading();
}
