package unnamed;

import com.bosch.tt.pandroid.presentation.login.LoginViewController;

/**
 * Cancel of the reset gateway dialog: like LoginDialogClickListener it only lets the dialog close,
 * so nothing is sent.
 */
public class ResetGatewayCancelListener extends LoginDialogClickListener {
	public ResetGatewayCancelListener(LoginViewController loginViewController) {
		super(loginViewController);
	}
}
