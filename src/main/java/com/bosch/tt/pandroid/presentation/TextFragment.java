/*
 * Shows the title and value of one InformationItem read from the fragment arguments.
 */
package com.bosch.tt.pandroid.presentation;

import android.os.Bundle;
import android.view.View;

import com.bosch.tt.boschcontrols.view.BoschTextView;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;

public class TextFragment extends BaseLceFragment {

    public BoschTextView textTitle;
    public BoschTextView textValue;

    @Override
    public int getLayoutRes() {

        return R.layout.fragment_text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // The item is stored under the class's simple name as key; without arguments or that key,
        // the text views are left as they are.
        if (bundle != null && bundle.containsKey(TextFragment.class.getSimpleName())) {

            InformationItem infoItem = bundle.getParcelable(TextFragment.class.getSimpleName());

            textTitle.setText(infoItem.getTitle());
            textValue.setText(infoItem.getValue());
        }

        // Called in both cases, so the content view is shown even when no item was passed.
        showContent();
    }
}
