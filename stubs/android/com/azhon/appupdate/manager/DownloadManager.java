// Stand-in for the AppUpdate library's download manager (com.azhon.appupdate), which no registry serves: the members the app calls.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads the apk at apkUrl into the app's cache folder under apkName. */
public class DownloadManager {
    private static DownloadManager instance;
    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Unlike the AppUpdate library, which shows progress in a notification with the small icon and
     * then offers to install the apk, this stub only saves the file and logs failures.
     */
    public void download() {
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(new File(context.getCacheDir(), apkName))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                Log.e("DownloadManager", "download failed: " + apkUrl, e);
            }
        }).start();
    }
}
