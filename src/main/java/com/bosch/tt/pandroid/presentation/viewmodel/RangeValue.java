/*
 * Holds a value, its step and its minimum and maximum as boxed Floats so each can be absent; the
 * no-argument constructor leaves all four null. Setters exist for value, minimum and maximum,
 * while step is set only by the four-argument constructor.
 */
package com.bosch.tt.pandroid.presentation.viewmodel;

/**
 * A value with its step and its allowed range; any part may be null while unknown.
 */
public class RangeValue {

    /**
     * Boxed, so a caller unboxing any getter's result must first check it for null.
     */
    private Float value;
    private Float step;
    private Float minValue;
    private Float maxValue;

    public RangeValue() {
    }

    public RangeValue(Float value, Float step, Float minValue, Float maxValue) {
        this.value = value;
        this.step = step;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Float getMinValue() {
        return minValue;
    }

    public void setMinValue(Float minValue) {
        this.minValue = minValue;
    }

    public Float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;
    }
}
