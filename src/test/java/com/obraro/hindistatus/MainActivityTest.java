/*
 * Robolectric tests of the home screen and the splash. Each loads data from the local server that
 * Device starts on DATA, or fails against a closed port. They cover the splash timing and extras,
 * the category grid, retry after a failed load, opening a tapped category, the options menu of
 * both screens, the double back press and the push token upload.
 */
package com.obraro.hindistatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Four statuses in three categories, with Love twice. The server lists categories once each in
     * first-seen order, so the grid reads Love, Sad, Funny and the Love screen shows two statuses.
     */
    static final String DATA = "Love\tप्यार\nSad\tदुख\nLove\tदिल\nFunny\tहँसी\n";

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The server starts before the activity because setup already sends the first request. The
     * method then waits until the grid has at least one laid-out row.
     */
    static MainActivity loaded() throws Exception {
        Device.serve(DATA);
        MainActivity home = home();
        Device.waitFor(() -> home.recyclerView.getChildCount() > 0);
        return home;
    }

    @Test
    public void splashOpensHomeAfterTheDelayOrStatusesAtOnceWithExtras() {
        // Timed from create(): once visible, the entry animations move the clock on.
        SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class).create().get();
        // 2480 ms shows that nothing has started yet, and 20 ms more starts MainActivity, which
        // pins the delay to 2500 ms after create.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2480));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(MainActivity.class.getName(), Device.started(splash));
        assertTrue(splash.isFinishing());

        // With a "name" extra, setup alone starts StatusViewActivity for "Latest Status", with no
        // delay to wait through.
        splash = Robolectric.buildActivity(SpleshActivity.class, new Intent().putExtra("name", "john")).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StatusViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Latest Status", next.getStringExtra("category"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsEachCategoryOnceInTwoColumns() throws Exception {
        MainActivity home = loaded();
        assertEquals("STATUS CATEGORY", home.getSupportActionBar().getTitle());
        assertEquals(View.GONE, home.shimmerLayout.getVisibility());
        // Three rows, not four: DATA's two Love lines become one category.
        assertEquals(3, home.recyclerView.getChildCount());
        String[] names = {"Love", "Sad", "Funny"};
        for (int i = 0; i < 3; i++) {
            View item = home.recyclerView.getChildAt(i);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.categoryname)).getText().toString());
            // Items 0 and 2 start at the left edge and item 1 does not, which proves two columns.
            assertEquals(i % 2 == 0, item.getLeft() == 0);
            assertTrue(item.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void failedLoadOffersRetryWhichFillsTheGrid() throws Exception {
        Device.point(Device.CLOSED);
        MainActivity home = home();
        // The closed port makes the first request fail; this waits until the snackbar's text
        // appears in the coordinator layout.
        Device.waitFor(() -> Device.find(home.coordinatorLayout, "No Internet Cannection") != null);
        // The server starts only after the failure, so the grid can be filled only by the request
        // that RETRY sends.
        Device.serve(DATA);
        Device.find(home.coordinatorLayout, "RETRY").performClick();
        Device.waitFor(() -> home.recyclerView.getChildCount() == 3);
        // The snackbar is gone once its action has been used.
        assertNull(Device.find(home.coordinatorLayout, "RETRY"));
    }

    @Test
    public void tapOnCategoryOpensItsStatuses() throws Exception {
        MainActivity home = loaded();
        // Child 1 is Sad in DATA's order.
        home.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StatusViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sad", next.getStringExtra("category"));
    }

    @Test
    public void menuOfEachScreenOpensWhatItNames() {
        // items and opens are parallel arrays. Each menu item must start an intent whose URI
        // contains the matching piece; for example, share goes through a chooser and rate goes to
        // the details page of this package.
        int[] items = {R.id.share, R.id.rate, R.id.report, R.id.policy, R.id.otherapp};
        String[] opens = {"CHOOSER", "details?id=com.obraro.hindistatus", "package=com.google.android.gm",
                "tbjpolicy.html", "store/search"};
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, StatusViewActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(5, shadowOf(activity).getOptionsMenu().size());
            for (int i = 0; i < 5; i++) {
                shadowOf(activity).clickMenuItem(items[i]);
                assertTrue(shadowOf(activity).getNextStartedActivity().toUri(0).contains(opens[i]));
            }
        }
    }

    @Test
    public void backExitsOnlyWhenPressedTwice() {
        MainActivity home = home();
        // No time passes between the two presses, so the second falls inside whatever window the
        // first opens.
        home.onBackPressed();
        assertEquals("Press Back Again To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void newTokenIsSavedAndSentButASavedOneIsKept() throws Exception {
        MainActivity home = loaded();
        // Only the upload's success callback sets lastMessage, so once it is set the server has
        // recorded the token.
        Device.waitFor(() -> home.lastMessage != null);
        String saved = home.getSharedPreferences("fbtoken", Context.MODE_PRIVATE).getString("token", null);
        assertEquals(home.lastToken, saved);
        // tokens is static and collects from every server started in the run, so the check uses
        // the last entry.
        assertEquals(saved, StatusServer.tokens.get(StatusServer.tokens.size() - 1));

        // A second activity in the same process finds a token already saved. The test expects no
        // new lookup result to be handled, so lastToken stays null.
        MainActivity again = home();
        // idle runs the pending main-looper work, so a token callback would have run by now if one
        // had been posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.lastToken);
    }
}
