/*
 * Shows the result of VirtualApkCheckUtil's private-file-path check in the jc view and the app's
 * internal files directory path in jc1, and logs that same path at error level.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.lahm.library.VirtualApkCheckUtil;

public class CheckDoubleActivity extends BaseActivity3 {
    @BindView(R.id.jc)
    TextView jc;
    @BindView(R.id.jc1)
    TextView jc1;
    @BindView(R.id.jc3)
    TextView jc3;
    @BindView(R.id.jc4)
    TextView jc4;
    @BindView(R.id.jc5)
    TextView jc5;
    @BindView(R.id.jc6)
    TextView jc6;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_double;
    }

    @Override
    protected void initView() {
        // A true result from the check prints privatePath-NO and false prints privatePath-OK, so
        // the label reads as the inverse of the boolean.
        jc.setText(VirtualApkCheckUtil.getSingleInstance().checkByPrivateFilePath(CheckDoubleActivity.this,null)?"privatePath-NO":"privatePath-OK");
        // The prefix is joined with no separator, so a files path of /data/x/files shows as
        // jc1/data/x/files.
        jc1.setText("jc1"+mContext.getFilesDir().getPath());
        Log.e("pagename",mContext.getFilesDir().getPath());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
