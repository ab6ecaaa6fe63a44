// Stand-in for AndroidX's LinearLayoutManager: one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
