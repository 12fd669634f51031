/*
 * Builds signed request maps for the server, sends them through a shared ApiManager proxy and
 * turns each JSON reply into a typed ResponseEntity for the caller's SubscriberCallBack. A caller
 * gets a loader from one of the two getInstance methods, then calls an endpoint method with a
 * parameter map, a CompositeSubscription and a callback. Most endpoints sign the map with
 * createRequest or createRequest1, or send a fixed query string from createGetRequest, then hand
 * the ApiManager Observable to normalPost along with a Func1 that parses and logs the reply.
 * normalPost runs the call on the io scheduler, delivers on the Android main thread and registers
 * the subscription in the caller's CompositeSubscription, so the caller can cancel it.
 */
package com.quadetro.tlpts.net;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.model.Cates;
import com.quadetro.tlpts.model.CatesDetails;
import com.quadetro.tlpts.model.CommentBean;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.model.DaiHuoGoodsDetailEntity;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.HotSearchEntity;
import com.quadetro.tlpts.model.LifeOrderBean;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.model.ReplyVideoListBean;
import com.quadetro.tlpts.model.RoleInfo;
import com.quadetro.tlpts.model.SaleOrderListBean;
import com.quadetro.tlpts.model.ScreenBannerBean;
import com.quadetro.tlpts.model.SearchResultEntity;
import com.quadetro.tlpts.model.ServiceCity;
import com.quadetro.tlpts.model.ShareGoodOrderListBean;
import com.quadetro.tlpts.model.ShouCangUserBean;
import com.quadetro.tlpts.model.TopCates;
import com.quadetro.tlpts.model.UserEntity;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.model.VideoDetailsBean;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.third.CitySelect.util.GsonUtil;
import com.quadetro.tlpts.utils.LogUtil;

import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 网络请求
 */
public class HttpLoader1 {

    /**
     * Loader built by getInstance(String). It is kept apart from sInstance so each getInstance
     * variant holds its own object.
     */
    private static HttpLoader1 sInstance1;
    /**
     * Loader built by the no-argument getInstance. removeHttpLoaderInstance clears only this
     * field, so the next getInstance() call builds a fresh object.
     */
    private static HttpLoader1 sInstance;
    /**
     * Retrofit proxy used by every endpoint method of both instances. It is static, so each
     * constructor overwrites it and all live instances send through whichever proxy was created
     * last. For example, a first getInstance() followed by a first getInstance("x") leaves both
     * objects using the proxy built from RetrofitManager.getInstance("").
     */
    private static ApiManager mApiManager;

    /**
     * Builds the proxy from the default RetrofitManager. The constructor is private, so instances
     * come only from the getInstance methods.
     */
    private HttpLoader1() {
        mApiManager = RetrofitManager.getInstance().create(ApiManager.class);
    }

    /**
     * The string argument is never read; it only selects this overload, which asks the other
     * RetrofitManager.getInstance overload for the proxy.
     */
    private HttpLoader1(String string) {
        mApiManager = RetrofitManager.getInstance("").create(ApiManager.class);
    }

    /**
     * Lazily creates the loader with one check outside the class lock and a second check inside
     * it. Concurrent first calls therefore construct a single object, and later calls return
     * without taking the lock.
     */
    public static HttpLoader1 getInstance() {
        if (sInstance == null) {
            synchronized (HttpLoader1.class) {
                if (sInstance == null)
                    sInstance = new HttpLoader1();
            }
        }
        return sInstance;
    }

    /**
     * The argument is ignored, so any string, null included, returns the same sInstance1. It locks
     * on the same class object as getInstance(), so the two lazy creations never run at the same
     * time.
     */
    public static HttpLoader1 getInstance(String s) {
        if (sInstance1 == null) {
            synchronized (HttpLoader1.class) {
                if (sInstance1 == null)
                    sInstance1 = new HttpLoader1("");
            }
        }
        return sInstance1;
    }

    /**
     * 移除该实例
     */
    public static void removeHttpLoaderInstance() {
        // Only the default loader is dropped. sInstance1 and the static mApiManager stay as they
        // are, and a caller still holding the old object can go on calling it.
        sInstance = null;
    }

    /**
     * Returns the map that is actually sent: a copy of the caller's parameters plus a sign entry.
     * The signature is computed over a second copy that also holds appid, nonceStr, secret and
     * timestamp. Those four values take part in the digest but are not added to the sent map. The
     * caller's map is not modified.
     */
    private HashMap<String, Object> createRequest(HashMap<String, Object> params) {
        HashMap<String, Object> hashmap = new HashMap<>();
        // This copy goes over the wire. Copying rather than writing into params keeps the caller's
        // map free of the sign entry.
        hashmap.putAll(params);
        /**
         * 必须的参数
         */
        HashMap<String, Object> p = new HashMap<>();
        // Separate signing copy. The fixed keys below replace any caller entries of the same name
        // here but not in the sent map, so a caller value under such a key would be sent while the
        // constant is what gets signed.
        p.putAll(params);
        p.put("appid", "YOUR_APP_ID");
        p.put("nonceStr", "35678453");
        p.put("secret", "YOUR_APP_SECRET");
        // Whole seconds since the epoch, truncated by integer division: 5999 ms becomes "5". The
        // value is read on each call, so requests made in different seconds sign different
        // strings.
        p.put("timestamp", String.valueOf((new Date()).getTime() / 1000));

        // The key order is fixed before flattening because a HashMap's iteration order is not
        // defined, and the same parameters could otherwise produce different digests. sortMapByKey
        // cannot return null here, since p always holds at least the four fixed keys.
        Map map = sortMapByKey(p);


        // A map prints as {k1=v1, k2=v2}, so removing the braces and turning each comma-space into
        // & yields k1=v1&k2=v2. For example, params {uid=7, page=1} give
        // appid=…&nonceStr=…&page=1&secret=…&timestamp=…&uid=7. The replacements work on the whole
        // text, so a brace or comma-space inside a value is rewritten the same way, and a null
        // value prints as null.
        String json = map.toString().replace("{", "");
        json = json.replace("}", "");
        json = json.replace(", ", "&");
        // The digest of the flattened string is the only entry added to the sent map.
        String md = Md5.md5s(json);
        // A caller entry named sign is overwritten here, although its old value was still part of
        // the string that was signed.
        hashmap.put("sign", md);
        return hashmap;
    }

    /**
     * Produces only the flattened text of the four fixed keys, in the order appid, nonceStr,
     * secret, timestamp. It takes no caller parameters and returns the text itself rather than a
     * digest, so the secret entry is part of the returned string.
     */
    private String createGetRequest() {
        HashMap<String, Object> params = new HashMap<>();
        /**
         * 必须的参数
         */
        params.put("appid", "YOUR_APP_ID");
        params.put("nonceStr", "35678453");
        params.put("secret", "YOUR_APP_SECRET");
        params.put("timestamp", String.valueOf((new Date()).getTime() / 1000));

        // Uses the same sort-and-flatten as createRequest. The result has the form
        // appid=…&nonceStr=…&secret=…&timestamp=…, with the timestamp in whole seconds.
        Map map = sortMapByKey(params);
        String json = map.toString().replace("{", "");
        json = json.replace("}", "");
        json = json.replace(", ", "&");
        return json;
    }

    /**
     * Same as createRequest, except that a services entry is kept out of the signed copy. For a
     * map with no services key, the sent map and its sign match what createRequest would produce
     * in the same second.
     */
    private HashMap<String, Object> createRequest1(HashMap<String, Object> params) {
        HashMap<String, Object> hashmap = new HashMap<>();
        hashmap.putAll(params);
        /**
         * 必须的参数
         */
        HashMap<String, Object> p = new HashMap<>();
        p.putAll(params);
        // "services" is sent but not included in the signature
        p.remove("services");
        // The fixed keys are added after the removal, so they are always signed even when services
        // was present.
        p.put("appid", "YOUR_APP_ID");
        p.put("nonceStr", "35678453");
        p.put("secret", "YOUR_APP_SECRET");
        p.put("timestamp", String.valueOf((new Date()).getTime() / 1000));

        // Same ordering as createRequest, so the two signers differ only in the removed key.
        Map map = sortMapByKey(p);


        // Same flattening into k=v pairs joined by &, with the same rewriting of braces and
        // comma-spaces inside values.
        String json = map.toString().replace("{", "");
        json = json.replace("}", "");
        json = json.replace(", ", "&");
        String md = Md5.md5s(json);
        // The sign goes into the sent map, which still contains services if the caller supplied
        // it. A caller-supplied sign key is replaced.
        hashmap.put("sign", md);
        return hashmap;
    }

    //排序
    public Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // Null or empty input yields null rather than an empty map. Callers in this class always
        // pass at least four entries, so they never get null back.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // The TreeMap keeps its keys in comparator order, so its toString lists them sorted. A
        // null key would make compareTo throw a NullPointerException during putAll.
        Map<String, Object> sortMap = new TreeMap<String, Object>(
                new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so every uppercase ASCII
     * letter sorts before every lowercase one. For example, nonceStr follows appid, but a key
     * named Zone would come before appid. As an inner class, each comparator holds a reference to
     * its enclosing loader.
     */
    public class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }

    }

    /**
     * Shared plumbing for every endpoint. subscribeOn(Schedulers.io()) runs the HTTP call off the
     * main thread, and observeOn moves delivery to the main thread. Because map comes after
     * observeOn, the parse-and-log function also runs on the main thread. The raw types let each
     * endpoint pass its own Func1 and callback, but nothing checks that func returns what the
     * callback expects.
     */
    private void normalPost(Observable observable,
                            CompositeSubscription subs,
                            Func1 func,
                            SubscriberCallBack subscriberCallBack) {
        // subscribe starts the call before the subscription is added to subs, and subs must not be
        // null. In RxJava 1, adding to a CompositeSubscription that is already unsubscribed
        // unsubscribes the new subscription immediately, so its result is dropped. An exception
        // thrown inside func reaches the callback as an error instead of a value.
        Subscription ss = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(func)
                .subscribe(subscriberCallBack);
        /**
         * rx自带管理有请求的管理机制
         */
        subs.add(ss);
    }


    //测试接口Hello World
    public void getTest(final HashMap<String, Object> params, CompositeSubscription subs,
                        SubscriberCallBack<Test> subscriberCallBack) {
        // Signs params with createRequest and gets the Observable from ApiManager.postTest. The
        // request is sent only when normalPost subscribes.
        Observable<String> helloworld = mApiManager.postTest(createRequest(params));
        normalPost(helloworld, subs, new Func1<String, ResponseEntity<Test>>() {
            @Override
            public ResponseEntity<Test> call(String response) {
                // The anonymous TypeToken subclass keeps ResponseEntity<Test> as a full generic
                // type at runtime, which a class literal cannot do. GsonUtil.gsonToResponse
                // therefore receives the type of the nested data as well.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<Test>>() {
                }.getType();
                ResponseEntity<Test> responseEntity = GsonUtil.gsonToResponse(response, type);
                // Logs the caller's own params rather than the signed map, so the added sign is
                // not in this line. params is read when the reply arrives, so any change the
                // caller makes to the map in the meantime shows up in the log.
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 登录
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void login(final HashMap<String, Object> params, CompositeSubscription subs,
                      SubscriberCallBack<UserEntity> subscriberCallBack) {
        // Signed with createRequest. The sent map carries the caller's keys plus sign only; appid,
        // nonceStr, secret and timestamp are used only for the digest.
        Observable<String> loginentity = mApiManager.postLogin(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<UserEntity>>() {
            @Override
            public ResponseEntity<UserEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType();
                // The reply is parsed into ResponseEntity<UserEntity> on the main thread. The
                // callback receives this object, or an error if parsing throws.
                ResponseEntity<UserEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 验证码登录
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void postPhoneCodeLogin(final HashMap<String, Object> params, CompositeSubscription subs,
                                   SubscriberCallBack<UserEntity> subscriberCallBack) {
        // Uses the same signing and parse type as login but a different ApiManager call,
        // postPhoneCodeLogin. The callback again gets ResponseEntity<UserEntity>.
        Observable<String> loginentity = mApiManager.postPhoneCodeLogin(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<UserEntity>>() {
            @Override
            public ResponseEntity<UserEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType();
                // The parse type is identical to login's, so both login paths hand the callback
                // the same data class.
                ResponseEntity<UserEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 注册
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void register(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Raw SubscriberCallBack and raw ResponseEntity. No type argument is given, so the data
        // part of the reply has no declared class.
        Observable<String> loginentity = mApiManager.postRegister(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                // TypeToken of the raw ResponseEntity carries no type argument, unlike the generic
                // tokens used by the typed endpoints.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    //获取验证码
    public void getMessageCode(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postMessageCode. The reply is parsed as an
        // untyped ResponseEntity.
        Observable<String> loginentity = mApiManager.postMessageCode(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                // The parsed entity goes to the callback unchanged. Checking the status inside it
                // is left to the callback.
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 找回密码
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void findPwd(final HashMap<String, Object> params, CompositeSubscription subs,
                        SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postFindPwd. The reply is an untyped
        // ResponseEntity.
        Observable<String> loginentity = mApiManager.postFindPwd(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 设置支付密码
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void setPayPwd(final HashMap<String, Object> params, CompositeSubscription subs,
                          SubscriberCallBack subscriberCallBack) {
        // Sent through ApiManager.postUpdatePayPwd with a createRequest signature.
        Observable<String> loginentity = mApiManager.postUpdatePayPwd(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                // Parsed without a data type, like the other write endpoints that take a raw
                // callback.
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 第三方登录时绑定手机号
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void postBindPhone(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postBindPhone. The callback receives an
        // untyped ResponseEntity.
        Observable<String> loginentity = mApiManager.postBindPhone(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 修改密码
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void findpassword(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.findpassword, a separate call from
        // findPwd's postFindPwd.
        Observable<String> loginentity = mApiManager.findpassword(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                // Logs the raw body before parsing, so it is recorded even when gsonToResponse
                // throws and the callback gets an error.
                LoggerUtil.i("数据------2222---" + response);
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取热门分类
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getCates(final HashMap<String, Object> params, CompositeSubscription subs,
                         SubscriberCallBack<Cates> subscriberCallBack) {
        // Signed with createRequest and sent through postGetCates. The reply is parsed into
        // ResponseEntity<Cates>.
        Observable<String> loginentity = mApiManager.postGetCates(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<Cates>>() {
            @Override
            public ResponseEntity<Cates> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<Cates>>() {
                }.getType();
                // The generic TypeToken lets the data field be built as Cates.
                ResponseEntity<Cates> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 我的视频 分享主
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void myVideoList(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<VideoListBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.myVideoList. getVideoList parses
        // into the same VideoListBean type but signs with createRequest1 and calls postVideoList.
        Observable<String> loginentity = mApiManager.myVideoList(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<VideoListBean>>() {
            @Override
            public ResponseEntity<VideoListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<VideoListBean>>() {
                }.getType();
                ResponseEntity<VideoListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取角色的信息
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getRoleInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<RoleInfo> subscriberCallBack) {
        // Signed with createRequest and sent through postGetRoleInfo. The reply is parsed into
        // ResponseEntity<RoleInfo>.
        Observable<String> loginentity = mApiManager.postGetRoleInfo(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<RoleInfo>>() {
            @Override
            public ResponseEntity<RoleInfo> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<RoleInfo>>() {
                }.getType();
                ResponseEntity<RoleInfo> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取角色的申请状态(是否还审核中)
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void updateApplyInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                                SubscriberCallBack<RoleInfo> subscriberCallBack) {
        // Uses the same RoleInfo parse type as getRoleInfo but a different ApiManager call,
        // updateApplyInfo, also signed with createRequest.
        Observable<String> loginentity = mApiManager.updateApplyInfo(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<RoleInfo>>() {
            @Override
            public ResponseEntity<RoleInfo> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<RoleInfo>>() {
                }.getType();
                ResponseEntity<RoleInfo> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 生活服务订单纪录
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getLifeOrders(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack<LifeOrderBean> subscriberCallBack) {
        // Signed with createRequest and sent through postLifeOrder. The reply is parsed into
        // ResponseEntity<LifeOrderBean>.
        Observable<String> loginentity = mApiManager.postLifeOrder(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<LifeOrderBean>>() {
            @Override
            public ResponseEntity<LifeOrderBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<LifeOrderBean>>() {
                }.getType();
                ResponseEntity<LifeOrderBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取全部分类
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getAllCates(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<List<AllCates>> subscriberCallBack) {
        // Signed with createRequest and sent through postGetAllCates. Here the data is a JSON
        // array rather than an object.
        Observable<String> loginentity = mApiManager.postGetAllCates(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<List<AllCates>>>() {
            @Override
            public ResponseEntity<List<AllCates>> call(String response) {
                // List<AllCates> inside the token makes each array element an AllCates instance
                // rather than an untyped map.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<List<AllCates>>>() {
                }.getType();
                ResponseEntity<List<AllCates>> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    //获取品牌
    public void getAllBrands(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack<List<AllBrands>> subscriberCallBack) {
        // Signed with createRequest and sent through postGetAllBrands. The data is a list, parsed
        // through the nested List<AllBrands> type.
        Observable<String> loginentity = mApiManager.postGetAllBrands(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<List<AllBrands>>>() {
            @Override
            public ResponseEntity<List<AllBrands>> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<List<AllBrands>>>() {
                }.getType();
                ResponseEntity<List<AllBrands>> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取所有父级分类
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getTopCates(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<TopCates> subscriberCallBack) {
        // Signed with createRequest and sent through postGetTopCates. The reply is parsed into
        // ResponseEntity<TopCates>.
        Observable<String> loginentity = mApiManager.postGetTopCates(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<TopCates>>() {
            @Override
            public ResponseEntity<TopCates> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<TopCates>>() {
                }.getType();
                ResponseEntity<TopCates> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 获取某个分类下面的子分类
     *
     * @param params
     * @param subscriberCallBack
     */
    public void getCateItemDetails(final HashMap<String, Object> params, CompositeSubscription subs,
                                   SubscriberCallBack<CatesDetails> subscriberCallBack) {
        // Signed with createRequest and sent through postGetcateDetail. The reply is parsed into
        // ResponseEntity<CatesDetails>.
        Observable<String> loginentity = mApiManager.postGetcateDetail(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<CatesDetails>>() {
            @Override
            public ResponseEntity<CatesDetails> call(String response) {
                // Writes the raw body to the Android error log with a fixed tag before parsing, in
                // addition to the LoggerUtil line below.
                Log.e("sssss1111", response);
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<CatesDetails>>() {
                }.getType();
                ResponseEntity<CatesDetails> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 获取我的地址列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getMyAddressList(final HashMap<String, Object> params, CompositeSubscription subs,
                                 SubscriberCallBack<AddressEntity> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.address_list. The reply is parsed
        // into ResponseEntity<AddressEntity>.
        Observable<String> addressobj = mApiManager.address_list(createRequest(params));
        normalPost(addressobj, subs, new Func1<String, ResponseEntity<AddressEntity>>() {
            @Override
            public ResponseEntity<AddressEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<AddressEntity>>() {
                }.getType();
                ResponseEntity<AddressEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 添加收货地址
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void addAddress(final HashMap<String, Object> params, CompositeSubscription subs,
                           SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postAddAddress. The callback gets an untyped
        // ResponseEntity.
        Observable<String> loginentity = mApiManager.postAddAddress(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 修改用户信息
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void updateUserInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.updateUserInfo. The reply is
        // untyped.
        Observable<String> loginentity = mApiManager.updateUserInfo(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 删除地址
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void deleteAddress(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.del_address. The callback gets an
        // untyped ResponseEntity.
        Observable<String> loginentity = mApiManager.del_address(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 删除我的视频
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void deleteMyVideo(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.deleteVideo. The method name and
        // the ApiManager call name differ.
        Observable<String> loginentity = mApiManager.deleteVideo(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 删除我的宝贝
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void deleteGoods(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.deleteGoods. The reply is untyped.
        Observable<String> loginentity = mApiManager.deleteGoods(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 删除订单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void deleteOrder(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.delSubOrder. The reply is untyped.
        Observable<String> loginentity = mApiManager.delSubOrder(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 更改地址
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void updateAddress(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postUpdateAddress. The reply is untyped.
        Observable<String> loginentity = mApiManager.postUpdateAddress(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 立即购物生成订单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void nowCreateOrder(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack<OrderCreateEntity> subscriberCallBack) {
        // One of the endpoints signed with createRequest1, so a services entry is sent but left
        // out of the signature.
        Observable<String> loginentity = mApiManager.postCreateOrder(createRequest1(params));
        // The Func1 is declared with raw ResponseEntity, but the token below still parses the data
        // as OrderCreateEntity. That matches the callback's declared type at runtime.
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                // The full generic type is given to the parser even though the local variable is
                // raw. The generic information comes only from this token.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 生成代货宝贝订单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void geneOrderByShare(final HashMap<String, Object> params, CompositeSubscription subs,
                                 SubscriberCallBack<OrderCreateEntity> subscriberCallBack) {
        // Signed with createRequest1 and sent through postGeneOrderByShare. The reply is parsed
        // with the OrderCreateEntity token through a raw Func1, as in nowCreateOrder.
        Observable<String> loginentity = mApiManager.postGeneOrderByShare(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 下影视频商品产生订单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void geneOrderByVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                                 SubscriberCallBack<OrderCreateEntity> subscriberCallBack) {
        // Signed with createRequest1 and sent through postGeneOrderByVideo. It shares the
        // OrderCreateEntity parse type with the two order-creating methods above.
        Observable<String> loginentity = mApiManager.postGeneOrderByVideo(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 拍摄视频提交
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void createVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest1, so services is excluded from the sign, and sent through
        // postCreateVideo. The reply is untyped.
        Observable<String> loginentity = mApiManager.postCreateVideo(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 拍摄视频修改
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void updateVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest1 and sent through ApiManager.updateVideo. upDateVideo below
        // uses createRequest and postUpdateVideo instead, so the two are not interchangeable.
        Observable<String> loginentity = mApiManager.updateVideo(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 发布代货宝贝
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void nowCreateGoods(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest1 and sent through postCreateGoods. The callback receives an
        // untyped ResponseEntity.
        Observable<String> loginentity = mApiManager.postCreateGoods(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 我的宝贝的详情
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void myGoodsInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<DaiHuoGoodsDetailEntity> subscriberCallBack) {
        // Signed with createRequest, unlike myGoodsList, which uses createRequest1. The reply is
        // parsed into ResponseEntity<DaiHuoGoodsDetailEntity>.
        Observable<String> loginentity = mApiManager.postMyGoodsInfo(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<DaiHuoGoodsDetailEntity>>() {
            @Override
            public ResponseEntity<DaiHuoGoodsDetailEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<DaiHuoGoodsDetailEntity>>() {
                }.getType();
                ResponseEntity<DaiHuoGoodsDetailEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 代货宝贝列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void myGoodsList(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<DaiHuoGoodsEntity> subscriberCallBack) {
        // Signed with createRequest1 and sent through postMyGoodsList. The reply is parsed into
        // ResponseEntity<DaiHuoGoodsEntity>.
        Observable<String> loginentity = mApiManager.postMyGoodsList(createRequest1(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<DaiHuoGoodsEntity>>() {
            @Override
            public ResponseEntity<DaiHuoGoodsEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<DaiHuoGoodsEntity>>() {
                }.getType();
                ResponseEntity<DaiHuoGoodsEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 我的视频订单列表分享主取单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void myVideoOrderList(final HashMap<String, Object> params, CompositeSubscription subs,
                                 SubscriberCallBack<ShareGoodOrderListBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.myVideoOrderList. The reply is
        // parsed into ResponseEntity<ShareGoodOrderListBean>.
        Observable<String> loginentity = mApiManager.myVideoOrderList(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<ShareGoodOrderListBean>>() {
            @Override
            public ResponseEntity<ShareGoodOrderListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<ShareGoodOrderListBean>>() {
                }.getType();
                ResponseEntity<ShareGoodOrderListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 首页热搜
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void hotRecKeyword(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack<HotSearchEntity> subscriberCallBack) {
        // params is not sent. The only argument is ClassApplication.myCityID, read when this line
        // runs, and no signature is built. params appears only in the log line below.
        Observable<String> appBridge = mApiManager.hotRecKeyword(ClassApplication.myCityID);
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<HotSearchEntity>>() {
            @Override
            public ResponseEntity<HotSearchEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<HotSearchEntity>>() {
                }.getType();
                ResponseEntity<HotSearchEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                // The logged request is the caller's params, not the city id that was actually
                // sent.
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 首页搜索
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void search(final HashMap<String, Object> params, CompositeSubscription subs,
                       SubscriberCallBack<SearchResultEntity> subscriberCallBack) {
        // Signed with createRequest1 and sent through postSearch. The reply is parsed into
        // ResponseEntity<SearchResultEntity>.
        Observable<String> appBridge = mApiManager.postSearch(createRequest1(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<SearchResultEntity>>() {
            @Override
            public ResponseEntity<SearchResultEntity> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<SearchResultEntity>>() {
                }.getType();
                ResponseEntity<SearchResultEntity> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 确认支付
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void confirmPay(final HashMap<String, Object> params, CompositeSubscription subs,
                           SubscriberCallBack<Map<String, Object>> subscriberCallBack) {
        // Signed with createRequest and sent through postConfirmPay. The data has no fixed class
        // and is parsed as a string-keyed map.
        Observable<String> appBridge = mApiManager.postConfirmPay(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<Map<String, Object>>>() {
            @Override
            public ResponseEntity<Map<String, Object>> call(String response) {
                // With Map<String, Object> as the type argument, the data arrives as key-value
                // pairs whose values carry no declared class.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<Map<String, Object>>>() {
                }.getType();
                ResponseEntity<Map<String, Object>> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 订单列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getMyOrderList(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack<SaleOrderListBean> subscriberCallBack) {
        // Signed with createRequest and sent through postMyOrderList. The reply is parsed into
        // ResponseEntity<SaleOrderListBean>.
        Observable<String> appBridge = mApiManager.postMyOrderList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<SaleOrderListBean>>() {
            @Override
            public ResponseEntity<SaleOrderListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<SaleOrderListBean>>() {
                }.getType();
                ResponseEntity<SaleOrderListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 分享主确认到货
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void shareSubOrder(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.shareSubOrder. The callback gets
        // an untyped ResponseEntity.
        Observable<String> appBridge = mApiManager.shareSubOrder(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 凭券码取单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void takeSubOrderByCouponCode(final HashMap<String, Object> params, CompositeSubscription subs,
                                         SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through takeSubOrderByCouponCode. The reply is
        // untyped.
        Observable<String> appBridge = mApiManager.takeSubOrderByCouponCode(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 代货订单详情
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getSubOrderInfoByCouponCode(final HashMap<String, Object> params, CompositeSubscription subs,
                                            SubscriberCallBack<OrderDetailsBean> subscriberCallBack) {
        // Signed with createRequest and sent through getSubOrderInfoByCouponCode. The reply is
        // parsed into the same OrderDetailsBean type that subOrderInfo uses.
        Observable<String> appBridge = mApiManager.getSubOrderInfoByCouponCode(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType();
                ResponseEntity<OrderDetailsBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    // 订单详情
    public void subOrderInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack<OrderDetailsBean> subscriberCallBack) {
        // Signed with createRequest and sent through postsubOrderInfo. It shares the
        // OrderDetailsBean parse type with the coupon-code lookup above.
        Observable<String> appBridge = mApiManager.postsubOrderInfo(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType();
                ResponseEntity<OrderDetailsBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 立即结单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void finishSubOrder(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.finishSubOrder. The reply is
        // untyped.
        Observable<String> appBridge = mApiManager.finishSubOrder(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    //抢单列表
    public void takeOrderList(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack<GrabOrderListBean> subscriberCallBack) {
        // Signed with createRequest and sent through postTakeOrderList. It is the first of three
        // methods that parse into GrabOrderListBean, each through a different ApiManager call.
        Observable<String> appBridge = mApiManager.postTakeOrderList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType();
                ResponseEntity<GrabOrderListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 立即申請角色
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void applyRole(final HashMap<String, Object> params, CompositeSubscription subs,
                          SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postApplyRole. The callback gets an untyped
        // ResponseEntity.
        Observable<String> appBridge = mApiManager.postApplyRole(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 更新头像
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void upDateImg(final HashMap<String, Object> params, CompositeSubscription subs,
                          SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest1 and sent through postUpdateImg, so a services entry in params
        // is sent without being signed.
        Observable<String> appBridge = mApiManager.postUpdateImg(createRequest1(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 更新视频
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void upDateVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest, not createRequest1, and sent through postUpdateVideo. This
        // makes it a different request from updateVideo above.
        Observable<String> appBridge = mApiManager.postUpdateVideo(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                // Prints the raw body with a trailing dash marker before parsing, so it is visible
                // even if parsing fails.
                LogUtil.e(response + "--------------");
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 首页滚动条
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getScreenBanner(final HashMap<String, Object> params, CompositeSubscription subs,
                                SubscriberCallBack<ScreenBannerBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.screenBanner. The reply is parsed
        // into ResponseEntity<ScreenBannerBean>.
        Observable<String> appBridge = mApiManager.screenBanner(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<ScreenBannerBean>>() {
            @Override
            public ResponseEntity<ScreenBannerBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<ScreenBannerBean>>() {
                }.getType();
                ResponseEntity<ScreenBannerBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取用户信息
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getUserInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                            SubscriberCallBack<UserInfoBean> subscriberCallBack) {
        // Signed with createRequest1 and sent through postUserInfo. The reply is parsed into
        // ResponseEntity<UserInfoBean>.
        Observable<String> appBridge = mApiManager.postUserInfo(createRequest1(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<UserInfoBean>>() {
            @Override
            public ResponseEntity<UserInfoBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<UserInfoBean>>() {
                }.getType();
                ResponseEntity<UserInfoBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 视频列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getVideoList(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack<VideoListBean> subscriberCallBack) {
        // Signed with createRequest1 and sent through postVideoList. It parses into the same
        // VideoListBean type as myVideoList.
        Observable<String> appBridge = mApiManager.postVideoList(createRequest1(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<VideoListBean>>() {
            @Override
            public ResponseEntity<VideoListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<VideoListBean>>() {
                }.getType();
                ResponseEntity<VideoListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 微信分享
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void sendToWx(final HashMap<String, Object> params, CompositeSubscription subs,
                         SubscriberCallBack subscriberCallBack) {
        // params goes to postToWx exactly as given, with no appid, timestamp or sign added and no
        // copy made.
        Observable<String> appBridge = mApiManager.postToWx(params);
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                // The reply is parsed as an untyped ResponseEntity and logged against the unsigned
                // params.
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 获取视频信息和商品详情
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void getVideoInfo(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack<VideoDetailsBean> subscriberCallBack) {
        // Signed with createRequest and sent through postVideoInfo. The reply is parsed into
        // ResponseEntity<VideoDetailsBean>.
        Observable<String> appBridge = mApiManager.postVideoInfo(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<VideoDetailsBean>>() {
            @Override
            public ResponseEntity<VideoDetailsBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<VideoDetailsBean>>() {
                }.getType();
                ResponseEntity<VideoDetailsBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 分享下单抢单列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void grabShareOrdersList(final HashMap<String, Object> params, CompositeSubscription subs,
                                    SubscriberCallBack<GrabOrderListBean> subscriberCallBack) {
        // Signed with createRequest and sent through postshareOrdersList. The reply is parsed into
        // GrabOrderListBean, like takeOrderList and grabOrderList.
        Observable<String> appBridge = mApiManager.postshareOrdersList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType();
                ResponseEntity<GrabOrderListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 生活抢单列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void grabOrderList(final HashMap<String, Object> params, CompositeSubscription subs,
                              SubscriberCallBack<GrabOrderListBean> subscriberCallBack) {
        // Signed with createRequest and sent through postgrabOrderList. It is the third
        // GrabOrderListBean endpoint.
        Observable<String> appBridge = mApiManager.postgrabOrderList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType();
                ResponseEntity<GrabOrderListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 点击收藏用户列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void collectTakeUserList(final HashMap<String, Object> params, CompositeSubscription subs,
                                    SubscriberCallBack<ShouCangUserBean> subscriberCallBack) {
        // Signed with createRequest and sent through collectTakeUserList. The reply is parsed into
        // ResponseEntity<ShouCangUserBean>.
        Observable<String> appBridge = mApiManager.collectTakeUserList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<ShouCangUserBean>>() {
            @Override
            public ResponseEntity<ShouCangUserBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<ShouCangUserBean>>() {
                }.getType();
                ResponseEntity<ShouCangUserBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 验证代货券使用
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void validateServiceCoupon(final HashMap<String, Object> params, CompositeSubscription subs,
                                      SubscriberCallBack<CouponListBean> subscriberCallBack) {
        // Signed with createRequest and sent through validateServiceCoupon. It parses into the
        // same CouponListBean type as myCouponList and CouponList.
        Observable<String> appBridge = mApiManager.validateServiceCoupon(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType();
                ResponseEntity<CouponListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 商家可用代货卷
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void myCouponList(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack<CouponListBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.myCouponList, a different call
        // from the couponList used by CouponList below.
        Observable<String> appBridge = mApiManager.myCouponList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType();
                ResponseEntity<CouponListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 商家可用代货卷
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void CouponList(final HashMap<String, Object> params,
                           CompositeSubscription subs,
                           SubscriberCallBack<CouponListBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.couponList. The method name starts
        // with an uppercase letter but is an ordinary instance method.
        Observable<String> appBridge = mApiManager.couponList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType();
                ResponseEntity<CouponListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 卖主抢单
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void grabSubOrder(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through postGrabSubOrder. The callback gets an
        // untyped ResponseEntity.
        Observable<String> loginentity = mApiManager.postGrabSubOrder(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 评论订单
     */
    public void commentSubOrder(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.commentSubOrder. The reply is
        // untyped.
        Observable<String> loginentity = mApiManager.commentSubOrder(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * ⑥消费者获取评价内容
     */

    public void subOrderComment(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack<CommentBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.subOrderComment. The reply is
        // parsed into ResponseEntity<CommentBean>.
        Observable<String> loginentity = mApiManager.subOrderComment(createRequest(params));
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<CommentBean>>() {
            @Override
            public ResponseEntity<CommentBean> call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<CommentBean>>() {
                }.getType();
                ResponseEntity<CommentBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 获取关于我们
     */

    public void getAboutUs(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // Sends the fixed-key string from createGetRequest to ApiManager.getVideoUrl. params is
        // not sent and is used only in the log line.
        Observable<String> loginentity = mApiManager.getVideoUrl(createGetRequest());
        normalPost(loginentity, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 获取开通城市列表
     */

    public void getOpenServiceCity(final HashMap<String, Object> params, CompositeSubscription subs, SubscriberCallBack<List<ServiceCity>> subscriberCallBack) {
        // Sends only the createGetRequest string to openServiceCity. The caller's params are
        // logged but never sent.
        Observable<String> loginentity = mApiManager.openServiceCity(createGetRequest());
        normalPost(loginentity, subs, new Func1<String, ResponseEntity<List<ServiceCity>>>() {
            @Override
            public ResponseEntity<List<ServiceCity>> call(String response) {
                // The data is a JSON array, and each element is built as a ServiceCity through the
                // nested list type.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<List<ServiceCity>>>() {
                }.getType();
                ResponseEntity<List<ServiceCity>> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 未支付取消订单
     */

    public void cancelOrderNoPay(HashMap<String, Object> map, CompositeSubscription subs, SubscriberCallBack subscriberCallBack) {
        // The map argument is never read. The request carries only the fixed-key string from
        // createGetRequest.
        Observable<String> loginentity = mApiManager.cancelOrderNoPay(createGetRequest());
        // This Func1 passes the raw body through with no parsing or logging, so the callback
        // receives a String rather than a ResponseEntity.
        normalPost(loginentity, subs, new Func1<String, String>() {
            @Override
            public String call(String response) {
                return response;
            }
        }, subscriberCallBack);
    }


    /**
     * 关注作者
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void followAuthor(final HashMap<String, Object> params, CompositeSubscription subs,
                             SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.followAuthor. The callback gets an
        // untyped ResponseEntity.
        Observable<String> appBridge = mApiManager.followAuthor(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }


    /**
     * 点赞视频
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void likeVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                          SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.likeVideo. The reply is untyped.
        Observable<String> appBridge = mApiManager.likeVideo(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 评论视频
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void replyVideo(final HashMap<String, Object> params, CompositeSubscription subs,
                           SubscriberCallBack subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.replyVideo. The reply is untyped.
        Observable<String> appBridge = mApiManager.replyVideo(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String response) {
                java.lang.reflect.Type type = new TypeToken<ResponseEntity>() {
                }.getType();
                ResponseEntity responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

    /**
     * 评论列表
     *
     * @param params
     * @param subs
     * @param subscriberCallBack
     */
    public void replyVideoList(final HashMap<String, Object> params, CompositeSubscription subs,
                               SubscriberCallBack<ReplyVideoListBean> subscriberCallBack) {
        // Signed with createRequest and sent through ApiManager.replyVideoList. The reply is
        // parsed into ResponseEntity<ReplyVideoListBean>.
        Observable<String> appBridge = mApiManager.replyVideoList(createRequest(params));
        normalPost(appBridge, subs, new Func1<String, ResponseEntity<ReplyVideoListBean>>() {
            @Override
            public ResponseEntity<ReplyVideoListBean> call(String response) {
                // The generic token lets the data be built as ReplyVideoListBean. The parsed
                // entity is then logged against the caller's params and returned to the callback
                // on the main thread.
                java.lang.reflect.Type type = new TypeToken<ResponseEntity<ReplyVideoListBean>>() {
                }.getType();
                ResponseEntity<ReplyVideoListBean> responseEntity = GsonUtil.gsonToResponse(response, type);
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(responseEntity)));
                return responseEntity;
            }
        }, subscriberCallBack);
    }

}
