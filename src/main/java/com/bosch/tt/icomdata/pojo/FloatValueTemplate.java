/*
 * Gson-bound float setting with its limits, unit and named states, exposed through plain getters
 * and setters. No method here checks value against minValue or maxValue.
 */
package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One float with its limits, unit and named special states (each a map of name to value).
 */
public class FloatValueTemplate extends AdvancedTemplate {
	/**
	 * These primitive float fields stay 0 when the JSON key is missing, so an absent value or
	 * limit cannot be told apart from a real 0.
	 */
	@SerializedName("value")
	public float value;

	@SerializedName("minValue")
	public float minValue;

	@SerializedName("maxValue")
	public float maxValue;

	@SerializedName("unitOfMeasure")
	public String unitOfMeasure;

	/**
	 * Each list element maps a state name to its float value. The field has no setter and stays
	 * null when the key is absent.
	 */
	@SerializedName("states")
	public List<Map<String, Float>> states;

	public float getMaxValue() {
		return maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	public List<Map<String, Float>> getStates() {
		return states;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public float getValue() {
		return value;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public void setValue(float value) {
		this.value = value;
	}
}
