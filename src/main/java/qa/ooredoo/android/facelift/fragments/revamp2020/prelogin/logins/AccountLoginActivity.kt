/*
 * Hosts the login flow in a single container. It sets the layout and the status bar colour, then
 * places an AccountLoginOthers fragment built from the isExtraAccount extra, which is false when
 * the extra is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class AccountLoginActivity : BaseActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_eshop_activity)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_login_eshop_layout, AccountLoginOthers.newInstance(intent.getBooleanExtra("isExtraAccount", false))).commit()
    }

    /**
     * Returns null, so this activity supplies no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
