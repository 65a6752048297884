package unnamed;

/**
 * ErrorListener handed with an error shown in a dialog.
 */
public interface ErrorDialogListener extends ErrorListener {
}
