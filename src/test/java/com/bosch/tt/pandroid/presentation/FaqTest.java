/*
 * Opens the FAQ screen after a recreate, so the list and its answers must work on a rebuilt
 * activity. openQuestion lays out the list by hand, clicks a row and idles the main looper so the
 * answer is shown. Back is pressed twice: the first press pops the answer's back-stack entry, the
 * second finishes the screen.
 */
package com.bosch.tt.pandroid.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.presentation.faq.FaqViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The FAQ list and its answers, also after the screen was recreated; Back closes an answer before the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    static void openQuestion(FaqViewController faq, int position) {
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Robolectric does not lay out views on its own, so the list is measured and given a
        // 4000-pixel-tall frame; only then does the row at the position have a view holder, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void questionOpensItsAnswerAndBackReturnsToTheList() {
        // recreate() destroys the activity and builds it again before the test uses it.
        FaqViewController faq = Robolectric.buildActivity(FaqViewController.class).setup().recreate().get();

        openQuestion(faq, 2);
        assertEquals("Answer 2", ((TextView) faq.findViewById(R.id.text_value)).getText().toString());

        faq.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(faq.isFinishing());
        assertEquals(0, faq.getSupportFragmentManager().getBackStackEntryCount());

        faq.onBackPressed();
        assertTrue(faq.isFinishing());
    }
}
