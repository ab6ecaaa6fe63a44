package app.status.common;

import android.content.Context;

/**
 * Keeps the push token in the "fbtoken" preferences under "token". getInstance sets context.
 */
public class SharedPrefManager {
    public static Context context;
    public static SharedPrefManager instance;

    public static synchronized SharedPrefManager getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        if (instance == null) {
            instance = new SharedPrefManager();
        }
        return instance;
    }

    public void storeToken(String token) {
        context.getSharedPreferences("fbtoken", Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
