/*
 * Shows the success screen after a Shahid offer is redeemed. It passes the url, title, message and
 * service type extras, any of which may be null, into a ShahidiSuccessFragment placed in the
 * content container.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class ShahidiSuccessActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? {
        return null;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shahidi_success)

        // The argument order differs below: newInstance takes message before title.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        val serviceType = intent.getStringExtra("serviceType")

        // Begin the transaction
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_shahidi_success,
                ShahidiSuccessFragment.newInstance(url, message, title, serviceType),
                VerifyEmailPinFragment::class.java.simpleName
            ).commit()
    }

}
