/*
 * Relays the initial load and a tapped list index to the attached EnergyTipsView, passing the
 * index through without any range check.
 */
package com.bosch.tt.pandroid.presentation.energytips;

import com.bosch.tt.pandroid.presentation.BasePresenter;

public class EnergyTipsPresenter extends BasePresenter<EnergyTipsView> {
    public void onLoadInitialInformation() {
        getBaseView().showInitialInformation();
    }

    public void onDetailSelected(int selectedItemIndex) {
        getBaseView().showDetailScreen(selectedItemIndex);
    }
}
