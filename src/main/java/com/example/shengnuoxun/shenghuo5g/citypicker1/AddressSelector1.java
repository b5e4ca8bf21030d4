/*
 * Makes AddressSelector's tab callbacks hand listeners an AddressSelector1 rather than the base
 * type. setOnTabSelectedListener wraps the given listener in a base-class listener that forwards
 * each call.
 */
package com.example.shengnuoxun.shenghuo5g.citypicker1;

import android.content.Context;
import android.util.AttributeSet;

import com.example.shengnuoxun.shenghuo5g.citypicker.AddressSelector;

/**
 * 文件名：AddressSelector1
 * The address screens' region picker: an {@link AddressSelector} whose tab listener is told about
 * this class.
 */
public class AddressSelector1 extends AddressSelector {

    /**
     * Holds the same two callbacks as the base listener, typed to AddressSelector1 so callers need
     * no cast.
     */
    public interface OnTabSelectedListener1 {
        void onTabSelected(AddressSelector1 selector, Tab tab);

        void onTabReselected(AddressSelector1 selector, Tab tab);
    }

    public AddressSelector1(Context context) {
        super(context);
    }

    public AddressSelector1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener1 listener) {
        // Registers an adapter through the base-class setter. The adapter ignores the selector the
        // base passes and sends AddressSelector1.this in its place. listener must be non-null,
        // because the adapter calls it without a check.
        setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, Tab tab) {
                listener.onTabSelected(AddressSelector1.this, tab);
            }

            @Override
            public void onTabReselected(AddressSelector selector, Tab tab) {
                listener.onTabReselected(AddressSelector1.this, tab);
            }
        });
    }
}
