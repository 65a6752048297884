/*
 * Adapts a list of ServiceError items into rows of the error list: each row is inflated from one
 * layout, then filled with a title and description that ErrorTranslator looks up by the item's
 * error id. The item's read flag picks the row's colours, so unread errors get a light blue title.
 */
package com.bosch.tt.pandroid.presentation.error;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.BaseListAdapter;
import com.bosch.tt.pandroid.presentation.util.ErrorTranslator;
import com.bosch.tt.pandroid.presentation.view.BoschTextView;

public class ErrorMessagesAdapter extends BaseListAdapter<ServiceError> {
    /**
     * Turns error ids into display text; the same id is looked up for both the title and the
     * description of a row.
     */
    public ErrorTranslator errorTranslator;

    public ErrorMessagesAdapter(Context context, ErrorTranslator errorTranslator, OnViewHolderClick listener) {
        super(context, listener);
        this.errorTranslator = errorTranslator;
    }

    @Override
    public View createView(final Context context, final ViewGroup parent, final int viewType) {
        // The row is inflated without attaching it to parent, because the RecyclerView adds the
        // row itself.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.ly_error_list_item, parent, false);
    }

    @Override
    public void bindView(final ServiceError item, final ViewHolder holder, int position) {
        // A null item returns early, so the row keeps whatever text and colours it showed for its
        // previous item.
        if (item == null) {
            return;
        }
        final BoschTextView errorNameTextView = (BoschTextView) holder.getView(R.id.error_name);
        final BoschTextView errorDescriptionTextView = (BoschTextView) holder.getView(R.id.error_description);

        errorNameTextView.setText(errorTranslator.getFullErrorTitle(item.getErrorId()));
        // An empty description hides the field completely, so the row shows only the title.
        if (errorTranslator.getErrorDescription(item.getErrorId()).isEmpty()) {
            errorDescriptionTextView.setVisibility(View.GONE);
        } else {
            // Recycled views may have been hidden for an earlier item
            errorDescriptionTextView.setVisibility(View.VISIBLE);
            errorDescriptionTextView.setText(errorTranslator.getErrorDescription(item.getErrorId()));
        }

        // Both branches set both colours because rows are reused: unread rows get a light blue
        // title and a primary-colour description, read rows a primary title and a dimmer gray
        // description.
        if (!item.isRead()) {
            errorNameTextView.setTextColor(getContext().getResources().getColor(R.color.lightBlue));
            errorDescriptionTextView.setTextColor(getContext().getResources().getColor(R.color.boschTextColorPrimary));
        } else {
            errorNameTextView.setTextColor(getContext().getResources().getColor(R.color.boschTextColorPrimary));
            errorDescriptionTextView.setTextColor(getContext().getResources().getColor(R.color.darkGray75));
        }
    }
}
