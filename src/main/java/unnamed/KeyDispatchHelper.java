package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper to dispatch key events with high consistency across SDK versions
 */
public class KeyDispatchHelper {

    /**
     * Each lookup runs once per process, and a failed lookup is never retried. The method found on
     * the first action bar's class is reused for all later action bars.
     */
    public static boolean menuMethodLookedUp;
    public static Method onMenuKeyEventMethod;

    public static boolean dialogFieldLookedUp;
    public static Field onKeyListenerField;

    /**
     * The low-level dispatch method from which a key event is handled by a view or callback if any.
     * This has slightly different behaviour according to API level.
     *
     * @param dispatcher invoked in the end of dispatch (super.dispatchKeyEvent())
     * @param superTarget a super target of dispatcher to dispatch the key event first (before dispatcher)
     * @param callback "delegate" where internal key event dispatching output is funneled
     * @param event a key event
     * @return true if the event was handled, false otherwise
     */
    public static boolean dispatchKeyEvent(
            KeyDispatcher dispatcher, View superTarget, Window.Callback callback, KeyEvent event) {
        // A null dispatcher means nothing can handle the event, so it is reported as unhandled.
        if (dispatcher == null) {
            return false;
        }
        // On API 28 and above the platform's own super dispatch is used directly. The manual chain
        // below applies only to older levels.
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.superDispatchKeyEvent(event);
        }
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Notifying user interaction comes before any handler gets the event.
            activity.onUserInteraction();
            Window win = activity.getWindow();
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                // Only the MENU key is offered to the action bar, and only when one exists.
                if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                        }
                        menuMethodLookedUp = true;
                    }
                    boolean handled = false;
                    if (onMenuKeyEventMethod != null) {
                        try {
                            // Reflection failures are swallowed. `handled` stays false and the
                            // event goes on to the window.
                            handled = (boolean) onMenuKeyEventMethod.invoke(actionBar, event);
                        } catch (IllegalAccessException e) {
                        } catch (InvocationTargetException e) {
                        }
                    }
                    if (handled) {
                        return true;
                    }
                }
            }
            // Order: window first, then unhandled-key dispatch on the decor, then
            // `KeyEvent.dispatch` to the activity itself. The first one that handles the event
            // ends dispatch.
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }
            View decor = win.getDecorView();
            if (ViewClipping.dispatchUnhandledKeyEvent(decor, event)) {
                return true;
            }
            // A null decor gives `dispatch` a null dispatcher state.
            return event.dispatch(activity, decor != null
                    ? decor.getKeyDispatcherState() : null, activity);
        } else if(callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogFieldLookedUp) {
                try {
                    // The field is private, so it is read reflectively. If it is missing, the
                    // dialog's key listener is skipped and dispatch starts at the window.
                    onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                }
                dialogFieldLookedUp = true;
            }
            DialogInterface.OnKeyListener keyListener = null;
            if (onKeyListenerField != null) {
                try {
                    keyListener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                }
            }
            // The dialog's OnKeyListener gets the event before the window does.
            if ((keyListener != null) && keyListener.onKey(dialog, event.getKeyCode(), event)) {
                return true;
            }
            Window win = dialog.getWindow();
            if (win.superDispatchKeyEvent(event)) {
                return true;
            }
            View decor = win.getDecorView();
            if (ViewClipping.dispatchUnhandledKeyEvent(decor, event)) {
                return true;
            }
            return event.dispatch(dialog, decor != null
                    ? decor.getKeyDispatcherState() : null, dialog);
        } else {
            // For other callbacks, the super target gets unhandled-key dispatch first. The
            // dispatcher's super method runs only if that returns false.
            return (superTarget != null && ViewClipping.dispatchUnhandledKeyEvent(superTarget, event))
                    || dispatcher.superDispatchKeyEvent(event);
        }
    }

    public interface KeyDispatcher {
        /**
         * A function dispatching super key event, as in super.dispatchKeyEvent()
         */
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
