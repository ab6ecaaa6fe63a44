// Stand-in for the app's status server (tbj/showcategory.php, showsjs.php, tbjuploadtoken.php). It answers
// from a data file, one status a line: the category, a tab, the text; other names are files beside it.
package com.obraro.hindistatus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusServer {
    /** Every token that tbjuploadtoken.php took, in order. */
    public static final List<String> tokens = new CopyOnWriteArrayList<>();

    /** Serves on 127.0.0.1 at port (0 takes a free one) and returns the port. */
    public static int start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            byte[] body = {};
            try {
                body = answer(exchange, data);
            } catch (JSONException e) {
                status = 400;
            } catch (IOException e) {
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("http://127.0.0.1:" + start(Integer.parseInt(args[0]), new File(args[1])));
    }

    private static byte[] answer(HttpExchange exchange, File data) throws IOException, JSONException {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        JSONObject answer = new JSONObject();
        if (request.equals("GET /tbj/showcategory.php") || request.equals("GET /tbj/showsjs.php")) {
            boolean categoriesOnly = request.endsWith("showcategory.php");
            JSONArray list = new JSONArray();
            Set<String> categories = new HashSet<>();
            for (String line : Files.readAllLines(data.toPath())) {
                String[] item = line.split("\t", 2);
                if (!categoriesOnly) {
                    list.put(new JSONObject().put("category", item[0]).put("status", item[1]));
                } else if (categories.add(item[0])) {
                    list.put(new JSONObject().put("name", item[0]));
                }
            }
            answer.put(categoriesOnly ? "categories" : "statuses", list);
        } else if (request.equals("POST /tbj/tbjuploadtoken.php")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            tokens.add(new JSONObject(body).getString("token"));
            answer.put("message", "Token saved");
        } else if (request.startsWith("GET ")) {
            String name = request.substring(request.lastIndexOf('/') + 1);
            return Files.readAllBytes(new File(data.getAbsoluteFile().getParentFile(), name).toPath());
        } else {
            throw new IOException(request);
        }
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }
}
