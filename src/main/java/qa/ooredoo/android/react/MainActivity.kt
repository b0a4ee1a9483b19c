package qa.ooredoo.android.react

import com.facebook.react.ReactActivity

/**
 * Full-screen host of the React app itself: deep links the native home hands over (as the intent's data)
 * and the React screens' way back to the sign-in flow land here.
 */
class MainActivity : ReactActivity() {

    override fun getMainComponentName(): String? {
        return "App"
    }
}
