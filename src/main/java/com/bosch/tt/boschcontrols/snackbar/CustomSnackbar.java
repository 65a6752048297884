/*
 * Builds a Material Snackbar and recolours its background, message text and action button from the
 * app's colour resources. It returns the snackbar without showing it, so the caller still sets any
 * action and calls show().
 */
package com.bosch.tt.boschcontrols.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import com.bosch.tt.boschcontrols.R;

/**
 * Overrides Android standard snackbar appearance.<br>
 * It uses the Material Components library.<br>
 */
public final class CustomSnackbar {

  public static Snackbar make(View view, CharSequence text, int duration) {

    Snackbar snackbar = Snackbar.make(view, text, duration);

    View snackbarView = snackbar.getView();

    snackbarView.setBackgroundColor(
        snackbarView.getResources().getColor(R.color.snackbarBackground));

    TextView textView =
        (TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
    textView.setTextColor(snackbarView.getResources().getColor(R.color.snackbarText));
    // Messages longer than two lines are cut to two lines by the TextView.
    textView.setMaxLines(2);

    int color = snackbarView.getResources().getColor(R.color.snackbarButton);
    // Reaches the action button by casting the snackbar's first child to SnackbarContentLayout,
    // which depends on the Material library's internal view layout.
    TextView button =
        (TextView) ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
    button.setTextColor(color);

    return snackbar;

  }

}
