/*
 * Pairs a list of service errors with the gateway identifier they belong to.
 */
package com.bosch.tt.pandroid.business.container;

import java.util.List;

/**
 * Container for device service errors.
 */
public class DeviceServiceError {

    public List<ServiceError> serviceErrors;

    public String gatewayId;

    /**
     * The device serial number is stored as the gateway ID, and the list reference is kept as
     * passed, without copying.
     */
    public DeviceServiceError(List<ServiceError> errors, String deviceSerialNumber) {

        serviceErrors = errors;
        gatewayId = deviceSerialNumber;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public List<ServiceError> getServiceErrors() {
        return serviceErrors;
    }
}
