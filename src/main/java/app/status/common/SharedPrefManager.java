package app.status.common;

import android.content.Context;

/**
 * Keeps the push token in the "fbtoken" preferences under "token".
 */
public class SharedPrefManager {
    public static Context context;
    public static SharedPrefManager instance;

    /**
     * Keeps the application context in context, so callers may read it right after this call.
     */
    public static synchronized SharedPrefManager getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        if (instance == null) {
            instance = new SharedPrefManager();
        }
        return instance;
    }

    public void storeToken(String token) {
        context.getSharedPreferences("fbtoken", 0).edit().putString("token", token).apply();
    }
}
