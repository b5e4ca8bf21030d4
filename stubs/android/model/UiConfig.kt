// Stand-in for the UpdateAppUtils library's dialog settings, which no registry serves: the members CheckUpdate sets.
package model

class UiConfig(var uiType: String = "SIMPLE", var customLayoutId: Int? = null) {
    var updateLogoImgRes: Int? = null
    var updateBtnBgRes: Int? = null
    var titleTextColor: Int? = null
    var titleTextSize: Float? = null
    var contentTextColor: Int? = null
}
