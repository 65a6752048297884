/*
 * Shows a static screen from activity_root_detection_layout: after the base activity setup,
 * onCreate inflates that layout and, if an action bar exists, hides its title.
 */
package com.bosch.tt.pandroid.presentation.rootdetection;

import android.os.Bundle;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseViewController;

public class RootDetectionViewController extends BaseViewController {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set content view
        setContentView(R.layout.activity_root_detection_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }


}
