// Stand-in for the HTTP library's request queue, on HttpURLConnection. Where the system property
// status.server is set (http://127.0.0.1:8080, say), it takes the place of each URL's scheme and host.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.w.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class p {
    /** Sends the request on a background thread; the answer or the failure comes on the main thread. */
    public void a(final g_2 request) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject response = send(request);
                main.post(() -> request.listener.a(response));
            } catch (Exception e) {
                main.post(() -> request.errorListener.a(e));
            }
        }).start();
    }

    private static JSONObject send(g_2 request) throws Exception {
        URL url = new URL(request.url);
        String server = System.getProperty("status.server");
        if (server != null) {
            url = new URL(server + url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (request.method == 1) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
        }
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
