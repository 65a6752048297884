package com.bosch.tt.boschcontrols.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.bosch.tt.boschcontrols.R;
import com.bosch.tt.boschcontrols.model.Measure;

import java.util.Locale;

import unnamed.ColorResources;

/*
Each gauge has at least two basic properties: <I>Type</I> and <I>Color</I>.
*/
public class GaugeView extends View {
    /** Tag of class for debug purpose. */
    public static final String TAG = GaugeView.class.getSimpleName();

    /** Gauge necessary objects. */
    public Typeface typeface;

    /* The <I>Type</I> property specifies what is the gauge used for and varies from simple circle predominantly used for allocating space on screen to purposeful
    analog gauges in temperature control. */
    public enum GaugeType {
        /*Use a simple circle view to allocate space on screen for other controls or images.*/
        SIMPLE(0),
        /*Use a normal control for setting temperatures.*/
        NORMAL(1),
        /* Use a normal control for setting temperatures, it is possible to enter temperature manually e.g. via keyboard.*/
        NORMAL_EDITABLE(2);

        /**
         * Must match the index mapping in onDraw, because setAndRefreshGaugeType copies it into
         * gaugeTypeIndex.
         */
        public int value;

        GaugeType(int value){
            this.value = value;
        }
    };

    /** The public object of type Type. */
    public GaugeType gaugeType;

    /* The <I>Color</I> variable is use set a specific color range.*/
    public enum GaugeColor {
        /*Use a range of colors for setting temperatures.*/
        TEMPERATURE(0),
        /*Use a range of colors for setting fan speed of AC units or their capacity/power.*/
        FAN(1),
        /*Use a range of colors for setting AC units or their capacity/power.*/
        POWER(2),
        /*Use a range of colors for setting water volumes.*/
        WATER(3),
        /*Use a range of colors for setting fuel volumes of heaters or boilers.*/
        FUEL(4);

        public int value;

        /**
         * Must match the index mapping in onDraw, because setGaugeColor copies it into
         * gaugeColorIndex.
         */
        GaugeColor(int value){
            this.value = value;
        }
    }

    /** The public object of type gaugeColor. */
    public GaugeColor gaugeColor;

    /* Index of the {@link GaugeType}, read from the attributes. */
    public int gaugeTypeIndex = 0;

    /* Index of the {@link GaugeColor}, read from the attributes. */
    public int gaugeColorIndex = 0;

    /* Start and end colors of the gauge gradient. */
    public int[] gradientColors;

    /* The measure shown by the gauge. */
    public Measure measure;

    /** Gauge attributes. */
    public static int sweepAngle = 270;

    /**
     * Canvas degrees run clockwise from 3 o'clock, so -225 is the lower left (7:30). With the 270
     * degree sweep the arc ends at the lower right, leaving a 90 degree gap at the bottom.
     */
    public int startAngle = -225;

    /**
     * Degrees of the value arc, 0 to 270, set by setMeasure.
     */
    public int valueSweep = 0;

    /** Color of the center text. */
    public final int centerTextColor = getResources().getColor(ColorResources.gauge_center_text);

    /**
     * -1 means no setpoint and shows defaultText instead. A real setpoint of exactly -1 is shown
     * the same way.
     */
    public float setpoint = -1;

    /** When set, the setpoint is always shown with its decimal part. */
    public boolean showDecimal = false;

    /** The gauge default value unless it is not populated. */
    public String defaultText = "...";

    /**
     * All geometry stays 0 until the first onSizeChanged.
     */
    public int centerX=0, centerY=0, radius=0;

    public int diameter=0, drawSize=0, strokeWidth=0, inset=0, rulerStrokeWidth=0;

    public float textSize = 0;

    /**
     * Attributes and the typeface are not read here, so the gauge draws as SIMPLE/TEMPERATURE with
     * the Paint default font.
     */
    public GaugeView(Context context) {
        super(context);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the indices stay 0 (SIMPLE/TEMPERATURE) and typeface stays null.
        if (!this.isInEditMode()) {
            TypedArray gaugeAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GaugeView,0, 0);
            typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BoschSans-Bold.otf");

            try {
                gaugeTypeIndex = gaugeAttributes.getInteger(R.styleable.GaugeView_gaugeType, 0);
                gaugeColorIndex = gaugeAttributes.getInteger(R.styleable.GaugeView_gaugeColor, 0);
            } finally {
                gaugeAttributes.recycle();
            }
        }
    }

    /**
     * As with the one-argument constructor, attributes and the typeface are not read.
     */
    public GaugeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface GaugeViewListener {
    }

    /**
     * The radius of the gauge.
     */
    public int getGaugeRadius() {
        return radius;
    }

    /**
     * Method to draw the gauge based on its type and color
     *
     * @param canvas - canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Initializing gauge type based on its index; by default Simple
        gaugeType = gaugeTypeIndex == 0 ? GaugeType.SIMPLE : gaugeTypeIndex == 1 ? GaugeType.NORMAL : gaugeTypeIndex == 2 ? GaugeType.NORMAL_EDITABLE : GaugeType.SIMPLE;
        // Initializing gauge color based on its index; by default Temperature
        gaugeColor = gaugeColorIndex == 0 ? GaugeColor.TEMPERATURE : gaugeColorIndex == 1 ? GaugeColor.FAN : gaugeColorIndex == 2 ? GaugeColor.POWER : gaugeColorIndex == 3 ? GaugeColor.WATER : gaugeColorIndex == 4 ? GaugeColor.FUEL : GaugeColor.TEMPERATURE;
        // Setup gradient colors based on its color temp/fan/energy/etc
        gradientColors = getGradientColors(gaugeColor);

        // gaugeType and gaugeColor are derived again from the indices on every draw, so assigning
        // the enum fields alone changes nothing. Out-of-range indices fall back to SIMPLE and
        // TEMPERATURE.
        switch (gaugeType) {
            case SIMPLE:
                // Simple gauge with a ruler circle, a ValueArc and the center text
                Paint rulerPaint = new Paint();
                rulerPaint.setColor(getResources().getColor(ColorResources.gauge_ruler_color));
                rulerPaint.setStyle(Paint.Style.STROKE);
                rulerPaint.setStrokeWidth(rulerStrokeWidth);
                rulerPaint.setAntiAlias(true);

                RectF rulerBounds = new RectF(centerX - (radius + 0), centerY - (radius + 0), centerX + (radius + 0), centerY + (radius + 0));
                canvas.drawArc(rulerBounds, 0, 360, false, rulerPaint); // first draw the whole circle 360 and then draw the arc in top

                // Not editable, so the value arc sits exactly on radius over the ruler circle
                // drawn just before.
                drawValueArc(canvas, getGradientColors(gaugeColor),false); // colors based on its controller type

                drawCenterText(canvas, true);
                break;
            case NORMAL:
                // Regular gauge, with setpoint number label and a ValueArc

                // Inside round background
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(getResources().getColor(ColorResources.gauge_background));
                backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // The radial shader overrides the plain color set above.
                backgroundPaint.setShader(new RadialGradient(centerX, centerY, radius, getResources().getColor(ColorResources.gauge_gradient_center), getResources().getColor(ColorResources.gauge_gradient_edge), Shader.TileMode.MIRROR));

                Paint borderPaint = new Paint();
                borderPaint.setColor(getResources().getColor(ColorResources.gauge_background_border));
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(2);
                borderPaint.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY, radius + toPx(0.5f), borderPaint);
                // The fill is drawn after the border, so it covers the inner half of the border
                // stroke.
                canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

                drawGradientArc(canvas, gradientColors); // draw dotted rules for setpoints
                drawValueArc(canvas, gradientColors,true); // draw the arc of the current value

                drawCenterText(canvas, true);
                break;
            case NORMAL_EDITABLE:
                // Inside round background
                Paint editableBackgroundPaint = new Paint();
                editableBackgroundPaint.setColor(getResources().getColor(ColorResources.gauge_background));
                editableBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                editableBackgroundPaint.setShader(new RadialGradient(centerX, centerY, radius, getResources().getColor(ColorResources.gauge_gradient_center), getResources().getColor(ColorResources.gauge_gradient_edge), Shader.TileMode.MIRROR));

                Paint editableBorderPaint = new Paint();
                editableBorderPaint.setColor(getResources().getColor(ColorResources.gauge_background_border));
                editableBorderPaint.setStyle(Paint.Style.STROKE);
                editableBorderPaint.setStrokeWidth(2);
                editableBorderPaint.setAntiAlias(true);
                canvas.drawCircle(centerX, centerY, radius + toPx(0.5f), editableBorderPaint);
                canvas.drawCircle(centerX, centerY, radius, editableBackgroundPaint);

                drawGradientArc(canvas, gradientColors); // draw dotted rules for setpoints
                drawValueArc(canvas, gradientColors,true); // draw the arc of the current value

                // the scale labels
                canvas.translate(centerX, centerY);
                // The translation here and the rotations inside drawScaleLabels stay on the canvas
                // for the rest of this draw. This type draws no center text.
                drawScaleLabels(canvas);
                break;
        }
    }

    /**
     * Method to calculate based on the width and height
     *
     * @param w    - current width
     * @param h    - current height
     * @param oldw - old width
     * @param oldh - old height
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The smaller side is used so the circle fits. The centre comes from the full w and h, so
        // the circle stays centred in a non-square view.
        int size = Math.min(w, h);
        diameter = size;
        drawSize = diameter;
        // Compensate for the line thickness
        diameter -= inset;
        drawSize -= inset;
        centerX = w / 2;
        centerY = h / 2;
        // 5% margin around the element
        radius = size / 2 - size * 5 / 100;

        inset = toPx(30);

        strokeWidth = toPx(15);
        // All of this is integer maths. For example, w=400 and h=300 give size 300, radius 135,
        // strokeWidth 16, rulerStrokeWidth 2 and textSize 67.0, because 135/2 is integer division.
        strokeWidth = radius * 12 / 100;

        rulerStrokeWidth = radius * 2 / 100;

        // drawCenterText overwrites textSize on every draw.
        textSize = radius / 2;
        String s = "Font size: " + textSize;
        s.toString();
    }

    /**
     * Method to draw the dotted gradient arc of the scale
     *
     * @param gradientColors - gradients colors - colors in between start and end
     */
    private void drawGradientArc(Canvas canvas, int[] gradientColors) {
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is 10% of radius.
        paint.setStrokeWidth(radius * 10 / 100);
        // LinearGradient -> because to draw the arc with gradient of colors in specific range
        // To give x-coordinate, y-coordinate, x1-coordinate, y1-coordinate, start color, end color, TileMode
        paint.setShader(new LinearGradient(centerX - radius, 0,
                centerX + radius, 0, gradientColors[0],
                gradientColors[1], Shader.TileMode.MIRROR));
        paint.setAntiAlias(true);

        // radius*1/100 is integer division before the float conversion, and dash is at least 1px.
        // For example, radius 250 gives 2px on and 4px off.
        float dashLength = radius * 1 / 100;
        int dash = dashLength < 1 ? 1 : (int) dashLength;

        float[] intervals = {dash, dash * 2};
        paint.setPathEffect(new DashPathEffect(intervals, 800));
        // checking circle radius and adding a small space between setpoints rule
        int arcRadius = radius - (radius) * 8 / 100;
        // RectF -> because create the parameters as a object of RectF
        RectF arcBounds = new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    /**
     * Method to draw the arc of the current value
     *
     * @param canvas         - canvas
     * @param gradientColors - gradients colors
     */
    private void drawValueArc(Canvas canvas, int[] gradientColors, boolean isEditable) {
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // LinearGradient -> because to draw the arc with gradient of colors in specific range
        // To give x-coordinate, y-coordinate, x1-coordinate, y1-coordinate, start color, end color, TileMode
        paint.setShader(new LinearGradient(centerX - radius, 0,
                centerX + radius, 0, gradientColors[0],
                gradientColors[1], Shader.TileMode.MIRROR));
        paint.setAntiAlias(true);

        // checking circle radius and adding a small space between setpoints rule
        float arcRadius = isEditable ? radius - (radius) * 15 / 100 : radius;
        // RectF -> because create the parameters as a object of RectF
        RectF arcBounds = new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);

        // The sweep starts at the same startAngle as the dotted scale, so valueSweep 270 fills the
        // whole scale.
        canvas.drawArc(arcBounds, startAngle, valueSweep, false, paint);
    }

    /**
     * Method to draw the center text in the Center vertical and horizontal axis
     *  if drawUnit is true, the unit of the measure is drawn next to the value
     *
     * @param canvas  - canvas
     */
    private void drawCenterText(Canvas canvas, boolean drawUnit) {
        // These offsets use textSize as left by onSizeChanged or the previous draw, before it is
        // recalculated below.
        float shadowOffsetX = -(textSize / 10);
        float shadowOffsetY = (textSize / 5);

        // decoration of 1-digit, 2-digit, 3-digit numbers
        float xPadding = 0;
        float yPadding = 0;

        Paint textPaint = new Paint();
        textPaint.setColor(centerTextColor);
        textPaint.setStrokeWidth(25);

        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // mainNumber -> because shows the selected temperature
        String mainNumber = getGaugeDefaultText();
        if (setpoint != -1) {
            // if decimal part value is 0 then integer value should be returned
            if (setpoint % 1 == 0 && !showDecimal) {
                // A whole number prints without decimals unless showDecimal is set. Otherwise one
                // decimal is printed with Locale.US so the separator is always '.', for example
                // 21.0 prints "21" and 21.5 prints "21.5".
                mainNumber = String.valueOf((int) setpoint);
            } else {
                // caused decimal parts should be visible if it exists
                mainNumber = String.format(Locale.US, "%.01f", setpoint);
            }
        }

        // based on processed text size param, set up param for offset
        textSize = ((mainNumber.length() >= 8 ? 25 : 35) * this.radius/100);

        // textSize is 35% of radius, or 25% for 8 or more characters, in integer maths. For
        // example, radius 135 gives 47.
        textPaint.setTextSize(this.textSize);
        final float textLenDivider = 2;
        final float textSizeDivider = 1.5f;

        float shadowRadius = 25.0f;

        // The text is centre aligned, so the unit starts at centerX plus this padding: 65% of the
        // text width for 3 or more characters, width/1.2 for 2, and width*1.2 for 1. The Y padding
        // only scales the shadow.
        if (mainNumber.length() > 2) {
            xPadding = (textPaint.measureText(mainNumber) * 65) / 100;
            yPadding = 40;
        } else {
            if (mainNumber.length() == 2) {
                xPadding = textPaint.measureText(mainNumber) / 1.2f;
            } else {
                xPadding = textPaint.measureText(mainNumber) * 1.2f;
            }
            yPadding = 20;
        }

        // For example, textSize 60 gives offsets -6 and 12. With Y padding 20 that makes dx -7.2
        // and dy 9.6.
        float shadowDx = shadowOffsetX * yPadding / 100 + shadowOffsetX;
        float shadowDy = shadowOffsetY - yPadding * shadowOffsetY / 100;
        int shadowColor = getResources().getColor(ColorResources.gaugeFontTemperature);

        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        // The number's baseline is moved down by shadowDy, while the unit stays on centerY.
        canvas.drawText(mainNumber, centerX, centerY + shadowDy, textPaint);

        // Temperature unit
        if (drawUnit) {
            // create smaller font for unit and set color for temperature layer
            Paint unitTextPaint = new Paint(textPaint);
            // The unit is half the number size, and is divided again by 1.5 when longer than one
            // character. For example, 47 becomes 23.5, then about 15.7.
            unitTextPaint.setTextSize(textPaint.getTextSize() / textLenDivider);

            // measure.unit must be non-null when a measure is set.
            if (measure != null) {
                String measurement = measure.unit;
                if (measurement.length() > 1) {
                    unitTextPaint.setTextSize(unitTextPaint.getTextSize() / textSizeDivider);
                }
                canvas.drawText(measurement, centerX + xPadding, centerY, unitTextPaint);
            }
        }
    }

    /**
     * Method to draw the scale labels (minimum, middle and maximum) around the gauge
     *
     * @param canvas - canvas
     */
    private void drawScaleLabels(Canvas canvas) {
        int distance = 0;
        int tickRadius = 0;
        int startRange = -135;
        int textSizeTick = radius / 8;


        Paint tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setTypeface(android.graphics.Typeface.SANS_SERIF);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        tickPaint.setTextSize(textSizeTick);
        tickPaint.setColor(centerTextColor);
        // Negative y is above the origin after the translate in onDraw. For example, radius 135
        // and tick size 16 give a label y of -(171) + 2*16 = -139.
        tickRadius = (27 * radius) / 100 + radius;
        distance = (tickRadius - (textSizeTick / 2)) * (-1);
        tickRadius = (tickRadius - textSizeTick) * (-1);

        // Rotating -135 points up toward the lower-left start of the arc. Each +135 step then
        // moves to the top, and then to the lower-right end.
        canvas.rotate(startRange);

        if (measure != null) {
            float measureMin = measure.minimum;
            float measureMax = measure.maximum;
            // The three labels are min, min plus half the range, and max. For example, min 30.5
            // and max 60 give 30, 44.75 and 59.5, which ceil to 30, 45 and 60.
            float labelStep = (measureMax - measureMin)/2f;
            float labelValue = measureMin;
            // The minimum is truncated toward zero before stepping.
            labelValue = (int) labelValue;
            // 3 scale labels
            for (int i = 0; i < 3; i++) {
                canvas.drawText("" + (int) Math.ceil(labelValue), 0, (tickRadius - distance) * 2 + tickRadius, tickPaint);
                labelValue = labelValue + labelStep;
                canvas.rotate(Math.abs(startRange));
            }
        }
   }

    public void setMeasure(Measure measure) {
        // The caller's object is kept and its minimum or maximum is widened in place to include
        // value. No redraw is requested here.
        this.measure = measure;
        // round value to boundaries
        if (this.measure != null) {
            if (this.measure.value < this.measure.minimum) {
                this.measure.minimum = this.measure.value;
            }
            if (this.measure.value > this.measure.maximum) {
                this.measure.maximum = this.measure.value;
            }

            this.setpoint = this.measure.value;
            float angle = 0;
            if (measure != null) {
                if (measure.value > measure.minimum) {
                    // For example, min 30, max 60 and value 45 give 15 * 9 = 135 degrees. Reaching
                    // this branch means value > minimum, so maximum > minimum and the divisor is
                    // never zero.
                    angle = (measure.value - measure.minimum) * (270f / (measure.maximum - measure.minimum)); // calculate angle by difference
                } else {
                    angle = 0;
                }
            } else {
                angle = 0;
            }
            // The fractional part of the angle is dropped.
            valueSweep = (int) angle;
        }
    }

    /**
     * From dp to px
     *
     * @param dp - dp to convert
     * @return px value for the dp
     */
    private int toPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel. For example, density 2.625 turns
        // 30dp into 79px.
        int pixels = (int) (dp * scale + 0.5f);
        return pixels;
    }

    private String getGaugeDefaultText() {
        return defaultText;
    }

    private void setSetpoint(float setpoint) {
        this.setpoint = setpoint;
    }

    private void setGaugeDefaultText(String text) {
        defaultText = text;
    }

    private void setAndRefreshGaugeType(GaugeType type) {
        gaugeType = type;
        gaugeTypeIndex = type.value;

        // The index, not the enum, drives the next onDraw.
        invalidate();
    }

    private void setGaugeColor(GaugeColor color) {
        gaugeColor = color;
        // No invalidate here, so the color shows on the next draw.
        gaugeColorIndex = color.value;
    }

    /**
     * Always returns exactly two colors, start then end.
     */
    private int[] getGradientColors(GaugeColor color) {
        int[] dialColors = new int[2];

        switch (color) {
            case TEMPERATURE:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_blue);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_red);
                break;
            case FAN:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_green);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_light_blue);
                break;
            case POWER:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_yellow);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_red);
                break;
            case WATER:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_blue_water_light);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_blue_water_dark);
                break;
            case FUEL:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_white_fuel_light);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_white_fuel_dark);
                break;
            default:
                dialColors[0] = getResources().getColor(ColorResources.gauge_bar_blue);
                dialColors[1] = getResources().getColor(ColorResources.gauge_bar_red);
        }

        return dialColors;
    }

    public void setGaugeViewListener(GaugeViewListener listener) {
    }

}
