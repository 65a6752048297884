package unnamed;

import com.bosch.tt.pandroid.business.SetUseCaseListener;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;

/**
 * Last step of a Home or Night mode change: shows the hot water value the gateway accepted and
 * marks the mode.
 */
public class HotWaterTemperatureSetListener implements SetUseCaseListener {

    public final HomePresenter presenter;
    public final Float value;

    public HotWaterTemperatureSetListener(HomePresenter presenter, Float value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onSetUseCaseSuccess() {
        presenter.hotWaterRange.setValue(value);
        presenter.getBaseView().showHotwater(value);
        presenter.getBaseView().hideLoading();
        presenter.updateOperationModeState();
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        HomePresenter.showPresenterError(presenter, throwable);
        presenter.getBaseView().hideLoading();
    }
}
