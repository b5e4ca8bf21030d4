/*
 * Shows a single-button message dialog. setDialog builds a fresh AlertDialog from the dialog_setup
 * layout, sets the title text, shows it and sizes its window; pressing the confirm view dismisses
 * it through onClick.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Describe：添加Dialog方法
 */
public class PromptDialog implements View.OnClickListener {

    private Context mContext;

    private AlertDialog alertDialog = null;

    //标题
    private TextView tv_Prompt;

    //确定
    private TextView tv_Determine;


    public PromptDialog(Context context) {
        mContext = context;
    }

    //添加数据填充
    public void setDialog(String Setup) {

        // Each call builds a new AlertDialog and overwrites the field, so onClick dismisses only
        // the latest one.
        alertDialog = new AlertDialog.Builder(mContext, R.style.delete_dialog).create();
        View view = View.inflate(mContext, R.layout.dialog_setup, null);
        alertDialog.setView(view, 0, 0, 0, 0);
        // The back key cannot close the dialog, so the confirm view is the in-dialog way to
        // dismiss it.
        alertDialog.setCancelable(false);

        //初始化id
        tv_Prompt = view.findViewById(R.id.tv_Prompt);
        tv_Determine = view.findViewById(R.id.tv_Determine);

        tv_Determine.setOnClickListener(this);

        //添加文字
        if (!TextUtils.isEmpty(Setup)) {
            tv_Prompt.setText(Setup); //添加问候语
        }

        alertDialog.show();

        //设置高和宽
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        //宽
        int width = ScreenUtils.getScreenWidth(mContext) * 3 / 4; //获取屏幕宽度
        //高
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height;
        // Width is three quarters of getScreenWidth in integer math, for example 1080 * 3 / 4 =
        // 810; height wraps the content.
        params.width = width;
        alertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Determine:
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                break;
        }
    }
}
