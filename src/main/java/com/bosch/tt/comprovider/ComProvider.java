package com.bosch.tt.comprovider;

/**
 * Entry point API for all communication actions with the gateway.
 */
public interface ComProvider {

  /**
   * Executes a GET HTTP command.
   *
   * @param identifier the resource Id
   * @param listener the message listener
   */
  void getJSONFromURI(String identifier, MessageListener listener);

  /**
   * Executes a PUT HTTP command.
   *
   * @param identifier the resource Id
   * @param jsonString the JSON string
   * @param listener the message listener
   */
  void putJSONToURI(String identifier, String jsonString, MessageListener listener);

  /**
   * Executes a POST HTTP command.
   *
   * @param identifier the request Id
   * @param jsonString the JSON string
   * @param listener the message listener
   */
  void postJSONToURI(String identifier, String jsonString, MessageListener listener);

  /**
   * Executes a DELETE HTTP command.
   *
   * @param identifier the request Id
   * @param listener the message listener
   */
  void deleteJSONFromURI(String identifier, MessageListener listener);

  /**
   * Gets the connection type and whether if it is active.
   *
   * @param listener the message listener
   */
  void getConnectionInformation(MessageListener listener);

  /**
   * Disconnects the {@link ComProvider}.
   */
  void disconnect();

  /**
   * Gets the version of the client.
   *
   * @return the version of the client
   * @deprecated not used anymore
   */
  @Deprecated
  String getComLibVersion();

  /**
   * Returns if successfully registered.
   *
   * @param callback the callback
   * @return true if successfully registered
   * @deprecated not used anymore
   */
  @Deprecated
  boolean registerMDNSGatewayEventCallback(ComProviderCallback callback);

  /**
   * Configures the client as provided by the JSON string.
   *
   * @param configurationString the JSON string
   * @param listener the message listener
   * @deprecated not used anymore
   */
  @Deprecated
  void configureAsJSON(String configurationString, MessageListener listener);

  /**
   * Initializes the client with the given parameter.
   *
   * @param listener the message listener
   * @param param the parameter
   * @deprecated not used anymore
   */
  @Deprecated
  void init(MessageListener listener, Object param);

  /**
   * Gets the available gateways.
   *
   * @param listener the message listener
   * @deprecated not used anymore
   */
  @Deprecated
  void getAvailableGateways(MessageListener listener);

  /**
   * On device network connected handling.
   *
   * @param device the string param for connection changed result
   * @param listener the message listener
   * @deprecated not used anymore
   */
  @Deprecated
  void onConnectionChanged(String device, MessageListener listener);

  /**
   * Gets the client configuration as a JSON.
   *
   * @param listener the message listener
   * @deprecated not used anymore
   */
  @Deprecated
  void getConfigurationAsJSON(MessageListener listener);
}
