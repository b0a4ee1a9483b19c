/*
 * Shows a success screen by setting the fragment_offer_success layout in onCreate; it builds no
 * views of its own and reads no intent extras.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class TodOfferSuccessActivity : BaseActivity() {
    override fun getGoogleAnalyticsScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_offer_success)
    }
}
