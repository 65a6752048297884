/*
 * Builds HttpStatusCode handlers whose only callbacks are for 401 and 500, each recording its code
 * in called, then checks which callback check() runs for a given error JSON.
 */
package com.bosch.tt.pandroid.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.JsonParseException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapping of a gateway error response to the callback registered for its status code.
 */
public class HttpStatusCodeTest {

    private final List<String> called = new ArrayList<>();

    private HttpStatusCode handler(String errorJson) {
        return new HttpStatusCode.HttpStatusCodeBuilder(errorJson)
                .unauthorized(() -> called.add("401"))
                .internalServerError(() -> called.add("500"))
                .build();
    }

    /**
     * Wraps the message in the gateway error envelope; e.g. error("500", "m") puts
     * {"errorMessage":"m"} under code 500.
     */
    private static String error(String code, String message) {
        return "{\"code\":\"" + code + "\",\"response\":\"x\",\"body\":{\"errorMessage\":\"" + message + "\"}}";
    }

    @Test
    public void aJsonParsingFailureCountsAsUnauthorized() throws Exception {
        // The code is 500, yet only the 401 callback runs: this error message is treated as
        // unauthorized.
        handler(error("500", "Request JSON Parsing Failed at body")).check();

        assertEquals("[401]", called.toString());
    }

    @Test
    public void anUnreadableResponseThrows() {
        try {
            handler("not json").check();
            fail("unreadable response");
        } catch (JsonParseException expected) {
            // the use cases catch this as their generic error
        } catch (NoHttpStatusCodeCallbackException unexpected) {
            fail("parse failure must not look like a status code");
        }
        // Nothing was recorded, so neither callback ran before the parse failed.
        assertEquals(0, called.size());
    }
}
