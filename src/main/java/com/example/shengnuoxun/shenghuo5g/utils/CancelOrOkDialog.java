/*
 * Shows msg in the dialog_commom layout; callers supply the confirm action by overriding ok().
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：CancelOrOkDialog
 * A message with cancel and ok; cancel closes it, ok runs ok(), which callers override.
 */
public class CancelOrOkDialog extends Dialog {
    private final String msg;

    public CancelOrOkDialog(Context context, String msg) {
        super(context);
        // Kept until onCreate, because the text view exists only after setContentView.
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        ((TextView) findViewById(R.id.content)).setText(msg);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        // Submit calls ok() without dismissing, so an override that should close the dialog must
        // call dismiss itself.
        findViewById(R.id.submit).setOnClickListener(v -> ok());
    }

    public void ok() {
    }
}
