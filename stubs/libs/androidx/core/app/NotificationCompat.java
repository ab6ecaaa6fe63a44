// Stand-in for AndroidX's NotificationCompat: a Builder on the framework's Notification.Builder.
// mNotification.icon is the small icon.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;

    public static class Builder {
        public Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public int mColor, mPriority;
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public void setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
        }

        public void setContentText(CharSequence text) {
            builder.setContentText(text);
        }

        public void setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
        }

        public void setSound(Uri sound) {
            builder.setSound(sound);
        }

        public void setLargeIcon(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
        }

        public void setStyle(BigPictureStyle style) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture));
        }

        public Notification build() {
            return builder.setSmallIcon(mNotification.icon).setContentIntent(mContentIntent).setColor(mColor)
                    .setPriority(mPriority).build();
        }
    }

    public static class BigPictureStyle {
        public Bitmap mPicture;
    }
}
