/*
 * Splash activity that decides where the app starts. onCreate sets the layout and, only when a
 * nonzero privacy acceptance value is stored, asks the repository to initialize mDNS and waits for
 * its callback before calling checkDeviceRootAndProceed; otherwise it calls that method at once. A
 * rooted device is sent to the root detection screen and the splash finishes. Otherwise the shared
 * handler posts a redirect to the app's initial point after 2000 ms, and onDestroy clears that
 * handler so a pending redirect cannot fire after the activity is gone.
 */
package com.bosch.tt.pandroid.presentation.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bosch.tt.pandroid.DeviceUtil;
import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.RepositoryPand;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.rootdetection.RootDetectionViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

import unnamed.AppLogger;

public class SplashScreenViewController extends AppCompatActivity {

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the activity
     * and the delayed redirect runs there.
     */
    private final Handler mHandler = new Handler();

    public final void checkDeviceRootAndProceed() {
        if (DeviceUtil.isRooted()) {
            AppLogger.logger.warn("THIS PHONE IS ****ROOTED****");

            Intent intent = new Intent(this, RootDetectionViewController.class);
            startActivityForResult(intent, 0);
            // Finishing right after starting the root screen removes the splash from the back
            // stack.
            finish();
        } else {
            AppLogger.logger.warn("THIS PHONE IS NOT ROOTED");

            // The 2000 ms delay keeps the splash visible; the posted lambda holds the activity
            // until it runs or onDestroy removes it.
            mHandler.postDelayed(() -> LoginUtils.redirectToAppInitialPoint(SplashScreenViewController.this,
                    SharedPreferencesManager.getInst(getApplicationContext()), true), 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_layout);
        // Lets the window extend beyond the screen bounds, so the splash layout can draw under the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // If the user decided to decline the privacy policy, don't initialize the ComLib, else, proceed with the
        // initialization.

        if (SharedPreferencesManager.getInst(getApplicationContext()).getPrivacyAcceptance() != 0) {
            // The callback is wrapped in runOnUiThread so the version log, root check and any
            // activity start happen on the main thread, whatever thread the repository calls back
            // on.
            RepositoryPand.getInst().initMDNS(getApplicationContext(), () -> runOnUiThread(() -> {
                AppLogger.logger.warn("ComLib Version %s", RepositoryPand.getInst().getComLibVersion());
                checkDeviceRootAndProceed();
            }));
        } else {
            checkDeviceRootAndProceed();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed redirect.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public interface onSetupCompletionListener {
        void onSetupCompleted();
    }
}
