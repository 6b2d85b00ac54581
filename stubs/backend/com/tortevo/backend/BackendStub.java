package com.tortevo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the club's backend, which can't be had here: a small HTTP server on a loopback
 * port that answers the calls the app makes, from an in-memory store seeded from a JSON data
 * file. The store holds "users" (login, password, email, status, message, features, profile
 * fields), "exercises", "challenges" and "brandFeatures"; it records "resets" and "devices".
 */
public class BackendStub implements AutoCloseable {

    private final Gson gson = new Gson();
    private final JsonObject store;
    private final HttpServer server;

    public BackendStub(String dataFile) throws IOException {
        store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String recorded : new String[]{"resets", "devices"}) {
            store.add(recorded, new JsonArray());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public JsonObject getStore() {
        return store;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = readBody(exchange);
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        JsonObject user = userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
        switch (route) {
            case "POST /api/login":
                login(exchange, body);
                return;
            case "POST /api/password/reset":
                store.getAsJsonArray("resets").add(body.get("email"));
                answer(exchange, 200, true);
                return;
            case "POST /api/account/locate":
                answer(exchange, 200, userWhere("email", body.get("email").getAsString()) != null);
                return;
            case "GET /api/advanced-workouts/exercises":
                answer(exchange, 200, store.get("exercises"));
                return;
            case "GET /api/challenges":
                answer(exchange, 200, store.get("challenges"));
                return;
            case "GET /api/brand/features":
                answer(exchange, 200, store.get("brandFeatures"));
                return;
            default:
        }
        if (user == null) {
            answer(exchange, 401, error("unauthorized"));
            return;
        }
        switch (route) {
            case "GET /api/profile":
                answer(exchange, 200, user);
                return;
            case "GET /api/features":
                answer(exchange, 200, user.has("features") ? user.get("features") : new JsonArray());
                return;
            case "PUT /api/profile":
                updateProfile(exchange, user, body);
                return;
            case "PUT /api/profile/privacy":
                user.add("privacy", body.get("privacy"));
                answer(exchange, 200, true);
                return;
            case "POST /api/token/refresh":
                JsonObject token = new JsonObject();
                token.addProperty("token", "token-" + user.get("uuid").getAsString());
                answer(exchange, 200, token);
                return;
            case "GET /api/membership/matching":
                answer(exchange, 200, user.has("matched") && user.get("matched").getAsBoolean());
                return;
            case "POST /api/devices":
                store.getAsJsonArray("devices").add(body.get("deviceId"));
                answer(exchange, 200, true);
                return;
            default:
                answer(exchange, 404, error("unknownRoute"));
        }
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject user = userWhere("login", body.get("login").getAsString());
        JsonObject result = new JsonObject();
        if (user == null || !user.get("password").getAsString().equals(body.get("password").getAsString())) {
            result.addProperty("status", "noSuchUser");
            result.addProperty("message", "The credentials are not correct.");
        } else {
            String status = user.has("status") ? user.get("status").getAsString() : "success";
            result.addProperty("status", status);
            result.add("message", user.get("message"));
            if ("success".equals(status)) {
                result.addProperty("uuid", user.get("uuid").getAsString());
                result.addProperty("token", "token-" + user.get("uuid").getAsString());
            }
        }
        answer(exchange, 200, result);
    }

    /**
     * A password changes only with the right old one, and not to the same one.
     */
    private void updateProfile(HttpExchange exchange, JsonObject user, JsonObject body) throws IOException {
        if (body.has("newPassword")) {
            if (!body.get("oldPassword").equals(user.get("password"))) {
                answer(exchange, 400, JsonParser.parseString("{\"field\":\"oldPassword\",\"error\":\"invalid\"}"));
                return;
            }
            if (body.get("newPassword").equals(user.get("password"))) {
                answer(exchange, 400, error("newPasswordMatchesOldPassword"));
                return;
            }
            user.add("password", body.get("newPassword"));
        }
        for (String field : new String[]{"email", "firstName", "lastName"}) {
            if (body.has(field)) {
                user.add(field, body.get(field));
            }
        }
        answer(exchange, 200, true);
    }

    private JsonObject userOfToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer token-")) {
            return null;
        }
        return userWhere("uuid", authorization.substring("Bearer token-".length()));
    }

    public JsonObject userWhere(String field, String value) {
        for (JsonElement element : store.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has(field) && user.get(field).getAsString().equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    public List<String> recorded(String name) {
        List<String> values = new ArrayList<>();
        store.getAsJsonArray(name).forEach(value -> values.add(value.getAsString()));
        return values;
    }

    private static JsonObject error(String code) {
        JsonObject error = new JsonObject();
        error.addProperty("error", code);
        return error;
    }

    private JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
