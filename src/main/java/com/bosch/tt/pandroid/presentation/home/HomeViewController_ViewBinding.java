/*
 * Connects HomeViewController to its layout in the style of the Butter Knife library. The
 * constructor finds each required view under a root view, stores it in the controller's public
 * fields and attaches debounced click listeners that call the controller's click handlers. unbind
 * reverses this: it clears the fields, removes the listeners and then lets the superclass clean
 * up. The controller's view fields and click handlers only work between construction and unbind,
 * and unbind may run only once.
 */
package com.bosch.tt.pandroid.presentation.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.bosch.tt.pandroid.presentation.view.BoschPanelView;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  /**
   * Held so that unbind can reach the controller. Set to null on unbind, which also marks the
   * binding as cleared.
   */
  public HomeViewController target;

  /**
   * Views that received click listeners, kept so unbind can remove the listeners again.
   */
  public View viewPanelHeating;

  public View viewPanelHotWater;

  public View viewOperationModeNight;

  public View viewToolbarRightButton;

  public View viewToolbarLeftButton;

  public View viewOperationModeHome;

  public View viewOperationModeOutside;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public HomeViewController_ViewBinding(HomeViewController target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeViewController_ViewBinding(final HomeViewController target, View source) {
    // The toolbar-level bindings of the superclass are set up before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the quoted description names the missing
    // field or method in that error.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.home_panel_view_heating, "field 'centralHeatingPanelView' and method 'panelViewHeatingClicked'");
    // castView checks the view against BoschPanelView and reports a wrong type using the same
    // description.
    target.centralHeatingPanelView = Utils.castView(view, R.id.home_panel_view_heating, "field 'centralHeatingPanelView'", BoschPanelView.class);
    viewPanelHeating = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a fast
    // double tap runs panelViewHeatingClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.panelViewHeatingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_panel_view_hotwater, "field 'hotwaterPanelView' and method 'panelViewHotWaterClicked'");
    target.hotwaterPanelView = Utils.castView(view, R.id.home_panel_view_hotwater, "field 'hotwaterPanelView'", BoschPanelView.class);
    viewPanelHotWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.panelViewHotWaterClicked();
      }
    });
    // Display-only field: no click handler is attached.
    target.homeNotificationText = Utils.findRequiredViewAsType(source, R.id.home_panel_view_notifications_text, "field 'homeNotificationText'", BoschTextView.class);
    view = Utils.findRequiredView(source, R.id.home_operation_mode_button_0, "field 'operationModeHome' and method 'homeOperationModeClicked'");
    target.operationModeHome = Utils.castView(view, R.id.home_operation_mode_button_0, "field 'operationModeHome'", ImageView.class);
    viewOperationModeHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.homeOperationModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_operation_mode_button_1, "field 'operationModeOutside' and method 'outsideOperationModeClicked'");
    target.operationModeOutside = Utils.castView(view, R.id.home_operation_mode_button_1, "field 'operationModeOutside'", ImageView.class);
    viewOperationModeOutside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.outsideOperationModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_operation_mode_button_2, "field 'operationModeNight' and method 'nightOperationModeClicked'");
    target.operationModeNight = Utils.castView(view, R.id.home_operation_mode_button_2, "field 'operationModeNight'", ImageView.class);
    viewOperationModeNight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nightOperationModeClicked();
      }
    });
    // The toolbar buttons get listeners but no field on the controller. The view is kept here only
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left_button_1_view, "method 'winterSummerModeClicked'");
    viewToolbarLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.winterSummerModeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_button_1_view, "method 'settingsMenuClicked'");
    viewToolbarRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.settingsMenuClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeViewController target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the controller, after which its callbacks and click handlers
    // cannot reach their views.
    target.loadingView = null;
    target.layoutLoading = null;
    target.layoutContainer = null;
    target.centralHeatingPanelView = null;
    target.hotwaterPanelView = null;
    target.homeNotificationText = null;
    target.operationModeHome = null;
    target.operationModeOutside = null;
    target.operationModeNight = null;

    // Removes each listener because each one holds a reference to the controller through target.
    viewPanelHeating.setOnClickListener(null);
    viewPanelHeating = null;
    viewPanelHotWater.setOnClickListener(null);
    viewPanelHotWater = null;
    viewOperationModeHome.setOnClickListener(null);
    viewOperationModeHome = null;
    viewOperationModeOutside.setOnClickListener(null);
    viewOperationModeOutside = null;
    viewOperationModeNight.setOnClickListener(null);
    viewOperationModeNight = null;
    viewToolbarLeftButton.setOnClickListener(null);
    viewToolbarLeftButton = null;
    viewToolbarRightButton.setOnClickListener(null);
    viewToolbarRightButton = null;

    // The superclass unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
