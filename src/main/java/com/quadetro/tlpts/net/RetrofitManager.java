/*
 * Hands out Retrofit instances, one per base URL, kept in a static map so that each address is
 * built once. Both getInstance variants read their address from a system property with a local
 * default and then share create. Each instance has its own OkHttpClient with a 15 second connect
 * timeout and 60 second read and write timeouts. It logs basic request lines through LoggerUtil,
 * returns bodies as plain strings and exposes calls as RxJava Observables.
 */
package com.quadetro.tlpts.net;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 实例。地址来自系统属性 api.base.url（应用接口）和 wx.oauth.base.url（微信授权），
 * 默认本机；属性改变后下次获取时按新地址重建。
 */
public class RetrofitManager {
    private static final String API_BASE_URL = "api.base.url";
    private static final String WX_OAUTH_BASE_URL = "wx.oauth.base.url";

    /**
     * Keyed by the exact URL string, so a changed property adds a new entry while the old one
     * stays.
     */
    private static final Map<String, Retrofit> sInstances = new HashMap<>();

    //应用接口
    public static Retrofit getInstance() {
        return create(System.getProperty(API_BASE_URL, "http://127.0.0.1:8080/api/"));
    }

    //传空字符串时为微信授权接口
    public static Retrofit getInstance(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = System.getProperty(WX_OAUTH_BASE_URL, "http://127.0.0.1:8080/wx/sns/oauth2/");
        }
        return create(baseUrl);
    }

    /**
     * Synchronized because HashMap is not safe for concurrent use. If building throws, for example
     * because Retrofit rejects a base URL that does not end in a slash, nothing is stored and the
     * exception reaches the caller.
     */
    private static synchronized Retrofit create(String baseUrl) {
        Retrofit retrofit = sInstances.get(baseUrl);
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    LoggerUtil.d(message);
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            sInstances.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
