// Stand-in for the UpdateAppUtils library (update dialog and download), which no registry serves: the members CheckUpdate calls.
package update

import android.util.Log
import model.UiConfig
import model.UpdateConfig

/** Collects the update offer; update() logs it, as the library's dialog and download can't run here. */
object UpdateAppUtils {
    private var apkUrl = ""
    private var title: CharSequence = ""

    @JvmStatic
    fun getInstance() = this

    fun apkUrl(url: String) = apply { apkUrl = url }

    fun updateTitle(title: CharSequence) = apply { this.title = title }

    fun updateContent(content: CharSequence) = this

    fun updateConfig(config: UpdateConfig) = this

    fun uiConfig(config: UiConfig) = this

    fun update() {
        Log.i("UpdateAppUtils", "$title: $apkUrl")
    }
}
