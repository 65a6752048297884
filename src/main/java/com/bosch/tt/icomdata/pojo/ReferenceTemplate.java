/*
 * Gson-bound link to another resource by id and uri. semanticCheck throws SemanticException if
 * either is null, so a reference that passes the check has both.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

/**
 * A link to another resource: its id and its uri.
 */
public class ReferenceTemplate implements Template {
	@SerializedName("id")
	public String id;

	@SerializedName("uri")
	public String uri;

	public ReferenceTemplate(String id, String uri) {
		this.id = id;
		this.uri = uri;
	}

	public String getId() {
		return id;
	}

	public String getUri() {
		return uri;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// Only null is rejected here; an empty string passes.
		if (id == null || uri == null) {
			throw new SemanticException();
		}
	}
}
