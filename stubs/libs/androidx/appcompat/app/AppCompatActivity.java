// Stand-in for the support library's activity base class, on the framework's Activity: t(toolbar) sets
// the action bar, and f.a() runs the platform's default back action.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

public class h extends Activity {
    public final a_2 f = new a_2();

    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public class a_2 {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
