package com.bosch.tt.pandroid.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;

/**
 * Shows each InformationItem as one row with its title and a right arrow.
 */
public class TextListAdapter extends BaseListAdapter<InformationItem> {

    /**
     * Creates a new {@link TextListAdapter} instance with the given parameters.
     *
     * @param context context to interact with the system and access resources.
     * @param listener listener notified when an item is clicked.
     */
    public TextListAdapter(Context context, OnViewHolderClick listener) {

        super(context, listener);
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false because the list adds the row to the parent itself.
        return inflater.inflate(R.layout.ly_bosch_generic_menu_row, parent, false);
    }

    @Override
    public void bindView(InformationItem item, ViewHolder viewHolder, int position) {

        // A null item leaves the row view unchanged.
        if (item != null) {
            TextView text = (TextView) viewHolder.getView(R.id.bosch_generic_menu_row_text);
            text.setText(item.getTitle());
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bosch_ic_arrow_right_gray, 0);
            // The text is made not clickable so the touch goes to the row, which has the selector
            // background.
            text.setClickable(false);
            viewHolder.itemView.setBackgroundResource(R.drawable.sl_bosch_row_selector);
        }
    }
}
