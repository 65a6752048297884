/*
 * Runs the settings screen: a menu list of section headers and entries plus a user-info area with
 * an edit button. onCreate inflates the layout and binds views; each onResume creates a fresh
 * presenter, attaches this activity and asks it to load, which calls back into
 * showInitialInformation to build the menu and later into showUserProfileInformation with the
 * fetched profile. Taps on menu rows and on the edit button go to the presenter, which answers by
 * calling one of the show methods here, and each of those opens the matching screen through
 * goToActivity.
 */
package com.bosch.tt.pandroid.presentation.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.presentation.ErrorHandler;
import com.bosch.tt.pandroid.presentation.about.AboutViewController;
import com.bosch.tt.pandroid.presentation.appointments.AppointmentsViewController;
import com.bosch.tt.pandroid.presentation.energytips.EnergyTipsViewController;
import com.bosch.tt.pandroid.presentation.error.ErrorMessagesViewController;
import com.bosch.tt.pandroid.presentation.faq.FaqViewController;
import com.bosch.tt.pandroid.presentation.info.OptionListItem;
import com.bosch.tt.pandroid.presentation.modeconfiguration.ModeConfigurationViewController;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;
import com.bosch.tt.pandroid.presentation.notification.NotificationViewController;
import com.bosch.tt.pandroid.presentation.statistics.StatisticsViewController;
import com.bosch.tt.pandroid.presentation.userpassword.ChangeUserPasswordViewController;
import com.bosch.tt.pandroid.presentation.userprofile.UserProfileViewController;
import com.bosch.tt.pandroid.presentation.versioninfo.VersionInfoViewController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

public class SettingsViewController extends NetworkListenerViewController
        implements SettingsView {

    /**
     * Created and attached in onResume rather than onCreate, and detached in onDestroy; it stays
     * null until the first resume.
     */
    public SettingsPresenter presenter;

    /**
     * Both views are assigned by the generated binding during ButterKnife.bind in onCreate and set
     * back to null on unbind.
     */
    public RecyclerView settingsMenuList;

  public View userInfoLayout;

  /**
   * Wired as the click handler of the edit view by the binding class; it only forwards to the
   * presenter, which calls back showUserProfileOption.
   */
  public void editUserProfileClicked() {
    AppLogger.INSTANCE.log("TutorialViewController editUserProfileClicked");
    presenter.onUserProfileSelected();
  }

  /**
   * Builds the menu model and a new adapter on every call, replacing any previous adapter, so
   * calling it on each resume does not duplicate rows. The resulting rows are 0 header, 1 mode
   * configuration, 2 header, 3 error messages, 4 about, 5 version info, 6 header, 7 reset
   * password.
   */
  public void getSettingsMenuOptions() {
        final List<OptionListItem> values = new ArrayList<>();
    // Headers pass 0 as their icon because the adapter only reads the resource id for entries.
    values.add(new OptionListItem(OptionListItem.InfoItemType.HEADER,
      getString(R.string.settings_item_personal_settings), 0));
    values.add(new OptionListItem(OptionListItem.InfoItemType.ITEM,
      getString(R.string.settings_item_mode_configuration), R.drawable.bosch_ic_mode_settings_dark_green));
    values.add(new OptionListItem(OptionListItem.InfoItemType.HEADER,
      getString(R.string.settings_item_system_settings), 0));
    values.add(new OptionListItem(OptionListItem.InfoItemType.ITEM,
      getString(R.string.settings_item_error_messages), R.drawable.bosch_ic_error_red));
    values.add(new OptionListItem(OptionListItem.InfoItemType.ITEM,
      getString(R.string.settings_item_about), R.drawable.bosch_ic_about_us_light_purple));
    values.add(new OptionListItem(OptionListItem.InfoItemType.ITEM,
      getString(R.string.settings_item_version_info), R.drawable.bosch_ic_informaton_sky_blue));
    values.add(new OptionListItem(OptionListItem.InfoItemType.HEADER,
      getString(R.string.settings_item_security_settings), 0));
    values.add(new OptionListItem(OptionListItem.InfoItemType.ITEM,
      getString(R.string.settings_item_reset_password), R.drawable.bosch_ic_my_account_light_blue));

        // The click listener maps the selected option to a presenter call; header positions 0, 2
        // and 6 have no case and end in the default branch, which only logs.
        final SettingsListAdapter adapter = new SettingsListAdapter(this, (content, option) -> {
            AppLogger.INSTANCE.log("Settings option selected: %d", option);
            // Options 1 to 7 match the row positions of the list above
            switch (option) {
                case 1:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Mode configuration option selected");
                    presenter.onModeConfigurationSelected();
                    break;
                case 3:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Error messages option selected");
                    presenter.onErrorMessagesSelected();
                    break;
                case 4:
                    AppLogger.INSTANCE.log("SETTINGS MENU - About option selected");
                    presenter.onAboutSelected();
                    break;
                case 5:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Version info option selected");
                    presenter.onVersionInfoSelected();
                    break;
                case 7:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Change user password option selected");
                    presenter.onChangeUserPasswordSelected();
                    break;
                case 105:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Energy tips option selected");
                    presenter.onEnergyTipsSelected();
                    break;
                case 104:
                    AppLogger.INSTANCE.log("SETTINGS MENU - FAQ option selected");
                    presenter.onFaqSelected();
                    break;
                case 100:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Appointments option selected");
                    presenter.onAppointmentsSelected();
                    break;
                case 101:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Statistics option selected");
                    presenter.onStatisticsSelected();
                    break;
                case 102:
                    AppLogger.INSTANCE.log("SETTINGS MENU - Notification option selected");
                    presenter.onNotificationSelected();
                    break;
                default:
                    AppLogger.INSTANCE.log("Unexpected Settings option selected: %d", option);
                    break;
            }//End switch
        });
        //Set the main menu layout manager on the recycler view.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        settingsMenuList.setLayoutManager(layoutManager);

        //Set the main menu adapter on the recycler view.
    settingsMenuList.setAdapter(adapter);
        adapter.setList(values);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.INSTANCE.log("Creating Settings Activity");
        // The layout must be set before ButterKnife.bind, because the binding looks its required
        // views up in the window's decor view and fails if they are absent.
        setContentView(R.layout.activity_settings_layout);

        ButterKnife.bind(this);
        configureToolbar(getString(R.string.app_option_menu));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view once the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    // attachView must precede onLoadInitialInformation, which reaches this view through
    // getBaseView right away.
    presenter = dependencyFactory.provideSettingsPresenter(getApplicationContext());
    presenter.attachView(this);
    presenter.onLoadInitialInformation();
    }

    /**
     * Each of the show...Option methods logs and hands the target screen's class to goToActivity.
     */
    @Override
    public void showAboutOption() {
        AppLogger.INSTANCE.log("SettingsViewController showAboutOption");
        goToActivity(AboutViewController.class);
    }

    @Override
    public void showAppointmentsOption() {
        AppLogger.INSTANCE.log("SettingsViewController showAppointmentsOption");
        goToActivity(AppointmentsViewController.class);
    }

    @Override
    public void showChangePasswordOption() {
        AppLogger.INSTANCE.log("SettingsViewController showChangePasswordOption");
        goToActivity(ChangeUserPasswordViewController.class);
    }

    @Override
    public void showEnergyTipsOption() {
        AppLogger.INSTANCE.log("SettingsViewController showEnergyTipsOption");
        goToActivity(EnergyTipsViewController.class);
    }

    @Override
    public void showError(Throwable error) {
        // Errors are shown through ErrorHandler as a snackbar on this activity.
        ErrorHandler.processInSnackbar(error, this);
    }

    @Override
    public void showErrorMessagesOption() {
        AppLogger.INSTANCE.log("SettingsViewController showErrorMessagesOption");
        goToActivity(ErrorMessagesViewController.class);
    }

    @Override
    public void showFaqOption() {
        AppLogger.INSTANCE.log("SettingsViewController showFaqOption");
        goToActivity(FaqViewController.class);
    }

    @Override
    public void showInitialInformation() {
        AppLogger.INSTANCE.log("SettingsViewController showInitialInformation");
        // Rebuilds the whole menu; the presenter triggers this on every resume.
        getSettingsMenuOptions();
    }

    @Override
    public void showModeConfigurationOption() {
        AppLogger.INSTANCE.log("SettingsViewController showModeConfigurationOption");
        goToActivity(ModeConfigurationViewController.class);
    }

    @Override
    public void showNotificationOption() {
        AppLogger.INSTANCE.log("SettingsViewController showNotificationOption");
        goToActivity(NotificationViewController.class);
    }

    @Override
    public void showStatisticsOption() {
        AppLogger.INSTANCE.log("SettingsViewController showStatisticsOption");
        goToActivity(StatisticsViewController.class);
    }

    @Override
    public void showUserProfileInformation(final UserProfile userProfile) {
        AppLogger.INSTANCE.log("SettingsViewController showUserProfileInformation");
        // The three views are found on the calling thread, while the text updates go through
        // runOnUiThread, which runs them at once when already on the UI thread and posts them
        // otherwise.
        final BoschTextView userNameTextview = userInfoLayout.findViewById(R.id.user_info_name);
        final BoschTextView userEquipmentnameTextview = userInfoLayout.findViewById(R.id.user_info_equipment_name);
        final BoschTextView userInfoSeparator = userInfoLayout.findViewById(R.id.user_info_separator);
        runOnUiThread(() -> {
            userNameTextview.setText(userProfile.getName());
            userEquipmentnameTextview.setText(userProfile.getEquipment());

            // The separator is shown only for a non-null, non-empty name: null and "" both give
            // GONE, any other name gives VISIBLE.
            final String usename = userProfile.getName();
            if (usename != null) {
                userInfoSeparator.setVisibility(!userProfile.getName().isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                userInfoSeparator.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showUserProfileOption() {
        AppLogger.INSTANCE.log("SettingsViewController showUserProfileOption");
        goToActivity(UserProfileViewController.class);
    }

    @Override
    public void showVersionInfoOption() {
        AppLogger.INSTANCE.log("SettingsViewController showVersionInfoOption");
        goToActivity(VersionInfoViewController.class);
    }

}
