/*
 * Holds a ReferenceTemplate list under "references"; with no semanticCheck override, neither the
 * list nor its items are checked here.
 */
package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefEnumTemplate extends SimpleTemplate {
	@SerializedName("references")
	public List<ReferenceTemplate> references;

	public List<ReferenceTemplate> getReferences() {
		return references;
	}

	public void setReferences(List<ReferenceTemplate> references) {
		this.references = references;
	}
}
