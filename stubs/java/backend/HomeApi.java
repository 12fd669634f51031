/*
 * Backend stand-in, area "home": banners, categories, service items, brands, hot words, search,
 * the home order feeds (life orders, shared orders). Part of backend.BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Store.s;

class HomeApi {
    private final Store st;

    HomeApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("index/screenBanner", false, this::screenBanner);
        srv.post("index/indexCates", false, this::indexCates);
        srv.post("index/topCateDetail", false, this::topCateDetail);
        srv.post("index/cateDetail", false, this::cateDetail);
        srv.post("index/allCates", false, this::allCates);
        srv.post("index/allBrands", false, r -> allBrands(st, null));
        srv.get("index/hotRecKeyword", this::hot);
        srv.post("index/search", false, this::search);
        srv.post("index/lifeOrders", false, this::lifeOrders);
        srv.post("index/shareOrders", false, this::shareOrders);
        srv.post("index/shareOrderInfo", false, r -> {
            JsonObject o = st.find("sub_orders", "id", r.need("id", "缺少订单id"));
            if (o == null || !"1".equals(s(o, "is_share"))) {
                throw new BackendServer.Fail("订单不存在");
            }
            return OrderApi.details(st, o);
        });
    }

    /** ad_location 1 splash, 2 guide pages; limit. */
    private Object screenBanner(BackendServer.Req r) {
        String loc = r.str("ad_location", "1");
        int limit = r.num("limit", 10);
        JsonArray list = new JsonArray();
        for (JsonObject b : st.where("banners", b -> loc.equals(s(b, "ad_location")))) {
            if (list.size() < limit) {
                list.add(b);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    static JsonObject top(Store st, String id) {
        return st.find("cate_tops", "id", id);
    }

    static List<JsonObject> items(Store st, String topId) {
        return st.where("cates", c -> topId.equals(s(c, "pid")));
    }

    /** A service item in the CatesDetails shape (with typeInfo and topCate). */
    static JsonObject cate(Store st, JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject top = top(st, s(c, "pid"));
        JsonObject type = st.find("cate_types", "ctype_id", s(c, "ctype_id"));
        o.addProperty("topid", s(c, "pid"));
        o.addProperty("c_ctype_id", s(c, "ctype_id"));
        o.addProperty("c_model", s(top, "c_model"));
        o.addProperty("img", s(c, "c_remarkimg"));
        o.addProperty("subtitle", s(c, "c_content"));
        o.addProperty("is_use", "1");
        if (type != null) {
            o.add("typeInfo", type.deepCopy());
        }
        if (top != null) {
            JsonObject t = top.deepCopy();
            t.addProperty("pid", "0");
            t.addProperty("topid", s(top, "id"));
            o.add("topCate", t);
        }
        return o;
    }

    /** type study|life|chuangye|C2M: the group's top categories (the app adds the "更多" tile), banners, live counts. */
    private Object indexCates(BackendServer.Req r) {
        String group = r.str("type", "life");
        JsonArray list = new JsonArray();
        JsonArray banners = new JsonArray();
        for (JsonObject t : st.where("cate_tops", t -> group.equals(s(t, "group")))) {
            list.add(UserApi.obj("id", s(t, "id"), "name", s(t, "name"), "img", s(t, "img"), "bannerurl", "", "imgbanner", s(t, "imgbanner")));
            List<JsonObject> its = items(st, s(t, "id"));
            banners.add(UserApi.obj("id", s(t, "id"), "name", s(t, "name"), "img", s(t, "img"),
                    "bannerurl", its.isEmpty() ? "" : s(its.get(0), "id"), "imgbanner", s(t, "imgbanner")));
        }
        String today = Store.now().substring(0, 10);
        List<JsonObject> all = st.where("sub_orders", o -> !"1".equals(s(o, "status")) && !"30".equals(s(o, "status")));
        long cur = all.stream().filter(o -> s(o, "create_time").startsWith(today)).count();
        long active = all.stream().filter(o -> Arrays.asList("5", "10", "15").contains(s(o, "status"))).count();
        List<JsonObject> workers = st.where("roles", x -> "1".equals(s(x, "check_status")));
        long newWorkers = workers.stream().filter(x -> s(x, "apply_time").startsWith(today)).count();
        JsonObject o = new JsonObject();
        o.add("cateList", list);
        o.add("cateBannerList", banners);
        o.add("realTimeData", UserApi.obj("newSupplier", String.valueOf(newWorkers), "curOrderCount", String.valueOf(cur),
                "totalOrderCount", String.valueOf(all.size()), "curServiceCount", String.valueOf(active),
                "involvedIndustryCount", String.valueOf(st.table("cate_tops").size()), "workerCount", String.valueOf(workers.size())));
        return o;
    }

    /** cate_id (top): child = its types, each with child = its items (id, name). */
    private Object topCateDetail(BackendServer.Req r) {
        String id = r.need("cate_id", "缺少cate_id");
        if (top(st, id) == null) {
            throw new BackendServer.Fail("分类不存在");
        }
        JsonArray types = new JsonArray();
        for (JsonObject t : st.where("cate_types", t -> id.equals(s(t, "top_id")))) {
            JsonObject to = t.deepCopy();
            JsonArray child = new JsonArray();
            for (JsonObject c : st.where("cates", c -> s(t, "ctype_id").equals(s(c, "ctype_id")))) {
                child.add(UserApi.obj("id", s(c, "id"), "name", s(c, "name")));
            }
            to.add("child", child);
            types.add(to);
        }
        JsonObject o = top(st, id).deepCopy();
        o.add("child", types);
        return o;
    }

    /** cate_id (item): CatesDetails with the approved workers serving it (takeUsers). */
    private Object cateDetail(BackendServer.Req r) {
        JsonObject c = st.find("cates", "id", r.need("cate_id", "缺少cate_id"));
        if (c == null) {
            throw new BackendServer.Fail("服务不存在");
        }
        JsonObject o = cate(st, c);
        JsonArray takers = new JsonArray();
        for (JsonObject role : WorkerApi.workersFor(st, s(c, "id"))) {
            JsonObject u = OrderApi.userInfo(st, s(role, "user_id"));
            u.add("userInfo", WorkerApi.card(st, role));
            takers.add(u);
        }
        o.add("takeUsers", takers);
        return o;
    }

    /** List of groups, each with categorys = tops, child = types, child = items {id, pid, name, img}. */
    private Object allCates(BackendServer.Req r) {
        String model = r.str("c_model", "");
        String group = r.str("type", "");
        JsonArray out = new JsonArray();
        List<String> groups = new ArrayList<>();
        for (JsonObject t : st.where("cate_tops", t -> true)) {
            if (!groups.contains(s(t, "group"))) {
                groups.add(s(t, "group"));
            }
        }
        for (String g : groups) {
            if (!group.isEmpty() && !group.equals(g)) {
                continue;
            }
            JsonArray tops = new JsonArray();
            for (JsonObject t : st.where("cate_tops", t -> g.equals(s(t, "group")) && (model.isEmpty() || model.equals(s(t, "c_model"))))) {
                JsonArray types = new JsonArray();
                for (JsonObject ty : st.where("cate_types", x -> s(t, "id").equals(s(x, "top_id")))) {
                    JsonArray its = new JsonArray();
                    for (JsonObject c : st.where("cates", c -> s(ty, "ctype_id").equals(s(c, "ctype_id")))) {
                        its.add(UserApi.obj("id", s(c, "id"), "pid", s(c, "pid"), "name", s(c, "name"), "img", s(c, "c_remarkimg")));
                    }
                    JsonObject tyo = UserApi.obj("id", s(ty, "ctype_id"), "name", s(ty, "ctype_name"));
                    tyo.add("child", its);
                    types.add(tyo);
                }
                JsonObject to = UserApi.obj("id", s(t, "id"), "name", s(t, "name"), "img", s(t, "img"));
                to.add("child", types);
                tops.add(to);
            }
            if (tops.size() > 0) {
                JsonObject go = UserApi.obj("type", g);
                go.add("categorys", tops);
                out.add(go);
            }
        }
        return out;
    }

    /** Brand tree: top brands with child brands; ids (comma list) limits the children, null = all. */
    static JsonArray allBrands(Store st, List<String> ids) {
        JsonArray out = new JsonArray();
        for (JsonObject t : st.where("brands", b -> "0".equals(s(b, "brand_pid")))) {
            JsonArray child = new JsonArray();
            boolean topChosen = ids == null || ids.contains(s(t, "brand_id"));
            for (JsonObject c : st.where("brands", b -> s(t, "brand_id").equals(s(b, "brand_pid")))) {
                if (topChosen || ids.contains(s(c, "brand_id"))) {
                    child.add(c.deepCopy());
                }
            }
            if (child.size() > 0) {
                JsonObject o = t.deepCopy();
                o.add("child", child);
                out.add(o);
            }
        }
        return out;
    }

    private Object hot(BackendServer.Req r) {
        JsonObject hot = st.misc("hot").getAsJsonObject();
        JsonArray words = new JsonArray();
        for (JsonElement id : hot.getAsJsonArray("cate_ids")) {
            JsonObject c = st.find("cates", "id", id.getAsString());
            if (c != null) {
                words.add(UserApi.obj("id", s(c, "id"), "pid", s(c, "pid"), "name", s(c, "name")));
            }
        }
        JsonObject o = new JsonObject();
        o.add("hotKeyword", words);
        o.addProperty("recKeyword", s(hot, "recKeyword"));
        return o;
    }

    /** keyword: matching service items, shared orders and videos. */
    private Object search(BackendServer.Req r) {
        String k = r.need("keyword", "请输入搜索内容");
        JsonArray cates = new JsonArray();
        for (JsonObject c : st.where("cates", c -> s(c, "name").contains(k) || s(c, "c_content").contains(k)
                || s(top(st, s(c, "pid")), "name").contains(k))) {
            JsonObject full = cate(st, c);
            JsonObject o = UserApi.obj("id", s(c, "id"), "name", s(c, "name"), "img", s(full, "img"));
            o.add("topCate", full.get("topCate"));
            cates.add(o);
        }
        JsonArray shares = new JsonArray();
        for (JsonObject o : st.where("sub_orders", o -> "1".equals(s(o, "is_share"))
                && inCity(r, o) && (s(o.getAsJsonObject("product_details"), "name").contains(k) || s(o, "content").contains(k)))) {
            shares.add(OrderApi.grabItem(st, o));
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : st.where("videos", v -> !"1".equals(s(v, "is_delete")) && (s(v, "v_name").contains(k) || s(v, "v_introduce").contains(k)))) {
            videos.add(MediaApi.videoItem(st, v));
        }
        JsonObject o = new JsonObject();
        o.add("categories", r.page(cates));
        o.add("shareOrders", r.page(shares));
        o.add("videoes", r.page(videos));
        return o;
    }

    /** An order placed in the request's city_id (orders without a city, and requests without one, match any). */
    private static boolean inCity(BackendServer.Req r, JsonObject o) {
        String city = r.str("city_id", "");
        return city.isEmpty() || s(o, "service_city_id").isEmpty() || city.equals(s(o, "service_city_id"));
    }

    /** The latest paid service orders of every user (home feed), newest first. */
    private Object lifeOrders(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("sub_orders", o -> !"3".equals(s(o, "order_type")) && inCity(r, o)
                && Arrays.asList("5", "10", "15", "20", "25").contains(s(o, "status")));
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(OrderApi.details(st, l.get(i)));
        }
        return r.page(out);
    }

    /** Shared (课堂) orders, service_ids = comma list of item ids to keep (empty = all). */
    private Object shareOrders(BackendServer.Req r) {
        List<String> ids = Arrays.asList(r.str("service_ids", "").split(","));
        boolean all = r.str("service_ids", "").isEmpty();
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("sub_orders", o -> "1".equals(s(o, "is_share")) && inCity(r, o) && (all || ids.contains(s(o, "cate_id"))));
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(OrderApi.grabItem(st, l.get(i)));
        }
        return r.page(out);
    }
}
