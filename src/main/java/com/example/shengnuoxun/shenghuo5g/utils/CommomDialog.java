/*
 * Builds a two-button confirm dialog: the caller passes the content and the listener when
 * constructing it, may set the title through the chainable setTitle before it is shown, and
 * onCreate then fills the layout's views from those fields.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：CommomDialog
 * A title, a message and cancel / confirm buttons; either button closes it and tells the listener
 * which one was pressed.
 */
public class CommomDialog extends Dialog {
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final String content;
    private final OnCloseListener listener;
    private String title;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * This has to run before the dialog is first shown, because onCreate reads title once when it
     * builds the views; returning this lets the call chain with show().
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        findViewById(R.id.cancel).setOnClickListener(v -> close(false));
        findViewById(R.id.submit).setOnClickListener(v -> close(true));
    }

    /**
     * Dismisses first and only then calls the listener, so the listener sees a closed dialog; with
     * a null listener the button just closes it.
     */
    private void close(boolean confirm) {
        dismiss();
        if (listener != null) {
            listener.onClick(this, confirm);
        }
    }
}
