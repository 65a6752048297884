/*
 * Turns failures into feedback on screen. process logs any Throwable; for a PandError it maps the
 * error's type to string resource ids and passes them, with the error's level, to showError.
 * showError shows something only for the severe level, either as an alert dialog built here or as
 * a snackbar. Both are shown by posting a task to the activity's UI thread, so callers need not be
 * on that thread. The processIn helpers fix the display mode and the listener, and isDebugError
 * and resolveString are standalone helpers used alongside them.
 */
package com.bosch.tt.pandroid.presentation;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.error.GenericError;
import com.bosch.tt.pandroid.business.error.PandError;

import unnamed.AppLogger;
import unnamed.ErrorListener;
import unnamed.ShowDialogTask;
import unnamed.ShowSnackbarTask;

/**
 * class to display errors to user
 */
public class ErrorHandler {


    /**
     * Display Mode for Error on screen.
     *
     */
    public enum DisplayMode {
        /**
         * Shows an alert dialog with a title, an optional message and an OK button.
         */
        PROCESS_DIALOG,
        /**
         * Shows a snackbar built from the title resource only; any message resource is not used in
         * this mode.
         */
        PROCESS_SNACKBAR,
    }

    /**
     * Show error on screen.
     *
     * @param activity The activity that called this function and is used later on to show a
     *                 dialog and run a view on the UI thread
     * @param displayModel selector to use snackbar or dialog (default)
     * @param titleId   Id of ressource to use as error title.
     * @param messageId Id of resource to use as error message.
     * @param level     Error Level of Error to display.
     */
    public static void showError(final FragmentActivity activity, ErrorListener listener, DisplayMode displayModel, Integer titleId, Integer messageId
            , GenericError.GenericErrorLevel level) {
        // Only severe errors reach the screen; for any other level, including REQUEST_ERROR_DEBUG,
        // the method returns without showing anything, so an error passed in by process then
        // appears only in the log.
        if (level == GenericError.GenericErrorLevel.REQUEST_ERROR_SEVERE) {

            // There is no default branch, so a display mode added to the enum without its own case
            // here would show nothing.
            switch (displayModel) {
                case PROCESS_DIALOG:
                    // The builder is created and filled on the calling thread with the app's
                    // dialog style; only showing it is handed to the UI thread below.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.boschAlertDialogStyle);
                    // A null titleId or messageId resolves to null, and process relies on this by
                    // passing null as the message for most error types.
                    String title = resolveString(activity, titleId);
                    builder.setTitle(title);
                    String message = resolveString(activity, messageId);
                    builder.setMessage(message);
                    // The OK button has no click listener of its own, so tapping it only closes
                    // the dialog.
                    builder.setPositiveButton(activity.getString(R.string.ok_label), null);
                    // Posted through runOnUiThread, which runs the task at once when already on
                    // the UI thread and queues it otherwise.
                    activity.runOnUiThread(new ShowDialogTask(builder));

                    break;
                case PROCESS_SNACKBAR:
                    // Only titleId is handed over, so for the reset errors, whose detail is in
                    // messageId, the snackbar shows just the shared reset title.
                    activity.runOnUiThread(new ShowSnackbarTask(activity, titleId));

                    break;
            }
        }
    }

    /**
     * Helper function to translate a message id in a String. Might return null of messageId is
     * null.
     *
     * @param activity  The activity that called this function and is used to get the localized
     *                  String.
     * @param messageId Id of message to translate.
     * @return Localized String represent by the object.
     */
    public static String resolveString(final FragmentActivity activity,
                                       final Integer messageId) {
        // Returns null instead of calling getString when no id is given: resolveString(activity,
        // null) yields null, while resolveString(activity, R.string.ok_label) yields the localized
        // OK text.
        return messageId != null ? activity.getString(messageId) : null;
    }

    /**
     * Helper function to check if given throwable is anerror of type debug.
     *
     * @param throwable throwable to test for error type.
     * @return true if errory type is of debug, false else.
     */
    public static boolean isDebugError(Throwable throwable) {

        // instanceof is false for null and for every Throwable that is not a PandError, so those
        // give false. A PandError gives true only when its level is exactly REQUEST_ERROR_DEBUG,
        // so a severe PandError gives false.
        return throwable instanceof PandError
                && ((PandError) throwable).getLevel() == GenericError.GenericErrorLevel.REQUEST_ERROR_DEBUG;
    }

    /**
     * Utility function to log the error and show it in the given display mode.
     *
     * @param throwable error to handle.
     * @param activity  The activity that called this function and is used later on to show a
     *                  dialog and run a view on the UI thread.
     * @param listener Listener for error handling.
     * @param model Model for Error Display Mode used.
     */
    public static void process(Throwable throwable, FragmentActivity activity, ErrorListener listener, DisplayMode model) {
        // Only a PandError carries the type and level needed to pick a message; any other
        // throwable goes to the else branch and is only logged.
        if (throwable instanceof PandError) {
            PandError error = (PandError) throwable;

            // Every PandError is logged here before the level check in showError, so errors that
            // are never shown still leave a log entry.
            AppLogger.tree.error("Oops! Error requesting "
                    + error.getMessage());
            // Each known type becomes a title resource with no message. The level is forwarded
            // unchanged, so the same type can be shown or hidden depending on its level.
            switch (error.getType()) {

                case ERROR_GET_CENTRAL_HEATING_SWITCH_PROGRAM:
                    showError(activity, listener, model, R.string.error_get_central_heating_switch_program, null,
                            error.getLevel());
                    break;
                case ERROR_GET_HOT_WATER_MANUAL_SETPOINT:
                    showError(activity, listener, model, R.string.error_get_hot_water_manual_setpoint, null,
                            error.getLevel());
                    break;
                case ERROR_GET_HOT_WATER_FLOW:
                    showError(activity, listener, model, R.string.error_get_hot_water_flow, null,
                            error.getLevel());
                    break;
                case ERROR_GET_HOT_WATER_CURRENT_SETPOINT:
                    showError(activity, listener, model, R.string.error_get_hot_water_current_setpoint, null,
                            error.getLevel());
                    break;
                case ERROR_GET_HOT_WATER_OUTLET_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_get_hot_water_outlet_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_ECO_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_get_central_heating_eco_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_COMFORT_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_get_central_heating_comfort_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_MANUAL_SETPOINT:
                    showError(activity, listener, model, R.string.error_get_central_heating_manual_setpoint, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_OPERATION_MODE:
                    showError(activity, listener, model, R.string.error_get_central_heating_operation_mode, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_ACTIVE_SWITCH_PROGRAM:
                    showError(activity, listener, model, R.string.error_get_central_heating_active_switch_program, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_OUTLET_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_get_central_heating_outlet_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_GET_CENTRAL_HEATING_CURRENT_SETPOINT:
                    showError(activity, listener, model, R.string.error_get_central_heating_current_setpoint, null,
                            error.getLevel());
                    break;
                case ERROR_SET_CENTRAL_HEATING_OPERATION_MODE:
                    showError(activity, listener, model, R.string.error_set_central_heating_operation_mode, null,
                            error.getLevel());
                    break;
                case ERROR_SET_CENTRAL_HEATING_MANUAL_SETPOINT:
                    showError(activity, listener, model, R.string.error_set_central_heating_manual_setpoint, null,
                            error.getLevel());
                    break;
                case ERROR_SET_CENTRAL_HEATING_ECO_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_set_central_heating_eco_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_SET_CENTRAL_HEATING_COMFORT_TEMPERATURE:
                    showError(activity, listener, model, R.string.error_set_central_heating_comfort_temperature, null,
                            error.getLevel());
                    break;
                case ERROR_SET_HOT_WATER_MANUAL_SETPOINT:
                    showError(activity, listener, model, R.string.error_set_hot_water_manual_setpoint, null,
                            error.getLevel());
                    break;
                // These two set types have no heating prefix in their names but use the central
                // heating switch program resources.
                case ERROR_SET_ACTIVE_SWITCH_PROGRAM:
                    showError(activity, listener, model, R.string.error_set_central_heating_active_switch_program, null,
                            error.getLevel());
                    break;
                case ERROR_SET_SWITCH_PROGRAM:
                    showError(activity, listener, model, R.string.error_set_central_heating_switch_program, null,
                            error.getLevel());
                    break;
                case ERROR_GET_LOGIN:
                    showError(activity, listener, model, R.string.error_login, null,
                            error.getLevel());
                    break;
                case ERROR_GET_LOGIN_INVALID_PASSWORD:
                    showError(activity, listener, model, R.string.error_login_invalid_password, null,
                            error.getLevel());
                    break;
                case ERROR_GET_LOGIN_GATEWAY_TIMEOUT_INVALID_NAME:
                    showError(activity, listener, model, R.string.error_login_timeout_or_invalid, null,
                            error.getLevel());
                    break;
                case ERROR_GET_LOGIN_HOME_NETWORK_LIST:
                    showError(activity, listener, model, R.string.error_get_login_home_network_list, null,
                            error.getLevel());
                    break;
                case ERROR_SET_LOGIN_HOME_NETWORK:
                    showError(activity, listener, model, R.string.error_set_login_home_network, null,
                            error.getLevel());
                    break;
                case ERROR_GET_NOTIFICATIONS:
                    showError(activity, listener, model, R.string.error_get_notifications, null,
                            error.getLevel());
                    break;
                case ERROR_GET_ACTUAL_POWER:
                    showError(activity, listener, model, R.string.error_get_actual_power, null,
                            error.getLevel());
                    break;
                case ERROR_GET_ACTUAL_MODULATION:
                    showError(activity, listener, model, R.string.error_get_actual_modulation, null,
                            error.getLevel());
                    break;
                case ERROR_SET_DATE_TIME:
                    showError(activity, listener, model, R.string.error_set_date_time, null,
                            error.getLevel());
                    break;
                case ERROR_GET_DATE_TIME:
                    showError(activity, listener, model, R.string.error_get_date_time, null,
                            error.getLevel());
                    break;
                case ERROR_GET_LOGIN_GATEWAY_RESPONDS_WITH_ERROR:
                    showError(activity, listener, model, R.string.error_login_gateway_responds_with_error, null,
                            error.getLevel());
                    break;
                case ERROR_INVALID_QRCODE_SCAN:
                    showError(activity, listener, model, R.string.error_invalid_qrcode_scan, null,
                            error.getLevel());
                    break;
                case ERROR_SET_PASSWORD:
                    showError(activity, listener, model, R.string.error_set_password, null,
                            error.getLevel());
                    break;
                case ERROR_SET_PASSWORD_WRONG:
                    showError(activity, listener, model, R.string.error_set_password_wrong, null,
                            error.getLevel());
                    break;
                // The reset cases differ from the rest: they share one title and put the specific
                // reason in the message. For example, ERROR_SET_RESET_NOT_IN_RESET_MODE in dialog
                // mode shows error_set_reset_title above error_set_reset_not_in_reset_mode.
                case ERROR_SET_RESET_NOT_IN_RESET_MODE:
                    showError(activity,listener,model,R.string.error_set_reset_title,R.string.error_set_reset_not_in_reset_mode,
                            error.getLevel());
                    break;
                case ERROR_SET_RESET_INVALID_UUID:
                    showError(activity,listener,model,R.string.error_set_reset_title,R.string.error_set_reset_invalid_uuid,
                            error.getLevel());
                    break;
                case ERROR_SET_RESET:
                    showError(activity,listener,model,R.string.error_set_reset_title,R.string.error_set_reset_generic,
                            error.getLevel());
                    break;
                // Types without a case of their own fall back to the generic unknown-error title,
                // still subject to the severe-level check.
                default:
                    showError(activity, listener, model, R.string.error_unknown, null,
                            error.getLevel());
                    break;
            }
        } else {
            // Nothing is shown to the user for these; the message is only written to the log.
            AppLogger.tree.error("Oops! "
                    + throwable.getMessage());
        }
    }

    /**
     * Shorthand for dialog mode when the caller has no listener; it passes null as the listener.
     */
    public static void processInDialog(Throwable throwable, FragmentActivity activity) {

        processInDialog(throwable,activity,null);
    }
    /**
     * Snackbar counterpart of the helper above, also with a null listener.
     */
    public static void processInSnackbar(Throwable throwable, FragmentActivity activity) {

        process(throwable,activity,null,DisplayMode.PROCESS_SNACKBAR);
    }
    /**
     * Fixes the display mode to a dialog and forwards the given listener to process.
     */
    public static void processInDialog(Throwable throwable, FragmentActivity activity, ErrorListener listener) {

        process(throwable,activity,listener,DisplayMode.PROCESS_DIALOG);
    }

}
