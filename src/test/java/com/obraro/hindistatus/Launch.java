/*
 * Robolectric run that follows the real start path: the launcher activity from the manifest, its
 * splash delay, then the home screen it starts. It prints the results rather than asserting them,
 * so its output is for reading.
 */
package com.obraro.hindistatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a device would, on the server stand-in, and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        // The path is relative to the working directory. Device.serve also redirects the app's
        // https requests, so it must run before any activity sends one.
        Device.serve(new File("stubs/server/statuses.tsv"));
        // The launcher activity is found through the package manager, not named, so the run
        // follows whatever the manifest marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obraro.hindistatus");
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Advances the main looper's clock 2500 ms so the splash's delayed start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Robolectric only records the started intent, so a MainActivity is built from it here by
        // hand.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The grid fills only after the network answer arrives, so this polls the looper until at
        // least one row is laid out.
        Device.waitFor(() -> home.recyclerView.getChildCount() > 0);
        System.out.println(home.getSupportActionBar().getTitle());
        for (int i = 0; i < home.recyclerView.getChildCount(); i++) {
            System.out.println(((TextView) home.recyclerView.getChildAt(i).findViewById(R.id.categoryname)).getText());
        }
    }
}
