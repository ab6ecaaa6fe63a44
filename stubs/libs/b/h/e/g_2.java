// Stand-in for the support library's big-picture notification style: c is the picture.
package b.h.e;

import android.graphics.Bitmap;

public class g_2 {
    public Bitmap c;
}
