/*
 * Click handler that queues a new GET of mainActivity.categoryUrl with no body. It gets new
 * response and error listeners, so a success fills the grid and another failure shows the snackbar
 * again.
 */
package app.status.common;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obraro.hindistatus.MainActivity;

/**
 * RETRY on the snackbar queues the category request again.
 */
public class CategoryRetryListener implements View.OnClickListener {
    public MainActivity mainActivity;

    public CategoryRetryListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        mainActivity.requestQueue.add(new JsonObjectRequest(Request.Method.GET, mainActivity.categoryUrl, null, new CategoryResponseListener(mainActivity), new CategoryErrorListener(mainActivity)));
    }
}
