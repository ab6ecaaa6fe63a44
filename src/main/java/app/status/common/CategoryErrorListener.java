/*
 * Volley error callback for the category request. It ignores the error's kind, so timeouts,
 * refused connections and HTTP errors all end in the same snackbar.
 */
package app.status.common;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraro.hindistatus.MainActivity;

/**
 * A failed category request shows the "No Internet" snackbar.
 */
public class CategoryErrorListener implements Response.ErrorListener {
    public MainActivity mainActivity;

    public CategoryErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MainActivity.showNoInternetSnackbar(mainActivity);
    }
}
