/*
 * Hosts the password-change screen. It inflates a container layout and places a
 * ChangePasswordFragment in it, passing along the "icon" int extra from the launching intent.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ChangePasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // A missing "icon" extra yields 0, which the fragment keeps as its icon resource.
        val fragment: Fragment = ChangePasswordFragment.newInstance(
            intent.getIntExtra(
                "icon",
                0
            )
        )
        supportFragmentManager.beginTransaction().replace(
            R.id.content_change_password,
            fragment, ChangePasswordFragment::class.simpleName
        ).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? = null
}
