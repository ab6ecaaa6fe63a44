package app.status.common;

import android.view.View;

import c.a.b.w.g_2;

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
        statusViewActivity.requestQueue.a(new g_2(0, statusViewActivity.statusUrl, null, new StatusResponseListener(statusViewActivity), new StatusErrorListener(statusViewActivity)));
    }
}
