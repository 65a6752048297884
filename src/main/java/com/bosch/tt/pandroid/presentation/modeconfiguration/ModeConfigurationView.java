package com.bosch.tt.pandroid.presentation.modeconfiguration;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * 
 * ModeConfiguration view interface.
 * 
 */
public interface ModeConfigurationView extends BaseView {

    /**
     * Shows the layout for home mode.
     * 
     * @param centralHeatingValue
     *            the value for central heating.
     * @param domesticHotWaterValue
     *            the value for domestic hot water.
     */
    void showHomeLayout(final Float centralHeatingValue, final Float domesticHotWaterValue);

    /**
     * Shows the layout for away mode.
     */
    void showAwayLayout();

    /**
     * Shows the layout for sleep mode.
     * 
     * @param centralHeatingValue
     *            the value for central heating.
     * @param domesticHotWaterValue
     *            the value for domestic hot water.
     */
    void showSleepLayout(final Float centralHeatingValue, final Float domesticHotWaterValue);

    /**
     * Configures the min and max ranges for dhw and ch.
     * 
     * @param minCH
     *            the min range for central heating.
     * @param maxCH
     *            the max range for central heating.
     * @param minDHW
     *            the min range for domestic hot water.
     * @param maxDHW
     *            the max range for domestic hot water.
     */
    void configureMinMaxRange(final Float minCH, final Float maxCH, final Float minDHW,
            final Float maxDHW);

}
