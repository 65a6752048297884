package com.bosch.tt.pandroid.presentation.homedetails.centralheating;

import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseView;

/**
 * Adds central heating specific methods, like show different layout depending on operation mode
 */
public interface HomeDetailsCHView extends HomeDetailsBaseView {

    /**
     * When Central Heating operation mode is OFF, show a textview with "Off".
     */
    void showOffLayout();

    /**
     * When Central Heating operation mode is NOT OFF, show a textview with the setpoint value.
     *
     * @param setpoint Setpoint value that will be displayed.
     */
    void showOnLayout(Float setpoint);

    /**
     * It allows/denies clicking on the plus/minus button.
     *
     * @param enable true or false whether the button is enabled or not.
     */
    void enablePlusMinusButtons(boolean enable);
}
