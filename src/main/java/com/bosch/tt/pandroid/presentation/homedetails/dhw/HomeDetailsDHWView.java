package com.bosch.tt.pandroid.presentation.homedetails.dhw;

import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseView;

/**
 * Marker interface for {@link HomeDetailsDHWViewController}
 */
public interface HomeDetailsDHWView extends HomeDetailsBaseView {
}
