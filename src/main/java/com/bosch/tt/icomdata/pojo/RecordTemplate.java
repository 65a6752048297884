/*
 * Gson-bound sample holding two boxed Integers, "c" and "y". semanticCheck rejects the sample
 * unless both are present.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

/**
 * One recorded sample: the values "c" and "y".
 */
public class RecordTemplate implements Template {
	@SerializedName("c")
	public Integer c;

	@SerializedName("y")
	public Integer y;

	public RecordTemplate(Integer c, Integer y) {
		this.c = c;
		this.y = y;
	}

	public Integer getC() {
		return c;
	}

	public Integer getY() {
		return y;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// The boxed fields stay null when their key is missing, which lets this check catch it. A
		// sample that carries only "c" throws.
		if (c == null || y == null) {
			throw new SemanticException();
		}
	}
}
