package com.bosch.tt.pandroid;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import unnamed.AppLogger;

/**
 * Builds the JSON configuration handed to the communication library.
 */
public class ComLibJsonConfigurator {
   public static final String XMPP_CONNECTION_TIMEOUT_KEY = "xmppConnectionTimeout";

   public static final String REQUEST_RETRY_COUNT_KEY = "requestRetryCount";

   public static final String XMPP_REQUEST_TIMEOUT_KEY = "xmppRequestTimeout";

   public static final String HTTP_CONNECTION_TIMEOUT_KEY = "httpConnectionTimeout";

   public static final String HTTP_REQUEST_TIMEOUT_KEY = "httpRequestTimeout";

   public static final String USE_COMLIB_MDNS_IMPLEMENTATION_KEY = "useComLibMDNSImplementation";

   public static final String HTTP_CERTIFICATE_KEY = "httpsCACertificate";

   public static final String XMPP_CERTIFICATE_KEY = "xmppCACertificate";

   public static final String XMPP_CERTIFICATE_IGNORE_VALID_AFTER_FIELD_KEY = "xmppCertIgnoreValidAfterField";

   public static String getFullJsonConfiguration() {
      ConfigurationKey[] keysToAdd = new ConfigurationKey[] {
              ConfigurationKey.USE_COMLIB_MDNS_IMPLEMENTATION,
              ConfigurationKey.HTTP_CERTIFICATE,
              ConfigurationKey.XMPP_CERTIFICATE,
              ConfigurationKey.HTTP_CONNECTION_TIMEOUT,
              ConfigurationKey.HTTP_REQUEST_TIMEOUT,
              ConfigurationKey.XMPP_REQUEST_TIMEOUT,
              ConfigurationKey.REQUEST_RETRY_COUNT,
              ConfigurationKey.XMPP_CERTIFICATE_IGNORE_VALID_AFTER_FIELD,
              ConfigurationKey.XMPP_CONNECTION_TIMEOUT
      };

      JsonObject jsonConfig = new JsonObject();

      for (ConfigurationKey configurationKey : keysToAdd) {
         try {
            switch (configurationKey) {
               case XMPP_CONNECTION_TIMEOUT:
                  jsonConfig.addProperty(XMPP_CONNECTION_TIMEOUT_KEY, 20);
                  break;
               case REQUEST_RETRY_COUNT:
                  jsonConfig.addProperty(REQUEST_RETRY_COUNT_KEY, 10);
                  break;
               case XMPP_REQUEST_TIMEOUT:
                  jsonConfig.addProperty(XMPP_REQUEST_TIMEOUT_KEY, 3);
                  break;
               case HTTP_CONNECTION_TIMEOUT:
                  jsonConfig.addProperty(HTTP_CONNECTION_TIMEOUT_KEY, 6);
                  break;
               case HTTP_REQUEST_TIMEOUT:
                  jsonConfig.addProperty(HTTP_REQUEST_TIMEOUT_KEY, 3);
                  break;
               case USE_COMLIB_MDNS_IMPLEMENTATION:
                  jsonConfig.addProperty(USE_COMLIB_MDNS_IMPLEMENTATION_KEY, false);
                  break;
               case HTTP_CERTIFICATE:
                  jsonConfig.addProperty(HTTP_CERTIFICATE_KEY, ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + "");
                  break;
               case XMPP_CERTIFICATE:
                  jsonConfig.addProperty(XMPP_CERTIFICATE_KEY, ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + ""
                          + "");
                  break;
               case XMPP_CERTIFICATE_IGNORE_VALID_AFTER_FIELD:
                  jsonConfig.addProperty(XMPP_CERTIFICATE_IGNORE_VALID_AFTER_FIELD_KEY, false);
                  break;
               default:
                  AppLogger.INSTANCE.warn("Oops! The key: %s isn't supported!", configurationKey.name());

                  break;
            }
         } catch (JsonParseException e) {
            AppLogger.INSTANCE.error("Oops! %s", e.getMessage());
         }
      }

      AppLogger.INSTANCE.warn(String.valueOf(jsonConfig));

      return jsonConfig.toString();
   }

   public enum ConfigurationKey {
      XMPP_CONNECTION_TIMEOUT, REQUEST_RETRY_COUNT, XMPP_REQUEST_TIMEOUT, HTTP_CONNECTION_TIMEOUT, HTTP_REQUEST_TIMEOUT, USE_COMLIB_MDNS_IMPLEMENTATION, HTTP_CERTIFICATE, XMPP_CERTIFICATE, XMPP_CERTIFICATE_IGNORE_VALID_AFTER_FIELD
   }
}
