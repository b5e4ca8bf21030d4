// Stand-in for zhousf's okhttplib (not served by Maven Central): an asynchronous GET through OkHttp, answered on the main thread.
package com.okhttplib;

import android.os.Handler;
import android.os.Looper;

import com.okhttplib.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends a request off the main thread and hands the reply text to the callback on the main thread. */
public class OkHttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static OkHttpUtil getDefault(Object tag) {
        return new OkHttpUtil();
    }

    public void doAsync(HttpInfo info, Callback callback) {
        CLIENT.newCall(new Request.Builder().url(info.url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                info.retDetail = String.valueOf(e.getMessage());
                MAIN.post(() -> answer(callback, info, false));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok = response.isSuccessful();
                info.retDetail = ok ? response.body().string() : "HTTP " + response.code();
                response.close();
                MAIN.post(() -> answer(callback, info, ok));
            }
        });
    }

    private static void answer(Callback callback, HttpInfo info, boolean ok) {
        try {
            if (ok) {
                callback.onSuccess(info);
            } else {
                callback.onFailure(info);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
