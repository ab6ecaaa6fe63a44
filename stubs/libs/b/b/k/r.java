// Stand-in for the support library's helpers that start the ad service and the request queue.
package b.b.k;

import android.content.Context;

import c.a.b.p;
import c.c.b.b.a.u.b_2;
import c.c.b.b.a.u.c_2;

public class r {
    public static void y0(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static p I0(Context context) {
        return new p();
    }
}
