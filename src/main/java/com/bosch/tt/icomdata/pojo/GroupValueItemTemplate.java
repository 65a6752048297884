package com.bosch.tt.icomdata.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a group value: its sid, type and value.
 */
public class GroupValueItemTemplate {
	@SerializedName("sid")
	public String sid;

	@SerializedName("type")
	public String type;

	@SerializedName("value")
	public String value;

	public GroupValueItemTemplate(String sid, String type, String value) {
		this.sid = sid;
		this.type = type;
		this.value = value;
	}

	public String getSid() {
		return sid;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
