package qa.ooredoo.android.react.cpi

import android.os.Bundle
import com.facebook.react.ReactFragment

/**
 * Hosts the contact-details React Native screen ("UpdateContacts") inside the home container,
 * where the profile prompt places it when the user chooses to update.
 */
class RnCPIUpdateFragment : ReactFragment() {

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

        fun build(): RnCPIUpdateFragment {
            return newInstance(mComponentName, mLaunchOptions)
        }
    }

    companion object {
        fun newInstance(componentName: String?, launchOptions: Bundle?): RnCPIUpdateFragment {
            // ReactFragment reads the component name and launch options from these keys.
            val args = Bundle()
            val fragment = RnCPIUpdateFragment()
            args.putString("arg_component_name", componentName)
            args.putBundle("arg_launch_options", launchOptions)
            fragment.arguments = args
            return fragment
        }
    }
}
