/*
 * Holds one snapshot of connectivity: the network status, whether the internet is reachable, and
 * the Wi-Fi BSSID. The fields are public and mutable. equals and hashCode compare all three fields
 * and treat null safely, so two snapshots can be compared to detect a change.
 */
package com.bosch.tt.pandroid.data.type;

public class NetworkConnectionState {

    public NetworkStatus networkStatus;
    /**
     * The value is a boxed Boolean, so null is a third state distinct from false, and equals
     * treats two nulls as equal.
     */
    public Boolean internetReachable;
    public String wifiNetworkBSSID;

    /**
     * This constructor leaves all three fields null.
     */
    public NetworkConnectionState() {
        super();
    }

    public NetworkConnectionState(NetworkStatus networkStatus, Boolean internetReachable, String wifiNetworkBSSID) {
        this.networkStatus = networkStatus;
        this.internetReachable = internetReachable;
        this.wifiNetworkBSSID = wifiNetworkBSSID;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public Boolean getInternetReachable() {
        return internetReachable;
    }

    public String getWifiNetworkBSSID() {
        return wifiNetworkBSSID;
    }

    /**
     * This returns true for any status other than NOT_REACHABLE, and a null status also counts as
     * connected.
     */
    public boolean isConnected() {
        return networkStatus != NetworkStatus.NOT_REACHABLE;
    }

    @Override
    public String toString() {
        return "NetworkConnectionState{" +
                "networkStatus=" + networkStatus +
                ", isInternetReachable=" + internetReachable +
                ", wifiNetworkBSSID='" + wifiNetworkBSSID + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkConnectionState)) return false;
        NetworkConnectionState other = (NetworkConnectionState) o;
        return getNetworkStatus() == other.getNetworkStatus() &&
                (internetReachable != null ? internetReachable.equals(other.internetReachable) : other.internetReachable == null) &&
                (getWifiNetworkBSSID() != null ? getWifiNetworkBSSID().equals(other.getWifiNetworkBSSID())
                        : other.getWifiNetworkBSSID() == null);
    }

    @Override
    public int hashCode() {
        // The fields equals uses are combined with the usual multiplier of 31, with null counting
        // as 0, so equal states give equal hashes.
        int result = getNetworkStatus() != null ? getNetworkStatus().hashCode() : 0;
        result = 31 * result + (internetReachable != null ? internetReachable.hashCode() : 0);
        result = 31 * result + (getWifiNetworkBSSID() != null ? getWifiNetworkBSSID().hashCode() : 0);
        return result;
    }
}
