/*
 * Holds a GroupValueItemTemplate list under "values" on top of SimpleTemplate; semanticCheck only
 * requires the list to be non-null and, unlike the other list templates here, does not check its
 * items.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupValueTemplate extends SimpleTemplate {
	@SerializedName("values")
	public List<GroupValueItemTemplate> values;

	public List<GroupValueItemTemplate> getValues() {
		return values;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (values == null) {
			throw new SemanticException();
		}
	}

	public void setValues(List<GroupValueItemTemplate> values) {
		this.values = values;
	}

}
