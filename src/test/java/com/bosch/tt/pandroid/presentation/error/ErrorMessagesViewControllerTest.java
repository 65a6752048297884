/*
 * Checks the list of the demo gateway's active notifications. It first checks that tapping a row
 * opens its detail with matching title, description and id. It then checks that an emptied
 * notifications response shows the no-errors text. Each test logs in to the demo gateway before
 * building the activity, because the list loads its data while the activity is being set up.
 */
package com.bosch.tt.pandroid.presentation.error;

import static com.bosch.tt.pandroid.presentation.StartSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.error.errordetail.ErrorDetailViewController;
import com.bosch.tt.pandroid.presentation.home.DemoGateway;
import com.bosch.tt.pandroid.presentation.util.ErrorTranslator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gateway's active notifications listed, a row opening its detail, and the empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesViewControllerTest {

    @Test
    public void activeNotificationsAreListedAndOpenTheirDetail() {
        DemoGateway.login();
        ErrorMessagesViewController errors = Robolectric.buildActivity(ErrorMessagesViewController.class).setup().get();
        // Loading is asynchronous, so the test waits until the list is visible and has at least
        // one row.
        await(() -> errors.recyclerView.getVisibility() == View.VISIBLE && errors.adapter.getItemCount() > 0);

        // Tapping row 0 passes the selected ServiceError to the detail screen as a parcelable
        // extra.
        errors.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(errors).getNextStartedActivity();
        ServiceError selected = next.getParcelableExtra(ErrorMessagesViewController.EXTRA_SELECTED_ERROR);
        ErrorDetailViewController detail = Robolectric.buildActivity(ErrorDetailViewController.class, next).setup().get();

        // The expected texts come from ErrorTranslator for the same error id, so the test follows
        // the translation tables rather than fixed strings.
        ErrorTranslator translator = new ErrorTranslator(detail);
        assertEquals(translator.getFullErrorTitle(selected.getErrorId()), detail.errorDetailTitle.getText().toString());
        assertEquals(translator.getErrorDescription(selected.getErrorId()), detail.errorDetailDescription.getText().toString());
        assertEquals(selected.getErrorId(), detail.toolbarTitle.getText().toString());
        // Without this check, the equality asserts would also pass if both sides were empty.
        assertFalse(detail.errorDetailTitle.getText().toString().isEmpty());
    }

    @Test
    public void noActiveNotificationShowsTheNoErrorsText() throws Exception {
        DemoGateway.loginWith(dump -> {
            // The dump maps each path to its response as a JSON string, so the response is parsed,
            // changed, and written back as a string.
            JsonObject response = JsonParser.parseString(dump.get("/notifications").getAsString()).getAsJsonObject();
            // An empty values array is how the gateway reports no active notifications.
            response.getAsJsonObject("body").add("values", new JsonArray());
            dump.addProperty("/notifications", response.toString());
        });
        ErrorMessagesViewController errors = Robolectric.buildActivity(ErrorMessagesViewController.class).setup().get();
        await(() -> errors.noErrorMessagesTextView.getVisibility() == View.VISIBLE);
        // Once the empty text shows, loading must also have ended.
        assertEquals(View.GONE, errors.loadingView.getVisibility());
    }
}
