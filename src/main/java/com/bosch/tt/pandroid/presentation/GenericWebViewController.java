/*
 * Shows a local HTML page in a web view. onCreate inflates the layout, reads the asset path and an
 * optional toolbar title from the intent extras, then loads the asset, fills in the secondary text
 * colour and hands the result to the web view. The extras must be read before loading, since
 * loadHtmlContent uses the htmlUrl field they set.
 */
package com.bosch.tt.pandroid.presentation;

import android.os.Bundle;
import android.webkit.WebView;

import com.bosch.tt.pandroid.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.AppLogger;

public class GenericWebViewController extends BaseBackViewController {

    /**
     * Extra key for the asset path, which getAssets().open resolves relative to the app's assets
     * folder.
     */
    public static final String        BUNDLE_KEY_HTML_URL = "bundle_key_html_url";
    public static final String        BUNDLE_KEY_TITLE    = "bundle_key_title";
    public              WebView       genericWebView;
    public              String        htmlUrl             = "";
    public              String        htmlContent         = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppLogger.tree.debug("Creating GenericWebView Activity");
        setContentView(R.layout.activity_generic_webview_layout);

        extractDataFromIntent();

        loadHtmlContent(htmlUrl);
    }

    private void extractDataFromIntent() {

        Bundle bundle = getIntent().getExtras();

        if (bundle.containsKey(BUNDLE_KEY_HTML_URL)) {
            htmlUrl = bundle.getString(BUNDLE_KEY_HTML_URL);
        }

        // Without a title extra, configureToolbar is not called from here.
        if (bundle.containsKey(BUNDLE_KEY_TITLE)) {
            configureToolbar(bundle.getString(BUNDLE_KEY_TITLE));
        }
    }

    private void loadHtmlContent(String htmlUrl) {

        StringBuilder buf = new StringBuilder();
        InputStream   htmlStream;
        try {
            htmlStream = getAssets().open(htmlUrl);
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(htmlStream, "UTF-8"));
            String str;

            // readLine drops line breaks, so each line is appended with a newline.
            while ((str = in.readLine()) != null) {
                buf.append(str).append('\n');
            }

            in.close();
        } catch (IOException exception) {
            // On a read failure the error is only logged and loading goes on with whatever was
            // read so far, so the web view may show a partial or empty page.
            AppLogger.tree.error(exception.getMessage());
        }

        // The mask keeps the red, green and blue bytes and drops alpha, and %06X pads to six
        // uppercase hex digits, so 0xFF0A0B0C becomes "#0A0B0C".
        String colorHex = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.boschTextColorSecondary)));

        // The asset HTML is a format string that takes the text colour
        htmlContent = String.format(buf.toString(), colorHex);

        // The page is handed over as a UTF-8 string, with null for both the base URL and the
        // history URL.
        genericWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }
}
