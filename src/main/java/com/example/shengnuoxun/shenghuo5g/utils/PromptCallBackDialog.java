/*
 * Shows a two-button confirmation dialog with a message and an optional title, and routes its
 * buttons to caller listeners. setConfirm and setCancel store the listeners, and setDialog builds
 * and shows a fresh AlertDialog. The listeners are read only at click time, so they may be set
 * before or after setDialog. Either button calls its listener with this object and then dismisses
 * the dialog; showDialog re-shows the last one built.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.Interface.Clicked;
import com.example.shengnuoxun.shenghuo5g.Interface.Clicked1;
import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Describe：添加Dialog方法
 */
public class PromptCallBackDialog implements View.OnClickListener {

    private Clicked clicked;
    private Clicked1 clicked1;

    private Context mContext;

    private IOnConfirmListener confirmListener;
    private IOnCancelListener cancelListener;

    private AlertDialog alertDialog = null;

    //标题
    private TextView tv_Prompt;

    //确定
    private TextView tv_Determine;

    //取消
    private TextView tv_Cancle;

    public PromptCallBackDialog(Context context) {
        mContext = context;
    }

    //接口
    public void setCancel(String text, IOnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
    }

    //接口
    public void setConfirm(String text, IOnConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
    }

    public interface IOnCancelListener {
        void onCancel(PromptCallBackDialog dialog);
    }

    //接口
    public interface IOnConfirmListener {
        void onConfirm(PromptCallBackDialog dialog);
    }

    //添加数据填充
    public void setDialog(String Prompt, String Msg) {

        alertDialog = new AlertDialog.Builder(mContext, R.style.delete_dialog).create();
        View view = View.inflate(mContext, R.layout.dialog_setup_msg, null);
        alertDialog.setView(view, 0, 0, 0, 0);
        alertDialog.setCancelable(false);

        //初始化id
        tv_Prompt = view.findViewById(R.id.tv_Prompt);
        tv_Determine = view.findViewById(R.id.tv_Determine);
        tv_Cancle = view.findViewById(R.id.tv_Cancle);
        TextView tv_msg = view.findViewById(R.id.tv_msg);

        //设置内容
        tv_msg.setText(Msg);

        // Both buttons share this object's onClick, which switches on the view id.
        tv_Determine.setOnClickListener(this);
        tv_Cancle.setOnClickListener(this);

        //添加文字
        if (!TextUtils.isEmpty(Prompt)) {
            tv_Prompt.setText(Prompt); //添加问候语
        }

        alertDialog.show();

        //设置高和宽
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        //宽
        int width = ScreenUtils.getScreenWidth(mContext) * 3 / 4; //获取屏幕宽度
        //高
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is three quarters of getScreenWidth in integer math, for example 1080 * 3 / 4 =
        // 810; height wraps the content.
        params.height = height;
        params.width = width;
        alertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Determine:
                if (confirmListener != null) {
                    // The listener runs before the dismiss, so it sees the dialog still showing
                    // and receives this object to act on it.
                    confirmListener.onConfirm(this);
                }
                alertDialog.dismiss();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
            case R.id.tv_Cancle:
                if (cancelListener != null) {
                    cancelListener.onCancel(this);
                }
                alertDialog.dismiss();
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Re-shows the dialog from the last setDialog call; before any setDialog call it does nothing.
     */
    public void showDialog() {
        if (null != alertDialog) {
            alertDialog.show();
        }
    }

    public void setOnConfirmClicked(Clicked clicked) {
        this.clicked = clicked;
    }

    public void setOnConfirmClicked1(Clicked1 clicked1) {
        this.clicked1 = clicked1;
    }
}
