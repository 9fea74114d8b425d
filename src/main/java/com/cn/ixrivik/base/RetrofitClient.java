/*
 * The one Retrofit of the app. The base URL is the string resource api_base_url (the stand-in
 * server). Services may return rx Observables, plain Calls or be suspend functions; bodies are
 * Gson. Every request carries the stored login token in the header "token".
 */
package com.cn.ixrivik.base;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.ui.login.bean.UserInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static final String TOKEN_HEADER = "token";
    /** The VIP share web page; callers append the user id. */
    public static final String API_SHARE_VIP_H5 = baseUrl() + "h5/vipShare?userId=";

    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public static String baseUrl() {
        return ShoesApplication.instance.getString(R.string.api_base_url);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createService(Class<T> service) {
        return create(service);
    }

    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = UserInfo.getToken(ShoesApplication.instance);
            if (token != null && !token.isEmpty()) {
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            return chain.proceed(request);
        }
    }
}
