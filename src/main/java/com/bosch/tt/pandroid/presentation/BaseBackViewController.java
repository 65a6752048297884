package com.bosch.tt.pandroid.presentation;

import android.view.View;

import com.bosch.tt.pandroid.R;

/**
 * Screen whose left toolbar button is a back arrow that goes back.
 */
public class BaseBackViewController extends CustomToolbarViewController {

    @Override
    public void bindViews() {
        // Set before the screen's own binding, so a screen that binds the left button keeps its own
        // click.
        findViewById(R.id.toolbar_left_button_1_view).setOnClickListener(v -> onBackPressed());
        super.bindViews();
        setToolbarLeftButtonIcon(getResources().getDrawable(R.drawable.bosch_ic_back_arrow_white));
        toolbarLeftButtonView.setVisibility(View.VISIBLE);
    }
}
