/*
 * Adds Gson-mapped value and valueCodingType strings to ComplexTemplate; semanticCheck is
 * inherited unchanged, so both strings may be null or empty after validation passes.
 */
package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

public class StringValueTemplate extends ComplexTemplate {
	@SerializedName("value")
	public String value;

	@SerializedName("valueCodingType")
	public String valueCodingType;

	public String getValue() {
		return value;
	}

	public String getValueCodingType() {
		return valueCodingType;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValueCodingType(String valueCodingType) {
		this.valueCodingType = valueCodingType;
	}

}
