// Stand-in for the push service's message: bundle holds the extras, data the data map once built.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        bundle = extras;
    }

    public Notification getNotification() {
        return new Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
