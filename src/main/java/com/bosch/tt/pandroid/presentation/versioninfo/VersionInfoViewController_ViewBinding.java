/*
 * Connects VersionInfoViewController to its layout. The constructor looks up eight required row
 * views, stores them in the controller's fields, and attaches debounced click listeners that call
 * exitClicked and sendMailClicked. unbind reverses all of this and may run only once.
 */
package com.bosch.tt.pandroid.presentation.versioninfo;

import android.view.View;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VersionInfoViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  public VersionInfoViewController target;

  public View exitView;

  public View sendMailView;

  public VersionInfoViewController_ViewBinding(VersionInfoViewController target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VersionInfoViewController_ViewBinding(final VersionInfoViewController target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails when the id is missing, and the quoted text names the field and
    // method in that failure message.
    target.layoutSoftwareVersion = Utils.findRequiredView(source, R.id.ly_bosch_version_info_software_version, "field 'layoutSoftwareVersion'");
    target.layoutSoftwareUpdate = Utils.findRequiredView(source, R.id.ly_bosch_version_info_software_update, "field 'layoutSoftwareUpdate'");
    target.layoutFirmwareVersion = Utils.findRequiredView(source, R.id.ly_bosch_version_info_firmware_version, "field 'layoutFirmwareVersion'");
    target.layoutFirmwareUpgrade = Utils.findRequiredView(source, R.id.ly_bosch_version_info_firmware_upgrade, "field 'layoutFirmwareUpgrade'");
    target.layoutHardwareVersion = Utils.findRequiredView(source, R.id.ly_bosch_version_info_hardware_version, "field 'layoutHardwareVersion'");
    target.layoutGatewayId = Utils.findRequiredView(source, R.id.ly_bosch_version_info_gateway_id, "field 'layoutGatewayId'");
    View view = Utils.findRequiredView(source, R.id.ly_bosch_version_info_exit, "field 'layoutExit' and method 'exitClicked'");
    target.layoutExit = view;
    // The view is also kept in this binding because unbind clears the controller's fields but
    // still needs these views to remove their listeners.
    exitView = view;
    // The debouncing listener drops clicks that arrive right after a handled one, so a quick
    // double tap on exit calls exitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.exitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bosch_version_info_send_mail, "field 'layoutSendMail' and method 'sendMailClicked'");
    target.layoutSendMail = view;
    sendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendMailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VersionInfoViewController target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSoftwareVersion = null;
    target.layoutSoftwareUpdate = null;
    target.layoutFirmwareVersion = null;
    target.layoutFirmwareUpgrade = null;
    target.layoutHardwareVersion = null;
    target.layoutGatewayId = null;
    target.layoutExit = null;
    target.layoutSendMail = null;

    exitView.setOnClickListener(null);
    exitView = null;
    sendMailView.setOnClickListener(null);
    sendMailView = null;

    // The parent binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
