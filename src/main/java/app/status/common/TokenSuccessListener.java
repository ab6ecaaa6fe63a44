package app.status.common;

import c.a.b.w.g_2;
import c.a.b.w.h_2;
import c.a.b.w.i_2;
import c.c.b.b.j.e;
import c.c.c.l.a_2;

import com.obraro.hindistatus.MainActivity;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Saves a new push token and sends it to the server. The server's message goes to lastMessage, a
 * failure to lastError.
 */
public class TokenSuccessListener implements e<a_2> {
    public MainActivity mainActivity;

    public TokenSuccessListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(a_2 result) {
        String token = result.a();
        SharedPrefManager.getInstance(mainActivity).storeToken(token);
        mainActivity.lastToken = token;
        JSONObject body = new JSONObject(Collections.singletonMap("token", token));
        mainActivity.requestQueue.a(new g_2(1, mainActivity.tokenUploadUrl, body, new h_2() {
            @Override
            public void a(JSONObject response) {
                mainActivity.lastMessage = response.optString("message");
            }
        }, new i_2() {
            @Override
            public void a(Exception error) {
                mainActivity.lastError = error.toString();
            }
        }));
    }
}
