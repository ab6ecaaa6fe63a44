// Stand-in for the ad service's banner view. It shows no ad: a destroys, b loads, c pauses, d resumes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.b.a.d_2;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
    }

    public void b(d_2 request) {
    }

    public void c() {
    }

    public void d() {
    }
}
