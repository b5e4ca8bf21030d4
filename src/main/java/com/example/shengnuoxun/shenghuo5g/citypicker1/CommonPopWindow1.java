package com.example.shengnuoxun.shenghuo5g.citypicker1;

import com.example.shengnuoxun.shenghuo5g.citypicker.CommonPopWindow;

/**
 * 文件名：CommonPopWindow1
 * The address screens' popup builder: the same as {@link CommonPopWindow}
 * (CommonPopWindow1.newBuilder()...build(activity).showAsBottom(anchor)).
 */
public class CommonPopWindow1 extends CommonPopWindow {
    private CommonPopWindow1(Builder builder, android.content.Context context) {
        super(builder, context);
    }
}
