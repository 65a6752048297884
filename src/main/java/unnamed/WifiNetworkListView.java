/*
 * Adds, to the list update of WifiSelectionView, the calls that report each stage and failure of
 * choosing a network and entering its password.
 */
package unnamed;

/** The Wi-Fi selection view driven by WifiSelectionPresenter. */
public interface WifiNetworkListView extends WifiSelectionView {

	void preferedNetwork(String ssid);

	void showEmptyPasswordError();

	void showPasswordLengthError();

	void showLoading();

	void showGatewayNotConnectedScreen();

	void showInsertPasswordScreen();

	void showSetPasswordScreen();

	void showLostConnectionToAppliance();

	void showMdnsNotFoundError();

	void showNetworkNotReachableError();

	void showNotConnectedToAnyNetwork();

	void showWrongWifiPasswordError();
}
