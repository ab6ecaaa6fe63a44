// Stand-in for the HTTP library's response listener.
package c.a.b.w;

import org.json.JSONObject;

public interface h_2 {
    void a(JSONObject response);
}
