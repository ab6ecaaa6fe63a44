/*
 * Click handler that queues a new GET of statusViewActivity.statusUrl with fresh listeners. A
 * success adds the matching statuses and refreshes the list, and another failure brings the
 * snackbar back.
 */
package app.status.common;

import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obraro.hindistatus.StatusViewActivity;

/**
 * RETRY on the snackbar queues the status request again.
 */
public class StatusRetryListener implements View.OnClickListener {
    public StatusViewActivity statusViewActivity;

    public StatusRetryListener(StatusViewActivity statusViewActivity) {
        this.statusViewActivity = statusViewActivity;
    }

    @Override
    public void onClick(View v) {
        statusViewActivity.requestQueue.add(new JsonObjectRequest(Request.Method.GET, statusViewActivity.statusUrl, null, new StatusResponseListener(statusViewActivity), new StatusErrorListener(statusViewActivity)));
    }
}
