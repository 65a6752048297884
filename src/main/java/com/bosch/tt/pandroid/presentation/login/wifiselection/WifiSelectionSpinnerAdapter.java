/*
 * Feeds SSID strings into the network Spinner and uses one row layout for both the closed spinner
 * and its drop-down list. The adapter keeps its own items list and overrides getItem, getCount and
 * getItemId to read from it, so updateData only has to swap that list and notify observers.
 * bindView inflates a row once and keeps its TextView in a ViewHolder, stored as the view's tag
 * for reuse.
 */
package com.bosch.tt.pandroid.presentation.login.wifiselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;

import java.util.List;

public class WifiSelectionSpinnerAdapter extends ArrayAdapter<String> {

    public Context context;
    public List<String> items;

    public WifiSelectionSpinnerAdapter(Context context, List<String> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    /**
     * Replaces the list reference instead of copying the entries, then notifies so that the
     * spinner rebinds from the new list.
     */
    public void updateData(List<String> wifisSsid) {
        this.items = wifisSsid;
        notifyDataSetChanged();
    }

    @Override
    public String getItem(final int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public static class ViewHolder {
        public TextView ssidView;
    }

    /**
     * A recycled view already carries its ViewHolder in its tag, so only a fresh view is inflated
     * and looked up. A null item leaves the row's existing text as it was.
     */
    public final View bindView(final int position, final View convertView, final ViewGroup parent) {
        View viewToReturn = convertView;
        ViewHolder holder = new ViewHolder();

        if (viewToReturn == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            viewToReturn = inflater.inflate(R.layout.ly_wifi_selection_spinner_adapter, parent, false);

            holder.ssidView = viewToReturn.findViewById(R.id.wifi_ssid);

            viewToReturn.setTag(holder);
        } else {
            // Else the view is all ready to go, just update the values
            holder = (ViewHolder) viewToReturn.getTag();
        }

        final String wifiSSID = getItem(position);

        if (wifiSSID != null) {
            holder.ssidView.setText(wifiSSID);
        }

        return viewToReturn;
    }
}
