package com.bosch.tt.pandroid.presentation.view;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bosch.tt.pandroid.R;

import androidx.fragment.app.DialogFragment;

/**
 * This BoschLoadingPopup Dialog Fragment holds a layout that contains an
 * image view whose background is an animation drawable that is started
 * when the view is created, shown together with a message.
 */

public class BoschLoadingPopup extends DialogFragment {

    /**
     * Both values are set by Builder before the fragment is shown.
     */
    public String popupMessage;
    public int drawableId;

    /*Dismisses the popup if it is added*/
    public void closeLoading() {
        // Does nothing when the fragment is not added, so it can be called whether or not the
        // popup is showing.
        if (isAdded())
            dismiss();
    }

    /*setRetainInstance keeps the dialog across configuration changes*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BoschDialog);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.popup_layout, container, false);

        // getDialog is null when the fragment is not shown as a dialog, and the window settings
        // are then skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // No layout limits, a transparent window and fullscreen layout flags let the dimmed
            // root background cover the whole screen.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        if (rootView != null) {
            rootView.setBackground(new ColorDrawable(getResources().getColor(R.color.transBlackBackground)));
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
        }

        ImageView imageView = (ImageView) rootView.findViewById(R.id.popup_layout_image);
        BoschTextView text = (BoschTextView) rootView.findViewById(R.id.popup_layout_text);

        text.setText(popupMessage);
        // drawableId must refer to an animation-list drawable, or the cast on the next line throws
        // ClassCastException.
        imageView.setBackgroundResource(drawableId);
        AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
        // The animation starts each time the view is created, so it restarts whenever the view is
        // rebuilt.
        anim.start();

        /*The popup cannot be cancelled by the user; it is closed with closeLoading*/
        setCancelable(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        /*Clears the dismiss message of the retained dialog before its view is destroyed*/
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    public static class Builder {

        public String message;
        public int drawableId;

        public Builder(String message, int drawableId) {
            this.message = message;
            this.drawableId = drawableId;
        }

        /**
         * Building does not show the popup; the caller shows it.
         */
        public BoschLoadingPopup build() {
            BoschLoadingPopup fragment = new BoschLoadingPopup();

            fragment.popupMessage = this.message;
            fragment.drawableId = this.drawableId;

            return fragment;
        }
    }
}
