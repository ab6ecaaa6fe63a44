// Stand-in for the push service's instance id result: a() is the token.
package c.c.c.l;

public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
