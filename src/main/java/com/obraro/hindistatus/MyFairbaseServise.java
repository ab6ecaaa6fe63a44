/*
 * Firebase messaging service that turns each incoming message into a system notification.
 * onMessageReceived builds the message's data map from its bundle if it is not yet built and reads
 * the image key. It then tries to download and decode that image over HTTP and posts a
 * notification that opens StatusViewActivity, adding the picture only when an image key was
 * present. createChannel registers the notification channel on Android O and later before each
 * post. Notification IDs come from a static counter shared by all messages in the process.
 */
package com.obraro.hindistatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFairbaseServise extends FirebaseMessagingService {
    /**
     * Next notification ID, starting at 8. It is incremented after each post and reset to 0 once
     * it exceeds 1073741824 (2^30); because it lives only in memory, it restarts at 8 in every new
     * process.
     */
    public static int notificationId=8;
    /**
     * Holds the current message's image URL; it and bitmap are overwritten on every message.
     */
    public String imageUrl;
    public Bitmap bitmap;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // builds the message data map from the extras on first access
        if (remoteMessage.data == null) {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> data = new ArrayMap<>();
            // Keeps only String values and skips reserved keys: anything prefixed google. or gcm.,
            // plus from, message_type and collapse_key. For example, extras {title: "Hi", gcm.n.e:
            // "1", from: "x"} yield the map {title: "Hi"}.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            // Stored back on the message so later reads of data reuse this map instead of
            // rebuilding it.
            remoteMessage.data = data;
        }
        // Null when the message has no image key, and that null decides which notification branch
        // runs below.
        imageUrl=remoteMessage.data.get("image");
        // The download blocks the calling thread; the messaging service delivers messages off the
        // main thread, so this network I/O does not run on the UI thread.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, so bitmap can be null even
            // without an exception.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the field on failure keeps an image from an earlier message from being
            // reused.
            bitmap = null;
        }
                    // With no image key the notification is plain text, with its title and body
                    // taken from the message's notification payload.
                    if(imageUrl==null){
                         String msgBody = remoteMessage.getNotification().getBody();
                         String messageTitle = remoteMessage.getNotification().getTitle();
                         // The channel must exist before posting, because on Android O and later a
                         // notification sent to a missing channel is not shown.
                         createChannel();
                         Intent intent = new Intent(this, StatusViewActivity.class);
                         intent.putExtra("name", "john");
                         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyFairbaseServise.this);
                         stackBuilder.addNextIntent(intent);
                         // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares
                         // one PendingIntent, whose extras are refreshed by the latest post.
                         PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
                         Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                         // Built against CHANNEL_ID, so the notification lands in the channel that
                         // createChannel registers.
                         NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
                         builder.setSmallIcon(R.mipmap.ic_launcher);
                         builder.setContentTitle(messageTitle);
                         builder.setContentText(msgBody);
                         builder.setContentIntent(pendingIntent);
                         builder.setAutoCancel(true);
                         builder.setColor(Color.BLUE);
                         builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                         builder.setSound(uri);
                         NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(MyFairbaseServise.this);

                         // The wrap check runs before use: an ID of 1073741825 is reset to 0, so
                         // this post uses 0 and the next uses 1.
                         if(notificationId>1073741824){
                             notificationId=0;
                         }
                         // Post-increment uses the current ID, then advances the counter, so
                         // successive notifications get distinct IDs and do not replace each
                         // other.
                         mNotificationManager.notify(notificationId++, builder.build());
                     }else{
                         // Same steps as the plain branch plus the image; here bitmap is null if
                         // the download or decode failed.
                         String msgBody=remoteMessage.getNotification().getBody();
                         String messageTitle=remoteMessage.getNotification().getTitle();
                         createChannel();
                         Intent intent = new Intent(this, StatusViewActivity.class);
                         intent.putExtra("name","john");
                         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                         TaskStackBuilder stackBuilder=TaskStackBuilder.create(MyFairbaseServise.this);
                         stackBuilder.addNextIntent(intent);
                         PendingIntent pendingIntent=stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
                         Uri uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                         NotificationCompat.Builder builder=new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID);
                         builder.setSmallIcon(R.mipmap.ic_launcher);
                         builder.setContentTitle(messageTitle);
                         builder.setContentText(msgBody);
                         // The image shows both as the collapsed large icon and as the expanded
                         // big picture.
                         builder.setLargeIcon(bitmap);
                         NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                         pictureStyle.bigPicture(bitmap);
                         builder.setStyle(pictureStyle);
                         builder.setContentIntent(pendingIntent);
                         builder.setAutoCancel(true);
                         builder.setColor(Color.BLUE);
                         builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                         builder.setSound(uri);
                         NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(MyFairbaseServise.this);

                         if(notificationId>1073741824){
                             notificationId=0;
                         }
                         mNotificationManager.notify(notificationId++, builder.build());

                     }


             }


    @Override
    public void onNewToken(String token) {
        // Only logs; the refreshed token is neither stored nor sent from here.
        Log.d("ContentValues", "Refreshed token received");
    }
    /**
     * Channel ID shared by createChannel and both notification builders.
     */
    private static final String CHANNEL_ID="jdoe";

    public final void createChannel() {
        // Channels exist only from Android O; on older versions this does nothing, and the
        // builder's priority and sound apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String description = "my simple";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "simple", importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Registering an existing channel ID again makes no second channel, so calling this
            // before every notification still leaves one channel.
            notificationManager.createNotificationChannel(mChannel);
        }
    }

}
