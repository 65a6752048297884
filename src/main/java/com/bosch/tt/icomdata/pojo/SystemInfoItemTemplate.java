/*
 * One system-info entry with four strings mapped from the capitalised JSON keys Tok, Id, Ver and
 * No; getters and setters follow the key names, and semanticCheck requires every field except
 * token.
 */
package com.bosch.tt.icomdata.pojo;

import com.bosch.tt.icomdata.pojo.exception.SemanticException;
import com.google.gson.annotations.SerializedName;

public class SystemInfoItemTemplate implements Template {
	@SerializedName("Tok")
	public String token;

	@SerializedName("Id")
	public String id;

	@SerializedName("Ver")
	public String version;

	@SerializedName("No")
	public String no;

	public SystemInfoItemTemplate(String token, String id, String version, String no) {
		this.token = token;
		this.id = id;
		this.version = version;
		this.no = no;
	}

	public String getId() {
		return id;
	}

	public String getNo() {
		return no;
	}

	public String getTok() {
		return token;
	}

	public String getVer() {
		return version;
	}

	@Override
	public void semanticCheck() throws SemanticException {
		// token is not checked, so an entry without Tok passes; empty strings pass as well, as
		// only null is rejected.
		if (id == null) {
			throw new SemanticException();
		}
		if (version == null) {
			throw new SemanticException();
		}
		if (no == null) {
			throw new SemanticException();
		}
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public void setTok(String token) {
		this.token = token;
	}

	public void setVer(String version) {
		this.version = version;
	}
}
