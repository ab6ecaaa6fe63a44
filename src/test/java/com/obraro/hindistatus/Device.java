package com.obraro.hindistatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The server stand-in on given data, and the main looper run as a device would. */
class Device {
    /** A port on this machine where nothing listens: every request fails, as offline. */
    static final String CLOSED = "http://127.0.0.1:1";

    static {
        // The app's https URLs go to the server that status.server names, or else to a closed port.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL(System.getProperty("status.server", CLOSED) + url.getFile()).openConnection();
            }
        });
    }

    static void point(String server) {
        System.setProperty("status.server", server);
    }

    static void serve(File dataFile) throws IOException {
        point("http://127.0.0.1:" + StatusServer.start(0, dataFile));
    }

    static void serve(String data) throws IOException {
        File dataFile = File.createTempFile("statuses", ".tsv");
        dataFile.deleteOnExit();
        Files.writeString(dataFile.toPath(), data);
        serve(dataFile);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
