// Stand-in for the support library's notification builder, on the framework's Notification.Builder.
// t.icon is the small icon, f the content intent, n the colour, i the priority.
package b.h.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class i {
    public Notification t = new Notification();
    public PendingIntent f;
    public int n, i;
    private final Notification.Builder builder;

    public i(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public void e(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void d(CharSequence text) {
        builder.setContentText(text);
    }

    public void c(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    public void g(Uri sound) {
        builder.setSound(sound);
    }

    public void f(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
    }

    public void h(g_2 style) {
        builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.c));
    }

    public Notification a() {
        return builder.setSmallIcon(t.icon).setContentIntent(f).setColor(n).setPriority(i).build();
    }
}
