/*
 * Hosts the Eid promo screen. It reads a web URL, a list of numbers and an eligibility response
 * from the launching intent, then hands them to EidPromoFragment inside content_eid_promo. The
 * launcher must supply the "mynumbers" and "eligibleNumbersResponse" extras, because a missing
 * extra fails the non-null casts.
 */
package qa.ooredoo.android.facelift.ooredooevents

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse

class EidPromoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eid_promo)
        val webURL = intent.getStringExtra("webURL")
        val myNumbers = intent
            .getSerializableExtra("mynumbers") as ArrayList<MyNumber>
        val eligibleNumbersResponse = intent
            .getSerializableExtra("eligibleNumbersResponse") as EligibleNumbersResponse

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content_eid_promo,
                EidPromoFragment.newInstance(eligibleNumbersResponse, webURL, myNumbers),
                EidPromoFragment::class.simpleName
            ).commit()
    }

    /**
     * Returns null, so no analytics screen name is given for this activity.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
