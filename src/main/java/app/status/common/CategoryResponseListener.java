/*
 * Volley success callback for the category GET. It expects a "categories" array of objects that
 * each carry "name", and appends one Category per entry, in answer order, to
 * mainActivity.categories.
 */
package app.status.common;

import android.view.View;

import com.android.volley.Response;
import com.obraro.hindistatus.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the categories of showcategory.php's answer to the list the adapter holds, then stops and
 * hides the shimmer.
 */
public class CategoryResponseListener implements Response.Listener<JSONObject> {
    public MainActivity mainActivity;

    public CategoryResponseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // add appends, so a second successful answer adds its entries again after those already
        // held.
        try {
            JSONArray array = response.getJSONArray("categories");
            for (int i = 0; i < array.length(); i++) {
                mainActivity.categories.add(new Category(array.getJSONObject(i).getString("name")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch as well, so an answer that fails to parse still hides the shimmer.
        // The grid then holds only the entries read before the bad one.
        mainActivity.recyclerView.getAdapter().notifyDataSetChanged();
        mainActivity.shimmerLayout.stopShimmer();
        mainActivity.shimmerLayout.setVisibility(View.GONE);
    }
}
