/*
 * Starts a gateway information request by asking the request service for the firmware version. The
 * reply is handled by a FirmwareVersionListener, which is given both this use case and the
 * caller's listener. GatewayInfoListener declares the callback for a list of InformationItem.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.data.RequestServicePand;

import java.util.ArrayList;
import java.util.List;

import unnamed.FirmwareVersionListener;

public class UseCaseGetGatewayInfo implements BaseUseCase<Void, UseCaseGetGatewayInfo.GatewayInfoListener> {

    public interface GatewayInfoListener extends BaseUseCaseListener {
        void onGatewayInfoSuccess(List<InformationItem> gatewayInformation);
    }

    public static final String FIRMWARE_VERSION_KEY = "info_version_firmware";
    public static final String HARDWARE_VERSION_KEY = "info_version_hardware";
    public static final String UUID_VERSION_KEY = "info_version_uuid";

    public RequestServicePand requestService;

    /**
     * Created empty once per use case instance and kept public, so the FirmwareVersionListener
     * holding this instance can reach it.
     */
    public List<InformationItem> informationItems = new ArrayList<>();

    public UseCaseGetGatewayInfo(RequestServicePand requestService) {
        this.requestService = requestService;

    }

    @Override
    public void executeUseCase(Void input, final GatewayInfoListener listener) {
        // The input is ignored, and the use case passes itself so the reply handler can use its
        // fields.
        requestService.requestFirmwareVersion(new FirmwareVersionListener(this, listener));
    }
}
