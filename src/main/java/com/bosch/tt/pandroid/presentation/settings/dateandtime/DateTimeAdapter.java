/*
 * Shows each InformationItem as a menu row with a localized title on the left and the item's
 * value, as given, on the right. The base list adapter calls createView to inflate a row and
 * bindView to fill it for a given position.
 */
package com.bosch.tt.pandroid.presentation.settings.dateandtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.BaseListAdapter;
import com.bosch.tt.pandroid.presentation.util.LocalizableUtils;

public class DateTimeAdapter extends BaseListAdapter<InformationItem> {

    public DateTimeAdapter(Context context, OnViewHolderClick clickListener) {
        super(context,clickListener);
    }

    @Override
    public View createView(Context context, ViewGroup parent, int viewType) {
        final LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Passing false lets the list attach the row to the parent itself, while the parent is
        // still used to resolve the row's layout params.
        return inflater.inflate(R.layout.ly_detailed_selectable_menu_row, parent, false);
    }

    @Override
    public void bindView(InformationItem item, ViewHolder viewHolder, int position) {
        // A null item leaves the row's views as they were.
        if(item != null) {
            TextView title = viewHolder.getView(
                    R.id.detailed_menu_row_text_left);
            TextView value = viewHolder.getView(
                    R.id.detailed_menu_row_text_right);
            View separator = viewHolder.getView(R.id.menu_row_separator_bottom);

            // Only rows before the last get side margins on their bottom separator; with 3 items,
            // positions 0 and 1 pass (1 < 3, 2 < 3) and position 2 fails (3 < 3 is false).
            if (position + 1 < getItemCount()) {
                // The cast needs the separator's parent in the row layout to be a LinearLayout;
                // any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) separator.getLayoutParams();
                layoutParams.setMargins((int) getContext().getResources().getDimension(R.dimen.marginSize), 0, (int) getContext().getResources().getDimension(R.dimen.marginSize), 0);
                separator.setLayoutParams(layoutParams);
            }

            // The item's title is a string resource name, such as the presenter's KEY_DATE, which
            // is resolved to localized text.
            title.setText(LocalizableUtils.getStringResourceByName(getContext(),
                    "", item.getTitle()));
            value.setText(item.getValue());

        }
    }
}
