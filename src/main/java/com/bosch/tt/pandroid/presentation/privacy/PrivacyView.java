package com.bosch.tt.pandroid.presentation.privacy;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * Lets the presenter ask the privacy screen to open the statement.
 */
public interface PrivacyView extends BaseView {
    /**
     * The privacy statement view will be shown.
     */
    void showPrivacyStatement();


}
