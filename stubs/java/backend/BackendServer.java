/*
 * Stand-in for the app's own API server (base `.../api/`), for WeChat's OAuth token exchange
 * (`.../wx/...access_token`) and for the media host (`/files/...`). Plain JDK HttpServer + Gson,
 * in-memory records seeded from seed.json (class-path resource next to this class).
 * Run alone: java backend.BackendServer [port]   (or -Dbackend.port=...; default 8080, binds 127.0.0.1)
 * From tests: BackendServer s = BackendServer.start(0); s.port(); s.store(); s.stop();
 * Seeded logins: see the top of seed.json (13800000001 / 123456, pay password 888888).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

public class BackendServer {

    /** A handler computes the `data` of the envelope (null = no data); it may set req.msg or throw Fail. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An application error: answered as HTTP 200 with this code and msg. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this("400", msg);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The app's id, named in the Alipay order string of pay/index. */
    static final String APPID = System.getProperty("backend.appid", "YOUR_APP_ID");
    static final String SECRET = System.getProperty("backend.secret", "YOUR_APP_SECRET");
    static final String NONCE = System.getProperty("backend.nonce", "35678453");
    /** How far (seconds) the signing time may lie before/after the server's clock. */
    static final int SIGN_WINDOW = 900;
    static final String WX_APPID = System.getProperty("backend.wxAppid", "YOUR_WECHAT_APP_ID");
    static final String WX_SECRET = System.getProperty("backend.wxSecret", "YOUR_WECHAT_APP_SECRET");

    private static volatile BackendServer last;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Object[]> routes = new HashMap<>(); // path -> {Handler, Boolean login}

    private BackendServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/api/", this::api);
        http.createContext("/wx/sns/oauth2/access_token", this::wx);
        http.createContext("/files/", this::files);
        new UserApi(this, store);
        new HomeApi(this, store);
        new OrderApi(this, store);
        new WorkerApi(this, store);
        new WalletApi(this, store);
        new MediaApi(this, store);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            last = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot bind port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL of the app API, as the app's setting takes it. */
    public String apiBase() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/api/";
    }

    /** Base URL of the WeChat OAuth stand-in (ends with `/`, `access_token` is appended by the app). */
    public String wxBase() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/wx/sns/oauth2/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this phone by the most recently started server (null if none). */
    public static String lastSmsCode(String phone) {
        BackendServer s = last;
        return s == null ? null : s.store.smsCode(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer s = start(port);
        System.out.println("backend stand-in on " + s.apiBase() + " (wx: " + s.wxBase() + ")");
    }

    // ---------------------------------------------------------------- routing

    /** Registers a POST endpoint under /api/ (form fields signed by HttpLoader.createRequest). */
    void post(String path, boolean login, Handler h) {
        routes.put(path, new Object[]{h, login});
    }

    /** Registers a GET endpoint under /api/ (query fields). */
    void get(String path, Handler h) {
        routes.put("GET " + path, new Object[]{h, false});
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        boolean isGet = "GET".equalsIgnoreCase(ex.getRequestMethod());
        Object[] route = routes.get(isGet ? "GET " + path : path);
        Req r = null;
        JsonObject env = new JsonObject();
        try {
            r = new Req(ex, store, isGet ? ex.getRequestURI().getRawQuery() : readBody(ex));
            if (route == null) {
                throw new Fail("404", "接口不存在: " + path);
            }
            if (!isGet) {
                checkSign(r.fields, store.cityIds());
            }
            if ((Boolean) route[1]) {
                r.user();
            }
            Object data = ((Handler) route[0]).handle(r);
            env.addProperty("code", "200");
            env.addProperty("msg", r.msg == null ? "操作成功" : r.msg);
            if (data != null) {
                env.add("data", absolute(GSON.toJsonTree(data), r.base()));
            }
        } catch (Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", "500");
            env.addProperty("msg", "服务器错误: " + e);
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " /api/" + path + " -> " + env.get("code").getAsString()
                + " " + env.get("msg").getAsString());
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** WeChat's `sns/oauth2/access_token`: a code made by a run (see Store.wxCode) gives a token and openid. */
    private void wx(HttpExchange ex) throws IOException {
        Map<String, String> f = Req.parseForm(readBody(ex));
        JsonObject o = new JsonObject();
        if (!WX_APPID.equals(f.get("appid")) || !WX_SECRET.equals(f.get("secret"))) {
            o.addProperty("errcode", 40125);
            o.addProperty("errmsg", "invalid appid or secret");
        } else if (!"authorization_code".equals(f.get("grant_type"))) {
            o.addProperty("errcode", 40002);
            o.addProperty("errmsg", "invalid grant_type");
        } else {
            String[] tok = store.wxExchange(f.get("code"));
            if (tok == null) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
            } else {
                o.addProperty("access_token", tok[0]);
                o.addProperty("openid", tok[1]);
            }
        }
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Serves stored files (seeded pictures, uploads). */
    private void files(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] b = store.file(name);
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        send(ex, 200, type, b);
    }

    private static String readBody(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(body);
        }
        ex.close();
    }

    /** Stored media paths ("/files/x") go out as absolute URLs built from the request's Host. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        return e;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- sign

    /**
     * The rule of HttpLoader.createRequest: sign = md5 of the caller's fields plus appid, nonceStr,
     * secret and timestamp (unix seconds), sorted by key, as `k=v&k=v` (Map.toString with `{`, `}`
     * dropped and ", " made "&"). city_id is added after signing (unless the caller put it, then the
     * caller's value was signed, which the sent one overwrote: then each known city id is tried);
     * a key `services` is left out by createRequest1. The timestamp is not sent, so it is searched
     * within SIGN_WINDOW seconds of now.
     */
    static void checkSign(Map<String, String> sent, java.util.Collection<String> cityIds) {
        String sign = sent.get("sign");
        TreeMap<String, String> base = new TreeMap<>(sent);
        base.remove("sign");
        String city = base.remove("city_id");
        base.remove("services");
        java.util.Set<String> cities = new java.util.LinkedHashSet<>();
        cities.add(null);
        cities.add(city);
        cities.addAll(cityIds);
        for (String c : cities) {
            TreeMap<String, String> fields = new TreeMap<>(base);
            if (c != null) {
                fields.put("city_id", c);
            }
            if (sign != null && signMatches(fields, sign)) {
                return;
            }
        }
        System.out.println("[backend] bad sign " + sign + " for fields " + sent.keySet());
        throw new Fail("403", "sign错误");
    }

    private static boolean signMatches(TreeMap<String, String> fields, String sign) {
        TreeMap<String, String> m = new TreeMap<>(fields);
        m.put("appid", APPID);
        m.put("nonceStr", NONCE);
        m.put("secret", SECRET);
        m.put("timestamp", "\u0000");
        String s = m.toString().replace("{", "").replace("}", "").replace(", ", "&");
        int cut = s.indexOf("timestamp=\u0000") + "timestamp=".length();
        byte[] tail = s.substring(cut + 1).getBytes(StandardCharsets.UTF_8);
        long now = Store.millis() / 1000;
        try {
            MessageDigest head = MessageDigest.getInstance("MD5");
            head.update(s.substring(0, cut).getBytes(StandardCharsets.UTF_8));
            for (long t = now - SIGN_WINDOW; t <= now + SIGN_WINDOW; t++) {
                MessageDigest d = (MessageDigest) head.clone();
                d.update(Long.toString(t).getBytes(StandardCharsets.UTF_8));
                d.update(tail);
                StringBuilder hex = new StringBuilder();
                for (byte x : d.digest()) {
                    hex.append(String.format("%02x", x & 0xff));
                }
                if (hex.toString().equals(sign)) {
                    return true;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    // ---------------------------------------------------------------- request

    /** One request: its decoded form/query fields, its caller (by user_token) and its base URL. */
    public static class Req {
        final Map<String, String> fields;
        final Store store;
        final String host;
        String msg;

        Req(HttpExchange ex, Store store, String form) {
            this.store = store;
            this.fields = parseForm(form);
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h != null ? h : ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
        }

        static Map<String, String> parseForm(String form) {
            Map<String, String> m = new LinkedHashMap<>();
            if (form == null || form.isEmpty()) {
                return m;
            }
            for (String kv : form.split("&")) {
                int i = kv.indexOf('=');
                try {
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                    m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return m;
        }

        /** `http://host:port/`, from the request's Host header. */
        String base() {
            return "http://" + host + "/";
        }

        String str(String k) {
            return fields.get(k);
        }

        String str(String k, String def) {
            String v = fields.get(k);
            return v == null || v.isEmpty() ? def : v;
        }

        /** A field that must be present and non-empty. */
        String need(String k, String what) {
            String v = fields.get(k);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(what);
            }
            return v.trim();
        }

        int num(String k, int def) {
            try {
                return (int) Double.parseDouble(fields.get(k));
            } catch (Exception e) {
                return def;
            }
        }

        /** The logged-in user: 210 when no token is sent, 401 for an unknown one. */
        JsonObject user() {
            String t = fields.get("user_token");
            if (t == null || t.isEmpty()) {
                throw new Fail("210", "请先登录");
            }
            JsonObject u = store.userByToken(t);
            if (u == null) {
                throw new Fail("401", "token错误");
            }
            return u;
        }

        /** The caller if a valid token was sent, else null. */
        JsonObject userOrNull() {
            String t = fields.get("user_token");
            return t == null ? null : store.userByToken(t);
        }

        String uid() {
            return Store.s(user(), "user_id");
        }

        /** `data` for a paged list: page/limit from the request. */
        JsonObject page(Iterable<JsonElement> all) {
            int page = Math.max(1, num("page", 1));
            int limit = Math.max(1, num("limit", 10));
            JsonArray list = new JsonArray();
            int n = 0;
            for (JsonElement e : all) {
                if (n >= (page - 1) * limit && n < page * limit) {
                    list.add(e);
                }
                n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("page", String.valueOf(page));
            o.addProperty("limit", String.valueOf(limit));
            o.addProperty("pageLimit", String.valueOf(limit));
            o.addProperty("total", String.valueOf(n));
            o.addProperty("totalCount", String.valueOf(n));
            o.addProperty("totalPage", String.valueOf((n + limit - 1) / limit));
            o.add("list", list);
            return o;
        }
    }
}
