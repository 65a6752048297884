/*
 * Checks that under Robolectric the application object is a PandroidApplication and its package
 * name matches the build's application id.
 */
package com.bosch.tt.pandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host starts the application class that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class PandroidApplicationTest {

    @Test
    public void manifestStartsPandroidApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PandroidApplication);
        // The package name is compared with the generated BuildConfig constant, not with a
        // literal.
        assertEquals(BuildConfig.APPLICATION_ID, RuntimeEnvironment.getApplication().getPackageName());
    }
}
