package com.example.shengnuoxun.shenghuo5g.utils;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * 文件名：ErrorConsumer
 * The default error handler of a request: it logs the error and never throws it on.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("ErrorConsumer", "request failed", throwable);
    }
}
