/*
 * Shows a product-update message screen. onCreate inflates the layout, gives the message view a
 * font from the app assets and sets its text from a resource id in the launching intent. The
 * continue button returns the user to the app's starting point.
 */
package com.bosch.tt.pandroid.presentation.productupdate;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.data.manager.SharedPreferencesManager;
import com.bosch.tt.pandroid.presentation.BaseViewController;
import com.bosch.tt.pandroid.presentation.util.LoginUtils;

public class ProductUpdateViewController extends BaseViewController {


    public static final String PRODUCT_UPDATE_MESSAGE_ID = "productUpdateMessage";

    // Bound by ProductUpdateViewController_ViewBinding
    public AppCompatTextView productUpdateMessage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_update);

        productUpdateMessage.setTypeface(
                Typeface.createFromAsset(this.getAssets(), "fonts/BoschSans-Regular.ttf"));

        // The extra under PRODUCT_UPDATE_MESSAGE_ID is read as an int and passed to setText, so
        // the caller must put a string resource id there, not the text itself.
        productUpdateMessage.setText(getIntent().getExtras().getInt(PRODUCT_UPDATE_MESSAGE_ID));
    }

    public void onContinueButtonClick() {
        LoginUtils.redirectToAppInitialPoint(this,
                SharedPreferencesManager.getInst(getApplicationContext()),
                false);
    }
}
