package qa.ooredoo.android.react.rngrant

import android.os.Bundle
import com.facebook.react.ReactFragment

/**
 * Hosts the grant-authorization React Native screen ("GrantAuthorization") in the grant screen.
 */
class RNGrantFragment : ReactFragment() {

    class Builder {
        var mComponentName: String? = null
        var mLaunchOptions: Bundle? = null

        fun setComponentName(componentName: String?): Builder {
            mComponentName = componentName
            return this
        }

        fun setLaunchOptions(launchOptions: Bundle?): Builder {
            mLaunchOptions = launchOptions
            return this
        }

        fun build(): RNGrantFragment {
            return newInstance(mComponentName, mLaunchOptions)
        }
    }

    companion object {
        fun newInstance(componentName: String?, launchOptions: Bundle?): RNGrantFragment {
            // ReactFragment reads the component name and launch options from these keys.
            val args = Bundle()
            val fragment = RNGrantFragment()
            args.putString("arg_component_name", componentName)
            args.putBundle("arg_launch_options", launchOptions)
            fragment.arguments = args
            return fragment
        }
    }
}
