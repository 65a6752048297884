/*
 * Draws an open arc whose sweep is the share of value in maxValue, starting at the top and turning
 * clockwise. Each setter stores its number and calls invalidate so the next onDraw uses it.
 */
package com.bosch.tt.pandroid.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bosch.tt.pandroid.R;

/**
 * Circle that fills clockwise from the top as its value goes from 0 to the maximum.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxValue = 100;
    private int value;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4 dp converted to pixels, e.g. 8 px at density 2.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        paint.setColor(getResources().getColor(R.color.white));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the arc by half the stroke so the stroke stays inside the view; with an 8 px
        // stroke in a 200 px view the bounds run from 4 to 196.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Sweep is 360 times value over maxValue in float arithmetic: value 25 of 100 gives 90
        // degrees, a quarter circle. The start angle of -90 puts the arc's beginning at twelve
        // o'clock.
        canvas.drawArc(bounds, -90, 360f * value / maxValue, false, paint);
    }
}
