/*
 * Gates MainActivity.getUploadApk behind the external-storage write permission.
 * getUploadApkWithCheck runs it at once when the permission is already held, and otherwise asks
 * the system with request code 0. onRequestPermissionsResult runs it later only when that request
 * comes back fully granted.
 */
package com.example.shengnuoxun.shenghuo5g.ui;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

    private static final String[] PERMISSION_GETUPLOADAPK = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_GETUPLOADAPK = 0;

    private MainActivityPermissionsDispatcher() {

    }

    static void getUploadApkWithCheck(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETUPLOADAPK)) {
            target.getUploadApk();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETUPLOADAPK,
                    REQUEST_GETUPLOADAPK);
        }
    }

    static void onRequestPermissionsResult(@NonNull MainActivity target, int requestCode,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETUPLOADAPK:
                // With a target SDK below M the grant array is not relied on: the permission is
                // checked directly, and nothing runs when it is missing.
                if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_GETUPLOADAPK)) {
                    return;
                }
                // A denial does nothing; the upload runs only when every entry in grantResults is
                // granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getUploadApk();
                }
                break;
            default:
                break;
        }
    }
}
