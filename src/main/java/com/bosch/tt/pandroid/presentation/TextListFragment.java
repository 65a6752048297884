/*
 * Lists InformationItem titles and reports taps to its host activity. onAttach takes the activity
 * as the TextListFragmentListener, createAdapter wires item clicks to it, and onViewCreated loads
 * the items from the arguments. The listener is set in onAttach, before any click can arrive.
 */
package com.bosch.tt.pandroid.presentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;

import java.util.Arrays;

import unnamed.AppLogger;

public class TextListFragment extends BaseListFragment<InformationItem, RelativeLayout> {

    public TextListFragmentListener listener;

    @Override
    public int getLayoutRes() {

        return R.layout.fragment_text_list;
    }


    @Override
    public BaseListAdapter<InformationItem> createAdapter() {

        BaseListAdapter.OnViewHolderClick itemClickListener = new BaseListAdapter.OnViewHolderClick() {
            @Override
            public void onClick(View view, int position) {

                AppLogger.tree.debug("option selected: %d", position);
                // The adapter position is passed through as is, so the host maps it back to the
                // item list it supplied.
                listener.handleClick(position);
            }
        };

        return new TextListAdapter(getContext(), itemClickListener);
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        try {
            listener = (TextListFragmentListener) getActivity();
        } catch (ClassCastException e) {
            AppLogger.tree.error("ClassCastException %s", e.getLocalizedMessage());
            // The failed cast is logged and rethrown with a message naming the required interface,
            // so a host that does not implement it fails when the fragment attaches.
            throw new ClassCastException(context.toString() + " must implement "
                    + TextListFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The array is stored under the class's simple name; without it, no data is set and
        // showContent is not called.
        if (bundle != null && bundle.containsKey(TextListFragment.class.getSimpleName())) {

            Parcelable[] infoItems = bundle.getParcelableArray(TextListFragment.class.getSimpleName());

            // The elements are copied into an InformationItem[], since after unparceling the
            // stored array's runtime type may be a plain Parcelable[].
            setData(Arrays.asList(Arrays.copyOf(infoItems, infoItems.length, InformationItem[].class)));

            showContent();
        }
    }

    /**
     * Implemented by the host activity to receive the index of the tapped row.
     */
    public static interface TextListFragmentListener {
        void handleClick(int pos);
    }
}
