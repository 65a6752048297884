/*
 * Adds Gson-mapped recordable and writeable integer flags on top of SimpleTemplate for the
 * subclasses that carry them; writeable starts at 1 when an instance is built with new.
 */
package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

public abstract class AdvancedTemplate extends SimpleTemplate {
	@SerializedName("recordable")
	public Integer recordable;

	@SerializedName("writeable")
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
