package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;

/**
 * 文件名：NotificationAccess
 */
public class NotificationAccess {
    /** The same settings page as NotifyUtils.openNotifyPermissionSetting. */
    public static void openPermissionSetting(Context context) {
        NotifyUtils.openNotifyPermissionSetting(context);
    }
}
