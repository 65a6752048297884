package com.bosch.tt.icomdata.pojo;

import unnamed.JsonName;

/**
 * Does not override semanticCheck, so value and valueCodingType are never checked at this level.
 */
public class StringValueTemplate extends ComplexTemplate {
	@JsonName("value")
	public String value;

	@JsonName("valueCodingType")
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
