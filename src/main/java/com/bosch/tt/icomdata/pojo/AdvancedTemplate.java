package com.bosch.tt.icomdata.pojo;

import unnamed.JsonName;

/**
 * The writeable field starts at 1 and keeps that value unless the JSON or the setter replaces it.
 */
public abstract class AdvancedTemplate extends SimpleTemplate {
	@JsonName("recordable")
	public Integer recordable;

	@JsonName("writeable")
	public Integer writeable = 1;

	public Integer getRecordable() {
		return recordable;
	}

	public Integer getWriteable() {
		return writeable;
	}

	public void setRecordable(Integer recordable){
		this.recordable = recordable;
	}

	public void setWritable(Integer writable) {
		this.writeable = writable;
	}
}
