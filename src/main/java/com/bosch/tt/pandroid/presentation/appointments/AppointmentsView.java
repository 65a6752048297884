package com.bosch.tt.pandroid.presentation.appointments;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * View interface for UI handling when using the
 * {@link AppointmentsViewController}
 * and
 * {@link AppointmentsPresenter}
 */
public interface AppointmentsView extends BaseView {
    /**
     * Fills the initial content of the screen once the view is attached.
     */
    void showInitialInformation();
}
