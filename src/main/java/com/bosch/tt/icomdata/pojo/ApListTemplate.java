/*
 * Wraps the list of ApListItemTemplate entries under "values"; semanticCheck runs the inherited
 * check, requires the list, then checks each entry, so the first bad entry throws.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApListTemplate extends AdvancedTemplate {
	@SerializedName("values")
	public List<ApListItemTemplate> values;

	public List<ApListItemTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		// An empty list passes; a null element throws NullPointerException.
		for (ApListItemTemplate t : values) {
			t.semanticCheck();
		}
	}

	public void setValues(List<ApListItemTemplate> values) {
		this.values = values;
	}
}
