/*
 * In-memory records of the backend stand-in (stands in for the app server's database),
 * seeded from seed.json. Tables are lists of JSON objects; typed look-ups for handlers and tests.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, JsonElement> misc = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();     // user_token -> user_id
    private final Map<String, String> sms = new ConcurrentHashMap<>();        // phone -> last code
    private final Map<String, String> wxCodes = new ConcurrentHashMap<>();    // oauth code -> openid
    private final Map<String, String> wxTokens = new ConcurrentHashMap<>();   // access_token -> openid
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    static Store seeded() {
        Store s = new Store();
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("backend/seed.json is not on the class path");
        }
        JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    s.files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
                }
            } else if (e.getValue().isJsonArray()) {
                s.tables.put(e.getKey(), e.getValue().getAsJsonArray());
            } else {
                s.misc.put(e.getKey(), e.getValue());
            }
        }
        return s;
    }

    // ---------------------------------------------------------------- generic tables

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    public synchronized JsonObject find(String table, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : table(table)) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a record, giving it the next numeric id under idKey; returns the record. */
    public synchronized JsonObject insert(String table, String idKey, JsonObject rec) {
        long max = 0;
        for (JsonElement e : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), idKey)));
            } catch (NumberFormatException ignored) {
            }
        }
        rec.addProperty(idKey, String.valueOf(max + 1));
        table(table).add(rec);
        return rec;
    }

    public synchronized boolean remove(String table, JsonObject rec) {
        return table(table).remove(rec);
    }

    JsonElement misc(String key) {
        return misc.get(key);
    }

    synchronized List<String> cityIds() {
        List<String> l = new ArrayList<>();
        for (JsonElement e : table("cities")) {
            l.add(s(e.getAsJsonObject(), "id"));
        }
        return l;
    }

    /** A seeded text (texts section of seed.json). */
    String text(String key) {
        JsonElement t = misc.get("texts");
        return t == null ? "" : s(t.getAsJsonObject(), key);
    }

    /** The string value of a field ("" when absent or null). */
    public static String s(JsonObject o, String k) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---------------------------------------------------------------- users and sessions

    public JsonObject user(String userId) {
        return find("users", "user_id", userId);
    }

    public JsonObject userByPhone(String phone) {
        return find("users", "us_account", phone);
    }

    public JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Starts a session for the user; returns its token. */
    public String login(JsonObject user) {
        String t = randomHex(16);
        tokens.put(t, s(user, "user_id"));
        return t;
    }

    /**
     * Marks unpaid sub-orders paid (what a payment notice does): 5 waiting, a bought shared order
     * 20 done, a coupon-code item gets its code. Tests may call it for a WeChat/Alipay payment.
     */
    public synchronized void markPaid(List<JsonObject> subs, String payType) {
        for (JsonObject o : subs) {
            if (!"1".equals(s(o, "status"))) {
                continue;
            }
            o.addProperty("pay_type", payType);
            o.addProperty("pay_time", stamp());
            o.addProperty("status", "2".equals(s(o, "order_type")) ? "20" : "5");
            if ("1".equals(s(o, "c_model")) && "1".equals(s(o, "order_type"))) {
                o.addProperty("coupon_code", randomDigits(10));
            }
            if ("2".equals(s(o, "order_type"))) {
                o.addProperty("complete_time", stamp());
            }
        }
    }

    /** The sub-orders of a big order (order_id from order/geneOrder...). */
    public List<JsonObject> subOrdersOf(String bigOrderId) {
        return where("sub_orders", o -> bigOrderId.equals(s(o, "order_id")));
    }

    /** A sub-order by id (fields as stored: status, take_user_id, coupon_code, ...). */
    public JsonObject subOrder(String id) {
        return find("sub_orders", "id", id);
    }

    public BigDecimal balance(String userId) {
        return money(s(user(userId), "balance"));
    }

    // ---------------------------------------------------------------- sms, wechat, files

    /** Makes, stores and logs a fresh 6-digit code for the phone. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": code " + code);
        return code;
    }

    public String smsCode(String phone) {
        return sms.get(phone);
    }

    /** True (and the code used up) when the code is the last one sent to this phone. */
    public boolean useSms(String phone, String code) {
        return code != null && !code.isEmpty() && sms.remove(phone, code);
    }

    /** Lets a run decide which WeChat account a given OAuth code stands for. */
    public void wxCode(String code, String openid) {
        wxCodes.put(code, openid);
    }

    /** The access_token exchange: {access_token, openid}, or null for an empty or used code. */
    synchronized String[] wxExchange(String code) {
        if (code == null || code.isEmpty() || "used".equals(wxCodes.get(code))) {
            return null;
        }
        String openid = wxCodes.get(code);
        if (openid == null) {
            openid = "o" + randomHex(13);
        }
        wxCodes.put(code, "used");
        String token = randomHex(20);
        wxTokens.put(token, openid);
        return new String[]{token, openid};
    }

    String wxOpenid(String accessToken) {
        return accessToken == null ? null : wxTokens.get(accessToken);
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** Stores bytes as a served file; returns its path (/files/name). */
    public String putFile(String ext, byte[] bytes) {
        String name = "up" + randomHex(8) + "." + ext;
        files.put(name, bytes);
        return "/files/" + name;
    }

    // ---------------------------------------------------------------- helpers

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return BackendServer.hex(b);
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** Wall-clock time (through Date, so a test host's fake System clock does not reach it). */
    static long millis() {
        return new Date().getTime();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Epoch seconds as text: the form the app reads pay, take, finish, complete, complain and solve times in. */
    static String stamp() {
        return String.valueOf(millis() / 1000);
    }

    static String later(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Store.millis() + days * 86400000L));
    }

    static BigDecimal money(String v) {
        try {
            return new BigDecimal(v.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (Exception e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds amount (may be negative) to a money field of the user and writes an account log line. */
    synchronized void addMoney(JsonObject user, String field, BigDecimal amount, String logType, String title) {
        user.addProperty(field, fmt(money(s(user, field)).add(amount)));
        JsonObject log = new JsonObject();
        log.addProperty("user_id", s(user, "user_id"));
        log.addProperty("log_type", logType);
        log.addProperty("title", title);
        log.addProperty("show_number", (amount.signum() >= 0 ? "+" : "") + fmt(amount));
        log.addProperty("create_time", now());
        insert("account_logs", "id", log);
    }
}
