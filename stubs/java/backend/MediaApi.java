/*
 * Backend stand-in, area "videos and goods": uploads (Base64 form fields, served back under
 * /files/), short videos with likes, collects, follows and replies, fans, goods of a video author,
 * the author's goods orders and shipping. Part of backend.BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static backend.Store.s;

class MediaApi {
    private final Store st;

    MediaApi(BackendServer srv, Store st) {
        this.st = st;
        srv.post("center/uploadImg", true, r -> upload(r, "base64_img", null));
        srv.post("center/uploadVideo", true, r -> upload(r, "base64_video", r.str("mime_type", "mp4")));
        srv.post("index/videoList", false, this::videoList);
        srv.post("index/videoInfo", false, r -> videoDetails(st, video(r.need("id", "缺少视频id")), r.str("user_id", ""), true));
        srv.post("index/addVideoViewCount", false, r -> {
            JsonObject v = video(r.need("id", "缺少视频id"));
            synchronized (st) {
                v.addProperty("view_count", String.valueOf(Integer.parseInt(s(v, "view_count")) + 1));
            }
            return null;
        });
        srv.post("index/replyVideoList", false, this::replies);
        srv.post("center/replyVideo", true, r -> {
            JsonObject v = video(r.need("video_id", "缺少视频id"));
            st.insert("replies", "id", UserApi.obj("video_id", s(v, "v_id"), "user_id", r.uid(),
                    "content", r.need("content", "请输入评论内容"), "create_time", Store.now()));
            r.msg = "评论成功";
            return null;
        });
        srv.post("center/likeVideo", true, r -> toggle(r, "likes", "video_id", video(r.need("video_id", "缺少视频id")), "点赞"));
        srv.post("center/collectVideo", true, r -> toggle(r, "collects", "video_id", video(r.need("id", "缺少视频id")), "收藏"));
        srv.post("center/followAuthor", true, r -> {
            JsonObject a = st.user(r.need("author_id", "缺少作者id"));
            if (a == null) {
                throw new BackendServer.Fail("用户不存在");
            }
            if (r.uid().equals(s(a, "user_id"))) {
                throw new BackendServer.Fail("不能关注自己");
            }
            return toggle(r, "follows", "author_id", UserApi.obj("v_id", s(a, "user_id")), "关注");
        });
        srv.post("center/myVideoList", true, r -> {
            String uid = r.uid();
            return r.page(newestFirst(st.where("videos", v -> uid.equals(s(v, "user_id")) && !"1".equals(s(v, "is_delete"))), true));
        });
        srv.post("center/myVideoInfo", true, r -> {
            JsonObject v = video(r.need("id", "缺少视频id"));
            if (!r.uid().equals(s(v, "user_id"))) {
                throw new BackendServer.Fail("视频不存在");
            }
            return videoDetails(st, v, r.uid(), false);
        });
        srv.post("center/createVideo", true, r -> saveVideo(r, null));
        srv.post("center/updateVideo", true, r -> saveVideo(r, myVideo(r)));
        srv.post("center/deleteVideo", true, r -> {
            myVideo(r).addProperty("is_delete", "1");
            r.msg = "删除成功";
            return null;
        });
        srv.post("center/myCollectVideoList", true, r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            List<JsonObject> l = st.where("collects", c -> uid.equals(s(c, "user_id")));
            for (int i = l.size() - 1; i >= 0; i--) {
                JsonObject v = st.find("videos", "v_id", s(l.get(i), "video_id"));
                if (v != null && !"1".equals(s(v, "is_delete"))) {
                    JsonObject x = UserApi.obj("create_time", s(l.get(i), "create_time"));
                    x.add("videoInfo", videoDetails(st, v, uid, false));
                    out.add(x);
                }
            }
            return r.page(out);
        });
        srv.post("center/followAuthorList", true, r -> people(r, "user_id", "author_id", "authorInfo"));
        srv.post("center/myFansLIst", true, r -> people(r, "author_id", "user_id", "fansInfo"));
        srv.post("center/createGoods", true, r -> saveGoods(r));
        srv.post("center/myGoodsList", true, r -> {
            String uid = r.uid();
            return r.page(newestFirst(st.where("goods", g -> uid.equals(s(g, "user_id")) && !"1".equals(s(g, "is_delete"))), false));
        });
        srv.post("center/myGoodsInfo", true, r -> myGoods(r, r.str("goods_id", "")));
        srv.post("center/deleteGoods", true, r -> {
            myGoods(r, r.need("id", "缺少商品id")).addProperty("is_delete", "1");
            r.msg = "删除成功";
            return null;
        });
        srv.post("order/myVideoOrderList", true, r -> {
            String uid = r.uid();
            JsonArray out = new JsonArray();
            List<JsonObject> l = st.where("sub_orders", o -> uid.equals(s(o, "seller_id")) && !"1".equals(s(o, "seller_delete"))
                    && !"1".equals(s(o, "status")) && !"30".equals(s(o, "status")));
            for (int i = l.size() - 1; i >= 0; i--) {
                out.add(OrderApi.saleItem(st, l.get(i)));
            }
            return r.page(out);
        });
        srv.post("order/myVideoOrderInfo", true, r -> OrderApi.details(st, sold(r, r.need("id", "缺少订单id"))));
        srv.post("order/addGoodsExpress", true, r -> {
            JsonObject o = sold(r, r.need("sub_order_id", "缺少订单id"));
            if (!"5".equals(s(o, "status"))) {
                throw new BackendServer.Fail("订单不是待发货状态");
            }
            o.add("express", UserApi.obj("id", s(o, "id"), "sub_order_id", s(o, "id"), "user_id", r.uid(),
                    "express_name", r.need("express_name", "请填写快递公司"), "express_code", "",
                    "express_no", r.need("express_no", "请填写快递单号"), "create_time", Store.now()));
            o.addProperty("status", "10");
            r.msg = "发货成功";
            return null;
        });
    }

    // ---------------------------------------------------------------- uploads

    /** Base64 (MIME style, line breaks allowed) -> stored file; data = [absolute URL]. */
    private Object upload(BackendServer.Req r, String field, String videoExt) {
        byte[] b;
        try {
            b = Base64.getMimeDecoder().decode(r.need(field, "没有上传内容"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.Fail("上传内容不是Base64");
        }
        if (b.length == 0) {
            throw new BackendServer.Fail("上传内容为空");
        }
        String ext = videoExt != null ? videoExt.replaceAll("[^a-z0-9]", "")
                : b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' ? "png" : "jpg";
        JsonArray a = new JsonArray();
        a.add(r.base() + st.putFile(ext.isEmpty() ? "mp4" : ext, b).substring(1));
        r.msg = "上传成功";
        return a;
    }

    // ---------------------------------------------------------------- videos

    private JsonObject video(String id) {
        JsonObject v = st.find("videos", "v_id", id);
        if (v == null || "1".equals(s(v, "is_delete"))) {
            throw new BackendServer.Fail("视频不存在");
        }
        return v;
    }

    private JsonObject myVideo(BackendServer.Req r) {
        JsonObject v = video(r.need("id", "缺少视频id"));
        if (!r.uid().equals(s(v, "user_id"))) {
            throw new BackendServer.Fail("视频不存在");
        }
        return v;
    }

    private JsonArray newestFirst(List<JsonObject> l, boolean videos) {
        JsonArray out = new JsonArray();
        for (int i = l.size() - 1; i >= 0; i--) {
            out.add(videos ? videoItem(st, l.get(i)) : l.get(i));
        }
        return out;
    }

    private static String count(Store st, String table, String key, String id) {
        return String.valueOf(st.where(table, x -> id.equals(s(x, key))).size());
    }

    /** VideoListBean.ListBean. */
    static JsonObject videoItem(Store st, JsonObject v) {
        JsonObject o = v.deepCopy();
        String id = s(v, "v_id");
        o.addProperty("collect_count", count(st, "collects", "video_id", id));
        o.addProperty("like_count", count(st, "likes", "video_id", id));
        o.addProperty("reply_count", count(st, "replies", "video_id", id));
        JsonObject top = st.find("brands", "brand_id", s(v, "top_category"));
        JsonObject brand = st.find("brands", "brand_id", s(v, "category"));
        o.add("topBrandInfo", top == null ? new JsonObject() : top);
        o.add("brand", brand == null ? new JsonObject() : brand);
        return o;
    }

    /** VideoDetailsBean as seen by viewer (user id, may be empty). */
    static JsonObject videoDetails(Store st, JsonObject v, String viewer, boolean withRec) {
        JsonObject o = videoItem(st, v);
        String id = s(v, "v_id");
        String author = s(v, "user_id");
        o.addProperty("is_like", String.valueOf(!st.where("likes", x -> id.equals(s(x, "video_id")) && viewer.equals(s(x, "user_id"))).isEmpty()));
        o.addProperty("is_collect", String.valueOf(!st.where("collects", x -> id.equals(s(x, "video_id")) && viewer.equals(s(x, "user_id"))).isEmpty()));
        o.addProperty("is_fans", String.valueOf(!st.where("follows", x -> author.equals(s(x, "author_id")) && viewer.equals(s(x, "user_id"))).isEmpty()));
        String fans = count(st, "follows", "author_id", author);
        o.addProperty("fans_count", fans);
        o.addProperty("follow_count", count(st, "follows", "user_id", author));
        JsonObject owner = OrderApi.userInfo(st, author);
        owner.addProperty("show_video_id", s(st.user(author), "show_video_id"));
        owner.addProperty("fans_count", fans);
        o.add("ownerInfo", owner);
        JsonObject g = st.find("goods", "goods_id", s(v, "goods_id"));
        if (g != null && !"1".equals(s(g, "is_delete"))) {
            JsonObject gi = g.deepCopy();
            JsonArray banner = new JsonArray();
            banner.add(s(g, "banner"));
            gi.add("banner", banner);
            o.add("goodsInfo", gi);
        } else {
            o.add("goodsInfo", new JsonObject()); // no goods_id: the readers take it as no goods
        }
        if (withRec) {
            JsonArray rec = new JsonArray();
            for (JsonObject x : st.where("videos", x -> !id.equals(s(x, "v_id")) && !"1".equals(s(x, "is_delete"))
                    && (s(v, "top_category").equals(s(x, "top_category")) || author.equals(s(x, "user_id"))))) {
                rec.add(videoDetails(st, x, viewer, false));
            }
            JsonObject ro = new JsonObject();
            ro.add("list", rec);
            o.add("recVideo", ro);
        }
        return o;
    }

    /** page, limit, service_ids (brand ids) and/or keyword. */
    private Object videoList(BackendServer.Req r) {
        String ids = r.str("service_ids", "");
        List<String> idl = Arrays.asList(ids.split(","));
        String k = r.str("keyword", "");
        return r.page(newestFirst(st.where("videos", v -> !"1".equals(s(v, "is_delete"))
                && (ids.isEmpty() || idl.contains(s(v, "category")) || idl.contains(s(v, "top_category")))
                && (k.isEmpty() || s(v, "v_name").contains(k) || s(v, "v_introduce").contains(k))), true));
    }

    private Object replies(BackendServer.Req r) {
        String id = s(video(r.need("id", "缺少视频id")), "v_id");
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("replies", x -> id.equals(s(x, "video_id")));
        for (int i = l.size() - 1; i >= 0; i--) {
            JsonObject x = l.get(i).deepCopy();
            x.addProperty("user_name", s(st.user(s(x, "user_id")), "nike"));
            out.add(x);
        }
        return r.page(out);
    }

    /** type 1 = add the caller's mark, 2 = take it away. */
    private Object toggle(BackendServer.Req r, String table, String key, JsonObject target, String what) {
        String uid = r.uid();
        String id = s(target, "v_id");
        String type = r.str("type", "1");
        synchronized (st) {
            List<JsonObject> l = st.where(table, x -> id.equals(s(x, key)) && uid.equals(s(x, "user_id")));
            if ("1".equals(type)) {
                if (l.isEmpty()) {
                    st.insert(table, "id", UserApi.obj(key, id, "user_id", uid, "create_time", Store.now()));
                }
                r.msg = what + "成功";
            } else {
                for (JsonObject x : l) {
                    st.remove(table, x);
                }
                r.msg = "已取消" + what;
            }
        }
        return null; // no data: AtyShouCang's typed callback takes the bare envelope
    }

    /** top_category, category, title, cover_img, introduce, video, address[lat|lng|address], goods_id. */
    private Object saveVideo(BackendServer.Req r, JsonObject v) {
        String uid = r.uid();
        if (!WorkerApi.approved(st, uid, "2")) {
            throw new BackendServer.Fail("请先申请成为达人");
        }
        JsonObject rec = v != null ? v : new JsonObject();
        rec.addProperty("v_name", r.need("title", "请填写标题"));
        rec.addProperty("v_introduce", r.str("introduce", ""));
        rec.addProperty("v_cover_img", r.need("cover_img", "请上传封面"));
        String route = r.need("video", "请上传视频");
        rec.addProperty("v_videoroute", route);
        String top = r.need("top_category", "请选择分类");
        JsonObject cat = st.find("brands", "brand_id", r.str("category", ""));
        if (st.find("brands", "brand_id", top) == null || cat == null || !top.equals(s(cat, "brand_pid"))) {
            throw new BackendServer.Fail("分类不存在");
        }
        rec.addProperty("top_category", top);
        rec.addProperty("category", s(cat, "brand_id"));
        String gid = r.str("goods_id", "");
        if (!gid.isEmpty()) {
            JsonObject g = st.find("goods", "goods_id", gid);
            if (g == null || !uid.equals(s(g, "user_id"))) {
                throw new BackendServer.Fail("商品不存在");
            }
        }
        rec.addProperty("goods_id", gid);
        rec.add("v_location", UserApi.obj("lat", r.str("address[lat]", ""), "lng", r.str("address[lng]", ""), "address", r.str("address[address]", "")));
        if (v == null) {
            rec.addProperty("user_id", uid);
            rec.addProperty("v_time", Store.now());
            rec.addProperty("view_count", "0");
            rec.addProperty("is_delete", "0");
            st.insert("videos", "v_id", rec);
        }
        r.msg = v == null ? "发布成功" : "修改成功";
        return UserApi.obj("v_id", s(rec, "v_id"));
    }

    /** FenSiBean / GuanZhuBean: follow lines where `mine` is the caller; the other side as `as`. */
    private Object people(BackendServer.Req r, String mine, String other, String as) {
        String uid = r.uid();
        JsonArray out = new JsonArray();
        List<JsonObject> l = st.where("follows", f -> uid.equals(s(f, mine)));
        for (int i = l.size() - 1; i >= 0; i--) {
            String pid = s(l.get(i), other);
            JsonObject p = OrderApi.userInfo(st, pid);
            p.addProperty("show_video_id", s(st.user(pid), "show_video_id"));
            JsonObject role = WorkerApi.role(st, pid, "2");
            if (role != null) {
                JsonObject ri = WorkerApi.card(st, role);
                ri.add("service_ids", WorkerApi.csv(s(role, "service_ids")));
                ri.add("service_city_ids", WorkerApi.csv(s(role, "service_city_ids")));
                p.add("roleInfo", ri);
            }
            JsonObject x = UserApi.obj("create_time", s(l.get(i), "create_time"));
            x.add(as, p);
            out.add(x);
        }
        return r.page(out);
    }

    /** title, sales_price, stock, banner (URL), content. */
    private Object saveGoods(BackendServer.Req r) {
        String uid = r.uid();
        if (!WorkerApi.approved(st, uid, "2")) {
            throw new BackendServer.Fail("请先申请成为达人");
        }
        String price = r.need("sales_price", "请填写价格");
        if (Store.money(price).signum() <= 0) {
            throw new BackendServer.Fail("价格须大于0");
        }
        int stock = r.num("stock", -1);
        if (stock < 0) {
            throw new BackendServer.Fail("请填写库存");
        }
        JsonObject g = UserApi.obj("user_id", uid, "title", r.need("title", "请填写商品名称"), "content", r.str("content", ""),
                "banner", r.need("banner", "请上传商品图片").split(",")[0], "stock", String.valueOf(stock),
                "sales_price", Store.fmt(Store.money(price)), "is_delete", "0", "create_time", Store.now());
        st.insert("goods", "goods_id", g);
        r.msg = "商品已创建";
        return UserApi.obj("goods_id", s(g, "goods_id"));
    }

    private JsonObject myGoods(BackendServer.Req r, String id) {
        JsonObject g = st.find("goods", "goods_id", id);
        if (g == null || "1".equals(s(g, "is_delete")) || !r.uid().equals(s(g, "user_id"))) {
            throw new BackendServer.Fail("商品不存在");
        }
        return g;
    }

    /** A goods sub-order sold by the caller. */
    private JsonObject sold(BackendServer.Req r, String id) {
        JsonObject o = st.find("sub_orders", "id", id);
        if (o == null || !r.uid().equals(s(o, "seller_id"))) {
            throw new BackendServer.Fail("订单不存在");
        }
        return o;
    }
}
