package unnamed;

import com.bosch.tt.pandroid.presentation.homedetails.HomeDetailsBaseViewController;

/**
 * Shows a setpoint on the home details screen, in whole degrees; posted to the UI thread.
 */
public class SetpointUpdateTask implements Runnable {

    public final HomeDetailsBaseViewController controller;
    public final float setpoint;

    public SetpointUpdateTask(HomeDetailsBaseViewController controller, float setpoint) {
        this.controller = controller;
        this.setpoint = setpoint;
    }

    @Override
    public void run() {
        controller.setpointTextView.setText(String.format("%.0f", setpoint));
    }
}
