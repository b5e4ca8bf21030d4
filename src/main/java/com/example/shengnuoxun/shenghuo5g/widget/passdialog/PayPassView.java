package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文件名：PayPassView
 * A 6-digit password pad: title, the digits typed so far (as dots), a "forgot" link and a
 * keypad of 0-9 and delete. The sixth digit reports the whole password.
 */
public class PayPassView extends LinearLayout {
    private static final int LENGTH = 6;
    private final StringBuilder pass = new StringBuilder();
    private final TextView title;
    private final TextView dots;
    private final TextView forget;
    private final TextView beizhu;
    private OnPayClickListener listener;

    public interface OnPayClickListener {
        /** All six digits typed. */
        void onPassFinish(String passContent);

        /** The close button. */
        void onPayClose();

        /** The "forgot password" link. */
        void onPayForget();

        /** A change of payment method; this pad offers none. */
        void onChange();
    }

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(context);
        TextView close = text(context, "关闭", 16);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayClose();
            }
        });
        title = text(context, "请输入密码", 18);
        top.addView(close);
        top.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(top);
        dots = text(context, "", 24);
        dots.setMinHeight(dp(48));
        addView(dots);
        forget = text(context, "忘记密码?", 14);
        forget.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayForget();
            }
        });
        addView(forget);
        beizhu = text(context, "请输入6位数字密码", 12);
        addView(beizhu);
        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String label : labels) {
            TextView key = text(context, label, 22);
            key.setBackgroundColor(Color.parseColor("#EEEEEE"));
            key.setOnClickListener(v -> press(label));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.height = dp(52);
            params.width = 0;
            params.setMargins(1, 1, 1, 1);
            keys.addView(key, params);
        }
        addView(keys);
    }

    private void press(String label) {
        if ("删除".equals(label)) {
            if (pass.length() > 0) {
                pass.deleteCharAt(pass.length() - 1);
            }
        } else if (!label.isEmpty() && pass.length() < LENGTH) {
            pass.append(label);
        }
        dots.setText(new String(new char[pass.length()]).replace('\0', '●'));
        if (pass.length() == LENGTH && !label.equals("删除")) {
            String done = pass.toString();
            pass.setLength(0);
            if (listener != null) {
                listener.onPassFinish(done);
            }
        }
    }

    private TextView text(Context context, String s, int sp) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), dp(8), dp(12), dp(8));
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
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

    /** Hides the "forgot password" link. */
    public void setForgetVisit() {
        forget.setVisibility(View.GONE);
    }

    /** Hides the note under the digits. */
    public void setBeizhuVisit() {
        beizhu.setVisibility(View.GONE);
    }
}
