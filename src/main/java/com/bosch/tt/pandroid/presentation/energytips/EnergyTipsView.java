package com.bosch.tt.pandroid.presentation.energytips;

import com.bosch.tt.pandroid.presentation.BaseView;

/**
 * View interface for UI handling when using the
 * {@link EnergyTipsViewController}
 * and
 * {@link EnergyTipsPresenter}
 */
public interface EnergyTipsView extends BaseView {
    void showInitialInformation();

    /**
     * The index is a position in the list shown by showInitialInformation.
     */
    void showDetailScreen(final int selectedItemIndex);

}
