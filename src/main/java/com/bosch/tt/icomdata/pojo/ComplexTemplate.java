package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds the list of values the resource accepts.
 */
public abstract class ComplexTemplate extends AdvancedTemplate {
	@SerializedName("allowedValues")
	public List<String> allowedValues;

	public List<String> getAllowedValues() {
		return allowedValues;
	}
}
