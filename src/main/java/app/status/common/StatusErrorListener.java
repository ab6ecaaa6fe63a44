package app.status.common;

import c.a.b.w.i_2;

import com.obraro.hindistatus.StatusViewActivity;

/**
 * A failed status request shows the "No Internet" snackbar.
 */
public class StatusErrorListener implements i_2 {
    public StatusViewActivity statusViewActivity;

    public StatusErrorListener(StatusViewActivity statusViewActivity) {
        this.statusViewActivity = statusViewActivity;
    }

    @Override
    public void a(Exception error) {
        StatusViewActivity.showNoInternetSnackbar(statusViewActivity);
    }
}
