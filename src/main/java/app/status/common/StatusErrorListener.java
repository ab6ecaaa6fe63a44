/*
 * Volley error callback for the status request. Whatever the error, it shows StatusViewActivity's
 * "No Internet" snackbar, and the error itself is not read.
 */
package app.status.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraro.hindistatus.StatusViewActivity;

/**
 * A failed status request shows the "No Internet" snackbar.
 */
public class StatusErrorListener implements Response.ErrorListener {
    public StatusViewActivity statusViewActivity;

    public StatusErrorListener(StatusViewActivity statusViewActivity) {
        this.statusViewActivity = statusViewActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        StatusViewActivity.showNoInternetSnackbar(statusViewActivity);
    }
}
