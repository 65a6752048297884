/*
 * Carries four mode strings, holiday, manual, floordrying and auto, mapped by Gson; semanticCheck
 * requires each to be non-null and non-empty.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class ModeInfoTemplate implements Template {
	@SerializedName("holiday")
	public String holiday;

	@SerializedName("manual")
	public String manual;

	@SerializedName("floordrying")
	public String floordrying;

	@SerializedName("auto")
	public String auto;

	/**
	 * The constructor stores the values unchecked.
	 */
	public ModeInfoTemplate(String holiday, String manual, String floordrying, String auto) {
		this.holiday = holiday;
		this.manual = manual;
		this.floordrying = floordrying;
		this.auto = auto;
	}

	public String getAuto() {
		return auto;
	}

	public String getFloordrying() {
		return floordrying;
	}

	public String getHoliday() {
		return holiday;
	}

	public String getManual() {
		return manual;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// The checks run in field order and the first failure throws, with no hint which field
		// failed; e.g. holiday "x", manual "y", floordrying "z", auto "" fails only at the last
		// test. A string of spaces is not empty and passes.
		if (holiday == null || holiday.isEmpty()) {
			throw new SemanticException();
		}
		if (manual == null || manual.isEmpty()) {
			throw new SemanticException();
		}
		if (floordrying == null || floordrying.isEmpty()) {
			throw new SemanticException();
		}
		if (auto == null || auto.isEmpty()) {
			throw new SemanticException();
		}
	}

	public void setAuto(String auto) {
		this.auto = auto;
	}

	public void setFloordrying(String floordrying) {
		this.floordrying = floordrying;
	}

	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	public void setManual(String manual) {
		this.manual = manual;
	}
}
