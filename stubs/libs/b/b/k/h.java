// Stand-in for the support library's activity base class, on the framework's Activity.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

public class h extends Activity {
    public final a_2 f = new a_2();

    /** Makes the toolbar this screen's action bar. */
    public void t(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The back dispatcher: a() runs the platform's default back action. */
    public class a_2 {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
