/*
 * Volley success callback for the status GET. The answer's "statuses" array holds the statuses of
 * all categories, and the filtering happens here. Entries keep their answer order.
 */
package app.status.common;

import android.view.View;

import com.android.volley.Response;
import com.obraro.hindistatus.StatusViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the statuses of showsjs.php's answer that belong to the screen's category, then stops and
 * hides the shimmer.
 */
public class StatusResponseListener implements Response.Listener<JSONObject> {
    public StatusViewActivity statusViewActivity;

    public StatusResponseListener(StatusViewActivity statusViewActivity) {
        this.statusViewActivity = statusViewActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray array = response.getJSONArray("statuses");
            for (int i = 0; i < array.length(); i++) {
                JSONObject status = array.getJSONObject(i);
                // This is an exact, case-sensitive match. With category "Love" and the rows
                // Love/प्यार, Sad/दुख, Love/दिल, Funny/हँसी, only प्यार and दिल are added. If the
                // screen's category is null, nothing matches. A missing "category" or "status" key
                // throws, which ends the loop at that entry.
                if (status.getString("category").equals(statusViewActivity.category)) {
                    statusViewActivity.statuses.add(new StatusItem(status.getString("category"), status.getString("status")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch too, so a malformed answer still stops and hides the shimmer, and
        // the list keeps whatever was added before the error.
        statusViewActivity.recyclerView.getAdapter().notifyDataSetChanged();
        statusViewActivity.shimmerLayout.stopShimmer();
        statusViewActivity.shimmerLayout.setVisibility(View.GONE);
    }
}
