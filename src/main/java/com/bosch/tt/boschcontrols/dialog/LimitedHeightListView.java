/*
 * A ListView whose height can be capped by a maxHeight dimension from layout attributes. The
 * constructor reads the cap, and onMeasure shrinks the parent's height spec to it before the usual
 * ListView measuring runs.
 */
package com.bosch.tt.boschcontrols.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.bosch.tt.boschcontrols.R;

public class LimitedHeightListView extends ListView {

    public final int maxHeight;

    public LimitedHeightListView(Context context) {
        this(context, null);
    }

    public LimitedHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LimitedHeightListViewStyleable);
            // If the attribute is absent, the default Integer.MAX_VALUE can never be below the
            // offered height, so no cap is applied.
            maxHeight = array.getDimensionPixelSize(R.styleable.LimitedHeightListViewStyleable_maxHeight, Integer.MAX_VALUE);
            array.recycle();
        } else {
            // A view built in code gets 0, which onMeasure treats as no limit.
            maxHeight = 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // respect max. height settings
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, with maxHeight 300 and an offered size of 800, the spec becomes 300. An
        // offered size of 200 is left unchanged.
        if (maxHeight > 0 && maxHeight < heightSize) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
