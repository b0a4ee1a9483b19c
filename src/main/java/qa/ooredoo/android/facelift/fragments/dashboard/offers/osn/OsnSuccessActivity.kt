/*
 * Hosts the OSN success screen. It copies url, title, message, serviceType and an optional voucher
 * from the launching intent into a new OsnSuccessFragment, which it places in the success
 * container.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.osn

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class OsnSuccessActivity : BaseActivity() {

    var voucher: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shahidi_success)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        val serviceType = intent.getStringExtra("serviceType")

        // voucher stays empty when the extra is absent or null, and an empty voucher makes the
        // fragment hide its voucher section.
        if (intent.hasExtra("voucher")) {
            voucher = intent.getStringExtra("voucher") ?: ""
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.content_shahidi_success,
            OsnSuccessFragment.newInstance(url, message, title, serviceType,voucher),
            "OsnSuccessFragment"
        ).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

}
