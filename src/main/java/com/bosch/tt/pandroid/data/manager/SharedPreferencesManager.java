/*
 * Persists per-gateway app settings and a few global flags in one private SharedPreferences file.
 * Most values are maps keyed by gateway id, serialized with Gson into one JSON string per
 * preference key. Each store call reads the whole map, replaces one gateway's entry and writes the
 * whole map back. Readers fall back to defaults, empty results or null when nothing is stored.
 * Temperature ranges and mode values add a second map level whose inner keys are the KEY_RANGE_*
 * and KEY_MODE_* constants, and getInst offers a shared instance.
 */
package com.bosch.tt.pandroid.data.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.bosch.tt.pandroid.Configuration;
import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.type.NetworkConnectionState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;

public class SharedPreferencesManager implements StorageManager {

  /**
   * These name entries inside a gateway's mode or range map, not preference entries.
   */
  public static final String KEY_MODE_HOME_CH = "key_mode_home_ch";
  public static final String KEY_MODE_HOME_DHW = "key_mode_home_dhw";
  public static final String KEY_MODE_SLEEP_CH = "key_mode_sleep_ch";
  public static final String KEY_MODE_SLEEP_DHW = "key_mode_sleep_dhw";
  public static final String KEY_RANGE_MIN_CH = "key_range_min_ch";
  public static final String KEY_RANGE_MAX_CH = "key_range_max_ch";
  public static final String KEY_RANGE_MIN_DHW = "key_range_min_dhw";
  public static final String KEY_RANGE_MAX_DHW = "key_range_max_dhw";
  public static final String KEY_MODE_OUTSIDE_DHW = "key_mode_outside_dhw";
  public static final String KEY_MODE_AUTO_DHW = "key_mode_auto_dhw";

  /**
   * SharedPreference file key names
   */
  public static final String KEY_LOGIN_DATA = "logindata";
  /**
   * The first-time flag is stored as a boolean and the privacy date as a long; every other key
   * holds a string, most of them a JSON document.
   */
  public static final String KEY_LAST_LOGIN_DATA = "lastlogindata";
  public static final String KEY_APP_FIRST_TIME = "appfirsttime";
  public static final String KEY_MODE_CONFIGURATION = "modeconfiguration";
  public static final String KEY_RANGE_TEMPERATURES = "rangetemperatures";
  public static final String KEY_USER_PROFILE = "userprofile";
  public static final String KEY_PRIVACY_ACCEPTANCE = "privacy_acceptance_date";
  public static final String KEY_LAST_NETWORK_STATE = "lastnetworkstate";
  public static final String KEY_PAIRING_LAST_NETWORK_SSID = "pairinglastnetworkssid";
  public static final String KEY_SERVICE_MESSAGES = "service_error_list";
  /**
   * Set once by getInst and reused afterwards; the context passed to later getInst calls is
   * ignored.
   */
  public static SharedPreferencesManager instance;
  public final SharedPreferences preferences;

  public SharedPreferencesManager(Context context) {
    // Every member reads and writes this one file, opened in MODE_PRIVATE so only this app can
    // access it.
    preferences = context.getSharedPreferences("PandroidPreferences", Context.MODE_PRIVATE);
  }

  public static SharedPreferencesManager getInst(Context context) {
    if (instance == null) {
      instance = new SharedPreferencesManager(context);
    }

    return instance;
  }

  @Override
  public Float getCHMinRangeTemperature(String gatewayId) {
    // The map is never null because getTemperatureRanges supplies defaults, but the returned Float
    // can still be null if a stored map lacks this key.
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    return rangeValues.get(KEY_RANGE_MIN_CH);
  }

  @Override
  public Float getCHMaxRangeTemperature(String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    return rangeValues.get(KEY_RANGE_MAX_CH);
  }

  @Override
  public Float getDHWMinRangeTemperature(String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    return rangeValues.get(KEY_RANGE_MIN_DHW);
  }

  @Override
  public Float getDHWMaxRangeTemperature(String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    return rangeValues.get(KEY_RANGE_MAX_DHW);
  }

  @Override
  public void storeCHMinRangeTemperature(Float value, String gatewayId) {
    // Read-modify-write: on the first store for a gateway the defaults are carried along. For
    // example, storeCHMinRangeTemperature(30f, "gw1") persists gw1 as min_ch 30, max_ch 82,
    // min_dhw 35 and max_dhw 60.
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    rangeValues.put(KEY_RANGE_MIN_CH, value);
    storeTemperatureRanges(rangeValues, gatewayId);
  }

  @Override
  public void storeCHMaxRangeTemperature(Float value, String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    rangeValues.put(KEY_RANGE_MAX_CH, value);
    storeTemperatureRanges(rangeValues, gatewayId);
  }

  @Override
  public void storeDHWMinRangeTemperature(Float value, String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    rangeValues.put(KEY_RANGE_MIN_DHW, value);
    storeTemperatureRanges(rangeValues, gatewayId);
  }

  @Override
  public void storeDHWMaxRangeTemperature(Float value, String gatewayId) {
    Map<String, Float> rangeValues = getTemperatureRanges(gatewayId);
    rangeValues.put(KEY_RANGE_MAX_DHW, value);
    storeTemperatureRanges(rangeValues, gatewayId);
  }

  public final Map<String, Float> getTemperatureRanges(String gatewayId) {
    Map<String, Float> rangeValues;

    Map<String, Map<String, Float>> storedRanges = getStoredRangeTemperatures();
    // A gateway with no stored entry, or a store with nothing saved at all, gets defaults of 35 to
    // 82 for CH and 35 to 60 for DHW. These defaults are not written back until a store method
    // runs.
    if (storedRanges != null && storedRanges.get(gatewayId) != null) {
      rangeValues = storedRanges.get(gatewayId);
    } else {
      rangeValues = new HashMap<>();
      rangeValues.put(KEY_RANGE_MIN_CH, 35f);
      rangeValues.put(KEY_RANGE_MAX_CH, 82f);
      rangeValues.put(KEY_RANGE_MIN_DHW, 35f);
      rangeValues.put(KEY_RANGE_MAX_DHW, 60f);
    }
    return rangeValues;
  }

  public final void storeTemperatureRanges(Map<String, Float> ranges, String gatewayId) {
    // Other gateways' entries survive because the full map is re-read before this gateway's entry
    // is replaced.
    Map<String, Map<String, Float>> storedRanges = getStoredRangeTemperatures();
    if (storedRanges == null) {
      storedRanges = new HashMap<>();
    }
    storedRanges.put(gatewayId, ranges);
    storeProperty(KEY_RANGE_TEMPERATURES, new Gson().toJson(storedRanges));
  }

  public final Map<String, Map<String, Float>> getStoredRangeTemperatures() {
    // Gson returns null for the empty default string, so callers must null-check the result.
    String json = preferences.getString(KEY_RANGE_TEMPERATURES, "");
    Type type = new TypeToken<Map<String, Map<String, Float>>>() {}.getType();
    return new Gson().fromJson(json, type);
  }

  public void storeProperty(String propertyKey, String propertyValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(propertyKey, propertyValue);
    // apply updates the in-memory preferences at once and writes to disk asynchronously, so a read
    // right after a store sees the new value.
    editor.apply();
  }

  public void storeProperty(String propertyKey, boolean propertyValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(propertyKey, propertyValue);
    editor.apply();
  }

  public void storeProperty(String propertyKey, long propertyValue) {
    SharedPreferences.Editor editor = preferences.edit();
    editor.putLong(propertyKey, propertyValue);
    editor.apply();
  }

  @Override
  public void storeGateway(String gatewayId, LoginDataPand loginData) {
    // Storing a gateway id that is already present overwrites its login data; other gateways are
    // kept.
    Map<String, LoginDataPand> gatewayList = getStoredGatewayList();

    if (gatewayList == null) {
      gatewayList = new HashMap<>();
    }
    gatewayList.put(gatewayId, loginData);

    storeProperty(KEY_LOGIN_DATA, new Gson().toJson(gatewayList));
  }

  @Override
  public void storeLastConnectedGatewayId(String gatewayId) {
    storeProperty(KEY_LAST_LOGIN_DATA, gatewayId);
  }

  @Override
  public Map<String, LoginDataPand> getStoredGatewayList() {
    // Null when no gateway has been stored yet, because the default "" parses to null.
    String json = preferences.getString(KEY_LOGIN_DATA, "");
    Type type = new TypeToken<Map<String, LoginDataPand>>() {}.getType();
    return new Gson().fromJson(json, type);
  }

  public final Map<String, List<ServiceError>> getStoredErrorMap() {
    String json = preferences.getString(KEY_SERVICE_MESSAGES, "");
    Type type = new TypeToken<Map<String, List<ServiceError>>>() {}.getType();
    return new Gson().fromJson(json, type);
  }

  @Override
  public void storeErrorList(List<ServiceError> errorList, String gatewayId) {
    Map<String, List<ServiceError>> errorMap = getStoredErrorMap();

    if (errorMap == null) {
      errorMap = new HashMap<>();
    }

    errorMap.put(gatewayId, errorList);
    storeProperty(KEY_SERVICE_MESSAGES, new Gson().toJson(errorMap));
  }

  @Override
  public List<ServiceError> getStoredErrorList(String gatewayId) {
    Map<String, List<ServiceError>> errorMap = getStoredErrorMap();
    // An empty list, not null, is returned when nothing was stored for this gateway or nothing was
    // stored at all.
    List<ServiceError> errorList = new ArrayList<>();
    if (errorMap != null && errorMap.containsKey(gatewayId)) {
      errorList = errorMap.get(gatewayId);
    }
    return errorList;
  }

  @Override
  public boolean getFirstAppUsage() {
    // Defaults to true, so a fresh install reports first usage until storeFirstAppUsage(false) is
    // called.
    return preferences.getBoolean(KEY_APP_FIRST_TIME, true);
  }

  @Override
  public String getLastConnectedGatewayId() {
    // Empty string when no gateway has been connected yet.
    return preferences.getString(KEY_LAST_LOGIN_DATA, "");
  }

  @Override
  public void storeFirstAppUsage(boolean firstTime) {
    storeProperty(KEY_APP_FIRST_TIME, firstTime);
  }

  @Override
  public Map<String, Float> getModeValues(String gatewayId) {
    Map<String, Float> returnMap;
    Map<String, Map<String, Float>> storedConfiguration = getStoredModeConfiguration();
    // Defaults come from the Configuration constants for the home, sleep, outside and auto modes;
    // as with the ranges, they are persisted only once storeModeValues runs.
    if (storedConfiguration != null && storedConfiguration.get(gatewayId) != null) {
      returnMap = storedConfiguration.get(gatewayId);
    } else {
      returnMap = new HashMap<>();
      returnMap.put(KEY_MODE_HOME_CH, Configuration.MODE_HOME_CH_DEFAULT);
      returnMap.put(KEY_MODE_HOME_DHW, Configuration.MODE_HOME_DHW_DEFAULT);
      returnMap.put(KEY_MODE_SLEEP_CH, Configuration.MODE_SLEEP_CH_DEFAULT);
      returnMap.put(KEY_MODE_SLEEP_DHW, Configuration.MODE_SLEEP_DHW_DEFAULT);
      returnMap.put(KEY_MODE_OUTSIDE_DHW, Configuration.MODE_OUTSIDE_DHW_TEMPERATURE);
      returnMap.put(KEY_MODE_AUTO_DHW, Configuration.MODE_AUTO_DHW_TEMPERATURE);
    }
    return returnMap;
  }

  @Override
  public void storeModeValues(Map<String, Float> modeValues, String gatewayId) {
    // The given map replaces the gateway's whole mode map, so it should carry every mode key,
    // typically by starting from getModeValues.
    Map<String, Map<String, Float>> storedConfiguration = getStoredModeConfiguration();
    if (storedConfiguration == null) {
      storedConfiguration = new HashMap<>();
    }
    //Put value into map
    storedConfiguration.put(gatewayId, modeValues);

    //Store the new Map
    storeProperty(KEY_MODE_CONFIGURATION, new Gson().toJson(storedConfiguration));
  }

  public final Map<String, Map<String, Float>> getStoredModeConfiguration() {
    String json = preferences.getString(KEY_MODE_CONFIGURATION, "");
    Type type = new TypeToken<Map<String, Map<String, Float>>>() {}.getType();
    return new Gson().fromJson(json, type);
  }

  @Override
  public Map<String, UserProfile> getStoredUserProfile() {
    String json = preferences.getString(KEY_USER_PROFILE, "");
    Type type = new TypeToken<Map<String, UserProfile>>() {}.getType();
    return new Gson().fromJson(json, type);
  }

  @Override
  public UserProfile getUserProfile(String gatewayId) {
    Map<String, UserProfile> storedUserProfile = getStoredUserProfile();
    // Null when no profile was stored for this gateway.
    if (storedUserProfile != null && storedUserProfile.containsKey(gatewayId)) {
      return storedUserProfile.get(gatewayId);
    }
    return null;
  }

  @Override
  public void storeUserProfile(String gatewayId, UserProfile userProfile) {
    Map<String, UserProfile> storedUserProfile = getStoredUserProfile();
    if (storedUserProfile == null) {
      storedUserProfile = new HashMap<>();
    }
    storedUserProfile.put(gatewayId, userProfile);
    storeProperty(KEY_USER_PROFILE, new Gson().toJson(storedUserProfile));
  }

  @Override
  public Long getPrivacyAcceptance() {
    // 0 when no acceptance value has been stored.
    return preferences.getLong(KEY_PRIVACY_ACCEPTANCE, 0);
  }

  @Override
  public void storePrivacyAcceptance(Long date) {
    // Unboxing means date must not be null.
    storeProperty(KEY_PRIVACY_ACCEPTANCE, date.longValue());
  }

  @Override
  public NetworkConnectionState getLastNetworkConnectionState() {
    NetworkConnectionState networkState = null;
    // Any parse failure is logged and yields null, the same result as when nothing has been stored
    // yet.
    try {
      String json = preferences.getString(KEY_LAST_NETWORK_STATE, "");
      networkState = new Gson().fromJson(json, NetworkConnectionState.class);
    } catch (Exception e) {
      AppLogger.log.error(e, "Exception getting network state");
    }
    return networkState;
  }

  @Override
  public void storeLastNetworkConnectionState(NetworkConnectionState networkState) {
    storeProperty(KEY_LAST_NETWORK_STATE, new Gson().toJson(networkState));
  }

  @Override
  public String getPairingLastConnectedSsid() {
    return preferences.getString(KEY_PAIRING_LAST_NETWORK_SSID, "");
  }

  @Override
  public void storePairingLastConnectedSsid(String ssid) {
    storeProperty(KEY_PAIRING_LAST_NETWORK_SSID, ssid);
  }
}
