package unnamed;

import com.bosch.tt.pandroid.presentation.login.LoginViewController;

/**
 * OK of the no-network dialog shown on Add gateway: like LoginDialogClickListener it only lets the
 * dialog close.
 */
public class NoNetworkRegisterListener extends LoginDialogClickListener {
	public NoNetworkRegisterListener(LoginViewController loginViewController) {
		super(loginViewController);
	}
}
