/*
 * Backend stand-in, area "worker": role applications (1 service worker, 2 video author), business
 * cards, the grab list, taking orders (grab or coupon code), the taker's order list and finishing.
 * Part of backend.BackendServer. An application waits (check_status 0): passing it is the platform
 * staff's work, outside the app.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.s;

class WorkerApi {
    private final Store st;

    WorkerApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("center/applyRole", true, this::applyRole);
        srv.post("center/applyRoleInfo", true, this::roleInfo);
        srv.post("center/updateApplyInfo", true, this::updateApplyInfo);
        srv.post("index/businessCard", false, r -> {
            JsonObject role = role(st, r.need("business_user_id", "缺少用户id"), "2".equals(r.str("type")) ? "2" : "1");
            if (role == null || !"1".equals(s(role, "check_status"))) {
                throw new BackendServer.Fail("该用户还没有名片");
            }
            return card(st, role);
        });
        srv.post("order/grabOrderList", true, this::grabList);
        srv.post("order/grabSubOrder", true, this::grab);
        srv.post("order/takeOrderList", true, this::takeList);
        srv.post("order/finishSubOrder", true, this::finish);
        srv.post("order/getSubOrderInfoByCouponCode", true, r -> OrderApi.details(st, byCode(r)));
        srv.post("order/takeSubOrderByCouponCode", true, r -> {
            JsonObject o = byCode(r);
            take(o, r.uid());
            r.msg = "核销成功";
            return UserApi.obj("order_id", s(o, "id"));
        });
        srv.post("center/collectTakeUserList", true, this::myTakers);
    }

    static JsonObject role(Store st, String uid, String role) {
        List<JsonObject> l = st.where("roles", x -> uid.equals(s(x, "user_id")) && role.equals(s(x, "apply_role")));
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean approved(Store st, String uid, String role) {
        JsonObject r = role(st, uid, role);
        return r != null && "1".equals(s(r, "check_status"));
    }

    /** Approved service workers whose service_ids hold the item. */
    static List<JsonObject> workersFor(Store st, String cateId) {
        return st.where("roles", x -> "1".equals(s(x, "apply_role")) && "1".equals(s(x, "check_status"))
                && Arrays.asList(s(x, "service_ids").split(",")).contains(cateId));
    }

    /** A comma list as a JSON array of its non-empty entries. */
    static JsonArray csv(String v) {
        JsonArray a = new JsonArray();
        for (String x : v.replace("[", "").replace("]", "").split(",")) {
            if (!x.trim().isEmpty()) {
                a.add(x.trim());
            }
        }
        return a;
    }

    /** ApplyInfoBean.WorkerInfo (role 1: services = items) / VideoInfo (role 2: services = brand tree). */
    static JsonObject card(Store st, JsonObject role) {
        JsonObject o = role.deepCopy();
        JsonObject u = st.user(s(role, "user_id"));
        for (String k : new String[]{"show_id", "show_video_id", "signature", "birthday", "college", "nike", "wechat_headimgurl"}) {
            o.addProperty(k, s(u, k));
        }
        o.addProperty("check_satus", s(role, "check_status"));
        JsonArray cities = new JsonArray();
        for (String id : s(role, "service_city_ids").split(",")) {
            JsonObject c = st.find("cities", "id", id.trim());
            if (c != null) {
                cities.add(c.deepCopy());
            }
        }
        o.add("serviceCities", cities);
        List<String> ids = Arrays.asList(s(role, "service_ids").split(","));
        if ("2".equals(s(role, "apply_role"))) {
            o.add("services", HomeApi.allBrands(st, ids));
        } else {
            JsonArray services = new JsonArray();
            for (String id : ids) {
                JsonObject c = st.find("cates", "id", id.trim());
                if (c != null) {
                    JsonObject sv = HomeApi.cate(st, c);
                    sv.addProperty("brand_id", s(c, "id"));
                    sv.addProperty("brand_name", s(c, "name"));
                    sv.addProperty("brand_picpath", s(sv, "img"));
                    sv.add("child", new JsonArray());
                    services.add(sv);
                }
            }
            o.add("services", services);
        }
        return o;
    }

    /**
     * apply_role 1|2, username, userphone, id_card, images (comma URLs), service_ids, service_city_ids,
     * address[lat], address[lng], address[address] (or one `address` text).
     */
    private Object applyRole(BackendServer.Req r) {
        String uid = r.uid();
        String type = r.str("apply_role", "");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new BackendServer.Fail("角色类型错误");
        }
        JsonObject old = role(st, uid, type);
        if (old != null && !"2".equals(s(old, "check_status"))) {
            throw new BackendServer.Fail("1".equals(s(old, "check_status")) ? "已经通过审核" : "申请审核中, 请耐心等待");
        }
        JsonObject rec = old != null ? old : new JsonObject();
        fill(r, rec, true);
        rec.addProperty("user_id", uid);
        rec.addProperty("apply_role", type);
        rec.addProperty("check_status", "0");
        rec.addProperty("apply_time", Store.now());
        if (old == null) {
            st.insert("roles", "id", rec);
        }
        r.msg = "申请已提交, 等待审核";
        return null;
    }

    private void fill(BackendServer.Req r, JsonObject rec, boolean all) {
        String[][] need = {{"username", "请填写姓名"}, {"userphone", "请填写手机号"}, {"id_card", "请填写身份证号"},
                {"service_ids", "请选择服务"}};
        for (String[] n : need) {
            if (all) {
                rec.addProperty(n[0], r.need(n[0], n[1]));
            } else if (r.str(n[0]) != null && !r.str(n[0]).isEmpty()) {
                rec.addProperty(n[0], r.str(n[0]));
            }
        }
        if (!s(rec, "userphone").matches("1\\d{10}")) {
            throw new BackendServer.Fail("请输入正确的手机号");
        }
        if (all || r.str("service_city_ids") != null) {
            rec.addProperty("service_city_ids", r.str("service_city_ids", "1"));
        }
        if (all || r.str("images") != null) {
            rec.add("images", csv(r.str("images", "")));
        }
        if (r.str("address[address]") != null) {
            rec.add("address", UserApi.obj("lat", r.str("address[lat]", ""), "lng", r.str("address[lng]", ""), "address", r.str("address[address]")));
        } else if (r.str("address") != null) {
            String a = r.str("address").replaceAll("^\\{\"?address\"?[=:]\"?", "").replaceAll("\"?}$", "");
            rec.add("address", UserApi.obj("lat", "", "lng", "", "address", a));
        } else if (all) {
            rec.add("address", UserApi.obj("lat", "", "lng", "", "address", ""));
        }
    }

    /** role 1|2: RoleInfo {status apply|waiting|completed, title, applyInfo, statisticData}. */
    private Object roleInfo(BackendServer.Req r) {
        String uid = r.uid();
        String type = r.str("role", "1");
        JsonObject role = role(st, uid, type);
        String status = role == null || "2".equals(s(role, "check_status")) ? "apply"
                : "1".equals(s(role, "check_status")) ? "completed" : "waiting";
        JsonObject o = UserApi.obj("status", status, "title", "apply".equals(status) ? "请先提交申请"
                : "waiting".equals(status) ? "资料审核中, 请耐心等待" : "审核已通过");
        if (role != null) {
            o.add("applyInfo", card(st, role));
        }
        List<JsonObject> taken = st.where("sub_orders", x -> uid.equals(s(x, "take_user_id")));
        java.math.BigDecimal earn = java.math.BigDecimal.ZERO;
        for (JsonObject x : taken) {
            if (Arrays.asList("20", "25").contains(s(x, "status"))) {
                earn = earn.add(Store.money(s(x, "take_price")));
            }
        }
        long complain = taken.stream().filter(x -> "1".equals(s(x, "is_complain"))).count();
        long collects = 0;
        for (JsonObject v : st.where("videos", v -> uid.equals(s(v, "user_id")))) {
            collects += st.where("collects", c -> s(v, "v_id").equals(s(c, "video_id"))).size();
        }
        o.add("statisticData", UserApi.obj("earnMoney", Store.fmt(earn), "takeOrderNum", String.valueOf(taken.size()),
                "complainOrderNum", String.valueOf(complain), "collectNum", String.valueOf(collects),
                "followNum", String.valueOf(st.where("follows", f -> uid.equals(s(f, "user_id"))).size()),
                "fansNum", String.valueOf(st.where("follows", f -> uid.equals(s(f, "author_id"))).size())));
        return o;
    }

    /** apply_role + any of the application fields. */
    private Object updateApplyInfo(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject role = role(st, uid, r.str("apply_role", "1"));
        if (role == null) {
            throw new BackendServer.Fail("还没有提交申请");
        }
        fill(r, role, false);
        r.msg = "修改成功";
        r.fields.put("role", s(role, "apply_role"));
        return roleInfo(r);
    }

    private void needWorker(String uid) {
        if (!approved(st, uid, "1")) {
            throw new BackendServer.Fail("请先申请成为服务者");
        }
    }

    /** Paid grab-mode orders of the worker's services, not the worker's own. */
    private Object grabList(BackendServer.Req r) {
        String uid = r.uid();
        needWorker(uid);
        List<String> ids = Arrays.asList(s(role(st, uid, "1"), "service_ids").split(","));
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("sub_orders", o -> "5".equals(s(o, "status")) && "1".equals(s(o, "order_type"))
                && !"1".equals(s(o, "c_model")) && !uid.equals(s(o, "user_id")) && ids.contains(s(o, "cate_id")));
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(OrderApi.grabItem(st, l.get(i)));
        }
        return r.page(out);
    }

    private void take(JsonObject o, String uid) {
        needWorker(uid);
        synchronized (st) {
            if (!"5".equals(s(o, "status")) || "3".equals(s(o, "order_type"))) {
                throw new BackendServer.Fail("订单已被抢或不可接");
            }
            if (uid.equals(s(o, "user_id"))) {
                throw new BackendServer.Fail("不能接自己的订单");
            }
            o.addProperty("take_user_id", uid);
            o.addProperty("take_time", Store.stamp());
            o.addProperty("status", "10");
        }
    }

    /** id: the worker takes a waiting grab-mode order -> 10; data {order_id} (string). */
    private Object grab(BackendServer.Req r) {
        JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
        if (o == null || "1".equals(s(o, "c_model"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        take(o, r.uid());
        r.msg = "抢单成功";
        return UserApi.obj("order_id", s(o, "id"));
    }

    private JsonObject byCode(BackendServer.Req r) {
        needWorker(r.uid());
        JsonObject o = st.find("sub_orders", "coupon_code", r.need("coupon_code", "请输入券码"));
        if (o == null) {
            throw new BackendServer.Fail("券码无效");
        }
        return o;
    }

    /** status 10 taken, 15 awaiting confirmation (is_complain 0|1), 20 done (20,25), none = all. */
    private Object takeList(BackendServer.Req r) {
        String uid = r.uid();
        String status = r.str("status", "");
        String complain = r.str("is_complain", "");
        List<String> want = status.isEmpty() ? null : "20".equals(status) ? Arrays.asList("20", "25") : Arrays.asList(status);
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("sub_orders", o -> uid.equals(s(o, "take_user_id")) && !"1".equals(s(o, "taker_delete"))
                && (want == null || want.contains(s(o, "status"))) && (complain.isEmpty() || complain.equals(s(o, "is_complain"))));
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(OrderApi.grabItem(st, l.get(i)));
        }
        return r.page(out);
    }

    /** id, answer (comma URLs), answer_desc: the taker reports done -> 15; data {order_id}. */
    private Object finish(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
        if (o == null || !uid.equals(s(o, "take_user_id"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        if (!"10".equals(s(o, "status"))) {
            throw new BackendServer.Fail("订单不在服务中");
        }
        o.add("answer", csv(r.str("answer", "")));
        o.addProperty("answer_desc", r.str("answer_desc", ""));
        o.addProperty("finish_time", Store.stamp());
        o.addProperty("status", "15");
        r.msg = "已提交完成";
        return UserApi.obj("order_id", s(o, "id"));
    }

    /** ShouCangUserBean: the workers who took the caller's orders, with how many. */
    private Object myTakers(BackendServer.Req r) {
        String uid = r.uid();
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject o : st.where("sub_orders", o -> uid.equals(s(o, "user_id")) && !s(o, "take_user_id").isEmpty())) {
            n.merge(s(o, "take_user_id"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : n.entrySet()) {
            JsonObject x = new JsonObject();
            x.add("takeUserInfo", OrderApi.userInfo(st, e.getKey()));
            x.addProperty("takeOrderNum", String.valueOf(e.getValue()));
            out.add(x);
        }
        return r.page(out);
    }
}
