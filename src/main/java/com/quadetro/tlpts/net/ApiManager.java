/*
 * Defines the app's HTTP calls to its backend as a Retrofit service interface. Retrofit.create
 * turns it into a proxy, and each method builds one request that runs when the returned RxJava 1
 * Observable is subscribed. Eight methods send a GET with a single query parameter. All the others
 * send a form-encoded POST whose body is built from the caller's HashMap. Every method returns the
 * raw response body as a String, so the Retrofit instance needs a String converter and an
 * rx.Observable call adapter, and callers parse the text themselves.
 */
package com.quadetro.tlpts.net;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The methods keep no state and need no call order among themselves; any sequencing between
 * endpoints is left to the caller and the server. With Retrofit's RxJava adapter the request is
 * sent on subscription, so subscribing twice to one returned Observable sends the request twice.
 * Paths without a leading slash are appended to the base URL's path, while paths with one replace
 * that path. For POST methods, the map is written as name=value pairs, so {page=1, size=10}
 * becomes page=1&size=10 in HashMap iteration order, each value converted with toString and
 * URL-encoded.
 */
public interface ApiManager {
    //1.提交账户登录信息
    @FormUrlEncoded
    @POST("user/accountLogin")
    Observable<String> postLogin(@FieldMap HashMap<String, Object> params);

    /**
     * 2.找回密码
     */
    @FormUrlEncoded
    @POST("user/findPwd")
    Observable<String> findpassword(@FieldMap HashMap<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path. With a base path of /api/, "user/findPwd" becomes /api/user/findPwd, but
     * "/user/logout" becomes /user/logout. The sibling login and password calls use relative
     * paths, so a base URL that carries a path sends them under different prefixes.
     */
    @FormUrlEncoded
    @POST("/user/logout")
    Observable<String> logout(@FieldMap HashMap<String, Object> params);

    /**
     * 3.微信登录
     */
    @FormUrlEncoded
    @POST("user/wxauthLogin")
    Observable<String> postWxLogin(@FieldMap HashMap<String, Object> params);

    /**
     * 4.提交注册信息
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<String> postRegister(@FieldMap HashMap<String, Object> params);

    /**
     * 5.发送手机验证码
     */
    @FormUrlEncoded
    @POST("user/sendPhoneCode")
    Observable<String> postMessageCode(@FieldMap HashMap<String, Object> params);

    /**
     * 6.手机验证码登录
     */
    @FormUrlEncoded
    @POST("user/phoneCodeLogin")
    Observable<String> postPhoneCodeLogin(@FieldMap HashMap<String, Object> params);

    /**
     * 7.获取用户个人信息
     */
    @FormUrlEncoded
    @POST("center/getUserData")
    Observable<String> postUserInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 9.获取首页视频列表
     */
    @FormUrlEncoded
    @POST("index/videoList")
    Observable<String> postVideoList(@FieldMap HashMap<String, Object> params);

    /**
     * 获取我的视频列表
     */
    @FormUrlEncoded
    @POST("center/myVideoList")
    Observable<String> myVideoList(@FieldMap HashMap<String, Object> params);

    /**
     * 10.获取视频详情
     */
    @FormUrlEncoded
    @POST("index/videoInfo")
    Observable<String> postVideoInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 11.申请角色
     */
    @FormUrlEncoded
    @POST("center/applyRole")
    Observable<String> postApplyRole(@FieldMap HashMap<String, Object> params);

    /**
     * 根据首页banner_Id,获取相应的分类
     */
    @FormUrlEncoded
    @POST("index/indexCates")
    Observable<String> postGetCates(@FieldMap HashMap<String, Object> params);

    /**
     * 12、所有一级分类
     */
    @FormUrlEncoded
    @POST("index/allCates")
    Observable<String> postGetAllCates(@FieldMap HashMap<String, Object> params);

    /**
     * 13、获取搜索品牌
     */
    @FormUrlEncoded
    @POST("index/allBrands")
    Observable<String> postGetAllBrands(@FieldMap HashMap<String, Object> params);

    /**
     * 根据所选分类，获取相应的分类详情
     */
    @FormUrlEncoded
    @POST("index/cateDetail")
    Observable<String> postGetcateDetail(@FieldMap HashMap<String, Object> params);

    /**
     * 根据指定分类，获取相对应的分类详情
     */
    @FormUrlEncoded
    @POST("index/topCateDetail")
    Observable<String> postGetTopCates(@FieldMap HashMap<String, Object> params);

    /**
     * 根据传入的品牌Id，获取相应的品牌详情
     */
    @FormUrlEncoded
    @POST("index/brandDetail")
    Observable<String> posttopBrandDetail(@FieldMap HashMap<String, Object> params);

    /**
     * 15、新增地址
     */
    @FormUrlEncoded
    @POST("center/createUserAddress")
    Observable<String> postAddAddress(@FieldMap HashMap<String, Object> params);

    /**
     * 更新地址
     */
    @FormUrlEncoded
    @POST("center/updateUserAddress")
    Observable<String> postUpdateAddress(@FieldMap HashMap<String, Object> params);

    /**
     * 获取当前用户的所有地址
     */
    @FormUrlEncoded
    @POST("center/getUserAddressList")
    Observable<String> address_list(@FieldMap HashMap<String, Object> params);

    /**
     * 删除一个地址
     */
    @FormUrlEncoded
    @POST("center/deleteUserAddress")
    Observable<String> del_address(@FieldMap HashMap<String, Object> params);

    /**
     * 创建商品，在创建商品时，需要先提交商品信息，再传入商品图片与商品视频（后台会有判断处理）
     */
    @FormUrlEncoded
    @POST("center/createGoods")
    Observable<String> postCreateGoods(@FieldMap HashMap<String, Object> params);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("center/myGoodsList")
    Observable<String> postMyGoodsList(@FieldMap HashMap<String, Object> params);

    /**
     * 16. 获取商品详情
     */
    @FormUrlEncoded
    @POST("center/myGoodsInfo")
    Observable<String> postMyGoodsInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 根据认证ID获取基本信息
     */
    @FormUrlEncoded
    @POST("center/applyRoleInfo")
    Observable<String> postGetRoleInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 18、提交订单
     */
    @FormUrlEncoded
    @POST("order/geneOrder")
    Observable<String> postCreateOrder(@FieldMap HashMap<String, Object> params);

    /**
     * 我的发布中提交订单
     */
    @FormUrlEncoded
    @POST("order/geneOrderByShare")
    Observable<String> postGeneOrderByShare(@FieldMap HashMap<String, Object> params);

    /**
     * 19、确认支付
     */
    @FormUrlEncoded
    @POST("pay/index")
    Observable<String> postConfirmPay(@FieldMap HashMap<String, Object> params);


    //21、创建视频
    @FormUrlEncoded
    @POST("center/createVideo")
    Observable<String> postCreateVideo(@FieldMap HashMap<String, Object> params);

    /**
     * The blank line and the comment below do not detach these annotations. Java applies them to
     * the next declaration, postLifeOrder, so inserting another method between them would move
     * both annotations onto that method.
     */
    @FormUrlEncoded
    @POST("index/lifeOrders")

    ///生活服务的所有商家
    Observable<String> postLifeOrder(@FieldMap HashMap<String, Object> params);
    //我的订单提交二维码

    @FormUrlEncoded
    @POST("/trade/orderdetail")
    Observable<String> postMyOrder(@FieldMap HashMap<String, Object> params);

    //23、视频详情
    @FormUrlEncoded
    @POST("center/myVideoInfo")
    Observable<String> postMyVideoInfo(@FieldMap HashMap<String, Object> params);

    //24、更新视频
    @FormUrlEncoded
    @POST("center/updateVideo")
    Observable<String> updateVideo(@FieldMap HashMap<String, Object> params);

    //25. 上传多媒体

    /**
     * 上传一张图片
     */
    @FormUrlEncoded
    @POST("center/uploadImg")
    Observable<String> postUpdateImg(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("center/uploadVideo")
    Observable<String> postUpdateVideo(@FieldMap HashMap<String, Object> params);

    /**
     * 27.绑定手机
     */
    @FormUrlEncoded
    @POST("center/bindPhone")
    Observable<String> postBindPhone(@FieldMap HashMap<String, Object> params);

    /**
     * //34. // 待接订单
     * 1)发布者可上传二维码
     * 2)平台抢单并查看微信好友
     * 3)服务者可接单、查看发布的二维码
     * 待接单请求
     */
    @FormUrlEncoded
    @POST("order/takeOrderList")
    Observable<String> postTakeOrderList(@FieldMap HashMap<String, Object> params);

    //35 待抢订单列表
    @FormUrlEncoded
    @POST("order/grabOrderList")
    Observable<String> postgrabOrderList(@FieldMap HashMap<String, Object> params);

    //29. 提交推广图片详情 //提交转发朋友圈提交
    @FormUrlEncoded
    @POST("index/shareOrderInfo")
    Observable<String> postShareOrderInfo(@FieldMap HashMap<String, Object> params);

    //36. 抢单操作
    @FormUrlEncoded
    @POST("order/grabSubOrder")
    Observable<String> postGrabSubOrder(@FieldMap HashMap<String, Object> params);

    //从待接单列表，查看订单微信号
    @FormUrlEncoded
    @POST("order/shareSubOrder")
    Observable<String> shareSubOrder(@FieldMap HashMap<String, Object> params);

    //37、 查看微信号二维码
    //待抢单列表查看二维码

    @FormUrlEncoded
    @POST("order/takeSubOrderByCouponCode")
    Observable<String> takeSubOrderByCouponCode(@FieldMap HashMap<String, Object> params);

    /**
     * The path is relative, so it is appended to the base URL's path. Retrofit rejects a null map
     * at call time with an IllegalArgumentException, and it also rejects a map holding a null key
     * or value. An empty map is allowed and sends an empty form body.
     */
    @FormUrlEncoded
    @POST("index/shareOrders")
    Observable<String> postshareOrdersList(@FieldMap HashMap<String, Object> params);

    /**
     * postSetOrderState and delivery both post to /trade/delivery, so equal maps produce identical
     * requests. Changing the path here leaves delivery unchanged, and callers of the two methods
     * would then reach different endpoints.
     */
    @FormUrlEncoded
    @POST("/trade/delivery")
    Observable<String> postSetOrderState(@FieldMap HashMap<String, Object> params);


    //31. 提交登录
    @FormUrlEncoded
    @POST("access_token")
    Observable<String> postToWx(@FieldMap HashMap<String, Object> params);

    /**
     * 获取我的发布单
     */
    @FormUrlEncoded
    @POST("order/subOrderList")
    Observable<String> postMyOrderList(@FieldMap HashMap<String, Object> params);

    /**
     * 获取申请表的提交的具体信息
     */
    @FormUrlEncoded
    @POST("center/updateApplyInfo")
    Observable<String> updateApplyInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 根据订单ID，获取订单详情
     */
    @FormUrlEncoded
    @POST("order/subOrderInfo")
    Observable<String> postsubOrderInfo(@FieldMap HashMap<String, Object> params);

    /**
     * The leading slash sends this request to /test at the host root, whatever path the base URL
     * has.
     */
    @FormUrlEncoded
    @POST("/test")
    Observable<String> postTest(@FieldMap HashMap<String, Object> params);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("center/updateUserInfo")
    Observable<String> updateUserInfo(@FieldMap HashMap<String, Object> params);

    /**
     * 支付宝的绑定
     */
    @FormUrlEncoded
    @POST("center/bindAlipayAccount")
    Observable<String> postBindAlipayAccount(@FieldMap HashMap<String, Object> params);

    /**
     * 获取我的余额日志
     */
    @FormUrlEncoded
    @POST("center/accountLog")
    Observable<String> postAccountLog(@FieldMap HashMap<String, Object> params);

    /**
     * Like the other order/ calls, this path is relative and lands under the base URL's path.
     * Which sub-order it acts on depends entirely on the keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("order/completeSubOrder")
    Observable<String> completeSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * 创建充值账户
     */
    @FormUrlEncoded
    @POST("center/userAlipayAccount")
    Observable<String> postUserAlipayAccount(@FieldMap HashMap<String, Object> params);

    /**
     * 账户余额转可提现到微信账户
     */
    @FormUrlEncoded
    @POST("center/userMoneyTurnBalance")
    Observable<String> postEarnMoneyTurnBalance(@FieldMap HashMap<String, Object> params);

    /**
     * 可提现金额申请
     */
    @FormUrlEncoded
    @POST("center/applyCashOut")
    Observable<String> postApplyCashOut(@FieldMap HashMap<String, Object> params);

    /**
     * This is one of three order-generating POSTs, alongside order/geneOrder and
     * order/geneOrderByShare. Each goes to its own relative path, and each takes whatever fields
     * the caller supplies.
     */
    @FormUrlEncoded
    @POST("order/geneOrderByVideo")
    Observable<String> postGeneOrderByVideo(@FieldMap HashMap<String, Object> params);

    /**
     * This is a GET, so nothing goes in a body. The sign string is appended as ?sign=value and
     * URL-encoded by Retrofit, so "a b" is sent as sign=a%20b. If sign is null, Retrofit omits the
     * parameter and requests the bare path.
     */
    @GET("index/appFaq")
    Observable<String> getAppFaq(@Query("sign") String sign);

    /**
     * The request goes to index/aboutUs, whatever the method name suggests. The sign parameter is
     * handled the same way as in getAppFaq.
     */
    @GET("index/aboutUs")
    Observable<String> getVideoUrl(@Query("sign") String sign);

    /**
     * This GET sends the same single sign query as the other index/ GETs. Its response String is
     * returned unparsed.
     */
    @GET("index/appData")
    Observable<String> getAppData(@Query("sign") String sign);

    /**
     * It follows the same GET-plus-sign pattern. A null sign yields a request to index/serviceData
     * with no query string.
     */
    @GET("index/serviceData")
    Observable<String> getServiceData(@Query("sign") String sign);

    /**
     * This GET lists entries under index/aboutOthers. getAboutOtherInfo fetches an individual
     * entry, but as a form POST, so the two calls pass their arguments differently.
     */
    @GET("index/aboutOthers")
    Observable<String> getAboutOthers(@Query("sign") String sign);

    /**
     * Despite the get prefix, this is a form-encoded POST. Its arguments travel in the body, not
     * in the query string, unlike the GET methods just above.
     */
    @FormUrlEncoded
    @POST("index/aboutOtherInfo")
    Observable<String> getAboutOtherInfo(@FieldMap HashMap<String, Object> params);

    /**
     * This POST is a relative center/ path. myCouponList, validateServiceCoupon and receiveCoupon
     * are separate endpoints, so a coupon flow needs several calls chosen by the caller.
     */
    @FormUrlEncoded
    @POST("center/couponList")
    Observable<String> couponList(@FieldMap HashMap<String, Object> params);

    /**
     * This GET's query key is city_id, not sign, even though the parameter is named params.
     * hotRecKeyword("12") requests index/hotRecKeyword?city_id=12, and a null argument drops the
     * parameter.
     */
    @GET("index/hotRecKeyword")
    Observable<String> hotRecKeyword(@Query("city_id") String params);

    /**
     * This GET carries only the sign query. The list of cities comes back as the raw String body.
     */
    @GET("index/openServiceCity")
    Observable<String> openServiceCity(@Query("sign") String sign);

    /**
     * This is a form POST under center/. Any paging or filtering depends entirely on the map's
     * keys, since none are fixed here.
     */
    @FormUrlEncoded
    @POST("center/rechargeList")
    Observable<String> postRechargeList(@FieldMap HashMap<String, Object> params);

    /**
     * Although the path is under crontab/, this is an ordinary GET with a sign query. It fires
     * whenever a subscriber subscribes, so repeated subscriptions repeat the request.
     */
    @GET("crontab/cancelOrderNoPay")
    Observable<String> cancelOrderNoPay(@Query("sign") String sign);

    /**
     * Deletion is a form POST rather than an HTTP DELETE, so the item to remove must be named in
     * the map fields.
     */
    @FormUrlEncoded
    @POST("center/deleteGoods")
    Observable<String> deleteGoods(@FieldMap HashMap<String, Object> params);

    /**
     * This POST under center/ updates the pay password. validatePayPwd posts to its own path, so
     * checking and updating the password are two distinct requests.
     */
    @FormUrlEncoded
    @POST("center/updatePayPwd")
    Observable<String> postUpdatePayPwd(@FieldMap HashMap<String, Object> params);

    /**
     * It deletes through a POST with form fields, mirroring deleteGoods. Its counterpart that
     * creates videos is postCreateVideo on center/createVideo.
     */
    @FormUrlEncoded
    @POST("center/deleteVideo")
    Observable<String> deleteVideo(@FieldMap HashMap<String, Object> params);

    /**
     * Although the path is under index/, this is a form POST rather than a GET. Its filter values
     * are sent in the body.
     */
    @FormUrlEncoded
    @POST("index/screenBanner")
    Observable<String> screenBanner(@FieldMap HashMap<String, Object> params);

    /**
     * finishSubOrder, completeSubOrder and cancelSubOrder each post to a different order/ path.
     * The chosen path alone decides which state change is requested.
     */
    @FormUrlEncoded
    @POST("order/finishSubOrder")
    Observable<String> finishSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * This POST sends the coupon data as form fields to center/validateServiceCoupon. Its result
     * arrives as an unparsed String, which the caller must interpret.
     */
    @FormUrlEncoded
    @POST("center/validateServiceCoupon")
    Observable<String> validateServiceCoupon(@FieldMap HashMap<String, Object> params);

    /**
     * This is a relative center/ path. A null value in the map makes Retrofit throw before any
     * request is sent.
     */
    @FormUrlEncoded
    @POST("center/receiveCoupon")
    Observable<String> receiveCoupon(@FieldMap HashMap<String, Object> params);

    /**
     * Although the path starts with get, this is a form POST. The coupon code travels in the body
     * under whatever key the caller uses.
     */
    @FormUrlEncoded
    @POST("order/getSubOrderInfoByCouponCode")
    Observable<String> getSubOrderInfoByCouponCode(@FieldMap HashMap<String, Object> params);

    /**
     * Filing a complaint and withdrawing it are two endpoints. This one is order/complainSubOrder,
     * and the withdrawal is cancelComplainSubOrder.
     */
    @FormUrlEncoded
    @POST("order/complainSubOrder")
    Observable<String> complainSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * commentSubOrder posts a comment, while subOrderComment reads comments from a separate order/
     * path. The two names differ only in word order.
     */
    @FormUrlEncoded
    @POST("order/commentSubOrder")
    Observable<String> commentSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * The same form POST shape is used both to follow an author here and to list followed authors
     * through followAuthorList.
     */
    @FormUrlEncoded
    @POST("center/followAuthor")
    Observable<String> followAuthor(@FieldMap HashMap<String, Object> params);

    /**
     * This is a form POST under index/. It sits beside index/ GETs that take only sign, which do
     * not accept a map.
     */
    @FormUrlEncoded
    @POST("index/businessCard")
    Observable<String> businessCard(@FieldMap HashMap<String, Object> params);

    /**
     * Express details for goods are sent as form fields to order/addGoodsExpress. Since everything
     * is a text pair, numeric values arrive as their toString form.
     */
    @FormUrlEncoded
    @POST("order/addGoodsExpress")
    Observable<String> addGoodsExpress(@FieldMap HashMap<String, Object> params);

    /**
     * This path reads comments on a sub-order. Posting a comment goes to commentSubOrder instead.
     */
    @FormUrlEncoded
    @POST("order/subOrderComment")
    Observable<String> subOrderComment(@FieldMap HashMap<String, Object> params);

    /**
     * This POST lists followed authors. Following itself is done by followAuthor on a sibling
     * path.
     */
    @FormUrlEncoded
    @POST("center/followAuthorList")
    Observable<String> followAuthorList(@FieldMap HashMap<String, Object> params);

    /**
     * It is a relative center/ POST. Its result is handed back as raw text for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("center/collectTakeUserList")
    Observable<String> collectTakeUserList(@FieldMap HashMap<String, Object> params);

    /**
     * collectVideo and myCollectVideoList pair up the same way: the first changes state, the
     * second lists the stored items.
     */
    @FormUrlEncoded
    @POST("center/collectVideo")
    Observable<String> collectVideo(@FieldMap HashMap<String, Object> params);

    /**
     * This POST lists collected videos. Any paging keys must be supplied in the map.
     */
    @FormUrlEncoded
    @POST("center/myCollectVideoList")
    Observable<String> myCollectVideoList(@FieldMap HashMap<String, Object> params);

    /**
     * Liking is a form POST to center/likeVideo. Calling it again sends another identical request,
     * and the returned String tells the caller what the server did with it.
     */
    @FormUrlEncoded
    @POST("center/likeVideo")
    Observable<String> likeVideo(@FieldMap HashMap<String, Object> params);

    /**
     * Replies are read from the index/ path here and written through replyVideo under center/. The
     * two use different path prefixes.
     */
    @FormUrlEncoded
    @POST("index/replyVideoList")
    Observable<String> replyVideoList(@FieldMap HashMap<String, Object> params);

    /**
     * This writes a reply through a center/ POST. Its index/ counterpart, replyVideoList, reads
     * replies.
     */
    @FormUrlEncoded
    @POST("center/replyVideo")
    Observable<String> replyVideo(@FieldMap HashMap<String, Object> params);

    /**
     * postNoticeMsg lists notices, postNoticeMsgInfo fetches a single notice, and
     * postReadNoticeMsg marks a notice read. All three are separate center/ POSTs.
     */
    @FormUrlEncoded
    @POST("center/noticeMsg")
    Observable<String> postNoticeMsg(@FieldMap HashMap<String, Object> params);

    /**
     * It fetches one notice. The notice is identified only through the map fields.
     */
    @FormUrlEncoded
    @POST("center/noticeMsgInfo")
    Observable<String> postNoticeMsgInfo(@FieldMap HashMap<String, Object> params);

    /**
     * This marks a notice read. It is a distinct request from fetching the notice's detail.
     */
    @FormUrlEncoded
    @POST("center/readNoticeMsg")
    Observable<String> postReadNoticeMsg(@FieldMap HashMap<String, Object> params);

    /**
     * The pay password is checked here and changed through postUpdatePayPwd. Both send it as a
     * form field.
     */
    @FormUrlEncoded
    @POST("center/validatePayPwd")
    Observable<String> validatePayPwd(@FieldMap HashMap<String, Object> params);

    /**
     * This path lists the user's own coupons. couponList posts to center/couponList instead.
     */
    @FormUrlEncoded
    @POST("center/myCouponList")
    Observable<String> myCouponList(@FieldMap HashMap<String, Object> params);

    /**
     * Although the method name starts with get, this is a form POST to center/couponBanner.
     */
    @FormUrlEncoded
    @POST("center/couponBanner")
    Observable<String> getCouponBanner(@FieldMap HashMap<String, Object> params);

    /**
     * The video-order list and its detail, myVideoOrderInfo, sit on sibling order/ paths.
     */
    @FormUrlEncoded
    @POST("order/myVideoOrderList")
    Observable<String> myVideoOrderList(@FieldMap HashMap<String, Object> params);

    /**
     * This POST returns the detail of one video order. The order's key is supplied in the map.
     */
    @FormUrlEncoded
    @POST("order/myVideoOrderInfo")
    Observable<String> myVideoOrderInfo(@FieldMap HashMap<String, Object> params);

    /**
     * It withdraws a complaint previously filed through complainSubOrder.
     */
    @FormUrlEncoded
    @POST("order/cancelComplainSubOrder")
    Observable<String> cancelComplainSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * Cancelling a sub-order uses its own order/ path, separate from finishSubOrder and
     * completeSubOrder.
     */
    @FormUrlEncoded
    @POST("order/cancelSubOrder")
    Observable<String> cancelSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * Each subscription posts once to index/addVideoViewCount. Subscribing twice sends two
     * requests.
     */
    @FormUrlEncoded
    @POST("index/addVideoViewCount")
    Observable<String> addVideoViewCount(@FieldMap HashMap<String, Object> params);

    //获取手机认证
    @FormUrlEncoded
    @POST("/user/get_phonename")
    Observable<String> get_phonename(@FieldMap HashMap<String, Object> params);

    //获取渠道认证界面信息
    @FormUrlEncoded
    @POST("/shop/index")
    Observable<String> postShopInfo(@FieldMap HashMap<String, Object> params);

    //会员
    @FormUrlEncoded
    @POST("/user/member")
    Observable<String> postMyJoinedVips(@FieldMap HashMap<String, Object> params);

    //会员卡收款
    @FormUrlEncoded
    @POST("/user/memberconsume")
    Observable<String> postMyJoinedVipConsumeRecord(@FieldMap HashMap<String, Object> params);

    //会员卡充值
    @FormUrlEncoded
    @POST("/user/memberrecharge")
    Observable<String> postMyJoinedVipRechargeRecord(@FieldMap HashMap<String, Object> params);

    /**
     * 输入邀请码，获取收藏的店铺列表
     */
    @FormUrlEncoded
    @POST("/user/shop_discount")
    Observable<String> shop_discount(@FieldMap HashMap<String, Object> params);

    /**
     * 逛街历史
     */
    @FormUrlEncoded
    @POST("/user/historybuy")
    Observable<String> historybuy(@FieldMap HashMap<String, Object> params);

    /**
     * 判断聊天次数是否够
     */
    @FormUrlEncoded
    @POST("/chat/complain_init")
    Observable<String> complain_init(@FieldMap HashMap<String, Object> params);

    /**
     * 删除回话列表
     */
    @FormUrlEncoded
    @POST("/chat/del_chat")
    Observable<String> del_chat(@FieldMap HashMap<String, Object> params);

    /**
     * 黑名单设置
     */
    @FormUrlEncoded
    @POST("/chat/add_blacklist")
    Observable<String> add_blacklist(@FieldMap HashMap<String, Object> params);

    /**
     * 获取我的联系人，即客服
     */
    @FormUrlEncoded
    @POST("/chat/mulit_msg")
    Observable<String> mulit_msg(@FieldMap HashMap<String, Object> params);

    /**
     * 获取我的联系人，即客服
     */
    @FormUrlEncoded
    @POST("/chat/indexs")
    Observable<String> Mychat(@FieldMap HashMap<String, Object> params);

    /**
     * 刷新获得最新消息
     */
    @FormUrlEncoded
    @POST("/chat/getnewmessage")
    Observable<String> Mychat_getnewmessage(@FieldMap HashMap<String, Object> params);

    /**
     * 刷新获得最新消息
     */
    @FormUrlEncoded
    @POST("/chat/getinformation")
    Observable<String> Mychat_getinformation(@FieldMap HashMap<String, Object> params);

    /**
     * 黑名单列表
     */
    @FormUrlEncoded
    @POST("/chat/blacklist")
    Observable<String> blacklist(@FieldMap HashMap<String, Object> params);

    /**
     * 删除黑名单
     */
    @FormUrlEncoded
    @POST("/chat/blacklist_del")
    Observable<String> blacklist_del(@FieldMap HashMap<String, Object> params);

    /**
     * 充话费，添加新的订单，后台返回orderid
     */
    @FormUrlEncoded
    @POST("/stamps/createOrders")
    Observable<String> createHuaFeiOrders(@FieldMap HashMap<String, Object> params);

    /**
     * 充话费，添加新的订单，后台返回orderid
     */
    @FormUrlEncoded
    @POST("/Stamps/createOrders")
    Observable<String> createorder(@FieldMap HashMap<String, Object> params);

    /**
     * 获取充值话费记录列表
     */
    @FormUrlEncoded
    @POST("/stamps/stampsList")
    Observable<String> stampsLists(@FieldMap HashMap<String, Object> params);

    /**
     * 获取话费充值记录详情
     */
    @FormUrlEncoded
    @POST("/Stamps/stampsList")
    Observable<String> stampsList(@FieldMap HashMap<String, Object> params);

    /**
     * 支付宝充值记录
     */
    @FormUrlEncoded
    @POST("/Stamps/flowList")
    Observable<String> flowList(@FieldMap HashMap<String, Object> params);

    /**
     * 查看店铺列表
     */
    @FormUrlEncoded
    @POST("/shop/sonshop")
    Observable<String> sonshop(@FieldMap HashMap<String, Object> params);

    /**
     * 前台信息反馈列表
     */
    @FormUrlEncoded
    @POST("/member/feedback_type")
    Observable<String> feedback_type(@FieldMap HashMap<String, Object> params);

    /**
     * 搜索商品
     */
    @FormUrlEncoded
    @POST("/shop/look_around")
    Observable<String> look_around(@FieldMap HashMap<String, Object> params);

    /**
     * 设置客服聊天室
     */
    @FormUrlEncoded
    @POST("/shop/setup_sonshop")
    Observable<String> setup_sonshop(@FieldMap HashMap<String, Object> params);

    /**
     * 获取聊天室内容
     */
    @FormUrlEncoded
    @POST("/chat/shop_chatroom_msg")
    Observable<String> shop_chatroom_msg(@FieldMap HashMap<String, Object> params);

    /**
     * 获取邮费
     */
    @FormUrlEncoded
    @POST("/shop/postage")
    Observable<String> postage(@FieldMap HashMap<String, Object> params);

    /**
     * 购物车 商品库存更改
     */
    @FormUrlEncoded
    @POST("/trade/shopcarpro_update")
    Observable<String> shopcarpro(@FieldMap HashMap<String, Object> params);

    /**
     * 购物车 商品删除
     */
    @FormUrlEncoded
    @POST("/trade/deleteshopcar")
    Observable<String> deletecarpro(@FieldMap HashMap<String, Object> params);

    /**
     * 邀请码列表
     */
    @FormUrlEncoded
    @POST("member/invite_list")
    Observable<String> invite_list(@FieldMap HashMap<String, Object> params);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/member/concern")
    Observable<String> concern(@FieldMap HashMap<String, Object> params);

    /**
     * 获取快递模板
     */
    @FormUrlEncoded
    @POST("/shop/product_collect")
    Observable<String> product_collect(@FieldMap HashMap<String, Object> params);

    /**
     * 产品未分类的收藏列表
     */
    @FormUrlEncoded
    @POST("/member/product_collection")
    Observable<String> product_collection(@FieldMap HashMap<String, Object> params);

    /**
     * 获取收藏产品的分类列表
     */
    @FormUrlEncoded
    @POST("/product/pro_cate_list")
    Observable<String> pro_cate_list(@FieldMap HashMap<String, Object> params);

    /**
     * 搜索关键词
     */
    @FormUrlEncoded
    @POST("/shop/keyword")
    Observable<String> hotsearch(@FieldMap HashMap<String, Object> params);

    /**
     * 商家的广播
     */
    @FormUrlEncoded
    @POST("/broadcast/shopinfo")
    Observable<String> broa_shopinfo(@FieldMap HashMap<String, Object> params);

    /**
     * 在店铺内搜索
     */
    @FormUrlEncoded
    @POST("/shop/search_in_shop")
    Observable<String> search_in_shop(@FieldMap HashMap<String, Object> params);

    /**
     * 设置会员的等级，等级商家自定义
     */
    @FormUrlEncoded
    @POST("/manage/update_member_level")
    Observable<String> update_member_level(@FieldMap HashMap<String, Object> params);

    /**
     * 创建二级分类
     */
    @FormUrlEncoded
    @POST("/product/create_pro_cate")
    Observable<String> create_pro_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 获取会员的等级的列表
     */
    @FormUrlEncoded
    @POST("/manage/member_level_list")
    Observable<String> member_level_list(@FieldMap HashMap<String, Object> params);

    /**
     * 根据手机号 获取会员的等级，等级商家自定义
     */
    @FormUrlEncoded
    @POST("/manage/get_membername")
    Observable<String> get_membername(@FieldMap HashMap<String, Object> params);

    /**
     * 商品转移分类
     */
    @FormUrlEncoded
    @POST("/product/up_pro_cate")
    Observable<String> up_pro_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 删除分类,删除后的商品，自动变成未分类商品
     */
    @FormUrlEncoded
    @POST("/product/del_pro_cate")
    Observable<String> del_pro_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 添加关键词
     */
    @FormUrlEncoded
    @POST("/manage/add_hotwords")
    Observable<String> addhotwords(@FieldMap HashMap<String, Object> params);

    /**
     * 删除关键词
     */
    @FormUrlEncoded
    @POST("/manage/delete_hotwords")
    Observable<String> delhotwords(@FieldMap HashMap<String, Object> params);

    /**
     * 设置商家管理权限
     */
    @FormUrlEncoded
    @POST("/manage/sup_deliver")
    Observable<String> sup_deliver(@FieldMap HashMap<String, Object> params);

    /**
     * 获取权限
     */
    @FormUrlEncoded
    @POST("/manage/member_manage")
    Observable<String> member_manage(@FieldMap HashMap<String, Object> params);

    /**
     * 循环获取时间和系统通知
     */
    @FormUrlEncoded
    @POST("/station/system_info")
    Observable<String> system_info(@FieldMap HashMap<String, Object> params);

    /**
     * 广场 商家列表
     */
    @FormUrlEncoded
    @POST("/station/shop_data_info")
    Observable<String> shop_data_info(@FieldMap HashMap<String, Object> params);

    /**
     * 广场 热卖产品
     */
    @FormUrlEncoded
    @POST("/station/prolist")
    Observable<String> prolist(@FieldMap HashMap<String, Object> params);

    /**
     * 广播热文
     */
    @FormUrlEncoded
    @POST("/station/goodnum_broadcast")
    Observable<String> goodnum_broadcast(@FieldMap HashMap<String, Object> params);

    /**
     * 喇叭广播
     */
    @FormUrlEncoded
    @POST("/station/getnumofhorn")
    Observable<String> getnumofhorn(@FieldMap HashMap<String, Object> params);

    /**
     * 领取任务3
     */
    @FormUrlEncoded
    @POST("/member/help_receive")
    Observable<String> help_receive(@FieldMap HashMap<String, Object> params);

    /**
     * 帮助3
     */
    @FormUrlEncoded
    @POST("member/ticket_income")
    Observable<String> ticket_income(@FieldMap HashMap<String, Object> params);

    /**
     * 任务
     */
    @FormUrlEncoded
    @POST("/member/go_mission")
    Observable<String> go_mission(@FieldMap HashMap<String, Object> params);

    /**
     * 我的二维码名片 前台
     */
    @FormUrlEncoded
    @POST("/member/member_card")
    Observable<String> member_card(@FieldMap HashMap<String, Object> params);

    /**
     * 前台会员评论
     */
    @FormUrlEncoded
    @POST("/member/member_comment")
    Observable<String> member_comment(@FieldMap HashMap<String, Object> params);

    /**
     * 我拥有的积分2
     */
    @FormUrlEncoded
    @POST("/member/member_ticket")
    Observable<String> member_ticket(@FieldMap HashMap<String, Object> params);

    /**
     * 帮助1
     */
    @FormUrlEncoded
    @POST("member/ticket_cost")
    Observable<String> ticket_cost(@FieldMap HashMap<String, Object> params);

    /**
     * 后台设置下单模板
     */
    @FormUrlEncoded
    @POST("/manage/postage_manage")
    Observable<String> postage_manage(@FieldMap HashMap<String, Object> params);

    /**
     * 设置下单order
     */
    @FormUrlEncoded
    @POST("/manage/postage_update")
    Observable<String> postage_update(@FieldMap HashMap<String, Object> params);

    /**
     * 删除商品对应分类
     */
    @FormUrlEncoded
    @POST("/product/delone")
    Observable<String> delone(@FieldMap HashMap<String, Object> params);

    /**
     * 订单管理 查看有优惠形式的订单进行核算显示
     */
    @FormUrlEncoded
    @POST("/trade/sum_orderdata")
    Observable<String> sum_orderdata(@FieldMap HashMap<String, Object> params);

    /**
     * 商家类型查看
     */
    @FormUrlEncoded
    @POST("/shop/shop_cate")
    Observable<String> shop_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 产品分类，用于修改产品
     */
    @FormUrlEncoded
    @POST("/product/pro_cate_list_user")
    Observable<String> pro_cate_list_user(@FieldMap HashMap<String, Object> params);

    /**
     * 更改购物车配置
     */
    @FormUrlEncoded
    @POST("/trade/addshopcar")
    Observable<String> postaddshopcar(@FieldMap HashMap<String, Object> params);

    /**
     * 查看购物车配置
     */
    @FormUrlEncoded
    @POST("/user/showshopcar")
    Observable<String> postchakaguwuche(@FieldMap HashMap<String, Object> params);

    /**
     * 查看购物车数量
     */
    @FormUrlEncoded
    @POST("/user/showredpoint")
    Observable<String> showredpoint(@FieldMap HashMap<String, Object> params);

    /**
     * 查看购物车支付
     */
    @FormUrlEncoded
    @POST("/trade/pay")
    Observable<String> postshopcarpay(@FieldMap HashMap<String, Object> params);

    /**
     * 充话费支付
     */
    @FormUrlEncoded
    @POST("/trade/pay_charge")
    Observable<String> posthuafeicarpay(@FieldMap HashMap<String, Object> params);

    /**
     * 查看评论
     */
    @FormUrlEncoded
    @POST("/trade/showcomment")
    Observable<String> showcomment(@FieldMap HashMap<String, Object> params);
    /**
     * 查看评论
     */
    @FormUrlEncoded
    @POST("/trade/get_all_comments")
    Observable<String> get_all_comments(@FieldMap HashMap<String, Object> params);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/trade/commentinfo")
    Observable<String> commentinfo(@FieldMap HashMap<String, Object> params);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/member/del_comment")
    Observable<String> del_comment(@FieldMap HashMap<String, Object> params);

    /**
     * 设置商家地址和二维码
     */
    @FormUrlEncoded
    @POST("/business/shop_info")
    Observable<String> shop_info(@FieldMap HashMap<String, Object> params);

    /**
     * 校验设置支付密码
     */
    @FormUrlEncoded
    @POST("/member/pay_pass")
    Observable<String> pay_pass(@FieldMap HashMap<String, Object> params);

    /**
     * 查看商家
     */
    @FormUrlEncoded
    @POST("/shop/comment_order")
    Observable<String> comment_order(@FieldMap HashMap<String, Object> params);

    /**
     * 我的发布和购物车\获取商家配置
     */
    @FormUrlEncoded
    @POST("/business/shop_manage")
    Observable<String> shop_manage(@FieldMap HashMap<String, Object> params);

    /**
     * 商家的经纬度
     */
    @FormUrlEncoded
    @POST("/shop/shop_recommend")
    Observable<String> shop_recommend(@FieldMap HashMap<String, Object> params);

    /**
     * 自助购物
     */
    @FormUrlEncoded
    @POST("/fdstore/storehome")
    Observable<String> storehome(@FieldMap HashMap<String, Object> params);

    /**
     * 广播 客户发布
     */
    @FormUrlEncoded
    @POST("/broadcast/find")
    Observable<String> broadcastFind(@FieldMap HashMap<String, Object> params);

    /**
     * 阅读广播
     */
    @FormUrlEncoded
    @POST("broadcast/broadcast_info")
    Observable<String> detail(@FieldMap HashMap<String, Object> params);

    /**
     * 推送广播
     */
    @FormUrlEncoded
    @POST("/broadcast/public_broadcast")
    Observable<String> postPublishBroadcast(@FieldMap HashMap<String, Object> params);

    /**
     * 已黑名单，添加邀请码
     */
    @FormUrlEncoded
    @POST("/shop/can_setup")
    Observable<String> can_setup(@FieldMap HashMap<String, Object> params);

    /**
     * 搜索客户
     */
    @FormUrlEncoded
    @POST("/business/search_customer")
    Observable<String> search_customer(@FieldMap HashMap<String, Object> params);

    /**
     * 全部客户的表格
     */
    @FormUrlEncoded
    @POST("/business/shop_customer")
    Observable<String> shop_customer(@FieldMap HashMap<String, Object> params);
    /**
     * 获取二维码图片
     */
    @FormUrlEncoded
    @POST("/business/product_manage")
    Observable<String> product_manage(@FieldMap HashMap<String, Object> params);

    /**
     * 获取二维码图片
     */
    @FormUrlEncoded
    @POST("/business/product_cate")
    Observable<String> product_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 修改购物车配置,商家配置
     */
    @FormUrlEncoded
    @POST("/trade/car_edit")
    Observable<String> car_edit(@FieldMap HashMap<String, Object> params);

    /**
     * 增加订单
     */
    @FormUrlEncoded
    @POST("/trade/createorders")
    Observable<String> createorders(@FieldMap HashMap<String, Object> params);

    /**
     * 查看订单
     */
    @FormUrlEncoded
    @POST("/trade/userorder")
    Observable<String> searchorder(@FieldMap HashMap<String, Object> params);

    /**
     * 创建积分排名
     */
    @FormUrlEncoded
    @POST("/honor/titleranklist")
    Observable<String> titleranklist(@FieldMap HashMap<String, Object> params);

    /**
     * 查看任务和人员列表
     */
    @FormUrlEncoded
    @POST("/honor/missionlist")
    Observable<String> missionlist(@FieldMap HashMap<String, Object> params);

    /**
     * 查看有关奖牌
     */
    @FormUrlEncoded
    @POST("/honor/mission")
    Observable<String> mission(@FieldMap HashMap<String, Object> params);

    /**
     * 自助购物
     */
    @FormUrlEncoded
    @POST("/fdstore/addticket")
    Observable<String> addticket(@FieldMap HashMap<String, Object> params);

    /**
     * 已兑换的卡券
     */
    @FormUrlEncoded
    @POST("/fdstore/myprop")
    Observable<String> myprop(@FieldMap HashMap<String, Object> params);

    /**
     * 自助购物商品
     */
    @FormUrlEncoded
    @POST("/fdstore/propinfo")
    Observable<String> propinfo(@FieldMap HashMap<String, Object> params);

    /**
     * 购买
     */
    @FormUrlEncoded
    @POST("/fdstore/propbuy")
    Observable<String> propbuy(@FieldMap HashMap<String, Object> params);

    /**
     * 获取选中商品分类名称
     */
    @FormUrlEncoded
    @POST("/product/detail_pro_cate")
    Observable<String> detail_pro_cate(@FieldMap HashMap<String, Object> params);

    /**
     * 商品 分类 中修改
     */
    @FormUrlEncoded
    @POST("/manage/shop_member")
    Observable<String> shop_member(@FieldMap HashMap<String, Object> params);

    /**
     * 历史消费记录和 兑换
     */
    @FormUrlEncoded
    @POST("/manage/shop_member_consume")
    Observable<String> shop_member_consume(@FieldMap HashMap<String, Object> params);

    /**
     * 店铺列表
     */
    @FormUrlEncoded
    @POST("/manage/shoporder")
    Observable<String> shoporder(@FieldMap HashMap<String, Object> params);

    /**
     * The leading slash resolves this path to /trade/deleteorder at the host root. Most of the
     * /trade/, /shop/ and /manage/ calls below resolve the same way, unlike the relative center/,
     * index/ and order/ paths.
     */
    @FormUrlEncoded
    @POST("/trade/deleteorder")
    Observable<String> Mydeleteorder(@FieldMap HashMap<String, Object> params);

    /**
     * Chat messages are sent as form fields. Any text with & or = is URL-encoded by Retrofit, so
     * it survives in the body.
     */
    @FormUrlEncoded
    @POST("/chat/sendmessage")
    Observable<String> Myshop_sendmessage(@FieldMap HashMap<String, Object> params);

    /**
     * This posts to /trade/add_collection at the host root. The separate /shop/setconcern path is
     * used by postCollect.
     */
    @FormUrlEncoded
    @POST("/trade/add_collection")
    Observable<String> add_collection(@FieldMap HashMap<String, Object> params);

    /**
     * add_member and postAddVip post to different paths, /manage/add_member and /shop/addmember,
     * so callers reach different endpoints.
     */
    @FormUrlEncoded
    @POST("/manage/add_member")
    Observable<String> add_member(@FieldMap HashMap<String, Object> params);

    /**
     * This adds a member level, while update_member_level edits one. Both are /manage/ POSTs.
     */
    @FormUrlEncoded
    @POST("/manage/add_member_level")
    Observable<String> add_member_level(@FieldMap HashMap<String, Object> params);

    /**
     * This creates a category through /business/add_pro_fcate. create_pro_cate posts to
     * /product/create_pro_cate, a separate endpoint.
     */
    @FormUrlEncoded
    @POST("/business/add_pro_fcate")
    Observable<String> add_pro_fcate(@FieldMap HashMap<String, Object> params);

    /**
     * add_product, under /business/, and postAddProduct, under /product/addone, are distinct
     * endpoints.
     */
    @FormUrlEncoded
    @POST("/business/add_product")
    Observable<String> add_product(@FieldMap HashMap<String, Object> params);

    /**
     * This is a host-root path under /user/. Remarks are sent as form text.
     */
    @FormUrlEncoded
    @POST("/user/add_remarks")
    Observable<String> add_remarks(@FieldMap HashMap<String, Object> params);

    /**
     * Cancelling and confirming orders use separate /trade/ paths. Only the path chooses the
     * action.
     */
    @FormUrlEncoded
    @POST("/trade/cancelorder")
    Observable<String> cancelorder(@FieldMap HashMap<String, Object> params);

    /**
     * This POST confirms an order. postconfirmreceipt posts to /trade/confirmreceipt, a different
     * path.
     */
    @FormUrlEncoded
    @POST("/trade/confirmorder")
    Observable<String> confirmorder(@FieldMap HashMap<String, Object> params);

    /**
     * This path has no leading slash, so it resolves under the base URL's path like the other
     * order/ calls.
     */
    @FormUrlEncoded
    @POST("order/deleteSubOrder")
    Observable<String> delSubOrder(@FieldMap HashMap<String, Object> params);

    /**
     * This is the same /trade/delivery path as postSetOrderState, and the two produce identical
     * requests for equal maps.
     */
    @FormUrlEncoded
    @POST("/trade/delivery")
    Observable<String> delivery(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("center/myFansLIst")
    Observable<String> getUserCashOutLogs(@FieldMap HashMap<String, Object> params);

    /**
     * This POST goes to /shop/get_acount_type, and its result comes back as a String for the
     * caller to parse.
     */
    @FormUrlEncoded
    @POST("/shop/get_acount_type")
    Observable<String> get_acount_type(@FieldMap HashMap<String, Object> params);

    /**
     * This lists hot words. Adding and deleting them go through addhotwords and delhotwords on
     * other /manage/ paths.
     */
    @FormUrlEncoded
    @POST("/manage/hotwords")
    Observable<String> hotwords(@FieldMap HashMap<String, Object> params);

    /**
     * member_info and member_xiaofei are sibling /manage/ POSTs with separate paths.
     */
    @FormUrlEncoded
    @POST("/manage/member_info")
    Observable<String> member_info(@FieldMap HashMap<String, Object> params);

    /**
     * This is a host-root /manage/ path. Field names come from the caller.
     */
    @FormUrlEncoded
    @POST("/manage/member_xiaofei")
    Observable<String> member_xiaofei(@FieldMap HashMap<String, Object> params);

    /**
     * This adds a product through /product/addone. delone posts to /product/delone, a separate
     * path.
     */
    @FormUrlEncoded
    @POST("/product/addone")
    Observable<String> postAddProduct(@FieldMap HashMap<String, Object> params);

    /**
     * Product pictures use the /product/ paths addpic, delpic and setcover, while shop pictures
     * use the same names under /album/.
     */
    @FormUrlEncoded
    @POST("/product/addpic")
    Observable<String> postAddProductPic(@FieldMap HashMap<String, Object> params);

    /**
     * This is the /album/ counterpart of postAddProductPic. Swapping the two prefixes would target
     * the other picture set.
     */
    @FormUrlEncoded
    @POST("/album/addpic")
    Observable<String> postAddShopPic(@FieldMap HashMap<String, Object> params);

    /**
     * Adding and updating VIPs use /shop/addmember and /shop/upmember. VIP types use
     * addmemberclass and upmemberclass.
     */
    @FormUrlEncoded
    @POST("/shop/addmember")
    Observable<String> postAddVip(@FieldMap HashMap<String, Object> params);

    /**
     * This creates a VIP type. It is updated later through postUpdateVipType.
     */
    @FormUrlEncoded
    @POST("/shop/addmemberclass")
    Observable<String> postAddVipType(@FieldMap HashMap<String, Object> params);

    /**
     * This collects through /shop/setconcern. concern posts to /member/concern, a different
     * endpoint.
     */
    @FormUrlEncoded
    @POST("/shop/setconcern")
    Observable<String> postCollect(@FieldMap HashMap<String, Object> params);

    /**
     * This POST goes to /shop/customer. shop_customer posts to /business/shop_customer, a separate
     * path.
     */
    @FormUrlEncoded
    @POST("/shop/customer")
    Observable<String> postCustomer(@FieldMap HashMap<String, Object> params);

    /**
     * This removes a product picture. Shop pictures are removed through postDeleteShopPic.
     */
    @FormUrlEncoded
    @POST("/product/delpic")
    Observable<String> postDeleteProductPic(@FieldMap HashMap<String, Object> params);

    /**
     * This is the /album/ counterpart of postDeleteProductPic.
     */
    @FormUrlEncoded
    @POST("/album/delpic")
    Observable<String> postDeleteShopPic(@FieldMap HashMap<String, Object> params);

    /**
     * This is the same relative user/findPwd path as findpassword. Both methods build identical
     * requests for equal maps.
     */
    @FormUrlEncoded
    @POST("user/findPwd")
    Observable<String> postFindPwd(@FieldMap HashMap<String, Object> params);

    /**
     * A price change is sent as form fields. Numeric values are sent as their toString text, so
     * 9.5 goes as 9.5.
     */
    @FormUrlEncoded
    @POST("/trade/setprice")
    Observable<String> postModifyPrice(@FieldMap HashMap<String, Object> params);

    /**
     * This is a host-root /address/ path. Addresses are also handled by the relative center/
     * address calls above.
     */
    @FormUrlEncoded
    @POST("/address/index")
    Observable<String> postMyAddress(@FieldMap HashMap<String, Object> params);

    /**
     * This lists the user's own broadcasts. postNearbyBroadcast and broadcastFind post to other
     * /broadcast/ paths.
     */
    @FormUrlEncoded
    @POST("/broadcast/my_broadcast")
    Observable<String> postMyBroadcast(@FieldMap HashMap<String, Object> params);

    /**
     * postMyInfo posts to /user/index and postMyInfos to /member/index. The trailing s is the only
     * difference in the names.
     */
    @FormUrlEncoded
    @POST("/user/index")
    Observable<String> postMyInfo(@FieldMap HashMap<String, Object> params);

    /**
     * This is the /member/ counterpart of postMyInfo, resolved at the host root.
     */
    @FormUrlEncoded
    @POST("/member/index")
    Observable<String> postMyInfos(@FieldMap HashMap<String, Object> params);

    /**
     * Any location used to find nearby broadcasts has to be supplied as form fields. Nothing here
     * adds it.
     */
    @FormUrlEncoded
    @POST("/broadcast/broadcast_around")
    Observable<String> postNearbyBroadcast(@FieldMap HashMap<String, Object> params);

    /**
     * This pays through /shop/memberconsume. The history of those payments comes from
     * postPayHistoryRecord.
     */
    @FormUrlEncoded
    @POST("/shop/memberconsume")
    Observable<String> postPay(@FieldMap HashMap<String, Object> params);

    /**
     * This lists payment history. The payment itself is posted through postPay.
     */
    @FormUrlEncoded
    @POST("/shop/memberconsumehistory")
    Observable<String> postPayHistoryRecord(@FieldMap HashMap<String, Object> params);

    /**
     * This returns product info from /shop/productinfo. It is distinct from the /product/
     * endpoints.
     */
    @FormUrlEncoded
    @POST("/shop/productinfo")
    Observable<String> postProductInfo(@FieldMap HashMap<String, Object> params);

    /**
     * This lists products from /product/index. Their pictures come from postProductPicList.
     */
    @FormUrlEncoded
    @POST("/product/index")
    Observable<String> postProductList(@FieldMap HashMap<String, Object> params);

    /**
     * This returns a product's picture list. Shop pictures come from postShopPicList.
     */
    @FormUrlEncoded
    @POST("/product/album")
    Observable<String> postProductPicList(@FieldMap HashMap<String, Object> params);

    /**
     * The upload token is fetched as a plain String. Whatever upload uses it happens outside this
     * interface.
     */
    @FormUrlEncoded
    @POST("/qiniu/uploadToken")
    Observable<String> postQiNiuToken(@FieldMap HashMap<String, Object> params);

    /**
     * Recharge and its history follow the same pairing as postPay and postPayHistoryRecord.
     */
    @FormUrlEncoded
    @POST("/shop/memberrecharge")
    Observable<String> postRecharge(@FieldMap HashMap<String, Object> params);

    /**
     * This lists recharge history, the history side of postRecharge.
     */
    @FormUrlEncoded
    @POST("/shop/memberrechargehistory")
    Observable<String> postRechargeHistoryRecord(@FieldMap HashMap<String, Object> params);

    /**
     * This registers a shop through /shop/setup. can_setup posts to /shop/can_setup, a separate
     * path.
     */
    @FormUrlEncoded
    @POST("/shop/setup")
    Observable<String> postRegisterShop(@FieldMap HashMap<String, Object> params);

    /**
     * This path has no leading slash, so it resolves under the base URL's path, unlike
     * postSearchShops and searchproduct.
     */
    @FormUrlEncoded
    @POST("index/search")
    Observable<String> postSearch(@FieldMap HashMap<String, Object> params);

    /**
     * Shop search resolves at the host root. Its criteria come only from the map.
     */
    @FormUrlEncoded
    @POST("/shop/shoplist")
    Observable<String> postSearchShops(@FieldMap HashMap<String, Object> params);

    /**
     * This sets a product's cover picture. Shop covers are set through postSetShopCoverPic.
     */
    @FormUrlEncoded
    @POST("/product/setcover")
    Observable<String> postSetProductCoverPic(@FieldMap HashMap<String, Object> params);

    /**
     * This is the /album/ counterpart of postSetProductCoverPic.
     */
    @FormUrlEncoded
    @POST("/album/setcover")
    Observable<String> postSetShopCoverPic(@FieldMap HashMap<String, Object> params);

    /**
     * This POST lists shop categories. shop_cate posts to /shop/shop_cate, another path.
     */
    @FormUrlEncoded
    @POST("/shop/category")
    Observable<String> postShopCategory(@FieldMap HashMap<String, Object> params);

    /**
     * This returns shop detail from /shop/shophome. postShopInfoUpdate writes to /shop/update.
     */
    @FormUrlEncoded
    @POST("/shop/shophome")
    Observable<String> postShopDetail(@FieldMap HashMap<String, Object> params);

    /**
     * This updates shop info. The same form field rules apply, so a null value throws before
     * sending.
     */
    @FormUrlEncoded
    @POST("/shop/update")
    Observable<String> postShopInfoUpdate(@FieldMap HashMap<String, Object> params);

    /**
     * This lists a shop's orders from /trade/shoporder. shoporder posts to /manage/shoporder
     * instead.
     */
    @FormUrlEncoded
    @POST("/trade/shoporder")
    Observable<String> postShopOrderList(@FieldMap HashMap<String, Object> params);

    /**
     * This lists shop album pictures, the /album/ counterpart of postProductPicList.
     */
    @FormUrlEncoded
    @POST("/album/index")
    Observable<String> postShopPicList(@FieldMap HashMap<String, Object> params);

    /**
     * Ranked shops come back as an unparsed String.
     */
    @FormUrlEncoded
    @POST("/shop/shop_rank")
    Observable<String> postShopSortList(@FieldMap HashMap<String, Object> params);

    /**
     * This submits the user's info to /user/update. updateUserInfo posts to center/updateUserInfo,
     * a relative path.
     */
    @FormUrlEncoded
    @POST("/user/update")
    Observable<String> postSubmitMyInfo(@FieldMap HashMap<String, Object> params);

    /**
     * This updates a product. Creating one goes through postAddProduct.
     */
    @FormUrlEncoded
    @POST("/product/update")
    Observable<String> postUpdateProduct(@FieldMap HashMap<String, Object> params);

    /**
     * This updates a VIP record created through postAddVip.
     */
    @FormUrlEncoded
    @POST("/shop/upmember")
    Observable<String> postUpdateVip(@FieldMap HashMap<String, Object> params);

    /**
     * This updates a VIP type created through postAddVipType.
     */
    @FormUrlEncoded
    @POST("/shop/upmemberclass")
    Observable<String> postUpdateVipType(@FieldMap HashMap<String, Object> params);

    /**
     * This lists VIPs from /shop/shopmember. shop_member posts to /manage/shop_member.
     */
    @FormUrlEncoded
    @POST("/shop/shopmember")
    Observable<String> postVipList(@FieldMap HashMap<String, Object> params);

    /**
     * This lists VIP types. Entries are added and changed through postAddVipType and
     * postUpdateVipType.
     */
    @FormUrlEncoded
    @POST("/shop/memberclass")
    Observable<String> postVipTypeList(@FieldMap HashMap<String, Object> params);

    /**
     * This confirms receipt. confirmorder posts to /trade/confirmorder, a separate path.
     */
    @FormUrlEncoded
    @POST("/trade/confirmreceipt")
    Observable<String> postconfirmreceipt(@FieldMap HashMap<String, Object> params);

    /**
     * This lists product comments from a /shop/ path. showcomment posts to /trade/showcomment.
     */
    @FormUrlEncoded
    @POST("/shop/pro_com_list")
    Observable<String> pro_com_list(@FieldMap HashMap<String, Object> params);

    /**
     * This searches members. get_membername posts to /manage/get_membername, a separate path.
     */
    @FormUrlEncoded
    @POST("/manage/search_member")
    Observable<String> search_member(@FieldMap HashMap<String, Object> params);

    /**
     * This searches products under /shop/. search_in_shop posts to /shop/search_in_shop.
     */
    @FormUrlEncoded
    @POST("/shop/searchproduct")
    Observable<String> searchproduct(@FieldMap HashMap<String, Object> params);

    /**
     * This returns a shop introduction. Like its neighbours, the result is a raw String.
     */
    @FormUrlEncoded
    @POST("/shop/shopintro")
    Observable<String> shopintro(@FieldMap HashMap<String, Object> params);

    /**
     * This is the last /fdstore/ call. Like the others on that prefix, it resolves at the host
     * root and takes all its fields from the caller's map.
     */
    @FormUrlEncoded
    @POST("/fdstore/ticketnumlist")
    Observable<String> ticketnumlist(@FieldMap HashMap<String, Object> params);
}
