package qa.ooredoo.android.facelift.activities

import android.app.Activity
import android.webkit.URLUtil
import androidx.fragment.app.FragmentManager
import qa.ooredoo.android.Utils.Utils

/**
 * Opens the screen a link names: a known deep link (its last path part) through the host screen
 * activity, a web address in the app's web view, anything else as a numbered screen id.
 */
fun navigateToScreenWithHost(activity: Activity, host: String, fragmentManager: FragmentManager) {
    val screen = host.substringAfterLast("/")
    if (Utils.isInDeeplink(screen) && activity is BaseScreenActivity) {
        activity.goToScreen(screen)
    } else if (URLUtil.isValidUrl(host)) {
        Utils.loadWeb(activity, host, true)
    } else {
        Utils.goToScreen(screen, fragmentManager)
    }
}
