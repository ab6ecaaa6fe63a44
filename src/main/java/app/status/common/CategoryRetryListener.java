package app.status.common;

import android.view.View;

import c.a.b.w.g_2;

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
        mainActivity.requestQueue.a(new g_2(0, mainActivity.categoryUrl, null, new CategoryResponseListener(mainActivity), new CategoryErrorListener(mainActivity)));
    }
}
