// Stand-in for the HTTP library's JSON object request. Method 0 is GET, 1 is POST.
package c.a.b.w;

import org.json.JSONObject;

public class g_2 {
    public final int method;
    public final String url;
    public final JSONObject body;
    public final h_2 listener;
    public final i_2 errorListener;

    public g_2(int method, String url, JSONObject body, h_2 listener, i_2 errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
