/*
 * Keeps the central-heating temperature label in step with a discrete seek bar. When a user drag
 * ends, it hands the final value to the controller's presenter.
 */
package unnamed;

import com.bosch.tt.pandroid.presentation.modeconfiguration.ModeConfigurationViewController;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class CentralHeatingSeekListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final ModeConfigurationViewController controller;

    public CentralHeatingSeekListener(final ModeConfigurationViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(final DiscreteSeekBar seekBar, final int progress, final boolean fromUser) {
        // Programmatic changes refresh only the label. For user changes, the label waits until
        // onStopTrackingTouch.
        if (!fromUser) {
            controller.currentCentralHeatingTemperature.setText(String.valueOf(seekBar.getProgress()));
        }
    }

    @Override
    public void onStartTrackingTouch(final DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final DiscreteSeekBar seekBar) {
        controller.currentCentralHeatingTemperature.setText(String.valueOf(seekBar.getProgress()));
        // This is called only when the touch is released, so one drag gives the presenter one call
        // with its end value, not one call per step.
        controller.presenter.onCentralHeatingValueChanged(seekBar.getProgress());
    }
}
