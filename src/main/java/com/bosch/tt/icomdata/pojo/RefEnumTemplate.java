package com.bosch.tt.icomdata.pojo;

import java.util.List;

import unnamed.JsonName;

/**
 * Does not override semanticCheck, so references may be null or empty and still pass.
 */
public class RefEnumTemplate extends SimpleTemplate {
	@JsonName("references")
	public List<ReferenceTemplate> references;

	public List<ReferenceTemplate> getReferences() {
		return references;
	}

	public void setReferences(List<ReferenceTemplate> references) {
		this.references = references;
	}
}
