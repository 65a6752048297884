package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

/**
 * Base of every block template: the resource id (its path) and the JSON "type" string.
 */
public abstract class SimpleTemplate implements Template {
	@SerializedName("id")
	public String id;

	@SerializedName("type")
	public String type;

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	/**
	 * Both id and type must be present.
	 */
	@Override
	public void semanticCheck() throws SemanticException {
		if (id == null || type == null) {
			throw new SemanticException();
		}
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setType(String type) {
		this.type = type;
	}
}
