/*
 * Asks the backend whether a newer APK exists for this app's package on the android platform and,
 * if so, shows an update dialog through UpdateAppUtils. updateapk1 builds the request, applies the
 * RxSchedulerHelper.io_main transformer, and adds the subscription to disposable. The parsed
 * response leads to one of three outcomes: a log that no update exists, an optional dialog with a
 * custom layout, or a forced dialog with notification and save-path settings. Request errors go to
 * ErrorConsumer and then to a short toast.
 */
package com.example.shengnuoxun.shenghuo5g.update

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.util.Log

import com.example.shengnuoxun.shenghuo5g.R
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks
import com.example.shengnuoxun.shenghuo5g.utils.CheckUtils
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import model.UiConfig
import model.UpdateConfig

import update.UpdateAppUtils

class CheckUpdate {
    /**
     * Public so the owner can clear it, which drops the subscription if a check is still pending.
     */
    val disposable = CompositeDisposable()
    /**
     * Both dialogs show this fixed body text; nothing from the response is shown there.
     */
    private val updateContent = "1、修复已知若干BUG\n2、提高用户体验度\n3、更多功能等你探索"

    /**
     * mContext supplies the package name for the request and the log tag, plus the APK save
     * directory. The callbacks capture it, so it stays referenced until a response or error
     * arrives.
     */
    fun updateapk1(mContext: Context) {
        disposable.add(
            Networks.getInstance().api
                .appVersion1(CheckUtils.packageName(mContext).toString(), "android")
                .compose(RxSchedulerHelper.io_main())
                .subscribe(object : Consumer<CheckUpdateEntity> {
                    override fun accept(checkupData: CheckUpdateEntity) {
                        try {
                            // A response with any code other than 200 is dropped silently, with no
                            // log and no toast.
                            if (checkupData.code == 200) {
                                // Only an is_update value of exactly 1 leads to a dialog; 0 or any
                                // other value just logs.
                                if (checkupData.content.is_update != 1) {
                                    Log.d(mContext.packageName + "+-+", "暂无更新")
                                } else {
                                    // 0: optional update with the custom dialog, 1: forced update
                                    when (checkupData.content.force_update) {
                                        0 -> {
                                            // This path keeps the UpdateConfig defaults except for
                                            // always showing the download dialog. The dialog
                                            // layout comes from the "CUSTOM" ui type paired with
                                            // the layout resource.
                                            UpdateAppUtils
                                                .getInstance()
                                                .apkUrl(checkupData.content.download_url)
                                                .updateTitle("发现新版本,请立即更新！")
                                                .updateContent(updateContent)
                                                .updateConfig(
                                                    UpdateConfig(
                                                        alwaysShowDownLoadDialog = true
                                                    )
                                                )
                                                .uiConfig(
                                                    UiConfig(
                                                        "CUSTOM",
                                                        R.layout.view_update_dialog_custom
                                                    )
                                                )
                                                .update()
                                        }
                                        // A force_update value other than 0 or 1 matches neither
                                        // branch, so no dialog is shown.
                                        1 -> {
                                            UpdateAppUtils
                                                .getInstance()
                                                .apkUrl(checkupData.content.download_url)
                                                .updateTitle("发现新版本,请立即更新！")
                                                .updateContent(updateContent)
                                                .updateConfig(
                                                    UpdateConfig().apply {
                                                        force = true
                                                        isDebug = true
                                                        checkWifi = true
                                                        isShowNotification = true
                                                        notifyImgRes = R.drawable.ic_logo
                                                        alwaysShowDownLoadDialog = true
                                                        // getExternalFilesDir returns null when shared
                                                        // storage is unavailable, so the root external
                                                        // storage directory is used instead. The folder
                                                        // "/shengnuoxun" is then appended to the chosen
                                                        // directory.
                                                        apkSavePath = (mContext.getExternalFilesDir(null) ?: Environment.getExternalStorageDirectory()).getAbsolutePath() + "/shengnuoxun"
                                                    }
                                                )
                                                .uiConfig(
                                                    UiConfig().apply {
                                                        uiType = "PLENTIFUL"
                                                        updateLogoImgRes = R.drawable.ic_update
                                                        updateBtnBgRes = R.drawable.bg_btn
                                                        titleTextColor = Color.BLACK
                                                        titleTextSize = 18f
                                                        // parseColor reads eight hex digits as AARRGGBB, so
                                                        // the alpha 0x88 gives about 53% opacity (136/255).
                                                        contentTextColor = Color.parseColor("#88e16531")
                                                    }
                                                )
                                                .update()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while reading the response or building the
                            // dialog is printed and swallowed here. It never reaches the error
                            // consumer below, so no toast is shown.
                            e.printStackTrace()
                        }

                    }
                }, object : ErrorConsumer() {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        // The base ErrorConsumer handling runs first; the same generic toast then
                        // follows for every error.
                        super.accept(throwable)
                        ToastUtils.showShortToast("不好意思出错啦")
                    }
                })
        )
    }
}
