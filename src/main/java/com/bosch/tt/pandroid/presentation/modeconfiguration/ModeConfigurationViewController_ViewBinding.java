/*
 * Binds the mode configuration screen's views into the controller's public fields and connects
 * seven clickable views to its handlers, on top of the toolbar binding done by the superclass. The
 * constructor resolves each view by resource ID and fails at bind time if one is missing. It keeps
 * its own reference to every view that gets a click listener, so unbind can remove it. unbind
 * clears the controller fields and listeners, then lets the superclass clear the toolbar, and may
 * be called only once.
 */
package com.bosch.tt.pandroid.presentation.modeconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModeConfigurationViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  public ModeConfigurationViewController controller;

  /**
   * These three views are also stored, typed, on the controller; the untyped copies here let
   * unbind clear their listeners.
   */
  public View operationModeHomeView;

  public View operationModeSleepView;

  public View operationModeAwayView;

  /**
   * The plus and minus buttons have no controller field, so these are the only references kept for
   * them.
   */
  public View centralHeatingPlusView;

  public View centralHeatingMinusView;

  public View domesticHotWaterPlusView;

  public View domesticHotWaterMinusView;

  public ModeConfigurationViewController_ViewBinding(ModeConfigurationViewController target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModeConfigurationViewController_ViewBinding(final ModeConfigurationViewController target,
      View source) {
    super(target, source);

    this.controller = target;

    View view;
    target.seekbarLayout = Utils.findRequiredViewAsType(source, R.id.mode_configuration_seekbar_layout, "field 'seekbarLayout'", LinearLayout.class);
    target.awayLayout = Utils.findRequiredViewAsType(source, R.id.mode_configuration_away_layout, "field 'awayLayout'", LinearLayout.class);
    target.currentCentralHeatingTemperature = Utils.findRequiredViewAsType(source, R.id.mode_configuration_central_heating_current_temperature, "field 'currentCentralHeatingTemperature'", BoschTextView.class);
    target.currentDomesticHotWaterTemperature = Utils.findRequiredViewAsType(source, R.id.mode_configuration_domestic_hot_water_current_temperature, "field 'currentDomesticHotWaterTemperature'", BoschTextView.class);
    target.centralHeatingMinText = Utils.findRequiredViewAsType(source, R.id.central_heating_min, "field 'centralHeatingMinText'", BoschTextView.class);
    target.centralHeatingMaxText = Utils.findRequiredViewAsType(source, R.id.central_heating_max, "field 'centralHeatingMaxText'", BoschTextView.class);
    target.domesticHotWaterMinText = Utils.findRequiredViewAsType(source, R.id.domestic_hot_water_min, "field 'domesticHotWaterMinText'", BoschTextView.class);
    target.domesticHotWaterMaxText = Utils.findRequiredViewAsType(source, R.id.domestic_hot_water_max, "field 'domesticHotWaterMaxText'", BoschTextView.class);
    target.centralHeatingSeekBar = Utils.findRequiredViewAsType(source, R.id.mode_configuration_central_heating_seekbar, "field 'centralHeatingSeekBar'", DiscreteSeekBar.class);
    target.domesticHotWaterSeekBar = Utils.findRequiredViewAsType(source, R.id.mode_configuration_domestic_hot_water_seekbar, "field 'domesticHotWaterSeekBar'", DiscreteSeekBar.class);
    // Each mode image is looked up once and then cast, because it is both a controller field and a
    // click target; the description string names both for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.mode_configuration_operation_mode_home, "field 'operationModeHome' and method 'onOperationModeHomeClicked'");
    // castView fails if the view is not an ImageView, so a changed view type in the layout shows
    // up at bind time.
    target.operationModeHome = Utils.castView(view, R.id.mode_configuration_operation_mode_home, "field 'operationModeHome'", ImageView.class);
    operationModeHomeView = view;
    // Debouncing filters rapid repeated taps before they reach the mode handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOperationModeHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_configuration_operation_mode_sleep, "field 'operationModeSleep' and method 'onOperationModeSleepClicked'");
    target.operationModeSleep = Utils.castView(view, R.id.mode_configuration_operation_mode_sleep, "field 'operationModeSleep'", ImageView.class);
    operationModeSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOperationModeSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mode_configuration_operation_mode_away, "field 'operationModeAway' and method 'onOperationModeAwayClicked'");
    target.operationModeAway = Utils.castView(view, R.id.mode_configuration_operation_mode_away, "field 'operationModeAway'", ImageView.class);
    operationModeAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOperationModeAwayClicked();
      }
    });
    // The plus and minus buttons are bound only as click targets, each calling one stepping
    // handler on the controller.
    view = Utils.findRequiredView(source, R.id.central_heating_plus, "method 'onCentralHeatingPlusClicked'");
    centralHeatingPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCentralHeatingPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.central_heating_minus, "method 'onCentralHeatingMinusClicked'");
    centralHeatingMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCentralHeatingMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_hot_water_plus, "method 'onDomesticHotWaterPlusClicked'");
    domesticHotWaterPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDomesticHotWaterPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_hot_water_minus, "method 'onDomesticHotWaterMinusClicked'");
    domesticHotWaterMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDomesticHotWaterMinusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModeConfigurationViewController target = this.controller;
    // Fails fast on a second unbind rather than dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.controller = null;

    // Clearing the fields drops the controller's references to these views.
    target.seekbarLayout = null;
    target.awayLayout = null;
    target.currentCentralHeatingTemperature = null;
    target.currentDomesticHotWaterTemperature = null;
    target.centralHeatingMinText = null;
    target.centralHeatingMaxText = null;
    target.domesticHotWaterMinText = null;
    target.domesticHotWaterMaxText = null;
    target.centralHeatingSeekBar = null;
    target.domesticHotWaterSeekBar = null;
    target.operationModeHome = null;
    target.operationModeSleep = null;
    target.operationModeAway = null;

    // Removing the listeners drops the anonymous classes that capture the controller, so these
    // views no longer reference it.
    operationModeHomeView.setOnClickListener(null);
    operationModeHomeView = null;
    operationModeSleepView.setOnClickListener(null);
    operationModeSleepView = null;
    operationModeAwayView.setOnClickListener(null);
    operationModeAwayView = null;
    centralHeatingPlusView.setOnClickListener(null);
    centralHeatingPlusView = null;
    centralHeatingMinusView.setOnClickListener(null);
    centralHeatingMinusView = null;
    domesticHotWaterPlusView.setOnClickListener(null);
    domesticHotWaterPlusView = null;
    domesticHotWaterMinusView.setOnClickListener(null);
    domesticHotWaterMinusView = null;

    // Runs after this class's own cleanup, so the toolbar bindings are cleared last.
    super.unbind();
  }
}
