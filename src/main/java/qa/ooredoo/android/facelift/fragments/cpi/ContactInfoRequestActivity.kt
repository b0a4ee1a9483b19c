/*
 * Hosts the contact-info request screen by placing a ContactInfoRequestFragment, built with no
 * arguments, into R.id.content_contact_info_request.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle
import androidx.fragment.app.Fragment
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ContactInfoRequestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_info_request)

        // newInstance takes no parameters, so nothing from the launching intent reaches the
        // fragment.
        val fragment: Fragment = ContactInfoRequestFragment.newInstance()
        // This runs only on first creation; on recreation the restored fragment under the
        // class-name tag is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.content_contact_info_request,
                fragment, ContactInfoRequestFragment::class.simpleName
            ).commit()
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? = null
}
