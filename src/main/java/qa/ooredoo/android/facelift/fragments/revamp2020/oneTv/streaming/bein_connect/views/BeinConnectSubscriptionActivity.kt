/*
 * Hosts one email-verification fragment. The activity inflates its view binding and copies the
 * "serviceNumber" string extra from its launching intent into the fragment's arguments under the
 * same key. It then places the fragment in the content container under the tag
 * "BeinEmailVerification".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityBeinConnectSubscriptionBinding
import qa.ooredoo.android.facelift.activities.BaseActivity

class BeinConnectSubscriptionActivity : BaseActivity() {

    private var binding: ActivityBeinConnectSubscriptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityBeinConnectSubscriptionBinding.inflate(layoutInflater)
        // binding was assigned on the line above, so the non-null assertion holds here.
        setContentView(binding!!.root)

        val fragment = BeinConnectEmailVerificationFragment()
        val bundle = Bundle()
        bundle.putString("serviceNumber", intent.getStringExtra("serviceNumber"))
        fragment.arguments = bundle
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_bein_connect_subscription, fragment, "BeinEmailVerification")
                .commit()
    }

    override fun getGoogleAnalyticsScreenName() = null

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding on destroy drops this activity's hold on the inflated view
        // hierarchy.
        binding = null
    }
}
