/*
 * Passes the initial-load request through to the attached AppointmentsView unchanged.
 */
package com.bosch.tt.pandroid.presentation.appointments;

import com.bosch.tt.pandroid.presentation.BasePresenter;

public class AppointmentsPresenter extends BasePresenter<AppointmentsView> {
    public void onLoadInitialInformation() {
        getBaseView().showInitialInformation();
    }
}
