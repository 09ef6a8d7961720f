// Stand-in for the app's backend (the hosts Api.java, StatsApi.kt, the drake Net calls and the fragments name), and for
// the outside services the app calls by absolute URL (link-check rules, oEmbed, video and photo libraries, AI text
// streaming, S3 uploads). No registry serves it. An in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver +
// Gson) that answers in the {code,msg,data} envelope the app parses (GsonConverter, BaseResponse) and does the work from
// its input: one generic store of collections of JSON records, a few rules for accounts, tokens, ids, lists and paging,
// and a table of path patterns -> (collection, list key). Every account starts unpaid (pro = 0, pg = 0).
//
// Requests carry "Authorization: <token>"; "{uid}" in paths is the signed-in user's id. A request rewritten by the app's
// backend setting may carry the original host as its first path segment ("/api.sample-host.example/v/5.5/usr/...");
// the host and the "v/<version>" segment are dropped before routing.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** Seconds a token lives; refresh issues a new one. */
    static final long TOKEN_TTL = 7L * 24 * 3600;
    static final int PAGE_SIZE = 20;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    /** collection -> id -> record. Records hold their owner in "_uid", their link in "_link", their parent in "_pid". */
    private final Map<String, Map<String, JsonObject>> store = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private long nextId = 1000;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend().start();
        System.out.println(backend.port());
        System.out.flush();
    }

    public synchronized Backend start() throws IOException {
        catalogue();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    /** The data file of this stand-in: the template catalogue (page and site templates, form templates) every user sees. */
    static final String CATALOGUE = "stubs/backend/templates.json";

    /** The preset themes of the Appearance screen, the document the CDN's ctm-theme*.json answers (each picture drawn here). */
    static final String PRESETS = "stubs/backend/ctm-themes.json";
    private JsonObject presets;

    /** The platform icons the app knows links by (its asset): the server's icon library. */
    static final String ICONS = "src/main/assets/supported_link_history_platform.json";

    /** Loads the catalogue as records without an owner ("themes", "form.templates"): the server's, not a user's. */
    private void catalogue() throws IOException {
        JsonObject data = JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(CATALOGUE))).getAsJsonObject();
        for (String c : new String[]{"themes", "form.templates"}) {
            if (!coll(c).isEmpty()) continue;
            for (JsonElement e : data.getAsJsonArray(c)) put(c, null, null, null, e.getAsJsonObject(), null);
        }
        presets = JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(PRESETS))).getAsJsonObject();
        for (JsonElement e : presets.getAsJsonArray("themes")) pictures(e.getAsJsonObject());
        for (JsonObject t : coll("themes").values()) pictures(t);
        if (!coll("icons").isEmpty()) return;
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(ICONS))).getAsJsonObject().entrySet()) {
            String img = str(e.getValue().getAsJsonObject(), "icon");
            if (coll("icons").values().stream().anyMatch(r -> img.equals(str(r, "img")))) continue;
            JsonObject icon = new JsonObject();   // an ImageMedia: its picture (a key on the image host), name and group (1: social); no social kind (subtype 0: the row shows the picture)
            icon.addProperty("img", img);
            icon.addProperty("title", img.replaceAll(".*/|\\.png$", "").replace('-', ' '));
            icon.addProperty("type", "1");
            put("icons", null, null, null, icon, null);
        }
    }

    /** A template's or preset theme's pictures (img, small_image), served here as the CDN serves them: its background colour with a bar in its text colour. */
    private void pictures(JsonObject t) throws IOException {
        String bg = "#DDDDDD", bar = "#888888";
        JsonArray modules = t.has("textJson") ? t.getAsJsonObject("textJson").getAsJsonArray("theme") : new JsonArray();
        for (JsonElement m : modules) {
            JsonObject v = m.getAsJsonObject().getAsJsonObject("template").getAsJsonObject("value");
            if (v.has("color")) bg = str(v, "color");
            if (v.has("textColor")) bar = str(v, "textColor");
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(72, 108, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(java.awt.Color.decode(bg));
        g.fillRect(0, 0, 72, 108);
        g.setColor(java.awt.Color.decode(bar));
        g.fillRect(12, 48, 48, 12);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        for (String k : new String[]{"img", "small_image"}) if (t.has(k)) objects.put(str(t, k).replaceFirst("https?://[^/]+/", "") + "/", png.toByteArray());
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL of this server, e.g. for the app's backend setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** A record another party leaves in a user's account (a buyer's order), for tests. */
    public synchronized JsonObject add(String collection, String uid, JsonObject fields) {
        return add(collection, uid, null, fields);
    }

    /** A record another party leaves under one of a user's links (a visitor's click on it), for tests. */
    public synchronized JsonObject add(String collection, String uid, String link, JsonObject fields) {
        return view(put(collection, uid, link, null, fields, null));
    }

    /** The records of a collection (copies), for tests. */
    public synchronized List<JsonObject> records(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : coll(collection).values()) out.add(r.deepCopy());
        return out;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Request plumbing

    static final class Req {
        String method, host, path, token, uid, remote;
        final Map<String, String> query = new LinkedHashMap<>();
        final JsonObject in = new JsonObject();   // query + form fields + JSON object body, merged
        JsonElement body = JsonNull.INSTANCE;      // JSON body as sent
        byte[] raw = new byte[0];
        Map<String, List<String>> headers;

        String s(String k) {
            JsonElement e = in.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String id() {
            String id = s("id");
            return id == null || id.isEmpty() || id.equals("0") ? null : id;
        }
    }

    static final class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req req = read(ex);
            synchronized (this) {
                resp = route(req);
            }
        } catch (RuntimeException e) {
            resp = json(fail(500, String.valueOf(e)));
            resp.status = 500;
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        byte[] b = resp.bytes == null ? new byte[0] : resp.bytes;
        ex.sendResponseHeaders(resp.status, ex.getRequestMethod().equals("HEAD") || b.length == 0 ? -1 : b.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (b.length > 0 && !ex.getRequestMethod().equals("HEAD")) os.write(b);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.headers = ex.getRequestHeaders();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        r.token = ex.getRequestHeaders().getFirst("Authorization");
        URI uri = ex.getRequestURI();
        List<String> segs = new ArrayList<>();
        for (String s : uri.getRawPath().split("/")) if (!s.isEmpty()) segs.add(decodeSegment(s));
        if (!segs.isEmpty() && segs.get(0).contains(".")) r.host = segs.remove(0);
        if (segs.size() >= 2 && segs.get(0).equals("v") && segs.get(1).matches("[0-9.]+")) segs = segs.subList(2, segs.size());
        r.path = String.join("/", segs) + "/";
        parseForm(uri.getRawQuery(), r.query);
        r.query.forEach(r.in::addProperty);
        try (InputStream is = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            is.transferTo(bo);
            r.raw = bo.toByteArray();
        }
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (ct.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(text, form);
            form.forEach(r.in::addProperty);
        } else if (text.startsWith("{") || text.startsWith("[")) {
            try {
                r.body = JsonParser.parseString(text);
                if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> r.in.add(e.getKey(), e.getValue()));
            } catch (RuntimeException ignored) {
                // not JSON after all: kept in raw
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : decode(pair.substring(i + 1));
            if (into.containsKey(k)) v = into.get(k) + "," + v; // repeated keys (ids[]) join
            into.put(k.replace("[]", ""), v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String decodeSegment(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Envelope

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "ok");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        return fail(code, msg, JsonNull.INSTANCE);
    }

    static JsonObject fail(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private Resp json(JsonElement e) {
        Resp r = new Resp();
        r.bytes = gson.toJson(e).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Store

    private Map<String, JsonObject> coll(String name) {
        return store.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private String newSecret() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    /** The UTC "yyyy-MM-dd HH:mm:ss" text the app parses its records' times from. */
    private static String nowText() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(java.time.LocalDateTime.now(ZoneOffset.UTC));
    }

    private JsonObject put(String collection, String uid, String link, String parent, JsonObject fields, String id) {
        Map<String, JsonObject> c = coll(collection);
        JsonObject rec = id == null ? null : c.get(id);
        if (rec == null || (uid != null && !uid.equals(str(rec, "_uid")))) {
            rec = new JsonObject();
            String nid = id != null && !c.containsKey(id) && id.matches("\\d+") && Long.parseLong(id) > nextId ? id : newId();
            rec.addProperty("id", Long.parseLong(nid));
            rec.addProperty("_uid", uid);
            if (link != null) rec.addProperty("_link", link);
            if (parent != null) rec.addProperty("_pid", parent);
            rec.addProperty("order", find(collection, uid, link, parent).stream().mapToInt(r -> intOr(str(r, "order"), 0)).max().orElse(0) + 1);   // after its siblings, from 1: an order 0 sent for a new item means the bottom
            rec.addProperty("created", nowText());
            c.put(nid, rec);
        }
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getKey().equals("id") || e.getKey().startsWith("_")) continue;
            rec.add(e.getKey(), e.getValue().deepCopy());
        }
        rec.addProperty("updated", nowText());
        return rec;
    }

    private List<JsonObject> find(String collection, String uid, String link, String parent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : coll(collection).values()) {
            if (uid != null && !uid.equals(str(r, "_uid"))) continue;
            if (link != null && !link.equals(str(r, "_link"))) continue;
            if (parent != null && !parent.equals(str(r, "_pid"))) continue;
            out.add(r);
        }
        out.sort(Comparator.comparingInt(r -> r.has("order") ? r.get("order").getAsInt() : 0));
        return out;
    }

    private JsonObject owned(String collection, String id, String uid) {
        JsonObject r = id == null ? null : coll(collection).get(id);
        return r != null && uid.equals(str(r, "_uid")) ? r : null;
    }

    /** Removes a record and everything under it (children by "_pid", link contents by "_link"). */
    private boolean remove(String collection, String id, String uid) {
        JsonObject r = owned(collection, id, uid);
        if (r == null) return false;
        coll(collection).remove(id);
        for (Map<String, JsonObject> c : store.values()) {
            c.values().removeIf(x -> uid.equals(str(x, "_uid")) && (id.equals(str(x, "_pid"))
                    || (collection.equals("links") && id.equals(str(x, "_link")))));
        }
        return true;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A record as the app sees it: without the store's "_" keys. */
    static JsonObject view(JsonObject r) {
        JsonObject v = new JsonObject();
        if (r == null) return v;
        r.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue()); });
        return v;
    }

    static JsonArray views(List<JsonObject> rs) {
        JsonArray a = new JsonArray();
        rs.forEach(r -> a.add(view(r)));
        return a;
    }

    /** A record's values (not its field names), as a keyword search matches them. */
    static String values(JsonElement e) {
        if (e.isJsonObject()) return e.getAsJsonObject().entrySet().stream().map(x -> values(x.getValue())).collect(java.util.stream.Collectors.joining("\n"));
        if (e.isJsonArray()) return e.getAsJsonArray().asList().stream().map(Backend::values).collect(java.util.stream.Collectors.joining("\n"));
        return e.isJsonNull() ? "" : e.getAsString();
    }

    /** The list answer: one page of the records under the caller's key, with the counters the wrappers read. */
    private JsonObject page(Req q, List<JsonObject> all, String key) {
        String kw = q.s("keyword") != null ? q.s("keyword") : q.s("query");
        if (kw != null && !kw.isEmpty()) {
            String k = kw.toLowerCase(Locale.ROOT);
            all = new ArrayList<>(all);
            all.removeIf(r -> !values(view(r)).toLowerCase(Locale.ROOT).contains(k));
        }
        int pg = Math.max(1, intOr(q.s("pg") != null ? q.s("pg") : q.s("page"), 1));
        int limit = Math.max(1, intOr(q.s("limit"), PAGE_SIZE));
        int from = Math.min(all.size(), (pg - 1) * limit);
        JsonObject d = new JsonObject();
        d.add(key, views(all.subList(from, Math.min(all.size(), from + limit))));
        d.addProperty("total", all.size());
        d.addProperty("cnt", all.size());
        d.addProperty("limit", limit);
        d.addProperty("page", pg);
        d.addProperty("pg", pg);
        return d;
    }

    static int intOr(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A saved record answered so that both a bare model and its wrappers ({cmpt}, {sub}, {link}, {item}...) read it. */
    private static JsonObject wrapped(JsonObject rec, String... keys) {
        JsonObject v = view(rec);
        JsonObject out = v.deepCopy();
        for (String k : keys) if (!v.has(k)) out.add(k, v);   // a key the model itself has stays the model's
        return out;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Routing

    private Resp route(Req q) {
        // Outside services first: they are told apart by the original host or by their own paths.
        Resp outside = outside(q);
        if (outside != null) return outside;

        String p = q.path;
        // Public account calls.
        if (p.equals("usr/email/signup/merge/")) return json(signup(q));
        if (p.equals("usr/email/signin/merge/")) return json(signin(q));
        if (p.matches("usr/[a-z]+/signup/merge/")) return json(providerSignin(q, p.split("/")[1]));
        if (p.equals("usr/fgt/email/send/")) return json(forgot(q));
        if (q.host != null && q.host.matches("([^.]+\\.)?(" + PLATFORM_DOMAINS + ")") && !p.equals("/")) q.path = p = "p/" + p;   // a link's own address
        if (p.startsWith("p/")) return visit(q);
        if (p.startsWith("mail/")) return mailbox(p.substring(5).replaceAll("/$", ""));
        if (p.startsWith("post/")) return outsidePost(q, p.substring(5).replaceAll("/$", ""));
        if (p.equals("app/usr/android/plat/stripe/auth/callback/")) return stripeCallback(q);

        // Everything else needs a valid token.
        JsonObject tok = q.token == null ? null : coll("tokens").get(q.token);
        if (tok == null || tok.get("exp").getAsLong() < now()) return json(fail(403, "Please sign in again"));
        q.uid = str(tok, "_uid");
        JsonObject user = coll("users").get(q.uid);
        if (user == null) return json(fail(403, "Account not found"));

        // "{uid}" in the path must be the caller.
        String shape = p.replaceFirst("(^|/)" + Pattern.quote(q.uid) + "/", "$1{uid}/");
        if (shape.equals(p) && p.matches("^(usr|bl|plat|pay|thm|notif|prmt|dn|share|bio|anl)/\\d+/.*")) {
            return json(fail(403, "Not your account"));
        }
        return account(q, shape, user);
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Accounts and tokens

    private String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : coll("users").values()) if (email.equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    private JsonObject issueToken(JsonObject user) {
        String token = newSecret();
        JsonObject t = new JsonObject();
        t.addProperty("_uid", str(user, "uid"));
        t.addProperty("exp", now() + TOKEN_TTL);
        coll("tokens").put(token, t);
        JsonObject v = userView(user);
        v.addProperty("token", token);
        v.addProperty("exp", t.get("exp").getAsLong());
        return v;
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = view(u);
        v.remove("salt");
        v.remove("pwhash");
        return v;
    }

    private JsonObject signup(Req q) {
        String email = q.s("email"), pw = q.s("password"), confirm = q.s("confirm");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Please enter a valid email address");
        if (pw == null || pw.isEmpty()) return fail(400, "Please enter a password");
        if (confirm != null && !confirm.equals(pw)) return fail(400, "The passwords do not match");
        if (userByEmail(email) != null) {
            JsonObject d = new JsonObject();
            d.addProperty("type", 1);
            return fail(234, "This email is already registered", d);
        }
        String uid = newId();
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("email", email.trim());
        u.addProperty("username", email.trim().substring(0, email.indexOf('@')));
        u.add("avatar", JsonNull.INSTANCE);
        u.addProperty("salt", newSecret());
        u.addProperty("pwhash", hash(str(u, "salt"), pw));
        u.addProperty("isNew", 1);
        u.addProperty("signup", now());
        u.addProperty("pro", 0);
        u.addProperty("pg", 0);
        u.addProperty("pt", 0);
        u.addProperty("bt", 0);
        u.addProperty("logoshow", 1);
        u.addProperty("push", 1);
        u.addProperty("notif_state", 1);
        u.addProperty("pwd", 1);
        u.add("check", new JsonObject());
        u.getAsJsonObject("check").addProperty("state", 1);
        JsonObject other = new JsonObject();
        other.addProperty("state", 0);
        other.addProperty("initLnkCnt", 1);   // the free allowance of links (the app counts 1 when other is absent)
        other.addProperty("isNew", 1);
        u.add("other", other);
        u.addProperty("os", q.s("os"));
        u.addProperty("device_id", q.s("device_id"));
        u.addProperty("_uid", uid);
        coll("users").put(uid, u);
        return ok(issueToken(u));
    }

    private JsonObject signin(Req q) {
        String email = q.s("email"), pw = q.s("password");
        JsonObject u = email == null ? null : userByEmail(email.trim());
        if (u == null) return fail(404, "No account uses this email");
        if (pw == null || !hash(str(u, "salt"), pw).equals(str(u, "pwhash"))) return fail(401, "The password is incorrect");
        u.addProperty("isNew", 0);
        return ok(issueToken(u));
    }

    /**
     * Google / Facebook sign-in: the token the provider's SDK handed the app names the account. A Google ID token is a
     * JWT whose "sub" and "email" claims are read here; this server cannot reach the provider, so it does not check the
     * provider's signature. A token that is no JWT (Facebook's opaque access token) names the account the provider issued
     * it to, as the provider's own record of it says (collection "provider.tokens": plat, token, sub, email, name; the
     * provider's side, which this server cannot ask); an unknown one is refused. The first sign-in makes
     * the account (no password of its own: pwd 0, as SetPwdActivity expects); an email already used is not merged.
     */
    private JsonObject providerSignin(Req q, String plat) {
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(q.s("token").split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {   // an opaque access token: the account the provider issued it to ("provider.tokens")
            claims = coll("provider.tokens").values().stream()
                    .filter(t -> plat.equals(str(t, "plat")) && String.valueOf(q.s("token")).equals(str(t, "token"))).findFirst().orElse(null);
            if (claims == null) return fail(400, "Sign-in with " + plat + " is not available on this server");
        }
        if (str(claims, "sub") == null) return fail(400, "The " + plat + " token names no account");
        String key = plat + ":" + str(claims, "sub");
        for (JsonObject u : coll("users").values()) {
            if (key.equals(str(u, "provider"))) return ok(issueToken(u));
        }
        Req r = new Req();
        r.in.addProperty("email", str(claims, "email"));
        r.in.addProperty("password", newSecret());
        r.in.addProperty("os", q.s("os"));
        r.in.addProperty("device_id", q.s("device_id"));
        JsonObject made = signup(r);
        if (made.get("code").getAsInt() != 200) return made;
        coll("tokens").remove(str(made.getAsJsonObject("data"), "token"));
        JsonObject u = coll("users").get(str(made.getAsJsonObject("data"), "uid"));
        u.addProperty("provider", key);
        u.addProperty("pwd", 0);
        if (str(claims, "name") != null) u.addProperty("username", str(claims, "name"));
        return ok(issueToken(u));
    }

    private JsonObject forgot(Req q) {
        JsonObject u = q.s("email") == null ? null : userByEmail(q.s("email").trim());
        if (u == null) return fail(404, "No account uses this email");
        JsonObject mail = new JsonObject();
        mail.addProperty("to", str(u, "email"));
        mail.addProperty("kind", "reset");
        mail.addProperty("code", newSecret().substring(0, 6));
        put("mails", str(u, "uid"), null, null, mail, null);
        return ok(null);
    }

    private Resp account(Req q, String p, JsonObject user) {
        String uid = q.uid;
        switch (p) {
            case "usr/{uid}/token/info/refresh/": {   // the old token stays valid until it expires (the app refreshes while other calls are in flight)
                return json(ok(issueToken(user)));
            }
            case "usr/{uid}/token/info/ui.refresh/":
                return json(ok(userView(user)));
            case "usr/{uid}/userinfo/":
                if (q.method.equals("POST")) {
                    for (String k : new String[]{"avatar", "username"}) if (q.s(k) != null) user.addProperty(k, q.s(k));
                }
                return json(ok(userView(user)));
            case "usr/{uid}/token/info/basic/":
                onboarded(user, q.s("industry"));
                return json(ok(userView(user)));
            case "usr/{uid}/token/info/other/": {   // the shop currency
                JsonObject other = user.getAsJsonObject("other");
                for (String k : new String[]{"currency", "cy_sym", "region"}) if (q.s(k) != null) other.addProperty(k, q.s(k));
                return json(ok(other));
            }
            case "usr/{uid}/token/info/push.state/": {
                JsonObject d = new JsonObject();
                for (String k : new String[]{"onoff", "submit", "notif", "order"}) {
                    if (q.s(k) != null) user.addProperty("push_" + k, intOr(q.s(k), 0));
                    d.addProperty(k, user.has("push_" + k) ? user.get("push_" + k).getAsInt() : 1);
                }
                if (q.s("onoff") != null) user.addProperty("push", intOr(q.s("onoff"), 1));
                return json(ok(d));
            }
            case "bio/{uid}/logo/state/":
                user.addProperty("logoshow", intOr(q.s("state"), 1));
                return json(ok(userView(user)));
            case "usr/{uid}/pwd/set/":
                if (q.s("password") == null || !q.s("password").equals(q.s("confirm"))) return json(fail(400, "The passwords do not match"));
                user.addProperty("pwhash", hash(str(user, "salt"), q.s("password")));
                user.addProperty("pwd", 1);
                return json(ok(null));
            case "usr/{uid}/pwd/verify/":
                return json(checkPassword(user, q.s("password")) ? ok(null) : fail(401, "The password is incorrect"));
            case "usr/{uid}/pwdup/safe/":
                if (!checkPassword(user, q.s("current"))) return json(fail(401, "The current password is incorrect"));
                if (q.s("new") == null || !q.s("new").equals(q.s("confirm"))) return json(fail(400, "The passwords do not match"));
                user.addProperty("pwhash", hash(str(user, "salt"), q.s("new")));
                return json(ok(null));
            case "usr/{uid}/email/action/change/":
            case "usr/{uid}/email/action/bind/": {
                String email = q.s("email");
                if (p.endsWith("change/") && !checkPassword(user, q.s("password"))) return json(fail(401, "The password is incorrect"));
                if (email == null || userByEmail(email) != null) return json(fail(234, "This email is already registered"));
                if (!takeCode(uid, email, q.s("code"))) return json(fail(400, "The verification code is incorrect"));
                user.addProperty("email", email);
                return json(ok(userView(user)));
            }
            case "usr/{uid}/logout/": {
                coll("users").remove(uid);
                for (Map<String, JsonObject> c : store.values()) c.values().removeIf(r -> uid.equals(str(r, "_uid")));
                return json(ok(null));
            }
            default:
        }
        if (p.startsWith("usr/{uid}/code/request/email/")) {
            String email = q.s("email") != null ? q.s("email") : q.s("cemail");
            JsonObject mail = new JsonObject();
            mail.addProperty("to", email);
            mail.addProperty("kind", p.split("/")[5]);
            mail.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
            put("mails", uid, null, null, mail, null);
            return json(ok(new JsonObject()));   // an object: the form settings screen reads it as Unit through drake Net
        }
        if (p.equals("app/s3/upt/token/")) return json(ok(s3Credentials(uid)));
        if (p.equals("plat/{uid}/check/music/info/") || p.startsWith("plat/{uid}/fetch/music/")) return json(music(q, p));
        if (p.startsWith("anl/")) return json(ok(stats(q, p)));
        if (p.equals("plat/{uid}/fetch/meta/linkbio/")) return json(ok(linkbio(q.s("source"))));
        if (p.startsWith("usr/{uid}/mc/") || p.startsWith("app/usr/{uid}/mc/")) return json(mailchimp(q, p, user));
        if (p.startsWith("ais/") || p.contains("/ais/")) return stream(q);
        return json(generic(q, p));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Music links (music button, pre-save): what a link names, and whether a service has it

    /** Spotify and Apple Music links or URIs: kind (track, album, artist, song) and id. */
    private static final Pattern MUSIC_LINK = Pattern.compile("open\\.spotify\\.com/(track|album|artist)/([A-Za-z0-9]+)"
            + "|music\\.apple\\.com/(?:[a-z]{2,4}/)?(album|artist)/[^/]+/([A-Za-z0-9]+)|(spotify|applemusic):(track|album|artist|song):([A-Za-z0-9]+)");

    /**
     * check/music/info (url) reads a link; fetch/music/{service} (a Music, or the pre-save's source) says where that
     * music is on the service. The stand-in has no music catalogue: it knows only the link given, so a service other
     * than the link's own has no URL, and titles, artists and covers stay empty.
     */
    private JsonObject music(Req q, String p) {
        String link = q.s("url") != null ? q.s("url") : q.s("source");
        Matcher x = MUSIC_LINK.matcher(link == null ? "" : link);
        if (!x.find()) return fail(400, "This is not a music link");
        String platform = x.group(1) != null || "spotify".equals(x.group(5)) ? "spotify" : "applemusic";
        String kind = x.group(1) != null ? x.group(1) : x.group(3) != null ? x.group(3) : x.group(6);
        String id = x.group(2) != null ? x.group(2) : x.group(4) != null ? x.group(4) : x.group(7);
        String service = p.startsWith("plat/{uid}/fetch/music/") ? p.split("/")[4] : platform;
        JsonObject m = new JsonObject();
        m.addProperty("platform", service);
        m.addProperty("source", link);
        m.addProperty("mid", id);
        m.addProperty("uri", platform + ":" + kind + ":" + id);
        m.addProperty("type", kind.equals("album") ? 1 : kind.equals("artist") ? 3 : 2);   // 1 album, 2 track (or song), 3 artist
        m.addProperty("title", "");
        m.addProperty("artist", "");
        if (service.equals(platform)) m.addProperty("url", link);
        JsonObject d = new JsonObject();
        d.add("music", m);
        return ok(d);
    }

    /**
     * A bio link's profile, read from a link address this server publishes ("domain/shortcode", any scheme, or the
     * shortcode on one of the platform's domains that this server stands in for): its title,
     * description, cover and the items of its blocks that have an address. {meta: null} when no page has that address.
     */
    private JsonObject linkbio(String source) {
        String s = String.valueOf(source).replaceFirst("^[a-z]+://", "").replaceAll("/+$", "")
                // a page's address on any of the platform's domains (the only ones the app's import takes) is its link's address
                .replaceFirst("^([^/]*\\.)?(" + PLATFORM_DOMAINS + ")/", "$1" + linkDomain(null) + "/");
        JsonObject d = new JsonObject();
        d.add("meta", JsonNull.INSTANCE);
        for (JsonObject l : coll("links").values()) {
            String address = (str(l, "record") != null ? str(l, "record") + "." : "") + str(l, "domain") + "/" + str(l, "link");
            if (!s.equalsIgnoreCase(address) || str(l, "link") == null) continue;
            JsonObject owner = coll("users").get(str(l, "_uid"));
            JsonObject meta = new JsonObject();
            meta.addProperty("profile", str(l, "avatar") != null ? str(l, "avatar") : str(owner, "avatar"));
            meta.addProperty("verified", "0");
            meta.addProperty("username", str(l, "title") != null && !str(l, "title").isEmpty() ? str(l, "title") : str(owner, "username"));
            meta.addProperty("jobTitle", str(l, "bio"));
            meta.addProperty("desc", str(l, "desc"));
            JsonArray links = new JsonArray();
            for (JsonObject sub : coll("subs").values()) {
                if (str(l, "id").equals(str(sub, "_link")) && str(sub, "url") != null && !str(sub, "url").isEmpty()) links.add(numbered(view(sub)));
            }
            meta.add("links", links);
            d.add("meta", meta);
        }
        return d;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Mailchimp: the account a key or an OAuth code connects, its audience lists and the links each list collects from

    private JsonObject mailchimp(Req q, String p, JsonObject user) {
        String uid = q.uid;
        List<JsonObject> mine = find("mailchimp", uid, null, null);
        JsonObject acc = mine.isEmpty() ? null : mine.get(0);
        if (p.endsWith("/token/key/") || p.endsWith("/token/access/")) {
            String code = q.s("code");
            if (code == null || code.isEmpty() || p.endsWith("/token/key/") && !code.matches("[0-9A-Za-z]+-[a-z]+[0-9]+")) {
                return fail(400, "The Mailchimp API key is invalid");
            }
            JsonObject in = new JsonObject();
            in.addProperty(p.endsWith("/token/key/") ? "api_key" : "code", code);
            in.addProperty("dc", code.contains("-") ? code.substring(code.lastIndexOf('-') + 1) : "us1");
            in.addProperty("username", str(user, "username"));
            in.addProperty("email", str(user, "email"));
            acc = put("mailchimp", uid, null, null, in, acc == null ? null : str(acc, "id"));
        } else if (acc == null) {
            return fail(235, "Mailchimp is not connected");
        } else if (p.endsWith("/deauth/")) {
            remove("mailchimp", str(acc, "id"), uid);
            return ok(null);
        } else if (p.endsWith("/connect/") || p.endsWith("/disconnect/")) {
            JsonObject list = owned("mailchimp.lists", q.s("id"), uid);
            if (list == null) return fail(404, "Not found");
            JsonArray pages = list.has("pages") ? list.getAsJsonArray("pages") : new JsonArray();
            JsonArray kept = new JsonArray();
            for (JsonElement e : pages) if (!String.valueOf(q.s("linkid")).equals(str(e.getAsJsonObject(), "id"))) kept.add(e);
            JsonObject link = owned("links", q.s("linkid"), uid);
            if (p.endsWith("/connect/") && link != null) kept.add(view(link));
            list.add("pages", kept);
            return ok(null);
        }
        JsonObject d = new JsonObject();
        JsonObject account = new JsonObject();
        for (String k : new String[]{"username", "email", "avatar"}) account.addProperty(k, str(acc, k));
        d.add("account", account);
        d.add("lists", views(find("mailchimp.lists", uid, null, null)));
        return ok(d);
    }

    /** The account has chosen its industry (label screen, guide page or guide skip): the app stops onboarding it. */
    private static void onboarded(JsonObject user, String industry) {
        if (industry == null) return;
        user.getAsJsonObject("other").addProperty("industry", industry);
        user.getAsJsonObject("other").addProperty("isNew", 0);
    }

    private boolean checkPassword(JsonObject user, String pw) {
        return pw != null && hash(str(user, "salt"), pw).equals(str(user, "pwhash"));
    }

    private boolean takeCode(String uid, String email, String code) {
        for (JsonObject m : find("mails", uid, null, null)) {
            if (code != null && code.equals(str(m, "code")) && String.valueOf(email).equalsIgnoreCase(str(m, "to"))) {
                coll("mails").remove(str(m, "id"));
                return true;
            }
        }
        return false;
    }

    private JsonObject s3Credentials(String uid) {
        JsonObject c = new JsonObject();
        c.addProperty("AccessKeyId", newSecret().substring(0, 20).toUpperCase(Locale.ROOT));
        c.addProperty("SecretAccessKey", newSecret());
        c.addProperty("SessionToken", newSecret());
        c.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
        JsonObject d = new JsonObject();
        d.add("credentials", c);
        d.addProperty("key", "u/" + uid);
        d.addProperty("fileKey", "u/" + uid + "/files");
        d.addProperty("videoKey", "u/" + uid + "/videos");
        return d;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Links and their contents

    /** Path pattern -> (collection, list key). "{uid}" is the caller; "*" one segment (captured); first match wins. */
    private static final String[][] TABLE = {
            {"bl/{uid}/link/a/op/create*/", "links", "link"},
            {"bl/{uid}/link/a/op/*/", "links", "links"},
            {"bl/{uid}/*/op/del/", "links", "links"},
            {"bl/{uid}/*/op/domainv1.7/", "links", "link"},
            {"bl/{uid}/*/op/service/", "cmpts", "cmpts"},
            {"bl/{uid}/*/op/order/", "subs", "subs"},
            {"bl/{uid}/link/*/op/", "links", "link"},
            {"bl/{uid}/btn.history/a/op/*/", "btn.history", "buttons"},
            {"bl/{uid}/labels/a/op/*/", "labels", "labels"},
            {"bl/{uid}/channels/a/op/*/", "channels", "channels"},
            {"bl/{uid}/op/service.link.lib.add/", "media/link", "medias"},
            {"thm/{uid}/tmpls/part/biolink/filter/pop/", "themes", "recomm"},
            {"thm/{uid}/tmpls/part/starred/filter/", "starred", "starred"},
            {"thm/{uid}/tmpls/part/*/filter/starred*", "starred", "themes"},
            {"thm/{uid}/tmpls/part/*/filter/*star/*/", "starred", "starred"},
            {"thm/{uid}/tmpls/*", "themes", "themes"},
            {"thm/{uid}/photos/list/", "photos", "photos"},
            {"plat/{uid}/media/thumbnail/op/*/", "icons", "medias"},
            {"plat/{uid}/media/image/op/*/", "media/image", "medias"},   // each kind of media its own collection
            {"plat/{uid}/media/link/op/*/", "media/link", "medias"},
            {"plat/{uid}/media/video/op/*/", "media/video", "medias"},
            {"plat/{uid}/itgr/bl.goods.*", "products", "products"},
            {"plat/{uid}/itgr/bl.product*", "products", "products"},
            {"plat/{uid}/itgr/*products*", "products", "products"},
            {"plat/{uid}/itgr/product.*", "products", "product"},
            {"plat/{uid}/itgr/*prod*", "products", "products"},
            {"plat/{uid}/itgr/form.zapier/op/*/", "zapier", "lists"},
            {"plat/{uid}/itgr/*/op/*/", "providers", "providers"},
            {"plat/{uid}/widget/chat/op/*/", "widgets", "widgets"},
            {"tmpl/usr/{uid}/m/*", "forms", "tmpls"},
            {"tmpl/bl/{uid}/m/*", "form.templates", "tmpls"},
            {"share/{uid}/*", "messages", "messages"},
            {"notif/{uid}/*", "notifs", "notifs"},
            {"prmt/{uid}/*", "discover", "links"},
            {"dn/{uid}/", "domains", "domain"},
            {"pay/{uid}/wallet/*", "wallet", "list"},
            {"app/usr/{uid}/shopee/op/history/", "shopee.history", "nodes"},
            {"app/usr/{uid}/shopee/op/*/", "shopee.auth", "auth"},
            {"app/usr/{uid}/action/rate/", "rates", "rate"},
            {"usr/{uid}/mc/*", "mailchimp", "lists"},
    };

    private JsonObject generic(Req q, String p) {
        if (p.equals("plat/{uid}/itgr/tiktok.user/op/info/")) {   // the profile of a connected TikTok account
            JsonObject acc = owned("accounts", q.id(), q.uid);
            if (acc == null || !"tiktok".equals(str(acc, "provider"))) return fail(404, "The TikTok account is not connected");
            JsonObject user = new JsonObject();
            String name = str(acc, "name") != null ? str(acc, "name") : str(acc, "title");
            user.addProperty("open_id", str(acc, "sub") != null ? str(acc, "sub") : str(acc, "id"));
            user.addProperty("display_name", name);
            user.addProperty("avatar_url", str(acc, "avatar") != null ? str(acc, "avatar") : "");
            user.addProperty("avatar_large_url", str(acc, "avatar") != null ? str(acc, "avatar") : "");
            user.addProperty("bio_description", "");
            user.addProperty("profile_deep_link", "https://www.tiktok.com/@" + name);
            user.addProperty("follower_count", 0);
            user.addProperty("likes_count", 0);
            user.addProperty("is_verified", false);
            JsonObject d = new JsonObject();
            d.add("user", user);
            return ok(d);
        }
        if (p.matches("plat/\\{uid}/itgr/tiktok\\.video/op/(list|latest|query)/")) return tiktokVideos(q, p.split("/")[5]);
        Matcher acc = ACCOUNT.matcher(p);
        if (acc.matches()) return accounts(q, acc.group(1), acc.group(2));
        Matcher m = LINK_OP.matcher(p);
        if (m.matches()) return linkOp(q, m.group(1), m.group(2), intOr(m.group(3), 1));
        Matcher d = DISCOVER_ONE.matcher(p);
        if (d.matches()) return discover(q, d.group(1), d.group(2));
        Matcher ti = TAB_INFO.matcher(p);
        if (ti.matches() && "tabinfo".equals(q.s("field"))) return tabInfo(q, ti.group(1));
        if (p.startsWith("pay/{uid}/wallet/")) return wallet(q, p);
        Matcher sm = STORE.matcher(p);
        if (sm.matches()) return store(q, sm.group(1), sm.group(2));
        Matcher pm = PRODUCT.matcher(p);
        if (pm.matches()) return products(q, pm.group(1), pm.group(2));
        for (String[] row : TABLE) {
            // "*" is one segment (or part of one); a trailing "*" is the rest of the path.
            String rx = Pattern.quote(row[0]).replace("*", "\\E[^/]*\\Q");
            if (row[0].endsWith("*")) rx = rx.substring(0, rx.length() - "[^/]*\\Q\\E".length()) + ".*";
            if (Pattern.compile("^" + rx + "$").matcher(p).matches()) return dispatch(q, p, row[1], row[2]);
        }
        return dispatch(q, p, derived(p), "list");
    }

    /**
     * The videos a connected TikTok account has posted ("tiktok.videos", each with its account's "provider_id"), newest
     * first: a page from the cursor (an offset into them), the latest page, or the ones of the ids asked for.
     */
    private JsonObject tiktokVideos(Req q, String verb) {
        JsonObject acc = owned("accounts", q.id(), q.uid);
        if (acc == null || !"tiktok".equals(str(acc, "provider"))) return fail(404, "The TikTok account is not connected");
        List<JsonObject> all = find("tiktok.videos", q.uid, null, null);
        all.removeIf(v -> !str(acc, "id").equals(str(v, "provider_id")));
        java.util.Collections.reverse(all);
        List<String> ids = java.util.Arrays.asList(String.valueOf(q.s("ids")).split(","));
        if (verb.equals("query")) all.removeIf(v -> !ids.contains(str(v, "id")));
        int from = verb.equals("list") ? Math.min(all.size(), Math.max(0, intOr(q.s("cursor"), 0))) : 0;
        int to = verb.equals("query") ? all.size() : Math.min(all.size(), from + PAGE_SIZE);
        JsonObject d = new JsonObject();
        d.addProperty("cursor", to);
        d.addProperty("has_more", to < all.size());
        d.add("videos", views(all.subList(from, to)));
        return ok(d);
    }

    /** The catalogue of a connected TikTok Shop or Shopee Open store, read before its products are imported. */
    private static final Pattern STORE = Pattern.compile("^plat/\\{uid}/itgr/(tsp\\.products|shopeeopen\\.prod)/op/(list|query|ids|info)/$");

    /**
     * The listings a connected store holds (collection "store.items": the seller's records, each with the "provider_id"
     * of the store account it belongs to, as TikTok Shop or Shopee keeps them). TikTok Shop lists them page by page
     * ("page_token" is the next page) without their images and answers one with all its fields; Shopee Open lists item
     * ids from an offset and answers the details of the ids asked for.
     */
    private JsonObject store(Req q, String res, String verb) {
        String uid = q.uid, provider = q.s(res.startsWith("tsp") ? "id" : "ppid");
        JsonObject account = owned("accounts", provider, uid);
        if (account == null) return fail(404, "The store is not connected");
        List<JsonObject> items = find("store.items", uid, null, null);
        items.removeIf(r -> !provider.equals(str(r, "provider_id")));
        JsonObject d = new JsonObject();
        switch (verb) {
            case "list": {
                int pg = Math.max(1, intOr(q.s("page_token"), 1));
                int from = Math.min(items.size(), (pg - 1) * PAGE_SIZE), to = Math.min(items.size(), from + PAGE_SIZE);
                JsonArray a = new JsonArray();
                for (JsonObject r : items.subList(from, to)) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "title", "price"}) o.add(k, r.get(k));
                    a.add(o);
                }
                d.addProperty("next_page_token", to < items.size() ? String.valueOf(pg + 1) : "");
                d.add("products", a);
                return ok(d);
            }
            case "query": {
                JsonObject one = owned("store.items", q.s("prod_id"), uid);
                if (one == null || !provider.equals(str(one, "provider_id"))) return fail(404, "Product not found");
                d.add("product", view(one));
                return ok(d);
            }
            case "ids": {
                int offset = Math.max(0, intOr(q.s("offset"), 0)), to = Math.min(items.size(), offset + PAGE_SIZE);
                JsonArray item = new JsonArray(), ids = new JsonArray();
                for (JsonObject r : items.subList(Math.min(offset, to), to)) {
                    JsonObject o = new JsonObject();
                    o.add("item_id", r.get("id"));
                    o.addProperty("item_status", "NORMAL");
                    item.add(o);
                    ids.add(r.get("id"));
                }
                JsonObject products = new JsonObject();
                products.addProperty("has_next_page", to < items.size());
                products.add("item", item);
                products.addProperty("next", "");
                products.addProperty("next_offset", to);
                products.add("item_id_list", ids);
                d.add("products", products);
                return ok(d);
            }
            default: {
                List<String> wanted = java.util.Arrays.asList(String.valueOf(q.s("ids")).split(","));
                items.removeIf(r -> !wanted.contains(str(r, "id")));
                d.add("products", views(items));
                return ok(d);
            }
        }
    }

    /** The shop's product library: plat/{uid}/itgr/{resource}/op/{verb}/ (publishing to a link is a link call). */
    private static final Pattern PRODUCT = Pattern.compile(
            "^plat/\\{uid}/itgr/(bl\\.goods(?:\\.[a-z]+)?|bl\\.products?(?:\\.[a-z]+)?|product\\.[a-z]+|(?:manual|shopee|shopeeopen|tsp)\\.products|etsy\\.product)/op/(list|search|info|one|batch)/$");

    /**
     * Products of every kind in one collection, each with its "_kind" (physical, digital, qas, ctm, request) taken from
     * the path it was saved under; physical ones keep the "platform" they came from (manual, etsy, shopee, ...).
     * Bodies are a ProductWrapper ({product}) or a batch ({products: [...]}); answers are {product} or {products, opd_cnt}.
     */
    private JsonObject products(Req q, String res, String verb) {
        String uid = q.uid;
        String kind = res.startsWith("bl.goods.") ? res.substring(9) : res.startsWith("product.") ? res.substring(8) : null;
        String platform = res.endsWith(".products") ? res.substring(0, res.indexOf('.')).replace("tsp", "tiktokshop")
                : res.equals("etsy.product") ? "etsy" : res.startsWith("bl.products.") ? res.substring(12) : null;
        if (platform != null) kind = "physical";
        if (q.s("q") != null && q.s("keyword") == null) q.in.addProperty("keyword", q.s("q"));
        if (q.method.equals("DELETE")) return remove("products", q.id(), uid) ? ok(null) : fail(404, "Not found");
        if (q.method.equals("POST") && res.equals("bl.product.sync")) {   // a link's products copied into the library, once per source item
            JsonArray saved = new JsonArray();
            for (JsonElement e : q.in.has("products") ? q.in.getAsJsonArray("products") : new JsonArray()) {
                JsonObject f = e.getAsJsonObject();
                JsonObject old = find("products", uid, null, null).stream().filter(r -> str(f, "id") != null && str(f, "id").equals(str(r, "source")))
                        .findFirst().orElse(null);
                JsonObject rec = put("products", uid, null, null, f, old == null ? null : str(old, "id"));
                rec.addProperty("_kind", "physical");
                rec.addProperty("type", 1);
                rec.addProperty("source", str(f, "id"));
                if (str(rec, "platform") == null) rec.addProperty("platform", "manual");
                saved.add(view(rec));
            }
            JsonObject d = new JsonObject();
            d.add("products", saved);
            return ok(d);
        }
        if (q.method.equals("POST")) {
            List<JsonObject> in = new ArrayList<>();
            if (q.in.has("products") && q.in.get("products").isJsonArray()) {
                q.in.getAsJsonArray("products").forEach(e -> in.add(e.getAsJsonObject()));
            } else {
                in.add(q.in.has("product") && q.in.get("product").isJsonObject() ? q.in.getAsJsonObject("product") : q.in);
            }
            JsonArray saved = new JsonArray(), ids = new JsonArray();
            for (JsonObject f : in) {
                String id = in.size() == 1 && q.id() != null ? q.id() : str(f, "id");
                JsonObject old = owned("products", id, uid);
                if (old == null && (kind == null || kind.equals("all") || kind.equals("desc"))) return fail(404, "Not found");
                JsonObject rec = put("products", uid, null, null, f, old == null ? null : id);
                if (rec.get("images") instanceof JsonArray im && im.size() > 0 && im.get(0).isJsonObject()) rec.add("image", im.get(0).getAsJsonObject().get("url"));   // the cover the shop's lists show: the first picture
                if (old == null) rec.addProperty("_kind", kind);
                if (old == null && PRODUCT_TYPE.containsKey(kind)) rec.addProperty("type", PRODUCT_TYPE.get(kind));   // the product's type, as the app's editors are picked
                if (old == null && platform != null) rec.addProperty("platform", platform);
                saved.add(view(rec));
                ids.add(str(rec, "id"));
            }
            JsonObject d = new JsonObject();
            d.add("product", saved.get(0));
            d.add("products", saved);
            d.add("ids", ids);
            return ok(d);
        }
        if (verb.equals("info") || verb.equals("one")) {
            JsonObject one = owned("products", q.id(), uid);
            if (one == null) return fail(404, "Not found");
            JsonObject d = new JsonObject();
            d.add("product", view(one));
            return ok(d);
        }
        List<JsonObject> all = find("products", uid, null, null);
        String k = kind, src = platform;
        if (k != null) all.removeIf(r -> !k.equals(str(r, "_kind")));
        if (src != null && !src.equals("all")) all.removeIf(r -> !src.equals(str(r, "platform")));
        all.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
        JsonObject d = page(q, all, "products");
        d.addProperty("opd_cnt", all.size());
        return ok(d);
    }

    /** Smallest payout, in hundredths of the wallet currency. */
    static final int WITHDRAW_MIN = 1000;

    /**
     * The seller's wallet: orders buyers placed (collection "orders": type 4 digital, 5 request, 7 Q&A, 8 custom; state
     * 1 pending, 2 paid, 6 refunded, 8 in dispute, 9 dispute won, 11 completed, 12 overdue; amounts in hundredths) and
     * the payouts the seller asked for ("withdrawals") to the Stripe account linked for them. Balances are counted from them.
     */
    private JsonObject wallet(Req q, String p) {
        String uid = q.uid;
        String[] seg = p.split("/");   // pay,{uid},wallet[,kind,op,verb]
        long earned = 0, settled = 0, withdrawn = 0;
        for (JsonObject o : find("orders", uid, null, null)) {
            int st = intOr(str(o, "state"), 0);
            long earn = o.has("earn_amount") ? o.get("earn_amount").getAsLong() : 0;
            if (st == 2 || st == 9 || st == 11) earned += earn;
            if (st == 9 || st == 11) settled += earn;
        }
        for (JsonObject w : find("withdrawals", uid, null, null)) withdrawn += w.get("amount").getAsLong();
        JsonObject user = coll("users").get(uid);
        String currency = user.has("other") && str(user.getAsJsonObject("other"), "currency") != null
                ? str(user.getAsJsonObject("other"), "currency") : "USD";
        if (seg.length == 3) {
            JsonObject w = new JsonObject();
            w.addProperty("currency", currency);
            w.addProperty("available", settled - withdrawn);
            w.addProperty("balance", earned - withdrawn);
            w.addProperty("earn", earned);
            w.addProperty("withdraw", withdrawn);
            w.addProperty("withdraw_min", WITHDRAW_MIN);
            JsonObject d = new JsonObject();
            d.add("wallet", w);
            d.add("providers", views(payouts(uid)));
            return ok(d);
        }
        String kind = seg[3], verb = seg[seg.length - 1];
        if (kind.equals("transaction") && verb.equals("withdraw")) {
            long amount = Math.round(Double.parseDouble(String.valueOf(q.s("amount"))) * 100);
            if (payouts(uid).stream().noneMatch(r -> str(r, "id").equals(q.s("provider")))) return fail(404, "Payout account not found");
            if (amount < WITHDRAW_MIN) return fail(400, "The amount is below the minimum withdrawal");
            if (amount > settled - withdrawn) return fail(400, "The amount is more than the available balance");
            JsonObject w = new JsonObject();
            w.addProperty("amount", amount);
            w.addProperty("earn_amount", amount);
            w.addProperty("currency", currency);
            w.addProperty("state", 1);
            w.addProperty("type", 0);
            w.addProperty("provider", q.s("provider"));
            return ok(view(put("withdrawals", uid, null, null, w, null)));
        }
        String coll = kind.equals("withdrawal") ? "withdrawals" : "orders";
        if (verb.equals("list")) {
            List<JsonObject> all = find(coll, uid, null, null);
            Map<String, Integer> types = Map.of("digital", 4, "request", 5, "qas", 7, "ctmprod", 8);
            Map<String, Integer> states = Map.of("pending", 1, "paid", 2, "refunded", 6, "disputed", 8, "completed", 11, "overdue", 12);
            String t = q.s("type"), st = q.s("state"), from = q.s("start"), to = q.s("end");
            if (t != null && types.containsKey(t)) all.removeIf(r -> intOr(str(r, "type"), 0) != types.get(t));
            if (st != null && states.containsKey(st)) all.removeIf(r -> intOr(str(r, "state"), 0) != states.get(st));
            if (from != null) all.removeIf(r -> String.valueOf(str(r, "created")).substring(0, 10).compareTo(from) < 0);
            if (to != null) all.removeIf(r -> String.valueOf(str(r, "created")).substring(0, 10).compareTo(to) > 0);
            all.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
            return ok(page(q, all, "transactions"));
        }
        JsonObject one = owned(coll, q.id(), uid);
        if (one == null) return fail(404, "Order not found");
        if (verb.equals("resend")) {
            JsonObject mail = new JsonObject();
            mail.addProperty("to", str(one, "email"));
            mail.addProperty("kind", "order");
            mail.addProperty("order", str(one, "id"));
            put("mails", uid, null, null, mail, null);
        } else if (verb.equals("complete")) {
            JsonObject c = new JsonObject();
            c.addProperty("type", q.s("type"));
            c.addProperty("url", q.s("url"));
            c.addProperty("created", nowText());
            section(one, "message").add("complete", c);
            one.addProperty("state", 11);
        }
        JsonObject d = new JsonObject();
        d.add("transaction", view(one));
        return ok(d);
    }

    /** bl/{uid}/link/{linkId}/op/{action}/part/{part}/ */
    private static final Pattern LINK_OP = Pattern.compile("^bl/\\{uid}/link/(\\d+)/op/([^/]+)/part/(\\d+)/$");

    /** bl/{uid}/{linkId}/op/service/?field=tabinfo: a site's logo, name and tab position, read back as the detail's tab.info. */
    private static final Pattern TAB_INFO = Pattern.compile("^bl/\\{uid}/(\\d+)/op/service/$");

    private JsonObject tabInfo(Req q, String linkId) {
        JsonObject link = owned("links", linkId, q.uid);
        if (link == null) return fail(404, "Link not found");
        JsonObject info = section(section(link, "tab"), "info");
        for (String k : new String[]{"logo", "name"}) if (q.s(k) != null) info.addProperty(k, q.s(k));
        if (q.s("tab_position") != null) info.addProperty("tab_position", intOr(q.s("tab_position"), 0));
        return ok(null);
    }

    /** prmt/{uid}/dscv/one/{linkId}/op/{action}/: a link's entry on Discover, one per link. */
    private static final Pattern DISCOVER_ONE = Pattern.compile("^prmt/\\{uid}/dscv/one/(\\d+)/op/([^/]+)/$");

    private JsonObject discover(Req q, String linkId, String action) {
        JsonObject link = owned("links", linkId, q.uid);
        if (link == null) return fail(404, "Link not found");
        List<JsonObject> mine = find("discover", q.uid, linkId, null);
        JsonObject entry = mine.isEmpty() ? null : mine.get(0);
        switch (action) {
            case "submit":
            case "update": {
                if (action.equals("update") && entry == null) return fail(404, "This link is not on Discover");
                JsonObject in = q.in.deepCopy();
                if (entry == null) in.addProperty("state", 2);   // submitted: waits for review
                for (String k : new String[]{"record", "domain", "link"}) in.add(k, link.get(k));   // where the entry opens
                entry = put("discover", q.uid, linkId, null, in, entry == null ? null : str(entry, "id"));
                link.addProperty("promote_state", entry.get("state").getAsInt());
                return ok(view(entry));
            }
            case "remove":
                if (entry != null) remove("discover", str(entry, "id"), q.uid);
                link.addProperty("promote_state", 0);
                return ok(null);
            default: {
                JsonObject info = new JsonObject();
                info.add("discover", entry == null ? JsonNull.INSTANCE : view(entry));
                info.addProperty("showoff", entry == null ? 0 : 1);
                return ok(info);
            }
        }
    }

    /** A collection name from the path: the non-id, non-verb segments ("plat/{uid}/itgr/x/op/list/" -> "plat/itgr/x"). */
    private static String derived(String p) {
        List<String> keep = new ArrayList<>();
        String[] s = p.split("/");
        for (int i = 0; i < s.length; i++) {
            if (s[i].equals("{uid}") || s[i].matches("\\d+") || s[i].equals("op") || (i == s.length - 1 && i > 1 && s[i - 1].equals("op"))) continue;
            keep.add(s[i]);
        }
        return String.join("/", keep);
    }

    /** The generic rules: GET lists (or reads one by id), POST creates or updates by id, DELETE removes by id. */
    /**
     * A chat button (plat/{uid}/widget/chat/op/{style|greet|buttons|apply}/, id in the query) keeps its settings as the
     * JSON "text" the app reads back ({theme, options}); each save merges the theme or options fields it sends into it.
     * Its title is the greeting's title. A link's own chat button (bl/{uid}/link/{linkId}/op/widget.chat*) is one of these
     * kept with the link.
     */
    private JsonObject chatButton(Req q, String linkId) {
        JsonObject rec = owned("widgets", q.id(), q.uid);
        if (q.id() != null && rec == null) return fail(404, "Not found");
        JsonObject text = rec == null || str(rec, "text") == null ? new JsonObject() : JsonParser.parseString(str(rec, "text")).getAsJsonObject();
        JsonObject body = q.body.isJsonObject() ? q.body.getAsJsonObject() : new JsonObject();
        for (String part : new String[]{"theme", "options"}) {
            if (!body.has(part) || !body.get(part).isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject(part).entrySet()) section(text, part).add(e.getKey(), e.getValue());
        }
        JsonObject in = new JsonObject();
        in.addProperty("text", text.toString());
        if (text.has("options") && text.getAsJsonObject("options").has("title")) in.add("title", text.getAsJsonObject("options").get("title"));
        if (q.s("linkid") != null) in.addProperty("linkid", q.s("linkid"));
        return ok(view(put("widgets", q.uid, linkId, null, in, rec == null ? null : str(rec, "id"))));
    }

    private JsonObject dispatch(Req q, String p, String collection, String key) {
        String uid = q.uid;
        String verb = p.replaceAll(".*/([^/]+)/$", "$1");
        String id = q.id();
        Matcher num = Pattern.compile("/(\\d+)/$").matcher(p);
        if (id == null && num.find() && !collection.equals("links")) id = num.group(1);
        switch (collection) {
            case "links": return links(q, p, verb, key);
            case "domains": return domains(q);
            case "discover":
                if (q.method.equals("GET") && p.matches("prmt/\\{uid}/dscv/a/op/(recomm|indus|search)/")) {   // every creator's promoted links
                    for (JsonObject e : coll("discover").values()) {   // an entry opens where its link is now (a shortcode changes)
                        JsonObject l = coll("links").get(str(e, "_link"));
                        if (l != null) for (String k : new String[]{"record", "domain", "link"}) e.add(k, l.get(k));
                    }
                    return ok(page(q, new ArrayList<>(coll("discover").values()), key));
                }
                if (p.equals("prmt/{uid}/dscv/a/op/info/")) {   // Discover's info for the account: showoff 1 while it holds a link not on Discover yet
                    JsonObject info = new JsonObject();
                    info.addProperty("showoff", find("links", uid, null, null).size() > find("discover", uid, null, null).size() ? 1 : 0);
                    return ok(info);
                }
                break;
            case "rates": {
                if (q.method.equals("POST")) {
                    JsonObject in = q.in.deepCopy();
                    in.addProperty("version", q.s("_v"));
                    in.addProperty("rated", 1);
                    List<JsonObject> mine = find("rates", uid, null, null);
                    put("rates", uid, null, null, in, mine.isEmpty() ? null : str(mine.get(0), "id"));
                    return ok(null);
                }
                List<JsonObject> mine = find("rates", uid, null, null);
                return ok(mine.isEmpty() ? new JsonObject() : view(mine.get(0)));
            }
            case "starred": return starred(q, p, key);
            case "icons":
                if (q.method.equals("GET")) {   // the icon library: the server's icons and the caller's of the type asked for, or the caller's uploads; searched by name
                    List<JsonObject> all = new ArrayList<>(coll("icons").values());
                    String type = q.s("type"), name = q.s("query") == null ? "" : q.s("query").toLowerCase(Locale.ROOT);
                    all.removeIf(r -> str(r, "_uid") != null && !uid.equals(str(r, "_uid")) || "upload".equals(type) && str(r, "_uid") == null
                            || type != null && !"upload".equals(type) && !type.equals(str(r, "type"))
                            || !String.valueOf(str(r, "title")).toLowerCase(Locale.ROOT).contains(name));
                    return ok(page(q, all, key));
                }
                break;
            case "notifs":
                if (q.method.equals("POST") && p.matches("notif/\\{uid}/one/\\d+/")) {   // read or unread: answered as {id, state}
                    JsonObject n = owned("notifs", id, uid);
                    if (n == null) return fail(404, "Not found");
                    n.addProperty("state", intOr(q.s("state"), 2));
                    JsonObject d = new JsonObject();
                    d.add("id", n.get("id"));
                    d.add("state", n.get("state"));
                    return ok(d);
                }
                break;
            case "widgets":
                if (q.method.equals("POST") && p.startsWith("plat/{uid}/widget/chat/op/")) return chatButton(q, null);
                break;
            case "shopee.auth": {   // one Shopee affiliate account per user: auth saves it, deauth removes it, info reads it
                List<JsonObject> mine = find("shopee.auth", uid, null, null);
                if (verb.equals("deauth")) return mine.isEmpty() || remove("shopee.auth", str(mine.get(0), "id"), uid) ? ok(null) : fail(404, "Not found");
                if (verb.equals("auth")) return ok(view(put("shopee.auth", uid, null, null, q.in, mine.isEmpty() ? null : str(mine.get(0), "id"))));
                return mine.isEmpty() ? fail(404, "Not connected") : ok(view(mine.get(0)));
            }
            default:
        }
        switch (q.method) {
            case "DELETE": {
                if (id == null) return fail(400, "Missing id");
                return remove(collection, id, uid) ? ok(null) : fail(404, "Not found");
            }
            case "POST":
            case "PUT": {
                if (q.body.isJsonArray()) {            // batch: every element is a record
                    JsonArray saved = new JsonArray();
                    for (JsonElement e : q.body.getAsJsonArray()) {
                        if (e.isJsonObject()) saved.add(view(put(collection, uid, null, null, e.getAsJsonObject(), str(e.getAsJsonObject(), "id"))));
                    }
                    JsonObject d = new JsonObject();
                    d.add(key, saved);
                    return ok(d);
                }
                JsonObject in = q.in.deepCopy();
                for (String k : new String[]{"links", "items", "products", "ids"}) {
                    if (in.has(k) && in.get(k).isJsonArray()) {   // {links:[...]}-style batches
                        JsonArray saved = new JsonArray();
                        for (JsonElement e : in.getAsJsonArray(k)) {
                            JsonObject f = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                            if (!e.isJsonObject()) f.add("link", e);
                            saved.add(view(put(collection, uid, null, null, f, str(f, "id"))));
                        }
                        JsonObject d = new JsonObject();
                        d.add(key, saved);
                        return ok(d);
                    }
                }
                if (q.s("state") != null && owned(collection, id, uid) == null && verb.equals("read")) return fail(404, "Not found");
                if (verb.equals("read") || p.contains("/read/one/")) in.addProperty("state", 2);   // read (1 is unread)
                JsonObject rec = put(collection, uid, q.s("linkid"), null, in, id);
                return ok(wrapped(rec, singular(key), "media", "product", "provider", "tmpl", "cmpt", "zapier"));
            }
            default: {
                JsonObject one = owned(collection, id, uid);
                if (collection.equals("form.templates")) {   // the catalogue's form templates: one by id or by path, or all
                    String tid = id;
                    one = coll(collection).values().stream().filter(r -> str(r, "_uid") == null && (str(r, "id").equals(tid)
                            || String.valueOf(q.s("path")).equals(str(r, "path")))).findFirst().orElse(null);
                    if (one == null && p.contains("/one/")) return fail(404, "Template not found");
                }
                if (one != null && !verb.equals("list") && !verb.equals("all")) return ok(wrapped(one, singular(key), "product", "tmpl", "cmpt"));
                List<JsonObject> all = collection.equals("themes") ? templates(p) : find(collection, collection.equals("form.templates") ? null : uid, null, null);
                if (collection.equals("form.templates")) all.removeIf(r -> str(r, "_uid") != null);   // the catalogue's, not a user's
                if (q.s("type") != null) all.removeIf(r -> r.has("type") && !q.s("type").equals(str(r, "type")));
                JsonObject d = page(q, all, key);
                if (key.equals("labels")) d.keySet().removeIf(k -> !k.equals(key));   // read as a map of lists: the labels alone
                if (key.equals("recomm")) d.add("latest", d.get("recomm"));
                return ok(d);
            }
        }
    }

    /** A template list's part (Template.part) from thm/{uid}/tmpls/part/{biolink|page|site}/filter/{group}/: the groups of ThemeListActivity. */
    private static final Map<String, Integer> TEMPLATE_PART = Map.of("biolink", 1, "one", 2, "profile", 3, "lite", 4, "web", 5,
            "card", 6, "landing", 7, "portfolio", 8, "personal", 9);

    /** The template catalogue every user sees: "themes" records added without an owner, those of the part the path names. */
    private List<JsonObject> templates(String p) {
        String[] s = p.split("/");
        Integer part = s.length > 6 ? TEMPLATE_PART.get(s[4].equals("biolink") ? s[4] : s[6]) : null;
        List<JsonObject> all = find("themes", null, null, null);
        all.removeIf(r -> str(r, "_uid") != null || part != null && !String.valueOf(part).equals(str(r, "part")));
        String cond = s.length > 7 && s[4].equals("biolink") && !s[6].equals("color") ? s[7] : "";   // an industry or scene of the bio-link groups
        if (!cond.isEmpty()) all.removeIf(r -> !r.has("tags") || !r.getAsJsonArray("tags").contains(p(cond)));
        return all;
    }

    /** A starred list's link type (thm/{uid}/tmpls/part/{biolink|page|site}/filter/starred/) -> the template parts it holds. */
    private static final Map<String, List<Integer>> LINK_TYPE_PARTS = Map.of("biolink", List.of(1), "page", List.of(2, 3, 7, 8, 9),
            "site", List.of(4, 5, 6));

    /**
     * The caller's stars: one "starred" record per starred catalogue template, its id in "tmpl_id". star and unstar
     * (thm/{uid}/tmpls/part/{part}/filter/{star|unstar}/{tmpl_id}/) add or remove the caller's star and answer, like
     * part/starred/filter/, all the caller's stars ({starred: [{id, tmpl_id}]}). The starred lists
     * (part/{type}/filter/starred[/{group}]/) answer the starred templates themselves, of the link type and group named.
     */
    private JsonObject starred(Req q, String p, String key) {
        String[] s = p.split("/");   // thm,{uid},tmpls,part,<part or type>,filter[,<action>[,<template or group>]]
        String action = s.length > 6 ? s[6] : "";
        if (action.equals("star") || action.equals("unstar")) {
            JsonObject tmpl = coll("themes").get(s[7]);
            if (action.equals("star") && (tmpl == null || str(tmpl, "_uid") != null)) return fail(404, "Template not found");
            JsonObject star = find("starred", q.uid, null, null).stream().filter(r -> s[7].equals(str(r, "tmpl_id"))).findFirst().orElse(null);
            if (action.equals("star") && star == null) {
                JsonObject in = new JsonObject();
                in.add("tmpl_id", tmpl.get("id"));
                put("starred", q.uid, null, null, in, null);
            }
            if (action.equals("unstar") && star != null) remove("starred", str(star, "id"), q.uid);
        }
        if (!action.equals("starred")) {
            JsonObject d = new JsonObject();
            d.add("starred", views(find("starred", q.uid, null, null)));
            return ok(d);
        }
        List<Integer> parts = LINK_TYPE_PARTS.get(s[4]);
        Integer group = s.length > 7 ? TEMPLATE_PART.get(s[7]) : null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject star : find("starred", q.uid, null, null)) {
            JsonObject t = coll("themes").get(str(star, "tmpl_id"));
            int part = t == null ? 0 : intOr(str(t, "part"), 0);
            if (t != null && (parts == null || parts.contains(part)) && (group == null || group == part)) all.add(t);
        }
        if (q.s("type") != null) all.removeIf(r -> r.has("type") && !q.s("type").equals(str(r, "type")));
        return ok(page(q, all, key));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Connected accounts: payment providers (PayPal, Stripe), TikTok accounts, TikTok Shop and Shopee Open stores

    /** plat/{uid}/itgr/<kind>/op/<verb>/ of a connected account. */
    private static final Pattern ACCOUNT = Pattern.compile(
            "^plat/\\{uid}/itgr/(pay\\.provider|pay\\.paypal|pay\\.paypal\\.auth|pay\\.paypal\\.merchant|pay\\.stripe|pay\\.stripe\\.auth|tiktok|tsp\\.auth|tsp\\.shopee|tsp\\.tiktok|shopee\\.auth|provider)/op/([^/]+)/$");
    /**
     * kind -> the provider the record is saved under, and the provider's type number (3 Stripe, 7 TikTok as the app reads them).
     * "stripe.payout" is the Stripe account the wallet pays out to (Stripe's connect page gives its code), apart from the
     * Stripe keys that take a link's payments.
     */
    private static final Map<String, String> ACCOUNT_PROVIDER = Map.of("pay.paypal", "paypal", "pay.paypal.auth", "paypal", "pay.paypal.merchant", "paypal",
            "pay.stripe", "stripe", "pay.stripe.auth", "stripe.payout", "tiktok", "tiktok", "tsp.auth", "tiktokshop", "shopee.auth", "shopeeopen");
    private static final Map<String, Integer> ACCOUNT_TYPE = Map.of("paypal", 1, "stripe", 3, "stripe.payout", 3, "tiktok", 7, "tiktokshop", 8, "shopeeopen", 9);
    private static final Map<String, String> ACCOUNT_TITLE = Map.of("paypal", "PayPal", "stripe", "Stripe", "stripe.payout", "Stripe", "tiktok", "TikTok",
            "tiktokshop", "TikTok Shop", "shopeeopen", "Shopee");

    private JsonObject accounts(Req q, String kind, String verb) {
        String uid = q.uid;
        if (q.method.equals("DELETE")) return remove("accounts", q.id(), uid) ? ok(null) : fail(404, "Not found");
        List<JsonObject> mine = find("accounts", uid, null, null);
        if (verb.equals("list") && kind.startsWith("tsp.")) {   // every store and account, under its provider
            JsonObject d = new JsonObject();
            for (String provider : new String[]{"tiktok", "tiktokshop", "shopeeopen", "shopee"}) {
                JsonArray a = new JsonArray();
                mine.stream().filter(r -> provider.equals(str(r, "provider"))).forEach(r -> a.add(view(r)));
                d.add(provider, a);
            }
            return ok(d);
        }
        if (verb.equals("list")) {   // pay.provider: every payment provider
            String only = ACCOUNT_PROVIDER.get(kind);
            mine.removeIf(r -> only == null ? !String.valueOf(str(r, "provider")).matches("paypal|stripe") : !only.equals(str(r, "provider")));
            JsonObject d = new JsonObject();
            d.add("providers", views(mine));
            return ok(d);
        }
        String provider = ACCOUNT_PROVIDER.get(kind);
        if (provider == null) return fail(404, "Unknown provider");
        if (verb.equals("url")) {   // the store owner authorizes on Shopee's page, which sends the code back to the app
            JsonObject d = new JsonObject();
            d.addProperty("url", "https://partner.shopeemobile.com/api/v2/shop/auth_partner?partner_id=" + uid + "&timestamp=" + now()
                    + "&redirect=" + java.net.URLEncoder.encode("instabio://shopeeopen/shopeeopen/auth/", StandardCharsets.UTF_8));
            return ok(d);
        }
        JsonObject rec = owned("accounts", q.id(), uid);
        JsonObject in = new JsonObject();
        for (String k : new String[]{"title", "api_key", "secret_key", "token", "shop_id", "main_account_id", "merchant_id"}) {
            if (q.s(k) != null && !q.s(k).isEmpty()) in.addProperty(k, q.s(k));
        }
        if (rec == null) {   // a new connection needs what the provider grants: an authorization code or the keys
            boolean granted = q.s("code") != null && !q.s("code").isEmpty()
                    || in.has("api_key") && (in.has("secret_key") || in.has("token"))
                    || provider.equals("paypal") && (in.has("api_key") || in.has("merchant_id"));   // PayPal checks a client id itself
            if (!granted) return fail(400, "Authorization failed, please try again");
            // the account the provider issued the code for, as its own record says ("provider.tokens": plat, token, sub, name, avatar)
            JsonObject grant = coll("provider.tokens").values().stream().filter(t -> String.valueOf(q.s("code")).equals(str(t, "token"))
                    && String.valueOf(str(t, "plat")).replace("tsp", "tiktokshop").replace("shopee", "shopeeopen").startsWith(provider)).findFirst().orElse(null);
            if (grant != null) {
                for (String k : new String[]{"sub", "name", "avatar", "shop_id"}) if (str(grant, k) != null) in.addProperty(k, str(grant, k));
                if (!in.has("title") && str(grant, "name") != null) in.addProperty("title", str(grant, "name"));
            }
            in.addProperty("provider", provider);
            in.addProperty("type", ACCOUNT_TYPE.get(provider));
            in.addProperty("state", 1);
            in.addProperty("used", 0);
            if (!in.has("title")) in.addProperty("title", ACCOUNT_TITLE.get(provider) + " " + (mine.size() + 1));
        }
        return ok(view(put("accounts", uid, null, null, in, rec == null ? null : q.id())));
    }

    /**
     * Where Stripe's connect page sends the user's browser (the redirect_uri the wallet gives it): on into the app's deep
     * link with what Stripe sent (its code and scope, or its error), which the wallet takes.
     */
    private Resp stripeCallback(Req q) {
        StringBuilder back = new StringBuilder("instabio://stripe/auth");
        q.query.forEach((k, v) -> back.append(back.indexOf("?") < 0 ? '?' : '&').append(java.net.URLEncoder.encode(k, StandardCharsets.UTF_8))
                .append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8).replace("+", "%20")));
        Resp r = new Resp();
        r.status = 302;
        r.headers.put("Location", back.toString());
        return r;
    }

    /** The Stripe accounts the wallet pays out to, linked through Stripe's connect page. */
    private List<JsonObject> payouts(String uid) {
        List<JsonObject> mine = find("accounts", uid, null, null);
        mine.removeIf(r -> !"stripe.payout".equals(str(r, "provider")));
        return mine;
    }

    private static String singular(String key) {
        return key.endsWith("s") ? key.substring(0, key.length() - 1) : key;
    }

    private JsonObject domains(Req q) {
        String uid = q.uid;
        switch (q.method) {
            case "POST": {
                String record = q.s("record");
                if (record == null || !record.matches("[A-Za-z0-9-]{1,63}")) return fail(400, "Please enter a valid name");
                for (JsonObject d : coll("domains").values()) {
                    if (record.equalsIgnoreCase(str(d, "record")) && String.valueOf(q.s("domain")).equals(str(d, "domain"))
                            && !uid.equals(str(d, "_uid"))) return fail(400, "This name is taken");
                }
                if ("check".equals(q.s("field"))) return ok(null);   // the name is free: nothing stored yet
                JsonObject in = new JsonObject();
                in.addProperty("record", record);
                in.addProperty("domain", q.s("domain"));
                in.addProperty("kind", "subdomain");
                String id = q.s("domainid") != null && !q.s("domainid").equals("0") ? q.s("domainid") : null;
                return ok(view(put("domains", uid, null, null, in, id)));
            }
            case "DELETE":
                return remove("domains", q.s("domainid"), uid) ? ok(null) : fail(404, "Not found");
            default: {
                JsonObject d = new JsonObject();
                JsonArray dom = new JsonArray(), sub = new JsonArray();
                JsonObject own = new JsonObject();   // the domain this server publishes links on
                own.addProperty("id", 1);
                own.addProperty("domain", linkDomain(q));
                own.addProperty("pro", 0);
                own.addProperty("count", (int) find("links", uid, null, null).stream().filter(l -> linkDomain(q).equals(str(l, "domain"))).count());
                dom.add(own);
                for (JsonObject r : find("domains", uid, null, null)) ("domain".equals(str(r, "kind")) ? dom : sub).add(view(r));
                for (JsonObject r : find("domains", uid, null, null)) {
                    int n = 0;
                    for (JsonObject l : find("links", uid, null, null)) if (str(r, "id").equals(str(l, "domainid"))) n++;
                    r.addProperty("count", n);
                }
                d.add("domain", dom);
                d.add("subdomain", sub);
                return ok(d);
            }
        }
    }

    /** The platform's domains a link can be published on (the app's own: LinkDetailActivity, ImportMemberPopup); pages are served here for them. */
    static final String PLATFORM_DOMAINS = "(?i)fans\\.link|linkbio\\.co|shoplinks\\.to|fanlnk\\.to|instabio\\.cc";

    /** The domain links are published on: one of the platform's domains, whose requests reach this server (its page is /p/<shortcode> here too). */
    private String linkDomain(Req q) {
        return "linkbio.co";
    }

    /** A new link's shortcode: 8 letters and digits (the app takes 6 to 26), not used by another link. */
    private String newShortcode() {
        while (true) {
            String code = newSecret().substring(0, 8);
            if (coll("links").values().stream().noneMatch(l -> code.equals(str(l, "link")))) return code;
        }
    }

    private JsonObject links(Req q, String p, String verb, String key) {
        String uid = q.uid;
        if (p.startsWith("bl/{uid}/link/a/op/create")) {
            JsonObject u = coll("users").get(uid);
            JsonObject other = u.getAsJsonObject("other");
            if (intOr(str(u, "pro"), 0) != 1 && find("links", uid, null, null).size() >= intOr(str(other, "initLnkCnt"), 1)) {
                return fail(233, "Your free plan includes " + intOr(str(other, "initLnkCnt"), 1) + " link. Upgrade to create more links");
            }
            // the onboarding page (create.guide) posts the link's basic: the chosen theme's decoration and the like stay the link's
            JsonObject in = q.in.get("basic") instanceof JsonObject basic ? basic.deepCopy() : new JsonObject();
            int part = intOr(q.s("part"), 1);
            in.addProperty("part", part);
            in.addProperty("type", part);
            in.addProperty("state", 1);   // a new link is live (1); 41 in review, 42 blocked, others deactivated
            in.addProperty("pv", 0);
            in.addProperty("title", q.s("title") != null ? q.s("title") : "");
            in.addProperty("country_code", q.s("country_code"));
            in.addProperty("path", q.s("path"));   // the theme chosen on the onboarding page (create.guide)
            JsonObject theme = new JsonObject();
            theme.addProperty("id", intOr(q.s("themeid"), 0));
            theme.addProperty("part", part);
            in.add("theme", theme);
            JsonObject tmpl = coll("themes").get(q.s("themeid"));   // the template's design, as a switch (action theme) brings it
            if (tmpl != null && tmpl.get("textJson") instanceof JsonObject t && t.has("theme")) section(in, "config").add("theme", t.get("theme").deepCopy());
            JsonObject rec = put("links", uid, null, null, in, null);
            rec.addProperty("created", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(java.time.LocalDateTime.now(ZoneOffset.UTC)));   // the date text the link lists parse
            rec.addProperty("linkid", str(rec, "id"));
            rec.add("record", JsonNull.INSTANCE);   // no subdomain: the link is domain/shortcode
            rec.addProperty("domain", linkDomain(q));
            rec.addProperty("link", newShortcode());
            if (part == 1) {   // a bio link has its main page (type 1) and its store page (type 2, for the store tab's products): the tabs it sorts
                JsonObject main = new JsonObject();
                main.addProperty("type", 1);
                main.addProperty("title", "Links");
                put("pages", uid, str(rec, "id"), null, main, null);
                JsonObject store = new JsonObject();
                store.addProperty("type", 2);
                store.addProperty("title", "Store");
                put("pages", uid, str(rec, "id"), null, store, null);
            }
            // the onboarding page (create.guide) posts its blocks: each becomes a block of the link, with its buttons or items
            for (JsonElement e : q.in.has("contents") && q.in.get("contents").isJsonArray() ? q.in.getAsJsonArray("contents") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject(), block = new JsonObject();
                for (String k : new String[]{"type", "subtype", "title"}) if (c.has(k)) block.add(k, c.get(k));
                if (!block.has("subtype") && BLOCK_SUBTYPE.containsKey(intOr(str(c, "type"), 0))) block.addProperty("subtype", BLOCK_SUBTYPE.get(intOr(str(c, "type"), 0)));
                String cid = str(put("cmpts", uid, str(rec, "id"), null, block, null), "id");
                for (String k : new String[]{"links", "subs"}) {
                    if (c.has(k) && c.get(k).isJsonArray()) for (JsonElement s : c.getAsJsonArray(k)) put("subs", uid, str(rec, "id"), cid, s.getAsJsonObject(), null);
                }
            }
            onboarded(u, q.s("industry"));
            return ok(view(rec));
        }
        if (p.startsWith("bl/{uid}/link/a/op/")) {
            if (verb.equals("expired")) {
                for (String id : String.valueOf(q.s("ids")).replaceAll("[\\[\\]\" ]", "").split(",")) {
                    JsonObject l = owned("links", id, uid);
                    if (l != null) l.addProperty("state", -1);
                }
                return ok(null);
            }
            if (q.method.equals("POST")) {    // guide.skip and other account-wide link flags
                coll("users").get(uid).getAsJsonObject("other").addProperty(verb.replace('.', '_'), 1);
                onboarded(coll("users").get(uid), q.s("industry"));
                return ok(null);
            }
            List<JsonObject> all = find("links", uid, null, null);
            all.sort(Comparator.comparingLong((JsonObject r) -> r.get("id").getAsLong()).reversed());
            String part = q.s("part");
            List<String> parts = List.of(String.valueOf(part).replaceAll("[^0-9,]", "").split(","));   // the link types asked for ("3,4,5,6,7,8s", "1s")
            if (part != null && !part.isEmpty() && !part.equals("0")) all.removeIf(r -> !parts.contains(str(r, "part")));
            if (q.s("domain") != null && !q.s("domain").isEmpty()) all.removeIf(r -> !q.s("domain").equals(str(r, "domain")));
            if ("links.discover".equals(verb)) all.removeIf(r -> !"1".equals(str(r, "promote_state")));
            if ("links.products".equals(verb)) {   // links whose blocks hold products, with how many ("count")
                all.removeIf(r -> find("subs", uid, str(r, "id"), null).stream().noneMatch(Backend::priced));
                all.forEach(r -> r.addProperty("count", find("subs", uid, str(r, "id"), null).stream().filter(Backend::priced).count()));
            }
            return ok(page(q, all, "links"));
        }
        Matcher m = Pattern.compile("^bl/\\{uid}/(?:link/)?(\\d+)/op/").matcher(p);
        String linkId = m.find() ? m.group(1) : null;
        JsonObject link = owned("links", linkId, uid);
        if (link == null) return fail(404, "Link not found");
        if (verb.equals("del")) {
            remove("links", linkId, uid);
            return ok(null);
        }
        if (verb.equals("domainv1.7")) {
            String record = q.s("record"), code = q.s("link");
            for (JsonObject l : coll("links").values()) {   // a code another link holds is taken too: /p/<code> is that link's page
                if (l != link && code != null && code.equalsIgnoreCase(str(l, "link"))) return fail(400, "This URL is taken");
            }
            if (record != null) {
                for (JsonObject l : coll("links").values()) {
                    if (l != link && record.equalsIgnoreCase(str(l, "record")) && String.valueOf(q.s("domain")).equals(str(l, "domain"))) {
                        return fail(400, "This URL is taken");
                    }
                }
                link.addProperty("record", record);
            }
            for (String k : new String[]{"domainid", "suffix", "domain"}) if (q.s(k) != null) link.addProperty(k, q.s(k));
            if (q.s("link") != null && !q.s("link").isEmpty()) link.addProperty("link", q.s("link"));
            JsonObject d = new JsonObject();
            d.add("link", view(link));
            return ok(d);
        }
        // the bare "op/" path (drake Net): settings of the link
        q.in.entrySet().forEach(e -> { if (!e.getKey().equals("id")) link.add(e.getKey(), e.getValue()); });
        return ok(view(link));
    }

    /** Field -> section of the link detail, for the "advance.*" and similar settings calls. */
    private static final Map<String, String> SECTION = Map.ofEntries(
            Map.entry("page_title", "seo"), Map.entry("description", "seo"), Map.entry("favicon", "seo"),
            Map.entry("gstag", "gstag"), Map.entry("gtagm", "gstag"),
            Map.entry("pixel", "pixel"), Map.entry("tikpixel", "pixel"), Map.entry("vkpixel", "pixel"),
            Map.entry("snappixel", "pixel"), Map.entry("pintag", "pixel"),
            Map.entry("url_builder", "url_builder"), Map.entry("linkShare", "url_builder"),
            Map.entry("contentWarning", "other"), Map.entry("tabState", "other"), Map.entry("tabStyle", "other"));

    private JsonObject linkOp(Req q, String linkId, String action, int part) {
        String uid = q.uid;
        JsonObject link = owned("links", linkId, uid);
        if (link == null) return fail(404, "Link not found");
        String m = q.method;
        if (action.equals("body")) return ok(detail(link, part));
        if (action.equals("dupl")) return ok(view(duplicate(link, part)));
        if (action.equals("pages") || action.equals("service.page.list")) {
            JsonObject d = new JsonObject();
            d.add("pages", pagesOf(uid, linkId));
            d.add("tabs", views(find("tabs", uid, linkId, null)));
            return ok(d);
        }
        if (action.equals("order.socials") || action.equals("order.images")) {   // the social icons (a site gallery's pictures, new ones with no id) of a block, saved in the order sent
            String cid = q.s("contentid"), key = action.substring("order.".length());
            if (owned("cmpts", cid, uid) == null) return fail(404, "Not found");
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : q.in.has(key) ? q.in.getAsJsonArray(key) : new JsonArray()) {
                JsonObject rec = put("subs", uid, linkId, cid, e.getAsJsonObject(), str(e.getAsJsonObject(), "id"));
                rec.addProperty("order", i++);
                out.add(numbered(view(rec)));
            }
            return ok(out);
        }
        if (action.startsWith("order.")) {
            JsonArray ids = q.body.isJsonArray() ? q.body.getAsJsonArray() : firstArray(q.in);
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : ids) {
                String id = e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString();
                for (String c : new String[]{"cmpts", "subs", "tabs", "pages"}) {
                    JsonObject r = owned(c, id, uid);
                    if (r != null && linkId.equals(str(r, "_link"))) {
                        r.addProperty("order", i + 1);   // from 1, as new items: a top add sends the first's order, a bottom add 0
                        out.add(c.equals("subs") ? numbered(view(r)) : view(r));
                    }
                }
                i++;
            }
            if (action.equals("order.contents")) {   // the store tab reads back its order (PageStoreDetail)
                JsonObject d = new JsonObject();
                JsonArray orders = new JsonArray();
                ids.forEach(e -> orders.add(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString()));
                d.add("orders", orders);
                return ok(d);
            }
            return ok(out);
        }
        if (action.equals("service.bio.tab.style")) {   // a bio link's tab layout, read back as other.tabStyle
            section(link, "other").addProperty("tabStyle", q.s("style"));
            return ok(detail(link, part));
        }
        if (action.equals("service.logo") || action.equals("service.sitename")) {   // a site's logo or name: kept in tab.info, its style module in config.theme; answered {theme: [modules]}
            JsonObject info = section(section(link, "tab"), "info");
            for (String k : new String[]{"logo", "name"}) if (q.s(k) != null) info.addProperty(k, q.s(k));
            if (q.s("logo_state") != null) info.addProperty("logo_state", intOr(q.s("logo_state"), 0));
            JsonArray theme = new JsonArray();
            JsonObject sent = q.s("theme") == null ? null : JsonParser.parseString(q.s("theme")).getAsJsonObject();
            if (section(link, "config").get("theme") instanceof JsonArray old) {
                for (JsonElement e : old) if (sent == null || !String.valueOf(str(sent, "module")).equals(str(e.getAsJsonObject(), "module"))) theme.add(e);
            }
            if (sent != null) theme.add(sent);
            section(link, "config").add("theme", theme);
            JsonObject d = new JsonObject();
            d.add("theme", theme.deepCopy());
            return ok(d);
        }
        if (action.equals("publish") || action.equals("cover") || action.startsWith("other.") || action.equals("theme")) {
            for (Map.Entry<String, JsonElement> e : q.in.entrySet()) {
                if (e.getKey().equals("id") || e.getKey().equals("themeid")) continue;
                if (action.startsWith("other.")) section(link, "other").add(e.getKey(), e.getValue());
                else link.add(e.getKey(), e.getValue());
            }
            if (q.s("themeid") != null) section(link, "theme").addProperty("id", intOr(q.s("themeid"), 0));
            if (action.equals("other.alias")) {   // the link's name is read from its "extra" JSON text (LinkBean.getAlias)
                JsonObject extra = str(link, "extra") == null ? new JsonObject() : JsonParser.parseString(str(link, "extra")).getAsJsonObject();
                extra.addProperty("alias", q.s("alias"));
                link.addProperty("extra", extra.toString());
            }
            if (action.equals("theme")) {   // a switched template brings its design; a design sent as modules replaces it
                JsonObject tmpl = coll("themes").get(q.s("themeid"));
                if (tmpl != null && tmpl.get("textJson") instanceof JsonObject t && t.has("theme")) section(link, "config").add("theme", t.get("theme").deepCopy());
                if (q.body.isJsonArray() && q.body.getAsJsonArray().size() > 0) section(link, "config").add("theme", q.body.deepCopy());
            }
            if (action.equals("publish")) link.addProperty("state", intOr(q.s("state"), 1));
            JsonObject d = detail(link, part);
            JsonObject tm = new JsonObject();
            tm.add("theme", d.get("theme"));
            d.add("theme_modules", tm);
            return ok(d);
        }
        if (action.startsWith("advance.") || action.equals("pay.set")) {
            String feature = action.substring(action.indexOf('.') + 1);
            if (feature.matches("(store\\.|tab\\.)?(on|off)")) {
                section(link, "other").addProperty("tabState", feature.endsWith("on") ? 1 : 0);
            }
            if (action.equals("advance.email") && m.equals("POST") && !takeCode(uid, q.s("email"), q.s("code"))) {
                return fail(222, "The verification code is incorrect");
            }
            JsonObject settings = section(link, "settings");
            if (m.equals("DELETE")) settings.remove(feature);
            for (Map.Entry<String, JsonElement> e : q.in.entrySet()) {
                String sec = action.equals("pay.set") ? "payset" : SECTION.getOrDefault(e.getKey(), feature);
                JsonObject s = section(link, sec);
                s.add(e.getKey().equals("url_builder") ? "query" : e.getKey(), e.getValue());
            }
            if (m.equals("GET")) return ok(section(link, feature));
            return ok(detail(link, part));
        }
        if (action.startsWith("widget.chat")) {   // the link's chat button (add, buttons, greet, style): answered as {widget}
            if (m.equals("DELETE")) return remove("widgets", q.id(), uid) ? ok(null) : fail(404, "Not found");
            JsonObject saved = chatButton(q, linkId);
            if (saved.get("code").getAsInt() != 200) return saved;
            JsonObject d = new JsonObject();
            d.add("widget", saved.get("data"));
            return ok(d);
        }
        if (action.equals("service.tab.default")) {
            for (JsonObject t : find("tabs", uid, linkId, null)) {   // the home page is the tab of type 10; the one it was is a page again (2)
                if (str(t, "id").equals(q.id())) t.addProperty("tabtype", 10);
                else if (intOr(str(t, "tabtype"), 0) == 10) t.addProperty("tabtype", 2);
            }
            return ok(null);
        }
        if (action.equals("service.connect") || action.equals("service.disconnect")) {
            JsonObject page = owned("pages", q.s("pageid"), uid), tab = owned("tabs", q.s("tabid"), uid);
            if (page == null || tab == null) return fail(404, "Not found");
            boolean on = action.equals("service.connect");
            tab.addProperty("pageid", on ? str(page, "id") : null);
            page.addProperty("tabid", on ? str(tab, "id") : null);
            JsonObject d = new JsonObject();
            d.add("page", view(page));
            d.add("tab", view(tab));
            return ok(d);
        }
        if (action.equals("service.bio.page.goods") || action.equals("service.bio.page.store.items")) {
            if (m.equals("POST") && !linkId.equals(str(owned("pages", q.s("pageid"), uid), "_link"))) return fail(404, "Store page not found");
            return ok(storeTab(q, uid, linkId));
        }
        if (action.equals("products") && m.equals("GET")) {   // the blocks of a link that hold products, with only their products
            JsonArray cmpts = new JsonArray();
            for (JsonObject c : find("cmpts", uid, linkId, null)) {
                JsonArray subs = new JsonArray();
                for (JsonObject sub : find("subs", uid, null, str(c, "id"))) {
                    if (!priced(sub)) continue;
                    JsonObject v = numbered(view(sub));
                    if (!v.has("imgs") || !v.get("imgs").isJsonArray()) {   // a product's images: its cover when it has no list
                        JsonArray imgs = new JsonArray();
                        if (str(sub, "image") != null && !str(sub, "image").isEmpty()) imgs.add(str(sub, "image"));
                        v.add("imgs", imgs);
                    }
                    subs.add(v);
                }
                if (subs.isEmpty()) continue;
                JsonObject v = view(c);
                v.add("subs", subs);
                cmpts.add(v);
            }
            JsonObject d = new JsonObject();
            d.add("cmpts", cmpts);
            return ok(d);
        }
        if (action.equals("service.product")) {   // the product of a single-product block: id = the product item, contentid = its block
            JsonObject block = owned("cmpts", q.s("contentid"), uid), item = owned("subs", q.id(), uid);
            if (block == null || item != null && !str(block, "id").equals(str(item, "_pid"))) return fail(404, "Not found");
            if (m.equals("GET")) {
                if (item == null) return fail(404, "Not found");
                JsonObject d = new JsonObject();
                d.add("product", numbered(view(item)));
                d.add("channels", item.has("channels") ? item.get("channels") : new JsonArray());
                return ok(d);
            }
            JsonObject in = q.in.deepCopy();
            in.remove("contentid");
            if (!in.has("image") && in.get("imgs") instanceof JsonArray im && im.size() > 0) in.add("image", im.get(0));   // the cover the block's list shows: the first picture
            put("subs", uid, linkId, str(block, "id"), in, item == null ? null : str(item, "id"));
            return ok(withSubs(block, uid));
        }
        String collection = action.startsWith("service.page") ? "pages" : action.startsWith("service.tab") ? "tabs" : null;
        if (collection != null) {
            String id = q.id();
            if (m.equals("DELETE") && collection.equals("pages")) {   // a page goes with the tab that shows it
                find("tabs", uid, linkId, null).forEach(t -> { if (String.valueOf(id).equals(str(t, "relateid"))) coll("tabs").remove(str(t, "id")); });
            }
            if (m.equals("DELETE")) return remove(collection, id, uid) ? ok(null) : fail(404, "Not found");
            JsonObject shownBy = owned("tabs", q.s("tabid"), uid);   // renaming a page renames its tab
            if (collection.equals("pages") && shownBy != null && q.s("title") != null) shownBy.addProperty("title", q.s("title"));
            if (m.equals("GET")) {
                JsonObject r = owned(collection, id, uid);
                if (r == null) return fail(404, "Not found");
                JsonObject v = view(r);
                v.add("cmpts", components(uid, linkId, str(r, "id")));
                v.add("contents", v.get("cmpts"));   // PageModel.contents: the page's blocks
                return ok(v);
            }
            JsonObject in = q.in.deepCopy();
            if (action.startsWith("service.page.")) in.addProperty("tmpl", action.substring("service.page.".length()));
            JsonObject rec = put(collection, uid, linkId, null, in, id);
            if (collection.equals("pages") && owned("pages", id, uid) != rec && intOr(str(link, "part"), 1) >= 4 && intOr(str(link, "part"), 1) <= 6) {
                JsonObject t = new JsonObject();   // a site's new page gets the tab that shows it
                t.addProperty("title", str(rec, "title") != null ? str(rec, "title") : "Page " + find("pages", uid, linkId, null).size());
                t.addProperty("tabtype", 2);
                t.addProperty("type", 1);
                t.addProperty("relateid", str(rec, "id"));
                JsonObject tab = put("tabs", uid, linkId, null, t, null);
                rec.addProperty("relateid", str(tab, "id"));
                JsonArray relates = new JsonArray();
                relates.add(view(tab));
                rec.add("relates", relates);
            }
            JsonObject d = wrapped(rec, collection.equals("pages") ? "page" : "tab");
            JsonObject ps = new JsonObject();
            ps.add(collection, views(find(collection, uid, linkId, null)));
            d.add(collection, ps.get(collection));
            return ok(d);
        }
        if (action.matches("service(\\.bio)?\\.goods\\.items") && q.in.get("products") instanceof JsonArray chosen) {   // products chosen from the shop for a products block
            JsonObject block = owned("cmpts", q.id(), uid);
            if (block == null) return fail(404, "Not found");
            for (JsonElement e : chosen) {   // one item per product, made from it (its path names it; it keeps the product's platform)
                JsonObject pr = owned("products", str(e.getAsJsonObject(), "id"), uid);
                if (pr == null) continue;
                JsonObject in = new JsonObject();
                in.addProperty("path", str(pr, "id"));
                for (String k : new String[]{"title", "price", "sale_price", "image", "link", "channels", "platform"}) if (pr.has(k)) in.add(k, pr.get(k));
                put("subs", uid, linkId, str(block, "id"), in, null);
            }
            return ok(withSubs(block, uid));
        }
        // Components ("service.*", "cmpt.style.*", "widget.*", "products", ...) and their sub-items.
        // a menu names its block "cid" when it shows or hides a section (elsewhere "cid" is the block a new one goes next to)
        String id = q.id(), pid = q.s("pid") == null && action.matches("service\\.(bio\\.menu|cmenu)\\..*") ? q.s("cid") : q.s("pid"), contentid = q.s("contentid");
        boolean child = (pid != null && !pid.isEmpty() && !pid.equals("0")) || (contentid != null && !contentid.isEmpty());
        String coll = child ? "subs" : "cmpts";
        String target = child ? (pid != null && !pid.isEmpty() && !pid.equals("0") ? id : contentid) : id;
        String parent = child ? (pid != null && !pid.isEmpty() && !pid.equals("0") ? pid : id) : null;
        if (action.equals("service.sub") || action.equals("service.bio.button") && m.equals("DELETE")) {
            coll = "subs";
            JsonObject sub = owned("subs", id, uid);   // id = the item and contentid = its block, or the other way round
            target = contentid != null && (sub == null || !contentid.equals(str(sub, "_pid"))) ? contentid : id;
            if (q.s("subid") != null) target = q.s("subid");   // the FAQ list names the item subid (and its block cmptid)
        }
        if (action.equals("service.slide") || action.equals("service.button") || action.equals("service.image")) {   // id is the slide, button or picture (none when new), contentid its block
            target = id;
            parent = contentid;
        }
        if (m.equals("DELETE")) {
            if (action.startsWith("service.channel")) target = q.s("prodid");
            return remove(coll, target, uid) || remove("cmpts", target, uid) ? ok(null) : fail(404, "Not found");
        }
        if (m.equals("GET")) {
            JsonObject r = owned(coll, target, uid);
            if (r == null && !child && target == null) {
                JsonObject d = new JsonObject();
                d.add("components", components(uid, linkId, null));
                d.add("cmpts", d.get("components"));
                return ok(d);
            }
            if (r == null) return fail(404, "Not found");
            JsonObject v = withSubs(r, uid);
            JsonObject out = v.deepCopy();
            out.add("cmpt", v);
            out.add("basic", view(link));
            if (!out.has("products")) {   // the library products a block's items point at (by "path")
                JsonArray products = new JsonArray();
                for (JsonElement e : v.getAsJsonArray("subs")) {
                    JsonObject pr = owned("products", str(e.getAsJsonObject(), "path"), uid);
                    if (pr != null) products.add(view(pr));
                    for (JsonElement named : textOf(e.getAsJsonObject()).get("products") instanceof JsonArray a ? a : new JsonArray()) {   // and those a TikTok Shop item's text names (by id)
                        JsonObject np = named.isJsonObject() ? owned("products", str(named.getAsJsonObject(), "id"), uid) : null;
                        if (np != null) products.add(view(np));
                    }
                }
                out.add("products", products);
            }
            JsonObject named = owned("products", str(v, "path"), uid);
            if (named != null && !out.has("product")) out.add("product", view(named));   // the library product a product block's path names
            return ok(out);
        }
        JsonObject in = q.in.deepCopy();
        in.remove("pid");
        in.remove("contentid");
        if (child) in.remove("cid");
        String profile = action.matches("service(\\.bio)?\\.team\\.item") ? str(textOf(in), "profile") : null;
        if (profile != null) in.addProperty("image", profile);   // a team member's picture: the profile its text holds (the editor reads it back from "image")
        if (!in.has("subtype") || in.get("subtype").isJsonNull()) in.addProperty("kind", action);
        else in.addProperty("kind", action);
        if (q.body.isJsonArray()) in.add("items", q.body);
        if (action.startsWith("cmpt.style.")) {
            JsonObject r = owned("cmpts", id, uid);
            if (r == null) return fail(404, "Not found");
            section(r, "style").add(action.substring("cmpt.style.".length()), q.body.isJsonNull() ? in : q.body);
            if (q.body.isJsonObject()) restyle(r, q.body.getAsJsonObject().get("theme"), q.body.getAsJsonObject().get("text"), action.equals("cmpt.style.divider"));
            return ok(wrapped(r, "cmpt"));
        }
        JsonObject styled = action.startsWith("service.") ? owned("cmpts", child ? parent : target, uid) : null;   // a content save sends its block's styles too (theme, with the text they go into)
        if (styled != null && restyle(styled, in.get("theme"), in.has("text") ? in.get("text") : styled.get("text"), false)) {
            in.remove("theme");
            in.remove("text");
        }
        if (!child && in.has("pageid") && in.get("pageid").isJsonPrimitive()) in.addProperty("pageid", q.s("pageid"));
        boolean made = owned(coll, target, uid) == null;
        if (!child && action.equals("service.bio.qas")) in.addProperty("type", 43);   // the app sends the digital product's 37: the route names a Q&A block (43 opens its editor)
        if (made && !child && !in.has("type") && BLOCK_TYPE.containsKey(action)) in.addProperty("type", BLOCK_TYPE.get(action));   // the route says what is made
        if (made && !child) {   // what a new block of its type starts with
            int type = intOr(str(in, "type"), 0);
            if (str(in, "subtype") == null && BLOCK_SUBTYPE.containsKey(type)) in.addProperty("subtype", BLOCK_SUBTYPE.get(type));
            in.remove("order");   // the app sends every new block with order 1: it goes at the bottom, or beside the block "cid"
            if (type == 4 && str(in, "path") == null) in.addProperty("path", "1x1");   // the gallery's ratio
            JsonArray items = new JsonArray();   // the default content the block list sends: its first item ("default"), then its items ("defaults")
            if (in.remove("default") instanceof JsonObject d) items.add(d);
            if (in.remove("defaults") instanceof JsonArray a) items.addAll(a);
            if (!items.isEmpty()) in.add("items", items);
        }
        if (made && child && action.contains("button") && !in.has("state")) in.addProperty("state", 1);   // a new button is shown
        if (made && child && in.has("linkType") && !in.has("type")) {   // a new button's type (and link subtype) from the kind the app names
            String[] t = BUTTON_TYPE.getOrDefault(str(in, "linkType"), str(in, "linkType").matches("\\d+") ? str(in, "linkType") : "1").split("/");
            in.addProperty("type", Integer.parseInt(t[0]));
            if (t.length > 1) in.addProperty("subtype", Integer.parseInt(t[1]));
        }
        if (action.equals("service.slide") && intOr(str(in, "type"), 0) == 2 && str(in, "source") != null && !str(in, "source").contains("bl:;")) {   // a video slide's bare URL, kept as the app reads it back: "<platform>bl:;<url>"
            String host = str(in, "source").replaceFirst("^\\w+://", "").split("[/?#]")[0].toLowerCase(Locale.ROOT);
            in.addProperty("source", (host.contains("vimeo") ? "vimeo" : host.contains("twitch") ? "twitch" : host.contains("youtu") ? "youtube" : "") + "bl:;" + str(in, "source"));
        }
        if (!child && in.remove("subs") instanceof JsonArray sent) {   // the block's items sent with it (a site page's form: its one sub, the form; an edit of the form replaces that sub)
            List<JsonObject> had = made || !action.equals("service.form") ? List.of() : find("subs", uid, null, target);
            for (int i = 0; i < sent.size() && i < had.size(); i++) if (sent.get(i) instanceof JsonObject o && !o.has("id")) o.addProperty("id", str(had.get(i), "id"));
            JsonArray items = in.get("items") instanceof JsonArray a ? a : new JsonArray();
            items.addAll(sent);
            in.add("items", items);
        }
        JsonElement itemType = !made && !child && action.equals("service.cover") ? in.remove("type") : null;   // a cover's save sends its first item's type: the block keeps its own
        JsonObject rec = put(coll, uid, linkId, parent, in, target);
        if (!child && (action.equals("service.contact") ? str(in, "text") != null : action.matches("service\\.(cover|video)"))) {   // a site page's contact card, cover and video: their editors read what was saved back from the block's first item (ContactDetailsBasicsFragment; the cover, button, text and video popups)
            List<JsonObject> items = find("subs", uid, null, str(rec, "id"));
            JsonObject card = new JsonObject();
            for (Map.Entry<String, JsonElement> e : in.entrySet()) if (action.equals("service.contact") ? e.getKey().equals("text") : !List.of("text", "theme", "kind", "subtype", "pageid").contains(e.getKey())) card.add(e.getKey(), e.getValue());
            if (itemType != null) card.add("type", itemType);
            put("subs", uid, linkId, str(rec, "id"), card, items.isEmpty() ? null : str(items.get(0), "id"));
        }
        if (made && child && in.has("order")) {   // a new item added at the bottom is sent with order 0, at the top with another (the first's, a site list's count)
            List<JsonObject> items = find("subs", uid, null, str(rec, "_pid"));
            items.remove(rec);
            items.add(intOr(str(in, "order"), 0) == 0 ? items.size() : 0, rec);
            for (int i = 0; i < items.size(); i++) items.get(i).addProperty("order", i + 1);   // from 1: the first's order is not the bottom's 0
        }
        JsonObject next = made && !child ? owned("cmpts", q.s("cid"), uid) : null;
        if (next != null && linkId.equals(str(next, "_link"))) {   // a new block goes before ("top") or after the block "cid"
            List<JsonObject> blocks = find("cmpts", uid, linkId, null);
            blocks.remove(rec);
            blocks.add(blocks.indexOf(next) + ("top".equals(q.s("pos")) ? 0 : 1), rec);
            for (int i = 0; i < blocks.size(); i++) blocks.get(i).addProperty("order", i + 1);
        }
        if (in.has("items")) {   // a list of sub-items sent with the component
            for (JsonElement e : in.getAsJsonArray("items")) {
                if (e.isJsonObject()) put("subs", uid, linkId, str(rec, "id"), e.getAsJsonObject(), str(e.getAsJsonObject(), "id"));
            }
            rec.remove("items");
        }
        JsonObject v = withSubs(rec, uid);
        if (child && action.equals("service.image")) {   // the picture saved is the answer's first item, where the gallery's item editor reads it back
            JsonArray saved = new JsonArray();
            saved.add(numbered(view(rec)));
            v.add("subs", saved);
        }
        boolean wrapper = CONTENT_WRAPPER.matcher(action).find();
        JsonObject block = v.deepCopy();   // a block's own setting (testimonials, wishlist) is read as a ComponentWrapper: {cmpt}, its subtype kept
        if (child || wrapper) numbered(v);
        if (wrapper) {   // ContentWrapper answers: {sub, link, item}
            JsonObject w = new JsonObject();
            if (!child) w.add("cmpt", block);
            for (String k : new String[]{"sub", "link", "item"}) w.add(k, v);
            return ok(w);
        }
        JsonObject out = v.deepCopy();   // the block with its items, bare and under the wrappers' keys
        for (String k : new String[]{"cmpt", "component", "product"}) if (!v.has(k)) out.add(k, v);
        out.add("subs", v.get("subs"));
        out.add("links", v.get("links"));
        JsonArray subs = v.getAsJsonArray("subs");
        out.add("components", child ? new JsonArray() : components(uid, linkId, null));
        out.add("buttons", subs);
        out.add("products", subs);
        return ok(out);
    }

    /** The bucket's host, where the app shows a picture's key from (CommonUtils.IMAGE_HOST); served here path-style, host first. */
    private static final String IMAGE_HOST = "instabio.s3.us-east-2.amazonaws.com";

    /** Block-making routes whose calls send no type -> the type (BlockType) the block gets. */
    private static final Map<String, Integer> BLOCK_TYPE = Map.ofEntries(Map.entry("service.bio.video", 3), Map.entry("service.bio.form", 9),
            Map.entry("service.bio.divider", 11), Map.entry("service.bio.maps", 12), Map.entry("service.bio.header", 13),
            Map.entry("service.bio.twitter", 14), Map.entry("service.bio.pinterest", 15), Map.entry("service.bio.support", 16),
            Map.entry("service.bio.ytbchannelsub", 17), Map.entry("service.bio.music", 18), Map.entry("service.bio.carousel.service", 20),
            Map.entry("service.bio.tiktok", 23), Map.entry("service.bio.live", 24), Map.entry("service.bio.opensea", 25),
            Map.entry("service.bio.fbpage", 26), Map.entry("service.bio.event", 27), Map.entry("service.bio.social.followers", 28),
            Map.entry("service.bio.graphext", 30), Map.entry("service.bio.threads", 31), Map.entry("service.bio.spring", 34),
            Map.entry("service.bio.text.rich", 35), Map.entry("service.bio.instagram", 36), Map.entry("service.bio.request", 38),
            Map.entry("service.bio.podcast", 39), Map.entry("service.bio.provecho", 40), Map.entry("service.bio.bonfire", 41),
            Map.entry("service.bio.gofundme", 42), Map.entry("service.bio.faqs", 47));

    /** A block type -> the subtype a block of that type is stored with when none is sent (the app's names: components.json, the editors). */
    private static final Map<Integer, String> BLOCK_SUBTYPE = Map.ofEntries(Map.entry(1, "cmpt-cover"), Map.entry(2, "cmpt-social-social"),
            Map.entry(3, "cmpt-video-video"), Map.entry(4, "cmpt-image-list"), Map.entry(5, "cmpt-profile"), Map.entry(6, "cmpt-product-list"),
            Map.entry(7, "cmpt-slide"), Map.entry(8, "cmpt-text-desc"), Map.entry(9, "cmpt-form-cust"), Map.entry(10, "cmpt-button-buttonLink"),
            Map.entry(11, "cmpt-divider"), Map.entry(12, "cmpt-maps"), Map.entry(13, "cmpt-header"), Map.entry(14, "cmpt-tw-tweet"),
            Map.entry(15, "cmpt-pin-pin"), Map.entry(16, "cmpt-support-block"), Map.entry(17, "cmpt-ytb-sub"), Map.entry(18, "cmpt-music-embedMusic"),
            Map.entry(19, "cmpt-graphic-link"), Map.entry(20, "cmpt-carousel-service"), Map.entry(21, "cmpt-carousel-video"),
            Map.entry(22, "cmpt-carousel-portfolio"), Map.entry(23, "cmpt-tiktok-video"), Map.entry(24, "cmpt-live-foreshow"),
            Map.entry(25, "cmpt-opensea"), Map.entry(26, "cmpt-fbp-profile"), Map.entry(27, "cmpt-event-promote"), Map.entry(28, "cmpt-followers"),
            Map.entry(29, "cmpt-wish-list"), Map.entry(30, "cmpt-graphext-freecrop"), Map.entry(31, "cmpt-threads"), Map.entry(32, "cmpt-shop-tiktok"),
            Map.entry(33, "cmpt-goods-list"), Map.entry(34, "cmpt-spring"), Map.entry(35, "cmpt-text-rich"), Map.entry(36, "cmpt-instagram"),
            Map.entry(37, "cmpt-digital-prod"), Map.entry(38, "cmpt-req-service"), Map.entry(39, "cmpt-podcast"), Map.entry(40, "cmpt-provecho"),
            Map.entry(41, "cmpt-bonfire"), Map.entry(42, "cmpt-gofundme"), Map.entry(43, "cmpt-ctm-prod"), Map.entry(44, "cmpt-digital-prod"),
            Map.entry(45, "cmpt-sub-email"), Map.entry(46, "cmpt-contact-detail"), Map.entry(47, "cmpt-faq-list"), Map.entry(48, "cmpt-menu-list"),
            Map.entry(49, "cmpt-team-list"), Map.entry(50, "cmpt-tmr-list"));

    /** A new button's kind (ButtonType's value) -> its type, or type/subtype for the link kinds (as ButtonEditActivity reads them). */
    private static final Map<String, String> BUTTON_TYPE = Map.ofEntries(Map.entry("video", "1/1"), Map.entry("twitter", "1/4"),
            Map.entry("pinterest", "1/7"), Map.entry("feed", "1/8"), Map.entry("threads", "1/9"), Map.entry("twitch", "1/10"),
            Map.entry("spring", "1/13"), Map.entry("podcast", "1/16"), Map.entry("provecho", "1/17"), Map.entry("bonfire", "1/18"),
            Map.entry("gofundme", "1/19"), Map.entry("form", "10"), Map.entry("header", "11"), Map.entry("contactv2", "12"),
            Map.entry("support", "13"), Map.entry("carouselService", "14"), Map.entry("carouselVideo", "15"),
            Map.entry("carouselPortfolio", "16"), Map.entry("tiktok", "17"), Map.entry("music", "18"), Map.entry("presave", "19"),
            Map.entry("file", "20"));

    /** The component calls whose answer is a ContentWrapper ({sub, link, item}) rather than the model itself. */
    private static final Pattern CONTENT_WRAPPER = Pattern.compile("(\\.item|\\.itemsub|\\.new|\\.followers|\\.basic|\\.setting(\\.item)?)$");

    private static JsonArray firstArray(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(",")) {
                for (String s : e.getValue().getAsString().replaceAll("[\\[\\]\" ]", "").split(",")) a.add(s);
                return a;
            }
        }
        return a;
    }

    /** A block whose text is its styles ({module, template}), as the popups read them back (or none yet; {@code always}: a divider's): the sent theme takes its modules' places there. */
    private static boolean restyle(JsonObject block, JsonElement theme, JsonElement text, boolean always) {
        String had = str(block, "text");
        if (theme == null || !(always || had == null || had.matches("\\[?(\\{\"module\".*)?]?"))) return false;
        JsonArray sent = new JsonArray(), styles = new JsonArray();
        for (JsonElement e : new JsonElement[]{theme, text}) {   // each as sent: an array, one object, or either as a form field's string
            String s = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            for (JsonElement w : JsonParser.parseString(s.startsWith("{") ? "[" + s + "]" : s.startsWith("[") ? s : "[]").getAsJsonArray()) {
                if (w.isJsonObject() && (e == theme || !sent.toString().contains("\"module\":\"" + str(w.getAsJsonObject(), "module") + "\""))) styles.add(w);
                if (e == theme) sent.add(w);
            }
        }
        block.addProperty("text", styles.toString());
        return true;
    }

    private static JsonObject section(JsonObject rec, String name) {
        if (!rec.has(name) || !rec.get(name).isJsonObject()) rec.add(name, new JsonObject());
        return rec.getAsJsonObject(name);
    }

    /** An item as ContentModel reads it: its subtype is a number, so a named one ("cmpt-button", "cmpt-contact-detail") stays out. */
    private static JsonObject numbered(JsonObject v) {
        if (str(v, "subtype") != null && !str(v, "subtype").matches("-?\\d+")) v.remove("subtype");
        return v;
    }

    private JsonObject withSubs(JsonObject r, String uid) {
        JsonObject v = view(r);
        JsonArray subs = views(find("subs", uid, null, str(r, "id")));
        for (JsonElement e : subs) {   // items under an item (a menu section's dishes) come under "items"
            JsonArray items = views(find("subs", uid, null, str(numbered(e.getAsJsonObject()), "id")));
            items.forEach(i -> numbered(i.getAsJsonObject()));
            if (!items.isEmpty()) e.getAsJsonObject().add("items", items);
        }
        v.add("subs", subs);
        v.add("links", subs);
        v.addProperty("cnt", subs.size());
        return v;
    }

    /**
     * The store tab of a link: one component per product it shows (kind "store.item", on the store page "pageid", its
     * product's id in "path"). Adding products (a POST of {products: [...]}) makes their components; the answer is a
     * PageStoreDetail: the components (only the new ones after an add), their ids in order, and their library products.
     */
    private JsonObject storeTab(Req q, String uid, String linkId) {
        String pageId = q.s("pageid") != null && !q.s("pageid").isEmpty() ? q.s("pageid") : q.s("pageId") == null || q.s("pageId").isEmpty() ? null : q.s("pageId");
        List<JsonObject> cmpts = new ArrayList<>();
        if (q.method.equals("POST")) {
            for (JsonElement e : q.in.has("products") ? q.in.getAsJsonArray("products") : new JsonArray()) {
                JsonObject pr = owned("products", str(e.getAsJsonObject(), "id"), uid);
                if (pr == null) continue;
                JsonObject in = new JsonObject();
                in.addProperty("kind", "store.item");
                in.addProperty("path", str(pr, "id"));
                in.addProperty("title", str(pr, "title"));
                in.addProperty("pageid", pageId);
                JsonObject rec = put("cmpts", uid, linkId, null, in, null);
                rec.addProperty("order", find("cmpts", uid, linkId, null).stream().filter(c -> "store.item".equals(str(c, "kind"))).count());
                cmpts.add(rec);
            }
        } else {
            for (JsonObject c : find("cmpts", uid, linkId, null)) {
                if ("store.item".equals(str(c, "kind")) && (pageId == null || pageId.equals(str(c, "pageid")))) cmpts.add(c);
            }
        }
        JsonObject d = new JsonObject();
        JsonArray orders = new JsonArray(), products = new JsonArray();
        for (JsonObject c : cmpts) {
            orders.add(str(c, "id"));
            JsonObject pr = owned("products", str(c, "path"), uid);
            if (pr != null) products.add(view(pr));
        }
        d.add("cmpts", views(cmpts));
        d.add("orders", orders);
        d.add("products", products);
        return d;
    }

    private JsonArray components(String uid, String linkId, String pageId) {
        JsonArray a = new JsonArray();
        for (JsonObject c : find("cmpts", uid, linkId, null)) {
            if (pageId != null && !pageId.equals(str(c, "pageid"))) continue;
            a.add(withSubs(c, uid));
        }
        return a;
    }

    /** A link's pages, each with its blocks (PageModel.contents). */
    private JsonArray pagesOf(String uid, String linkId) {
        JsonArray a = views(find("pages", uid, linkId, null));
        a.forEach(p -> p.getAsJsonObject().add("contents", components(uid, linkId, str(p.getAsJsonObject(), "id"))));
        return a;
    }

    /** LinkDetail: basic (the link), its components, pages, tabs and settings sections. */
    private JsonObject detail(JsonObject link, int part) {
        String uid = str(link, "_uid"), id = str(link, "id");
        JsonObject d = new JsonObject();
        d.addProperty("part", part);
        d.add("basic", view(link));
        d.add("cmpts", components(uid, id, null));
        d.add("content", d.get("cmpts"));
        d.add("pages", views(find("pages", uid, id, null)));
        d.add("tab", view(section(link, "tab")));
        section(link, "tab").add("tabs", views(find("tabs", uid, id, null)));
        if (!section(link, "tab").has("info")) section(link, "tab").add("info", new JsonObject());   // logo, name, tab position: unset
        d.add("tab", section(link, "tab"));
        for (String s : new String[]{"seo", "pixel", "gstag", "url_builder", "other", "payset", "theme", "config"}) d.add(s, section(link, s).deepCopy());
        JsonObject tmpl = coll("themes").get(str(section(link, "theme"), "id"));   // the link's template: its kind (subtype; 2, 3: a bio link of cards, with the design's Card tab)
        if (tmpl != null && tmpl.has("subtype")) d.getAsJsonObject("theme").add("subtype", tmpl.get("subtype"));
        JsonArray orders = new JsonArray();
        find("cmpts", uid, id, null).forEach(c -> orders.add(str(c, "id")));
        d.add("orders", orders);
        List<JsonObject> widgets = find("widgets", uid, null, null);   // the link's own chat button and those applied to it
        widgets.removeIf(w -> !id.equals(str(w, "_link")) && !id.equals(str(w, "linkid")));
        d.add("widgets", views(widgets).deepCopy());
        return d;
    }

    private JsonObject duplicate(JsonObject link, int part) {
        String uid = str(link, "_uid"), oldId = str(link, "id");
        JsonObject copy = put("links", uid, null, null, view(link), null);
        String nid = str(copy, "id");
        copy.addProperty("part", part);
        copy.addProperty("linkid", nid);
        copy.add("record", JsonNull.INSTANCE);
        copy.addProperty("link", newShortcode());
        copy.addProperty("title", str(link, "title"));
        Map<String, String> ids = new LinkedHashMap<>();
        for (String c : new String[]{"pages", "tabs", "cmpts"}) {
            for (JsonObject r : find(c, uid, oldId, null)) ids.put(str(r, "id"), str(put(c, uid, nid, null, view(r), null), "id"));
        }
        for (JsonObject s : new ArrayList<>(coll("subs").values())) {
            if (oldId.equals(str(s, "_link"))) put("subs", uid, nid, ids.get(str(s, "_pid")), view(s), null);
        }
        return copy;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Visits and statistics

    /** The share of an order's amount the platform keeps, in percent; the rest is the seller's earning. */
    static final int FEE_PERCENT = 5;

    /**
     * The published page of a link, "/p/<shortcode>", and what a visitor does on it: a visit is recorded and the page
     * answered as HTML with its blocks; "/p/<shortcode>/click/<item>" records a click on a block's item and sends the
     * visitor on to its address; a POST to "/p/<shortcode>/submit/<block>" (a form block) stores a message for the
     * owner, and one to "/p/<shortcode>/buy/<item>" (a product's email and quantity) records an order for the owner.
     * Both leave a notice in the owner's inbox.
     */
    /**
     * What an outside account's owner puts on that service, for the app to read from the connected account ("/post/<kind>",
     * a form POST of title, price, image): a video on a TikTok account ("tiktok"), a listing in a TikTok Shop or Shopee
     * store ("tiktokshop", "shopeeopen"; "currency": the store's, else the account's; its page is its link), or a product offered to Shopee's
     * affiliates ("shopee", with its shop and commission rate). "account" names the connected account by its name as the app shows it (the newest of that kind
     * when not given).
     */
    private Resp outsidePost(Req q, String kind) {
        Resp r = new Resp();
        r.type = "text/html; charset=utf-8";
        String title = q.s("title"), price = q.s("price") != null ? q.s("price") : "0", image = q.s("image") != null ? q.s("image") : "";
        JsonObject in = new JsonObject();
        if (kind.equals("shopee") && title != null) {   // every affiliate sees Shopee's offers
            in.addProperty("productName", title);
            in.addProperty("price", price);
            in.addProperty("imageUrl", image);
            in.addProperty("shopName", q.s("shop") != null ? q.s("shop") : "");
            in.addProperty("commissionRate", q.s("rate") != null ? q.s("rate") : "0");
            in.addProperty("commission", String.format(Locale.ROOT, "%.2f", cents(price) * Double.parseDouble(str(in, "commissionRate")) / 100));
            in.addProperty("sales", 0);
            JsonObject offer = put("shopee.offers", null, null, null, in, null);
            offer.addProperty("productLink", "https://shopee.com/product/" + str(offer, "id"));
        } else {
            JsonObject acc = coll("accounts").values().stream().filter(a -> kind.equals(str(a, "provider"))
                    && (q.s("account") == null || q.s("account").equalsIgnoreCase(str(a, "title")))).reduce((a, b) -> b).orElse(null);
            if (acc == null || title == null || !kind.matches("tiktok|tiktokshop|shopeeopen")) {
                r.status = 404;
                r.bytes = ("No connected " + kind + " account" + (q.s("account") == null ? "" : " named " + q.s("account")) + " (or no title)").getBytes(StandardCharsets.UTF_8);
                return r;
            }
            in.addProperty("provider_id", str(acc, "id"));
            in.addProperty("title", title);
            if (kind.equals("tiktok")) {
                JsonObject video = put("tiktok.videos", str(acc, "_uid"), null, null, in, null);
                String id = str(video, "id"), name = String.valueOf(str(acc, "name") != null ? str(acc, "name") : str(acc, "title")).replace(" ", "");
                video.addProperty("video_description", title);
                video.addProperty("cover_image_url", image);
                video.addProperty("create_time", now());
                video.addProperty("duration", intOr(q.s("duration"), 0));
                video.addProperty("view_count", 0);
                video.addProperty("share_url", "https://www.tiktok.com/@" + name + "/video/" + id);
                video.addProperty("embed_link", "https://www.tiktok.com/embed/v2/" + id);
            } else {   // a store's listing is priced in its currency (the store's, else the account's), which its price text names
                JsonObject other = coll("users").get(str(acc, "_uid")).getAsJsonObject("other");
                in.addProperty("price", (q.s("currency") != null ? q.s("currency") : str(other, "currency") != null ? str(other, "currency") : "USD") + " " + price);
                in.addProperty("image", image);
                JsonObject item = put("store.items", str(acc, "_uid"), null, null, in, null), channel = new JsonObject();
                item.addProperty("link", (kind.equals("tiktokshop") ? "https://shop.tiktok.com/view/product/" : "https://shopee.com/product/") + str(item, "id"));
                channel.add("link", item.get("link"));   // a listing is ordered on its page in the store, the one order channel it comes with
                JsonArray channels = new JsonArray();
                channels.add(channel);
                item.add("channels", channels);
            }
        }
        r.bytes = ("<html><body><p>Posted " + title + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /** The mailbox of an address, as its owner reads it ("/mail/<address>"): the mails sent to it, newest last. */
    private Resp mailbox(String address) {
        StringBuilder text = new StringBuilder("<html><head><title>Mail to " + address + "</title></head><body>");
        for (JsonObject m : coll("mails").values()) {
            if (address.equalsIgnoreCase(str(m, "to"))) text.append("<p>").append(str(m, "kind")).append(" code ").append(str(m, "code")).append("</p>");
        }
        Resp r = new Resp();
        r.type = "text/html; charset=utf-8";
        r.bytes = text.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private Resp visit(Req q) {
        String[] seg = q.path.split("/");   // p, shortcode[, action, id]
        JsonObject link = null;
        for (JsonObject l : coll("links").values()) if (seg[1].equals(str(l, "link"))) link = l;
        Resp r = new Resp();
        r.type = "text/html; charset=utf-8";
        String owner = str(link, "_uid"), linkId = str(link, "id"), action = seg.length > 3 ? seg[2] : "";
        JsonObject target = link == null || action.isEmpty() ? null : owned(action.equals("submit") ? "cmpts" : "subs", seg[3], owner);
        if (target == null && action.equals("buy")) target = owned("cmpts", seg[3], owner);   // a block that shows a library product (its path)
        if (link == null || !action.isEmpty() && (target == null || !linkId.equals(str(target, "_link")))) {
            r.status = 404;
            r.bytes = "Not found".getBytes(StandardCharsets.UTF_8);
            return r;
        }
        String home = "/p/" + seg[1];
        if (action.equals("click")) {
            JsonObject c = new JsonObject();
            c.addProperty("block", str(target, "_pid"));
            c.addProperty("item", str(target, "id"));
            c.addProperty("visitor", q.remote + "|" + first(q, "User-Agent"));
            put("clicks", owner, linkId, null, c, null);
            r.status = 302;
            String to = str(target, "url") != null && !str(target, "url").isEmpty() ? str(target, "url") : str(target, "link");   // a button's own link
            r.headers.put("Location", to != null && !to.isEmpty() ? to : home);
            return r;
        }
        if (action.equals("submit") || action.equals("buy")) {
            String missing = null;   // a required field left empty, or an email that is none
            for (JsonElement e : action.equals("submit") ? formFields(target) : JsonParser.parseString(EMAIL_FIELD).getAsJsonArray()) {
                String key = str(e.getAsJsonObject(), "key"), value = q.s(key);
                if ((value == null || value.isBlank()) && intOr(str(e.getAsJsonObject(), "required"), 0) == 1) missing = "Please fill in " + str(e.getAsJsonObject(), "title");
                if (key.equals("email") && value != null && !value.isBlank() && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) missing = "Please enter a valid email address";
            }
            if (!q.method.equals("POST") || missing != null) {
                r.status = 400;
                r.bytes = String.valueOf(missing).getBytes(StandardCharsets.UTF_8);
                return r;
            }
            JsonObject notice = new JsonObject();
            int noticeType = action.equals("submit") ? 1 : 2;
            if (action.equals("submit") && intOr(str(target, "type"), 0) == 45) {   // a signup block: the visitor subscribes
                boolean sms = String.valueOf(str(target, "subtype")).endsWith("sms");
                JsonObject s = new JsonObject();
                s.addProperty("kind", sms ? "sms" : "email");
                for (String k : new String[]{"username", "email", "phone"}) s.addProperty(k, q.s(k));
                s.addProperty("contentid", str(target, "id"));
                put("subscribers", owner, linkId, null, s, null);
                noticeType = 3;
                notice.addProperty("title", "New subscriber: " + q.s(sms ? "phone" : "email"));
                notice.addProperty("desc", q.s(sms ? "phone" : "email"));
            } else if (action.equals("submit")) {
                JsonObject m = new JsonObject();
                for (String k : new String[]{"username", "email", "phone", "subject", "message", "service", "preferred"}) m.addProperty(k, q.s(k));
                if (q.s("username") == null) m.addProperty("username", q.s("input"));   // a form's name field
                JsonArray fields = new JsonArray();   // the fields as the visitor filled them, in the form's order (what the export writes)
                if (formOf(target).has("fields")) {   // the form's own fields
                    for (JsonElement e : formFields(target)) {
                        JsonObject f = e.getAsJsonObject().deepCopy();
                        f.addProperty("value", q.s(str(f, "key")));
                        fields.add(f);
                    }
                } else for (String k : new String[]{"username", "email", "phone", "subject", "message", "service", "preferred"}) {
                    if (q.s(k) == null) continue;
                    JsonObject f = new JsonObject();
                    f.addProperty("key", k);
                    f.addProperty("title", k.equals("username") ? "Name" : Character.toUpperCase(k.charAt(0)) + k.substring(1));
                    f.addProperty("value", q.s(k));
                    fields.add(f);
                }
                m.add("fields", fields);
                m.addProperty("state", 1);   // unread
                String ua = String.valueOf(first(q, "User-Agent"));   // the sender's system, as the list names it
                m.addProperty("platform", ua.contains("Android") ? "Android" : ua.contains("iPhone") ? "iOS" : ua.contains("Windows") ? "Windows" : ua.contains("Mac") ? "Mac OS" : "Other");
                m.add("source", view(link));
                m.addProperty("contentid", str(target, "id"));
                put("messages", owner, linkId, null, m, null);
                notice.addProperty("title", "New form message from " + (str(m, "username") != null ? str(m, "username") : q.s("email")));
                notice.addProperty("desc", q.s("message") != null ? q.s("message") : q.s("text") != null ? q.s("text") : "");   // the fallback form's message, or a form's text field
            } else {
                JsonObject block = target.has("_pid") ? owned("cmpts", str(target, "_pid"), owner) : target;
                JsonObject product = owned("products", str(target, "path"), owner);   // the library product the item or block shows
                if (product == null) product = target;   // an item that is its own product
                Integer type = orderType(block, product);
                JsonObject option = null;   // a request's chosen option, which sets its price
                for (JsonElement e : options(product)) if (String.valueOf(q.s("option")).equals(str(e.getAsJsonObject(), "title"))) option = e.getAsJsonObject();
                if (type == null || option == null && !options(product).isEmpty()) {
                    r.status = 400;
                    r.bytes = (type == null ? "This product is sold where its buy links lead" : "Please choose an option").getBytes(StandardCharsets.UTF_8);
                    return r;
                }
                long price = option != null ? intOr(str(option, "value"), 0) : cents(str(product, "price")), sale = cents(str(product, "sale_price"));
                long amount = (sale > 0 && option == null ? sale : price) * Math.max(1, intOr(q.s("quantity"), 1)), fee = amount * FEE_PERCENT / 100;
                JsonObject o = new JsonObject();
                o.addProperty("type", type);
                o.addProperty("state", 2);   // paid
                o.addProperty("product_title", str(product, "title"));
                o.addProperty("customer_name", q.s("username") != null ? q.s("username") : q.s("email"));
                o.addProperty("email", q.s("email"));
                JsonObject field = new JsonObject();   // the buyer's form fields, as the order's customer lists them
                field.addProperty("type", "email");
                field.addProperty("value", q.s("email"));
                JsonArray fields = new JsonArray();
                fields.add(field);
                section(o, "customer").add("fields", fields);
                section(o, "customer").addProperty("username", str(o, "customer_name"));   // the buyer's name, as the order's popups read it
                JsonObject other = coll("users").get(owner).getAsJsonObject("other");
                String currency = str(product, "currency") != null ? str(product, "currency") : str(other, "currency") != null ? str(other, "currency") : "USD";
                o.addProperty("currency", currency);
                o.addProperty("product_currency", currency);
                o.addProperty("amount", amount);
                o.addProperty("fee1_amount", fee);   // the platform's share
                o.addProperty("fee0_amount", 0);   // no card processor's fee: the page takes no card payment
                o.addProperty("earn_amount", amount - fee);
                String image = str(product, "image") != null ? str(product, "image") : product.has("images") && product.get("images").isJsonArray()
                        && product.getAsJsonArray("images").size() > 0 ? str(product.getAsJsonArray("images").get(0).getAsJsonObject(), "url") : "";
                o.addProperty("image", image);
                JsonObject sold = new JsonObject();   // the product as bought: its prices in hundredths
                sold.addProperty("id", str(product, "id"));
                sold.addProperty("title", str(product, "title"));
                sold.addProperty("image", image);
                sold.addProperty("price", String.valueOf(price));
                if (sale > 0 && option == null) sold.addProperty("sale_price", String.valueOf(sale));
                o.add("product", sold);
                if (option != null) section(o, "message").addProperty("request", str(option, "title"));
                o.addProperty("order_id", "O" + newId());
                o.addProperty("linkid", linkId);
                put("orders", owner, linkId, null, o, null);
                notice.addProperty("title", "New order: " + str(product, "title"));
                notice.addProperty("desc", q.s("email"));
            }
            notice.addProperty("text", notice.get("desc").getAsString());
            notice.addProperty("type", noticeType);
            notice.addProperty("state", 1);   // unread
            notice.addProperty("link", str(link, "link"));
            notice.addProperty("uid", owner);
            put("notifs", owner, linkId, null, notice, null);
            r.bytes = ("<html><body><p>Thank you</p><a href=\"" + home + "\">Back</a></body></html>").getBytes(StandardCharsets.UTF_8);
            return r;
        }
        String ua = String.valueOf(first(q, "User-Agent"));
        String ref = first(q, "Referer");
        String lang = String.valueOf(first(q, "Accept-Language"));
        JsonObject v = new JsonObject();
        v.addProperty("day", LocalDate.now(ZoneOffset.UTC).toString());
        v.addProperty("source", ref == null ? "direct" : URI.create(ref).getHost());
        v.addProperty("device", ua.contains("Mobile") || ua.contains("Android") || ua.contains("iPhone") ? "mobile" : "desktop");
        v.addProperty("system", ua.contains("Android") ? "Android" : ua.contains("iPhone") ? "iOS" : ua.contains("Windows") ? "Windows" : ua.contains("Mac") ? "macOS" : "Other");
        v.addProperty("location", lang.matches("^[a-z]{2}-[A-Z]{2}.*") ? lang.substring(3, 5) : "Unknown");
        v.addProperty("visitor", q.remote + "|" + ua);
        v.addProperty("qr", "qr".equals(q.query.get("from")) ? 1 : 0);
        put("visits", owner, linkId, null, v, null);
        link.addProperty("pv", link.get("pv").getAsInt() + 1);
        StringBuilder html = new StringBuilder("<html><head><title>" + str(link, "title") + "</title>" + design(link) + "</head><body><h1>" + str(link, "title") + "</h1>");
        if (str(link, "desc") != null && !str(link, "desc").isEmpty()) html.append("<p>").append(str(link, "desc")).append("</p>");   // the header's bio
        List<JsonObject> tabs = find("tabs", owner, linkId, null);
        if (!tabs.isEmpty()) {   // a site's menu or tabs in the style picked for them (Appearance, tab editor), the first one shown
            String style = null;
            for (JsonElement e : section(link, "config").get("theme") instanceof JsonArray a ? a : new JsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (List.of("menu", "tab").contains(String.valueOf(str(t, "module"))) && t.get("template") instanceof JsonObject o && o.get("value") instanceof JsonObject val) style = str(val, "tabStyle");
            }
            html.append("<nav class=\"style-").append(style).append("\">");
            for (JsonObject t : tabs) html.append(t == tabs.get(0) ? "<a class=\"selected\">" : "<a>").append(str(t, "title")).append("</a>");
            html.append("</nav>");
        }
        for (JsonObject c : find("cmpts", owner, linkId, null)) {   // the blocks in their stored order, as the editor lists them
            int type = intOr(str(c, "type"), 0);
            JsonObject text = textOf(c);
            if (type == 35) html.append("<div>").append(str(c, "desc")).append("</div>");   // a text block: its rich text (HTML)
            if (type == 13) html.append("<h2>").append(str(c, "title")).append("</h2>");   // a headline
            if (type == 11) html.append("<hr>");   // a divider
            if (type == 23 && text.has("provider")) {   // TikTok: the account, and the videos it shows (by their ids) linked to TikTok
                html.append("<h2>").append(str(section(text, "provider"), "title")).append("</h2>");
                for (JsonElement e : section(text, "video").get("ids") instanceof JsonArray a ? a : new JsonArray()) {
                    JsonObject video = owned("tiktok.videos", e.getAsString(), owner);
                    if (video != null) html.append("<a href=\"").append(str(video, "share_url")).append("\">").append(str(video, "title")).append("</a>");
                }
            }
            if (type == 9 || type == 45) {   // a form or a signup block: its own fields, title and submit text, posted to the submit route
                JsonObject form = formOf(c), submit = form.has("submit") && form.get("submit").isJsonObject() ? form.getAsJsonObject("submit") : new JsonObject();
                String title = str(form, "title") != null ? str(form, "title") : str(c, "title");
                html.append("<form method=\"post\" action=\"").append(home).append("/submit/").append(str(c, "id")).append("\">");
                if (title != null && !title.isEmpty()) html.append("<h2>").append(title).append("</h2>");
                for (JsonElement e : formFields(c)) {
                    String key = str(e.getAsJsonObject(), "key");
                    StringBuilder choices = new StringBuilder();   // a field with its choices (a booking's services)
                    for (JsonElement o : e.getAsJsonObject().get("services") instanceof JsonArray a ? a : new JsonArray()) choices.append("<option>").append(o.getAsString()).append("</option>");
                    html.append("<label>").append(str(e.getAsJsonObject(), "title")).append(choices.length() > 0 ? " <select name=\"" + key + "\">" + choices + "</select>"
                            : key.equals("message") || key.equals("text") ? " <textarea name=\"" + key + "\"></textarea>" : " <input name=\"" + key + "\">").append("</label>");
                }
                String button = str(submit, "btn_text") != null && !str(submit, "btn_text").isEmpty() ? str(submit, "btn_text") : type == 45 ? "Subscribe" : "Send";
                html.append("<button>").append(button).append("</button></form>");
            }
            if (type == 46) {   // contact details: the card's name, title and its rows (email, phone, address, link)
                html.append("<div>");
                for (String k : new String[]{"username", "jobTitle", "organization"}) {
                    if (str(text, k) != null && !str(text, k).isEmpty()) html.append(k.equals("username") ? "<h2>" : "<p>").append(str(text, k)).append(k.equals("username") ? "</h2>" : "</p>");
                }
                for (JsonElement e : text.has("links") && text.get("links").isJsonArray() ? text.getAsJsonArray("links") : new JsonArray()) {
                    String kind = str(e.getAsJsonObject(), "type"), value = String.valueOf(str(e.getAsJsonObject(), "link"));
                    String href = "email".equals(kind) ? "mailto:" + value : "phone".equals(kind) ? "tel:" + value.replaceAll("[^+0-9]", "") : "link".equals(kind) ? value : null;
                    html.append(href == null ? "<p>" + value + "</p>" : "<a href=\"" + href + "\">" + value + "</a>");
                }
                html.append("</div>");
            }
            JsonObject product = owned("products", str(c, "path"), owner);
            if (product != null && (priced(product) || !options(product).isEmpty())) offer(html, home, str(c, "id"), c, product);   // a block that shows a library product
            for (JsonObject sub : find("subs", owner, linkId, str(c, "id"))) {
                if (intOr(str(sub, "state"), 1) == 2 || type == 9) continue;   // an item hidden with its switch (state 2): a visitor doesn't see it; a form's sub is its form, drawn above
                JsonObject shown = owned("products", str(sub, "path"), owner);   // an item made from a library product
                if (priced(sub) || shown != null && priced(shown)) {
                    offer(html, home, str(sub, "id"), c, shown != null ? shown : sub);
                } else if (type == 50) {   // a testimonial: the review and its writer
                    html.append("<blockquote>").append(str(sub, "desc")).append(" <cite>").append(str(sub, "subtitle")).append("</cite></blockquote>");
                } else {
                    String picture = type == 4 || type == 1 ? str(sub, "image") : null;   // a gallery's item or a cover's: its picture (a key on the image host, or an address), then its title
                    if (picture != null && !picture.isEmpty()) picture = "<img src=\"" + (picture.matches("(https?:)?/.*") ? picture : "/" + IMAGE_HOST + "/" + picture) + "\">";
                    html.append("<a href=\"").append(home).append("/click/").append(str(sub, "id")).append("\">").append(picture == null ? "" : picture).append(itemName(sub)).append("</a>");
                }
                for (JsonElement e : textOf(sub).get("products") instanceof JsonArray a ? a : new JsonArray()) {   // a TikTok Shop item's products, with their buy links
                    JsonObject p = owned("products", str(e.getAsJsonObject(), "id"), owner);
                    offer(html, home, str(sub, "id"), c, p != null ? p : e.getAsJsonObject());
                }
            }
        }
        r.bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /**
     * The page's design as its style: the Appearance modules saved in config.theme (background, theme or text font and
     * colour, alignment, card, blocks, and a site's menu or tabs) as CSS rules; none when nothing is set.
     */
    private static String design(JsonObject link) {
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonElement e : section(link, "config").get("theme") instanceof JsonArray a ? a : new JsonArray()) {
            JsonObject t = e.isJsonObject() && e.getAsJsonObject().get("template") instanceof JsonObject o ? o : new JsonObject();
            m.put(String.valueOf(str(e.getAsJsonObject(), "module")), t);
        }
        java.util.function.BiFunction<String, String, String> v = (module, k) -> m.containsKey(module)
                ? str(m.get(module).get("value") instanceof JsonObject o ? o : m.get(module), k) : null;
        JsonObject block = m.get("layout3") != null && m.get("layout3").get("style") instanceof JsonObject o ? o : null;
        String bar = m.containsKey("menu") ? "menu" : "tab";   // a lite site's menu, a web site's tabs
        String[][] rules = {
                {"body", "background", v.apply("bgImg", "color"), "color", v.apply("theme", "textColor") != null ? v.apply("theme", "textColor") : v.apply("textFont", "color"),
                        "font-family", v.apply("theme", "font") != null ? v.apply("theme", "font") : v.apply("textFont", "font"), "text-align", v.apply("style", "align")},
                {".card", "background", v.apply("pageBg", "color")},
                {".block", "background", str(block, "backgroundColor"), "color", str(block, "textColor")},
                {"nav", "background", v.apply(bar, "backgroundColor"), "color", v.apply(bar, "color"), "font-family", v.apply(bar, "font")},
                {"nav .selected", "color", v.apply(bar, "selectedColor")}};
        StringBuilder css = new StringBuilder();
        for (String[] rule : rules) {
            StringBuilder decl = new StringBuilder();
            for (int i = 1; i + 1 < rule.length; i += 2) if (rule[i + 1] != null && !rule[i + 1].isEmpty()) decl.append(rule[i]).append(':').append(rule[i + 1]).append(';');
            if (decl.length() > 0) css.append(rule[0]).append('{').append(decl).append('}');
        }
        return css.length() == 0 ? "" : "<style>" + css + "</style>";
    }

    /**
     * Block type (37 digital product, 38 request, 43 Q&A, 44 custom product, as the page editor opens them) -> the order
     * type the wallet lists; a store-tab product's kind -> the same.
     */
    private static final Map<Integer, Integer> ORDER_TYPE = Map.of(37, 4, 38, 5, 43, 7, 44, 8);
    private static final Map<String, Integer> KIND_ORDER_TYPE = Map.of("digital", 4, "request", 5, "qas", 7, "ctm", 8);
    /** A library product's kind -> its type (1 physical, 2 digital, 3 request, 4 Q&A, 5 custom product). */
    private static final Map<String, Integer> PRODUCT_TYPE = Map.of("physical", 1, "digital", 2, "request", 3, "qas", 4, "ctm", 5);

    /** The order type of a product sold on the page, from its block or its kind; none for a physical product (sold through its buy links). */
    private static Integer orderType(JsonObject block, JsonObject product) {
        Integer type = ORDER_TYPE.get(intOr(str(block, "type"), 0));
        return type != null ? type : KIND_ORDER_TYPE.get(String.valueOf(str(product, "_kind")));
    }

    /** Whether a record carries a price (a social icon's "price": null is none). */
    private static boolean priced(JsonObject r) {
        return r != null && r.has("price") && !r.get("price").isJsonNull();
    }

    /** A price in major units ("12.50") in hundredths. */
    private static long cents(String price) {
        String p = String.valueOf(price).replaceAll("[^0-9.]", "");
        return p.isEmpty() ? 0 : Math.round(Double.parseDouble(p) * 100);
    }

    /** A request product's options (title, value: its price in hundredths). */
    private static JsonArray options(JsonObject product) {
        JsonElement form = product.get("request_form");
        return form != null && form.isJsonObject() && form.getAsJsonObject().get("options") instanceof JsonArray a ? a : new JsonArray();
    }

    /** A record's "text" read as the JSON object it holds (a form, a contact card, a team member), or an empty one. */
    private static JsonObject textOf(JsonObject r) {
        try {
            JsonElement e = JsonParser.parseString(String.valueOf(str(r, "text")));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static final String EMAIL_FIELD = "[{\"key\":\"email\",\"title\":\"Email\",\"required\":1}]";

    /** The fields a visitor fills in a form block (its own, or name, email and message) or a signup block (its email or phone). */
    private JsonArray formFields(JsonObject block) {
        if (intOr(str(block, "type"), 0) == 45) {
            return JsonParser.parseString(String.valueOf(str(block, "subtype")).endsWith("sms") ? EMAIL_FIELD.replace("email", "phone").replace("Email", "Phone") : EMAIL_FIELD).getAsJsonArray();
        }
        JsonObject text = formOf(block);
        if (text.get("fields") instanceof JsonArray own) return own;
        return JsonParser.parseString("[{\"key\":\"username\",\"title\":\"Name\",\"required\":0}," + EMAIL_FIELD.substring(1, EMAIL_FIELD.length() - 1)
                + ",{\"key\":\"message\",\"title\":\"Message\",\"required\":0}]").getAsJsonArray();
    }

    /** A form block's form: its text, or (a site page's form, which NewFormEditActivity sends as the block's one sub) its sub's text. */
    private JsonObject formOf(JsonObject block) {
        List<JsonObject> subs = find("subs", str(block, "_uid"), null, str(block, "id"));
        return str(block, "text") == null && !subs.isEmpty() ? textOf(subs.get(0)) : textOf(block);
    }

    /** An item's name by the field its kind holds it in: its title, or the name in its text (a team member's username). */
    private static String itemName(JsonObject sub) {
        JsonObject text = textOf(sub);
        if (text.get("products") instanceof JsonArray a && a.size() > 0) {   // a TikTok Shop item (its title is its video's id): the products it shows
            return a.asList().stream().map(e -> str(e.getAsJsonObject(), "title")).collect(java.util.stream.Collectors.joining(", "));
        }
        if (str(sub, "title") != null && !str(sub, "title").isEmpty()) return str(sub, "title");
        for (String k : new String[]{"username", "title", "name"}) if (str(text, k) != null) return str(text, k);
        return str(sub, "url") != null ? str(sub, "url") : str(sub, "link") != null ? str(sub, "link") : "";   // a picture with no name: none
    }

    /**
     * A product on the page: one the platform sells (an order type) with a Buy form (a request with its options), a
     * physical one with its buy links.
     */
    private void offer(StringBuilder html, String home, String id, JsonObject block, JsonObject product) {
        JsonObject user = coll("users").get(str(product, "_uid")), other = user != null && user.get("other") instanceof JsonObject o ? o : new JsonObject();
        String currency = str(product, "currency") != null ? str(product, "currency") : str(other, "currency") != null ? str(other, "currency") : "USD";
        long sale = cents(str(product, "sale_price"));   // its price as a buyer pays it (the sale price, if any), in its currency
        String price = priced(product) ? String.format(Locale.ROOT, " %.2f %s", (sale > 0 ? sale : cents(str(product, "price"))) / 100.0, currency) : "";
        if (orderType(block, product) == null) {
            html.append("<p>").append(str(product, "title")).append(price);
            for (JsonElement e : product.get("channels") instanceof JsonArray a ? a : new JsonArray()) {
                html.append(" <a href=\"").append(str(e.getAsJsonObject(), "link")).append("\">").append(str(e.getAsJsonObject(), "title")).append("</a>");
            }
            html.append("</p>");
            return;
        }
        html.append("<form method=\"post\" action=\"").append(home).append("/buy/").append(id).append("\">").append(str(product, "title")).append(price);
        if (!options(product).isEmpty()) {
            html.append("<select name=\"option\">");
            for (JsonElement e : options(product)) {
                String title = str(e.getAsJsonObject(), "title");
                html.append("<option value=\"").append(title).append("\">").append(title).append(" ")
                        .append(String.format(Locale.ROOT, "%.2f", intOr(str(e.getAsJsonObject(), "value"), 0) / 100.0)).append("</option>");
            }
            html.append("</select>");
        }
        html.append("<input name=\"username\"><input name=\"email\"><input name=\"quantity\" value=\"1\"><button>Buy</button></form>");
    }

    private static String first(Req q, String header) {
        for (Map.Entry<String, List<String>> e : q.headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(header) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /**
     * anl/{uid}/lnk/{linkId}/{kind}/data/days/{days}/ and anl/{uid}/m/mtzt/op/{kind}/dt/{days}/: counted from visits, clicks and orders.
     * The older overview's anl/{uid}/{linkId}/{kind}/data/?days=N sends the days as a query parameter.
     */
    private JsonObject stats(Req q, String p) {
        if (p.startsWith("anl/prmt/")) return new JsonObject();   // countShare
        Matcher m = Pattern.compile("^anl/\\{uid}/(?:lnk/)?(\\d+)/([^/]+)/data/(?:days/([^/]+)/)?").matcher(p);
        String linkId = null, kind, days;
        if (m.find()) {
            linkId = m.group(1);
            kind = m.group(2);
            days = m.group(3) != null ? m.group(3) : q.query.get("days");
        } else {
            String[] s = p.split("/");
            kind = s.length > 5 ? s[5] : "total";
            days = s.length > 7 ? s[7] : "all";
        }
        boolean older = linkId != null && m.group(3) == null;   // no days segment: the older overview
        int n = "all".equals(days) || days == null ? Integer.MAX_VALUE : days.endsWith("h") ? 1   // "24h": the last day
                : Math.max(1, intOr(days.replaceAll("\\D", ""), 7)) * (days.endsWith("y") ? 365 : 1);   // "1y": a year of days
        LocalDate since = n == Integer.MAX_VALUE ? LocalDate.MIN : LocalDate.now(ZoneOffset.UTC).minusDays(n - 1L);
        String products = Map.of("products", "physical", "digital", "digital", "qas", "qas", "ctmprod", "ctm", "request", "request").get(kind);
        if (linkId != null && m.group(3) != null && (kind.equals("social") || products != null)) {   // the link's social icons or products, each with its clicks
            JsonArray items = new JsonArray(), data = new JsonArray(), goods = new JsonArray();
            for (JsonObject s : find("subs", q.uid, linkId, null)) {
                JsonObject block = owned("cmpts", str(s, "_pid"), q.uid), good = owned("products", str(s, "path"), q.uid);
                if (products == null ? block == null || intOr(str(block, "type"), 0) != 2 : good == null || !products.equals(str(good, "_kind"))) continue;
                long c = find("clicks", q.uid, linkId, null).stream().filter(v -> str(s, "id").equals(str(v, "item"))
                        && !LocalDate.parse(str(v, "created").substring(0, 10)).isBefore(since)).count();
                JsonObject item = view(s), count = new JsonObject();
                item.addProperty("count", c);
                items.add(item);
                count.addProperty("_id", str(s, "id"));
                count.addProperty("count", c);
                data.add(count);
                if (good != null) goods.add(view(good));
            }
            JsonObject out = new JsonObject();
            out.add(products == null ? "socials" : "products", items);
            out.add("data", data);
            out.add("goods", goods);
            return out;
        }
        List<JsonObject> paid = find("orders", q.uid, null, null);   // the period's paid orders
        paid.removeIf(o -> !List.of(2, 9, 11).contains(intOr(str(o, "state"), 0)) || LocalDate.parse(str(o, "created").substring(0, 10)).isBefore(since));
        if (kind.equals("ov.sales") || kind.equals("ov.earns")) {   // {sales|earns: {total, data: [{date, count}]}}: each day's paid orders (earnings in hundredths)
            JsonArray perDay = new JsonArray();
            long total = 0;
            for (LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(Math.min(n, 366) - 1L); !day.isAfter(LocalDate.now(ZoneOffset.UTC)); day = day.plusDays(1)) {
                long c = 0;
                for (JsonObject o : paid) {
                    if (!str(o, "created").startsWith(day.toString())) continue;
                    c += kind.equals("ov.sales") ? 1 : o.has("earn_amount") ? o.get("earn_amount").getAsLong() : 0;
                }
                JsonObject d = new JsonObject();
                d.addProperty("date", day.toString());
                d.addProperty("count", c);
                perDay.add(d);
                total += c;
            }
            JsonObject series = new JsonObject(), out = new JsonObject();
            series.addProperty("total", total);
            series.add("data", perDay);
            out.add(kind.substring(3), series);
            return out;
        }
        // clicks are not visits; a signup block's subscribers are counted by "subscribers" and listed by "subs.4down"
        List<JsonObject> visits = find(kind.equals("clicks") ? "clicks" : kind.startsWith("subs") ? "subscribers" : "visits", q.uid, linkId, null);
        if (linkId == null && kind.startsWith("ov.")) visits.removeIf(v -> offered(q.uid, str(v, "_link")).isEmpty());   // product views: the visits of the pages that offer products
        long previous = n == Integer.MAX_VALUE ? 0 : visits.stream().map(v -> LocalDate.parse(str(v, "created").substring(0, 10)))
                .filter(day -> day.isBefore(since) && !day.isBefore(since.minusDays(n))).count();   // the period before, as long
        visits.removeIf(v -> LocalDate.parse(str(v, "created").substring(0, 10)).isBefore(since));
        if (kind.equals("subs.4down")) {
            JsonObject subscribers = new JsonObject();
            subscribers.add("subscribers", views(visits));
            return subscribers;
        }
        if (kind.startsWith("qr.")) {
            visits.removeIf(v -> v.get("qr").getAsInt() != 1);
            kind = kind.substring(3);
        }
        if (kind.equals("ov.total")) {   // {total: {prodVisit, sales, earnings}}: the period's product views, paid orders and their earnings (hundredths)
            JsonObject t = new JsonObject(), out = new JsonObject();
            t.addProperty("prodVisit", visits.size());
            t.addProperty("sales", paid.size());
            t.addProperty("earnings", paid.stream().mapToInt(o -> intOr(str(o, "earn_amount"), 0)).sum());
            out.add("total", t);
            return out;
        }
        if (kind.equals("ov.prod.pv.channel")) return channels(visits, n);   // product views per day
        if (kind.equals("sales.all")) {   // the Sales tab: the top products, sales by source (orders record none) and by channel
            JsonObject top = new JsonObject(), out = new JsonObject();
            JsonArray rows = new JsonArray(), goods = new JsonArray(), views = new JsonArray();
            Map<String, List<JsonObject>> sold = new LinkedHashMap<>();
            for (JsonObject o : paid) sold.computeIfAbsent(o.get("product") instanceof JsonObject g ? str(g, "id") : "", k -> new ArrayList<>()).add(o);
            sold.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue().stream().mapToInt(o -> intOr(str(o, "earn_amount"), 0)).sum())).forEach(e -> {
                JsonObject row = new JsonObject(), good = new JsonObject(), seen = new JsonObject();
                JsonObject product = owned("products", e.getKey(), q.uid) != null ? owned("products", e.getKey(), q.uid) : e.getValue().get(0).getAsJsonObject("product");
                row.addProperty("relate_product", e.getKey());
                row.addProperty("earnTotal", e.getValue().stream().mapToInt(o -> intOr(str(o, "earn_amount"), 0)).sum());
                row.addProperty("oCount", e.getValue().size());
                rows.add(row);
                good.addProperty("id", e.getKey());
                good.addProperty("type", Map.of("digital", 2, "request", 3, "qas", 4, "ctm", 5).getOrDefault(String.valueOf(str(product, "_kind")), 1));
                good.addProperty("title", str(product, "title"));
                good.addProperty("image", str(e.getValue().get(0), "image"));   // as the order shows it
                goods.add(good);
                seen.addProperty("_id", e.getKey());   // the product's views: the visits of the pages that offer it
                seen.addProperty("count", visits.stream().filter(v -> offered(q.uid, str(v, "_link")).contains(e.getKey())).count());
                views.add(seen);
            });
            top.add("data", rows);
            top.add("products", goods);
            top.add("visits", views);
            out.add("salesTop", top);
            out.add("salesSource", new JsonObject());
            out.add("salesChannel", channels(paid, n));
            return out;
        }
        if (kind.equals("ctms.all")) {   // the Customers tab: the buyers (by email) with what they spent (hundredths) and their orders; orders record no location
            Map<String, List<JsonObject>> buyers = new LinkedHashMap<>();
            for (JsonObject o : paid) buyers.computeIfAbsent(str(o, "email"), k -> new ArrayList<>()).add(o);
            JsonArray customers = new JsonArray();
            buyers.values().stream().sorted(Comparator.comparingInt(l -> -l.stream().mapToInt(o -> intOr(str(o, "amount"), 0)).sum())).forEach(l -> {
                JsonObject c = new JsonObject();
                c.addProperty("name", str(l.get(0), "customer_name"));
                c.addProperty("email", str(l.get(0), "email"));
                c.addProperty("earnTotal", l.stream().mapToInt(o -> intOr(str(o, "amount"), 0)).sum());
                c.addProperty("oCount", l.size());
                customers.add(c);
            });
            JsonObject top = new JsonObject(), out = new JsonObject();
            top.add("customers", customers);
            out.add("ctmsTop", top);
            return out;
        }
        String field = switch (kind) {
            case "source", "ov.source" -> "source";
            case "device" -> "device";
            case "system" -> "system";
            case "location", "ov.prod.pv.loc" -> "location";
            default -> "day";
        };
        Map<String, Integer> counts = new LinkedHashMap<>();
        java.util.Set<String> visitors = new java.util.HashSet<>();
        for (JsonObject v : visits) {
            counts.merge(field.equals("day") ? str(v, "created").substring(0, 10) : str(v, field), 1, Integer::sum);
            visitors.add(str(v, "visitor"));
        }
        JsonObject d = new JsonObject();
        JsonArray data = new JsonArray(), visit = new JsonArray();
        counts.forEach((k, c) -> {
            JsonObject o = new JsonObject();
            o.addProperty("_id", k);
            o.addProperty("date", k);
            o.addProperty("name", k);
            o.addProperty("count", c);
            o.addProperty("pv", c);
            data.add(o);
            visit.add(o);
            d.addProperty(k, c);
        });
        if (kind.equals("overview-total")) {   // {days: TotalModel}
            JsonObject t = new JsonObject();
            t.addProperty("visit", visits.size());
            t.addProperty("user", visitors.size());
            t.addProperty("click", find("clicks", q.uid, linkId, null).size());
            t.addProperty("subscribers", find("subscribers", q.uid, linkId, null).size());
            if (older) return t;   // the older overview reads the TotalModel itself
            JsonObject totals = new JsonObject();
            totals.add(days, t);
            return totals;
        }
        if (older) return series(q, linkId, kind, n);
        if (!field.equals("day") && !field.equals("location")) return d;   // Map<String, Int> answers
        JsonObject out = new JsonObject();
        out.addProperty("total", visits.size());
        out.addProperty("total1", previous);   // the previous period's count, which the growth is read against
        out.addProperty("pv", visits.size());
        out.addProperty("uv", visitors.size());
        out.add("data", data);
        out.add("visit", visit);
        out.add("country", data);
        if (kind.equals("subscribers")) for (String k : new String[]{"email", "sms"}) out.addProperty(k, visits.stream().filter(v -> k.equals(str(v, "kind"))).count());
        if (field.equals("location")) {   // LocationResp: visits per country (cn) and per city (city); a visit holds only its country, no city or region
            JsonObject cn = new JsonObject(), city = new JsonObject();
            JsonArray countries = new JsonArray(), cities = new JsonArray();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
                String code = e.getKey().equals("Unknown") ? "" : e.getKey();   // no country: the app's own "unknown"
                JsonObject c = new JsonObject(), place = new JsonObject(), id = new JsonObject();
                c.addProperty("_id", code);
                c.addProperty("count", e.getValue());
                countries.add(c);
                id.addProperty("city", "");
                id.addProperty("country", code);
                id.addProperty("region", "");
                place.add("_id", id);
                place.addProperty("count", e.getValue());
                cities.add(place);
            });
            cn.add("visit", countries);
            city.add("visit", cities);
            out.add("cn", cn);
            out.add("city", city);
        }
        return out;
    }

    /** The ids of the products a link's page offers: the library products its blocks and items show, and its priced items. */
    private java.util.Set<String> offered(String uid, String linkId) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (String c : new String[]{"cmpts", "subs"}) {
            for (JsonObject r : find(c, uid, linkId, null)) {
                if (owned("products", str(r, "path"), uid) != null) ids.add(str(r, "path"));
                else if (c.equals("subs") && priced(r)) ids.add(str(r, "id"));
            }
        }
        return ids;
    }

    /**
     * Two series of per-day counts of records (product views, or orders), as the stacked channel charts read them: "bio"
     * the ones through the published page (every one recorded here), "direct" a product opened outside it (nothing
     * records that, so 0). A year's days are dated by their month, which the chart adds up.
     */
    private static JsonObject channels(List<JsonObject> records, int n) {
        JsonObject out = new JsonObject();
        for (String channel : new String[]{"bio", "direct"}) {
            JsonArray perDay = new JsonArray();
            for (LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(Math.min(n, 366) - 1L); !day.isAfter(LocalDate.now(ZoneOffset.UTC)); day = day.plusDays(1)) {
                String date = day.toString();
                JsonObject d = new JsonObject();
                d.addProperty("date", n >= 365 ? date.substring(0, 7) : date);
                d.addProperty("count", channel.equals("direct") ? 0 : records.stream().filter(r -> str(r, "created").startsWith(date)).count());
                perDay.add(d);
            }
            JsonObject series = new JsonObject();
            series.add("data", perDay);
            out.add(channel, series);
        }
        return out;
    }

    /**
     * The older overview's series (visits, users or clicks): counts per hour of the last 24 hours (days 1) or per day of
     * the last days, oldest first, as the chart draws them; total for the period and total1 for the period before it.
     */
    private JsonObject series(Req q, String linkId, String kind, int days) {
        boolean hourly = days == 1;
        int size = hourly ? 24 : days;
        LocalDateTime hour = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        LocalDateTime first = hourly ? hour.minusHours(size - 1L) : hour.toLocalDate().minusDays(size - 1L).atStartOfDay();
        List<java.util.Set<String>> slots = new ArrayList<>();   // the period before, then this one
        for (int i = 0; i < 2 * size; i++) slots.add(new java.util.HashSet<>());
        for (JsonObject r : find(kind.equals("clicks") ? "clicks" : "visits", q.uid, linkId, null)) {
            LocalDateTime t = LocalDateTime.parse(str(r, "created").replace(' ', 'T'));
            long i = hourly ? Math.floorDiv(ChronoUnit.MINUTES.between(first, t), 60) : ChronoUnit.DAYS.between(first.toLocalDate(), t.toLocalDate());
            if (i >= -size && i < size) slots.get((int) i + size).add(str(r, kind.equals("users") ? "visitor" : "id"));
        }
        java.util.Set<String> before = new java.util.HashSet<>(), current = new java.util.HashSet<>();
        JsonArray data = new JsonArray();
        for (int i = 0; i < 2 * size; i++) {
            (i < size ? before : current).addAll(slots.get(i));
            if (i >= size) data.add(slots.get(i).size());
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", current.size());
        out.addProperty("total1", before.size());
        out.add("data", data);
        return out;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // AI text streaming: line-delimited JSON chunks {"c": text}, the last with {"fr": "stop", "m": message}

    private Resp stream(Req q) {
        if (q.path.endsWith("/market/seo/")) return json(seoText(q.s("input")));   // the SEO screen reads one object, not a stream
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : q.in.entrySet()) {
            if (e.getValue().isJsonPrimitive() && !e.getKey().matches("lang|type|subtype|id|pid|linkid|tone|credits")) {
                if (text.length() > 0) text.append(' ');
                text.append(e.getValue().getAsString());
            }
        }
        StringBuilder out = new StringBuilder();
        boolean fenced = q.path.endsWith("/review/");   // the review prompt asks for its text in a fenced yaml block
        if (fenced && q.s("input") != null && !q.s("input").isBlank()) {   // ...holding reviewTitle and reviewContent
            String[] lines = q.s("input").trim().split("\\s*\\n\\s*", 2);   // the review's title, then its words
            text.setLength(0);
            text.append("reviewTitle: \"").append(lines[0]).append("\"\nreviewContent: \"").append(lines[lines.length - 1]).append('"');
        }
        List<String> chunks = new ArrayList<>(List.of(text.toString().split("(?<= )")));
        if (fenced && text.length() > 0) {
            chunks.add(0, "```yaml\n");
            chunks.add("\n```");
        }
        chunks.removeIf(String::isEmpty);
        if (chunks.isEmpty()) chunks.add("");
        for (int i = 0; i < chunks.size(); i++) {
            JsonObject c = new JsonObject();
            c.addProperty("c", chunks.get(i));
            if (i == chunks.size() - 1) {   // the app reads the finish reason only on a chunk with text
                c.addProperty("fr", "stop");
                c.addProperty("m", text.length() == 0 ? "Nothing to write from" : "");
            }
            out.append(gson.toJson(c)).append('\n');
        }
        Resp r = new Resp();
        r.type = "application/x-ndjson; charset=utf-8";
        r.bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /** The SEO answer, {"c": "Title: ...\nDescription: ..."}, from the page's own words: its first title and description in the YAML. */
    private JsonObject seoText(String yaml) {
        List<String> titles = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        for (String line : (yaml == null ? "" : yaml).split("\n")) {
            String t = line.trim();
            if (t.startsWith("title:") && !t.substring(6).isBlank()) titles.add(t.substring(6).trim());
            if (t.startsWith("description:") && !t.substring(12).isBlank()) descriptions.add(t.substring(12).trim());
        }
        JsonObject c = new JsonObject();
        c.addProperty("c", "Title: " + (titles.isEmpty() ? "" : titles.get(0)) + "\nDescription: "
                + (descriptions.isEmpty() ? String.join(", ", titles) : descriptions.get(0)));
        return c;
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Outside services named by absolute URL in the app

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...CRLF" data CRLF, ending with size 0. */
    private static byte[] unchunked(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0, eol, size; i < raw.length; i = eol + 2 + size + 2) {
            for (eol = i; raw[eol] != '\r'; eol++) { }
            size = Integer.parseInt(new String(raw, i, eol - i, StandardCharsets.US_ASCII).split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(raw, eol + 2, size);
        }
        return out.toByteArray();
    }

    /** The social kinds' platforms (CommonUtils.SOCIALS: 2 Instagram ... 8 Phone), named as the icon placeholders are. */
    private static final String[] SOCIAL_ICONS = {"", "", "instagram", "facebook", "whatsapp", "telegram", "twitter", "email", "phone"};

    private Resp outside(Req q) {
        String h = q.host == null ? "" : q.host, p = q.path;
        // S3's own address of an object (bucket.s3.region.amazonaws.com/key, as the app shows pictures) is path-style's bucket/key
        if (h.matches("[^.]+\\.s3[.-].*amazonaws\\.com")) p = h.substring(0, h.indexOf('.')) + "/" + p;
        // S3 (path-style, bucket first) and any other PUT: the bytes are kept (a signed aws-chunked body's data) and served back.
        if (q.method.equals("PUT")) {
            objects.put(p, String.valueOf(q.headers.get("x-amz-content-sha256")).contains("STREAMING-") ? unchunked(q.raw) : q.raw);
            Resp r = new Resp();
            r.headers.put("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(q.raw)) + "\"");
            r.bytes = new byte[0];
            return r;
        }
        if (q.method.equals("GET") && objects.containsKey(p)) {
            Resp r = new Resp();
            r.type = "application/octet-stream";
            r.bytes = objects.get(p);
            return r;
        }
        if (h.endsWith("linkcdn.cc") && p.matches("bio/links/icons/0123/[2-8]_1\\.png/")) {   // a social kind's icon (CommonUtils.SOCIALS' numbers 2-8): that platform's placeholder
            p = "cdn/icons/platform/" + SOCIAL_ICONS[p.charAt(21) - '0'] + ".png/";
        }
        if (p.matches("(bio/links/)?icons/social/[^/]+\\.png/")) {   // a platform's social icon (an order channel's, the live block's): that platform's placeholder
            p = "cdn/icons/platform/" + p.substring(p.indexOf("social/") + 7);
        }
        if (p.matches("(bio/links/)?icons/music/[^/]+\\.png/")) {   // a music service's logo (music_services.json's icon keys): that service's placeholder
            p = "cdn/icons/platform/" + p.substring(p.indexOf("music/") + 6).replace("applemusic", "apple-music").replace("amazonmusic", "amazon-music");
        }
        if (q.method.equals("GET") && p.matches("[^/]+/(icons/platform|form)/[^/]+\\.png/")) {   // the icon library's pictures (ICONS) and the form templates' snapshots: placeholders beside the catalogue
            try {
                Resp r = new Resp();
                r.type = "image/png";
                r.bytes = java.nio.file.Files.readAllBytes(java.nio.file.Path.of(CATALOGUE).resolveSibling(p.substring(p.indexOf('/') + 1, p.length() - 1)));
                return r;
            } catch (IOException e) {
                return status(json(fail(404, "Not found")), 404);
            }
        }
        if (p.endsWith("web-check.json/")) {   // link-check rules: the rule document this server holds (POST replaces it)
            if (q.method.equals("POST") && q.body.isJsonObject()) coll("rules").put("1", q.body.getAsJsonObject().deepCopy());
            JsonObject rules = coll("rules").get("1");
            if (rules == null) {
                rules = JsonParser.parseString("{\"white\":[],\"commons\":[],\"block\":{\"links\":[],\"form\":[],\"keywords\":[]}}").getAsJsonObject();
            }
            return json(rules);
        }
        if (p.matches("static/ctm-theme\\d*\\.json/")) return json(presets);   // the Appearance screen's preset themes, one list for every part
        if (p.equals("guide/guide_create_data.json/")) {   // the onboarding document on the CDN: the copy the app bundles
            try {
                Resp r = new Resp();
                r.bytes = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("src/main/assets/guide_create_data.json"));
                return r;
            } catch (IOException e) {
                return status(json(fail(404, "Not found")), 404);
            }
        }
        if (p.equals("oembed/") || p.equals("api/oembed.json/")) {
            String url = q.query.getOrDefault("url", q.query.values().stream().filter(v -> v.startsWith("http")).findFirst().orElse(""));
            if (url.isEmpty()) return status(json(fail(400, "url is required")), 400);
            URI u = URI.create(url);
            String[] segs = u.getPath() == null ? new String[0] : u.getPath().split("/");
            JsonObject o = new JsonObject();
            o.addProperty("version", "1.0");
            o.addProperty("type", "video");
            o.addProperty("title", segs.length > 0 ? segs[segs.length - 1] : u.getHost());
            o.addProperty("author_name", segs.length > 1 ? segs[1].replace("@", "") : u.getHost());
            o.addProperty("author_unique_id", segs.length > 1 ? segs[1].replace("@", "") : null);
            o.addProperty("author_url", u.getScheme() + "://" + u.getHost() + (segs.length > 1 ? "/" + segs[1] : ""));
            o.addProperty("provider_name", u.getHost());
            o.addProperty("provider_url", u.getScheme() + "://" + u.getHost());
            o.addProperty("html", "<blockquote cite=\"" + url + "\"></blockquote>");
            o.addProperty("video_id", segs.length > 0 ? segs[segs.length - 1] : null);
            boolean video = segs.length > 3 && segs[2].equals("video");   // /@author/video/<id>: one video; /@author: a profile
            o.addProperty("embed_type", video ? "video" : "profile");
            o.addProperty("embed_product_id", video ? segs[3] : segs.length > 1 ? segs[1].replace("@", "") : null);
            if (video) {   // the video's cover: a picture of its own colour, served here as the CDN serves it
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(72, 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = img.getGraphics();
                g.setColor(new java.awt.Color(segs[3].hashCode() & 0xffffff));
                g.fillRect(0, 0, 72, 128);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                try { javax.imageio.ImageIO.write(img, "png", png); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
                objects.put("tiktok/cover/" + segs[3] + ".png/", png.toByteArray());
                o.addProperty("thumbnail_url", url() + "/tiktok/cover/" + segs[3] + ".png");
            }
            return json(o);
        }
        if (p.matches("etsy/listing/\\d+/[^/]+/")) {   // an Etsy listing read from its link: id and title from the URL
            String[] segs = p.split("/");
            JsonObject o = new JsonObject();
            o.addProperty("mid", segs[2]);
            o.addProperty("title", segs[3].replace('-', ' '));
            o.addProperty("link", "https://www.etsy.com/listing/" + segs[2] + "/" + segs[3]);
            o.addProperty("platform", "etsy");
            o.addProperty("type", 1);
            return json(ok(o));
        }
        if (p.equals("oauth2/token/")) {   // Twitch app token
            JsonObject o = new JsonObject();
            o.addProperty("access_token", newSecret());
            o.addProperty("expires_in", 3600);
            o.addProperty("token_type", "bearer");
            return json(o);
        }
        if (h.startsWith("api.coverr") || p.startsWith("videos/") || p.startsWith("categories/")) {
            String c = p.startsWith("categories/") && p.split("/").length == 2 ? "coverr.categories" : "coverr.videos";
            List<JsonObject> all = new ArrayList<>(coll(c).values());
            Req page = q;
            JsonObject d = page(page, all, "hits");
            d.addProperty("pages", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return json(d);
        }
        if (p.equals("json/") && h.contains("ip-api")) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("query", q.remote);
            // A loopback address has no place: the country is the one the request's language names ("en-SG"); with none,
            // the answer is ip-api's for an address in a reserved range: no country
            String lang = String.valueOf(first(q, "Accept-Language"));
            if (!lang.matches("^[a-zA-Z]{2,3}[-_][a-zA-Z]{2}\\b.*")) {
                o.addProperty("status", "fail");
                o.addProperty("message", "reserved range");
                return json(o);
            }
            Locale where = Locale.forLanguageTag(lang.split("[,;]")[0].replace('_', '-'));
            o.addProperty("countryCode", where.getCountry());
            o.addProperty("country", where.getDisplayCountry(Locale.ENGLISH));
            for (String k : new String[]{"as", "city", "isp", "org", "region", "regionName", "zip"}) o.addProperty(k, "");
            o.addProperty("timezone", java.util.TimeZone.getDefault().getID());
            o.addProperty("lat", 0);
            o.addProperty("lon", 0);
            return json(o);
        }
        if (p.startsWith("helix/") || h.contains("twitch")) {
            JsonObject o = new JsonObject();
            o.add("data", new JsonArray());
            return json(o);
        }
        if (h.contains("zapier") && p.startsWith("hooks/catch/")) {   // a Zapier catch hook takes any fields
            put("outside.calls", null, null, null, q.in, null);
            JsonObject o = new JsonObject();
            String id = newId();
            o.addProperty("id", id);
            o.addProperty("request_id", id);
            o.addProperty("attempt", id);
            o.addProperty("status", "success");
            return json(o);
        }
        if (h.contains("shopee") && q.s("query") != null) {   // Shopee affiliate GraphQL: offers and short links from its records
            Resp r = shopeeGraphql(q.s("query"));
            if (r != null) return r;
        }
        if (h.contains("unsplash") || h.contains("paypal") || h.contains("shopee") || h.contains("webhook")) {
            put("outside.calls", null, null, null, q.in, null);
            JsonObject o = new JsonObject();
            o.add("data", new JsonObject());
            return json(o);
        }
        return null;
    }

    /**
     * productOfferV2 pages Shopee's product offers (collection "shopee.offers", every seller's, in Shopee's fields),
     * filtered by the keyword's words when one is given; generateShortLink gives each origin URL one short link
     * ("shopee.links"). Other queries (the credential check) are left to the catch-all.
     */
    private Resp shopeeGraphql(String query) {
        JsonObject data = new JsonObject();
        Matcher offers = Pattern.compile("productOfferV2\\(([^)]*)\\)").matcher(query);
        Matcher link = Pattern.compile("generateShortLink\\(input: \\{originUrl: \"([^\"]*)\"").matcher(query);
        if (offers.find()) {
            Matcher kw = Pattern.compile("keyword: \"([^\"]*)\"").matcher(offers.group(1));
            Matcher pg = Pattern.compile("page: (\\d+)").matcher(offers.group(1));
            Matcher lim = Pattern.compile("limit: (\\d+)").matcher(offers.group(1));
            int page = pg.find() ? Math.max(1, Integer.parseInt(pg.group(1))) : 1, limit = lim.find() ? Math.max(1, Integer.parseInt(lim.group(1))) : PAGE_SIZE;
            List<JsonObject> all = new ArrayList<>(coll("shopee.offers").values());
            if (kw.find()) {
                for (String w : kw.group(1).toLowerCase(Locale.ROOT).split("\\s+")) {
                    all.removeIf(r -> !String.valueOf(str(r, "productName")).toLowerCase(Locale.ROOT).contains(w));
                }
            }
            int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
            JsonObject info = new JsonObject();
            info.addProperty("hasNextPage", to < all.size());
            info.addProperty("limit", limit);
            info.addProperty("page", page);
            JsonObject w = new JsonObject();
            w.add("nodes", views(all.subList(from, to)));
            w.add("pageInfo", info);
            data.add("productOfferV2", w);
        } else if (link.find()) {
            String origin = link.group(1);
            JsonObject rec = coll("shopee.links").values().stream().filter(r -> origin.equals(str(r, "originUrl"))).findFirst().orElse(null);
            if (rec == null) {
                JsonObject in = new JsonObject();
                in.addProperty("originUrl", origin);
                rec = put("shopee.links", null, null, null, in, null);
                rec.addProperty("shortLink", "https://shope.ee/" + Long.toString(rec.get("id").getAsLong(), 36));
            }
            JsonObject w = new JsonObject();
            w.addProperty("shortLink", str(rec, "shortLink"));
            data.add("generateShortLink", w);
        } else {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return json(o);
    }

    private static Resp status(Resp r, int status) {
        r.status = status;
        return r;
    }

    static JsonPrimitive p(String s) {
        return new JsonPrimitive(s);
    }
}
