package com.bosch.tt.boschcontrols.model;

public final class Measure {

  public String unit;

  public float minValue;

  public float maxValue;

  public float value;

  public Measure() {
    this(0.0f, "", 0.0f, 0.0f);
  }

  public Measure(float valueP, String unitP, float minValueP, float maxValueP) {
    value = valueP;
    unit = unitP;
    minValue = minValueP;
    maxValue = maxValueP;
  }

}
