// Stand-in for the task library's success listener.
package c.c.b.b.j;

public interface e<T> {
    void a(T result);
}
