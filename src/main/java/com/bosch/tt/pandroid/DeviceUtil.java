package com.bosch.tt.pandroid;

import android.os.Build;

import java.io.File;

/**
 * Device checks done before the app starts.
 */
public final class DeviceUtil {

    /**
     * Places where a su binary or a superuser app lies on a rooted device.
     */
    public static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    private DeviceUtil() {
    }

    /**
     * A device counts as rooted when its build is signed with test keys or a su binary is present.
     */
    public static boolean isRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
