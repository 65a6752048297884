package unnamed;

import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.List;

/** The part of the Wi-Fi selection view that the network list callback updates. */
public interface WifiSelectionView extends BaseView {

	void updateWifiNetworkList(List<String> wifiNetworksSsid);
}
