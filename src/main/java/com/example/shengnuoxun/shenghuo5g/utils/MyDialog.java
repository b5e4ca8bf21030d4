/*
 * Builds and shows a Dialog through a fluent Builder. Its setters store the layout, size, style,
 * gravity, animation, cancel flags and clickable view ids, and show() applies them. show() creates
 * the MyDialog once with the stored style and reuses it afterwards. It sets the content and click
 * listeners, shows the dialog, then adjusts the window's gravity, animation and size.
 * setContentView must run before show(), because show() hands the inflated layout to the dialog
 * and searches it for the listed ids.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;

import java.util.List;

/**
 * @Describe：动态获取Dialog
 */

public class MyDialog extends Dialog {
    private View id;

    public MyDialog(Context context) {
        this(context, 0);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext; //上下文
        private View layout; //布局View

        /**
         * -1 means the window's size is left unchanged; any other value is a fraction of the
         * screen dimension, applied in show().
         */
        private float width = -1; //dialog宽度
        private float height = -1; //dialog高度
        private int style = 0; //dialog样式
        private int gravity = Gravity.CENTER; //dialog方向
        private int AnimationStyle = 0; //dialog动画
        private boolean isFlag = false; //点击返回键是否消失
        private boolean isCancel = false; //点击屏幕外是否消失

        private List<Integer> viewList; //点击view
        private Caclick caclick; //点击事件

        /**
         * Created on the first show() and kept, so a style set after that call has no effect, and
         * dismiss() hides this same instance.
         */
        private MyDialog myDialog; //加载Dialog

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        //初始化view
        public Builder setContentView(int id) {
            layout = View.inflate(mContext, id, null);
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }


        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.AnimationStyle = animationStyle;
            return this;
        }

        public Builder isFlag(boolean isFlag) {
            this.isFlag = isFlag;
            return this;
        }

        public Builder isCancel(boolean isCancel) {
            this.isCancel = isCancel;
            return this;
        }

        public Builder setListOnclick(List<Integer> viewList) {
            this.viewList = viewList;
            return this;
        }


        public Builder setOnclick(Caclick caclick) {
            this.caclick = caclick;
            return this;
        }

        //获取布局View
        public View getContentView() {
            return layout;
        }

        /**
         * One listener serves every view in viewList, so the Caclick receives the clicked View and
         * must tell the views apart itself.
         */
        @Override
        public void onClick(View v) {
            if (caclick != null) {
                caclick.click(v);
            }
        }

        public void dismiss() {
            if (myDialog != null) {
                myDialog.dismiss();
            }
        }

        public Builder show() {
            if (myDialog == null) {
                myDialog = new MyDialog(mContext, style); //获取自定义Dialog
            }

            //添加布局和样式
            myDialog.setContentView(layout);
            myDialog.setCancelable(isFlag); //点击返回键是否消失
            myDialog.setCanceledOnTouchOutside(isCancel); //点击屏幕外是否消失


            // Each id is looked up inside the inflated layout, so the ids must belong to that
            // layout.
            if (viewList != null) {
                for (int i = 0; i < viewList.size(); i++) {
                    View view = layout.findViewById(viewList.get(i)); //获取对应View
                    view.setOnClickListener(this); //给对应View添加点击事件
                }
            }
            myDialog.show(); //显示Dialog

            Window window = myDialog.getWindow(); //获取window对象
            window.setWindowAnimations(AnimationStyle);//设置动画
            WindowManager.LayoutParams params = window.getAttributes(); //拿到窗口参数
            params.gravity = gravity; //设置重心
            //给参数赋值（宽度）
            if (width != -1) {
                // Example: if getScreenWidth returns 1080 and width is 0.8, params.width is (int)
                // 864.0 = 864; the cast drops any fraction.
                params.width = (int) (ScreenUtils.getScreenWidth(mContext) * width);
            }
            //给参数赋值（高度）
            if (height != -1) {
                params.height = (int) (ScreenUtils.getScreenHeight(mContext) * height);
            }
            window.setAttributes(params); //给window对象设置窗口参数

            return this;
        }
    }
}
