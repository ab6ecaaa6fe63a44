// Stand-in for the push service's receiving Service: a started intent is a delivery, a new token
// (extra "token") to g, anything else a message to e.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.c.c.p.b_2;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String token = intent.getStringExtra("token");
        if (token != null) {
            g(token);
        } else {
            e(new b_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void e(b_2 message) {
    }

    public void g(String token) {
    }
}
