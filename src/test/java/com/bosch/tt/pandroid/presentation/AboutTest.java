/*
 * Drives the About screen under Robolectric. Each test builds the activity, clicks its buttons
 * through StartSupport.click, and reads the intents it started from the activity's shadow.
 * openPage checks that a started intent targets GenericWebViewController with the expected asset
 * extra. It then builds that viewer from the same intent, so its toolbar title and loaded HTML can
 * be inspected. Whether the phone has a dialer is set by StartSupport.phoneHasDialer, so the third
 * test, which skips that call, sees no dial intent.
 */
package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.bosch.tt.pandroid.presentation.StartSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.about.AboutViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The About screen through the base framework: toolbar, bound clicks, navigation with extras, and the
 * page viewer it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * setup() runs the activity through create, start, resume and visible, so its views and
     * toolbar are bound before any click.
     */
    static AboutViewController openAbout() {
        return Robolectric.buildActivity(AboutViewController.class).setup().get();
    }

    /** Opens the started page viewer and returns the HTML it shows. */
    static String openPage(AboutViewController about, String title, String asset) {
        // getNextStartedActivity consumes the intent, so each openPage call needs exactly one new
        // start after its click.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(GenericWebViewController.class.getName(), started.getComponent().getClassName());
        assertEquals(asset, started.getStringExtra(GenericWebViewController.BUNDLE_KEY_HTML_URL));

        // Building the viewer from the started intent passes it the title and HTML extras exactly
        // as the About screen set them.
        GenericWebViewController page = Robolectric.buildActivity(GenericWebViewController.class, started).setup().get();
        assertEquals(title, page.toolbarTitle.getText().toString());
        // The HTML is read from the last loadDataWithBaseURL call that the shadow web view
        // recorded, not from a URL load.
        return shadowOf(page.genericWebView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void showsVersionAndOpensPrivacyAndTermsPages() {
        AboutViewController about = openAbout();

        assertEquals(about.getString(R.string.app_option_about), about.toolbarTitle.getText().toString());
        assertEquals(about.getString(R.string.about_us_app_version_text) + " 2.2.4",
                ((TextView) about.findViewById(R.id.about_us_app_version_text)).getText().toString());

        click(about, R.id.about_us_privacy_statement_button);
        String privacy = openPage(about, about.getString(R.string.about_us_privacy_button_text),
                about.getString(R.string.privacy_route));
        // The mask drops the alpha byte so the colour prints as six hex digits; for example
        // 0xFF333333 becomes "#333333", the form the privacy page's HTML must contain.
        String colour = String.format("#%06X", 0xFFFFFF & about.getResources().getColor(R.color.boschTextColorSecondary));
        assertTrue(privacy, privacy.contains("color:" + colour));

        click(about, R.id.about_us_terms_button);
        String terms = openPage(about, about.getString(R.string.about_us_legalinfo_button_text), "html/legalinfo.html");
        assertFalse(terms.isEmpty());
    }

    @Test
    public void callOpensDialerWithSupportNumberAndMailAddressesSupport() {
        AboutViewController about = openAbout();
        StartSupport.phoneHasDialer();

        click(about, R.id.about_us_contact_call_button);
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        // The tel: URI comes from the same string resource that phoneHasDialer registers, which is
        // why the dial intent resolves here.
        assertEquals("tel:" + about.getString(R.string.contact_phone_number), started.getDataString());

        click(about, R.id.about_us_contact_support_email);
        Intent chooser = shadowOf(about).getNextStartedActivity();
        // The mail intent arrives wrapped in a chooser, and the send intent itself is the
        // chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(about.getString(R.string.about_us_contact_support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(about.getString(R.string.contact_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void callWithoutDialerStartsNothingAndBackArrowCloses() {
        AboutViewController about = openAbout();

        click(about, R.id.about_us_contact_call_button);
        // Without phoneHasDialer nothing resolves ACTION_DIAL, and the click starts no activity.
        assertEquals(null, shadowOf(about).getNextStartedActivity());

        about.toolbarLeftButtonView.performClick();
        assertTrue(about.isFinishing());
    }
}
