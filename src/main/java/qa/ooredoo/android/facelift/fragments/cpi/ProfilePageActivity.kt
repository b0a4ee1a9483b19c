/*
 * Hosts the profile page. On every onCreate, recreation included, it replaces the content of
 * R.id.content_profile_page with a new ProfilePageFragment tagged by its class name.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ProfilePageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_page)
        val fragment: Fragment = ProfilePageFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(
            R.id.content_profile_page,
            fragment, ProfilePageFragment::class.simpleName
        ).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? = null
}
