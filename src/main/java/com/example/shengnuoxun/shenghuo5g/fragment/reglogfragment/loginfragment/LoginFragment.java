/*
 * A login-screen tab that shows one hint line and one button; a tap starts the activity class the
 * tab was built with. RegFragment reuses it by passing its own hint, label and class to the
 * protected constructor.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.reglogfragment.loginfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.ui.login.LoginActivity;

/**
 * 文件名：LoginFragment
 * The log-in tab of the tabbed login screen: a line on what it is for and a button that opens
 * its screen, the login screen.
 */
public class LoginFragment extends BaseFragment2 {
    private final String hint;
    private final String action;
    private final Class<?> screen;

    /**
     * The public no-argument constructor lets the platform recreate the fragment; it fixes the
     * log-in hint, label and LoginActivity.
     */
    public LoginFragment() {
        this("已有账号，使用手机号和验证码登录", "去登录", LoginActivity.class);
    }

    /**
     * Meant for subclasses: hint fills the text line, action labels the button, and screen is the
     * activity class the button starts.
     */
    protected LoginFragment(String hint, String action, Class<?> screen) {
        this.hint = hint;
        this.action = action;
        this.screen = screen;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_reglog_tab;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.reglog_hint)).setText(hint);
        // Texts are applied after super.onViewCreated, onto views of the tab layout shared by both
        // tabs.
        Button go = view.findViewById(R.id.reglog_go);
        go.setText(action);
        go.setOnClickListener(v -> startActivity(new Intent(mContext, screen)));
    }
}
