/*
 * Success callback for the push token lookup. Its steps run in order: it saves the token, puts it
 * in mainActivity.lastToken, then POSTs it as JSON to tokenUploadUrl. Neither result callback
 * shows anything to the user; they only set fields on mainActivity, which tests poll.
 */
package app.status.common;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.obraro.hindistatus.MainActivity;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Saves a new push token and sends it to the server. The server's message goes to lastMessage, a
 * failure to lastError.
 */
public class TokenSuccessListener implements OnSuccessListener<InstanceIdResult> {
    public MainActivity mainActivity;

    public TokenSuccessListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        String token = result.getToken();
        // SharedPrefManager keeps only the application context from the activity. storeToken uses
        // apply, so the write finishes in the background and may land after the upload is queued.
        SharedPrefManager.getInstance(mainActivity).storeToken(token);
        mainActivity.lastToken = token;
        // The JSONObject(Map) constructor turns the one-entry map into the body {"token":
        // "<token>"}.
        JSONObject body = new JSONObject(Collections.singletonMap("token", token));
        mainActivity.requestQueue.add(new JsonObjectRequest(Request.Method.POST, mainActivity.tokenUploadUrl, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optString gives "" when "message" is absent, so any successful JSON answer makes
                // lastMessage non-null; MainActivityTest waits on exactly that.
                mainActivity.lastMessage = response.optString("message");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the error's text is kept. lastMessage stays as it was, so a failed upload
                // leaves it null on a fresh activity.
                mainActivity.lastError = error.toString();
            }
        }));
    }
}
