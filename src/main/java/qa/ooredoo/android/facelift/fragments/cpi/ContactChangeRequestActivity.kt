/*
 * Hosts the contact-change request screen. It places a ContactChangeRequestFragment into its
 * container and forwards the launching intent's "icon" int extra, or 0 when the extra is absent.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ContactChangeRequestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_contact_request)

        val fragment: Fragment = ContactChangeRequestFragment.newInstance(
            intent.getIntExtra(
                "icon",
                0
            )
        )
        // The replace runs on every onCreate, including recreation, and the fragment is tagged
        // with its class simple name.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_change_contact_request,
            fragment, ContactChangeRequestFragment::class.simpleName
        ).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? = null
}
