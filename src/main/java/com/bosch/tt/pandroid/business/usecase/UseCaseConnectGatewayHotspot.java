/*
 * Joins the phone to the gateway's own Wi-Fi hotspot. It reads the stored login data, asks the
 * parser for the SSID (from the MAC address) and the password (from gateway ID plus MAC address),
 * then hands both to the pairing manager. The manager's three asynchronous connection callbacks
 * collapse into two listener outcomes. When no login data is stored, it makes no connection
 * attempt and reports a PandError instead.
 */
package com.bosch.tt.pandroid.business.usecase;

import com.bosch.tt.pandroid.business.BaseUseCase;
import com.bosch.tt.pandroid.business.BaseUseCaseListener;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;
import com.bosch.tt.pandroid.business.error.PandErrorType;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.pairing.GazPairingDataParser;
import com.bosch.tt.pandroid.data.manager.pairing.PairingManager;
import com.bosch.tt.pandroid.data.manager.pairing.listener.ConnectToHotspotListener;

public class UseCaseConnectGatewayHotspot implements BaseUseCase<Void, UseCaseConnectGatewayHotspot.ConnectGatewayHotspotListener> {

    /**
     * Source of the login data that holds the MAC address and gateway ID used to derive the
     * hotspot credentials.
     */
    public final RepositoryPand repository;
    public final PairingManager pairingManager;
    public final GazPairingDataParser gazPairingDataParser;

    /**
     * Constructor
     *
     * @param repository repository
     */
    public UseCaseConnectGatewayHotspot(RepositoryPand repository,
                                        PairingManager pairingManager,
                                        GazPairingDataParser gazPairingDataParser) {
        this.repository = repository;
        this.pairingManager = pairingManager;
        this.gazPairingDataParser = gazPairingDataParser;
    }

    @Override
    public void executeUseCase(Void aVoid, ConnectGatewayHotspotListener listener) {
        // Login data is the only source of the MAC address and gateway ID here, so without it no
        // SSID or password can be built.
        if(repository.getLoginData() != null) {
            String hotspotSSID = gazPairingDataParser.getHotspotSSID(repository.getLoginData().getMacAddress());
            String hotspotPassword = gazPairingDataParser.getHotspotPassword(repository.getLoginData().getGatewayID(), repository.getLoginData().getMacAddress());

            // The result arrives later through this callback object, so executeUseCase returns
            // before the listener hears anything on this path.
            pairingManager.connectToHotspot(hotspotSSID, hotspotPassword, new ConnectToHotspotListener() {
                @Override
                public void onConnectionToHotspotSuccess() {
                    listener.onConnectedToHotspot();
                }

                // A Wi-Fi radio that cannot be switched on is reported exactly like a failed
                // connection, so the caller cannot tell the two cases apart.
                @Override
                public void onFailedToEnableWifi() {
                    listener.onConnectionToHotspotFailed();
                }

                @Override
                public void onConnectionToHotspotFailed() {
                    listener.onConnectionToHotspotFailed();
                }
            });
        } else {
            // Message id and JSON are both empty, and PandError equality compares only the type,
            // so callers can match this case on ERROR_CRITICAL alone.
            listener.onUseCaseError(new PandError(PandErrorType.ERROR_CRITICAL, GenericError.GenericErrorLevel
                    .REQUEST_ERROR_DEBUG, "", ""));
        }
    }

    /**
     * After a connection attempt starts, the connection result comes through one of these two
     * methods; the missing-login-data case goes through onUseCaseError.
     */
    public interface ConnectGatewayHotspotListener extends BaseUseCaseListener {
        void onConnectedToHotspot();

        void onConnectionToHotspotFailed();
    }
}
