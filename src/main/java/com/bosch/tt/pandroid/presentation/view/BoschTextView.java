/*
 * A text view that loads its fonts from four asset files chosen by style: bold, italic, bold
 * italic, or regular for any other value. getFont does the same mapping for callers, and the
 * overridden setTypeface applies it to this view.
 */
package com.bosch.tt.pandroid.presentation.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoschTextView extends AppCompatTextView {

    public BoschTextView(Context context) {
        super(context);
    }

    public BoschTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoschTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call creates a new Typeface from the assets; Typeface.NORMAL and any unknown style fall
     * to the regular font.
     */
    public static Typeface getFont(final Context context, final int typeFace) {
        switch (typeFace) {
            case Typeface.BOLD: {
                return Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-Bold.ttf");
            }
            case Typeface.ITALIC: {
                return Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-RegularItalic.ttf");
            }
            case Typeface.BOLD_ITALIC: {
                return Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-BoldItalic.ttf");
            }
            default: {
                return Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-Regular.ttf");
            }
        }
    }

    @Override
    public void setTypeface(Typeface tf, int typeface) {
        // In the layout editor nothing is set at all, so previews keep the platform font.
        if (!isInEditMode()) {
            switch (typeface) {
                case Typeface.BOLD: {
                    super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-Bold.ttf"));
                    break;
                }
                case Typeface.ITALIC: {
                    super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-RegularItalic.ttf"));
                    break;
                }
                case Typeface.BOLD_ITALIC: {
                    super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-BoldItalic.ttf"));
                    break;
                }
                default: {
                    super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-Regular.ttf"));
                    break;
                }
            }
        }
    }
}
