// Stand-in for the task library's task, holding a finished result.
package c.c.b.b.j;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final T result;

    public g_2(T result) {
        this.result = result;
    }

    /** Hands the result to the listener through the executor. */
    public void b(Executor executor, e<T> listener) {
        executor.execute(() -> listener.a(result));
    }
}
