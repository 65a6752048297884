/*
 * Reacts after every edit of the login password field, enabling the login button while the text is
 * non-empty and hiding the dynamic error message.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bosch.tt.pandroid.presentation.login.LoginViewController;

/** Enables the login button while the password field holds text, and hides the field's error. */
public class PasswordTextWatcher implements TextWatcher {

	public final LoginViewController loginViewController;

	public PasswordTextWatcher(LoginViewController loginViewController) {
		this.loginViewController = loginViewController;
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Length alone decides: a single space enables the button, and clearing the field disables
		// it again.
		loginViewController.loginButton.setEnabled(editable.length() > 0);
		// INVISIBLE keeps the message's space in the layout, so hiding it does not shift the views
		// around it.
		loginViewController.dynamicMessageError.setVisibility(View.INVISIBLE);
	}
}
