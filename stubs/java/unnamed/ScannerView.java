package unnamed;

/*
 * Stands in for the camera view of the barcode scanner library (not served): a plain view over the phone's camera,
 * a device, showing its preview through Camera. Only the members ScannerViewController calls. Reading a code from
 * the frames is the library's decoder, which is not in the build; a read code reaches the screen through the
 * ResultHandler set here.
 */

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class ScannerView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Receives the code read by the scanner.
     */
    public interface ResultHandler {
        void handleResult(ScanResult rawResult);
    }

    public ResultHandler resultHandler;

    public Camera camera;

    /** Whether the view's surface exists to show the preview on. */
    public boolean surfaceReady;

    public ScannerView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Opens the back camera; its preview starts once the surface exists. A phone without a back camera shows nothing.
     */
    public void startCamera() {
        if (camera == null) {
            camera = Camera.open();
        }
        if (camera != null && surfaceReady) {
            startPreview(getHolder());
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            AppLogger.instance.warn(e, "Camera preview could not start");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
