/*
 * Drives the home dashboard. It holds the central heating and hot water setpoint ranges, the
 * stored custom mode values, the current operation mode and the summer/winter mode, and pushes
 * them to an attached HomeView. loadDashboardInformation runs first: it clears the panels, loads
 * the stored ranges for the logged-in gateway and starts the read use cases with their listeners.
 * User actions (mode buttons, the summer/winter toggle, returning from the detail screens) run set
 * use cases and change the shared fields only in their success callbacks. updateOperationModeState
 * reads the shared ranges and modeValues to choose the mode indicator, so modeValues must hold
 * every key it reads before it runs.
 */
package com.bosch.tt.pandroid.presentation.home;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCentralHeating;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetCustomModeValues;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetHotWater;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetOpenThermConnectivity;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetUserProfile;
import com.bosch.tt.pandroid.business.usecase.UseCaseGetWinterSummerMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingManualSetpointAndOperationMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCentralHeatingOperationMode;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetCustomModeValues;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetHotWaterTemperature;
import com.bosch.tt.pandroid.business.usecase.UseCaseSetWinterSummerMode;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.RequestServicePand;
import com.bosch.tt.pandroid.data.manager.StorageManager;
import com.bosch.tt.pandroid.presentation.BasePresenter;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

import java.util.Map;

import unnamed.AppLogger;
import unnamed.CustomModeValuesListener;
import unnamed.EnumMapper;
import unnamed.HomeOpenThermListener;
import unnamed.HotWaterSetpointHandler;
import unnamed.HotWaterTemperatureSetListener;
import unnamed.CentralHeatingPresenterListener;
import unnamed.SetCustomModeValuesListener;
import unnamed.UserProfileListener;

public class HomePresenter extends BasePresenter<HomeView> {

    public UseCaseSetHotWaterTemperature setHotWaterTemperatureUseCase;

    public UseCaseGetCentralHeating getCentralHeatingUseCase;

    public UseCaseGetOpenThermConnectivity getOpenThermConnectivityUseCase;

    public StorageManager storageManager;
    public RepositoryPand repository;

    public UseCaseGetUserProfile getUserProfileUseCase;

    public UseCaseSetCentralHeatingOperationMode setCentralHeatingOperationModeUseCase;
    public UseCaseSetCentralHeatingManualSetpointAndOperationMode setCentralHeatingSetpointUseCase;

    /**
     * Set to MODE_0 by the Outside action and to MODE_1 by a successful Home or Night setpoint
     * request. It stays null until one of those succeeds. updateOperationModeState shows Outside
     * only for MODE_0, and the detail panels receive this value.
     */
    public EnumMapper.EnumValue operationMode;

    public UseCaseGetCustomModeValues getCustomModeValuesUseCase;
    /**
     * Custom mode values keyed by strings such as key_mode_home_ch. No method here assigns the
     * map, so it must be set before any mode action or updateOperationModeState runs, otherwise
     * those calls throw NullPointerException. clampModeValues changes it in place.
     */
    public Map<String, Float> modeValues;
    /**
     * Created in the constructor and never replaced, so the same instances are handed to the view
     * by the panel methods. Min and max come from storage, and the value comes from the latest
     * setpoint.
     */
    public RangeValue centralHeatingRange;
    public RangeValue hotWaterRange;
    public UseCaseSetCustomModeValues setCustomModeValuesUseCase;

    public UseCaseGetHotWater getHotWaterUseCase;

    public UseCaseGetWinterSummerMode getWinterSummerModeUseCase;
    public UseCaseSetWinterSummerMode setWinterSummerModeUseCase;
    /**
     * Last mode shown. It is written only by showSummerWinterMode and read by
     * onWinterSummerModeClicked to pick the next mode.
     */
    public SummerWinterMode summerWinterMode;

    /**
     * Every collaborator is injected. Only the two RangeValue holders are created here, so they
     * exist before any method reads them.
     */
    public HomePresenter(RepositoryPand repository, StorageManager storageManager,
                         UseCaseGetCentralHeating getCentralHeatingUseCase,
                         UseCaseGetHotWater getHotWaterUseCase,
                         UseCaseSetCentralHeatingOperationMode setOperationModeUseCase,
                         UseCaseSetCentralHeatingManualSetpointAndOperationMode setCentralHeatingSetpointUseCase,
                         UseCaseSetHotWaterTemperature setHotWaterTemperatureUseCase,
                         UseCaseGetWinterSummerMode getWinterSummerModeUseCase,
                         UseCaseSetWinterSummerMode setWinterSummerModeUseCase,
                         UseCaseGetUserProfile getUserProfileUseCase,
                         UseCaseGetOpenThermConnectivity getOpenThermConnectivityUseCase,
                         UseCaseGetCustomModeValues getCustomModeValuesUseCase,
                         UseCaseSetCustomModeValues setCustomModeValuesUseCase) {

        AppLogger.log.info("Home Presenter Created");
        this.centralHeatingRange = new RangeValue();
        this.hotWaterRange = new RangeValue();

        this.repository = repository;
        this.storageManager = storageManager;
        this.getCentralHeatingUseCase = getCentralHeatingUseCase;
        this.getHotWaterUseCase = getHotWaterUseCase;
        this.setCentralHeatingOperationModeUseCase = setOperationModeUseCase;
        this.setCentralHeatingSetpointUseCase = setCentralHeatingSetpointUseCase;
        this.setHotWaterTemperatureUseCase = setHotWaterTemperatureUseCase;
        this.getWinterSummerModeUseCase = getWinterSummerModeUseCase;
        this.setWinterSummerModeUseCase = setWinterSummerModeUseCase;

        this.getUserProfileUseCase = getUserProfileUseCase;
        this.getOpenThermConnectivityUseCase = getOpenThermConnectivityUseCase;
        this.getCustomModeValuesUseCase = getCustomModeValuesUseCase;
        this.setCustomModeValuesUseCase = setCustomModeValuesUseCase;
    }


    /**
     * Static so that anonymous listeners can pass HomePresenter.this. The error reaches the view
     * only while it is attached and is dropped otherwise.
     */
    public static void showPresenterError(HomePresenter presenter, Throwable error) {
        if (presenter.isViewAttached()) {
            presenter.getBaseView().showError(error);
        }
    }

    /**
     * Returns true for anything Double.parseDouble accepts, for example "21.5", "NaN" or "1e2".
     * "Off" or an empty string throws NumberFormatException and null throws NullPointerException;
     * both are logged and give false.
     */
    public boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException | NullPointerException ex) {
            AppLogger.log.error(ex, ex.getMessage());
            return false;
        }
    }
    /**
     * Loads the stored central heating and hot water ranges and requests the dashboard
     * information from the use cases.
     */
    public void loadDashboardInformation() {

        AppLogger.log.info("Loading dashboard information");
        // Loading is hidden and both panels are emptied before any request starts, so old values
        // are not shown while new ones arrive.
        getBaseView().hideLoading();

        getBaseView().showEmptyCentralHeating();
        getBaseView().showEmptyHotwater();

        // Custom mode values are requested before the ranges are read and before the other use
        // cases start, with null as the use case input.
        getCustomModeValuesUseCase.executeUseCase(null, new CustomModeValuesListener(this));

        // Stored limits are looked up by the logged-in gateway ID, so each gateway has its own
        // ranges. They are set before the heating and hot water requests below are started.
        centralHeatingRange.setMinValue(storageManager.getCHMinRangeTemperature(repository.getLoginData().getGatewayID()));
        centralHeatingRange.setMaxValue( storageManager.getCHMaxRangeTemperature(repository.getLoginData().getGatewayID()));

        hotWaterRange.setMinValue(storageManager.getDHWMinRangeTemperature(repository.getLoginData().getGatewayID()));
        hotWaterRange.setMaxValue( storageManager.getDHWMaxRangeTemperature(repository.getLoginData().getGatewayID()));

        AppLogger.log.debug("STORED CH  MIN: %f\n" +
                        "STORED CH  MAX: %f\n" +
                        "STORED DHW MIN: %f\n" +
                        "STORED DHW MAX: %f",
                centralHeatingRange.getMinValue(),
                centralHeatingRange.getMaxValue(),
                hotWaterRange.getMinValue(),
                hotWaterRange.getMaxValue());


        // Each read use case gets a periodicity and its own listener bound to this presenter. Hot
        // water uses the medium periodicity and the others use the long one, while the user
        // profile request gets null.
        getOpenThermConnectivityUseCase.executeUseCase(RequestServicePand.PERIODICITY_LONG, new HomeOpenThermListener(this));
        getUserProfileUseCase.executeUseCase(null, new UserProfileListener(this));
        getCentralHeatingUseCase.executeUseCase(RequestServicePand.PERIODICITY_LONG, new CentralHeatingPresenterListener(this));
        getHotWaterUseCase.executeUseCase(RequestServicePand.PERIODICITY_MEDIUM, new HotWaterSetpointHandler(this));
        // The result goes through showSummerWinterMode. When the mode is not available it is
        // stored as UNAVAILABLE, which hides the button.
        getWinterSummerModeUseCase.executeUseCase(RequestServicePand.PERIODICITY_LONG, new UseCaseGetWinterSummerMode.SummerWinterModeListener() {
            @Override
            public void onSummerWinterModeSuccess(SummerWinterMode mode) {
                showSummerWinterMode(mode);
            }

            @Override
            public void onSummerWinterModeNotAvailable() {
                showSummerWinterMode(SummerWinterMode.UNAVAILABLE);
            }

            @Override
            public void onUseCaseError(Throwable error) {
                HomePresenter.showPresenterError(HomePresenter.this, error);
            }
        });

    }



    ///  -----------------------------  --------------------------------------
    ///  @ ON MODE CLIKED  @ ON MODE CLIKED  @ ON MODE CLIKED  @ ON MODE CLIKED
    ///  -----------------------------  --------------------------------------
    public void onOutsideOperationModeSelected() {
        // On success the CH value is set to 0 and operationMode to MODE_0, which makes
        // updateOperationModeState show Outside whatever the setpoints are. Loading is hidden on
        // both success and error.
        getBaseView().showLoading();

        setCentralHeatingOperationModeUseCase.executeUseCase(EnumMapper.EnumValue.MODE_0, new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                centralHeatingRange.setValue(0f);

                HomePresenter.this.operationMode = EnumMapper.EnumValue.MODE_0;

                getBaseView().showOutsideOperationMode();
                getBaseView().showCentralHeatingOff();

                getBaseView().hideLoading();
            }

            @Override
            public void onUseCaseError(Throwable error) {
                HomePresenter.showPresenterError(HomePresenter.this, error);
                getBaseView().hideLoading();
            }
        });
    }

    /**
     * Applies the stored Home mode values: sets the central heating setpoint first and then
     * the hot water temperature.
     */
    public void onHomeOperationModeSelected() {
        // Loading is shown here, but this method hides it only on the CH error path.
        getBaseView().showLoading();

        // A missing key yields null here, and the comparisons below unbox it, which throws
        // NullPointerException.
        Float homeCH = modeValues.get("key_mode_home_ch");
        Float homeDHW = modeValues.get("key_mode_home_dhw");

        // operationMode is set to MODE_1 only when the CH setpoint request succeeds.

        AppLogger.log.debug("ON OUTSIDE CENTRAL HEATING    -    SETPOINT: %s   MAX:  %s   MIN:  %s", homeCH,centralHeatingRange.getMaxValue(), centralHeatingRange.getMinValue());
        AppLogger.log.debug("ON OUTSIDE DHW                -    SETPOINT: %s   MAX:  %s   MIN:  %s", homeDHW,hotWaterRange.getMaxValue(), hotWaterRange.getMinValue());

        // Values above the stored maximum are only logged and are still sent unchanged; for
        // example, home CH 80 with a maximum of 75 is sent as 80.
        if (homeCH > centralHeatingRange.getMaxValue()) {
            AppLogger.log.debug("STORED HOME CH VALUE %S  is BIGGER than the MAX %s , it should be updated", homeCH, centralHeatingRange.getMaxValue());
        }
        if (homeDHW > hotWaterRange.getMaxValue()) {
            AppLogger.log.debug("STORED HOME DHW VALUE %S  is BIGGER than the MAX %s , it should be updated", homeDHW, hotWaterRange.getMaxValue());
        }

        // The requests are chained: hot water is sent only after the CH setpoint succeeds, so a CH
        // failure leaves hot water untouched.
        setCentralHeatingSetpointUseCase.executeUseCase(homeCH, new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {

                centralHeatingRange.setValue(homeCH);
                HomePresenter.this.operationMode = EnumMapper.EnumValue.MODE_1;
                getBaseView().showCentralHeatingSetpoint(centralHeatingRange.getValue());

                // The listener is given the target hot water value. Nothing in this class hides
                // the loading indicator on this success path.
                setHotWaterTemperatureUseCase.executeUseCase(homeDHW,
                         new HotWaterTemperatureSetListener(HomePresenter.this, homeDHW));
            }

            @Override
            public void onUseCaseError(Throwable error) {
                HomePresenter.showPresenterError(HomePresenter.this, error);
                getBaseView().hideLoading();
            }
        });
    }


    /**
     * Applies the stored Sleep mode values: sets the central heating setpoint first and then
     * the hot water temperature.
     */
    public void onNightOperationModeSelected() {
        // Same chained flow as Home mode, using the sleep keys but without the over-maximum
        // logging.
        getBaseView().showLoading();

        Float nightCH = modeValues.get("key_mode_sleep_ch");
        Float nightDHW = modeValues.get("key_mode_sleep_dhw");

        // Same rule as Home mode: MODE_1 is set only when the CH setpoint request succeeds.

        AppLogger.log.debug("ON NIGHT CENTRAL HEATING    -    SETPOINT: %s   MAX:  %s   MIN:  %s", nightCH,centralHeatingRange.getMaxValue(), centralHeatingRange.getMinValue());
        AppLogger.log.debug("ON NIGHT DHW                -    SETPOINT: %s   MAX:  %s   MIN:  %s", nightDHW,hotWaterRange.getMaxValue(), hotWaterRange.getMinValue());

        setCentralHeatingSetpointUseCase.executeUseCase(nightCH, new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                centralHeatingRange.setValue(nightCH);
                HomePresenter.this.operationMode = EnumMapper.EnumValue.MODE_1;
                getBaseView().showCentralHeatingSetpoint(centralHeatingRange.getValue());

                setHotWaterTemperatureUseCase.executeUseCase(nightDHW,
                        new HotWaterTemperatureSetListener(HomePresenter.this, nightDHW));
            }

            @Override
            public void onUseCaseError(Throwable error) {
                HomePresenter.showPresenterError(HomePresenter.this, error);
                getBaseView().hideLoading();
            }
        });
    }

    /**
     * Switches between summer and winter; the toolbar button changes only when the gateway accepts.
     */
    public void onWinterSummerModeClicked(){
        // SUMMER becomes WINTER, while WINTER, UNAVAILABLE or a still-null mode all become SUMMER.
        // The field itself changes only in the success callback, through showSummerWinterMode.
        final SummerWinterMode newMode = summerWinterMode == SummerWinterMode.SUMMER ? SummerWinterMode.WINTER : SummerWinterMode.SUMMER;
        setWinterSummerModeUseCase.executeUseCase(newMode, new SetUseCaseListener() {
            @Override
            public void onSetUseCaseSuccess() {
                showSummerWinterMode(newMode);
            }

            @Override
            public void onUseCaseError(Throwable error) {
                HomePresenter.showPresenterError(HomePresenter.this, error);
            }
        });
    }

    /**
     * Shows the summer or winter button, or hides it when the gateway has no such mode.
     */
    public final void showSummerWinterMode(SummerWinterMode mode) {
        // The mode is stored before the view changes, so the next toggle starts from it. Any value
        // other than SUMMER or WINTER, including null, hides the button.
        summerWinterMode = mode;
        if (mode == SummerWinterMode.SUMMER) {
            getBaseView().showSummerMode();
        } else if (mode == SummerWinterMode.WINTER) {
            getBaseView().showWinterMode();
        } else {
            getBaseView().hideSummerWinterMode();
        }
    }

    public void onMenuClicked() {
        getBaseView().showMenuOption();
    }

    /**
     * Receives the text value returned from the CH detail screen. A non-numeric value is treated
     * as the Off state and leaves the CH value unchanged. In both cases the mode indicator is
     * recomputed.
     */
    public void onViewControllerDismissedCH(String newTemperatureValue){
        AppLogger.log.info("onViewControllerDismissed %s", newTemperatureValue);

        if(isNumeric(newTemperatureValue)) {
            // For example, "45" becomes 45f, which is stored and shown.
            Float temp = Float.valueOf(newTemperatureValue);
            centralHeatingRange.setValue(temp);
            getBaseView().showCentralHeatingSetpoint(centralHeatingRange.getValue());
        }
        else {
            AppLogger.log.debug("Non numeric value from CH - We are probably in Off mode");
            getBaseView().showCentralHeatingOff();
        }
        updateOperationModeState();
    }

    /**
     * For hot water a non-numeric value is only logged and the stored value is kept. The mode
     * indicator is still recomputed.
     */
    public void onViewControllerDismissedDHW(String newTemperatureValue){
        AppLogger.log.info("onViewControllerDismissedDHW %s", newTemperatureValue);

        if(isNumeric(newTemperatureValue)) {
            Float temp = Float.valueOf(newTemperatureValue);
            hotWaterRange.setValue(temp);
            getBaseView().showHotwater(hotWaterRange.getValue());
        }
        else {

            AppLogger.log.debug("Non numeric value from DHW - Not good.");
        }
        updateOperationModeState();
    }

    /*
     * Shows the Outside mode if it is active, otherwise compares the current CH and DHW setpoints
     * with the stored mode values to show Home, Night or no operation mode.
     */
    public final void updateOperationModeState() {

        // Each assignment unboxes a Float, so every key read here must be present in modeValues.
        float chHome = modeValues.get("key_mode_home_ch");
        // Like chHome above, these reads need their keys present, because each Float is unboxed.
        float dhwHome = modeValues.get("key_mode_home_dhw");
        float chSleep = modeValues.get("key_mode_sleep_ch");
        float dhwSleep = modeValues.get("key_mode_sleep_dhw");
        float dhwOutside = modeValues.get("key_mode_outside_dhw");

        // Outside takes precedence over any setpoint match. Home is checked before Night, so when
        // both modes store the same values, Home is shown. Setpoints are compared after truncation
        // to int: home CH 21.7 and a current CH of 21.2 both give 21 and match, while 21.9 against
        // 22.0 gives 21 and 22 and does not.
        if (operationMode == EnumMapper.EnumValue.MODE_0) {
            getBaseView().showOutsideOperationMode();
        } else if (hotWaterRange.getValue() != null && (int)chHome == centralHeatingRange.getValue().intValue() && (int)dhwHome == hotWaterRange.getValue().intValue()) {
            getBaseView().showHomeOperationMode();
        } else if (hotWaterRange.getValue() != null && (int)chSleep == centralHeatingRange.getValue().intValue() && (int)dhwSleep == hotWaterRange.getValue().intValue()) {
            getBaseView().showNightOperationMode();
        } else {
            getBaseView().showNoOperationModeSelected();
        }
    }

    /**
     * Updates the mode indicator once both setpoints are known.
     */
    public final void refreshCentralHeating() {
        // Guards updateOperationModeState, which needs both current setpoints; until both are
        // non-null the indicator is left as it is.
        if (centralHeatingRange.getValue() != null && hotWaterRange.getValue() != null) {
            updateOperationModeState();
        }
    }

    /**
     * Passes the presenter's own RangeValue instance and the current operationMode, which is null
     * if no mode action has succeeded yet.
     */
    public void onPanelHeatingSelected() {
         getBaseView().showHomeDetailsCentralHeating(this.centralHeatingRange, operationMode);
    }

    public void onPanelHotWaterSelected() {
         getBaseView().showHomeDetailsHotWater(this.hotWaterRange, operationMode);
    }


    /**
     * Clamps the stored Home and Sleep mode values to the maximum of the given range and
     * stores the mode values again if any of them changed.
     */
    public final void clampModeValues(RangeValue range, String key_mode_home, String key_mode_sleep){

        // Both keys must be present in modeValues, because the Float values are unboxed here.
        float currentHomeValue = modeValues.get(key_mode_home);
        float currentSleepValue = modeValues.get(key_mode_sleep);

        AppLogger.log.debug("Checking mode values for" +
                        " HOME MAX: %s - %f" +
                        "  , " +
                        " SLEEP MAX: %s - %f " +
                        ",  CurrentMAX:  %s",
                key_mode_home,
                currentHomeValue,
                key_mode_sleep,
                currentSleepValue,
                range.getValue());

        boolean shouldUpdate = false;

        // Only the upper limit is enforced: with a maximum of 60, a home value of 65 becomes 60,
        // while a value below the minimum is kept. The map changes in place, so later mode actions
        // and updateOperationModeState read the clamped values.
        if (currentHomeValue > range.getMaxValue()) {
            modeValues.put(key_mode_home, range.getMaxValue());
            shouldUpdate = true;
        }

        if (currentSleepValue > range.getMaxValue()) {
            modeValues.put(key_mode_sleep, range .getMaxValue());
            shouldUpdate = true;
        }

        // The whole map is sent once when either value changed. The view notice is shown right
        // after the request starts, without waiting for its result.
        if (shouldUpdate)  {
            AppLogger.log.debug("MODE VALUES LIMITS HAVE CHANGED , UPDATING TO:    %s ", modeValues.toString());
            setCustomModeValuesUseCase.executeUseCase(modeValues, new SetCustomModeValuesListener(this));
            getBaseView().showStoredModeValuesUpdated();
        }
    }

}
