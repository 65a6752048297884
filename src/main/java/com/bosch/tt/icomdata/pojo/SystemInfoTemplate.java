/*
 * Holds SystemInfoItemTemplate entries under "values" on top of AdvancedTemplate; semanticCheck
 * runs the inherited check, rejects a null list, then checks each entry, so one entry lacking Id,
 * Ver or No fails the whole template.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemInfoTemplate extends AdvancedTemplate {
	@SerializedName("values")
	public List<SystemInfoItemTemplate> values;

	public List<SystemInfoItemTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}

		for (SystemInfoItemTemplate sys : values) {
			sys.semanticCheck();
		}
	}

	public void setValues(List<SystemInfoItemTemplate> values) {
		this.values = values;
	}

}
