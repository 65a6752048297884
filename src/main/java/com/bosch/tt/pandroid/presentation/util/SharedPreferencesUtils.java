/*
 * Stores ServiceError lists in the app's private shared preferences as one JSON map from list name
 * to list, under a single key. Every read parses the whole map with Gson. Every write serializes
 * it again, so each change is a full read-modify-write of the stored string. storeServiceError
 * adds or replaces one error by id, then hands its list to storeAllServiceErrors.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bosch.tt.pandroid.business.container.ServiceError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class SharedPreferencesUtils {

    private static final String PREFERENCE_KEY_SERVICE_ERROR_LIST = "service_error_list";

    public static Map<String, List<ServiceError>> getServiceErrorMap(Context context) {

        // A missing key reads as "", which Gson turns into null, so callers get null both for no
        // data and for unreadable data.
        String json = SharedPreferencesUtils.lookupProperty(context, SharedPreferencesUtils.PREFERENCE_KEY_SERVICE_ERROR_LIST);

        Map<String, List<ServiceError>> map = null;
        final Type type = new TypeToken<Map<String, List<ServiceError>>>() {}.getType();

        try {
            map = new Gson().fromJson(json, type);
        } catch (Exception exception) {
            // Any parsing failure is swallowed and shows up as a null map.
            Timber.d("unsupported JSON type");
        }

        return map;
    }

    public static List<ServiceError> getErrorList(Context context, String requestErrorList) {

        Map<String, List<ServiceError>> map = SharedPreferencesUtils.getServiceErrorMap(context);
        List<ServiceError> newList = new ArrayList<>();

        // Returns the stored list itself when the name is present, otherwise a new empty list.
        if (map != null && map.containsKey(requestErrorList)) {
            newList = map.get(requestErrorList);
        }

        return newList;
    }

    public static String lookupProperty(Context context, String key) {

        String property;
        SharedPreferences settings = context.getSharedPreferences("PandroidPreferences", Context.MODE_PRIVATE);

        // Missing keys read as "".
        property = settings.getString(key, "");

        return property;
    }

    public static void storeAllServiceErrors(Context context, List<ServiceError> errorList, String requestErrorList) {

        Map<String, List<ServiceError>> map = SharedPreferencesUtils.getServiceErrorMap(context);

        if (map == null) {
            map = new HashMap<>();
        }

        // Replaces the named list as a whole; the other lists in the map are kept.
        map.put(requestErrorList, errorList);

        Gson serializer = new Gson();
        final String json = serializer.toJson(map);

        SharedPreferencesUtils.storeProperty(context, SharedPreferencesUtils.PREFERENCE_KEY_SERVICE_ERROR_LIST, json);
    }

    public static void storeProperty(Context context, String key, String value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("PandroidPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so a later
        // lookupProperty already sees the value.
        editor.apply();
    }

    public static void storeServiceError(Context context, String requestErrorList, ServiceError newError) {

        Map<String, List<ServiceError>> map = SharedPreferencesUtils.getServiceErrorMap(context);

        if (map == null) {
            map = new HashMap<>();
        }

        List<ServiceError> currentList = map.get(requestErrorList);

        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        boolean replaced = false;

        for (ServiceError currentError : currentList) {

            // Errors match by errorId, not by equals; each match is replaced in place, and an id
            // not found is appended at the end.
            if (currentError.getErrorId().equals(newError.getErrorId())) {
                currentList.set(currentList.indexOf(currentError), newError);
                replaced = true;
            }
        }

        if (!replaced) {
            currentList.add(newError);
        }

        map.put(requestErrorList, currentList);

        // storeAllServiceErrors reloads the map and writes this list under the same name.
        SharedPreferencesUtils.storeAllServiceErrors(context, currentList, requestErrorList);
    }

}
