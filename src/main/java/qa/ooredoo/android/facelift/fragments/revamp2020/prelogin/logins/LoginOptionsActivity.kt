/*
 * Hosts the login options screen. It sets a red status bar and places one LoginContainerFragment,
 * whose flag comes from the "isExtraLogin" intent extra and defaults to false.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

open class LoginOptionsActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(qa.ooredoo.android.R.layout.activity_login_options)
		Utils.setStatusBarColor(
			window,
			Utils.getColor(R.color.OoredooRed)
		)
		// replace() swaps out any fragment already in the container, so the screen never stacks
		// two copies.
		supportFragmentManager.beginTransaction()
			.replace(
				R.id.content_login_options,
				LoginContainerFragment.newInstance(
					intent.getBooleanExtra(
						"isExtraLogin",
						false
					)
				),
				LoginContainerFragment::class.simpleName
			)
			.commit()

	}


	override fun getGoogleAnalyticsScreenName(): String? {
		return null
	}
}
