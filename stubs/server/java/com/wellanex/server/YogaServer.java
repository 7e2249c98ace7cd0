/*
 * Small working replacement for the app's server (the real one can't be had): a tiny HTTP/JSON
 * backend on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson. Users, tokens, likes
 * and finished classes live in memory; lessons, poses, quotes and articles come from the
 * classpath files /server/lessons.json, /server/poses.json, /server/quotes.json and
 * /server/articles.json.
 */
package com.wellanex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YogaServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String HTML_TYPE = "text/html; charset=utf-8";

    private static final Pattern USER = Pattern.compile("/users/([^/]+)\\.json");
    private static final Pattern USER_FINISH = Pattern.compile("/users/([^/]+)/finish_current_class\\.json");
    private static final Pattern USER_FINISHED = Pattern.compile("/users/([^/]+)/finished\\.json");
    private static final Pattern LESSON = Pattern.compile("/lessons/([^/]+)\\.json");
    private static final Pattern POSE_LIKE = Pattern.compile("/poses/([^/]+)/like\\.json");

    private static final String ABOUT_HTML = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<title>关于瑜伽柠檬</title></head><body>\n<h1>瑜伽柠檬</h1>\n"
            + "<p>瑜伽柠檬是一款瑜伽课程应用：跟着视频课程练习，记录每次练习的时长和消耗，"
            + "查找体式，阅读瑜伽生活文章。</p>\n</body></html>\n";

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<JsonObject> lessons;
    private final List<JsonObject> poses;
    private final List<JsonObject> quotes;
    private final List<JsonObject> articles;
    private final Map<String, User> users = new LinkedHashMap<>();
    /** user id -> lesson id -> sequence id -> rating */
    private final Map<String, Map<String, Map<String, Integer>>> ratings = new HashMap<>();

    static class User {
        String id;
        String email;
        String password;
        String token;
        String uname;
        String sex;
        String birthday;
        String height;
        String weight;
        String avatar;
        int slevel;
        int purpose;
        int accumTime;
        int accumCal;
        int donePoses;
        List<String> doneClasses = new ArrayList<>();
        String currentClass;
    }

    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One incoming request: method, path, merged query and form parameters, raw body, base URL. */
    static class Request {
        String method;
        String path;
        String body;
        String base;
        Map<String, String> params = new HashMap<>();
    }

    private YogaServer(HttpServer http) throws IOException {
        this.http = http;
        this.lessons = loadArray("/server/lessons.json");
        this.poses = loadArray("/server/poses.json");
        this.quotes = loadArray("/server/quotes.json");
        this.articles = loadArray("/server/articles.json");
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "yoga-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static YogaServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        YogaServer server = new YogaServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        YogaServer server = start(port);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private static List<JsonObject> loadArray(String resource) throws IOException {
        try (InputStream in = YogaServer.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("missing resource " + resource);
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : JsonParser.parseReader(reader).getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = JSON_TYPE;
        String text;
        try {
            Request r = readRequest(ex);
            Object result;
            synchronized (this) {
                result = route(r);
            }
            if (result instanceof String) {
                type = HTML_TYPE;
                text = (String) result;
            } else {
                text = GSON.toJson((JsonElement) result);
            }
        } catch (HttpError e) {
            status = e.status;
            text = errorJson(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            text = errorJson("internal error: " + e);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    private static String errorJson(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return GSON.toJson(o);
    }

    private Request readRequest(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath();
        r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.toLowerCase().contains("json")) {
            parseForm(r.body, r.params);
        }
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        try {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "bad parameter encoding");
        }
    }

    private Object route(Request r) {
        String m = r.method;
        String p = r.path;
        Matcher mt;
        if (p.equals("/about.html")) {
            return m.equals("GET") ? ABOUT_HTML : notFound();
        }
        if (p.equals("/users/sign_in.json")) {
            return m.equals("POST") ? signIn(r) : notFound();
        }
        if (p.equals("/users.json")) {
            if (m.equals("POST")) {
                return signUp(r);
            }
            return m.equals("PATCH") ? updateUser(r, null) : notFound();
        }
        if (p.equals("/lessons/special.json")) {
            return m.equals("GET") ? specialLessons(r) : notFound();
        }
        if (p.equals("/poses.json")) {
            return m.equals("GET") ? searchPoses(r) : notFound();
        }
        if (p.equals("/articles/only.json")) {
            return m.equals("GET") ? articles(r) : notFound();
        }
        if ((mt = USER_FINISH.matcher(p)).matches()) {
            return m.equals("PATCH") ? finishClass(r, mt.group(1)) : notFound();
        }
        if ((mt = USER_FINISHED.matcher(p)).matches()) {
            return m.equals("GET") ? finishedLessons(r, mt.group(1)) : notFound();
        }
        if ((mt = USER.matcher(p)).matches()) {
            if (m.equals("GET")) {
                return showUser(r, mt.group(1));
            }
            return m.equals("PATCH") ? updateUser(r, mt.group(1)) : notFound();
        }
        if ((mt = LESSON.matcher(p)).matches()) {
            return m.equals("GET") ? lessonDetail(r, mt.group(1)) : notFound();
        }
        if ((mt = POSE_LIKE.matcher(p)).matches()) {
            return m.equals("GET") ? likePose(r, mt.group(1)) : notFound();
        }
        return notFound();
    }

    private static Object notFound() {
        throw new HttpError(404, "not found");
    }

    // ---- authentication ----

    /** The user owning params' user_token (and user_email, when given); if userId is set it must be that user. */
    private User authenticate(Map<String, String> params, String userId) {
        String token = params.get("user_token");
        String email = params.get("user_email");
        User user = null;
        if (token != null && !token.isEmpty()) {
            for (User u : users.values()) {
                if (u.token.equals(token)) {
                    user = u;
                }
            }
        }
        if (user == null || (email != null && !email.isEmpty() && !email.equals(user.email))) {
            throw new HttpError(401, "invalid email or token");
        }
        if (userId != null && !userId.equals(user.id)) {
            throw new HttpError(401, "not allowed for this user");
        }
        return user;
    }

    private static String required(Map<String, String> params, String key) {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new HttpError(422, key + " can't be blank");
        }
        return value;
    }

    private static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    // ---- users ----

    private JsonObject signIn(Request r) {
        String email = required(r.params, "email");
        String password = required(r.params, "password");
        User user = findByEmail(email);
        if (user == null || !user.password.equals(password)) {
            throw new HttpError(401, "wrong email or password");
        }
        return userJson(user);
    }

    private JsonObject signUp(Request r) {
        String email = required(r.params, "email");
        String password = required(r.params, "password");
        if (findByEmail(email) != null) {
            throw new HttpError(422, "email has already been taken");
        }
        User user = new User();
        do {
            user.id = randomHex(24);
        } while (users.containsKey(user.id));
        user.email = email;
        user.password = password;
        user.token = randomHex(32);
        user.currentClass = oid(lessons.get(0), "id");
        users.put(user.id, user);
        return userJson(user);
    }

    private User findByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equals(email)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject showUser(Request r, String id) {
        return userJson(authenticate(r.params, id));
    }

    /** PATCH /users.json (userId null: the token's user) and PATCH /users/{id}.json. */
    private JsonObject updateUser(Request r, String userId) {
        User user = authenticate(r.params, userId);
        Map<String, String> p = r.params;
        Integer slevel = intParam(p, "slevel");
        Integer purpose = intParam(p, "purpose");
        if (p.containsKey("uname")) {
            user.uname = p.get("uname");
        }
        if (p.containsKey("sex")) {
            user.sex = p.get("sex");
        }
        if (p.containsKey("birthday")) {
            user.birthday = p.get("birthday");
        }
        if (p.containsKey("height")) {
            user.height = p.get("height");
        }
        if (p.containsKey("weight")) {
            user.weight = p.get("weight");
        }
        if (slevel != null) {
            user.slevel = slevel;
        }
        if (purpose != null) {
            user.purpose = purpose;
        }
        return userJson(user);
    }

    private static Integer intParam(Map<String, String> params, String key) {
        String value = params.get(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(422, key + " must be an integer");
        }
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.add("_id", oidJson(u.id));
        o.addProperty("email", u.email);
        o.addProperty("authentication_token", u.token);
        o.addProperty("uname", u.uname);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("height", u.height);
        o.addProperty("weight", u.weight);
        o.addProperty("slevel", u.slevel);
        o.addProperty("purpose", u.purpose);
        o.addProperty("avatar", u.avatar);
        o.addProperty("accum_time", u.accumTime);
        o.addProperty("accum_cal", u.accumCal);
        o.addProperty("done_poses", u.donePoses);
        o.add("lesson_ids", oidArray(u.doneClasses));
        return o;
    }

    // ---- lessons and classes ----

    private JsonArray specialLessons(Request r) {
        authenticate(r.params, null);
        JsonArray list = new JsonArray();
        for (JsonObject lesson : lessons) {
            if (lesson.has("special") && lesson.get("special").getAsBoolean()) {
                list.add(lessonJson(lesson, r.base, false));
            }
        }
        return list;
    }

    private JsonObject lessonDetail(Request r, String id) {
        authenticate(r.params, null);
        JsonObject lesson = find(lessons, id);
        if (lesson == null) {
            throw new HttpError(404, "lesson not found");
        }
        return lessonJson(lesson, r.base, true);
    }

    private JsonObject finishClass(Request r, String userId) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "body must be a JSON object");
        }
        Map<String, String> creds = new HashMap<>(r.params);
        for (String key : new String[] {"user_email", "user_token"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                creds.put(key, body.get(key).getAsString());
            }
        }
        User user = authenticate(creds, userId);
        String classId = body.has("class_id") && body.get("class_id").isJsonPrimitive()
                ? body.get("class_id").getAsString() : null;
        JsonObject lesson = classId == null ? null : find(lessons, classId);
        if (lesson == null) {
            throw new HttpError(422, "unknown class_id");
        }
        Map<String, Integer> rated = new LinkedHashMap<>();
        if (body.has("sequences") && body.get("sequences").isJsonArray()) {
            try {
                for (JsonElement e : body.getAsJsonArray("sequences")) {
                    JsonObject s = e.getAsJsonObject();
                    rated.put(s.get("sequence_id").getAsString(), s.get("rating").getAsInt());
                }
            } catch (RuntimeException e) {
                throw new HttpError(422, "each sequence needs sequence_id and an integer rating");
            }
        }
        ratings.computeIfAbsent(user.id, k -> new HashMap<>())
                .computeIfAbsent(classId, k -> new LinkedHashMap<>()).putAll(rated);
        if (!user.doneClasses.contains(classId)) {
            user.doneClasses.add(classId);
        }
        user.accumTime += lesson.get("length").getAsInt();
        user.accumCal += lesson.get("cal").getAsInt();
        user.donePoses += lesson.getAsJsonArray("sequences").size();
        JsonObject next = lessons.get((lessons.indexOf(lesson) + 1) % lessons.size());
        user.currentClass = oid(next, "id");

        JsonObject plan = new JsonObject();
        plan.addProperty("accum_cal", user.accumCal);
        plan.addProperty("accum_time", user.accumTime);
        plan.addProperty("done_poses", user.donePoses);
        plan.add("done_classes", oidArray(user.doneClasses));
        plan.add("current_class_info", lessonJson(next, r.base, false));
        JsonArray quote = new JsonArray();
        quote.add(quotes.get(user.doneClasses.size() % quotes.size()).deepCopy());
        plan.add("quote", quote);
        return plan;
    }

    private JsonArray finishedLessons(Request r, String userId) {
        User user = authenticate(r.params, userId);
        JsonArray list = new JsonArray();
        for (String id : user.doneClasses) {
            list.add(lessonJson(find(lessons, id), r.base, false));
        }
        return list;
    }

    /** Lesson with absolute image URLs; url is the lesson's video (video) or the lesson's own JSON. */
    private static JsonObject lessonJson(JsonObject lesson, String base, boolean video) {
        JsonObject o = lesson.deepCopy();
        o.remove("special");
        String id = oid(o, "id");
        absolutize(o, "cover", base);
        for (JsonElement e : o.getAsJsonArray("sequences")) {
            absolutize(e.getAsJsonObject(), "pic", base);
        }
        o.addProperty("url", base + (video ? "/videos/" + id + ".mp4" : "/lessons/" + id + ".json"));
        return o;
    }

    // ---- poses ----

    private JsonArray searchPoses(Request r) {
        authenticate(r.params, null);
        JsonArray list = new JsonArray();
        for (JsonObject pose : poses) {
            JsonObject o = poseJson(pose, r.base);
            boolean ok = true;
            for (Map.Entry<String, String> filter : r.params.entrySet()) {
                String key = filter.getKey();
                if (!key.equals("user_email") && !key.equals("user_token") && !matches(o, key, filter.getValue())) {
                    ok = false;
                }
            }
            if (ok) {
                list.add(o);
            }
        }
        return list;
    }

    private static boolean matches(JsonObject pose, String key, String value) {
        JsonElement field = pose.get(key);
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement e : field.getAsJsonArray()) {
                if (e.isJsonPrimitive() && e.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }
        if (field.isJsonObject()) {
            JsonElement oid = field.getAsJsonObject().get("$oid");
            return oid != null && oid.getAsString().equals(value);
        }
        JsonPrimitive p = field.getAsJsonPrimitive();
        if (p.isNumber()) {
            try {
                return Double.parseDouble(value.trim()) == p.getAsDouble();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return p.getAsString().contains(value);
    }

    private JsonObject likePose(Request r, String id) {
        authenticate(r.params, null);
        JsonObject pose = find(poses, id);
        if (pose == null) {
            throw new HttpError(404, "pose not found");
        }
        pose.addProperty("likes_count", pose.get("likes_count").getAsInt() + 1);
        return poseJson(pose, r.base);
    }

    private static JsonObject poseJson(JsonObject pose, String base) {
        JsonObject o = pose.deepCopy();
        absolutize(o, "pic", base);
        absolutize(o, "url", base);
        return o;
    }

    // ---- articles ----

    private JsonArray articles(Request r) {
        authenticate(r.params, null);
        JsonArray list = new JsonArray();
        for (JsonObject article : articles) {
            JsonObject o = article.deepCopy();
            absolutize(o, "link", r.base);
            absolutize(o, "pic_url", r.base);
            list.add(o);
        }
        return list;
    }

    // ---- JSON helpers ----

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (oid(item, "id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static String oid(JsonObject o, String key) {
        return o.getAsJsonObject(key).get("$oid").getAsString();
    }

    private static JsonObject oidJson(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("$oid", id);
        return o;
    }

    private static JsonArray oidArray(List<String> ids) {
        JsonArray array = new JsonArray();
        for (String id : ids) {
            array.add(oidJson(id));
        }
        return array;
    }

    /** Turns a path like "/images/x.png" into "http://HOST/images/x.png"; full URLs stay as they are. */
    private static void absolutize(JsonObject o, String key, String base) {
        JsonElement value = o.get(key);
        if (value != null && value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
            o.addProperty(key, base + value.getAsString());
        }
    }
}
