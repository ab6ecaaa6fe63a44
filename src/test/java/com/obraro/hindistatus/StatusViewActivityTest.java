/*
 * Robolectric tests of the status screen, opened with a "category" extra. They check that it lists
 * only that category's statuses from the local server, shares a tapped status, retries after a
 * failed load, and returns to MainActivity on back or on the toolbar arrow.
 */
package com.obraro.hindistatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusViewActivityTest {
    /**
     * The screen gets its category only from the "category" extra, the same key that
     * CategoryAdapter and the splash send.
     */
    static StatusViewActivity open(String category) {
        return Robolectric.buildActivity(StatusViewActivity.class, new Intent().putExtra("category", category)).setup().get();
    }

    @Test
    public void showsOnlyItsCategoryAndSharesATappedStatus() throws Exception {
        Device.serve(MainActivityTest.DATA);
        StatusViewActivity screen = open("Love");
        Device.waitFor(() -> screen.recyclerView.getChildCount() > 0);
        assertEquals("Love", screen.getSupportActionBar().getTitle());
        // DATA has two Love statuses. StatusResponseListener drops the Sad and Funny ones.
        assertEquals(2, screen.recyclerView.getChildCount());
        // The row itself is cast to TextView, so the test expects the root of status_item to be
        // the text view.
        TextView second = (TextView) screen.recyclerView.getChildAt(1);
        assertEquals("दिल", second.getText().toString());
        // The tap goes straight to an ACTION_SEND intent carrying the row's text; no chooser is
        // involved.
        second.performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("दिल", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedLoadOffersRetryWhichFillsTheList() throws Exception {
        Device.point(Device.CLOSED);
        StatusViewActivity screen = open("Sad");
        Device.waitFor(() -> Device.find(screen.coordinatorLayout, "No Internet Cannection") != null);
        Device.serve(MainActivityTest.DATA);
        Device.find(screen.coordinatorLayout, "RETRY").performClick();
        // Sad has one status in DATA, so exactly one row is expected after the retry.
        Device.waitFor(() -> screen.recyclerView.getChildCount() == 1);
    }

    @Test
    public void backAndTheToolbarArrowGoHome() {
        StatusViewActivity screen = open("Sad");
        // Back starts MainActivity and finishes this screen; it does not just finish.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), Device.started(screen));
        assertTrue(screen.isFinishing());

        StatusViewActivity other = open("Sad");
        // The first touchable view in the toolbar is taken to be the navigation arrow.
        other.toolbar.getTouchables().get(0).performClick();
        assertEquals(MainActivity.class.getName(), Device.started(other));
        assertTrue(other.isFinishing());
    }
}
