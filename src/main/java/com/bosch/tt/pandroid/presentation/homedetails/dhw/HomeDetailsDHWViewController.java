/*
 * Hot water details screen: onCreate attaches a HomeDetailsDHWPresenter to this controller.
 * showInitialLayout fills the shared layout with hot water icons, violet buttons and the setpoint,
 * running on the UI thread.
 */
package com.bosch.tt.pandroid.presentation.homedetails.dhw;

import android.os.Bundle;
import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseViewController;

import unnamed.EnumMapper;

/**
 * Implementation of {@link HomeDetailsBaseViewController}
 */
public class HomeDetailsDHWViewController extends HomeDetailsBaseViewController
        implements HomeDetailsDHWView {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getString(R.string.home_details_dhw_title);
        configureToolbar(title);


        presenter = dependencyFactory.provideHomeDetailsDHWPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showInitialLayout(final Float setpoint, final EnumMapper.EnumValue operationMode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The on/off control is hidden and left unselected because the hot water presenter
                // ignores on/off clicks.
                onOffView.setVisibility(View.INVISIBLE);
                onOffView.setSelected(false);

                bigCircleIcon.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_im_water_temperature_adjust));
                setpointIcon.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_hot_water_white));
                setpointIconTextView.setText(getString(R.string.title_hot_water));

                minusButton.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_minus_violet));
                plusButton.setImageDrawable(
                        getResources().getDrawable(R.drawable.bosch_ic_plus_violet));

                // The setpoint is always shown, rounded half up with no decimals, so 60.4 displays
                // as 60; unlike the central heating screen, no off layout is chosen here.
                setpointTextView.setText(String.format("%.0f", setpoint));

            }
        });
    }



}
