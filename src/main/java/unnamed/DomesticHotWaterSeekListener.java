/*
 * Keeps the hot water temperature label on the mode configuration screen in step with a discrete
 * seek bar, and tells the presenter the value the user settles on. The label shows the bar's
 * progress as a plain integer, and the presenter is called only when a touch ends.
 */
package unnamed;

import com.bosch.tt.pandroid.presentation.modeconfiguration.ModeConfigurationViewController;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Hot-water twin of CentralHeatingSeekListener for the mode configuration screen.
 */
public class DomesticHotWaterSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final ModeConfigurationViewController controller;

    public DomesticHotWaterSeekListener(final ModeConfigurationViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(final DiscreteSeekBar seekBar, final int progress, final boolean fromUser) {
        // Programmatic changes refresh only the label; user changes wait for onStopTrackingTouch.
        if (!fromUser) {
            // Without this, values set from code would never reach the label, since otherwise only
            // the end of a touch updates it.
            controller.currentDomesticHotWaterTemperature.setText(String.valueOf(seekBar.getProgress()));
        }
    }

    @Override
    public void onStartTrackingTouch(final DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final DiscreteSeekBar seekBar) {
        // Label first, then presenter, both with the same progress: releasing at 55 shows "55" and
        // sends 55. Dragging without releasing sends nothing.
        controller.currentDomesticHotWaterTemperature.setText(String.valueOf(seekBar.getProgress()));
        controller.presenter.onDomesticHotWaterValueChanged(seekBar.getProgress());
    }
}
