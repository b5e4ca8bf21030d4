// Stand-in for com.allen.library's SuperTextView (not served by Maven Central): a text view whose centre text is its text.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SuperTextView extends TextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public SuperTextView setCenterString(String text) {
        setText(text);
        return this;
    }
}
