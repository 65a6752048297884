/*
 * Navigation targets the OpenTherm-absent presenter calls on its screen.
 */
package com.bosch.tt.pandroid.presentation.noopentherm;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface NoOpenThermView extends BaseView {

    void startHomeScreen();

    void startLoginScreen();
}
