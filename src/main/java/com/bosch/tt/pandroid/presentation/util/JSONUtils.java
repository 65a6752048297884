package com.bosch.tt.pandroid.presentation.util;

import com.bosch.tt.icomdata.pojo.ApPropItemTemplate;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.data.ComLibGateways;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import timber.log.Timber;

public class JSONUtils {

    public static final String JSON_VALUE = "value";

    /**
     * Puts the serialized list under the key "values". If that step throws JsonParseException, the failure is only
     * logged and the root is still serialized without the key.
     */
    public static String apPropItemsToJsonString(List<ApPropItemTemplate> apPropItems) {

        JsonObject root = new JsonObject();

        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.disableHtmlEscaping();
            JsonArray jelement = JsonParser.parseString(gsonBuilder.create().toJson(apPropItems, new TypeToken<List<ApPropItemTemplate>>() {}.getType())).getAsJsonArray();
            root.add("values", jelement);
        } catch (JsonParseException jsonParseException) {
            Timber.e(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * On JsonParseException the failure is logged and root is serialized as it stands, so callers always get a
     * string and never this exception.
     */
    public static String floatToJsonString(float value) {

        JsonObject root = new JsonObject();

        try {
            root.addProperty(JSON_VALUE, value);
        } catch (JsonParseException jsonParseException) {
            Timber.e(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * gateway is a primitive while internet is a nullable Boolean. They are written under
     * "connected" and "internet".
     */
    public static String onConnectionChangedJsonString(boolean gateway, Boolean internet) {

        JsonObject root = new JsonObject();

        try {
            root.addProperty("connected", gateway);
            root.addProperty("internet", internet);
        } catch (JsonParseException e) {
            Timber.w(e, e.getMessage());
        }

        return root.toString();
    }

    /**
     * Returns null when parsing throws IllegalStateException, so callers must check for null.
     * Other runtime exceptions propagate.
     */
    public static ComLibGateways parseAvailableGateways(final String availableGatewayList) {

        ComLibGateways availableGateways = null;

        try {
            availableGateways = new Gson().fromJson(availableGatewayList, ComLibGateways.class);
        } catch (final IllegalStateException illegalStateException) {
            Timber.d(illegalStateException, "exception during parsing");
        }

        return availableGateways;
    }

    public static String stringToJsonString(String value) {

        JsonObject root = new JsonObject();

        try {
            root.addProperty(JSON_VALUE, value);
        } catch (JsonParseException jsonParseException) {
            Timber.e(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * SUMMER maps to the value "off" and WINTER to "forced". Any other mode is logged
     * and yields the empty string. A null mode throws NullPointerException from the switch.
     */
    public static String summerWinterModeToJson(final SummerWinterMode summerWinterMode) {

        String summerWinterModeInJsonFormat = "";

        switch (summerWinterMode) {

            case SUMMER:
                summerWinterModeInJsonFormat = stringToJsonString("off");
                break;

            case WINTER:
                summerWinterModeInJsonFormat = stringToJsonString("forced");
                break;

            default:
                Timber.w("SUMMER WINTER MODE:  %s   -   It was not possible to parse value to json", summerWinterMode);
                break;
        }

        return summerWinterModeInJsonFormat;
    }
}
