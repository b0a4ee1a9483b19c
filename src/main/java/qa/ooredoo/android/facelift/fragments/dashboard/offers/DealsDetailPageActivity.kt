/*
 * Hosts one DealsDetailsFragment, built from the MyNumber and SdfOffer passed as serializable
 * intent extras, in the content_deals_details container.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class DealsDetailPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deals_details)
        // Both extras must be present, since a missing one is null and the cast to a non-null type
        // throws.
        val myNumber = intent.getSerializableExtra("myNumber") as MyNumber
        val sdfOffer = intent.getSerializableExtra("sdfOffer") as SdfOffer
        // replace runs on each onCreate, including after recreation, so any restored fragment in
        // the container is replaced with a new one.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_deals_details,
                DealsDetailsFragment.newInstance(myNumber, sdfOffer),
                "DealsDetailsFragment"
            )
            .commit()
    }


    /**
     * Reports no analytics screen name for this screen.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


}
