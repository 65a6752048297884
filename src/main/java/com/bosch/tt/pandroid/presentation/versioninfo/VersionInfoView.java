/*
 * Screen contract the presenter drives: placeholder layout, gateway information items, the email
 * form and the exit screen, plus showError inherited from BaseView.
 */
package com.bosch.tt.pandroid.presentation.versioninfo;

import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.List;

public interface VersionInfoView extends BaseView {

    void showInitialInformation(List<InformationItem> listInfItems);

    void showInitialLayout();

    void showEmailForm();

    void showExitScreen();
}
