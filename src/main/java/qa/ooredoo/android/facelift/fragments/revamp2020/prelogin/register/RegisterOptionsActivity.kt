/*
 * Hosts the registration options screen. After setting its layout and a red status bar, it places
 * a new RegisterContainerFragment in content_register_options.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class RegisterOptionsActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_options)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))

        val fragmentOption = RegisterContainerFragment()
        // replace removes any fragment already in the container. The simple class name serves as
        // the tag for later findFragmentByTag lookups.
        supportFragmentManager.beginTransaction().replace(R.id.content_register_options, fragmentOption,
            RegisterContainerFragment::class.simpleName).commit()
    }

}
