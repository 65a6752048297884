/*
 * Dialog click listener that ignores the given login view controller and does nothing when an item
 * is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.bosch.tt.pandroid.presentation.login.LoginViewController;

public class LoginDialogClickListener implements DialogInterface.OnClickListener {
	public LoginDialogClickListener(LoginViewController loginViewController) {
		super();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int item) {

	}

}
