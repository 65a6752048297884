package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the dialog of the builder; posted to the UI thread by ErrorHandler.
 */
public class ShowDialogTask implements Runnable {
    public final AlertDialog.Builder builder;

    public ShowDialogTask(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.show();
    }
}
