/*
 * Signs request parameters and runs the app's HTTP calls through one shared Retrofit ApiManager,
 * turning each JSON reply into a ResponseEntity for the caller's SubscriberCallBack. A caller
 * takes the lazily built singleton from getInstance, fills a HashMap and calls an endpoint method.
 * That method builds the request with createRequest, createRequest1 or createGetRequest (sendToWx
 * and hotRecKeyword send values unsigned), passes the ApiManager Observable to normalPost, and
 * supplies a Func1 that parses the body with Gson and logs params beside the result. normalPost
 * runs the request on the IO scheduler, parses on the main thread, and adds the Subscription to
 * the caller's CompositeSubscription so the caller can cancel it. createRequest and createRequest1
 * change the caller's map in place, so the logged params include the signing fields.
 */
package com.quadetro.tlpts.net;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.model.AccountLog;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.model.AppFaq;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.Cates;
import com.quadetro.tlpts.model.CatesDetails;
import com.quadetro.tlpts.model.CommentBean;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.model.DaiHuoGoodsDetailEntity;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.model.FenSiBean;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.GuanZhuBean;
import com.quadetro.tlpts.model.HotSearchEntity;
import com.quadetro.tlpts.model.LifeOrderBean;
import com.quadetro.tlpts.model.MessageBean;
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
import com.quadetro.tlpts.model.ShouCangVideoListBean;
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

public class HttpLoader {
    /**
     * Shared instance, created on the first getInstance call and cleared by
     * removeHttpLoaderInstance.
     */
    private static HttpLoader sInstance;
    /**
     * Static but assigned in the constructor, so each newly built HttpLoader replaces the proxy
     * that every endpoint method below uses.
     */
    private static ApiManager mApiManager;

    /**
     * The only place the ApiManager proxy is created, through RetrofitManager's shared instance;
     * being private, new instances come only from getInstance.
     */
    private HttpLoader() {
        mApiManager = RetrofitManager.getInstance().create(ApiManager.class);
    }

    public static HttpLoader getInstance() {
        // Double-checked creation: the unlocked test skips the lock once an instance exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // one.
        if (sInstance == null) {
            synchronized (HttpLoader.class) {
                if (sInstance == null) {
                    sInstance = new HttpLoader();
                }
            }
        }
        return sInstance;
    }

    /**
     * After this the next getInstance builds a new HttpLoader and a new ApiManager; subscriptions
     * already added to callers' composites are not touched here.
     */
    public static void removeHttpLoaderInstance() {
        sInstance = null;
    }

    /**
     * 生成参数和sign密钥
     * 参数生成规则
     * 1.除开sign和无参数的方法
     * 2.生成sign的md5数值 加上 sign 键=值 添加到 post参数
     */
    private HashMap<String, Object> createRequest(HashMap<String, Object> params) {
        // temp copies the caller's entries before any signing field is added, and temp is what
        // gets sent. The request therefore carries the caller's fields plus sign and city_id,
        // while appid, nonceStr and timestamp go only into the signed string.
        HashMap<String, Object> temp = new HashMap<String, Object>();
        temp.putAll(params);

        // From here the caller's own map is changed: these four puts overwrite any caller values
        // under the same keys. Afterwards the caller's map keeps appid, nonceStr and timestamp,
        // and only secret is removed again below.
        params.put("appid", "YOUR_APP_ID");
        params.put("nonceStr", "35678453");
        params.put("secret", "YOUR_APP_SECRET");
        // Seconds since the epoch as a decimal string; integer division drops the milliseconds, so
        // 5999 ms gives "5". Two calls within the same second produce the same timestamp.
        params.put("timestamp", String.valueOf(new Date().getTime() / 1000));

        // params holds at least the four entries just added, so sortMapByKey never returns null on
        // this path. A null key in the caller's map would make the comparator throw
        // NullPointerException here.
        Map<String, Object> sortedMap = sortMapByKey(params);//给所有的键值对按照键排序
        // TreeMap.toString gives {k1=v1, k2=v2}; removing the braces and turning each ", " into &
        // gives k1=v1&k2=v2. For a caller map {page=1} the keys come out as appid, nonceStr, page,
        // secret, timestamp. Braces or ", " inside a value are rewritten the same way, and a null
        // value appears as the text null.
        String sortedParams = sortedMap.toString().replace("{", "")//参数排序 再转换成 key=value&key1=value1 这样字符串
                .replace("}", "")
                .replace(", ", "&");
        // The MD5 of the joined string becomes the sign entry. Changing any signed key or value,
        // including the timestamp, gives a different sign.
        String md5s = Md5.md5s(sortedParams);//MD5加密
        // secret leaves the caller's map only after hashing. It never reached temp, because temp
        // was copied first.
        params.remove("secret");
        temp.put("sign", md5s);
        // city_id is added after hashing, so sign does not cover it. It replaces any city_id the
        // caller put in temp, although the caller's own city_id value did take part in the signed
        // string.
        temp.put("city_id", ClassApplication.myCityID);
        return temp;
    }


    //公共参数按键排序后拼成 key=value&key1=value1 字符串(不含sign)
    private String createGetRequest() {
        // Built fresh on each call, so no caller data is read or changed; the endpoints using this
        // method receive only the common fields.
        HashMap<String, Object> mapParams = new HashMap<>();

        mapParams.put("appid", "YOUR_APP_ID");
        mapParams.put("nonceStr", "35678453");
        mapParams.put("secret", "YOUR_APP_SECRET");
        mapParams.put("timestamp", String.valueOf(new Date().getTime() / 1000));

        // Four entries are always present, so the sorted map is never null here.
        Map<String, Object> sortedMap = sortMapByKey(mapParams);//给所有的键值对按照键排序
        String sortedParams = sortedMap.toString().replace("{", "")//参数排序 再转换成 key=value&key1=value1 这样字符串
                .replace("}", "")
                .replace(", ", "&");

        // Returns the key-ordered text itself (appid, nonceStr, secret and timestamp joined with
        // &) as one String for the ApiManager method. There is no MD5, no sign entry and no
        // city_id.
        return sortedParams;
    }


    /**
     * 生成参数和sign密钥(services 参数不参与sign计算)
     * 参数生成规则
     * 1.除开sign和无参数的方法
     * 2.生成sign的md5数值 加上 sign 键=值 添加到 post参数
     */
    private HashMap<String, Object> createRequest1(HashMap<String, Object> params) {
        // temp is copied before services is removed, so services is still sent. Removing it from
        // params only keeps it out of the signed string.
        HashMap<String, Object> temp = new HashMap<String, Object>();
        temp.putAll(params);

        // This removal also changes the caller's map, so the log written when the reply arrives
        // shows params without services but with appid, nonceStr and timestamp.
        params.remove("services");
        params.put("appid", "YOUR_APP_ID");
        params.put("nonceStr", "35678453");
        params.put("secret", "YOUR_APP_SECRET");
        params.put("timestamp", String.valueOf(new Date().getTime() / 1000));

        Map<String, Object> sortedMap = sortMapByKey(params);//给所有的键值对按照键排序
        String sortedParams = sortedMap.toString().replace("{", "")//参数排序 再转换成 key=value&key1=value1 这样字符串
                .replace("}", "")
                .replace(", ", "&");
        // From here on it matches createRequest: sign covers the remaining caller fields plus the
        // four common ones, secret is removed from the caller's map, and city_id is attached
        // without being signed.
        String md5s = Md5.md5s(sortedParams);//MD5加密
        params.remove("secret");
        temp.put("sign", md5s);
        temp.put("city_id", ClassApplication.myCityID);
        return temp;
    }

    /**
     * 使用 Map按key进行排序
     */
    public Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // Returns null, not an empty map, for null or empty input; both signing methods pass a
        // non-empty map, so they never get null back.
        if (map == null || map.isEmpty()) {
            return null;
        }

        // MapKeyComparator orders keys by String.compareTo, that is by UTF-16 code units, so
        // uppercase letters sort before lowercase ones: "Zip" comes before "appid".
        Map<String, Object> sortMap = new TreeMap<String, Object>(new MapKeyComparator());

        // putAll copies the entries into the tree, so later changes to the source map do not
        // reorder or alter this sorted map.
        sortMap.putAll(map);

        return sortMap;
    }

    public class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            // Plain lexicographic order; a null on either side throws NullPointerException from
            // compareTo.
            return str1.compareTo(str2);
        }
    }


    /**
     * Runs one API call and reports its outcome to callBack, which is passed straight to
     * subscribe. The raw Observable and Func1 carry no type check, so func must accept what the
     * Observable emits; every caller in this class passes a Func1 whose input is the response
     * String.
     */
    private void normalPost(Observable observable, CompositeSubscription subscription, Func1 func, SubscriberCallBack callBack) {
        // subscribeOn puts the network work on the IO scheduler. Because observeOn comes before
        // map, Gson parsing and the log lines inside each func run on the Android main thread. An
        // exception thrown while parsing reaches callBack as an error, just as a network failure
        // does.
        Subscription s = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(func)
                .subscribe(callBack);
        // Adding to the caller's CompositeSubscription lets a screen cancel all its pending calls
        // at once. If that composite is already unsubscribed, RxJava unsubscribes s at once and no
        // result is delivered.
        subscription.add(s);
    }

    public void getTest(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<Test> listener) {
        // createRequest runs here, when getTest is called, not when the reply arrives. So params
        // is already changed before any response comes back, and the later log sees the changed
        // map.
        normalPost(mApiManager.postTest(createRequest(params)), subscription, new Func1<String, ResponseEntity<Test>>() {
            @Override
            public ResponseEntity<Test> call(String s) {
                // The anonymous TypeToken subclass keeps the full generic type
                // ResponseEntity<Test> at runtime, which Gson needs in order to build a Test
                // payload rather than a generic map.
                ResponseEntity<Test> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<Test>>() {
                }.getType());
                // formatNetLog pairs the request map with the response serialized back to JSON.
                // params here is the map that was signed, so it shows appid, nonceStr and
                // timestamp but not the sign and city_id that were actually sent.
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void login(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<UserEntity> listener) {
        // Follows getTest's path: the caller's fields plus sign and city_id go to postLogin, and
        // the reply is parsed as ResponseEntity<UserEntity>.
        normalPost(mApiManager.postLogin(createRequest(params)), subscription, new Func1<String, ResponseEntity<UserEntity>>() {
            @Override
            public ResponseEntity<UserEntity> call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void wxLogin(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<UserEntity> listener) {
        // Same signing and parsing as login; only the ApiManager method differs, and the payload
        // is again read into UserEntity.
        normalPost(mApiManager.postWxLogin(createRequest(params)), subscription, new Func1<String, ResponseEntity<UserEntity>>() {
            @Override
            public ResponseEntity<UserEntity> call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postPhoneCodeLogin(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<UserEntity> listener) {
        // Third of the three login calls: the request is signed with createRequest, sent to
        // postPhoneCodeLogin, and parsed into the same UserEntity model.
        normalPost(mApiManager.postPhoneCodeLogin(createRequest(params)), subscription, new Func1<String, ResponseEntity<UserEntity>>() {
            @Override
            public ResponseEntity<UserEntity> call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<UserEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void register(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        normalPost(mApiManager.postRegister(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                // The TypeToken names only the raw ResponseEntity, so Gson is given no model class
                // for the payload; the UserEntity on the local variable is erased at runtime and
                // does not affect parsing.
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void getMessageCode(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and parsed against the raw envelope, like register; the
        // listener is raw, so it receives an untyped ResponseEntity.
        normalPost(mApiManager.postMessageCode(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void findPwd(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same raw-envelope path as register, sent through postFindPwd; the caller's map is left
        // holding appid, nonceStr and timestamp once this call returns.
        normalPost(mApiManager.postFindPwd(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void setPayPwd(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signs the caller's fields and posts them to postUpdatePayPwd; the reply is read against
        // the raw ResponseEntity, with no payload model.
        normalPost(mApiManager.postUpdatePayPwd(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postBindPhone(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // postBindPhone gets the caller's fields, sign and city_id; parsing uses the raw envelope,
        // as in register.
        normalPost(mApiManager.postBindPhone(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postBindAlipayAccount(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to postBindAlipayAccount; the untyped ResponseEntity
        // goes to the raw listener.
        normalPost(mApiManager.postBindAlipayAccount(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postEarnMoneyTurnBalance(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same raw-envelope handling as the account calls above, routed through
        // postEarnMoneyTurnBalance.
        normalPost(mApiManager.postEarnMoneyTurnBalance(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postApplyCashOut(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signs the request with createRequest, posts it to postApplyCashOut, and passes the raw
        // parsed envelope to the listener.
        normalPost(mApiManager.postApplyCashOut(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postRechargeList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // postRechargeList uses the same raw path; since no payload class is supplied, any list in
        // the reply is not bound to a model here.
        normalPost(mApiManager.postRechargeList(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void accountLog(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<AccountLog> listener) {
        // Typed path: the TypeToken binds ResponseEntity<AccountLog>, so the listener receives an
        // AccountLog payload.
        normalPost(mApiManager.postAccountLog(createRequest(params)), subscription, new Func1<String, ResponseEntity<AccountLog>>() {
            @Override
            public ResponseEntity<AccountLog> call(String s) {
                ResponseEntity<AccountLog> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<AccountLog>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void postUserAlipayAccount(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to postUserAlipayAccount; the reply is parsed against
        // the raw ResponseEntity.
        normalPost(mApiManager.postUserAlipayAccount(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void findpassword(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Separate from findPwd above: this one calls ApiManager.findpassword, with the same
        // signing and raw parsing.
        normalPost(mApiManager.findpassword(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                // Logs the unparsed body before Gson runs, so a reply that fails to parse still
                // shows up in the log; the parse failure then reaches the listener as an error.
                LoggerUtil.i("数据------2222---" + s);
                ResponseEntity<UserEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }


    //获取分类列表
    public void getCates(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<Cates> listener) {
        // Category list: signed with createRequest and parsed as ResponseEntity<Cates>.
        normalPost(mApiManager.postGetCates(createRequest(params)), subscription, new Func1<String, ResponseEntity<Cates>>() {
            @Override
            public ResponseEntity<Cates> call(String s) {
                ResponseEntity<Cates> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<Cates>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    /*
    * 我的保存视频列表
    * */
    public void myVideoList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<VideoListBean> listener) {
        // The request is signed with createRequest, and the reply is bound to
        // ResponseEntity<VideoListBean>, the same model getVideoList uses.
        normalPost(mApiManager.myVideoList(createRequest(params)), subscription, new Func1<String, ResponseEntity<VideoListBean>>() {
            @Override
            public ResponseEntity<VideoListBean> call(String s) {
                ResponseEntity<VideoListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<VideoListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //是否可用直播经纪人
    public void getRoleInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<RoleInfo> listener) {
        // Reply parsed into RoleInfo; signing follows createRequest, so city_id goes with the
        // request unsigned.
        normalPost(mApiManager.postGetRoleInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<RoleInfo>>() {
            @Override
            public ResponseEntity<RoleInfo> call(String s) {
                ResponseEntity<RoleInfo> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<RoleInfo>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //更新提交过的信息
    public void updateApplyInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<RoleInfo> listener) {
        // Uses the same RoleInfo model as getRoleInfo, so the listener gets the role data back in
        // the reply to the update.
        normalPost(mApiManager.updateApplyInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<RoleInfo>>() {
            @Override
            public ResponseEntity<RoleInfo> call(String s) {
                ResponseEntity<RoleInfo> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<RoleInfo>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取生活服务订单列表
    public void getLifeOrders(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<LifeOrderBean> listener) {
        // Signed with createRequest and posted to postLifeOrder; the payload becomes a
        // LifeOrderBean.
        normalPost(mApiManager.postLifeOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity<LifeOrderBean>>() {
            @Override
            public ResponseEntity<LifeOrderBean> call(String s) {
                ResponseEntity<LifeOrderBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<LifeOrderBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //所有分类列表
    public void getAllCates(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<List<AllCates>> listener) {
        // The TypeToken names a List of AllCates, so the payload must be a JSON array; a JSON
        // object in its place makes Gson throw, and the listener gets an error.
        normalPost(mApiManager.postGetAllCates(createRequest(params)), subscription, new Func1<String, ResponseEntity<List<AllCates>>>() {
            @Override
            public ResponseEntity<List<AllCates>> call(String s) {
                ResponseEntity<List<AllCates>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<List<AllCates>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //所有商标列表
    public void getAllBrands(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<List<AllBrands>> listener) {
        // Like getAllCates, the payload is parsed as a JSON array, here into a List of AllBrands.
        normalPost(mApiManager.postGetAllBrands(createRequest(params)), subscription, new Func1<String, ResponseEntity<List<AllBrands>>>() {
            @Override
            public ResponseEntity<List<AllBrands>> call(String s) {
                ResponseEntity<List<AllBrands>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<List<AllBrands>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void getTopCates(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<TopCates> listener) {
        // Signs params with createRequest and parses the reply as ResponseEntity<TopCates>.
        normalPost(mApiManager.postGetTopCates(createRequest(params)), subscription, new Func1<String, ResponseEntity<TopCates>>() {
            @Override
            public ResponseEntity<TopCates> call(String s) {
                ResponseEntity<TopCates> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<TopCates>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取单个分类下的商品列表
    public void getCateItemDetails(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CatesDetails> listener) {
        normalPost(mApiManager.postGetcateDetail(createRequest(params)), subscription, new Func1<String, ResponseEntity<CatesDetails>>() {
            @Override
            public ResponseEntity<CatesDetails> call(String s) {
                // Writes the unparsed body at error level under a fixed tag before Gson runs, in
                // addition to the formatted log after parsing.
                Log.e("sssss1111", s);
                ResponseEntity<CatesDetails> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<CatesDetails>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取地址列表
    public void getMyAddressList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<AddressEntity> listener) {
        // Address list: signed with createRequest, sent through address_list, and read as
        // ResponseEntity<AddressEntity>.
        normalPost(mApiManager.address_list(createRequest(params)), subscription, new Func1<String, ResponseEntity<AddressEntity>>() {
            @Override
            public ResponseEntity<AddressEntity> call(String s) {
                ResponseEntity<AddressEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<AddressEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //添加地址
    public void addAddress(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Parsed against the raw envelope, so the AddressEntity on the local variable has no
        // effect; the raw listener receives an untyped ResponseEntity.
        normalPost(mApiManager.postAddAddress(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<AddressEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //修改个人信息
    public void updateUserInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same raw-envelope handling as addAddress, sent through updateUserInfo with
        // createRequest's signature.
        normalPost(mApiManager.updateUserInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<AddressEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //编辑地址
    public void updateAddress(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to postUpdateAddress; only the raw envelope is
        // parsed.
        normalPost(mApiManager.postUpdateAddress(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<AddressEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //立即下单(带货)
    public void nowCreateOrder(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderCreateEntity> listener) {
        // Uses createRequest1, so a services entry is sent but not signed. The Func1 return type
        // is raw, but the TypeToken still names OrderCreateEntity, so Gson builds that model for
        // the payload.
        normalPost(mApiManager.postCreateOrder(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<OrderCreateEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //生成分享类订单
    public void geneOrderByShare(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderCreateEntity> listener) {
        // Same createRequest1 signing and OrderCreateEntity parsing as nowCreateOrder, sent
        // through postGeneOrderByShare.
        normalPost(mApiManager.postGeneOrderByShare(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<OrderCreateEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //通过视频下单
    public void geneOrderByVideo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderCreateEntity> listener) {
        // Third order-creating call: services stays out of sign, and the reply is parsed into
        // OrderCreateEntity.
        normalPost(mApiManager.postGeneOrderByVideo(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<OrderCreateEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderCreateEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void createVideo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest1, so services is sent unsigned; the reply is parsed only as
        // the raw envelope.
        normalPost(mApiManager.postCreateVideo(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void updateVideo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Unlike createVideo this uses createRequest, so a services entry in params is included in
        // the signed string.
        normalPost(mApiManager.updateVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //商品发布
    public void nowCreateGoods(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // createRequest1 keeps services out of sign; the reply is read against the raw
        // ResponseEntity.
        normalPost(mApiManager.postCreateGoods(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //商家的商品详情
    public void myGoodsInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<DaiHuoGoodsDetailEntity> listener) {
        // Signed with createRequest, so services would be signed here, unlike myGoodsList below;
        // the reply becomes a DaiHuoGoodsDetailEntity.
        normalPost(mApiManager.postMyGoodsInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<DaiHuoGoodsDetailEntity>>() {
            @Override
            public ResponseEntity<DaiHuoGoodsDetailEntity> call(String s) {
                ResponseEntity<DaiHuoGoodsDetailEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<DaiHuoGoodsDetailEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //带货商品列表
    public void myGoodsList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<DaiHuoGoodsEntity> listener) {
        // Uses createRequest1, so the logged params lack services while the request still carries
        // it; the payload is a DaiHuoGoodsEntity.
        normalPost(mApiManager.postMyGoodsList(createRequest1(params)), subscription, new Func1<String, ResponseEntity<DaiHuoGoodsEntity>>() {
            @Override
            public ResponseEntity<DaiHuoGoodsEntity> call(String s) {
                ResponseEntity<DaiHuoGoodsEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<DaiHuoGoodsEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //保存视频的订单列表
    public void myVideoOrderList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ShareGoodOrderListBean> listener) {
        // Signs with createRequest and parses the reply into a ShareGoodOrderListBean.
        normalPost(mApiManager.myVideoOrderList(createRequest(params)), subscription, new Func1<String, ResponseEntity<ShareGoodOrderListBean>>() {
            @Override
            public ResponseEntity<ShareGoodOrderListBean> call(String s) {
                ResponseEntity<ShareGoodOrderListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ShareGoodOrderListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //首页热门搜索
    public void hotRecKeyword(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<HotSearchEntity> listener) {
        // Only ClassApplication.myCityID is sent, with no signing fields; params does not shape
        // the request and appears only in the log line.
        normalPost(mApiManager.hotRecKeyword(ClassApplication.myCityID), subscription, new Func1<String, ResponseEntity<HotSearchEntity>>() {
            @Override
            public ResponseEntity<HotSearchEntity> call(String s) {
                ResponseEntity<HotSearchEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<HotSearchEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //搜索
    public void search(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<SearchResultEntity> listener) {
        // createRequest1 signing, so services is sent but not part of sign; results are parsed
        // into SearchResultEntity.
        normalPost(mApiManager.postSearch(createRequest1(params)), subscription, new Func1<String, ResponseEntity<SearchResultEntity>>() {
            @Override
            public ResponseEntity<SearchResultEntity> call(String s) {
                ResponseEntity<SearchResultEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<SearchResultEntity>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //支付
    public void confirmPay(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<Map<String, Object>> listener) {
        // The payload is an untyped Map<String, Object>, so Gson fills it with whatever keys the
        // server returns; under Gson's default handling, numbers in it come back as Double.
        normalPost(mApiManager.postConfirmPay(createRequest(params)), subscription, new Func1<String, ResponseEntity<Map<String, Object>>>() {
            @Override
            public ResponseEntity<Map<String, Object>> call(String s) {
                ResponseEntity<Map<String, Object>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<Map<String, Object>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //验证余额支付密码
    public void validatePayPwd(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<Map<String, Object>> listener) {
        // Same untyped-map parsing as confirmPay, with createRequest signing, sent through
        // validatePayPwd.
        normalPost(mApiManager.validatePayPwd(createRequest(params)), subscription, new Func1<String, ResponseEntity<Map<String, Object>>>() {
            @Override
            public ResponseEntity<Map<String, Object>> call(String s) {
                ResponseEntity<Map<String, Object>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<Map<String, Object>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //订单列表
    public void getMyOrderList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<SaleOrderListBean> listener) {
        // Signs params with createRequest and reads the reply as
        // ResponseEntity<SaleOrderListBean>.
        normalPost(mApiManager.postMyOrderList(createRequest(params)), subscription, new Func1<String, ResponseEntity<SaleOrderListBean>>() {
            @Override
            public ResponseEntity<SaleOrderListBean> call(String s) {
                ResponseEntity<SaleOrderListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<SaleOrderListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //二维码上传到服务器
    public void shareSubOrder(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to shareSubOrder; the reply is parsed only as the raw
        // envelope.
        normalPost(mApiManager.shareSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //通过二维码接单
    public void takeSubOrderByCouponCode(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Raw-envelope parsing after createRequest signing, sent through takeSubOrderByCouponCode.
        normalPost(mApiManager.takeSubOrderByCouponCode(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //从二维码上获取订单信息
    public void getSubOrderInfoByCouponCode(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderDetailsBean> listener) {
        // The reply to this coupon-code lookup is bound to OrderDetailsBean, the same model the
        // three order-detail calls below use.
        normalPost(mApiManager.getSubOrderInfoByCouponCode(createRequest(params)), subscription, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String s) {
                ResponseEntity<OrderDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //服务单的订单详情
    public void subOrderInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderDetailsBean> listener) {
        // Signed with createRequest and parsed into OrderDetailsBean.
        normalPost(mApiManager.postsubOrderInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String s) {
                ResponseEntity<OrderDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //分享单的订单详情
    public void shareOrderInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderDetailsBean> listener) {
        // Same OrderDetailsBean parsing as subOrderInfo, sent through postShareOrderInfo.
        normalPost(mApiManager.postShareOrderInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String s) {
                ResponseEntity<OrderDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取视频订单的订单详情
    public void myVideoOrderInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<OrderDetailsBean> listener) {
        // Third OrderDetailsBean reader, routed through myVideoOrderInfo with createRequest
        // signing.
        normalPost(mApiManager.myVideoOrderInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<OrderDetailsBean>>() {
            @Override
            public ResponseEntity<OrderDetailsBean> call(String s) {
                ResponseEntity<OrderDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<OrderDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //填写物流信息
    public void addGoodsExpress(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        normalPost(mApiManager.addGoodsExpress(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                // Builds the envelope by hand instead of binding the body with Gson, and writes no
                // log line.
                ResponseEntity<ResponseEntity> response = new ResponseEntity<>();
                Map m = GsonUtil.gsonToMaps(s);
                // Only a code value equal to the String "200" gives code 200; any other value, or
                // a missing code, gives 404.
                if ("200".equals(m.get("code"))) {
                    response.setCode(200);
                } else {
                    response.setCode(404);
                }
                // msg is copied through toString, so a reply without a msg key throws
                // NullPointerException, which reaches the listener as an error.
                response.setMsg(m.get("msg").toString());
                return response;
            }
        }, listener);
    }

    //获取消息列表
    public void getMessage(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<MessageBean> listener) {
        // Signed with createRequest and parsed as ResponseEntity<MessageBean>.
        normalPost(mApiManager.postNoticeMsg(createRequest(params)), subscription, new Func1<String, ResponseEntity<MessageBean>>() {
            @Override
            public ResponseEntity<MessageBean> call(String s) {
                ResponseEntity<MessageBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<MessageBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取消息详情
    public void getMessageInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<MessageBean.Message> listener) {
        // The payload type is the nested MessageBean.Message, so a single message is bound rather
        // than a list.
        normalPost(mApiManager.postNoticeMsgInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<MessageBean.Message>>() {
            @Override
            public ResponseEntity<MessageBean.Message> call(String s) {
                ResponseEntity<MessageBean.Message> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<MessageBean.Message>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //阅读消息通知
    public void readNoticeMsg(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signs with createRequest and parses the reply against the raw envelope only.
        normalPost(mApiManager.postReadNoticeMsg(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //完成订单
    public void finishSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to finishSubOrder; the raw envelope goes to the raw
        // listener.
        normalPost(mApiManager.finishSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取接单列表
    public void takeOrderList(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<GrabOrderListBean> listener) {
        // Parsed into GrabOrderListBean, the same model used by grabShareOrdersList and
        // grabOrderList.
        normalPost(mApiManager.postTakeOrderList(createRequest(params)), subscription, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String s) {
                ResponseEntity<GrabOrderListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //申请直播经纪人
    public void applyRole(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Raw-envelope parsing after createRequest signing, sent through postApplyRole.
        normalPost(mApiManager.postApplyRole(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //上传图片
    public void upDateImg(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Uses createRequest1, so services is sent without being signed; the reply is parsed only
        // as the raw envelope.
        normalPost(mApiManager.postUpdateImg(createRequest1(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //上传短视频
    public void upDateVideo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Unlike upDateImg this uses createRequest, so every caller field, services included, is
        // covered by sign.
        normalPost(mApiManager.postUpdateVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                // Logs the unparsed body at error level before parsing, so it is recorded even
                // when Gson then throws.
                LogUtil.e(s + "--------------");
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取启动轮播广告栏
    public void getScreenBanner(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ScreenBannerBean> listener) {
        // Signed with createRequest and parsed into a ScreenBannerBean.
        normalPost(mApiManager.screenBanner(createRequest(params)), subscription, new Func1<String, ResponseEntity<ScreenBannerBean>>() {
            @Override
            public ResponseEntity<ScreenBannerBean> call(String s) {
                ResponseEntity<ScreenBannerBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ScreenBannerBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //我的
    public void getUserInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<UserInfoBean> listener) {
        // Uses createRequest1, so services is sent but not signed; the payload becomes a
        // UserInfoBean.
        normalPost(mApiManager.postUserInfo(createRequest1(params)), subscription, new Func1<String, ResponseEntity<UserInfoBean>>() {
            @Override
            public ResponseEntity<UserInfoBean> call(String s) {
                ResponseEntity<UserInfoBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<UserInfoBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //名片获取videoInfo
    public void businessCard(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ApplyInfoBean.VideoInfo> listener) {
        // Shares the businessCard endpoint with businessCard1; this one reads the same reply's
        // payload as ApplyInfoBean.VideoInfo.
        normalPost(mApiManager.businessCard(createRequest(params)), subscription, new Func1<String, ResponseEntity<ApplyInfoBean.VideoInfo>>() {
            @Override
            public ResponseEntity<ApplyInfoBean.VideoInfo> call(String s) {
                ResponseEntity<ApplyInfoBean.VideoInfo> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ApplyInfoBean.VideoInfo>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //名片获取workerInfo
    public void businessCard1(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ApplyInfoBean.WorkerInfo> listener) {
        // Same request as businessCard, but the payload is bound to ApplyInfoBean.WorkerInfo, so
        // the same server reply fills a different model.
        normalPost(mApiManager.businessCard(createRequest(params)), subscription, new Func1<String, ResponseEntity<ApplyInfoBean.WorkerInfo>>() {
            @Override
            public ResponseEntity<ApplyInfoBean.WorkerInfo> call(String s) {
                ResponseEntity<ApplyInfoBean.WorkerInfo> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ApplyInfoBean.WorkerInfo>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //首页视频列表
    public void getVideoList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<VideoListBean> listener) {
        // Uses createRequest1, so services stays out of sign; the reply is parsed into the
        // VideoListBean model also used by myVideoList.
        normalPost(mApiManager.postVideoList(createRequest1(params)), subscription, new Func1<String, ResponseEntity<VideoListBean>>() {
            @Override
            public ResponseEntity<VideoListBean> call(String s) {
                ResponseEntity<VideoListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<VideoListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //商品详情 转发到微信
    public void sendToWx(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // params goes to postToWx exactly as passed: no appid, timestamp, sign or city_id is
        // added, and the caller's map is left unchanged.
        normalPost(mApiManager.postToWx(params), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void getVideoInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<VideoDetailsBean> listener) {
        // Signed with createRequest and parsed into VideoDetailsBean.
        normalPost(mApiManager.postVideoInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<VideoDetailsBean>>() {
            @Override
            public ResponseEntity<VideoDetailsBean> call(String s) {
                ResponseEntity<VideoDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<VideoDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //商家界面的视频详情
    public void postMyVideoInfo(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<VideoDetailsBean> listener) {
        // Same VideoDetailsBean model as getVideoInfo, reached through postMyVideoInfo with
        // createRequest signing.
        normalPost(mApiManager.postMyVideoInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity<VideoDetailsBean>>() {
            @Override
            public ResponseEntity<VideoDetailsBean> call(String s) {
                ResponseEntity<VideoDetailsBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<VideoDetailsBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //抢分享单列表
    public void grabShareOrdersList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<GrabOrderListBean> listener) {
        // Signs with createRequest and parses the reply into GrabOrderListBean.
        normalPost(mApiManager.postshareOrdersList(createRequest(params)), subscription, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String s) {
                ResponseEntity<GrabOrderListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //抢分享单订单列表
    public void grabOrderList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<GrabOrderListBean> listener) {
        // Same GrabOrderListBean parsing as grabShareOrdersList, sent through postgrabOrderList.
        normalPost(mApiManager.postgrabOrderList(createRequest(params)), subscription, new Func1<String, ResponseEntity<GrabOrderListBean>>() {
            @Override
            public ResponseEntity<GrabOrderListBean> call(String s) {
                ResponseEntity<GrabOrderListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<GrabOrderListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //收藏用户列表
    public void collectTakeUserList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ShouCangUserBean> listener) {
        // Signed with createRequest and parsed into a ShouCangUserBean.
        normalPost(mApiManager.collectTakeUserList(createRequest(params)), subscription, new Func1<String, ResponseEntity<ShouCangUserBean>>() {
            @Override
            public ResponseEntity<ShouCangUserBean> call(String s) {
                ResponseEntity<ShouCangUserBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ShouCangUserBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //收藏视频列表
    public void myCollectVideoList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ShouCangVideoListBean> listener) {
        // Reply bound to ShouCangVideoListBean after createRequest signing.
        normalPost(mApiManager.myCollectVideoList(createRequest(params)), subscription, new Func1<String, ResponseEntity<ShouCangVideoListBean>>() {
            @Override
            public ResponseEntity<ShouCangVideoListBean> call(String s) {
                ResponseEntity<ShouCangVideoListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ShouCangVideoListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //分丝列表
    public void getUserCashOutLogs(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<FenSiBean> listener) {
        // Calls getUserCashOutLogs and parses the reply as ResponseEntity<FenSiBean>.
        normalPost(mApiManager.getUserCashOutLogs(createRequest(params)), subscription, new Func1<String, ResponseEntity<FenSiBean>>() {
            @Override
            public ResponseEntity<FenSiBean> call(String s) {
                ResponseEntity<FenSiBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<FenSiBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //关注用户列表
    public void followAuthorList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<GuanZhuBean> listener) {
        // Signed with createRequest and parsed into a GuanZhuBean.
        normalPost(mApiManager.followAuthorList(createRequest(params)), subscription, new Func1<String, ResponseEntity<GuanZhuBean>>() {
            @Override
            public ResponseEntity<GuanZhuBean> call(String s) {
                ResponseEntity<GuanZhuBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<GuanZhuBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //验证优惠券
    public void validateServiceCoupon(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CouponListBean> listener) {
        // Reply bound to CouponListBean, the model also used by myCouponList and CouponList.
        normalPost(mApiManager.validateServiceCoupon(createRequest(params)), subscription, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String s) {
                ResponseEntity<CouponListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //我的优惠券
    public void myCouponList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CouponListBean> listener) {
        // Same CouponListBean parsing as validateServiceCoupon, with createRequest signing.
        normalPost(mApiManager.myCouponList(createRequest(params)), subscription, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String s) {
                ResponseEntity<CouponListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //优惠券劵列表
    public void CouponList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CouponListBean> listener) {
        // Signs with createRequest, sends to couponList, and parses the payload into
        // CouponListBean.
        normalPost(mApiManager.couponList(createRequest(params)), subscription, new Func1<String, ResponseEntity<CouponListBean>>() {
            @Override
            public ResponseEntity<CouponListBean> call(String s) {
                ResponseEntity<CouponListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<CouponListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //优惠券中心
    public void getCouponBanner(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and parsed against the raw envelope only.
        normalPost(mApiManager.getCouponBanner(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //领取优惠券
    public void receiveCoupon(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CouponListBean> listener) {
        // Signs params with createRequest and sends them to receiveCoupon; the reply is logged
        // together with the request map.
        normalPost(mApiManager.receiveCoupon(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //接单
    public void grabSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Raw-envelope parsing after createRequest signing, sent through postGrabSubOrder.
        normalPost(mApiManager.postGrabSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //订单评论
    public void commentSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to commentSubOrder; the raw envelope reaches the
        // listener.
        normalPost(mApiManager.commentSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //订单评论列表
    public void subOrderComment(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<CommentBean> listener) {
        // Reply bound to CommentBean after createRequest signing.
        normalPost(mApiManager.subOrderComment(createRequest(params)), subscription, new Func1<String, ResponseEntity<CommentBean>>() {
            @Override
            public ResponseEntity<CommentBean> call(String s) {
                ResponseEntity<CommentBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<CommentBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void getAboutUs(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Sends only createGetRequest's common-field string to getVideoUrl; params plays no part
        // in the request and is used only in the log line.
        normalPost(mApiManager.getVideoUrl(createGetRequest()), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //常见问题
    public void getAppFaq(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<List<AppFaq>> listener) {
        // Uses createGetRequest, so no caller field is sent. The payload is parsed as a JSON array
        // into a List of AppFaq.
        normalPost(mApiManager.getAppFaq(createGetRequest()), subscription, new Func1<String, ResponseEntity<List<AppFaq>>>() {
            @Override
            public ResponseEntity<List<AppFaq>> call(String s) {
                ResponseEntity<List<AppFaq>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<List<AppFaq>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void getServiceData(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Sends only the common-field string from createGetRequest; the reply is parsed as the raw
        // envelope.
        normalPost(mApiManager.getServiceData(createGetRequest()), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取第三方规则
    public void getAppData(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same createGetRequest path as getServiceData, sent through getAppData.
        normalPost(mApiManager.getAppData(createGetRequest()), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取第三方合作
    public void getAboutOthers(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Uses createGetRequest like its neighbours, so the caller's params are not sent.
        normalPost(mApiManager.getAboutOthers(createGetRequest()), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取第三方详情
    public void getAboutOtherInfo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Unlike the calls above, this one signs the caller's params with createRequest, so the
        // fields in params are sent along with sign and city_id.
        normalPost(mApiManager.getAboutOtherInfo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //获取开通服务城市
    public void getOpenServiceCity(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<List<ServiceCity>> listener) {
        // createGetRequest's string is the whole request; the payload is parsed as a JSON array
        // into a List of ServiceCity.
        normalPost(mApiManager.openServiceCity(createGetRequest()), subscription, new Func1<String, ResponseEntity<List<ServiceCity>>>() {
            @Override
            public ResponseEntity<List<ServiceCity>> call(String s) {
                ResponseEntity<List<ServiceCity>> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<List<ServiceCity>>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //未支付超时订单
    public void cancelOrderNoPay(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Sends only the common-field string and passes the response body on untouched.
        normalPost(mApiManager.cancelOrderNoPay(createGetRequest()), subscription, new Func1<String, String>() {
            @Override
            public String call(String s) {
                // Returns the body as is: nothing is parsed or logged, and the listener receives
                // the raw String.
                return s;
            }
        }, listener);
    }

    //删除地址
    public void deleteAddress(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to del_address; the reply is parsed as the raw
        // envelope.
        normalPost(mApiManager.del_address(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //删除自己的视频
    public void deleteMyVideo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Calls ApiManager.deleteVideo with createRequest's signed map and parses the raw
        // envelope.
        normalPost(mApiManager.deleteVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //删除自己带货单的商品
    public void deleteGoods(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to deleteGoods; the raw envelope goes to the
        // listener.
        normalPost(mApiManager.deleteGoods(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    /**
     * 取消/删除(agentOrder 带货订单)
     * 服务单
     * (恶意)差评
     **/
    public void deleteOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Sent through delSubOrder after createRequest signing; the reply is parsed as the raw
        // envelope.
        normalPost(mApiManager.delSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //完成服务单
    public void completeSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signs with createRequest and parses only the raw envelope returned by completeSubOrder.
        normalPost(mApiManager.completeSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //恶意差评
    public void complainSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to complainSubOrder; the reply is handled as the raw
        // envelope.
        normalPost(mApiManager.complainSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //取消恶意差评
    public void cancelComplainSubOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same raw-envelope handling as complainSubOrder, sent through cancelComplainSubOrder.
        normalPost(mApiManager.cancelComplainSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    /**
     * 取消
     * 带货订单
     * 服务单
     **/
    public void cancelOrder(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Sent through cancelSubOrder with createRequest signing; the reply is parsed as the raw
        // envelope.
        normalPost(mApiManager.cancelSubOrder(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void followAuthor(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to followAuthor; the raw envelope reaches the
        // listener.
        normalPost(mApiManager.followAuthor(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    public void addVideoViewCount(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signs with createRequest and sends to addVideoViewCount; the reply is logged and parsed
        // as the raw envelope.
        normalPost(mApiManager.addVideoViewCount(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //喜欢视频
    public void likeVideo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and sent to likeVideo; raw-envelope parsing as in the calls
        // above.
        normalPost(mApiManager.likeVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //收藏视频
    public void collectVideo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Same raw-envelope path, sent through collectVideo with createRequest signing.
        normalPost(mApiManager.collectVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    //评论视频
    public void replyVideo(HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack listener) {
        // Signed with createRequest and posted to replyVideo; the reply is parsed only as the raw
        // envelope.
        normalPost(mApiManager.replyVideo(createRequest(params)), subscription, new Func1<String, ResponseEntity>() {
            @Override
            public ResponseEntity call(String s) {
                ResponseEntity<ResponseEntity> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }

    // 视频评论
    public void replyVideoList(final HashMap<String, Object> params, CompositeSubscription subscription, SubscriberCallBack<ReplyVideoListBean> listener) {
        // Signed with createRequest and parsed into a ReplyVideoListBean; as with the other
        // createRequest calls, the logged params show the signing fields added to the caller's
        // map.
        normalPost(mApiManager.replyVideoList(createRequest(params)), subscription, new Func1<String, ResponseEntity<ReplyVideoListBean>>() {
            @Override
            public ResponseEntity<ReplyVideoListBean> call(String s) {
                ResponseEntity<ReplyVideoListBean> response = GsonUtil.gsonToResponse(s, new TypeToken<ResponseEntity<ReplyVideoListBean>>() {
                }.getType());
                LoggerUtil.i(JsonUtil.formatNetLog(GsonUtil.gsonMapToString(params), GsonUtil.gsonString(response)));
                return response;
            }
        }, listener);
    }


}
