// Stand-in for the UpdateAppUtils library's update settings, which no registry serves: the members CheckUpdate sets.
package model

class UpdateConfig(var alwaysShowDownLoadDialog: Boolean = false) {
    var force = false
    var isDebug = false
    var checkWifi = false
    var isShowNotification = false
    var notifyImgRes = 0
    var apkSavePath = ""
}
