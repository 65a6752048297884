package com.bosch.tt.boschcontrols.model;

public final class Measure {

  public String unit;

  public float minimum;

  public float maximum;

  public float value;

  /** The gateway sends no step, so the range moves in whole degrees. */
  public float step = 1f;

  public Measure() {
    this(0.0f, "", 0.0f, 0.0f);
  }

  public Measure(float valueP, String unitP, float minValueP, float maxValueP) {
    value = valueP;
    unit = unitP;
    minimum = minValueP;
    maximum = maxValueP;
  }

}
