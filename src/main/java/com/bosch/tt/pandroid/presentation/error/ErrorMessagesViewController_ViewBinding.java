/*
 * Butter Knife binding for ErrorMessagesViewController: the constructor finds the recycler view,
 * the no-errors text and the loading view under the source view and stores them in the activity's
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view, which covers the whole activity layout.
 */
package com.bosch.tt.pandroid.presentation.error;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.CustomToolbarViewController_ViewBinding;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

import butterknife.internal.Utils;

public class ErrorMessagesViewController_ViewBinding
    extends CustomToolbarViewController_ViewBinding {
    public ErrorMessagesViewController target;

    public ErrorMessagesViewController_ViewBinding(ErrorMessagesViewController target) {
        this(target, target.getWindow().getDecorView());
    }

    public ErrorMessagesViewController_ViewBinding(ErrorMessagesViewController target,
                                                   View source) {
        super(target, source);

        this.target = target;

        // The findRequired lookups throw if the id is missing or, for the typed ones, if the view
        // has a different type; the quoted field name appears in that exception message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.error_messages_recycler_view,
            "field 'recyclerView'", RecyclerView.class);
        target.noErrorMessagesTextView = Utils.findRequiredViewAsType(source, R.id.no_error_messages_layout,
            "field 'noErrorMessagesTextView'", BoschTextView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    }

    @Override
    public void unbind() {
        ErrorMessagesViewController target = this.target;
        // A second unbind throws instead of clearing again; target is set to null first so that
        // any later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.noErrorMessagesTextView = null;
        target.loadingView = null;

        super.unbind();
    }
}
