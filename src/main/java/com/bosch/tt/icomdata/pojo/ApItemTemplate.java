package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

/**
 * An access point entry; the ssid is kept base64-encoded, as the gateway sends it.
 */
public abstract class ApItemTemplate implements Template {
	@SerializedName("ssid")
	public String ssid;

	public ApItemTemplate(String ssid) {
		this.ssid = ssid;
	}

	public String getSsid() {
		return ssid;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		if (ssid == null) {
			throw new SemanticException();
		}
	}
}
