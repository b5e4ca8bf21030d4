package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 文件名：PayPassDialog
 * A dialog holding a PayPassView. It shows itself when made; the setters shape it after.
 */
public class PayPassDialog {
    private final Dialog dialog;
    private final PayPassView payPassView;

    public PayPassDialog(Context context, int themeResId) {
        dialog = new Dialog(context, themeResId);
        payPassView = new PayPassView(context);
        dialog.setContentView(payPassView);
        dialog.show();
    }

    /** Whether back may close it. */
    public PayPassDialog setAlertDialog(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Size of the window, and how far the screen behind it dims (0-1). */
    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    /** Whether a touch outside closes it. */
    public PayPassDialog setOutColse(boolean close) {
        dialog.setCanceledOnTouchOutside(close);
        return this;
    }

    public PayPassDialog setGravity(int animationStyle, int gravity) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animationStyle);
            window.setGravity(gravity);
        }
        return this;
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
