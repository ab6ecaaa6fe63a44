// Stand-in for the ad service's initialization listener.
package c.c.b.b.a.u;

public interface c_2 {
    void a(b_2 initializationStatus);
}
