/*
 * Connects a confirmation dialog's button to the login presenter. On click it reads the
 * controller's selectedGateway at that moment, not a value captured earlier, and passes it to
 * onResetGatewayDefinitions.
 */
package unnamed;

import android.content.DialogInterface;

import com.bosch.tt.pandroid.presentation.login.LoginViewController;

public class ResetGatewayConfirmListener implements DialogInterface.OnClickListener {
	public final LoginViewController loginViewController;

	public ResetGatewayConfirmListener(LoginViewController loginViewController) {
		this.loginViewController = loginViewController;
	}

	/**
	 * Sends the reset of the gateway selected in the spinner.
	 */
	@Override
	public void onClick(DialogInterface dialogInterface, int item) {
		// The item index is never read, so any button this listener is attached to starts the
		// reset.
		loginViewController.presenter.onResetGatewayDefinitions(loginViewController.selectedGateway);
	}

}
