// Stand-in for the support library's notification manager, on the framework's NotificationManager.
package b.h.e;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class m {
    private final NotificationManager manager;

    public m(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
