// Stand-in for the ExpandCheckBox widget (com.zxn.widget), written from the app's callers.
package com.zxn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * A check box whose listener hears the user's taps only: {@link #setSimpleChecked} changes the
 * state without telling it.
 */
public class ExpandCheckBox extends CheckBox {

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
            if (!silent && listener != null) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    public void setOnBoxCheckedChangeListener(OnBoxCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSimpleChecked(boolean checked) {
        silent = true;
        setChecked(checked);
        silent = false;
    }
}
