/*
 * Shows a full-screen ScannerView that runs the camera only between onResume and onPause. On the
 * first decoded result it returns the scanned text to the calling screen as an activity result
 * under EXTRA_SCAN_RESULT, then closes.
 */
package com.bosch.tt.pandroid.presentation.login.credentials;

import android.content.Intent;
import android.os.Bundle;

import com.bosch.tt.pandroid.presentation.BaseViewController;

import unnamed.AppLogger;
import unnamed.ScanResult;
import unnamed.ScannerView;

public class ScannerViewController extends BaseViewController implements
  ScannerView.ResultHandler {

    /**
     * Key under which the caller reads the scanned text from the result Intent.
     */
    public static final String EXTRA_SCAN_RESULT = "extra_scan_result";

    public ScannerView scannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        scannerView = new ScannerView(this);
        setContentView(scannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before the camera starts so that a decoded result reaches this
        // screen.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on every pause and reacquired in onResume.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(ScanResult rawResult) {
        AppLogger.tree.debug(rawResult.text);
        // The format is only logged; the caller receives just the text.
        AppLogger.tree.debug(rawResult.format.toString());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SCAN_RESULT, rawResult.text);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        // The result must be set before this back-press call so that it is delivered to the caller
        // when the screen closes.
        super.onBackPressed();
    }
}
