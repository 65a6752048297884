package com.bosch.tt.pandroid.business;

import unnamed.StringBuilderUtils;

/**
 * This exception will be thrown when a (JSON) HTTP error response is received, but no callback is
 * registered for the corresponding status code.
 */
public class NoHttpStatusCodeCallbackException extends Exception {

    /**
     * Kept so callers can read the code and body of the response that had no callback.
     */
    final public JsonErrorResponse response;

    public NoHttpStatusCodeCallbackException(JsonErrorResponse response) {
        this.response = response;
    }

    @Override
    public String getMessage() {
        // The message embeds the code, response and body via JsonErrorResponse.toString.
        return StringBuilderUtils.builder(
            "Oops! No callback registered for the HTTP response ").append(response.toString())
            .toString();
    }

}
