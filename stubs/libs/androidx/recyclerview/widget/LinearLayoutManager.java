// Stand-in for AndroidX's LinearLayoutManager: one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    int spanCount = 1;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
