/*
 * Logs the ComLib's answer to the configuration message together with its data string, at debug
 * level for success and error level for failure, and in both cases signals the splash screen's
 * setup listener.
 */
package unnamed;

import com.bosch.tt.comprovider.MessageListener;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.presentation.welcome.SplashScreenViewController;

/**
 * Result of sending the ComLib configuration at start. Setup completes either way; a failure is
 * only logged.
 */
public class ConfigurationCallback implements MessageListener {

    public final RepositoryPand repository;
    public final SplashScreenViewController.onSetupCompletionListener listener;

    public ConfigurationCallback(RepositoryPand repository, SplashScreenViewController.onSetupCompletionListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        AppLogger.logger.debug("ComLib configuration success:  %s", data);
        // The listener gets no result, so it cannot tell success from failure.
        listener.onSetupCompleted();
    }

    @Override
    public void onError(String data) {
        AppLogger.logger.error("ComLib configuration error:  %s", data);
        // The same completion call as in onSuccess, so a failed configuration does not hold up
        // start-up.
        listener.onSetupCompleted();
    }
}
