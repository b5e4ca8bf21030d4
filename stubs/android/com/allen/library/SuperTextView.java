// Stand-in for com.allen.library.SuperTextView (not served by Maven Central): a row whose centre text is set by setCenterString.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public SuperTextView setCenterString(CharSequence text) {
        setText(text);
        return this;
    }
}
