/*
 * Extends ApItemTemplate's ssid with a Gson-mapped passphrase string; semanticCheck adds a null
 * check for it after the inherited check, and clone rebuilds the entry through the constructor.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class ApPropItemTemplate extends ApItemTemplate implements Cloneable {
	@SerializedName("passphrase")
	public String passphrase;

	public ApPropItemTemplate(String ssid, String passphrase) {
		super(ssid);
		this.passphrase = passphrase;
	}

	@Override
	public Object clone() {
		return new ApPropItemTemplate(ssid, passphrase);
	}

	public String getPassphrase() {
		return passphrase;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		super.semanticCheck();
		// An empty passphrase passes; only null is rejected.
		if (passphrase == null) {
			throw new SemanticException();
		}
	}

	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}
}
