/*
 * Callbacks the presenter uses to report a saved password, start a reset and reveal the content.
 */
package com.bosch.tt.pandroid.presentation.login.password;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface PersonalPasswordView extends BaseView {

    void onSetPasswordSuccessful(String password);

    void startResetProcess();

    void showContent();

}
