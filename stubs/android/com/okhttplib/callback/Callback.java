// Stand-in for zhousf's okhttplib (not served by Maven Central): the reply callback WXEntryActivity implements.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {
    void onFailure(HttpInfo info) throws IOException;

    void onSuccess(HttpInfo info) throws IOException;
}
