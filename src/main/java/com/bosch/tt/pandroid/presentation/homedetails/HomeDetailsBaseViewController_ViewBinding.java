/*
 * Wires the home details activity to its layout. It looks up each required view by id, stores it
 * in the activity's fields, and attaches debouncing click listeners that forward on/off, minus and
 * plus taps to the activity's handlers. unbind reverses all of this by clearing the fields and
 * listeners, and it may run only once per binding.
 */
package com.bosch.tt.pandroid.presentation.homedetails;

import android.view.View;
import android.widget.ImageView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeDetailsBaseViewController_ViewBinding extends CustomToolbarViewController_ViewBinding {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  public HomeDetailsBaseViewController target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  public View onOffButtonView;

  public View minusButtonView;

  public View plusButtonView;

  public HomeDetailsBaseViewController_ViewBinding(HomeDetailsBaseViewController target) {
    // The window's decor view is the search root, so the content view must already be set, as
    // onCreate does, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDetailsBaseViewController_ViewBinding(final HomeDetailsBaseViewController target,
      View source) {
    // The superclass binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    target.setpointTextView = Utils.findRequiredViewAsType(source, R.id.home_details_setpoint_textview, "field 'setpointTextView'", BoschTextView.class);
    target.setpointUnitTextView = Utils.findRequiredViewAsType(source, R.id.home_details_unit_textview, "field 'setpointUnitTextView'", BoschTextView.class);
    // A single lookup serves both the field and the click listener; the found view is then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.home_details_on_off_button, "field 'onOffView' and method 'onOnOffClicked'");
    target.onOffView = Utils.castView(view, R.id.home_details_on_off_button, "field 'onOffView'", ImageView.class);
    onOffButtonView = view;
    // Butterknife's DebouncingOnClickListener suppresses clicks arriving in quick succession
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOnOffClicked();
      }
    });
    target.bigCircleIcon = Utils.findRequiredViewAsType(source, R.id.home_details_big_circle, "field 'bigCircleIcon'", ImageView.class);
    target.setpointIcon = Utils.findRequiredViewAsType(source, R.id.home_details_setpoint_icon, "field 'setpointIcon'", ImageView.class);
    target.setpointIconTextView = Utils.findRequiredViewAsType(source, R.id.home_details_circle_bottom_label, "field 'setpointIconTextView'", BoschTextView.class);
    view = Utils.findRequiredView(source, R.id.home_details_minus_button, "field 'minusButton' and method 'onMinusClicked'");
    target.minusButton = Utils.castView(view, R.id.home_details_minus_button, "field 'minusButton'", ImageView.class);
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_details_plus_button, "field 'plusButton' and method 'onPlusClicked'");
    target.plusButton = Utils.castView(view, R.id.home_details_plus_button, "field 'plusButton'", ImageView.class);
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPlusClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeDetailsBaseViewController target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.layoutLoading = null;
    target.setpointTextView = null;
    target.setpointUnitTextView = null;
    target.onOffView = null;
    target.bigCircleIcon = null;
    target.setpointIcon = null;
    target.setpointIconTextView = null;
    target.minusButton = null;
    target.plusButton = null;

    // Removing the listeners stops these views from keeping references back to the activity
    // through the anonymous listeners.
    onOffButtonView.setOnClickListener(null);
    onOffButtonView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
