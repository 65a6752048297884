/*
 * Activity for the date and time settings screen: it sets the layout, binds views and places a
 * DateTimeFragment in fragmentContainer.
 */
package com.bosch.tt.pandroid.presentation.settings.dateandtime;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseBackViewController;

import unnamed.AppLogger;

public class DateTimeViewController extends BaseBackViewController {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_datetime_layout);
        ButterKnife.bind(this);

        AppLogger.LOG.debug("Date and Time Activity started");

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would put a second copy on screen.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, new DateTimeFragment());
            transaction.commit();
        }
    }
}
