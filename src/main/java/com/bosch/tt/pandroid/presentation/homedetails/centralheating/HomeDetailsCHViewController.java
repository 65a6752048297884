/*
 * Android screen for central heating details: onCreate gets a HomeDetailsCHPresenter and attaches
 * this controller as its view, and the presenter then calls back the show and enable methods.
 * Every widget change is wrapped in runOnUiThread, so the presenter may call these methods from
 * its use case callbacks on any thread. showInitialLayout sets the heating icons and text, then
 * hands over to the off or on layout depending on the operation mode.
 */
package com.bosch.tt.pandroid.presentation.homedetails.centralheating;

import android.os.Bundle;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseViewController;

import unnamed.EnumMapper;

/**
 * Implementation of {@link HomeDetailsBaseViewController}
 */
public class HomeDetailsCHViewController extends HomeDetailsBaseViewController
        implements HomeDetailsCHView {


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getString(R.string.home_details_central_heating_title);
        configureToolbar(title);

        // The presenter is obtained and attached after the toolbar is set up; attachView binds
        // this controller as the HomeDetailsCHView the presenter calls.
        presenter = dependencyFactory.provideHomeDetailsCHPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showInitialLayout(final Float setpoint, final EnumMapper.EnumValue operationMode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onOffView.setVisibility(View.VISIBLE);
                bigCircleIcon.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_im_heater_temperature_adjust));
                setpointIcon.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_heating_white));
                setpointIconTextView.setText(getString(R.string.title_central_heating));
                minusButton.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_minus_red));
                plusButton.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_plus_red));

                // Only MODE_0 gives the off layout; any other mode, including null, shows the
                // setpoint.
                if (operationMode == EnumMapper.EnumValue.MODE_0) {
                    showOffLayout();
                } else {
                    showOnLayout(setpoint);
                }
            }
        });
    }

    @Override
    public void showOffLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bigCircleIcon.setImageDrawable(getResources().getDrawable(
                        R.drawable.bosch_im_temperature_adjust_gray));
                // In the off state the setpoint text is replaced by the off string, and the unit
                // and the plus/minus buttons are hidden, so no setpoint can be changed until the
                // heating is switched on.
                setpointTextView.setText(getString(R.string.operation_mode_off));

                setpointUnitTextView.setVisibility(View.INVISIBLE);

                minusButton.setVisibility(View.INVISIBLE);
                plusButton.setVisibility(View.INVISIBLE);
                onOffView.setSelected(false);
            }
        });
    }

    @Override
    public void showOnLayout(final Float setpoint) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bigCircleIcon.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_im_heater_temperature_adjust));

                // The setpoint is shown with no decimals, rounded half up, so 45.5 displays as 46.
                setpointTextView.setText(String.format("%.0f", setpoint));
                setpointUnitTextView.setVisibility(View.VISIBLE);

                minusButton.setVisibility(View.VISIBLE);
                plusButton.setVisibility(View.VISIBLE);
                // Selected marks the on/off view as on, the counterpart of the false set in
                // showOffLayout.
                onOffView.setSelected(true);
            }
        });
    }

    @Override
    public void enablePlusMinusButtons(final boolean enable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the enabled state changes here; visibility is handled by the on and off
                // layouts.
                plusButton.setEnabled(enable);
                minusButton.setEnabled(enable);
            }
        });
    }


}
