// Stand-in for the ad service's ad request and its builder; no ad is ever loaded.
package c.c.b.b.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
