/*
 * Shows a dialog with a caption and an image that Glide loads from the given source. Each
 * setDialog call builds a new AlertDialog from dialog_setup1, fills its views, shows it and then
 * sizes its window to 86% of the screen in each direction.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.shengnuoxun.shenghuo5g.R;

/**
 * Describe：添加Dialog方法
 */
public class Prompt1Dialog {

    private Context mContext;

    private AlertDialog alertDialog = null;

    //显示文字
    private TextView tv_txt;

    //显示图片
    private ImageView tv_img;

    public Prompt1Dialog(Context context) {
        mContext = context;
    }

    //添加数据填充
    public void setDialog(String txt, String User_Issue_Img) {

        alertDialog = new AlertDialog.Builder(mContext, R.style.delete_dialog1).create();
        View view = View.inflate(mContext, R.layout.dialog_setup1, null);
        alertDialog.setView(view, 0, 0, 0, 0);
        alertDialog.setCancelable(false);//设置返回键不可取消
        // The back key leaves the dialog open, but a touch outside its window closes it.
        alertDialog.setCanceledOnTouchOutside(true);//设置点击屏幕外可取消
        //初始化id
        tv_txt = view.findViewById(R.id.txt);
        tv_img = view.findViewById(R.id.image);

        //添加文字
        if (!TextUtils.isEmpty(txt) || !TextUtils.isEmpty(User_Issue_Img)) {
            tv_txt.setText(txt); //添加文字
                Log.e("图片",String.valueOf(User_Issue_Img));
                Glide.with(mContext).load(User_Issue_Img).into(tv_img);

        }


        alertDialog.show();

        //设置高和宽
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        //宽
        int width = ScreenUtils.getScreenWidth(mContext) * 86 / 100; //获取屏幕宽度
        //高
        int height = ScreenUtils.getScreenHeight(mContext) * 86 / 100; //获取屏幕高度
        // Example: a 1080 by 1920 screen gives 1080 * 86 / 100 = 928 wide and 1920 * 86 / 100 =
        // 1651 high.
        params.height = height;
        params.width = width;
        alertDialog.getWindow().setAttributes(params);
    }

}
