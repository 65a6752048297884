package unnamed;

import android.os.Build;

/**
 * TARGET_API is set once, in the static block, when the class loads.
 */
public class ApiConstants {

    public interface Marker {
    }

    /* Always 2, whatever the device's SDK version. */
    public static final int TARGET_API;

    static {
        int sdkVersion = Build.VERSION.SDK_INT;
        TARGET_API = 2;
    }
}
