/*
 * Draws a vertical thermometer gauge and lets the user set its value by dragging a handle.
 * onSizeChanged derives all geometry (tube centre, half width, scale top and bottom, label column)
 * from the view size. onDraw uses that geometry in a fixed order: tube outline and bottom ring,
 * tube shadow, mercury with bulb, icon and handle, tick scale, then the value label.
 * temperatureToY maps a temperature linearly onto the scale, and updateTemperatureFromTouch
 * inverts that mapping for touch input. drawBulb stores the handle's centre and radius in fields
 * during drawing, and onTouchEvent hit-tests against whatever the latest draw that reached
 * drawBulb left there.
 */
package com.bosch.tt.boschcontrols.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bosch.tt.boschcontrols.util.DrawUtils;

import unnamed.ColorResources;
import unnamed.Dimens;

public class ThermometerView extends View {

    public static String TAG = ThermometerView.class.getSimpleName();
    public Paint paint = new Paint();
    public int width;
    public int height;
    public float centerX;
    /**
     * Value shown by the mercury and the label, in the same units as the range; set by
     * setCurrentTemperature or by touch.
     */
    public float currentTemperature = 0;
    /**
     * Granularity for values picked by touch: touch results are rounded up to a multiple of it.
     */
    public float temperatureStep = 1.0f;
    /**
     * Handle geometry written by drawBulb on each draw and read by onTouchEvent; all three stay 0
     * until drawBulb has run.
     */
    public float ringCenterX = 0;
    public float ringCenterY = 0;
    public float ringRadius = 0;
    /**
     * True from a DOWN that hit the handle until the next UP or CANCEL; MOVE events change the
     * value only while it is set.
     */
    public boolean dragging = false;
    public int gradientEndColor = 0;
    public int gradientStartColor = 0;
    public float segmentWidth;
    /**
     * When min equals max, temperatureToY pins every value to scaleTop and drawMercury skips the
     * handle.
     */
    public int maxTemperature = 60;
    public int minTemperature = 0;
    public Typeface typeface;
    /**
     * Gates touch handling and the handle drawing; separate from the View's own enabled state.
     */
    public boolean enabled = true;
    /**
     * Label size in pixels; 0 makes getLabelPaint derive a size from the width.
     */
    public int labelTextSize;
    /**
     * Dimension resource id for scale labels; 0 selects the default tiny font size.
     */
    public int scaleLabelTextSizeRes;
    public float scaleTop;
    public float scaleBottom;
    public float scaleLeft;
    public float ringThickness;
    public float tubeHalfWidth;
    public float labelX;
    public Resources resources;
    public String unitSuffix;
    public Drawable icon;

    public ThermometerView(final Context context) {
        super(context);
        init();
    }

    public ThermometerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThermometerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all constructors. The software layer lets the shadow layers set on the handle and
     * label paints render, and resources are cached for the paint helpers that run on every draw.
     */
    public final void init() {
        typeface = BoschTextView.createBoschTypeface(getContext(), Typeface.NORMAL);

        ViewConfiguration.get(getContext()).getScaledTouchSlop();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        resources = getResources();
    }

    public void beginDrag() {
        dragging = true;
    }

    public void endDrag() {
        dragging = false;
    }

    public void setEventListener(final EventListener listener) {
    }

    /**
     * Builds a new 1dp outline stroke on each call; start and end colours of the gradient are the
     * same, so the stroke is effectively one colour.
     */
    public Paint getBorderPaint() {
        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DrawUtils.getDip(getContext(), 1));
        paint.setShader(
                new LinearGradient(0, 0, 0, height, resources.getColor(ColorResources.lochmara),
                        resources.getColor(ColorResources.lochmara), Shader.TileMode.MIRROR));

        return paint;
    }

    /**
     * Min maps to scaleBottom and max to scaleTop, truncated to int. With min 0, max 60, scaleTop
     * 50 and scaleBottom 450, the value 30 gives 450 - 0.5 * 400 = 250. Values outside the range
     * land above or below the scale; equal bounds return scaleTop and avoid a division by zero.
     */
    public final int temperatureToY(final double currentTemperature) {
        if (minTemperature == maxTemperature) {
            return (int) scaleTop;
        }
        return (int) (scaleBottom - ((currentTemperature - minTemperature) / (maxTemperature
                - minTemperature)) * (scaleBottom - scaleTop));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        paint.setAntiAlias(true);

        // draw tube border arcs
        final Paint borderPaint = getBorderPaint();
        // The straight sides get an extra half pixel, and the width is restored before the arcs so
        // the top arcs and ring use the base stroke.
        float originalStrokeWidth = borderPaint.getStrokeWidth();
        borderPaint.setStrokeWidth((float) (originalStrokeWidth + 0.5));
        // left tube border
        float tubeBorderLeft = centerX - tubeHalfWidth - ringThickness;
        canvas.drawLine(tubeBorderLeft, scaleTop, tubeBorderLeft, scaleBottom, borderPaint);
        // right tube border
        float tubeBorderRight = centerX + tubeHalfWidth + ringThickness;
        canvas.drawLine(tubeBorderRight, scaleTop, tubeBorderRight, scaleBottom, borderPaint);
        borderPaint.setStrokeWidth(originalStrokeWidth);

        // Square centred on scaleTop whose two upper quarter arcs round off the top of the tube
        // outline.
        RectF arcRect = new RectF(centerX - tubeHalfWidth - ringThickness,
                (int) (scaleTop - tubeHalfWidth) - ringThickness,
                centerX + tubeHalfWidth + ringThickness,
                (int) (scaleTop + tubeHalfWidth) + ringThickness);

        // draw upper side arcs
        canvas.drawArc(arcRect, 180, 90, false, borderPaint);
        canvas.drawArc(arcRect, 270, 90, false, borderPaint);

        // The ring centre sits width/10 below scaleBottom, and its radius reaches the tube
        // outline's corners there. With width 400, tubeHalfWidth 25 and ringThickness 8: offset 40
        // and radius = hypot(33, 40) ≈ 51.9.
        int offset = width / 10;
        // draw lower ring
        int ringCenterY = (int) (scaleBottom + offset);
        // These locals shadow the ringCenterY and ringRadius fields; they shape only this outline,
        // not the touch target.
        float ringRadius = (float) Math.hypot(tubeHalfWidth + ringThickness, offset);
        arcRect.bottom = ringCenterY + ringRadius;
        arcRect.top = ringCenterY - ringRadius;
        arcRect.left = centerX - ringRadius;
        arcRect.right = centerX + ringRadius;
        double angleOffset = Math.sin((tubeHalfWidth + ringThickness + 12) / ringRadius);
        float angle = (float) Math.toDegrees(angleOffset);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        // Starting at angle - 90 and sweeping 360 - 2 * angle leaves a gap of 2 * angle degrees
        // centred on the ring's top, where the tube sides meet it.
        canvas.drawArc(arcRect, -(90 - angle), 360 - (angle * 2), false, borderPaint);

        // draw mercury
        final RectF mercuryRect = new RectF(arcRect);
        // Balanced by the restore at the end of drawTubeShadow. mercuryRect is copied first
        // because drawTubeShadow overwrites arcRect with its top-cap bounds.
        canvas.save();
        drawTubeShadow(canvas, arcRect, ringThickness);
        // drawMercury ends with canvas.restore(), which pairs with this save.
        canvas.save();
        // The padding insets the mercury from the outline by ringThickness plus the DrawUtils
        // amount.
        drawMercury(canvas, mercuryRect,
                DrawUtils.dpFromPx(getContext()) + ringThickness, currentTemperature);
        // draw scale on top
        drawScale(canvas);

        drawTemperatureLabel(canvas);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // All layout geometry comes from here. With 400x600: centerX 200, segmentWidth 50,
        // tubeHalfWidth 25, scaleTop 50, scaleBottom 450, ticks starting at 150 and the label at
        // 300. ringThickness is a fixed 8 px whatever the density.
        super.onSizeChanged(w, h, oldw, oldh);
        String.format("Size changed to %dx%d", w, h);

        width = w;
        height = h;
        centerX = width / 2f;
        segmentWidth = width / 8f;
        scaleTop = height / 12f;
        scaleBottom = height - height / 4f;
        ringThickness = 8;
        tubeHalfWidth = segmentWidth / 2;
        scaleLeft = centerX - 2 * tubeHalfWidth;
        labelX = centerX + 4 * tubeHalfWidth;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Events are consumed even when disabled, since every path returns true.
        if (enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (!dragging) {
                        float x = event.getX();
                        float y = event.getY();
                        boolean insideRing = false;
                        // The hit box is a square around the handle, grown by 10dp on each side so
                        // touches slightly off the circle still grab it.
                        float touchRadius = ringRadius + DrawUtils.getDip(getContext(), 10);
                        if (x >= ringCenterX - touchRadius && x <= ringCenterX + touchRadius
                                && y >= ringCenterY - touchRadius && y <= ringCenterY
                                + touchRadius) {
                            new StringBuilder("RingRadius - ").append(ringRadius).toString();
                            String ringCenterXText = "RingCenterX - " + ringCenterX;
                            String ringCenterYText = "RingCenterY - " + ringCenterY + " \n";
                            String eventXText = "EventX - " + x;
                            String eventYText = "EventY - " + y;
                            insideRing = true;
                        }

                        // The value jumps to the touch position at once; later MOVE events keep
                        // updating it.
                        if (insideRing) {
                            beginDrag();
                            updateTemperatureFromTouch(event);
                        }
                    } else {
                        event.getY();
                        event.getX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        updateTemperatureFromTouch(event);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release without a drag checks only that x lies within the handle's
                    // horizontal span, with no padding and any y, then applies y as a single tap.
                    if (!dragging) {
                        float x = event.getX();
                        boolean insideRing = false;
                        if (x >= ringCenterX - ringRadius && x <= ringCenterX + ringRadius) {
                            insideRing = true;
                        }
                        if (insideRing) {
                            beginDrag();
                            updateTemperatureFromTouch(event);
                            endDrag();
                            invalidate();
                        }
                    } else {
                        endDrag();
                    }
                    break;
                // CANCEL ends a drag without changing the value.
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        endDrag();
                        setPressed(false);
                    }
                    invalidate();
                    break;
            }
        }
        return true;
    }

    /**
     * Inverse of temperatureToY: y above scaleTop gives max, below scaleBottom gives min,
     * otherwise linear then rounded up to temperatureStep. With scaleTop 50, scaleBottom 450,
     * range 0..60, step 0.5 and y 251: position 0.5025, raw 29.85, result 30. It only sets the
     * field; redrawing is left to the caller.
     */
    public final void updateTemperatureFromTouch(final MotionEvent event) {
        final float y = event.getY();
        if (y < scaleTop) {
            currentTemperature = maxTemperature;
        } else if (y > scaleBottom) {
            currentTemperature = minTemperature;
        } else {

            final float range = maxTemperature - minTemperature;
            final float position = (y - scaleTop) / (scaleBottom - scaleTop);
            currentTemperature = (float) roundUpToStep(maxTemperature - position * range,
                    temperatureStep);
        }
        new StringBuilder("CURRENT TEMPERATE:    ").append(currentTemperature).toString();
    }

    /**
     * Rounds toward positive infinity to a multiple of step: -1.2 with step 1 gives -1.0 and 1.2
     * gives 2.0.
     */
    public double roundUpToStep(final float value, final float step) {
        return Math.ceil(value / step) * step;
    }

    /**
     * Not clamped to the range or rounded to temperatureStep; triggers a redraw.
     */
    public void setCurrentTemperature(final float temperature) {
        this.currentTemperature = temperature;
        invalidate();
    }

    /**
     * Read by getLabelPaint on every draw, so it takes effect on the next redraw.
     */
    public void setLabelTextSizeInPixel(final int labelTextSizeInPixel) {
        this.labelTextSize = labelTextSizeInPixel;
    }

    public void setScaleLabelTextSizeRes(final int scaleLabelTextSizeRes) {
        this.scaleLabelTextSizeRes = scaleLabelTextSizeRes;
    }

    /**
     * Centres the icon horizontally in the view and vertically in the given bulb rectangle. The
     * bounds span two thirds of half the rectangle's width: a 100px-wide rect gives iconWidth 50
     * and a square of about 33px.
     */
    public void drawIcon(final Canvas canvas, final RectF mercuryRect) {
        final float iconCenterX = width/2;
        final float iconCenterY = (mercuryRect.bottom - mercuryRect.top) / 2 + mercuryRect.top;
        final float iconWidth = (mercuryRect.right - mercuryRect.left) / 2;
        final float iconHeight = iconWidth;

        if(icon != null) {
            final float left = (int) (iconCenterX - iconWidth / 3);
            final float top = (int) (iconCenterY - iconHeight / 3);
            final float right = (int) (iconCenterX + iconWidth / 3);
            final float bottom = (int) (iconCenterY + iconHeight / 3);
            icon.setBounds((int) left, (int) top, (int) right, (int) bottom);
            icon.draw(canvas);
        }
    }

    /**
     * One path holds the padded bulb oval, a rectangle from 3dp below scaleBottom up to the level
     * line, and a round cap at the level. A radial-gradient bulb is painted over it, then the icon
     * in the unpadded bulb, then the handle at the level cap.
     */
    public void drawMercury(final Canvas canvas, final RectF mercuryRect, final float padding,
            final float temperature) {

        int tubeTopY = temperatureToY(temperature);
        // Unpadded copy for the icon, taken before mercuryRect is inset and later reused for the
        // cap.
        final RectF restoredMercuryRect = new RectF(mercuryRect);

        final Path bulbInnerCircle = new Path();
        final Path mercuryShape = new Path();

        mercuryRect.left += padding;
        mercuryRect.right -= padding;
        mercuryRect.bottom -= padding;
        mercuryRect.top += padding;
        final RectF bottomRect = new RectF(mercuryRect);
        mercuryShape.addOval(mercuryRect, Path.Direction.CW);
        // Separate path holding only the padded bulb, filled afterwards with the radial gradient.
        bulbInnerCircle.addOval(mercuryRect, Path.Direction.CCW);

        // rectangle
        mercuryShape.moveTo(
                centerX - tubeHalfWidth + (padding),
                scaleBottom + DrawUtils.getDip(getContext(), 3));
        mercuryShape.lineTo(
                centerX - tubeHalfWidth + (padding),
                tubeTopY);
        mercuryShape.lineTo(
                centerX + tubeHalfWidth - (padding),
                tubeTopY);
        mercuryShape.lineTo(
                centerX + tubeHalfWidth - (padding),
                scaleBottom + DrawUtils.getDip(getContext(), 3));
        // top circle
        mercuryRect.left = centerX - tubeHalfWidth + (padding);
        mercuryRect.right = centerX + tubeHalfWidth - (padding);
        mercuryRect.bottom = tubeTopY - (tubeHalfWidth) + (padding);
        mercuryRect.top = tubeTopY + (tubeHalfWidth) - (padding);
        mercuryShape.addOval(mercuryRect, Path.Direction.CCW);
        mercuryShape.close();

        canvas.drawPath(mercuryShape, getMercuryPaint());

        canvas.drawPath(bulbInnerCircle,
                getBulbPaint(bottomRect.bottom, bottomRect.top));

        drawIcon(canvas, restoredMercuryRect);

        // The handle, and with it a fresh touch target, is drawn only when the range is non-empty
        // and the view is enabled.
        if ((minTemperature != maxTemperature)
                && (enabled)) {
            drawBulb(canvas, mercuryRect);
        }

        canvas.restore();
    }

    /**
     * The value text sits at labelX level with the mercury top, shifted down by half the width of
     * an "A" to roughly centre it. Float.toString always shows a decimal, so 30 becomes 30.0
     * followed by unitSuffix.
     */
    public void drawTemperatureLabel(final Canvas canvas) {
        final String label = Float.toString(currentTemperature) + unitSuffix;
        canvas.drawText(label, labelX,
                temperatureToY(currentTemperature) + getLabelPaint().measureText("A") / 2,
                getLabelPaint());
    }

    /**
     * Vertical gradient from gradientStartColor at the view top to gradientEndColor at
     * scaleBottom, mirrored below it.
     */
    public Paint getMercuryPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        LinearGradient linGradient = new LinearGradient(0, 0, 0, scaleBottom,
                gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR);
        paint.setShader(linGradient);
        return paint;
    }

    /**
     * Centred on the bulb, white in the middle fading to gradientEndColor at half the bulb height
     * minus 5dp, clamped beyond. This makes the bulb edge match the colour at the mercury's
     * bottom.
     */
    public Paint getBulbPaint(final float bottom, final float top) {
        final float bulbCenter = (((top + bottom) / 2));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // white to the end color of the mercury gradient
        RadialGradient radialGradient = new RadialGradient(centerX, bulbCenter, bottom - bulbCenter
                - (DrawUtils.getDip(getContext(), 5)), resources.getColor(ColorResources.white),
                gradientEndColor, Shader.TileMode.CLAMP);
        paint.setShader(radialGradient);
        return paint;
    }

    /**
     * Same outline as the mercury but widened by padding minus 1dp and always reaching
     * maxTemperature, filled with one colour. It overwrites the passed rectangle with the cap
     * bounds.
     */
    public void drawTubeShadow(final Canvas canvas, final RectF mercuryRect, final float padding) {

        float tubeTopY = temperatureToY(maxTemperature);

        float offset = padding - DrawUtils.getDip(getContext(), 1);

        final Path tubeShadow = new Path();

        tubeShadow.addOval(mercuryRect, Path.Direction.CW);
        // rectangle
        tubeShadow.moveTo(
                centerX - tubeHalfWidth - offset,
                scaleBottom);
        tubeShadow.lineTo(centerX - tubeHalfWidth - offset,
                tubeTopY);
        tubeShadow.lineTo(centerX + tubeHalfWidth + offset,
                tubeTopY);
        tubeShadow.lineTo(centerX + tubeHalfWidth + offset,
                scaleBottom);

        // top circle
        mercuryRect.left = centerX - tubeHalfWidth - offset;
        mercuryRect.right = centerX + tubeHalfWidth + offset;
        mercuryRect.bottom = tubeTopY - tubeHalfWidth - offset;
        mercuryRect.top = tubeTopY + tubeHalfWidth + offset;
        tubeShadow.addOval(mercuryRect, Path.Direction.CCW);
        tubeShadow.close();

        canvas.drawPath(tubeShadow,
                getShadowPaint());

        canvas.restore();
    }

    /**
     * Derives centre and radius from the rectangle and stores them as the touch target. The white
     * ring is a stroke radius minus 15/density wide, centred on the circle's edge, with a black
     * drop shadow.
     */
    public void drawBulb(final Canvas canvas, final RectF bulbRect) {
        float centerX = (bulbRect.right - bulbRect.left) / 2 + bulbRect.left;
        float centerY = (bulbRect.bottom - bulbRect.top) / 2 + bulbRect.top;
        float radius = (bulbRect.right - bulbRect.left) / 2;
        ringCenterX = centerX;
        ringCenterY = centerY;
        ringRadius = radius;

        float bubbleBorderWidth = 15.0f;
        float displayDensity = getContext().getResources().getDisplayMetrics().density;
        Paint newPaint = new Paint();
        newPaint.setAntiAlias(true);
        newPaint.setStyle(Paint.Style.STROKE);
        newPaint.setStrokeWidth(radius - bubbleBorderWidth / displayDensity);

        newPaint.setColor(resources.getColor(ColorResources.white));
        newPaint.setShadowLayer(10, 0, 5, Color.BLACK);
        canvas.drawCircle(centerX, centerY, radius, newPaint);

        newPaint.reset();
    }

    /**
     * Draws one tick per whole degree from min to max, whatever temperatureStep is. Multiples of 5
     * and both ends get a longer tick and a right-aligned label 7dp left of scaleLeft; a range of
     * 0..12 labels 0, 5, 10 and 12.
     */
    public void drawScale(final Canvas canvas) {
        float leftTickPosition = scaleLeft;
        float normalTickLength = segmentWidth / 8;
        float bigTickLength = segmentWidth / 6;
        float normalTickRightEnd = leftTickPosition + normalTickLength;
        float bigTickRightEnd = leftTickPosition + bigTickLength;
        final Paint scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(1.5f);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setColor(resources.getColor(ColorResources.temperatureLevelsLabel));

        for (int degree = minTemperature; degree <= maxTemperature; degree++) {

            int y = temperatureToY(degree);

            if (degree % 5 == 0) {
                canvas.drawLine(scaleLeft, y,
                        bigTickRightEnd, y, scalePaint);
                canvas.drawText(
                        degree + unitSuffix,
                        scaleLeft - DrawUtils.getDip(getContext(), 7),
                        y + DrawUtils.getDip(getContext(), 3),
                        getScaleLabelPaint());
            } else if (degree == maxTemperature || degree == minTemperature) {
                canvas.drawLine(scaleLeft, y, bigTickRightEnd, y, scalePaint);
                canvas.drawText(
                        degree + unitSuffix,
                        scaleLeft - DrawUtils.getDip(getContext(), 7),
                        y + DrawUtils.getDip(getContext(), 3),
                        getScaleLabelPaint());
            } else {
                canvas.drawLine(scaleLeft, y, normalTickRightEnd, y, scalePaint);
            }
        }
    }

    public Paint getShadowPaint() {
        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(
                new LinearGradient(0, 0, 0, height, resources.getColor(ColorResources.black15),
                        resources.getColor(ColorResources.black15), Shader.TileMode.MIRROR));

        return paint;
    }

    /**
     * Builds a new right-aligned paint on each call, so labels end at the x they are drawn at.
     */
    public Paint getScaleLabelPaint() {
        final int textSize = (int) resources.getDimension(
                scaleLabelTextSizeRes == 0 ? Dimens.tinyFontSize : scaleLabelTextSizeRes);

        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setColor(resources.getColor(ColorResources.temperatureLevelsLabel));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(textSize);

        return paint;
    }

    /**
     * The size is labelTextSize or, when that is 0, width/4 in integer division, then divided by
     * scaledDensity. Width 400 at scaled density 2.0 gives 50 px.
     */
    public Paint getLabelPaint() {
        float textSize = labelTextSize == 0 ? width / 4 : labelTextSize;
        textSize /= getContext().getResources().getDisplayMetrics().scaledDensity;

        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setColor(resources.getColor(ColorResources.temperatureLevelsLabel));
        paint.setShadowLayer(10, 0, 5,
                resources.getColor(ColorResources.temperatureLevelsLabelShadow));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        return paint;
    }

    public interface EventListener {

    }
}
