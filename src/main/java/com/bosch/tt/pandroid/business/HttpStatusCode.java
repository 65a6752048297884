package com.bosch.tt.pandroid.business;

/**
 * This POJO represents the HTTP status code design pattern.
 * It provides a way to use a builder pattern for desired callbacks of HTTP status codes.
 */
public class HttpStatusCode {

    /**
     * Matched case-insensitively as a substring of the error message of a 500 response; see check.
     */
    public static final String ERROR_MESSAGE_VALUE = "JSON parsing failed";

    public final String responseJson;

    /**
     * Public and mutable, so a callback can still be replaced or cleared after build.
     */
    public HttpStatusCodeCallback badRequestCallback;
    public HttpStatusCodeCallback unauthorizedCallback;
    public HttpStatusCodeCallback forbiddenCallback;
    public HttpStatusCodeCallback notFoundCallback;
    public HttpStatusCodeCallback internalServerErrorCallback;
    public HttpStatusCodeCallback serviceUnavailableCallback;
    public HttpStatusCodeCallback gatewayTimeOutCallback;
    public HttpStatusCodeCallback sslCertificateRequiredCallback;

    /**
     * Create a new HTTP handler
     *
     * @param builder callbacks
     */
    private HttpStatusCode(HttpStatusCodeBuilder builder) {
        // Callbacks are copied from the builder once, so later builder calls do not change this
        // instance.
        responseJson = builder.responseJson;
        badRequestCallback = builder.badRequestCallback;
        unauthorizedCallback = builder.unauthorizedCallback;
        forbiddenCallback = builder.forbiddenCallback;
        notFoundCallback = builder.notFoundCallback;
        internalServerErrorCallback = builder.internalServerErrorCallback;
        serviceUnavailableCallback = builder.serviceUnavailableCallback;
        gatewayTimeOutCallback = builder.gatewayTimeOutCallback;
        sslCertificateRequiredCallback = builder.sslCertificateRequiredCallback;
    }

    /**
     * Runs the callback, or throws with the parsed response when none is registered for the code.
     */
    public final void invokeCallback(JsonErrorResponse response, HttpStatusCodeCallback callback)
        throws NoHttpStatusCodeCallbackException {

        if (callback == null) {
            throw new NoHttpStatusCodeCallbackException(response);
        }
        callback.onCallback();
    }

    /**
     * Check the given HTTP JSON error response and trigger the registered callback, if any.
     *
     * @throws NoHttpStatusCodeCallbackException if no callback is defined for this code
     */
    public void check() throws NoHttpStatusCodeCallbackException {

        // Parses on every call; any parsing failure surfaces as JsonParseException from
        // JsonErrorResponse, not as NoHttpStatusCodeCallbackException.
        JsonErrorResponse response = new JsonErrorResponse(responseJson);

        switch (response.getCode()) {
            case 400: // BAD REQUEST
                invokeCallback(response, badRequestCallback);
                break;
            case 401: // UNAUTHORIZED
                invokeCallback(response, unauthorizedCallback);
                break;
            case 403: // FORBIDDEN
                invokeCallback(response, forbiddenCallback);
                break;
            case 404: // NOT FOUND
                invokeCallback(response, notFoundCallback);
                break;
            case 496: // SSL CERTIFICATE REQUIRED
                invokeCallback(response, sslCertificateRequiredCallback);
                break;
            case 500: // INTERNAL SERVER ERROR
                String errorMessage = response.getErrorMessage();
                // Example: the message "Json Parsing Failed at body" matches, while a null message
                // never does.
                boolean isJsonParsingError =
                    errorMessage != null && errorMessage.toLowerCase()
                        .contains(ERROR_MESSAGE_VALUE.toLowerCase());
                if (isJsonParsingError && unauthorizedCallback != null) {
                    // A JSON parsing failure is handled as unauthorized when such a callback exists
                    unauthorizedCallback.onCallback();
                    break;
                }
                // Reached for other 500 messages, and for parsing failures when no unauthorized
                // callback is set.
                invokeCallback(response, internalServerErrorCallback);
                break;
            case 503: // SERVICE UNAVAILABLE
                invokeCallback(response, serviceUnavailableCallback);
                break;
            case 504: // GATEWAY TIMEOUT
                invokeCallback(response, gatewayTimeOutCallback);
                break;
            // Codes not listed here, such as 502, throw even when every callback is set.
            default:
                throw new NoHttpStatusCodeCallbackException(response);

        }
    }

    /**
     * Builder pattern to define callbacks for certain HTTP status codes.
     */
    public static class HttpStatusCodeBuilder {

        /**
         * Callbacks may stay null; check then throws for that code.
         */
        public final String responseJson;

        public HttpStatusCodeCallback badRequestCallback;
        public HttpStatusCodeCallback unauthorizedCallback;
        public HttpStatusCodeCallback forbiddenCallback;
        public HttpStatusCodeCallback notFoundCallback;
        public HttpStatusCodeCallback internalServerErrorCallback;
        public HttpStatusCodeCallback serviceUnavailableCallback;
        public HttpStatusCodeCallback gatewayTimeOutCallback;
        public HttpStatusCodeCallback sslCertificateRequiredCallback;

        /**
         * Create the builder
         *
         * @param responseJson the JSON HTTP error response
         */
        public HttpStatusCodeBuilder(String responseJson) {
            this.responseJson = responseJson;
        }

        /**
         * Each setter replaces any earlier callback for its code and returns this for chaining;
         * passing null unregisters it.
         */
        public HttpStatusCodeBuilder badRequest(HttpStatusCodeCallback callback) {
            badRequestCallback = callback;
            return this;
        }

        /**
         * Create the HTTP handler for the previously defined callbacks
         *
         * @return the HTTP status code handler
         */
        public HttpStatusCode build() {
            return new HttpStatusCode(this);
        }

        public HttpStatusCodeBuilder forbidden(HttpStatusCodeCallback callback) {
            forbiddenCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder gatewayTimeOut(HttpStatusCodeCallback callback) {
            gatewayTimeOutCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder internalServerError(HttpStatusCodeCallback callback) {
            internalServerErrorCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder notFound(HttpStatusCodeCallback callback) {
            notFoundCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder serviceUnavailable(HttpStatusCodeCallback callback) {
            serviceUnavailableCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder sslCertificateRequired(HttpStatusCodeCallback callback) {
            sslCertificateRequiredCallback = callback;
            return this;
        }

        public HttpStatusCodeBuilder unauthorized(HttpStatusCodeCallback callback) {
            unauthorizedCallback = callback;
            return this;
        }
    }

    /**
     * This functional interface defines the callback for HTTP status codes
     */
    public interface HttpStatusCodeCallback {

        /**
         * Callback will be invoked if HTTP status code is configured for the callback.
         */
        void onCallback();
    }
}
