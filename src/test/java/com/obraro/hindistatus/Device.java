package com.obraro.hindistatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** What the device and the server do around the app in tests: serve data, run the main looper. */
class Device {
    /** Starts the server stand-in on a data file and points the app at it. */
    static void serve(File dataFile) throws IOException {
        System.setProperty("status.server", "http://127.0.0.1:" + StatusServer.start(0, dataFile));
    }

    static void serve(String data) throws IOException {
        File dataFile = File.createTempFile("statuses", ".tsv");
        dataFile.deleteOnExit();
        Files.writeString(dataFile.toPath(), data);
        serve(dataFile);
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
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
}
