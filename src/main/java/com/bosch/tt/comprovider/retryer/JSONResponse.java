package com.bosch.tt.comprovider.retryer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The HTTP response representation. It wraps a JSON string.
 */
public final class JSONResponse {

  private String code;
  private String response;

  public JSONObject body;

  /**
   * Instantiates a new JSON response.
   *
   * @param responseString the response content as JSON
   * @throws JSONException if a JSON exception occurs
   * @throws NumberFormatException if a number format exception occurs
   * @throws HTTPException if the HTTP code is less than 200 or equal or bigger than 300
   */

  public JSONResponse(String responseString)
      throws JSONException, NumberFormatException, HTTPException {

    JSONObject rootJson;
    try {
      rootJson = new JSONObject(responseString);
    } catch (JSONException e) {
      responseString += "}";
      rootJson = new JSONObject(responseString);
    }
    code = rootJson.getString("code");
    response = rootJson.getString("response");

    // get throws if "body" is absent; a body that is not an object leaves body null.
    Object unknownBody = rootJson.get("body");
    if (unknownBody instanceof JSONObject) {
      body = (JSONObject) unknownBody;
    } else {
      body = null;
    }
    // Runs after the fields are read, so missing fields fail with JSONException first. "204"
    // passes, "404" throws, and a non-numeric code throws NumberFormatException.
    int code_ = Integer.parseInt(code);
    if (code_ < 200 || code_ >= 300) {
      throw new HTTPException(code);
    }
  }
}
