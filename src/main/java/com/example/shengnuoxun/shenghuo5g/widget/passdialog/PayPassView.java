/*
 * Collects a six-digit password from a keypad built in code and shows one dot per typed digit in
 * six boxes taken from an inflated layout. Each key's click goes to press, which edits the shared
 * password buffer, redraws every box from its length and, when the length reaches six, hands the
 * text to the listener. The close, forget and remark views forward their clicks to the same
 * listener's other callbacks. The setters only restyle or reveal views from the layout.
 */
package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：PayPassView
 * Six password boxes over a digit keypad. When the sixth digit is typed the listener's
 * onPassFinish gets the password.
 */
public class PayPassView extends LinearLayout {
    /**
     * Sets the number of boxes read from the layout, the buffer's maximum length and the length
     * that triggers onPassFinish.
     */
    public static final int LENGTH = 6;
    /** The keypad's keys in order; "" is a blank key, "删除" deletes the last digit. */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    /**
     * Holds the digits typed so far and never grows past LENGTH. It is not cleared after
     * onPassFinish, so the same six digits stay until delete is pressed.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private final TextView title;
    private final TextView forget;
    private final TextView beizhu;
    /**
     * Stays null until setPayClickListener is called. Every callback checks for null, so clicks
     * made before then are dropped, though typed digits are still kept.
     */
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        void onPassFinish(String password);

        void onPayClose();

        void onPayForget();

        void onChange();
    }

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_pay_pass, this, true);
        title = findViewById(R.id.pass_title);
        forget = findViewById(R.id.pass_forget);
        beizhu = findViewById(R.id.pass_beizhu);
        LinearLayout boxRow = findViewById(R.id.pass_boxes);
        for (int i = 0; i < LENGTH; i++) {
            // Assumes the pass_boxes row has at least LENGTH TextView children, in left-to-right
            // order.
            boxes[i] = (TextView) boxRow.getChildAt(i);
        }
        findViewById(R.id.pass_close).setOnClickListener(v -> {
            if (listener != null) listener.onPayClose();
        });
        forget.setOnClickListener(v -> {
            if (listener != null) listener.onPayForget();
        });
        beizhu.setOnClickListener(v -> {
            if (listener != null) listener.onChange();
        });
        GridLayout keypad = findViewById(R.id.pass_keypad);
        for (String key : KEYS) {
            TextView keyView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pay_key, keypad, false);
            keyView.setText(key);
            // Each lambda captures its own key text. The blank key also gets a listener, but press
            // ignores it.
            keyView.setOnClickListener(v -> press(key));
            keypad.addView(keyView);
        }
    }

    /**
     * Applies one key to the buffer, redraws the dots and reports a complete password.
     */
    private void press(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
        } else {
            // Reached for the blank key or a seventh digit; returning here skips the redraw, so a
            // full buffer cannot fire onPassFinish a second time.
            return;
        }
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        // Fires each time the length becomes six. For example, typing 123456 sends "123456", and a
        // delete followed by 7 sends "123457".
        if (password.length() == LENGTH && listener != null) {
            listener.onPassFinish(password.toString());
        }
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

    /** Shows the forget-password link. */
    public void setForgetVisit() {
        forget.setVisibility(View.VISIBLE);
    }

    /** Shows the remark line under the boxes. */
    public void setBeizhuVisit() {
        beizhu.setVisibility(View.VISIBLE);
    }
}
