/*
 * Keeps the custom mode settings for the mode configuration screen. It loads temperature ranges
 * from storage and the per-mode temperatures through a get use case, then writes changed
 * temperatures back through a set use case. The map filled by the get call is the shared state,
 * and until it arrives every value-change and mode-switch handler does nothing. currentMode picks
 * which map keys a seek bar change updates. The view must be attached before
 * onLoadInitialInformation runs, because that method calls the view right away, and errors from
 * either use case reach the view only while it is attached.
 */
package com.bosch.tt.pandroid.presentation.modeconfiguration;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.type.CustomMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCustomModeValues;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCustomModeValues;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;

import java.util.Map;

import unnamed.AppLogger;

/**
 * Presenter for mode configuration view.
 */
public class ModeConfigurationPresenter extends BasePresenter<ModeConfigurationView> implements
        SetUseCaseListener {
    /**
     * Properties.
     */
    public RepositoryPand repository;
    /**
     * Source of the stored min and max temperatures, looked up per gateway ID.
     */
    public StorageManager storageManager;

    public UseCaseGetCustomModeValues getCustomModeValuesUseCase;
    public UseCaseSetCustomModeValues setCustomModeValuesUseCase;

    /**
     * Starts as HOME, which matches the home layout shown when the values first load.
     */
    public CustomMode currentMode;
    /**
     * Null until the get use case succeeds; the same map is then updated in place and sent whole
     * to the set use case.
     */
    public Map<String, Float> customModeValues;

    /**
     * Default constructor.
     */
    public ModeConfigurationPresenter(final RepositoryPand repository,
                                      final StorageManager storageManager,
                                      final UseCaseGetCustomModeValues useCaseGetCustomModeValues,
                                      final UseCaseSetCustomModeValues useCaseSetCustomModeValues) {

        this.repository = repository;
        this.storageManager = storageManager;

        this.getCustomModeValuesUseCase = useCaseGetCustomModeValues;
        this.setCustomModeValuesUseCase = useCaseSetCustomModeValues;

        this.currentMode = CustomMode.HOME;
    }

    /**
     * Central heating temperature has been changed.
     *
     * @param value
     *         to take into account.
     */
    public void onCentralHeatingValueChanged(final float value) {
        // Ignores changes made before the values have loaded.
        if (this.customModeValues != null) {
            switch (this.currentMode) {

                // For example, in SLEEP mode a value of 21 stores "key_mode_sleep_ch" = 21
                // instead, and the full map, with the unchanged home and hot water entries, is
                // sent with this presenter as listener.
                case HOME:
                    this.customModeValues.put("key_mode_home_ch", value);
                    this.setCustomModeValuesUseCase.executeUseCase(this.customModeValues, this);
                    break;

                case SLEEP:
                    this.customModeValues.put("key_mode_sleep_ch", value);
                    this.setCustomModeValuesUseCase.executeUseCase(this.customModeValues, this);
                    break;

                // Away mode has no adjustable temperatures, so nothing is stored or sent.
                case AWAY:
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Domestic hot water temperature has been changed.
     *
     * @param value
     *         to take into account.
     */
    public void onDomesticHotWaterValueChanged(final float value) {
        // Same rules as the central heating handler, applied to the "_dhw" keys.
        if (this.customModeValues != null) {
            switch (this.currentMode) {

                case HOME:
                    this.customModeValues.put("key_mode_home_dhw", value);
                    this.setCustomModeValuesUseCase.executeUseCase(this.customModeValues, this);
                    break;

                case SLEEP:
                    this.customModeValues.put("key_mode_sleep_dhw", value);
                    this.setCustomModeValuesUseCase.executeUseCase(this.customModeValues, this);
                    break;

                case AWAY:
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Loads the stored temperature ranges and the custom mode values.
     */
    public void onLoadInitialInformation() {
        AppLogger.log.debug("onLoadInitialInformation");
        // All four lookups use the gateway ID from the current login data, and the resulting
        // values are passed to the view unchanged.
        final Float minCHRangeTemperature = this.storageManager.getCHMinRangeTemperature(
                repository.getLoginData().getGatewayID());
        final Float maxCHRangeTemperature = this.storageManager.getCHMaxRangeTemperature(
                repository.getLoginData().getGatewayID());
        final Float minDHWRangeTemperature = this.storageManager.getDHWMinRangeTemperature(
                repository.getLoginData().getGatewayID());
        final Float maxDHWRangeTemperature = this.storageManager.getDHWMaxRangeTemperature(
                repository.getLoginData().getGatewayID());

        AppLogger.log.info("Stored CH  MIN: %f\n"
                        + "Stored CH  MAX: %f\n"
                        + "Stored DHW MIN: %f\n"
                        + "Stored DHW MAX: %f",
                minCHRangeTemperature, maxCHRangeTemperature, minDHWRangeTemperature,
                maxDHWRangeTemperature);

        // Ranges are applied before the values load, so the seek bars already have their bounds
        // when their progress is set.
        getBaseView().configureMinMaxRange(minCHRangeTemperature,
                                           maxCHRangeTemperature,
                                           minDHWRangeTemperature,
                                           maxDHWRangeTemperature);

        this.getCustomModeValuesUseCase.executeUseCase(null,
                new UseCaseGetCustomModeValues.GetCustomModeValuesListener() {
                    @Override
                    public void onCustomModeValuesSuccess(Map<String, Float> customModeValues) {
                        // Storing the map first enables the value-change and mode-click handlers.
                        ModeConfigurationPresenter.this.customModeValues = customModeValues;

                        // On the first load this home layout matches currentMode, because the mode
                        // handlers cannot change the mode before this map exists.
                        getBaseView()
                                .showHomeLayout(customModeValues.get("key_mode_home_ch"),
                                        customModeValues.get("key_mode_home_dhw"));

                    }

                    @Override
                    public void onUseCaseError(Throwable throwable) {
                        if (isViewAttached()) {
                            getBaseView().showError(throwable);
                        }
                    }
                });
    }

    /**
     * Operation mode home has been clicked.
     */
    public void onOperationHomeClicked() {
        // Switching to the mode that is already active is ignored, so the layout is not redrawn,
        // and any switch is ignored until the values have loaded.
        if (isViewAttached() && this.customModeValues != null && this.currentMode != null
                && this.currentMode != CustomMode.HOME) {
            this.currentMode = CustomMode.HOME;
            getBaseView().showHomeLayout(this.customModeValues.get("key_mode_home_ch"),
                    this.customModeValues.get("key_mode_home_dhw"));
        }
    }

    /**
     * Operation mode away has been clicked.
     */
    public void onOperationModeAwayClicked() {
        if (isViewAttached() && this.customModeValues != null && this.currentMode != null
                && this.currentMode != CustomMode.AWAY) {
            this.currentMode = CustomMode.AWAY;
            // Away mode shows no temperatures, so no map values are read.
            getBaseView().showAwayLayout();
        }
    }

    /**
     * Operation mode sleep has been clicked.
     */
    public void onOperationModeSleepClicked() {
        if (isViewAttached() && this.customModeValues != null && this.currentMode != null
                && this.currentMode != CustomMode.SLEEP) {
            this.currentMode = CustomMode.SLEEP;
            // Reads the sleep entries from the same map the value-change handlers update, so the
            // seek bars show the last values set in this mode.
            getBaseView().showSleepLayout(this.customModeValues.get("key_mode_sleep_ch"),
                    this.customModeValues.get("key_mode_sleep_dhw"));
        }
    }

    // region SetUseCaseListener

    @Override
    public void onSetUseCaseSuccess() {

    }

    /**
     * Called when saving the custom mode values fails; a load failure goes to its own listener
     * above.
     */
    @Override
    public void onUseCaseError(Throwable error) {
        if (isViewAttached()) {
            getBaseView().showError(error);
        }
    }
    // endregion

}
