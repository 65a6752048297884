package com.bosch.tt.pandroid.presentation.util;

import com.bosch.tt.icomdata.pojo.ApPropItemTemplate;
import com.bosch.tt.pandroid.business.type.SummerWinterMode;
import com.bosch.tt.pandroid.data.ComLibGateways;

import java.util.List;

import unnamed.bo;
import unnamed.ho;
import unnamed.io;
import unnamed.jo;
import unnamed.tq;
import unnamed.xy;
import unnamed.yn;
import unnamed.zn;

public class JSONUtils {

    public static final String JSON_VALUE = "value";

    /**
     * Puts the serialized list under the key "values". If that step throws io, the failure is only
     * logged and the root is still serialized without the key.
     */
    public static String apPropItemsToJsonString(List<ApPropItemTemplate> apPropItems) {

        ho root = new ho();

        try {
            zn gsonBuilder = new zn();
            gsonBuilder.m = false;
            bo jelement = jo.a(gsonBuilder.a().a(apPropItems, new tq<List<ApPropItemTemplate>>() {}.b)).a();
            root.a.put("values", jelement);
        } catch (io jsonParseException) {
            xy.c.b(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * On io the failure is logged and root is serialized as it stands, so callers always get a
     * string and never this exception.
     */
    public static String floatToJsonString(float value) {

        ho root = new ho();

        try {
            root.a(JSON_VALUE, value);
        } catch (io jsonParseException) {
            xy.c.b(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * gateway is a primitive while internet is a nullable Boolean. They are written under
     * "connected" and "internet".
     */
    public static String onConnectionChangedJsonString(boolean gateway, Boolean internet) {

        ho root = new ho();

        try {
            root.a("connected", gateway);
            root.a("internet", internet);
        } catch (io e) {
            xy.c.c(e, e.getMessage());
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
            availableGateways = new yn().a(availableGatewayList, ComLibGateways.class);
        } catch (final IllegalStateException illegalStateException) {
            xy.c.a(illegalStateException, "exception during parsing");
        }

        return availableGateways;
    }

    public static String stringToJsonString(String value) {

        ho root = new ho();

        try {
            root.a(JSON_VALUE, value);
        } catch (io jsonParseException) {
            xy.c.b(jsonParseException.getMessage());
        }

        return root.toString();
    }

    /**
     * SUMMER_MODE maps to the value "forced" and WINTER_MODE to "off". Any other mode is logged
     * and yields the empty string. A null mode throws NullPointerException from the switch.
     */
    public static String summerWinterModeToJson(final SummerWinterMode summerWinterMode) {

        String summerWinterModeInJsonFormat = "";

        switch (summerWinterMode) {

            case SUMMER_MODE:
                summerWinterModeInJsonFormat = stringToJsonString("forced");
                break;

            case WINTER_MODE:
                summerWinterModeInJsonFormat = stringToJsonString("off");
                break;

            default:
                xy.c.d("SUMMER WINTER MODE:  %s   -   It was not possible to parse value to json", summerWinterMode);
                break;
        }

        return summerWinterModeInJsonFormat;
    }
}
