package com.example.shengnuoxun.shenghuo5g.widget.passdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 文件名：PayPassDialog
 * The pay-password dialog: a PayPassView in a window. It shows itself when made; the callers
 * only shape the window and listen to the view.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView payPassView;

    public PayPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        payPassView = new PayPassView(context);
        setContentView(payPassView);
        show();
    }

    /** Whether the back key closes the dialog. */
    public PayPassDialog setAlertDialog(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** Window width and height (MATCH_PARENT, WRAP_CONTENT or pixels) and how much the screen behind dims. */
    public PayPassDialog setWindowSize(int width, int height, float dimAmount) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    /** Whether a touch outside the window closes the dialog. */
    public PayPassDialog setOutColse(boolean close) {
        setCanceledOnTouchOutside(close);
        return this;
    }

    public PayPassDialog setGravity(int animStyle, int gravity) {
        Window window = getWindow();
        window.setWindowAnimations(animStyle);
        window.setGravity(gravity);
        return this;
    }

    public PayPassView getPayViewPass() {
        return payPassView;
    }
}
