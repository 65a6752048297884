/*
 * Runs the home dashboard screen as the view half of a presenter pair. onCreate builds the layout
 * and toolbar, gets a presenter from dependencyFactory, attaches itself and asks for the dashboard
 * data, and onRestart asks again. The presenter answers through the HomeView callbacks, most of
 * which post work with runOnUiThread to fill the heating and hot-water panels, the selected
 * operation mode and the notification line. Clicks come in through handlers that
 * HomeViewController_ViewBinding wires up, and they go on to the presenter. A panel click ends in
 * showHomeDetails*, which opens a detail activity with a Bundle. onActivityResult then hands the
 * returned setpoint string back to the presenter, choosing the callback by request code.
 */
package com.bosch.tt.pandroid.presentation.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.homedetails.centralheating.HomeDetailsCHViewController;
import com.bosch.tt.pandroid.presentation.homedetails.dhw.HomeDetailsDHWViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.noopentherm.NoOpenThermViewController;
import com.bosch.tt.pandroid.presentation.settings.SettingsViewController;
import com.bosch.tt.pandroid.presentation.view.BoschPanelView;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;
import com.bosch.tt.pandroid.presentation.viewmodel.RangeValue;

import androidx.appcompat.app.AlertDialog;

import unnamed.EnumMapper;
import timber.log.Timber;

public class HomeViewController extends NetworkListenerViewController implements HomeView {
    // Constants
    public static final int REQUEST_CH_CODE = 1001;
    public static final int REQUEST_DHW_CODE = 1002;
    /**
     * The only result code onActivityResult acts on. Any other code, including the platform's
     * RESULT_OK (-1) or RESULT_CANCELED (0), is only logged.
     */
    public static final int RESULT_OK_SETPOINT = 100;
    // MVP
    public HomePresenter presenter;
    // UI elements
    public View loadingView;

    /**
     * Loading overlay. showLoading and hideLoading switch it together with loadingView.
     */
    public View layoutLoading;

    public RelativeLayout layoutContainer;

    // Heating Panel View
    public BoschPanelView centralHeatingPanelView;

    // Hot Water Panel View
    public BoschPanelView hotwaterPanelView;

    // Notification
    public BoschTextView homeNotificationText;

    // Operation Modes
    public ImageView operationModeHome;

    public ImageView operationModeOutside;

    public ImageView operationModeNight;

    // Activity Lifecycle methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned service is thrown away, so this call changes nothing in this class.
        getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Timber.d("Creating Home Activity");
        setContentView(R.layout.activity_home_layout);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Configure the toolbar
        configureToolbar(
                "boiler name",
                getResources().getDrawable(R.drawable.sl_bosch_menu_view),
                getString(R.string.app_option_menu));
        // The left button shows summer or winter once the gateway reports it.
        hideLeftButtonView();

        /*
         * UI Class Look up
         */
        presenter = dependencyFactory.provideHomePresenter(this);
        // The view is attached before loadDashboardInformation below, so the presenter already
        // holds this view when loading starts.
        presenter.attachView(this);

        /*
         * Get current dashboard status
         */
        presenter.loadDashboardInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the superclass teardown, so the presenter stops holding this destroyed
        // view.
        presenter.detachView();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Reloads the dashboard each time the activity comes back from being stopped, for example
        // after returning from a detail or settings screen.
        if (presenter != null) {
            presenter.loadDashboardInformation();
        }
    }

    // HomeView interface implementation
    @Override
    public void hideLoading() {
        // Posted with runOnUiThread like most callbacks here, so the presenter may call it from
        // any thread. It undoes each step of showLoading.
        runOnUiThread(() -> {
            Timber.w("HIDE LOADING! ! ! ! !");
            operationModeHome.setEnabled(true);
            operationModeOutside.setEnabled(true);
            operationModeNight.setEnabled(true);
            centralHeatingPanelView.setEnabled(true);
            hotwaterPanelView.setEnabled(true);
            // INVISIBLE keeps the spinner's layout space, while GONE takes the overlay out of the
            // layout entirely.
            loadingView.setVisibility(View.INVISIBLE);
            layoutLoading.setVisibility(View.GONE);
        });
    }

    @Override
    public void hideSummerWinterMode() {
        runOnUiThread(this::hideLeftButtonView);
    }

    @Override
    public void showCentralHeatingCurrentTemperature(Float temperature) {
        // The temperature must be non-null because toString is called on it. For example, 21.5
        // shows as the localized label, a space and "21.5°C".
        runOnUiThread(
                () ->
                        centralHeatingPanelView.setSecondaryValue(
                                getString(R.string.home_current_temperature)
                                        + " "
                                        + temperature.toString()
                                        + "\u00b0C"));
    }

    @Override
    public void showCentralHeatingDisabled() {
        // Locks the heating panel: it is disabled, gets a lock icon and a gray background, and all
        // three mode buttons are disabled. showCentralHeatingEnabled turns the panel and the modes
        // back on but does not change the icon or the background.
        runOnUiThread(
                () -> {
                    showNotification(getString(R.string.home_central_heating_disable_message));
                    centralHeatingPanelView.setEnabled(false);
                    centralHeatingPanelView.setRightIconLayout(
                            getResources().getDrawable(R.drawable.bosch_ic_lock_white));
                    centralHeatingPanelView.setBackground(
                            getResources().getDrawable(R.drawable.gradient_gray));
                    setOperationModesEnabled(false);
                });
    }

    @Override
    public void showCentralHeatingEnabled() {
        runOnUiThread(
                () -> {
                    centralHeatingPanelView.setEnabled(true);
                    setOperationModesEnabled(true);
                });
    }

    @Override
    public void showCentralHeatingOff() {
        runOnUiThread(
                () -> {
                    // Shows the empty-temperature placeholder with no unit and a gray background,
                    // the same gray used by the disabled state.
                    centralHeatingPanelView.setPrimaryValue(
                            getString(R.string.empty_temperature_value), "");
                    centralHeatingPanelView.setBackground(
                            getResources().getDrawable(R.drawable.gradient_gray));
                });
    }

    @Override
    public void showCentralHeatingSetpoint(Float setpoint) {
        runOnUiThread(
                () -> {
                    // "%.0f" rounds to a whole number in the default locale, so a setpoint of 21.6
                    // shows as "22" with a degree sign as its unit.
                    centralHeatingPanelView.setPrimaryValue(String.format("%.0f", setpoint),
                            "\u00b0");
                    centralHeatingPanelView.setBackground(
                            getResources().getDrawable(R.drawable.gradient_fuschia));
                });
    }

    @Override
    public void showEmptyCentralHeating() {
        runOnUiThread(
                () -> centralHeatingPanelView.setIconText(getString(R.string.title_central_heating)));
    }

    @Override
    public void showEmptyEquipmentName() {
        // Called directly rather than through runOnUiThread, unlike the panel callbacks.
        this.configureToolbar("");
    }

    @Override
    public void showEmptyHotwater() {
        runOnUiThread(() -> hotwaterPanelView.setIconText(getString(R.string.title_hot_water)));
    }

    @Override
    public void showEquipmentName(String equipmentName) {
        this.configureToolbar(equipmentName);
    }

    @Override
    public void showError(Throwable error) {
        ErrorHandler.processInSnackbar(error, this);
    }

    @Override
    public void showHomeDetailsCentralHeating(RangeValue rangeValue, EnumMapper.EnumValue currentOperationMode) {
        // Uses the same four keys as showHomeDetailsHotWater. Only the target activity and the
        // request code differ, and the request code picks the presenter callback in
        // onActivityResult.
        Bundle extras = new Bundle();
        extras.putFloat(
                "HOME_DETAILS_CURRENT_SETPOINT_KEY", rangeValue.getValue());
        extras.putSerializable(
                "HOME_DETAILS_CURRENT_OPERATION_MODE_KEY", currentOperationMode);
        extras.putFloat(
                "HOME_DETAILS_MIN_SETPOINT_KEY", rangeValue.getMinValue());
        extras.putFloat(
                "HOME_DETAILS_MAX_SETPOINT_KEY", rangeValue.getMaxValue());

        // Started for a result, so the dismissed detail screen comes back through onActivityResult
        // with REQUEST_CH_CODE.
        goToActivityForResultBundled(HomeDetailsCHViewController.class, extras, REQUEST_CH_CODE);
    }

    @Override
    public void showHomeDetailsHotWater(RangeValue rangeValue, EnumMapper.EnumValue currentOperationMode) {
        Bundle extras = new Bundle();
        extras.putFloat(
                "HOME_DETAILS_CURRENT_SETPOINT_KEY", rangeValue.getValue());
        extras.putSerializable(
                "HOME_DETAILS_CURRENT_OPERATION_MODE_KEY", currentOperationMode);
        extras.putFloat(
                "HOME_DETAILS_MIN_SETPOINT_KEY", rangeValue.getMinValue());
        extras.putFloat(
                "HOME_DETAILS_MAX_SETPOINT_KEY", rangeValue.getMaxValue());

        goToActivityForResultBundled(HomeDetailsDHWViewController.class, extras, REQUEST_DHW_CODE);

    }

    @Override
    public void showHomeOperationMode() {
        runOnUiThread(
                () -> {
                    // Clearing all three buttons first means at most one mode button is ever
                    // selected.
                    deselectOperationModes();
                    operationModeHome.setSelected(true);
                    showNotification(getString(R.string.home_notification_mode_home_activated));
                });
    }

    @Override
    public void showHotwater(float setpoint) {
        runOnUiThread(
                () -> {
                    // Rounds the same way as the heating setpoint, for example 54.4 shows as "54".
                    // Any secondary line is hidden.
                    hotwaterPanelView.setPrimaryValue(String.format("%.0f", setpoint),
                            "\u00b0");
                    hotwaterPanelView.hideSecondaryValue();
                });
    }

    @Override
    public void showLoading() {
        runOnUiThread(
                () -> {
                    Timber.w("SHOW LOADING! ! ! ! !");
                    operationModeHome.setEnabled(false);
                    operationModeOutside.setEnabled(false);
                    operationModeNight.setEnabled(false);
                    centralHeatingPanelView.setEnabled(false);
                    hotwaterPanelView.setEnabled(false);
                    // Disables every clickable control while loading, so no mode or panel click
                    // reaches the presenter mid-load.
                    layoutLoading.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                });
    }

    @Override
    public void showMenuOption() {
        Timber.d("HomeViewController showMenuOption");
        goToActivity(SettingsViewController.class);
    }

    @Override
    public void showNightOperationMode() {
        runOnUiThread(
                () -> {
                    deselectOperationModes();
                    operationModeNight.setSelected(true);
                    showNotification(getString(R.string.home_notification_mode_night_activated));
                });
    }

    @Override
    public void showNoOperationModeSelected() {
        // Manual mode: all three buttons are left unselected and only the notification changes.
        runOnUiThread(
                () -> {
                    deselectOperationModes();
                    showNotification(getString(R.string.home_notification_mode_manual_activated));
                });
    }

    @Override
    public void showOpenThermDisconnected() {
        Timber.d(
                "HomeViewController  -  Open term disconnected , redirecting to NoOpenThermViewController");
        // Leaves the dashboard for the no-OpenTherm screen using the finishing variant of the
        // navigation helper.
        goToActivityWithFinish(NoOpenThermViewController.class);
    }

    @Override
    public void showOutsideOperationMode() {
        runOnUiThread(
                () -> {
                    deselectOperationModes();
                    operationModeOutside.setSelected(true);
                    showNotification(getString(R.string.home_notification_mode_outside_activated));
                });
    }

    @Override
    public void showStoredModeValuesUpdated() {
        // The builder is set up on the calling thread and only show() is posted to the UI thread.
        // A null listener on the OK button means tapping it just closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.boschAlertDialogStyle);
        builder.setTitle(getString(R.string.alert));
        builder.setMessage(getString(R.string.mode_configuration_update));
        builder.setPositiveButton(getString(R.string.ok_label), null);
        runOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {
                        builder.show();
                    }
                });
    }

    @Override
    public void showSummerMode() {
        // Summer and winter use the same drawable and differ only in the label text.
        runOnUiThread(
                () ->
                        configureToolbar(
                                getResources().getDrawable(R.drawable.sl_bosch_summerwinter_view),
                                getString(R.string.summer)));
    }

    @Override
    public void showWinterMode() {
        runOnUiThread(
                () ->
                        configureToolbar(
                                getResources().getDrawable(R.drawable.sl_bosch_summerwinter_view),
                                getString(R.string.winter)));
    }

    // Click handlers
    public void panelViewHeatingClicked() {
        Timber.d("HomeViewController panelViewHeatingClicked");
        presenter.onPanelHeatingSelected();
    }

    public void panelViewHotWaterClicked() {
        Timber.d("HomeViewController panelViewHotWaterClicked");
        presenter.onPanelHotWaterSelected();
    }

    /**
     * The selection changes locally before the presenter is told, so the button responds at once.
     * Tapping a mode that is already selected is ignored and never reaches the presenter. The
     * presenter may later confirm with showHomeOperationMode, which selects the same button again
     * and sets the notification.
     */
    public void homeOperationModeClicked() {
        Timber.d("HomeViewController homeOperationModeClicked");
        if (!operationModeHome.isSelected()) {
            deselectOperationModes();
            operationModeHome.setSelected(true);
            presenter.onHomeOperationModeSelected();
        }
    }

    public void outsideOperationModeClicked() {
        Timber.d("HomeViewController outsideOperationModeClicked");
        if (!operationModeOutside.isSelected()) {
            deselectOperationModes();
            operationModeOutside.setSelected(true);
            presenter.onOutsideOperationModeSelected();
        }
    }

    public void nightOperationModeClicked() {
        Timber.d("HomeViewController nightOperationModeClicked");
        if (!operationModeNight.isSelected()) {
            deselectOperationModes();
            operationModeNight.setSelected(true);
            presenter.onNightOperationModeSelected();
        }
    }

    /**
     * Changes no local state. The presenter decides the result and reports back through
     * showSummerMode or showWinterMode.
     */
    public void winterSummerModeClicked() {
        presenter.onWinterSummerModeClicked();
    }

    public void settingsMenuClicked() {
        Timber.d("HomeViewController settingsMenuClicked");
        presenter.onMenuClicked();
    }

    // Internal methods implementations
    public final void deselectOperationModes() {
        operationModeHome.setSelected(false);
        operationModeOutside.setSelected(false);
        operationModeNight.setSelected(false);
    }

    public final void showNotification(String message) {
        homeNotificationText.setText(message);
        // Puts the info icon on the left. A 0 for the top, right and bottom means no drawable
        // there.
        homeNotificationText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bosch_ic_notification_info_light_green, 0, 0, 0);
    }

    public final void setOperationModesEnabled(boolean isEnabled) {
        operationModeHome.setEnabled(isEnabled);
        operationModeOutside.setEnabled(isEnabled);
        operationModeNight.setEnabled(isEnabled);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("On activity result");
        // Only a setpoint result is handled. Results from the settings screen or a cancelled
        // detail screen fall through to the log in the else branch.
        if (resultCode == RESULT_OK_SETPOINT) {
            switch (requestCode) {
                case REQUEST_CH_CODE:
                    // Assumes data is non-null whenever the code is RESULT_OK_SETPOINT. If the
                    // extra is missing, getStringExtra returns null and that null goes to the
                    // presenter unchanged.
                    String chResult = data.getStringExtra("extra_setpoint_result");
                    Timber.w("HOME VIEW CONTROLLER   -   CH RESULT   -     %s", chResult);
                    presenter.onViewControllerDismissedCH(chResult);
                    break;
                case REQUEST_DHW_CODE:
                    String dhwResult = data.getStringExtra("extra_setpoint_result");
                    Timber.w("HOME VIEW CONTROLLER   -   DHW RESULT   -     %s", dhwResult);
                    presenter.onViewControllerDismissedDHW(dhwResult);
                    break;
                // A setpoint result with an unknown request code is ignored.
                default:
                    break;
            }
        } else {
            Timber.w("Unknown result code %d", resultCode);
        }
    }
}
