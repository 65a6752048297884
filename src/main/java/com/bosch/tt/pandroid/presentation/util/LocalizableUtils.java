/*
 * Looks up Android string resources by a name built at run time, through getIdentifier in the
 * app's own package.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.content.Context;
import android.content.res.Resources;

import timber.log.Timber;

public class LocalizableUtils {

    /**
     * Lower-cases the name and has no catch, so an unknown name lets Resources.NotFoundException
     * reach the caller.
     */
    @Deprecated
    public String getStringResourceByName(Context context,
                                          String resourceName) {

        final String packageName = context.getPackageName();
        final int resId = context.getResources().getIdentifier(resourceName.toLowerCase(), "string", packageName);
        return context.getString(resId);
    }

    public static String getStringResourceByName(final Context context,
                                                 final String stringIdOne,
                                                 final String stringIdTwo) {

        final String packageName = context.getPackageName();
        // The parts are joined as they are, e.g. "error_" + "E12" looks up "error_E12".
        final String resourceName = stringIdOne + stringIdTwo;
        final int resId = context.getResources().getIdentifier(resourceName, "string", packageName);
        String localizedError;

        // An unknown name gives id 0, and getString then throws, so the fallback is the raw second
        // part.
        try {
            localizedError = context.getString(resId);
        } catch (Resources.NotFoundException e) {
            localizedError = stringIdTwo;
            Timber.w("Could not translate - %s", stringIdTwo);
        }

        return localizedError;
    }
}
