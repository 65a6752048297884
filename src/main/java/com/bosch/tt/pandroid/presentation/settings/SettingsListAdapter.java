/*
 * Binds a flat list of option items into menu rows for a RecyclerView, styling each row as either
 * a section header or a navigable entry. createView inflates one shared row layout for every view
 * type, and bindView restyles it per item, so headers and entries reuse the same views. Separator
 * margins and visibility depend on the item's position and on the next item's type, read back
 * through getItem and getItemCount.
 */
package com.bosch.tt.pandroid.presentation.settings;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.BaseListAdapter;
import com.bosch.tt.pandroid.presentation.info.OptionListItem;

public class SettingsListAdapter extends BaseListAdapter<OptionListItem> {

    public SettingsListAdapter(final Context context, final BaseListAdapter.OnViewHolderClick listener) {
        super(context, listener);
    }

    @Override
    public View createView(final Context context, final ViewGroup parent, final int viewType) {
        // Create a new view.
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        return inflater.inflate(R.layout.ly_bosch_generic_menu_row, parent, false);
    }

    @Override
    public void bindView(final OptionListItem item, final ViewHolder holder, final int position) {
        // A null item leaves the recycled row exactly as its previous binding left it.
        if (item != null) {
            // Get the views from the view holder.
            final TextView title = (TextView) holder.getView(R.id.bosch_generic_menu_row_text);
            final View menuRowSeparator = holder.getView(R.id.menu_row_separator);
            final View menuRowSeparatorHeader = holder.getView(R.id.menu_row_separator_header);
            title.setText(item.getTitle());
            //Item header
            if (item.getType().equals(OptionListItem.InfoItemType.HEADER)) {
                final float paddingTopHeader = getContext().getResources().getDimension(R.dimen.settings_adapter_top_padding);
                final float paddingBottonHeader = getContext().getResources().getDimension(R.dimen.settings_adapter_bottom_padding);
                final float paddingLeftHeader = getContext().getResources().getDimension(R.dimen.settings_adapter_left_padding);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.largeFontSize));
                title.setTextColor(getContext().getResources().getColor(R.color.boschTextColorSecondary));
                title.setPadding((int)paddingLeftHeader, (int)paddingTopHeader, 0, (int)paddingBottonHeader);
                title.setClickable(true);//we don't want this row to be clickable
                title.setBackgroundColor(getContext().getResources().getColor(R.color.boschBackgroundGray));

                //Reset the margin in the header
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuRowSeparator.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                menuRowSeparator.setLayoutParams(params);
                menuRowSeparatorHeader.setVisibility(View.VISIBLE);

            } else { //Item normal
                // Entries show the item's icon on the left and a gray arrow on the right; a
                // resource id of 0 leaves that side empty.
                title.setCompoundDrawablesWithIntrinsicBounds(item.getResourceId(), 0, R.drawable.bosch_ic_arrow_right_gray, 0);
                title.setClickable(false);
                holder.itemView.setBackgroundResource(R.drawable.sl_bosch_row_selector);
                final int margin = (int) getContext().getResources().getDimension(R.dimen.marginSizeLarge);

                //Indent the separator by the left margin
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) menuRowSeparator.getLayoutParams();
                params.setMargins(margin, 0, 0, 0);
                menuRowSeparator.setLayoutParams(params);

                //Reset the margin of the last row
                if ((position + 1) == getItemCount()) {
                    final LinearLayout.LayoutParams paramsRowLast = (LinearLayout.LayoutParams) menuRowSeparator.getLayoutParams();
                    paramsRowLast.setMargins(0, 0, 0, 0);
                    menuRowSeparator.setLayoutParams(paramsRowLast);
                }

                //If the row below is a header, we do not paint the separator
                if ((position < getItemCount() - 1) && (getItem(position + 1).getType().equals(OptionListItem.InfoItemType.HEADER))) {
                    menuRowSeparator.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
