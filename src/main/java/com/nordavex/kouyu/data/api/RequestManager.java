/*
 * Hands out one cached ApiService, built lazily from NetBuilder's Retrofit under the class lock.
 * refreshService rebuilds it from whatever Retrofit NetBuilder holds now, so call
 * NetBuilder.refreshRetrofit first when the client itself must change.
 */
package com.nordavex.kouyu.data.api;

import retrofit2.Retrofit;

public class RequestManager {
    private static ApiService baseApi;

    /**
     * 获取Request
     *
     * @return 请求Retrofit
     */
    private static Retrofit getRetrofit() {
        return NetBuilder.getInstance().getRetrofit();
    }

    /**
     * service创建方法
     */
    public static ApiService create() {
        return createService();
    }

    /**
     * 创建service
     *
     * @return 创建后的service
     */
    private synchronized static ApiService createService() {
        if (baseApi == null) {
            baseApi = getRetrofit().create(ApiService.class);
        }
        return baseApi;
    }

    public synchronized static ApiService refreshService() {
        return baseApi = getRetrofit().create(ApiService.class);
    }

}
