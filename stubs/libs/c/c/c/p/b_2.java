// Stand-in for the push service's message: b_4 holds the extras, c_4 the data map once built.
package c.c.c.p;

import android.os.Bundle;

import java.util.Map;

public class b_2 {
    public Bundle b_4;
    public Map<String, String> c_4;

    public b_2(Bundle extras) {
        b_4 = extras;
    }

    /** The notification part: a is the title, b the body. */
    public a_2 a() {
        return new a_2(b_4.getString("gcm.notification.title"), b_4.getString("gcm.notification.body"));
    }

    public static class a_2 {
        public final String a, b;

        a_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
