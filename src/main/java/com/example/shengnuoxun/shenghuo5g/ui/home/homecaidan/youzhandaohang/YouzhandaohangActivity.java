/*
 * Shows one screen built only from its layout resource, with no state, listeners or logic of its
 * own in this class.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youzhandaohang;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shengnuoxun.shenghuo5g.R;

public class YouzhandaohangActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youzhandaohang);
    }
}
