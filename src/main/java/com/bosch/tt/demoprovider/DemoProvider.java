/*
 * Serves gateway requests from a JSON map that is read once in the constructor. Each resource
 * identifier maps to a stored response string holding code, response and body. GET returns the
 * stored string as a success when JSONResponse accepts it, and as an error otherwise. PUT merges
 * the sent properties into the stored body and answers 204. POST and DELETE always fail with 405,
 * and the deprecated calls fail with a demo error object. Unknown identifiers get a 404 error, and
 * generated replies are pretty-printed through the shared Gson instance.
 */
package com.bosch.tt.demoprovider;

import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.ComProviderCallback;
import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.comprovider.retryer.JSONResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DemoProvider implements ComProvider {

  /**
   * Pretty printing with HTML escaping disabled keeps characters such as < and = unescaped in the
   * replies.
   */
  private static final Gson GSON;
  private static final Logger LOGGER;
  /**
   * Maps each identifier to its full response JSON string; PUT replaces entries, so the demo state
   * changes across calls.
   */
  private Map<String, String> idMapper;

  static {
    GsonBuilder builder = new GsonBuilder();
    builder.setPrettyPrinting();
    builder.disableHtmlEscaping();
    GSON = builder.create();
    LOGGER = Logger.getLogger(DemoProvider.class.getSimpleName());
  }

  public DemoProvider(InputStream source) {
    InputStreamReader reader = new InputStreamReader(source);
    JsonElement jsonElement = new JsonParser().parse(reader);
    Type type = new TypeToken<Map<String, String>>() { } .getType();

    // The parsed tree is read as a map of strings to strings, so each stored response must appear
    // in the source as a JSON string value.
    idMapper = jsonElement == null ? null : GSON.<Map<String, String>> fromJson(
        new JsonTreeReader(jsonElement), type);
  }

  @Override
  public final void getJSONFromURI(String identifier, MessageListener messageListener) {
    if (containsResource(identifier, messageListener)) {
      String responseString = idMapper.get(identifier);
      // Building a JSONResponse only serves as a check. It throws for malformed JSON, missing
      // fields or a code outside 200 to 299, and that turns the reply into an error carrying the
      // same stored string.
      try {
        new JSONResponse(responseString);
        messageListener.onSuccess(responseString);
      } catch (Exception e) {
        messageListener.onError(responseString);
      }
    }
  }

  @Override
  public final void putJSONToURI(String identifier, String jsonString,
      MessageListener messageListener) {

    if (containsResource(identifier, messageListener)) {
      try {
        JsonObject response = GSON.fromJson(idMapper.get(identifier), JsonObject.class);
        // PUT is applied only when the stored code is exactly "200"; with any other stored code,
        // the stored entry is returned unchanged as the error.
        if (response.get("code").getAsString().equals("200")) {
          JsonObject body = response.get("body").getAsJsonObject();
          JsonElement element = GSON.fromJson(jsonString, JsonElement.class);
          JsonObject changedProperties;
          // A JSON array is stored as the new switchPoints value. Each top-level key of an object
          // replaces or adds that key in the stored body, so sending {"mode":"auto"} to the body
          // {"mode":"manual","temp":20} stores {"mode":"auto","temp":20}.
          if (element instanceof JsonArray) {
            JsonArray array = element.getAsJsonArray();
            changedProperties = new JsonObject();
            changedProperties.add("switchPoints", array);
          } else {
            changedProperties = element.getAsJsonObject();
          }
          for (Map.Entry<String, JsonElement> changedSet : changedProperties.entrySet()) {
            body.add(changedSet.getKey(), changedSet.getValue());
          }
          // The merged response is written back, so later GETs of this identifier see the change.
          idMapper.put(identifier, response.toString());

          String successResponse =
              "{"
                  + "\"response\":\"No Content\","
                  + "\"body\":\"\","
                  + "\"code\":\"204\""
                  + "}";
          messageListener.onSuccess(toPrettyString(successResponse));
        } else {
          messageListener.onError(toPrettyString(idMapper.get(identifier)));
        }
      } catch (JsonSyntaxException e) {
        if (LOGGER.isLoggable(Level.WARNING)) {
          LOGGER.warning("Oops! The JSON string:"
              + jsonString
              + " was not set for the id: "
              + identifier);
        }
        String errorResponse =
            "{"
                + "\"response\":\"Bad Request\","
                + "\"body\":\"\","
                + "\"code\":\"400\""
                + "}";
        messageListener.onError(toPrettyString(errorResponse));
      }
    }
  }

  @Override
  public final void postJSONToURI(String id, String jsonString, MessageListener messageListener) {
    String response =
        "{"
            + "\"response\":\"Method Not Allowed\","
            + "\"body\":\"\","
            + "\"code\":\"405\""
            + "}";
    messageListener.onError(toPrettyString(response));
  }

  @Override
  public final void deleteJSONFromURI(String id, MessageListener messageListener) {
    String response =
        "{"
            + "\"response\":\"Method Not Allowed\","
            + "\"body\":\"\","
            + "\"code\":\"405\""
            + "}";
    messageListener.onError(toPrettyString(response));
  }

  @Override
  @Deprecated
  public final void configureAsJSON(String configurationString, MessageListener messageListener) {
    messageListener.onError(toPrettyString(
        "{\"message\": \"Not available in demo provider\", \"result\": \"error\"}"));
  }

  @Override
  @Deprecated
  public final void init(MessageListener messageListener, Object param) {
    messageListener.onError(toPrettyString(
        "{\"message\": \"Not available in demo provider\", \"result\": \"error\"}"));
  }

  @Override
  @Deprecated
  public final void getAvailableGateways(MessageListener messageListener) {
    messageListener.onError(toPrettyString(
        "{\"message\": \"Not available in demo provider\", \"result\": \"error\"}"));
  }

  @Override
  @Deprecated
  public final void onConnectionChanged(String device, MessageListener messageListener) {
    messageListener.onError(toPrettyString(
        "{\"message\": \"Not available in demo provider\", \"result\": \"Error\"}"));
  }

  @Override
  @Deprecated
  public final void getConfigurationAsJSON(MessageListener messageListener) {
    messageListener.onError(toPrettyString(
        "{\"message\": \"Not available in demo provider\", \"result\": \"error\"}"));
  }

  @Override
  public final void getConnectionInformation(MessageListener messageListener) {
    // Connection information is always reported as a successful DEMO connection.
    messageListener.onSuccess(toPrettyString(
        "{ \"connectionType\":\"DEMO\", \"message\":\"Success\", \"result\":\"ok\" }"));
  }

  /**
   * No connection is held open, so there is nothing to release.
   */
  @Override
  public final void disconnect() { }

  @Override
  @Deprecated
  public final String getComLibVersion() {
    return "0.0.0";
  }

  @Override
  @Deprecated
  public final boolean registerMDNSGatewayEventCallback(ComProviderCallback callback) {
    return false;
  }

  /**
   * Sends the 404 error itself when the identifier is unknown, so callers only need to stop when
   * this returns false.
   */
  private boolean containsResource(String id, MessageListener messageListener) {
    boolean containsResource = true;
    if (!idMapper.containsKey(id)) {
      containsResource = false;
      String notFoundResponse =
          "{"
              + "\"response\":\"Not Found\","
              + "\"body\":\"\","
              + "\"code\":\"404\""
              + "}";
      messageListener.onError(toPrettyString(notFoundResponse));
    }
    return containsResource;
  }

  /**
   * Reformats by parsing into a JsonObject and printing it again, so the input must be a JSON
   * object; the builder's pretty printing sets the layout.
   */
  private static String toPrettyString(String jsonString) {
    return GSON.toJson(GSON.fromJson(jsonString, JsonObject.class));
  }
}
