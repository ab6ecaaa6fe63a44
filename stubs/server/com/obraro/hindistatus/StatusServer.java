// Stand-in for the app's status server (tbj/showcategory.php, showsjs.php, tbjuploadtoken.php),
// answering from a data file: one status a line, the category, a tab, then the status text.
package com.obraro.hindistatus;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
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
    public static int start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, dataFile));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("http://127.0.0.1:" + start(Integer.parseInt(args[0]), new File(args[1])));
    }

    private static void handle(HttpExchange exchange, File dataFile) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(dataFile.getAbsoluteFile().getParentFile(), path.substring(path.lastIndexOf('/') + 1));
        boolean get = exchange.getRequestMethod().equals("GET");
        if (get && !path.endsWith(".php") && file.isFile()) {
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
            return;
        }
        int status = 200;
        JSONObject answer = new JSONObject();
        try {
            if (get && path.equals("/tbj/showcategory.php")) {
                Set<String> categories = new LinkedHashSet<>();
                JSONArray list = new JSONArray();
                for (String[] line : read(dataFile)) {
                    if (categories.add(line[0])) {
                        list.put(new JSONObject().put("name", line[0]));
                    }
                }
                answer.put("categories", list);
            } else if (get && path.equals("/tbj/showsjs.php")) {
                JSONArray list = new JSONArray();
                for (String[] line : read(dataFile)) {
                    list.put(new JSONObject().put("category", line[0]).put("status", line[1]));
                }
                answer.put("statuses", list);
            } else if (!get && path.equals("/tbj/tbjuploadtoken.php")) {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                tokens.add(new JSONObject(request).getString("token"));
                answer.put("message", "Token saved");
            } else {
                status = 404;
            }
        } catch (JSONException e) {
            status = 400;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static List<String[]> read(File dataFile) throws IOException {
        List<String[]> lines = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.contains("\t")) {
                lines.add(line.split("\t", 2));
            }
        }
        return lines;
    }
}
