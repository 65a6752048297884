/*
 * Defines the persistence contract for gateway-scoped settings: temperature range limits, mode
 * values, login data, service error lists and user profiles, each read and written by gateway id.
 * It also covers app-wide values: the first-launch flag, privacy acceptance, the last network
 * state, the last connected gateway id and the SSID remembered during pairing. Most getters return
 * one gateway's value, while getStoredGatewayList and getStoredUserProfile expose whole maps keyed
 * by gateway id.
 */
package com.bosch.tt.pandroid.data.manager;

import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.business.container.UserProfile;
import com.bosch.tt.pandroid.data.LoginDataPand;
import com.bosch.tt.pandroid.data.type.NetworkConnectionState;

import java.util.List;
import java.util.Map;

public interface StorageManager {

  Float getCHMinRangeTemperature(String gatewayId);

  void storeCHMinRangeTemperature(Float value, String gatewayId);

  Float getDHWMinRangeTemperature(String gatewayId);

  void storeDHWMinRangeTemperature(Float value, String gatewayId);

  Float getCHMaxRangeTemperature(String gatewayId);

  void storeCHMaxRangeTemperature(Float value, String gatewayId);

  Float getDHWMaxRangeTemperature(String gatewayId);

  void storeDHWMaxRangeTemperature(Float value, String gatewayId);

  void storeGateway(String gatewayId, LoginDataPand loginData);

  void storeLastConnectedGatewayId(String lastConnectedGatewayId);

  Map<String, LoginDataPand> getStoredGatewayList();

  void storeErrorList(List<ServiceError> errorList, String gatewayId);

  List<ServiceError> getStoredErrorList(String gatewayId);

  boolean getFirstAppUsage();

  String getLastConnectedGatewayId();

  void storeFirstAppUsage(boolean firstTime);

  Map<String, Float> getModeValues(String gatewayId);

  void storeModeValues(Map<String, Float> modeValues, String gatewayId);

  Map<String, UserProfile> getStoredUserProfile();

  UserProfile getUserProfile(String gatewayId);

  void storeUserProfile(String gatewayId, UserProfile userProfile);

  Long getPrivacyAcceptance();

  void storePrivacyAcceptance(Long date);

  NetworkConnectionState getLastNetworkConnectionState();

  void storeLastNetworkConnectionState(NetworkConnectionState networkState);

  String getPairingLastConnectedSsid();

  void storePairingLastConnectedSsid(String ssid);
}
