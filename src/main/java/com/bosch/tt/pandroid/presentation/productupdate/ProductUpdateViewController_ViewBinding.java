/*
 * Connects ProductUpdateViewController to its layout with ButterKnife helpers. The constructor
 * looks up the message text view and the continue button under a root view and sends debounced
 * clicks to onContinueButtonClick; unbind undoes this once.
 */
package com.bosch.tt.pandroid.presentation.productupdate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.bosch.tt.pandroid.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductUpdateViewController_ViewBinding implements Unbinder {
  public ProductUpdateViewController target;

  public View viewContinueButton;

  public ProductUpdateViewController_ViewBinding(ProductUpdateViewController target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProductUpdateViewController_ViewBinding(final ProductUpdateViewController target,
      View source) {
    this.target = target;

    View view;
    target.productUpdateMessage = Utils.findRequiredViewAsType(source, R.id.product_update_message, "field 'productUpdateMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueButtonClick'");
    viewContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductUpdateViewController target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productUpdateMessage = null;

    // Removing the listener drops the anonymous class's reference to the controller.
    viewContinueButton.setOnClickListener(null);
    viewContinueButton = null;
  }
}
