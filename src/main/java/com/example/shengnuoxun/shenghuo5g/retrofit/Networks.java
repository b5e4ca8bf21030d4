/*
 * Builds one Retrofit-backed Api on first use and hands that same instance to every caller through
 * getInstance.
 */
package com.example.shengnuoxun.shenghuo5g.retrofit;

import com.example.shengnuoxun.shenghuo5g.common.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 文件名：Networks
 * The one Retrofit client of the app, against Constants.BASE_URL.
 */
public class Networks {
    private static Networks instance;
    private final Api api;

    private Networks() {
        // Connecting and reading each give up after 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Gson turns JSON replies into entity objects, and the RxJava2 adapter lets Api methods
        // return Observables.
        api = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two clients.
     */
    public static synchronized Networks getInstance() {
        if (instance == null) {
            instance = new Networks();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
