package com.example.shengnuoxun.shenghuo5g.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 文件名：TimeCount
 * The get-code countdown: the label shows the seconds left and takes no taps until it ends.
 */
public class TimeCount extends CountDownTimer {
    private TextView textView;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTextview(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText("剩余" + millisUntilFinished / 1000 + "秒");
    }

    /** Also called directly to end the countdown early. */
    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText("点击获取");
    }
}
