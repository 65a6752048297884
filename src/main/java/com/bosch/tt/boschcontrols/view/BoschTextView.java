/*
 * A TextView that swaps in a font loaded from app assets whenever a typeface is set with a style.
 * The style bits alone pick the font file, and createBoschTypeface applies the same mapping for
 * callers outside the view.
 */
package com.bosch.tt.boschcontrols.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class BoschTextView extends TextView {

    public BoschTextView(Context context) {
        super(context);
    }

    public BoschTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoschTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // In the layout editor this returns without calling super, so no typeface at all is
        // applied there.
        if (isInEditMode()) {
            return;
        }

        // The Typeface passed in is ignored and only style matters. Style is matched as a whole
        // value, so BOLD|ITALIC selects bold-italic, and NORMAL or any other value falls to
        // regular.
        switch (style) {
            case Typeface.BOLD: // Bold
                // Each call loads a fresh Typeface from assets, with no caching between calls.
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-Bold.ttf"));
                break;
            case Typeface.ITALIC: // Italic
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-RegularItalic.ttf"));
                break;
            case Typeface.BOLD | Typeface.ITALIC: // Bold-Italic
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-BoldItalic.ttf"));
                break;
            default: // Normal
                super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-Regular.ttf"));
                break;
        }
    }

    /**
     * A static version of the same style-to-font mapping that needs only a Context. Every branch,
     * the default included, assigns tf, so the initial null is always replaced.
     */
    public static Typeface createBoschTypeface(Context context, int style) {
        Typeface tf = null;
        switch (style) {
            case Typeface.BOLD: // Bold
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-Bold.ttf");
                break;
            case Typeface.ITALIC: // Italic
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-RegularItalic.ttf");
                break;
            case Typeface.BOLD | Typeface.ITALIC: // Bold-Italic
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-BoldItalic.ttf");
                break;
            default: // Normal
                tf = Typeface.createFromAsset(context.getAssets(), "fonts/BoschSans-Regular.ttf");
                break;
        }
        return tf;
    }
}
