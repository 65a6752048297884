package com.bosch.tt.icomdata.block;

/**
 * The lowest and highest value a setting may take.
 */
public class ValueRange {
    public final float min;
    public final float max;

    public ValueRange(final float min, final float max) {
        this.min = min;
        this.max = max;
    }
}
