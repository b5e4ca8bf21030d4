/*
 * Splash screen that starts H5Service and, on each resume, routes the user by two stored
 * preferences. An empty oneLogin opens GuideActivity straight away. Otherwise a message posted to
 * MyHandler opens LoginActivity when there is no token, or MainActivity when a token is present,
 * after a two-second delay, and finishes the splash. onPause drops any pending message.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.service.H5Service;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;
import com.example.shengnuoxun.shenghuo5g.utils.SPUtils;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

    private Handler myHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startService(new Intent(this,H5Service.class));

        // Created on the UI thread, so the handler's messages are delivered on that thread.
        myHandler = new MyHandler(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String oneLogin = String.valueOf(SPUtils.get(this, "oneLogin", ""));
        String token = String.valueOf(SPUtils.get(this, "token", ""));
        if (TextUtils.isEmpty(oneLogin)) {
            // The splash is not finished on this path, so coming back from the guide resumes it
            // and runs this check again.
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            if (TextUtils.isEmpty(token)) {
                myHandler.sendEmptyMessageDelayed(1, 2000);
            } else {
                myHandler.sendEmptyMessageDelayed(2, 2000);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume posts the delayed message again.
        myHandler.removeCallbacksAndMessages(null);
    }


    static class MyHandler extends Handler {
        /**
         * Held weakly so that a queued message does not keep the activity reachable; once the
         * activity has been collected, the message is ignored.
         */
        private final WeakReference<SplashActivity> mActivity;
        MyHandler(SplashActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SplashActivity activity = mActivity.get();

            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        break;
                }
            }
        }
    }
}
