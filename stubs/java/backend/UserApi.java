/*
 * Backend stand-in, area "account and profile": login (password, SMS code, WeChat), password
 * reset, user data, phone and Alipay binding, messages, FAQ and texts. Part of backend.BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Store.s;

class UserApi {
    private final Store st;

    UserApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("user/accountLogin", false, this::accountLogin);
        srv.post("user/sendPhoneCode", false, this::sendPhoneCode);
        srv.post("user/phoneCodeLogin", false, this::phoneCodeLogin);
        srv.post("user/findPwd", false, this::findPwd);
        srv.post("user/wxauthLogin", false, this::wxLogin);
        srv.post("center/getUserData", true, this::userData);
        srv.post("center/bindPhone", true, this::bindPhone);
        srv.post("center/bindAlipayAccount", true, this::bindAlipay);
        srv.post("center/noticeMsg", true, this::notices);
        srv.post("center/noticeMsgInfo", true, this::noticeInfo);
        srv.post("center/readNoticeMsg", true, this::readNotice);
        srv.get("index/appFaq", r -> st.table("faq"));
        srv.get("index/openServiceCity", r -> st.table("cities"));
        srv.get("index/aboutUs", r -> obj("us_content", st.text("aboutUs")));
        srv.get("index/appData", r -> obj("web_introduce", st.text("web_introduce")));
        srv.post("index/aboutOtherInfo", false, r -> {
            String type = r.need("type", "缺少type");
            if (st.text(type).isEmpty()) {
                throw new BackendServer.Fail("内容不存在");
            }
            return obj("us_type", type, "us_content", st.text(type));
        });
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String phone(BackendServer.Req r) {
        String p = r.str("mobile", "");
        if (!p.matches("1\\d{10}")) {
            throw new BackendServer.Fail("请输入正确的手机号");
        }
        return p;
    }

    /** UserEntity: token + mobile. */
    private JsonObject session(JsonObject u, BackendServer.Req r) {
        r.msg = "登录成功";
        return obj("token", st.login(u), "mobile", s(u, "us_account"), "user_id", s(u, "user_id"));
    }

    /** A new account for a phone (SMS login) or for a WeChat openid (phone ""). */
    private JsonObject newUser(String phone, String openid) {
        boolean wx = phone.isEmpty();
        JsonObject u = obj("us_account", phone, "us_pwd", "", "pay_pwd", "", "nike", wx ? "微信用户" : "用户" + phone.substring(7),
                "sex", "0", "birthday", "", "college", "", "signature", "", "wechat_openid", openid, "wechat_name", wx ? "微信用户" : "",
                "wechat_headimgurl", wx ? "/files/green.png" : "/files/gray.png", "mycity", "1", "balance", "0.00", "earn_money", "0.00",
                "goods_income", "0.00", "integration", "0", "alipay_account", "", "alipay_name", "", "us_time", Store.now());
        st.insert("users", "user_id", u);
        u.addProperty("show_id", String.valueOf(100000 + Integer.parseInt(s(u, "user_id"))));
        u.addProperty("show_video_id", String.valueOf(200000 + Integer.parseInt(s(u, "user_id"))));
        return u;
    }

    /** account + password. */
    private Object accountLogin(BackendServer.Req r) {
        String acc = r.str("account", "");
        String pwd = r.need("password", "请输入密码");
        JsonObject u = st.userByPhone(acc);
        if (u == null) {
            throw new BackendServer.Fail("账号不存在");
        }
        if (!pwd.equals(s(u, "us_pwd"))) {
            throw new BackendServer.Fail("密码错误");
        }
        return session(u, r);
    }

    /** mobile: a random code, kept in the records and logged. */
    private Object sendPhoneCode(BackendServer.Req r) {
        String p = phone(r);
        st.sendSms(p);
        r.msg = "验证码已发送";
        return null;
    }

    /** mobile + code; an unknown phone gets a new account. */
    private Object phoneCodeLogin(BackendServer.Req r) {
        String p = phone(r);
        if (!st.useSms(p, r.str("code"))) {
            throw new BackendServer.Fail("验证码错误");
        }
        JsonObject u = st.userByPhone(p);
        return session(u != null ? u : newUser(p, ""), r);
    }

    /** mobile + code + password: sets a new login password. */
    private Object findPwd(BackendServer.Req r) {
        String p = phone(r);
        String pwd = r.need("password", "请输入新密码");
        JsonObject u = st.userByPhone(p);
        if (u == null) {
            throw new BackendServer.Fail("账号不存在");
        }
        if (!st.useSms(p, r.str("code"))) {
            throw new BackendServer.Fail("验证码错误");
        }
        u.addProperty("us_pwd", pwd);
        r.msg = "密码修改成功";
        return null;
    }

    /** access_token + openid from the WeChat exchange; a new openid gets a new account. */
    private Object wxLogin(BackendServer.Req r) {
        String openid = st.wxOpenid(r.str("access_token"));
        if (openid == null || !openid.equals(r.str("openid"))) {
            throw new BackendServer.Fail("微信授权失败");
        }
        JsonObject u = st.find("users", "wechat_openid", openid);
        return session(u != null ? u : newUser("", openid), r);
    }

    /** UserInfoBean of the caller. */
    private Object userData(BackendServer.Req r) {
        JsonObject u = r.user();
        String uid = s(u, "user_id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"user_id", "us_account", "nike", "sex", "birthday", "college", "mycity", "signature",
                "wechat_openid", "wechat_name", "wechat_headimgurl", "us_time", "integration", "balance", "earn_money",
                "goods_income", "show_id", "show_video_id", "email", "address"}) {
            o.addProperty(k, s(u, k));
        }
        o.addProperty("pay_pwd", s(u, "pay_pwd").isEmpty() ? "" : "1");
        JsonObject worker = WorkerApi.role(st, uid, "1");
        JsonObject video = WorkerApi.role(st, uid, "2");
        boolean w = worker != null && "1".equals(s(worker, "check_status"));
        boolean v = video != null && "1".equals(s(video, "check_status"));
        o.addProperty("role", w ? "1" : "0");
        o.addProperty("role_pass", w ? "1" : "0");
        o.addProperty("role_video", v ? "1" : "0");
        o.addProperty("role_video_pass", v ? "1" : "0");
        o.addProperty("roleName", w && v ? "创业者/自媒体从业者" : w ? "创业者" : v ? "自媒体从业者" : "普通用户");
        JsonObject applyInfo = new JsonObject();
        if (worker != null) {
            applyInfo.add("worker", WorkerApi.card(st, worker));
        }
        if (video != null) {
            applyInfo.add("video", WorkerApi.card(st, video));
        }
        o.add("applyInfo", applyInfo);
        java.math.BigDecimal earned = java.math.BigDecimal.ZERO;
        for (JsonObject l : st.where("account_logs", l -> uid.equals(s(l, "user_id")) && "1".equals(s(l, "log_type"))
                && s(l, "show_number").startsWith("+"))) {
            earned = earned.add(Store.money(s(l, "show_number").substring(1)));
        }
        o.addProperty("totalEarnMoney", Store.fmt(earned));
        o.addProperty("incomeEarned", Store.fmt(earned.subtract(Store.money(s(u, "earn_money")))));
        o.addProperty("incomeNoEarned", s(u, "earn_money"));
        o.addProperty("totalCouponNum", String.valueOf(st.where("coupons", c -> uid.equals(s(c, "user_id"))).size()));
        o.addProperty("serviceTel", st.text("serviceTel"));
        o.addProperty("serviceTime", st.text("serviceTime"));
        return o;
    }

    /** mobile + code (sent to the new phone). */
    private Object bindPhone(BackendServer.Req r) {
        JsonObject u = r.user();
        String p = phone(r);
        JsonObject other = st.userByPhone(p);
        if (other != null && other != u) {
            throw new BackendServer.Fail("该手机号已被绑定");
        }
        if (!st.useSms(p, r.str("code"))) {
            throw new BackendServer.Fail("验证码错误");
        }
        u.addProperty("us_account", p);
        r.msg = "绑定成功";
        return obj("mobile", p);
    }

    /** alipay_account + alipay_name. */
    private Object bindAlipay(BackendServer.Req r) {
        JsonObject u = r.user();
        u.addProperty("alipay_account", r.need("alipay_account", "请输入支付宝账号"));
        u.addProperty("alipay_name", r.str("alipay_name", s(u, "alipay_name")));
        r.msg = "绑定成功";
        return null;
    }

    private List<JsonObject> myNotices(String uid) {
        return st.where("notices", n -> "0".equals(s(n, "user_id")) || uid.equals(s(n, "user_id")));
    }

    private JsonObject notice(JsonObject n, String uid) {
        JsonObject o = n.deepCopy();
        o.remove("read_by");
        o.addProperty("id", s(n, "notice_id"));
        JsonArray readBy = n.has("read_by") ? n.getAsJsonArray("read_by") : new JsonArray();
        o.addProperty("is_read", String.valueOf(readBy.toString().contains("\"" + uid + "\"")));
        return o;
    }

    /** MessageBean: paged list of Message, newest first. */
    private Object notices(BackendServer.Req r) {
        String uid = r.uid();
        JsonArray out = new JsonArray();
        List<JsonObject> l = myNotices(uid);
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(notice(l.get(i), uid));
        }
        return r.page(out);
    }

    private JsonObject findNotice(BackendServer.Req r) {
        String uid = r.uid();
        String id = r.str("notice_id", "");
        for (JsonObject n : myNotices(uid)) {
            if (id.equals(s(n, "notice_id"))) {
                return n;
            }
        }
        throw new BackendServer.Fail("消息不存在");
    }

    private Object noticeInfo(BackendServer.Req r) {
        return notice(findNotice(r), r.uid());
    }

    private Object readNotice(BackendServer.Req r) {
        JsonObject n = findNotice(r);
        synchronized (st) {
            if (!n.has("read_by")) {
                n.add("read_by", new JsonArray());
            }
            if (!n.getAsJsonArray("read_by").toString().contains("\"" + r.uid() + "\"")) {
                n.getAsJsonArray("read_by").add(r.uid());
            }
        }
        return null;
    }
}
