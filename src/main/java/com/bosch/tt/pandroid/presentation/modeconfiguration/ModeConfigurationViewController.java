/*
 * Activity for the mode configuration screen, showing two seek bars for central heating and hot
 * water temperatures plus three mode images. Every user action is passed to the presenter, which
 * calls back through the ModeConfigurationView methods. In onCreate the layout is set, the
 * presenter attached and the seek bar listeners installed before initial loading starts, because
 * the presenter at once calls configureMinMaxRange and later showHomeLayout. Plus and minus
 * buttons step a seek bar by one and report the new value, while the mode images switch which
 * layout and values are shown. The view fields are filled by the matching view binding class.
 */
package com.bosch.tt.pandroid.presentation.modeconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import unnamed.AppLogger;
import unnamed.CentralHeatingSeekListener;
import unnamed.DomesticHotWaterSeekListener;

public class ModeConfigurationViewController extends NetworkListenerViewController implements ModeConfigurationView {

    // ------------------------------------------------------------------------------------------
    /* Views associated to xml */
    // ------------------------------------------------------------------------------------------

    public LinearLayout seekbarLayout;

    /**
     * Shown only in away mode, swapped with seekbarLayout, which holds the seek bars for home and
     * sleep modes.
     */
    public LinearLayout awayLayout;

    /**
     * Shows the seek bar progress as a number, written by setSeekBarValues.
     */
    public BoschTextView currentCentralHeatingTemperature;

    public BoschTextView currentDomesticHotWaterTemperature;

    /**
     * These four labels show the seek bar bounds in whole degrees and are set in
     * configureMinMaxRange.
     */
    public BoschTextView centralHeatingMinText;

    public BoschTextView centralHeatingMaxText;

    public BoschTextView domesticHotWaterMinText;

    public BoschTextView domesticHotWaterMaxText;

    public DiscreteSeekBar centralHeatingSeekBar;

    public DiscreteSeekBar domesticHotWaterSeekBar;

    /**
     * Each show layout method clears all three mode images and then selects one, so one image is
     * selected after each call.
     */
    public ImageView operationModeHome;

    public ImageView operationModeSleep;

    public ImageView operationModeAway;

    /**
     * Reference of the presenter.
     */
    public ModeConfigurationPresenter presenter;

    // ------------------------------------------------------------------------------------------
    /*
     * * Overridden methods
     */
    // ------------------------------------------------------------------------------------------

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.log.info("Creating ModeConfiguration Activity");
        // The layout is set before any view field is used below.
        setContentView(R.layout.activity_modeconfiguration_layout);
        configureToolbar(this.getString(R.string.app_option_modeconfiguration));
        /* Presenter members */
        this.presenter = dependencyFactory.provideModeConfigurationPresenter(this);
        // Attached before onLoadInitialInformation, whose view calls come straight from the
        // presenter.
        this.presenter.attachView(this);

        /* Seekbars change listeners */
        centralHeatingSeekBar.setOnProgressChangeListener(new CentralHeatingSeekListener(
                this));
        domesticHotWaterSeekBar.setOnProgressChangeListener(new DomesticHotWaterSeekListener(
                this));

        // Runs last, once the listeners and presenter are ready; its range call sets the seek bar
        // bounds.
        presenter.onLoadInitialInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After detaching, the presenter's attached-view checks skip error reports that arrive
        // late.
        this.presenter.detachView();
    }

    /**
     * Has no body, so errors forwarded by the presenter cause no visible change on this screen.
     */
    @Override
    public void showError(Throwable throwable) {

    }

    // ------------------------------------------------------------------------------------------
    /*
     * * onClick methods
     */
    // ------------------------------------------------------------------------------------------

    public void onCentralHeatingMinusClicked() {
        // Steps down only while above the minimum. For example, with min 30 and progress 45 the
        // bar moves to 44 and the presenter receives 44.0, while at progress 30 nothing happens.
        if (centralHeatingSeekBar.getMin() != centralHeatingSeekBar.getProgress()) {
            centralHeatingSeekBar.setProgress(centralHeatingSeekBar.getProgress() - 1);
            this.presenter.onCentralHeatingValueChanged(centralHeatingSeekBar.getProgress());
        }
    }

    public void onCentralHeatingPlusClicked() {
        // Mirror of the minus handler, checked against the maximum bound.
        if (centralHeatingSeekBar.getMax() != centralHeatingSeekBar.getProgress()) {
            centralHeatingSeekBar.setProgress(centralHeatingSeekBar.getProgress() + 1);
            this.presenter.onCentralHeatingValueChanged(centralHeatingSeekBar.getProgress());
        }
    }

    public void onDomesticHotWaterMinusClicked() {
        // Same stepping as the central heating buttons, applied to the hot water seek bar and
        // handler.
        if (domesticHotWaterSeekBar.getMin() != domesticHotWaterSeekBar.getProgress()) {
            domesticHotWaterSeekBar.setProgress(domesticHotWaterSeekBar.getProgress() - 1);
            this.presenter.onDomesticHotWaterValueChanged(domesticHotWaterSeekBar.getProgress());
        }
    }

    public void onDomesticHotWaterPlusClicked() {
        if (domesticHotWaterSeekBar.getMax() != domesticHotWaterSeekBar.getProgress()) {
            domesticHotWaterSeekBar.setProgress(domesticHotWaterSeekBar.getProgress() + 1);
            this.presenter.onDomesticHotWaterValueChanged(domesticHotWaterSeekBar.getProgress());
        }
    }

    public void onOperationModeAwayClicked() {
        AppLogger.log.info("On operation mode away clicked");
        // The presenter ignores this if away is already active or the values have not loaded.
        presenter.onOperationModeAwayClicked();
    }

    public void onOperationModeHomeClicked() {
        AppLogger.log.info("On operation mode home clicked");
        presenter.onOperationHomeClicked();
    }

    public void onOperationModeSleepClicked() {
        AppLogger.log.info("On operation mode sleep clicked");
        presenter.onOperationModeSleepClicked();
    }

    // ------------------------------------------------------------------------------------------
    /*
     * * ModeConfigurationView methods
     */
    // ------------------------------------------------------------------------------------------

    @Override
    public void showHomeLayout(Float centralHeatingValue, Float domesticHotWaterValue) {
        /* Status layouts */
        awayLayout.setVisibility(View.INVISIBLE);
        // Home and sleep share one seek bar layout; only the values and the selected image differ.
        seekbarLayout.setVisibility(View.VISIBLE);
        /* Mode images */
        resetOperationModeButtons();
        setSeekBarValues(centralHeatingValue, domesticHotWaterValue);
        // Selected after the reset, so only the home image stays highlighted.
        operationModeHome.setSelected(true);
    }

    @Override
    public void showAwayLayout() {
        /* Status layouts */
        seekbarLayout.setVisibility(View.INVISIBLE);
        // Away mode only swaps layouts and the selected image; seek bar progress is left as it
        // was.
        awayLayout.setVisibility(View.VISIBLE);

        /* Mode images */
        resetOperationModeButtons();
        operationModeAway.setSelected(true);
    }

    @Override
    public void showSleepLayout(Float centralHeatingValue, Float domesticHotWaterValue) {
        /* Status layouts */
        awayLayout.setVisibility(View.INVISIBLE);
        seekbarLayout.setVisibility(View.VISIBLE);
        /* Mode images */
        resetOperationModeButtons();
        setSeekBarValues(centralHeatingValue, domesticHotWaterValue);
        operationModeSleep.setSelected(true);
    }

    @Override
    public void configureMinMaxRange(final Float minCHRangeTemperature,
            final Float maxCHRangeTemperature, final Float minDHWRangeTemperature,
            final Float maxDHWRangeTemperature) {
        // Floats are truncated to whole degrees for the log, the bounds and the labels. For
        // example, a stored max of 60.9 gives a bound of 60 and the label "60°C".
        AppLogger.log.info(
                "Configuring Min Max Range with CH  - Min:%d Max:%d",
                minCHRangeTemperature.intValue(), maxCHRangeTemperature.intValue());

        AppLogger.log.info(
                "Configuring Min Max Range with DHW - Min:%d Max:%d",
                minDHWRangeTemperature.intValue(), maxDHWRangeTemperature.intValue());

        // Each seek bar and its labels are configured only if that seek bar field is bound.
        if (centralHeatingSeekBar != null) {
            centralHeatingSeekBar.setMin(minCHRangeTemperature.intValue());
            centralHeatingSeekBar.setMax(maxCHRangeTemperature.intValue());
            centralHeatingMinText.setText(minCHRangeTemperature.intValue() + "\u00b0C");
            centralHeatingMaxText.setText(maxCHRangeTemperature.intValue() + "\u00b0C");
        }

        if (domesticHotWaterSeekBar != null) {
            domesticHotWaterSeekBar.setMin(minDHWRangeTemperature.intValue());
            domesticHotWaterSeekBar.setMax(maxDHWRangeTemperature.intValue());
            domesticHotWaterMinText.setText(
                    minDHWRangeTemperature.intValue() + "\u00b0C");
            domesticHotWaterMaxText.setText(
                    maxDHWRangeTemperature.intValue() + "\u00b0C");
        }
    }

    // ------------------------------------------------------------------------------------------
    /*
     * * AuxiliaryMethods
     */
    // ------------------------------------------------------------------------------------------

    /**
     * Sets the values for the seekbars.
     * 
     * @param centralHeatingValue
     *            value for Central Heating.
     * @param domesticHotWaterValue
     *            value for Domestic Hot Water.
     */
    public final void setSeekBarValues(Float centralHeatingValue, Float domesticHotWaterValue) {
        // Progress takes the whole-number part, so 21.5 becomes 21.
        centralHeatingSeekBar.setProgress(centralHeatingValue.intValue());
        domesticHotWaterSeekBar.setProgress(domesticHotWaterValue.intValue());
        // The labels read the progress back from the seek bars instead of using the arguments, so
        // they show the value each seek bar holds after setProgress.
        currentDomesticHotWaterTemperature.setText(String.valueOf(domesticHotWaterSeekBar.getProgress()));
        currentCentralHeatingTemperature.setText(String.valueOf(centralHeatingSeekBar.getProgress()));
    }

    /**
     * Resets all operation modes.
     */
    public final void resetOperationModeButtons() {
        // Clears every mode image so the caller can then select exactly one.
        operationModeHome.setSelected(false);
        operationModeAway.setSelected(false);
        operationModeSleep.setSelected(false);
    }
}
