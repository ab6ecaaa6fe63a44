// Stand-in for the HTTP library's error listener.
package c.a.b.w;

public interface i_2 {
    void a(Exception error);
}
