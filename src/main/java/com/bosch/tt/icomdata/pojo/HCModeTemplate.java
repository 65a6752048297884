/*
 * Holds a ModeInfoTemplate list under "values" on top of ComplexTemplate; semanticCheck runs the
 * inherited check, rejects a null list and then checks each ModeInfoTemplate, so one empty mode
 * string fails the whole template.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HCModeTemplate extends ComplexTemplate {
	@SerializedName("values")
	public List<ModeInfoTemplate> values;

	public List<ModeInfoTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		for (ModeInfoTemplate t : values) {
			t.semanticCheck();
		}
	}

	public void setValues(List<ModeInfoTemplate> values) {
		this.values = values;
	}
}
