/*
 * Wraps the ApPropItemTemplate list under "values"; semanticCheck runs the inherited check,
 * rejects a null list, then validates each entry in order, stopping at the first that throws.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApPropTemplate extends AdvancedTemplate {
	@SerializedName("values")
	public List<ApPropItemTemplate> values;

	public List<ApPropItemTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		// An empty list passes without any entry check.
		for (ApPropItemTemplate t : values) {
			t.semanticCheck();
		}
	}

	public void setValues(List<ApPropItemTemplate> values) {
		this.values = values;
	}
}
