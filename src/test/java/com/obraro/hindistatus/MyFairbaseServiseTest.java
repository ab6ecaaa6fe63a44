/*
 * Robolectric tests of the push message service. deliver starts a fresh MyFairbaseServise for each
 * intent; intents with a "token" extra count as a new token and all others as messages. Afterwards
 * it reads every notification posted back from NotificationManager.
 */
package com.obraro.hindistatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFairbaseServiseTest {
    /**
     * Each intent gets its own service instance. startCommand(0, 1) runs onStartCommand, and the
     * list returned holds all notifications posted so far in the test.
     */
    static List<Notification> deliver(Intent... messages) {
        for (Intent message : messages) {
            Robolectric.buildService(MyFairbaseServise.class, message).create().startCommand(0, 1);
        }
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static Intent message(String title) {
        // These two extras are where RemoteMessage.getNotification reads the title and the body.
        return new Intent().putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", "नया स्टेटस");
    }

    @Test
    public void eachMessagePostsItsOwnNotificationThatOpensLatestStatusAndATokenIsLogged() {
        // The middle intent carries "token", so it posts nothing: three deliveries give two
        // notifications.
        List<Notification> posted = deliver(message("one"), new Intent().putExtra("token", "t"), message("two"));
        assertEquals(2, posted.size());
        // The log tag is "ContentValues"; the token message is the first entry logged under it.
        assertEquals("Refreshed token received", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        Notification first = posted.get(0);
        assertEquals("one", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("नया स्टेटस", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("jdoe", first.getChannelId());
        assertEquals(R.mipmap.ic_launcher, first.getSmallIcon().getResId());
        // Auto cancel removes the notification once it is tapped.
        assertTrue((first.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The intent saved in the PendingIntent is replayed into StatusViewActivity to show that a
        // tap opens the Latest Status category.
        Intent open = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals("Latest Status", Robolectric.buildActivity(StatusViewActivity.class, open).setup().get().category);
    }

    @Test
    public void messageWithAnImageShowsTheFetchedPicture() throws Exception {
        Device.serve(new File("stubs/server/statuses.tsv"));
        // The local server serves any other GET path as the file of that last name beside the data
        // file, so the picture comes from stubs/server.
        Intent message = message("pic").putExtra("image", System.getProperty("status.server") + "/tbj/picture.png");
        Notification posted = deliver(message).get(0);
        // EXTRA_PICTURE is set by the big-picture style, so the fetched bitmap appears when the
        // notification is expanded. It is also used as the large icon.
        assertEquals(64, ((Bitmap) posted.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        assertNotNull(posted.getLargeIcon());
    }
}
