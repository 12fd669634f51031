/*
 * Singleton that sends asynchronous POST and GET requests through Retrofit and reports each
 * outcome to an HttpCallback. Every call builds a fresh Retrofit instance, creates
 * RetrofitServiceApi, and enqueues the request. For POST it also builds an OkHttp client with
 * body-level logging. An empty body or a transport failure becomes onError. Otherwise the body
 * text is logged and onSuccess receives a new ResponseEntity. The path argument is passed as @Url,
 * so a relative path resolves against the hard-coded base URL, and an absolute URL replaces it.
 */
package com.quadetro.tlpts.utils.newHttp;

import android.support.annotation.NonNull;
import android.util.Log;

import com.quadetro.tlpts.net.ResponseEntity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 封装Retrofit 网络请求
 */

public class HttpClient {
    private static final String TAG = "HttpClient";

    /**
     * volatile is required for the double-checked locking below, so that another thread never sees
     * a partly constructed instance.
     */
    private static volatile HttpClient instance = null;

    private HttpClient() {

    }

    /**
     * The first check avoids locking once the instance exists; the second, inside the lock, stops
     * two threads that both saw null from each creating one.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null)
                    instance = new HttpClient();
            }

        }
        return instance;
    }


    public void reqPostHttp(final int tag, String url, String path, String postStr,
                            final HttpCallback callback) {

        //1.创建OKHttpClient对象
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(getHttpLoggingInterceptor());

        OkHttpClient client = httpClientBuilder.build();

        //2.创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://app.service.example/api/")
                .client(client)
                //聚合的支持json转换器
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //3.得到service对象
        RetrofitServiceApi service = retrofit.create(RetrofitServiceApi.class);
        // postStr is sent unchanged as the request body, so callers must pass JSON that is already
        // serialized.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, postStr);

        Log.i(TAG, "reqPostHttp onResponse: " + postStr);
        Call<ResponseBody> call = service.reqPost(path, body);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for non-2xx responses, so a 404, for example,
                    // reaches the callback as "HTTP 404".
                    if (response.body() == null) {
                        Log.e(TAG, "reqPostHttp onResponse code: " + response.code());
                        if (callback != null) {
                            callback.onError("HTTP " + response.code());
                        }
                        return;
                    }
                    // string() reads and consumes the whole body, so it can be called only once; a
                    // read failure lands in the IOException branch.
                    Log.i(TAG, "reqPostHttp onResponse: " + response.body().string());
                    if (callback != null) {
                        // The callback gets an entity from the no-argument constructor; the body
                        // string read above goes only to the log.
                        ResponseEntity responseEntity = new ResponseEntity();
                        callback.onSuccess(responseEntity);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "reqPostHttp onResponse exception: " + e.toString());
                    if (callback != null) {
                        callback.onError(e.toString());
                    }
                }
            }

            // Reached for connection errors, timeouts and cancellation, when no HTTP response
            // exists.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //请求不到接口或者其它异常时的回调
                Log.e(TAG, "reqPostHttp onFailure: " + t.toString());
                if (callback != null) {
                    callback.onError(t.toString());
                }
            }
        });

    }

    /**
     * Logs each request and response line, header and body, URL-decoded as UTF-8 for readability.
     */
    @NonNull
    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        //网络调试log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    Log.e("=======", URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("======", e.getMessage());
                } catch (IllegalArgumentException e) {
                    Log.e("=======", message);
                }
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * get请求
     */
    public void reqGetHttp(final int tag, String url, String path, Map<String, String> params, final HttpCallback callback) {
        //1.创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.what.com/")
                //聚合的支持json转换器
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //2.得到service对象
        RetrofitServiceApi service = retrofit.create(RetrofitServiceApi.class);


        // GET uses Retrofit's default OkHttp client, so these requests are not logged by the
        // interceptor above.
        Call<ResponseBody> call;
        // A null map selects the overload without query parameters; otherwise each map entry is
        // appended as a query parameter.
        if (params == null) {
            call = service.reqGet(path);
        } else {
            call = service.reqGet(path, params);
        }

        //3.调用接口

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Same result handling as the POST path, including its log text.
                    if (response.body() == null) {
                        Log.e(TAG, "reqPostHttp onResponse code: " + response.code());
                        if (callback != null) {
                            callback.onError("HTTP " + response.code());
                        }
                        return;
                    }
                    Log.i(TAG, "reqPostHttp onResponse: " + response.body().string());
                    if (callback != null) {
                        ResponseEntity responseEntity = new ResponseEntity();
                        callback.onSuccess(responseEntity);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "reqPostHttp onResponse exception: " + e.toString());
                    if (callback != null) {
                        callback.onError(e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //请求不到接口或者其它异常时的回调
                Log.e(TAG, "reqPostHttp onFailure: " + t.toString());
                if (callback != null) {
                    callback.onError(t.toString());
                }
            }
        });
    }
}
