package com.bosch.tt.pandroid.presentation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Screen with the app's own toolbar (layout ly_custom_toolbar): a title and a left and a right
 * button, each an icon with a text.
 */
public class CustomToolbarViewController extends BaseViewController {

    public Toolbar   toolbar;
    public TextView  toolbarTitle;
    public View      toolbarLeftButtonView;
    public ImageView toolbarLeftButtonIcon;
    public TextView  toolbarLeftButtonText;
    public View      toolbarRightButtonView;
    public ImageView toolbarRightButtonIcon;
    public TextView  toolbarRightButtonText;

    @Override
    public void bindViews() {
        super.bindViews();
        // The toolbar is the action bar, so getSupportActionBar() is never null once the content is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Sets the title; runs on the UI thread, as callers may be on another thread.
     */
    public void configureToolbar(String title) {
        runOnUiThread(() -> toolbarTitle.setText(title));
    }

    public void configureToolbar(String title, int textColor, int backgroundColor) {
        configureToolbar(title);
        runOnUiThread(() -> {
            toolbarTitle.setTextColor(textColor);
            toolbar.setBackgroundColor(backgroundColor);
        });
    }

    /**
     * Sets the title and shows the right button with the icon (none if null) and the text.
     */
    public void configureToolbar(String title, Drawable rightIcon, String rightText) {
        configureToolbar(title);
        runOnUiThread(() -> {
            toolbarRightButtonIcon.setImageDrawable(rightIcon);
            toolbarRightButtonText.setText(rightText);
            toolbarRightButtonView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Shows the left button with the icon and the text.
     */
    public void configureToolbar(Drawable leftIcon, String leftText) {
        setToolbarLeftButtonIcon(leftIcon);
        toolbarLeftButtonText.setText(leftText);
        toolbarLeftButtonView.setVisibility(View.VISIBLE);
    }

    public void setToolbarLeftButtonIcon(Drawable icon) {
        toolbarLeftButtonIcon.setImageDrawable(icon);
    }

    public void hideLeftButtonView() {
        toolbarLeftButtonView.setVisibility(View.GONE);
    }
}
