package com.bosch.tt.comlibprovider;

import com.bosch.de.tt.comlib.ComLib;
import com.bosch.de.tt.comlib.ComlibCallbackListener;
import com.bosch.de.tt.comlib.service_type_t;
import com.bosch.de.tt.comlib.userdata_t;
import com.bosch.tt.comprovider.ComProvider;
import com.bosch.tt.comprovider.ComProviderCallback;
import com.bosch.tt.comprovider.MessageListener;

@SuppressWarnings("PMD.UnusedPrivateField")
public final class ComLibProvider extends ComlibCallbackListener implements ComProvider {

  private final service_type_t serviceType;
  private final userdata_t userData = new userdata_t();

  /**
   * Constructs a ComLibProvider object.
   *
   * @param gatewayID The gateway serial number.
   * @param gatewayPassword The gateway password.
   * @param userAgentString {@link String} representing the unique cloud client id
   * @param userPassword The user password
   * @param jumpHost The jump host
   * @param jumpHostPort The jump host port
   * @param serviceType The service type to use
   */
  public ComLibProvider(
      String gatewayID,
      String gatewayPassword,
      String userAgentString,
      String userPassword,
      String jumpHost,
      String jumpHostPort,
      service_type_t serviceType) {
    this(gatewayID, gatewayPassword, userAgentString, userPassword, null, jumpHost, jumpHostPort,
        false, serviceType);
  }

  /**
   * Constructs a ComLibProvider object that also names the server host and whether to
   * communicate securely.
   *
   * @param gatewayID The gateway serial number.
   * @param gatewayPassword The gateway password.
   * @param userAgentString {@link String} representing the unique cloud client id
   * @param userPassword The user password
   * @param serverHost The server host
   * @param jumpHost The jump host
   * @param jumpHostPort The jump host port
   * @param useSecureCommunication whether to communicate securely
   * @param serviceType The service type to use
   */
  public ComLibProvider(
      String gatewayID,
      String gatewayPassword,
      String userAgentString,
      String userPassword,
      String serverHost,
      String jumpHost,
      String jumpHostPort,
      boolean useSecureCommunication,
      service_type_t serviceType) {
    super();
    userData.setGatewayId(gatewayID);
    userData.setGatewayPassword(gatewayPassword);
    userData.setUserAgent(userAgentString);
    userData.setUserPassword(userPassword);
    userData.setServerHost(serverHost);
    userData.setJumpHost(jumpHost);
    userData.setJumpHostPort(jumpHostPort);
    userData.setUseSecureCommunication(useSecureCommunication);
    this.serviceType = serviceType;
  }

  @Override
  public void getJSONFromURI(String resourceID, MessageListener listener) {
    ComLib.GetJSONFromURI(
        resourceID,
        userData,
        new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener(listener)),
        serviceType);
  }

  @Override
  public void putJSONToURI(String resourceID, String data, MessageListener listener) {
    ComLib.PutJSONToURI(
        resourceID,
        userData,
        data,
        new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener(listener)),
        serviceType);
  }

  @Override
  public void postJSONToURI(String resourceID, String data, MessageListener listener) {
    ComLib.PostJSONToURI(
        resourceID,
        userData,
        data,
        new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener(listener)),
        serviceType);
  }

  @Override
  public void deleteJSONFromURI(String resourceID, MessageListener listener) {
    ComLib.DeleteJSONFromURI(
        resourceID,
        userData,
        new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener(listener)),
        serviceType);
  }

  @Override
  public void disconnect() {
    ComLib.Disconnect(userData, serviceType);
  }

  @Deprecated
  @Override
  public void configureAsJSON(String configuration, MessageListener messageListener) {
    Provider.configureAsJSON(configuration, messageListener);
  }

  @Deprecated
  @Override
  public void init(MessageListener messageListener, Object platformSpecificObject) {
    Provider.init(messageListener, platformSpecificObject);
  }

  @Deprecated
  @Override
  public void getAvailableGateways(MessageListener messageListener) {
    Provider.getAvailableGateways(messageListener);
  }

  @Deprecated
  @Override
  public String getComLibVersion() {
    return Provider.getComLibVersion();
  }

  @Deprecated
  @Override
  public void onConnectionChanged(String id, MessageListener messageListener) {
    Provider.onConnectionChanged(id, messageListener);
  }

  @Deprecated
  @Override
  public void getConfigurationAsJSON(MessageListener messageListener) {
    Provider.getConfigurationAsJSON(messageListener);
  }

  @Deprecated
  @Override
  public boolean registerMDNSGatewayEventCallback(ComProviderCallback comProviderCallback) {
    return Provider.registerMDNSGatewayEventCallback(comProviderCallback);
  }

  @Override
  public void getConnectionInformation(MessageListener messageListener) {
    ComLib.GetConnectionInformation(
        userData,
        serviceType,
        new ComLibProviderCallbackNotifier(new ComLibProviderCallbackListener(messageListener)));
  }

}
