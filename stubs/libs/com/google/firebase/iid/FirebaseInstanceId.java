// Stand-in for the push service's instance id: b() yields this install's token, made once per process.
package com.google.firebase.iid;

import c.c.b.b.j.g_2;
import c.c.c.l.a_2;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final a_2 token = new a_2(UUID.randomUUID().toString());

    public static FirebaseInstanceId a() {
        return instance;
    }

    public g_2<a_2> b() {
        return new g_2<>(token);
    }
}
