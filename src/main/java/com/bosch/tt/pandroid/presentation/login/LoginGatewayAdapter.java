/*
 * Feeds saved gateway login entries to a list or spinner and shows only each gateway's name. The
 * closed item and the drop-down rows both go through getGatewayView, which inflates the row layout
 * once per recycled view and caches its TextView in a ViewHolder tag. Count and items come from
 * the list field, which is the same list handed to the ArrayAdapter superclass.
 */
package com.bosch.tt.pandroid.presentation.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bosch.tt.icomdata.block.LoginData;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.LoginDataPand;

import java.util.List;

public class LoginGatewayAdapter extends ArrayAdapter<LoginDataPand> {

    public List<LoginDataPand> loginDataList;
    public Context context;

    public LoginGatewayAdapter(Context context, List<LoginDataPand> loginDataList) {
        // Resource id 0 is passed because getView and getDropDownView are overridden and never use
        // the superclass's layout inflation.
        super(context, 0, loginDataList);
        this.context = context;
        this.loginDataList = loginDataList;
    }

    @Override
    public int getCount() {
        return loginDataList.size();
    }

    @Override
    public LoginDataPand getItem(int i) {
        return loginDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getGatewayView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getGatewayView(position, convertView, parent);
    }

    public final View getGatewayView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ly_adapter_login_list_gateway, parent, false);


            viewHolder.gatewayNameView = (TextView) convertView.findViewById(R.id.gatewayname);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its ViewHolder as its tag, so the holder allocated
            // above is discarded in this branch.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        LoginData loginData = getItem(position);
        if (loginData != null) {
            viewHolder.gatewayNameView.setText(loginData.getGatewayName());
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView gatewayNameView;
    }
}
