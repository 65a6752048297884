/*
 * Shows energy tips as a list fragment and opens a detail fragment for a tapped entry. onCreate
 * attaches the presenter and triggers the initial load, which fills energyTips and adds the list.
 * TextListFragment reports taps through handleClick, which goes through the presenter back to
 * showDetailScreen. Each detail screen is pushed on the back stack, and onBackPressed pops it
 * before the activity is allowed to close.
 */
package com.bosch.tt.pandroid.presentation.energytips;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.TextFragment;
import com.bosch.tt.pandroid.presentation.TextListFragment;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

public class EnergyTipsViewController extends NetworkListenerViewController implements EnergyTipsView, TextListFragment.TextListFragmentListener {

    public EnergyTipsPresenter presenter;
    /**
     * Filled by showInitialInformation; showDetailScreen indexes into it, so it must be set before
     * any tap is handled.
     */
    public List<InformationItem> energyTips;

    /**
     * Builds 50 generated entries numbered 0 to 49; for example, index 3 gives the title "Energy
     * tip 3" and the description "Energy tip description 3".
     */
    public List<InformationItem> getEnergyTipsMenuOptions() {
        List<InformationItem> options = new ArrayList<>();
        for (int idx = 0; idx < 50; idx++) {
            options.add(new InformationItem("Energy tip " + idx, "Energy tip description " + idx, true));
        }

        return options;
    }

    //region Overriden Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.INSTANCE.debug("Creating Energy Tips Activity");

        setContentView(R.layout.activity_energy_tips_layout);
        configureToolbar(getString(R.string.app_option_energy_tips));

        presenter = new EnergyTipsPresenter();
        presenter.attachView(this);
        presenter.onLoadInitialInformation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
    //endregion

    //region MVP methods
    @Override
    public void showInitialInformation() {
        TextListFragment fragment = new TextListFragment();
        Bundle argumentBundle = new Bundle();

        energyTips = getEnergyTipsMenuOptions();

        // The items travel as a Parcelable array keyed by the list fragment's simple class name.
        argumentBundle.putParcelableArray(TextListFragment.class.getSimpleName(), energyTips.toArray(new InformationItem[energyTips.size()]));
        fragment.setArguments(argumentBundle);

        // After a recreation the container already holds a restored fragment, and adding another
        // would stack a duplicate. energyTips is still refilled above, so detail lookups keep
        // working.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A new list fragment is added only when the container is empty. It runs from onCreate.
        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void showDetailScreen(final int selectedItemIndex) {
        TextFragment fragment = new TextFragment();
        Bundle argumentBundle = new Bundle();

        // The list position picks the item: a tap on the fourth row gives index 3 and passes
        // energyTips.get(3). An index outside 0 to 49 throws IndexOutOfBoundsException.
        argumentBundle.putParcelable(TextFragment.class.getSimpleName(), energyTips.get(selectedItemIndex));

        fragment.setArguments(argumentBundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses add rather than replace, so the list fragment stays in the container underneath the
        // detail fragment.
        fragmentTransaction.add(R.id.fragment_container, fragment);

        // Put the detail screen on the back stack without a name. With this entry on the back
        // stack, a back press removes the detail fragment and shows the list again.
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    @Override
    public void showError(Throwable throwable) {

    }
    //endregion

    //region Callback methods

    @Override
    public void handleClick(int selectedItemIndex) {
        presenter.onDetailSelected(selectedItemIndex);
    }

    //endregion

    //region Back press handling
    @Override
    public void onBackPressed() {
        // Each back stack entry is one open detail screen. Popping removes the top one, and only
        // an empty back stack lets the default behaviour finish the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
    //endregion
}
