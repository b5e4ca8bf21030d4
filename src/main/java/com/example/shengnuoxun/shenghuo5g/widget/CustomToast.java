/*
 * Wraps an Android Toast that shows a custom layout. Callers get an instance from makeText, may
 * change its text or gravity, then call show.
 */
package com.example.shengnuoxun.shenghuo5g.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.shengnuoxun.shenghuo5g.R;

public class CustomToast {

    private TextView textView;
    private Toast mToast;

    /**
     * The lint warning is about a Toast that is made but not shown; showing is left to show().
     */
    @SuppressLint("ShowToast")
    private CustomToast(Context context, CharSequence msg, int duration) {
        // Inflates with no parent because the toast owns the view; textView is kept so later
        // setText calls edit the same view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
        textView = view.findViewById(R.id.message);
        textView.setText(msg);
        mToast = new Toast(context);
        mToast.setDuration(duration);
        mToast.setView(view);
    }

    public static CustomToast makeText(Context context, CharSequence msg, int duration) {
        return new CustomToast(context, msg, duration);
    }

    public void show() {
        if (mToast != null) {
            mToast.show();
        }
    }

    public void setText(){

    }

    public void setGravity(int gravity, int xOffset, int yOffset){
        if(mToast != null){
            mToast.setGravity(gravity,xOffset,yOffset);
        }
    }

    /**
     * Changes the text of the view the toast already holds, without building a new toast.
     */
    public void setText(CharSequence msg) {
        textView.setText(msg);
    }
}
