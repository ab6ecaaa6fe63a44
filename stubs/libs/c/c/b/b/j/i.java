// Stand-in for the task library's executors: a runs on the main thread.
package c.c.b.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
