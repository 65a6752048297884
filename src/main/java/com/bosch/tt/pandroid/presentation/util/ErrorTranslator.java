/*
 * Turns error codes into user-facing text by looking up string resources whose names are built
 * from the code. The code's hyphens are removed and the result is prefixed with error_code_ for
 * the description or error_code_title_ for the title. A missing description resource yields "-",
 * and a missing title leaves only the code as the full title.
 */
package com.bosch.tt.pandroid.presentation.util;

import android.content.Context;
import android.content.res.Resources;

import unnamed.AppLogger;

public class ErrorTranslator {
    public Context context;

    public static final String ERROR_CODE_PREFIX = "error_code_";
    public static final String ERROR_CODE_TITLE_PREFIX = "error_code_title_";

    public ErrorTranslator(Context context) {
        this.context = context;
    }

    //region Private methods

    /**
     * Returns the string resource with the given id, or the default when it cannot be found.
     */
    public final String getStringOrDefault(int id, String defaultString) {
        String errorString = defaultString;

        try {
            // getIdentifier returns 0 for an unknown resource name, and getString(0) throws
            // NotFoundException, which produces the default here.
            errorString = context.getString(id);
        } catch (Resources.NotFoundException e) {
            AppLogger.log.error(e, "Could not translate - %s", id);
        }

        return errorString;
    }

    public final String getErrorTitle(String code) {
        // E.g. code "E-12" looks up the string resource named error_code_title_E12.
        String errorTitleId = ERROR_CODE_TITLE_PREFIX + code.replace("-", "");
        int titleIdentifier = context.getResources().getIdentifier(errorTitleId, "string", context.getPackageName());

        return getStringOrDefault(titleIdentifier, "");
    }
    //endregion

    //region Public methods
    public String getFullErrorTitle(String code) {
        // With a title found the result is "Title - E-12"; without one it is just "E-12". The
        // title lookup runs twice when it succeeds.
        return !getErrorTitle(code).isEmpty() ? getErrorTitle(code) + " - " + code : code;
    }

    public String getErrorDescription(String code) {
        String errorId = ERROR_CODE_PREFIX + code.replace("-", "");
        int identifier = context.getResources().getIdentifier(errorId, "string", context.getPackageName());

        // "-" is shown when no description resource exists for the code.
        return getStringOrDefault(identifier, "-");
    }

    //endregion
}
