/*
 * Gson-bound list of strings read from the JSON key "values", alongside the allowedValues list
 * inherited from ComplexTemplate.
 */
package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of strings.
 */
public class ArrayDataTemplate extends ComplexTemplate {
	@SerializedName("values")
	public List<String> values;

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}
}
