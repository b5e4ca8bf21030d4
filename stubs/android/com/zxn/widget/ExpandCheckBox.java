// Stand-in for com.zxn.widget.ExpandCheckBox (not served by Maven Central): a check box whose listener hears the user's taps but not setSimpleChecked.
package com.zxn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ExpandCheckBox extends AppCompatCheckBox {
    public interface OnBoxCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private OnBoxCheckedChangeListener listener;
    private boolean silent;

    public ExpandCheckBox(Context context) {
        this(context, null);
    }

    public ExpandCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!silent && listener != null) listener.onCheckedChanged(buttonView, isChecked);
        });
    }

    public void setOnBoxCheckedChangeListener(OnBoxCheckedChangeListener listener) {
        this.listener = listener;
    }

    /** Checks or unchecks without telling the listener. */
    public void setSimpleChecked(boolean checked) {
        silent = true;
        setChecked(checked);
        silent = false;
    }
}
