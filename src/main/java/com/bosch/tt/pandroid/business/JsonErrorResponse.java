package com.bosch.tt.pandroid.business;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * This class parses a JSON error HTTP response and provides several getter methods for
 * the different JSON values.
 */
public class JsonErrorResponse {

    public static final String ERROR_MESSAGE_KEY = "errorMessage";

    public JsonObject body;
    public String errorMessage;

    public int code;
    public String response;

    /**
     * The code must be a decimal integer string, e.g. "404" gives 404. Any Throwable raised while
     * parsing is rethrown wrapped in JsonParseException.
     */
    public JsonErrorResponse(String responseJson) {
        try {
            JsonObject jsonObject = JsonParser.parseString(responseJson).getAsJsonObject();

            code = Integer.parseInt(jsonObject.get("code").getAsString());
            response = jsonObject.get("response").getAsString();

            JsonElement jsonElement = jsonObject.get("body");
            // if jsonElement is not an object or null, body will be set to null
            body = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            
            // errorMessage stays null when the body is absent or lacks the key.
            if (body != null && body.get(ERROR_MESSAGE_KEY) != null) {
                errorMessage = body.get(ERROR_MESSAGE_KEY).getAsString();
            }

        } catch (Throwable e) {
            throw new JsonParseException(e);
        }

    }

    /**
     * @return the parsed response, or null when responseJson is not a JSON error response
     */
    public static JsonErrorResponse parseOrNull(String responseJson) {
        try {
            return new JsonErrorResponse(responseJson);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public JsonObject getBody() {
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
