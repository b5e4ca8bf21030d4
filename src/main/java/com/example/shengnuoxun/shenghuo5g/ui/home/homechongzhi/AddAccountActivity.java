/*
 * Provides a screen with a back button and an add button, both routed through the annotated
 * onViewClicked handler. The add button inflates a window-sized popup from its own layout and
 * shows it over the activity. The popup's cancel and close views both dismiss it through one
 * helper. That helper also drops the stored reference, so each later add click builds a fresh
 * popup.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homechongzhi;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;

public class AddAccountActivity extends BaseActivity3 {


    /**
     * Holds the popup currently on screen, or null once it has been dismissed.
     */
    private PopupWindow mPopWindow1;
    /**
     * 弹窗
     */
    private void showPopupWindow1() {
        View view1 = LayoutInflater.from(this).inflate(R.layout.popuped_add_account, null);
        mPopWindow1 = new PopupWindow(view1);
        //设置宽高
        mPopWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow1.setAnimationStyle(R.style.mystyle);
        mPopWindow1.setSoftInputMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        mPopWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A focusable popup lets the text field inside it take keyboard focus and input.
        mPopWindow1.setFocusable(true);
        mPopWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button cancel = view1.findViewById(R.id.popu_cancel);
        Button sure = view1.findViewById(R.id.popu_sure);
        EditText input = view1.findViewById(R.id.popu_input);
        ImageView close = view1.findViewById(R.id.popu_close);
        cancel.setOnClickListener(view->{
            setPopWindowDismiss1();
        });
        close.setOnClickListener(view->{
            setPopWindowDismiss1();
        });
        // Anchoring on the decor view with CENTER and zero offsets, together with MATCH_PARENT
        // width and height, makes the popup cover the activity's window.
        View rootView = getWindow().getDecorView();
        mPopWindow1.showAtLocation(rootView, Gravity.CENTER,0,0);
    }

    /**
     * 取消弹窗
     */
    private void setPopWindowDismiss1() {
        // The null check makes a second dismiss harmless, for example when cancel follows close.
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    /**
     * Dispatches on the clicked view's id: the back view finishes the activity and the add view
     * opens the popup. Ids not in this list never reach here.
     */
    @OnClick({R.id.iv_login_back, R.id.add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.add_account:
                showPopupWindow1();
                break;
        }
    }
}
