/*
 * Parses a reply string into a JSON object, keeps its code, response and body in public fields,
 * and throws HTTPException with the code unless it equals "200".
 */
package com.bosch.tt.icomdata.json;

import com.bosch.tt.comprovider.retryer.HTTPException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

@Deprecated
public class JSONResponse {
	public JsonObject body;
	public String code;
	public String response;

	public JSONResponse(String json) throws HTTPException {
		JsonObject jObj;

		try {
			jObj = JsonParser.parseString(json).getAsJsonObject();
		} catch (JsonSyntaxException e) {
			// retry with a closing brace in case the payload was truncated
			jObj = JsonParser.parseString(json + "}").getAsJsonObject();
		}
		code = jObj.get("code").getAsString();
		response = jObj.get("response").getAsString();

		final JsonElement element = jObj.get("body");
		// An absent body, JSON null, an array or a primitive all leave body null.
		if (element instanceof JsonObject) {
			body = (JsonObject) element;
		} else {
			body = null;
		}

		// The comparison is on the string form, so a numeric 200 in the reply also passes.
		if (!code.equals("200")) {
			throw new HTTPException(code);
		}
	}

	public JsonObject getBody() {
		return body;
	}

	public String getCode() {
		return code;
	}

	public String getResponse() {
		return response;
	}
}
