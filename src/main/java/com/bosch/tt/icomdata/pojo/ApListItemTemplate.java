/*
 * One scanned entry: extends ApItemTemplate's ssid with Gson-mapped secType and strength strings,
 * adds their null checks to the inherited semanticCheck, and copies itself through the
 * constructor.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class ApListItemTemplate extends ApItemTemplate implements Cloneable {
	@SerializedName("secType")
	public String secType;

	@SerializedName("strength")
	public String strength;

	public ApListItemTemplate(String ssid, String secType, String strength) {
		super(ssid);
		this.secType = secType;
		this.strength = strength;
	}

	@Override
	public Object clone() {
		return new ApListItemTemplate(ssid, secType, strength);
	}

	public String getSecType() {
		return secType;
	}

	public String getStrength() {
		return strength;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		if (secType == null || strength == null) {
			throw new SemanticException();
		}
	}

	public void setSecType(String secType) {
		this.secType = secType;
	}

	public void setStrength(String strength) {
		this.strength = strength;
	}
}
