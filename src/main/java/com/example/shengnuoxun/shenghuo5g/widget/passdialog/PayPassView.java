package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文件名：PayPassView
 * The content of the pay password dialog: a title, a six-digit password field, "forget" and
 * "close". A full password is handed to onPassFinish.
 */
public class PayPassView extends LinearLayout {
    private static final int LENGTH = 6;
    private final TextView title;
    private final EditText pass;
    private final TextView forget;
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();

        void onChange();
    }

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(32, 32, 32, 32);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        title = new TextView(context);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        pass = new EditText(context);
        pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == LENGTH) listener.onPassFinish(s.toString());
            }
        });
        forget = new TextView(context);
        forget.setGravity(Gravity.END);
        forget.setOnClickListener(v -> {
            if (listener != null) listener.onPayForget();
        });
        addView(close);
        addView(title);
        addView(pass);
        addView(forget);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    public void setTitlegetText(String text) {
        title.setText(text);
    }

    public void setForgetText(String text) {
        forget.setText(text);
    }

    public void setForgetColor(int color) {
        forget.setTextColor(color);
    }

    public void setForgetSize(float size) {
        forget.setTextSize(size);
    }
}
