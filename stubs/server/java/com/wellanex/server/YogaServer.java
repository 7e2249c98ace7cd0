/*
 * Small working replacement for the app's server (the real one can't be had): a tiny HTTP/JSON
 * backend on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson. Users, tokens, likes
 * and finished classes live in memory; lessons, poses, quotes and articles come from the
 * classpath files /server/{lessons,poses,quotes,articles}.json.
 */
package com.wellanex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class YogaServer {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final HttpServer http;
    private final JsonArray lessons = load("lessons"), poses = load("poses"), quotes = load("quotes"),
            articles = load("articles"), users = new JsonArray();
    private final Map<String, String> passwords = new HashMap<>();
    /** "user id/lesson id/sequence id" -> rating */
    private final Map<String, Integer> ratings = new HashMap<>();

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private YogaServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static YogaServer start(int port) throws IOException {
        return new YogaServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 3000).url());
        Thread.currentThread().join();
    }

    private static JsonArray load(String name) throws IOException {
        try (InputStream in = YogaServer.class.getResourceAsStream("/server/" + name + ".json")) {
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonArray();
        }
    }

    /** Query, form and JSON body parameters go into one map; a failure answers {"error": ...}. */
    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject json = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
            if (json == null) {
                form(body, p);
            } else {
                json.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> p.put(e.getKey(), e.getValue().getAsString()));
            }
            out = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), p, json,
                    host == null ? url() : "http://" + host).toString();
        } catch (RuntimeException e) {
            status = e instanceof Fail ? ((Fail) e).status : 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.getMessage());
            out = error.toString();
        }
        byte[] bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (out.startsWith("<") ? "text/html" : "application/json")
                + ";charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
    }

    /**
     * An HTML page as a String, else JSON. A path segment of 24 hex digits is the id. All but the
     * about page, sign-in and sign-up need the user's token; a /users/{id} path must be that user's.
     */
    private Object route(String method, String path, Map<String, String> p, JsonObject json, String base) {
        var m = Pattern.compile("/([0-9a-f]{24})(?=[/.])").matcher(path);
        String id = m.find() ? m.group(1) : null;
        JsonObject user = method.equals("POST") || path.equals("/about.html") ? null
                : auth(p, path.startsWith("/users") ? id : null);
        JsonArray list = new JsonArray();
        switch (method + " " + m.replaceFirst("/@")) {
            case "GET /about.html":
                return "<!DOCTYPE html><meta charset=\"utf-8\"><title>关于瑜伽柠檬</title><h1>瑜伽柠檬</h1>"
                        + "<p>跟着视频课程练瑜伽，记录时长和消耗，查找体式。</p>";
            case "POST /users/sign_in.json":
            case "POST /users.json": {
                String email = p.getOrDefault("email", ""), password = p.getOrDefault("password", "");
                if (email.isEmpty() || password.isEmpty()) {
                    throw new Fail(422, "email and password can't be blank");
                }
                if (path.endsWith("in.json")) {
                    if (!password.equals(passwords.get(email))) {
                        throw new Fail(401, "wrong email or password");
                    }
                    return find(users, "email", email, 401);
                }
                if (passwords.putIfAbsent(email, password) != null) {
                    throw new Fail(422, "email has already been taken");
                }
                user = new JsonObject();
                JsonObject userId = new JsonObject();
                userId.addProperty("$oid", hex(24));
                user.add("_id", userId);
                user.addProperty("email", email);
                user.addProperty("authentication_token", hex(32));
                for (String k : "uname sex birthday height weight avatar".split(" ")) {
                    user.add(k, JsonNull.INSTANCE);
                }
                for (String k : "slevel purpose accum_time accum_cal done_poses".split(" ")) {
                    user.addProperty(k, 0);
                }
                user.add("lesson_ids", list);
                users.add(user);
                return user;
            }
            case "GET /users/@.json":
                return user;
            case "PATCH /users.json":
            case "PATCH /users/@.json":
                for (String k : "uname sex birthday height weight slevel purpose".split(" ")) {
                    String v = p.get(k);
                    if (v != null) {
                        user.add(k, k.matches("slevel|purpose") ? new JsonPrimitive(Integer.valueOf(v.trim()))
                                : new JsonPrimitive(v));
                    }
                }
                return user;
            case "PATCH /users/@/finish_current_class.json": {
                JsonObject lesson = find(lessons, "id", p.get("class_id"), 422);
                for (JsonElement e : json.has("sequences") ? json.getAsJsonArray("sequences") : list) {
                    JsonObject s = e.getAsJsonObject();
                    ratings.put(id + "/" + p.get("class_id") + "/" + s.get("sequence_id").getAsString(),
                            s.get("rating").getAsInt());
                }
                JsonArray done = user.getAsJsonArray("lesson_ids");
                if (!done.contains(lesson.get("id"))) {
                    done.add(lesson.get("id"));
                }
                add(user, "accum_time", lesson.get("length").getAsInt());
                add(user, "accum_cal", lesson.get("cal").getAsInt());
                add(user, "done_poses", lesson.getAsJsonArray("sequences").size());
                JsonObject plan = new JsonObject();
                for (String k : "accum_cal accum_time done_poses".split(" ")) {
                    plan.add(k, user.get(k));
                }
                plan.add("done_classes", done);
                plan.add("current_class_info", lesson(lesson, base, false));
                list.add(quotes.get(done.size() % quotes.size()));
                plan.add("quote", list);
                return plan;
            }
            case "GET /users/@/finished.json":
                for (JsonElement done : user.getAsJsonArray("lesson_ids")) {
                    String lessonId = done.getAsJsonObject().get("$oid").getAsString();
                    list.add(lesson(find(lessons, "id", lessonId, 404), base, false));
                }
                return list;
            case "GET /lessons/special.json":
                for (JsonElement lesson : lessons) {
                    if (lesson.getAsJsonObject().get("special").getAsBoolean()) {
                        list.add(lesson(lesson, base, false));
                    }
                }
                return list;
            case "GET /lessons/@.json":
                return lesson(find(lessons, "id", id, 404), base, true);
            case "GET /poses.json":
                // each parameter but the credentials filters: a list field must hold the value, another contain it
                for (JsonElement pose : poses) {
                    if (p.entrySet().stream().allMatch(f -> f.getKey().startsWith("user_")
                            || matches(pose.getAsJsonObject().get(f.getKey()), f.getValue()))) {
                        list.add(absolute(pose, base));
                    }
                }
                return list;
            case "GET /poses/@/like.json": {
                JsonObject pose = find(poses, "id", id, 404);
                add(pose, "likes_count", 1);
                return absolute(pose, base);
            }
            case "GET /articles/only.json":
                return absolute(articles, base);
            default:
                throw new Fail(404, "not found");
        }
    }

    /** The user owning the user_token (and user_email, if given); with an id, it must be that user. */
    private JsonObject auth(Map<String, String> p, String id) {
        JsonObject user = find(users, "authentication_token", p.get("user_token"), 401);
        String email = p.get("user_email");
        if (email != null && !email.isEmpty() && !email.equals(user.get("email").getAsString())
                || id != null && !id.equals(user.getAsJsonObject("_id").get("$oid").getAsString())) {
            throw new Fail(401, "invalid email or token");
        }
        return user;
    }

    private static String hex(int digits) {
        return String.format("%0" + digits + "x", new BigInteger(4 * digits, RANDOM));
    }

    private static void add(JsonObject o, String key, int n) {
        o.addProperty(key, o.get(key).getAsInt() + n);
    }

    /** The item whose key (for an id: its $oid) is value; failing with status if there is none. */
    private static JsonObject find(JsonArray items, String key, String value, int status) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if ((v.isJsonObject() ? v.getAsJsonObject().get("$oid") : v).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(status, "no such " + key);
    }

    private static boolean matches(JsonElement field, String value) {
        return field != null && (field.isJsonArray() ? field.getAsJsonArray().contains(new JsonPrimitive(value))
                : field.isJsonPrimitive() && field.getAsString().contains(value));
    }

    /** The lesson with full URLs; url is its video (video) or its own JSON. */
    private static JsonObject lesson(JsonElement lesson, String base, boolean video) {
        JsonObject o = (JsonObject) absolute(lesson, base);
        String id = o.getAsJsonObject("id").get("$oid").getAsString();
        o.addProperty("url", base + (video ? "/videos/" + id + ".mp4" : "/lessons/" + id + ".json"));
        return o;
    }

    /** A copy in which every string starting with "/" (a path on this server) is a full URL. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        return e.isJsonPrimitive() && e.getAsString().startsWith("/") ? new JsonPrimitive(base + e.getAsString()) : e;
    }
}
