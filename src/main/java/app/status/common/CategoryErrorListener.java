package app.status.common;

import c.a.b.w.i_2;

import com.obraro.hindistatus.MainActivity;

/**
 * A failed category request shows the "No Internet" snackbar.
 */
public class CategoryErrorListener implements i_2 {
    public MainActivity mainActivity;

    public CategoryErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a(Exception error) {
        MainActivity.showNoInternetSnackbar(mainActivity);
    }
}
