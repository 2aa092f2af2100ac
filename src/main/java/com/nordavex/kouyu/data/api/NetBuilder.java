/*
 * Builds and holds one shared Retrofit whose OkHttp client adds a platform header to every
 * request, plus an Authorization header once a token is set. The constructor builds the Gson
 * before the Retrofit because createRetrofit reads it, so that order must stay. The token lives in
 * a static field that the interceptor reads on each request, so setUserToken takes effect on the
 * next call without a rebuild. refreshRetrofit swaps in a new client and Retrofit, and
 * RequestManager.refreshService must then recreate its service from it.
 */
package com.nordavex.kouyu.data.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordavex.kouyu.json.NullStringToEmptyAdapterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetBuilder {
    private final Gson gson;
    private Retrofit retrofit;
    private static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;
    private static final int DEFAULT_TIME_OUT = 60;

    private static final String PLATFORM = "platform";
    private static final String USER_ID = "userId";
    private static final String TOKEN = "token";
    private static final String GET = "GET";
    private static final String POST = "POST";
    private static final String APP_VER = "app_ver";
    private static final String OS_VER = "os_ver";
    private static final String DEV_TOKEN = "dev_token";
    private static final String DEV_MODEL = "dev_model";
    private static final String DEV_MNF = "dev_mnf";
    private static final String NETSTAT = "netstat";
    /**
     * Must stay non-null, because the interceptor calls length() on it for every request; clear it
     * with an empty string.
     */
    private static String userToken = "";

    private NetBuilder() {
        gson = new GsonBuilder()
          .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
          .create();
        retrofit = createRetrofit();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static void setUserToken(String userToken){
        NetBuilder.userToken=userToken;
    }

    /**
     * Services already created from the old Retrofit keep using the old client until they are
     * created again.
     */
    public void refreshRetrofit() {
        retrofit = createRetrofit();
    }

    /**
     * volatile, so a thread that sees a non-null value in the unsynchronized first check also sees
     * a fully built object.
     */
    private static volatile NetBuilder instance = null;

    /**
     * 单例 获取入口
     */
    public static NetBuilder getInstance() {
        if (instance == null) {
            synchronized (NetBuilder.class) {
                if (instance == null) {
                    instance = new NetBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 创建Retrofit
     */
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
          .client(createClient())
          .baseUrl(System.getProperty("kouyu.api", BaseApiService.BASE_URL))
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build();
    }

    private static final Interceptor REWRITE_NET_INTERCEPTOR = (Interceptor.Chain chain) -> {
        //发送消息前 (在request里添加公共请求头)
        Request request = chain.request().newBuilder().header(PLATFORM, "Android").build();
        // header() replaces rather than appends, so any Authorization or platform header the
        // caller set is overwritten; the token is sent as-is, with no scheme prefix.
        if (userToken.length()>0){
            request=request.newBuilder().header("Authorization", userToken).build();
        }
        //发起
        return chain.proceed(request);
    };

    /**
     * 创建OkHttp
     */
    private static OkHttpClient createClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing; raising the level here is the one switch for request logging.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        //网络拦截器
        return new OkHttpClient.Builder()
          .addInterceptor(REWRITE_NET_INTERCEPTOR)
          .addNetworkInterceptor(interceptor)
          .connectTimeout(DEFAULT_TIME_OUT, DEFAULT_UNIT)
          .build();
    }


    private static Request addGetParams(Request request) {
        HttpUrl url = request.url()
                .newBuilder()
                .addQueryParameter(USER_ID, "")
                .addQueryParameter(TOKEN, "")
                .build();
        return request.newBuilder()
                .url(url)
                .build();
    }

    /**
     * body转string
     *
     * @param request 请求体
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

}
