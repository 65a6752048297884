/*
 * Stores the custom mode values map from the use case in the home presenter's modeValues field,
 * replacing any earlier map; errors go through the presenter's static showPresenterError helper.
 */
package unnamed;

import com.bosch.tt.pandroid.business.usecase.UseCaseGetCustomModeValues;
import com.bosch.tt.pandroid.presentation.home.HomePresenter;

import java.util.Map;

/**
 * Hands the stored custom mode values to the home presenter.
 */
public class CustomModeValuesListener implements UseCaseGetCustomModeValues.GetCustomModeValuesListener {

    public final HomePresenter presenter;

    public CustomModeValuesListener(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCustomModeValuesSuccess(Map<String, Float> parameters) {
        // Keeps the map object itself. No view update happens here.
        presenter.modeValues = parameters;
    }

    @Override
    public void onUseCaseError(Throwable throwable) {
        HomePresenter.showPresenterError(presenter, throwable);
    }
}
