package com.bosch.tt.pandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.bosch.tt.pandroid.presentation.StartSupport;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from the manifest's launcher as on a phone's first start, and prints each screen it passes and the
 * one it rests on. Run it with {@code mvn -B -ntp test -Dtest=AppStart}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StartSupport.freshInstall();
        Intent intent = StartSupport.app().getPackageManager().getLaunchIntentForPackage(StartSupport.app().getPackageName());
        Activity screen = null;
        while (intent != null) {
            Class<?> next = Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(next.asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + next.getSimpleName());
            actAsUser(screen);
            intent = nextStarted();
        }
        Activity last = screen;
        System.out.println("rests on: " + last.getClass().getSimpleName());
        if (last.findViewById(R.id.home_panel_view_heating) != null) {
            StartSupport.await(() -> !"".equals(DemoGateway.panelValue(last, R.id.home_panel_view_heating)));
            System.out.println("central heating: " + DemoGateway.panelValue(last, R.id.home_panel_view_heating)
                    + ", hot water: " + DemoGateway.panelValue(last, R.id.home_panel_view_hotwater));
        }
    }

    /** What a user does on each screen of the first start: accept, continue, try the demo. */
    private static void actAsUser(Activity screen) {
        if (screen.findViewById(R.id.privacy_checkBox) != null) {
            ((CheckBox) screen.findViewById(R.id.privacy_checkBox)).setChecked(true);
            StartSupport.click(screen, R.id.click_to_agree);
        } else if (screen.findViewById(R.id.continue_button) != null) {
            StartSupport.click(screen, R.id.continue_button);
        } else if (screen.findViewById(R.id.welcome_demo_button) != null) {
            StartSupport.click(screen, R.id.welcome_demo_button);
        }
    }

    /** The next screen the app starts within ten seconds of phone time, or null when it rests. */
    private static Intent nextStarted() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(StartSupport.app()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
