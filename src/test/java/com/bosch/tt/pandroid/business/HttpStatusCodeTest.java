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
                .notFound(() -> called.add("404"))
                .gatewayTimeOut(() -> called.add("504"))
                .build();
    }

    private static String error(String code, String message) {
        return "{\"code\":\"" + code + "\",\"response\":\"x\",\"body\":{\"errorMessage\":\"" + message + "\"}}";
    }

    @Test
    public void eachCodeRunsItsCallbackAndAJsonParsingFailureCountsAsUnauthorized() throws Exception {
        handler(error("404", "Not found")).check();
        handler(error("504", "Timeout")).check();
        handler(error("500", "Internal error")).check();
        handler(error("500", "Request JSON Parsing Failed at body")).check();

        assertEquals("[404, 504, 500, 401]", called.toString());
    }

    @Test
    public void aCodeWithoutCallbackOrAnUnreadableResponseThrows() {
        try {
            handler(error("503", "Unavailable")).check();
            fail("no callback for 503");
        } catch (NoHttpStatusCodeCallbackException expected) {
            assertEquals(503, expected.response.getCode());
        }
        try {
            handler("not json").check();
            fail("unreadable response");
        } catch (JsonParseException expected) {
            // the use cases catch this as their generic error
        } catch (NoHttpStatusCodeCallbackException unexpected) {
            fail("parse failure must not look like a status code");
        }
        assertEquals(0, called.size());
    }
}
