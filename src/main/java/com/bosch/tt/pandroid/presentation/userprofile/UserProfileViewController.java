/*
 * Android screen for editing a user profile's name and equipment name. onCreate sets the layout
 * and a toolbar with a complete action, gets the presenter from the dependency factory, attaches
 * itself and requests the stored profile. It then wires focus and text listeners that show each
 * field's clear icon only while that field has text. The complete action trims both fields and
 * passes a new UserProfile to the presenter, which calls showCompleteOption to leave the screen;
 * onDestroy detaches the view. The field views are assigned by
 * UserProfileViewController_ViewBinding and must be set by the time onCreate attaches the
 * listeners.
 */
package com.bosch.tt.pandroid.presentation.userprofile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import unnamed.AppLogger;
import unnamed.ClearVisibilityFocusListener;
import unnamed.ClearVisibilityTextWatcher;

public class UserProfileViewController extends NetworkListenerViewController implements UserProfileView {

    public UserProfilePresenter presenter;
    public EditText userProfileUserName;
    public EditText userProfileEquipmentName;
    public ImageView userProfileEquipmentClear;
    public ImageView userProfileNameClear;

    /**
     * Static entry point that forwards to updateClearVisibility on the given controller, for
     * callers that hold the controller but not its instance methods.
     */
    public static void refreshClearVisibility(UserProfileViewController controller, EditText editText,
            ImageView clearView) {
        controller.updateClearVisibility(editText, clearView);
    }

    public void clearEquipmentNameClicked() {
        AppLogger.log.info("UserProfileViewController clearEquipmentNameClicked");
        // Setting empty text also fires the text watcher added in onCreate, which hides this
        // field's clear icon.
        userProfileEquipmentName.setText("");
    }

    public void clearUserNameClicked() {
        AppLogger.log.info("UserProfileViewController clearUserNameClicked");
        userProfileUserName.setText("");
    }

    public void completeClicked() {
        AppLogger.log.info("UserProfileViewController completeClicked");
        // Both fields are trimmed, so a whitespace-only equipment name reaches the presenter as
        // empty and is replaced there by the gateway ID.
        presenter.onCompleteSelected(
                new UserProfile(userProfileUserName.getText().toString().trim(),
                        userProfileEquipmentName.getText().toString().trim()));
    }

    //region Overrides

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.log.info("Creating User profile Activity");

        setContentView(R.layout.activity_userprofile_layout);

        configureToolbar(getString(R.string.app_option_user_profile), null, getString(R.string.app_action_bar_complete));

        // The presenter is attached before the load request because the load's success callback
        // writes into this view.
        presenter = dependencyFactory.provideUserProfilePresenter(getApplicationContext());
        presenter.attachView(this);
        presenter.onLoadInitialInformation();

        // Each field is paired with its own clear icon; both focus changes and text changes
        // refresh that icon.
        this.userProfileEquipmentName.setOnFocusChangeListener(
                new ClearVisibilityFocusListener(this, this.userProfileEquipmentName, this.userProfileEquipmentClear));
        this.userProfileUserName.setOnFocusChangeListener(
                new ClearVisibilityFocusListener(this, this.userProfileUserName, this.userProfileNameClear));
        this.userProfileEquipmentName.addTextChangedListener(
                new ClearVisibilityTextWatcher(this, this.userProfileEquipmentName, this.userProfileEquipmentClear));
        this.userProfileUserName.addTextChangedListener(
                new ClearVisibilityTextWatcher(this, this.userProfileUserName, this.userProfileNameClear));
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    //endregion

    public final void updateClearVisibility(EditText editText, ImageView clearView) {
        // Any non-empty text, even only spaces, shows the icon; GONE rather than INVISIBLE, so an
        // empty field's icon takes no layout space.
        if (editText.getText().length() > 0) {
            clearView.setVisibility(View.VISIBLE);
        } else {
            clearView.setVisibility(View.GONE);
        }
    }

    //region UserProfileView Methods

    @Override
    public void showError(Throwable error) {
    }

    @Override
    public void showCompleteOption() {
        AppLogger.log.info("UserProfileViewController showCompleteOption");
        // Leaves the screen with the default back-press behaviour once the presenter has saved the
        // profile.
        super.onBackPressed();
    }

    @Override
    public void showInitialInformation(UserProfile userProfile) {
        userProfileEquipmentName.setText(userProfile.getEquipment());
        userProfileUserName.setText(userProfile.getName());
    }

    //endregion
}
