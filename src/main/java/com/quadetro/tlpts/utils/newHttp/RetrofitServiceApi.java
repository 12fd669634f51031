package com.quadetro.tlpts.utils.newHttp;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求接口，定义请求方式和参数
 */

public interface RetrofitServiceApi {


    /**
     * GET静态资源请求示例,注意参数，地址是完整的
     */
    @GET
    Call<ResponseBody> reqGet(@Url String url);

    /**
     * get请求带参数
     */
    @GET
    Call<ResponseBody> reqGet(@Url String url, @QueryMap Map<String, String> map);

    /**
     * POST请求示例
     */
    @POST()
    Call<ResponseBody> reqPost(@Url String url, @Body RequestBody route);

}
