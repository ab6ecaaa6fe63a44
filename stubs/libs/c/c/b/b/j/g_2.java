// Stand-in for the task library's task, holding a finished result that b hands on through an executor.
package c.c.b.b.j;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final T result;

    public g_2(T result) {
        this.result = result;
    }

    public void b(Executor executor, e<T> listener) {
        executor.execute(() -> listener.a(result));
    }
}
