package com.bosch.tt.pandroid.business;

import unnamed.eo;
import unnamed.ho;
import unnamed.io;
import unnamed.jo;

/**
 * This class parses a JSON error HTTP response and provides several getter methods for
 * the different JSON values.
 */
public class JsonErrorResponse {

    public static final String ERROR_MESSAGE_KEY = "errorMessage";

    public ho body;
    public String errorMessage;

    public int code;
    public String response;

    /**
     * The code must be a decimal integer string, e.g. "404" gives 404. Any Throwable raised while
     * parsing is rethrown wrapped in io.
     */
    public JsonErrorResponse(String responseJson) {
        try {
            ho jsonObject = jo.a(responseJson).b();

            code = Integer.parseInt(jsonObject.a("code").d());
            response = jsonObject.a("response").d();

            eo jsonElement = jsonObject.a("body");
            // if jsonElement is not an object or null, body will be set to null
            body = jsonElement instanceof ho ? (ho) jsonElement : null;
            
            // errorMessage stays null when the body is absent or lacks the key.
            if (body != null && body.a.a(ERROR_MESSAGE_KEY) != null) {
                errorMessage = body.a(ERROR_MESSAGE_KEY).d();
            }

        } catch (Throwable e) {
            throw new io(e);
        }

    }

    public ho getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponse() {
        return response;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("code: ").append(code);
        sb.append(", response: \"").append(response).append("\"");
        sb.append(", body: ");
        if (body != null) {
            sb.append(body.toString());
        } else {
            // A null body prints as an empty quoted string.
            sb.append("\"\"");
        }
        return sb.toString();
    }
}
