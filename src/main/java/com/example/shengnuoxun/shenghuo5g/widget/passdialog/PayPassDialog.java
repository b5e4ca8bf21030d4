package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 文件名：PayPassDialog
 * A dialog holding a PayPassView. It shows itself when made; the setters shape its window.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView payViewPass;

    public PayPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        payViewPass = new PayPassView(context);
        setContentView(payViewPass);
        show();
    }

    /** Whether the dialog is an alert window on its own (unused here: it belongs to its activity). */
    public PayPassDialog setAlertDialog(boolean alert) {
        return this;
    }

    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    public PayPassDialog setOutColse(boolean cancelOnTouchOutside) {
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        return this;
    }

    public PayPassDialog setGravity(int animStyle, int gravity) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity;
            params.windowAnimations = animStyle;
            window.setAttributes(params);
        }
        return this;
    }

    public PayPassView getPayViewPass() {
        return payViewPass;
    }
}
