/*
 * Shows an update prompt: the positive button starts the update library's download of the APK at
 * the given url, under a fixed file name and notification icon, and cancel just closes the prompt.
 */
package com.example.shengnuoxun.shenghuo5g.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.azhon.appupdate.manager.DownloadManager;
import com.example.shengnuoxun.shenghuo5g.R;

/**
 * 文件名：UpdataDialog
 */
public class UpdataDialog {
    private final Context context;

    public UpdataDialog(Context context) {
        this.context = context;
    }

    /** Offers the new version; yes downloads it from url. */
    public void showNoticeDialog(String url) {
        // The context must be able to host a window, such as an Activity, for show() to succeed.
        new AlertDialog.Builder(context)
                .setTitle("更新提示")
                .setMessage("发现新版本,请立即更新！")
                .setPositiveButton("更新", (dialog, which) -> DownloadManager.getInstance(context)
                        .setApkName("shenghuo5g.apk").setApkUrl(url).setSmallIcon(R.mipmap.logo_ioc).download())
                .setNegativeButton("取消", null)
                .show();
    }
}
