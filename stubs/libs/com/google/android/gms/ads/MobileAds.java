// Stand-in for the ad service's start-up: it reports ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.b.a.u.b_2;
import c.c.b.b.a.u.c_2;

public class MobileAds {
    public static void initialize(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
