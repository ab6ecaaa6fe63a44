// Stand-in for the ad service's initialization status.
package c.c.b.b.a.u;

public class b_2 {
}
