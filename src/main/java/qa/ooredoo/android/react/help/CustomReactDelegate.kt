package qa.ooredoo.android.react.help

import android.app.Activity
import android.os.Bundle
import com.facebook.react.ReactDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView

/**
 * A ReactDelegate for React Native screens hosted in a fragment; fabricEnabled chooses the
 * renderer of the root view it creates.
 */
class CustomReactDelegate(
    activity: Activity?,
    reactNativeHost: ReactNativeHost,
    appKey: String?,
    launchOptions: Bundle?,
    private val fabricEnabled: Boolean
) : ReactDelegate(activity, reactNativeHost, appKey, launchOptions) {

    override fun createRootView(): ReactRootView {
        val rootView = super.createRootView()
        rootView.setIsFabric(fabricEnabled)
        return rootView
    }
}
