/*
 * Backend stand-in, area "ordering": addresses, coupons, creating orders, paying, the buyer's
 * order list and its status moves. Part of backend.BackendServer.
 * Sub-order status codes: 1 待支付, 5 待接单, 10 已接单, 15 待确认 (有异议 in the taker's list while is_complain=1),
 * 20 已完成, 25 已评价, 30 已取消. order_type: 1 service, 2 bought shared order (课堂), 3 goods.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Store.s;

class OrderApi {
    private final Store st;
    /** user_id -> time of the last right pay password (a balance payment needs one). */
    private final Map<String, Long> payPwdOk = new ConcurrentHashMap<>();

    OrderApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("center/getUserAddressList", true, this::addresses);
        srv.post("center/createUserAddress", true, r -> saveAddress(r, null));
        srv.post("center/updateUserAddress", true, r -> saveAddress(r, myAddress(r)));
        srv.post("center/deleteUserAddress", true, r -> {
            myAddress(r).addProperty("is_delete", "1");
            r.msg = "删除成功";
            return null;
        });
        srv.post("center/couponList", false, this::couponTypes);
        srv.post("center/receiveCoupon", true, this::receiveCoupon);
        srv.post("center/myCouponList", true, r -> r.page(coupons(r.uid(), null, null)));
        srv.post("center/validateServiceCoupon", true, r ->
                r.page(coupons(r.uid(), r.need("id", "缺少服务id"), Store.money(r.str("sales_price", "0")))));
        srv.post("center/couponBanner", true, r -> st.table("coupon_banners"));
        srv.post("order/geneOrder", true, this::geneOrder);
        srv.post("order/geneOrderByShare", true, this::geneOrderByShare);
        srv.post("order/geneOrderByVideo", true, this::geneOrderByVideo);
        srv.post("pay/index", true, this::pay);
        srv.post("order/subOrderList", true, this::subOrderList);
        srv.post("order/subOrderInfo", true, r -> details(st, visible(r)));
        srv.post("order/cancelSubOrder", true, this::cancel);
        srv.post("order/completeSubOrder", true, this::complete);
        srv.post("order/complainSubOrder", true, this::complain);
        srv.post("order/cancelComplainSubOrder", true, r -> {
            JsonObject o = mine(r);
            if (!"1".equals(s(o, "is_complain"))) {
                throw new BackendServer.Fail("该订单没有申诉");
            }
            o.addProperty("is_complain", "0");
            o.addProperty("solve", "用户撤销申诉");
            o.addProperty("solve_time", Store.stamp());
            r.msg = "已撤销申诉";
            return null;
        });
        srv.post("order/deleteSubOrder", true, this::delete);
        srv.post("order/commentSubOrder", true, this::comment);
        srv.post("order/subOrderComment", true, r -> {
            JsonObject o = visible(r);
            if (!o.has("comment")) {
                throw new BackendServer.Fail("该订单还没有评价");
            }
            return o.get("comment");
        });
        srv.post("order/shareSubOrder", true, r -> {
            JsonObject o = mine(r);
            if (!Arrays.asList("20", "25").contains(s(o, "status")) || !"1".equals(s(o, "order_type"))) {
                throw new BackendServer.Fail("完成的服务订单才能分享");
            }
            o.addProperty("is_share", "1");
            o.addProperty("share_time", Store.stamp());
            r.msg = "分享成功";
            return null;
        });
        srv.post("center/validatePayPwd", true, r -> {
            JsonObject u = r.user();
            if (s(u, "pay_pwd").isEmpty()) {
                throw new BackendServer.Fail("请先设置支付密码");
            }
            if (!s(u, "pay_pwd").equals(r.str("pay_pwd"))) {
                throw new BackendServer.Fail("支付密码错误");
            }
            payPwdOk.put(s(u, "user_id"), Store.millis());
            return new JsonObject();
        });
    }

    // ---------------------------------------------------------------- views

    static String statusTitle(JsonObject o) {
        switch (s(o, "status")) {
            case "1": return "待支付";
            case "5": return "3".equals(s(o, "order_type")) ? "待发货" : "待接单";
            case "10": return "3".equals(s(o, "order_type")) ? "已发货" : "已接单";
            case "15": return "待确认";
            case "20": return "已完成";
            case "25": return "已评价";
            default: return "已取消";
        }
    }

    /** TakeUserInfo of a user (null-safe: empty object for none). */
    static JsonObject userInfo(Store st, String uid) {
        JsonObject u = st.user(uid);
        JsonObject o = new JsonObject();
        if (u == null) {
            return o;
        }
        for (String k : new String[]{"user_id", "us_account", "nike", "wechat_headimgurl", "wechat_name", "signature", "show_id", "email", "address"}) {
            o.addProperty(k, s(u, k));
        }
        return o;
    }

    private static JsonArray list(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k).deepCopy() : new JsonArray();
    }

    private static String first(JsonArray a) {
        return a.size() > 0 ? a.get(0).getAsString() : "";
    }

    /** OrderDetailsBean (also LifeOrderBean.ListBean). */
    static JsonObject details(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("comment");
        d.remove("express");
        d.addProperty("statusTitle", statusTitle(o));
        JsonObject pd = o.getAsJsonObject("product_details").deepCopy();
        pd.addProperty("imgs", first(list(o, "imgs")).isEmpty() ? s(o, "product_icon") : first(list(o, "imgs")));
        d.add("product_details", pd);
        d.add("userInfo", userInfo(st, s(o, "user_id")));
        // a bought note (order_type 2) shows the taker of the order it copies
        JsonObject taker = o.has("share_from_id") ? st.find("sub_orders", "id", s(o, "share_from_id")) : o;
        d.add("takeUserInfo", s(taker, "take_user_id").isEmpty() ? null : userInfo(st, s(taker, "take_user_id")));
        JsonArray filter = new JsonArray();
        if ("5".equals(s(o, "status")) && !"3".equals(s(o, "order_type"))) {
            for (JsonObject role : WorkerApi.workersFor(st, s(o, "cate_id"))) {
                JsonObject f = userInfo(st, s(role, "user_id"));
                f.add("userInfo", WorkerApi.card(st, role));
                filter.add(f);
            }
        }
        d.add("filterTakeUsers", filter);
        JsonArray coupons = new JsonArray();
        if (!s(o, "coupon_code").isEmpty()) {
            coupons.add(s(o, "coupon_code"));
        }
        d.add("coupons", coupons);
        boolean exp = o.has("express");
        d.addProperty("isExpressed", exp);
        d.addProperty("is_expressed", exp);
        if (exp) {
            d.add("expressInfo", o.get("express"));
        }
        return d;
    }

    /** SaleOrderListBean.ListBean: userInfo is the other side (taker, else the buyer). */
    static JsonObject saleItem(Store st, JsonObject o) {
        JsonObject d = details(st, o);
        d.remove("filterTakeUsers");
        String other = s(o, "take_user_id").isEmpty() ? s(o, "3".equals(s(o, "order_type")) ? "seller_id" : "user_id") : s(o, "take_user_id");
        d.add("userInfo", userInfo(st, other));
        return d;
    }

    /** GrabOrderListBean.ListBean: imgs a list, userInfo the buyer; a complained order reads 有异议 to its taker. */
    static JsonObject grabItem(Store st, JsonObject o) {
        JsonObject d = details(st, o);
        if ("15".equals(s(o, "status")) && "1".equals(s(o, "is_complain"))) {
            d.addProperty("statusTitle", "有异议");
        }
        d.remove("filterTakeUsers");
        d.add("imgs", list(o, "imgs"));
        return d;
    }

    // ---------------------------------------------------------------- addresses

    private Object addresses(BackendServer.Req r) {
        String uid = r.uid();
        JsonArray l = new JsonArray();
        for (JsonObject a : st.where("addresses", a -> uid.equals(s(a, "user_id")) && !"1".equals(s(a, "is_delete")))) {
            JsonObject c = a.deepCopy();
            c.addProperty("phone", s(a, "userphone"));
            l.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("list", l);
        return o;
    }

    private JsonObject myAddress(BackendServer.Req r) {
        JsonObject a = st.find("addresses", "id", r.str("address_id", ""));
        if (a == null || !r.uid().equals(s(a, "user_id")) || "1".equals(s(a, "is_delete"))) {
            throw new BackendServer.Fail("地址不存在");
        }
        return a;
    }

    /** username, userphone, province, city, region, address, is_default ("1"). */
    private Object saveAddress(BackendServer.Req r, JsonObject a) {
        String uid = r.uid();
        JsonObject rec = a != null ? a : new JsonObject();
        for (String k : new String[]{"username", "userphone", "province", "city", "region", "address"}) {
            String v = r.str(k, a == null ? null : s(a, k));
            if (v == null || v.trim().isEmpty()) {
                throw new BackendServer.Fail("请填写完整的地址信息");
            }
            rec.addProperty(k, v.trim());
        }
        if (!s(rec, "userphone").matches("1\\d{10}")) {
            throw new BackendServer.Fail("请输入正确的手机号");
        }
        boolean def = "1".equals(r.str("is_default", a == null ? "0" : s(a, "is_default")));
        if (def) {
            for (JsonObject o : st.where("addresses", x -> uid.equals(s(x, "user_id")))) {
                o.addProperty("is_default", "0");
            }
        }
        rec.addProperty("is_default", def ? "1" : "0");
        if (a == null) {
            rec.addProperty("user_id", uid);
            rec.addProperty("is_delete", "0");
            rec.addProperty("create_time", Store.now());
            st.insert("addresses", "id", rec);
        }
        r.msg = "保存成功";
        return UserApi.obj("id", s(rec, "id"));
    }

    // ---------------------------------------------------------------- coupons

    private JsonObject couponType(String typeId) {
        return st.find("coupon_types", "type_id", typeId);
    }

    /** CouponListBean.ListBean of a coupon type, with the user's coupon fields when given. */
    private JsonObject couponView(JsonObject t, JsonObject c) {
        JsonObject o = t.deepCopy();
        String links = s(t, "link_ids");
        JsonObject cate = links.isEmpty() ? null : st.find("cates", "id", links.split(",")[0]);
        o.addProperty("type", cate == null ? "1" : s(cate, "pid"));
        o.addProperty("coupon_type_id", s(t, "type_id"));
        o.addProperty("receive_count", String.valueOf(st.where("coupons", x -> s(t, "type_id").equals(s(x, "type_id"))).size()));
        o.addProperty("use_range_title", "0".equals(s(t, "use_range")) ? "全场通用" : "限指定服务");
        o.addProperty("validate_title", s(t, "validate") + "天");
        o.addProperty("price_title", "满" + s(t, "min_price") + "减" + s(t, "price"));
        if (c != null) {
            for (String k : new String[]{"coupon_id", "unique", "user_id", "is_use", "add_time", "use_time", "validate_time"}) {
                o.addProperty(k, s(c, k));
            }
            boolean out = s(c, "validate_time").compareTo(Store.now()) < 0;
            o.addProperty("is_outdate", out ? "1" : "0");
            o.addProperty("status", "1".equals(s(c, "is_use")) ? "1" : out ? "2" : "0");
            o.addProperty("start_date", s(c, "add_time").substring(0, 10));
            o.addProperty("end_date", s(c, "validate_time").substring(0, 10));
        }
        return o;
    }

    /** Types one may receive (ctype_index filter); received ones left out for a logged-in caller. */
    private Object couponTypes(BackendServer.Req r) {
        JsonObject u = r.userOrNull();
        String idx = r.str("ctype_index", "");
        JsonArray l = new JsonArray();
        for (JsonObject t : st.where("coupon_types", t -> "1".equals(s(t, "ctype_status")) && (idx.isEmpty() || idx.equals(s(t, "ctype_index"))))) {
            boolean has = u != null && !st.where("coupons", c -> s(u, "user_id").equals(s(c, "user_id")) && s(t, "type_id").equals(s(c, "type_id"))).isEmpty();
            if (!has) {
                l.add(couponView(t, null));
            }
        }
        return r.page(l);
    }

    private Object receiveCoupon(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject t = couponType(r.need("type_id", "缺少type_id"));
        if (t == null) {
            throw new BackendServer.Fail("优惠券不存在");
        }
        synchronized (st) {
            if (!st.where("coupons", c -> uid.equals(s(c, "user_id")) && s(t, "type_id").equals(s(c, "type_id"))).isEmpty()) {
                throw new BackendServer.Fail("已经领取过了");
            }
            if (st.where("coupons", c -> s(t, "type_id").equals(s(c, "type_id"))).size() >= Integer.parseInt(s(t, "all_count"))) {
                throw new BackendServer.Fail("优惠券已领完");
            }
            st.insert("coupons", "coupon_id", UserApi.obj("user_id", uid, "type_id", s(t, "type_id"), "unique", "C" + st.randomDigits(7),
                    "is_use", "0", "add_time", Store.now(), "validate_time", Store.later(Integer.parseInt(s(t, "validate"))), "use_time", ""));
        }
        r.msg = "领取成功";
        return null;
    }

    private boolean usable(JsonObject c, JsonObject t, String cateId, BigDecimal price) {
        return "0".equals(s(c, "is_use")) && s(c, "validate_time").compareTo(Store.now()) >= 0
                && (cateId == null || "0".equals(s(t, "use_range")) || Arrays.asList(s(t, "link_ids").split(",")).contains(cateId))
                && (price == null || price.compareTo(Store.money(s(t, "min_price"))) >= 0);
    }

    /** The user's coupons; with cateId/price only those usable for that item at that price. */
    private JsonArray coupons(String uid, String cateId, BigDecimal price) {
        JsonArray l = new JsonArray();
        for (JsonObject c : st.where("coupons", c -> uid.equals(s(c, "user_id")))) {
            JsonObject t = couponType(s(c, "type_id"));
            if (t != null && (cateId == null || usable(c, t, cateId, price))) {
                l.add(couponView(t, c));
            }
        }
        return l;
    }

    // ---------------------------------------------------------------- creating orders

    private JsonObject receiver(BackendServer.Req r, boolean needed) {
        String id = r.str("address_id", "");
        if (id.isEmpty() || "0".equals(id)) {
            if (needed) {
                throw new BackendServer.Fail("请选择收货地址");
            }
            return null;
        }
        return myAddress(r).deepCopy();
    }

    private JsonObject newSub(String uid, String orderType, JsonObject cate, BigDecimal price) {
        JsonObject o = UserApi.obj("user_id", uid, "order_type", orderType, "order_no", "S" + Store.millis() + st.randomDigits(3),
                "status", "1", "is_delete", "0", "taker_delete", "0", "seller_delete", "0", "create_time", Store.now(),
                "pay_time", "", "pay_type", "", "take_user_id", "", "take_time", "", "finish_time", "", "complete_time", "",
                "is_complain", "0", "complain", "", "complain_time", "", "solve", "", "solve_time", "", "is_share", "0",
                "share_time", "", "coupon_id", "", "coupon_price", "0.00", "coupon_code", "", "content", "", "remark", "",
                "answer_desc", "", "belongmode", "", "c_pass", "", "sales_price", Store.fmt(price), "pay_price", Store.fmt(price));
        o.add("imgs", new JsonArray());
        o.add("answer", new JsonArray());
        if (cate != null) {
            JsonObject c = HomeApi.cate(st, cate);
            o.addProperty("cate_id", s(cate, "id"));
            o.addProperty("c_model", s(c, "c_model"));
            o.addProperty("c_address", s(cate, "c_address"));
            o.addProperty("c_longtime", s(cate, "c_longtime"));
            o.addProperty("product_icon", s(c, "img"));
            BigDecimal rebate = Store.money(s(cate, "rebate"));
            o.addProperty("take_price", Store.fmt(price.subtract(rebate).max(BigDecimal.ZERO)));
            JsonObject pd = UserApi.obj("cate_id", s(cate, "id"), "name", s(cate, "name"), "sales_price", Store.fmt(price),
                    "c_model", s(c, "c_model"), "c_address", s(cate, "c_address"), "c_longtime", s(cate, "c_longtime"),
                    "c_studyprice", s(cate, "c_studyprice"), "rebate", s(cate, "rebate"), "content", "", "imgs", s(c, "img"),
                    "belongMode", "", "c_pass", "", "service_city_id", "");
            pd.addProperty("number", 1);
            o.add("product_details", pd);
        }
        return o;
    }

    private JsonObject newBig(String uid, List<JsonObject> subs, JsonObject receiver) {
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        for (JsonObject s : subs) {
            sum = sum.add(Store.money(s(s, "pay_price")));
        }
        JsonObject big = UserApi.obj("user_id", uid, "pay_price", Store.fmt(sum), "status", "1", "create_time", Store.now());
        synchronized (st) {
            st.insert("orders", "order_id", big);
            for (JsonObject s : subs) {
                s.addProperty("order_id", s(big, "order_id"));
                if (receiver != null) {
                    s.add("receiver", receiver);
                }
                st.insert("sub_orders", "id", s);
                ids.add(s(s, "id"));
            }
        }
        big.add("sub_ids", ids);
        return UserApi.obj("big_order_id", s(big, "order_id"), "pay_price", Store.fmt(sum));
    }

    /** address_id + services[i][cate_id|imgs|content|address][lat|lng|address]|remark|coupon_id]. */
    private Object geneOrder(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject receiver = receiver(r, false);
        List<JsonObject> subs = new ArrayList<>();
        List<JsonObject> usedCoupons = new ArrayList<>();
        for (int i = 0; r.str("services[" + i + "][cate_id]") != null; i++) {
            String p = "services[" + i + "]";
            JsonObject cate = st.find("cates", "id", r.str(p + "[cate_id]"));
            if (cate == null) {
                throw new BackendServer.Fail("服务不存在");
            }
            BigDecimal price = Store.money(s(cate, "c_price"));
            JsonObject o = newSub(uid, "1", cate, price);
            o.addProperty("service_city_id", r.str("city_id", ""));
            o.add("imgs", WorkerApi.csv(r.str(p + "[imgs]", "")));
            o.addProperty("content", r.str(p + "[content]", ""));
            o.addProperty("remark", r.str(p + "[remark]", ""));
            JsonObject addr = UserApi.obj("lat", r.str(p + "[address][lat]", ""), "lng", r.str(p + "[address][lng]", ""),
                    "address", r.str(p + "[address][address]", ""));
            o.getAsJsonObject("product_details").add("address", addr);
            o.getAsJsonObject("product_details").addProperty("content", s(o, "content"));
            o.add("from_address", addr);
            String cid = r.str(p + "[coupon_id]", "");
            if (!cid.isEmpty()) {
                JsonObject c = st.find("coupons", "coupon_id", cid);
                JsonObject t = c == null ? null : couponType(s(c, "type_id"));
                if (c == null || !uid.equals(s(c, "user_id")) || usedCoupons.contains(c) || !usable(c, t, s(cate, "id"), price)) {
                    throw new BackendServer.Fail("优惠券不可用");
                }
                usedCoupons.add(c);
                BigDecimal off = Store.money(s(t, "price")).min(price);
                o.addProperty("coupon_id", cid);
                o.addProperty("coupon_price", Store.fmt(off));
                o.addProperty("pay_price", Store.fmt(price.subtract(off)));
            }
            subs.add(o);
        }
        if (subs.isEmpty()) {
            throw new BackendServer.Fail("请选择服务");
        }
        for (JsonObject c : usedCoupons) {
            c.addProperty("is_use", "1");
            c.addProperty("use_time", Store.now());
        }
        r.msg = "下单成功";
        return newBig(uid, subs, receiver);
    }

    /** sub_order_id of a shared order: buy its content at the item's study price. */
    private Object geneOrderByShare(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject src = st.find("sub_orders", "id", r.need("sub_order_id", "缺少订单id"));
        if (src == null || !"1".equals(s(src, "is_share"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        if (uid.equals(s(src, "user_id"))) {
            throw new BackendServer.Fail("不能购买自己分享的订单");
        }
        JsonObject cate = st.find("cates", "id", s(src, "cate_id"));
        JsonObject o = newSub(uid, "2", cate, Store.money(s(cate, "c_studyprice")));
        o.addProperty("share_from_id", s(src, "id"));
        o.addProperty("content", s(src, "content"));
        o.add("imgs", list(src, "imgs"));
        o.add("answer", list(src, "answer"));
        o.addProperty("answer_desc", s(src, "answer_desc"));
        o.addProperty("take_time", s(src, "take_time"));
        o.getAsJsonObject("product_details").add("address", src.getAsJsonObject("product_details").get("address"));
        List<JsonObject> subs = new ArrayList<>();
        subs.add(o);
        return newBig(uid, subs, null);
    }

    /** goods_id + number (default 1) + address_id: a goods order to the goods' owner. */
    private Object geneOrderByVideo(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject g = st.find("goods", "goods_id", r.need("goods_id", "缺少商品id"));
        if (g == null || "1".equals(s(g, "is_delete"))) {
            throw new BackendServer.Fail("商品不存在");
        }
        int n = Math.max(1, r.num("number", 1));
        JsonObject receiver = receiver(r, true);
        synchronized (st) {
            int stock = Integer.parseInt(s(g, "stock"));
            if (stock < n) {
                throw new BackendServer.Fail("库存不足");
            }
            g.addProperty("stock", String.valueOf(stock - n));
        }
        BigDecimal price = Store.money(s(g, "sales_price")).multiply(new BigDecimal(n));
        JsonObject o = newSub(uid, "3", null, price);
        o.addProperty("goods_id", s(g, "goods_id"));
        o.addProperty("seller_id", s(g, "user_id"));
        o.addProperty("c_model", "0");
        o.addProperty("product_icon", s(g, "banner"));
        o.addProperty("take_price", Store.fmt(price));
        JsonObject pd = UserApi.obj("name", s(g, "title"), "sales_price", s(g, "sales_price"), "imgs", s(g, "banner"),
                "content", s(g, "content"), "cate_id", "", "c_model", "0");
        pd.addProperty("number", n);
        o.add("product_details", pd);
        JsonArray imgs = new JsonArray();
        imgs.add(s(g, "banner"));
        o.add("imgs", imgs);
        List<JsonObject> subs = new ArrayList<>();
        subs.add(o);
        r.msg = "下单成功";
        return newBig(uid, subs, receiver);
    }

    // ---------------------------------------------------------------- paying

    /** order_id + order_type big|sub + pay_type 1 Alipay, 2 WeChat (parameters only, stays unpaid), 3 balance. */
    private Object pay(BackendServer.Req r) {
        JsonObject u = r.user();
        String uid = s(u, "user_id");
        String id = r.need("order_id", "缺少订单id");
        List<JsonObject> subs = "big".equals(r.str("order_type"))
                ? st.where("sub_orders", o -> id.equals(s(o, "order_id")) && uid.equals(s(o, "user_id")))
                : st.where("sub_orders", o -> id.equals(s(o, "id")) && uid.equals(s(o, "user_id")));
        if (subs.isEmpty()) {
            throw new BackendServer.Fail("订单不存在");
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : subs) {
            if (!"1".equals(s(o, "status"))) {
                throw new BackendServer.Fail("订单状态不是待支付");
            }
            sum = sum.add(Store.money(s(o, "pay_price")));
        }
        String type = r.str("pay_type", "");
        if ("1".equals(type)) {
            String outNo = "P" + Store.millis() + st.randomDigits(4);
            String biz = "{\"out_trade_no\":\"" + outNo + "\",\"total_amount\":\"" + Store.fmt(sum) + "\",\"subject\":\"订单支付\"}";
            // The sign here is random hex from st.randomHex, not a signature computed over the
            // other parameters the way Alipay's app payment string carries one, so Alipay itself
            // would not accept this string. Neither this branch nor the WeChat one below marks the
            // sub-orders paid; only the balance path calls markPaid.
            return UserApi.obj("sign", "app_id=" + BackendServer.APPID + "&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + biz + "&sign=" + st.randomHex(16));
        }
        if ("2".equals(type)) {
            // As with Alipay above, the sign is random uppercase hex rather than the signature
            // WeChat Pay computes over these fields with the merchant key, so a real WeChat
            // payment request built from it would be refused.
            return UserApi.obj("appid", BackendServer.WX_APPID, "partnerid", "1900000000", "prepayid", "wx" + st.randomHex(12),
                    "noncestr", st.randomHex(8), "timestamp", String.valueOf(Store.millis() / 1000),
                    "package", "Sign=WXPay", "sign", st.randomHex(16).toUpperCase());
        }
        if (!"3".equals(type)) {
            throw new BackendServer.Fail("不支持的支付方式");
        }
        Long ok = payPwdOk.remove(uid);
        if (ok == null || Store.millis() - ok > 600000) {
            throw new BackendServer.Fail("请先验证支付密码");
        }
        synchronized (st) {
            if (st.balance(uid).compareTo(sum) < 0) {
                throw new BackendServer.Fail("余额不足");
            }
            st.addMoney(u, "balance", sum.negate(), "3", "订单支付");
            st.markPaid(subs, "3");
        }
        r.msg = "支付成功";
        return UserApi.obj("pay_price", Store.fmt(sum));
    }

    // ---------------------------------------------------------------- buyer's orders

    /** status 1 unpaid, 5 in progress (5,10), 10 cancelled, 15 awaiting confirmation, 20 done (20,25); order_type list. */
    private Object subOrderList(BackendServer.Req r) {
        String uid = r.uid();
        String status = r.str("status", "");
        List<String> want = status.isEmpty() ? null : "5".equals(status) ? Arrays.asList("5", "10")
                : "10".equals(status) ? Arrays.asList("30") : "20".equals(status) ? Arrays.asList("20", "25") : Arrays.asList(status);
        List<String> types = Arrays.asList(r.str("order_type", "1,2,3").split(","));
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("sub_orders", o -> uid.equals(s(o, "user_id")) && !"1".equals(s(o, "is_delete"))
                && (want == null || want.contains(s(o, "status"))) && types.contains(s(o, "order_type")));
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(saleItem(st, l.get(i)));
        }
        return r.page(out);
    }

    /** A sub-order the caller may see: buyer, taker, seller, or any approved worker while it waits. */
    private JsonObject visible(BackendServer.Req r) {
        String uid = r.uid();
        JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
        if (o == null || !(uid.equals(s(o, "user_id")) || uid.equals(s(o, "take_user_id")) || uid.equals(s(o, "seller_id"))
                || "1".equals(s(o, "is_share")) || ("5".equals(s(o, "status")) && WorkerApi.approved(st, uid, "1")))) {
            throw new BackendServer.Fail("订单不存在");
        }
        return o;
    }

    /** The caller's own (bought) sub-order. */
    private JsonObject mine(BackendServer.Req r) {
        JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
        if (o == null || !r.uid().equals(s(o, "user_id"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        return o;
    }

    private void refundCoupon(JsonObject o) {
        JsonObject c = st.find("coupons", "coupon_id", s(o, "coupon_id"));
        if (c != null) {
            c.addProperty("is_use", "0");
            c.addProperty("use_time", "");
        }
    }

    /** Unpaid or not yet taken: cancelled, a paid one refunded to the balance. */
    private Object cancel(BackendServer.Req r) {
        JsonObject o = mine(r);
        synchronized (st) {
            String stt = s(o, "status");
            if (!"1".equals(stt) && !"5".equals(stt)) {
                throw new BackendServer.Fail("已接单的订单不能取消");
            }
            if ("5".equals(stt)) {
                st.addMoney(st.user(s(o, "user_id")), "balance", Store.money(s(o, "pay_price")), "3", "订单退款");
            }
            refundCoupon(o);
            o.addProperty("status", "30");
        }
        r.msg = "订单已取消";
        return null;
    }

    /** Buyer confirms: 15 (no complaint) or a shipped goods order -> 20; the taker/seller is paid. */
    private Object complete(BackendServer.Req r) {
        JsonObject o = mine(r);
        synchronized (st) {
            boolean goods = "3".equals(s(o, "order_type"));
            if (!(goods ? "10".equals(s(o, "status")) : "15".equals(s(o, "status")))) {
                throw new BackendServer.Fail(goods ? "商品还未发货" : "服务者还未完成");
            }
            if ("1".equals(s(o, "is_complain"))) {
                throw new BackendServer.Fail("申诉处理中, 不能确认");
            }
            o.addProperty("status", "20");
            o.addProperty("complete_time", Store.stamp());
            if (goods) {
                st.addMoney(st.user(s(o, "seller_id")), "goods_income", Store.money(s(o, "take_price")), "2", "带货收益");
            } else {
                st.addMoney(st.user(s(o, "take_user_id")), "balance", Store.money(s(o, "take_price")), "3", "接单收入");
            }
        }
        r.msg = "已确认完成";
        return null;
    }

    /** content: a complaint on a taken / awaiting order (buyer, or the taker) -> is_complain 1. */
    private Object complain(BackendServer.Req r) {
        JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
        if (o == null || !(r.uid().equals(s(o, "user_id")) || r.uid().equals(s(o, "take_user_id")))) {
            throw new BackendServer.Fail("订单不存在");
        }
        if (!Arrays.asList("10", "15").contains(s(o, "status"))) {
            throw new BackendServer.Fail("当前订单不能申诉");
        }
        o.addProperty("is_complain", "1");
        o.addProperty("complain", r.need("content", "请填写申诉内容"));
        o.addProperty("complain_time", Store.stamp());
        o.addProperty("solve", "");
        o.addProperty("solve_time", "");
        if ("10".equals(s(o, "status"))) {
            o.addProperty("status", "15");
            o.addProperty("finish_time", Store.stamp()); // the app reads it for every 15
        }
        r.msg = "申诉已提交";
        return null;
    }

    /** Hides a finished/cancelled/unpaid order from the buyer (or the taker, or the seller by big order id). */
    private Object delete(BackendServer.Req r) {
        String uid = r.uid();
        String id = r.need("id", "缺少订单id");
        JsonObject o = st.find("sub_orders", "id", id);
        String flag;
        if (o != null && uid.equals(s(o, "user_id"))) {
            flag = "is_delete";
        } else if (o != null && uid.equals(s(o, "take_user_id"))) {
            flag = "taker_delete";
        } else {
            List<JsonObject> l = st.where("sub_orders", x -> id.equals(s(x, "order_id")) && uid.equals(s(x, "seller_id")));
            if (l.isEmpty()) {
                throw new BackendServer.Fail("订单不存在");
            }
            o = l.get(0);
            flag = "seller_delete";
        }
        if (!Arrays.asList("1", "20", "25", "30").contains(s(o, "status"))) {
            throw new BackendServer.Fail("进行中的订单不能删除");
        }
        if ("1".equals(s(o, "status"))) {
            refundCoupon(o);
            o.addProperty("status", "30");
        }
        o.addProperty(flag, "1");
        r.msg = "删除成功";
        return null;
    }

    /** content + total/process/speed/attitude/efficiency_star on a done order -> 25. */
    private Object comment(BackendServer.Req r) {
        JsonObject o = mine(r);
        if (!"20".equals(s(o, "status"))) {
            throw new BackendServer.Fail("订单完成后才能评价");
        }
        JsonObject c = UserApi.obj("title", r.str("title", ""), "content", r.str("content", ""), "create_time", Store.now());
        for (String k : new String[]{"total_star", "process_star", "speed_star", "attitude_star", "efficiency_star"}) {
            int v = r.num(k, 5);
            if (v < 1 || v > 5) {
                throw new BackendServer.Fail("评分须为1到5星");
            }
            c.addProperty(k, String.valueOf(v));
        }
        o.add("comment", c);
        o.addProperty("status", "25");
        r.msg = "评价成功";
        return null;
    }
}
