/*
 * Starts the purchase flow for a new Home+ plan. It logs a cta_app analytics event, then puts
 * ChangePlanFragment into frame_dashboard with no current plan, which makes that fragment run in
 * its buy mode. Once HomePlusSuccessFragment is showing, Back restarts BaseScreenActivity in a
 * fresh task instead of stepping back through the flow.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity

class BuyHomePlusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_home_plus)


        val extraBundle = Bundle()
        extraBundle.putString("clicked_item", "homepage::home+")
        extraBundle.putString("environment", Utils.getEnvironment())

        FirebaseAnalytics.getInstance(this).logEvent("cta_app", extraBundle)

        // A missing extra becomes an empty service number, which ChangePlanFragment then uses for
        // its plans request.
        val serviceNumber = intent.getStringExtra("serviceNumber") ?: ""

        // No current plan is passed, and the productId extra (possibly null) becomes the planId
        // that ChangePlanFragment preselects. The first screen is not added to the back stack, so
        // Back from it falls through to super and leaves the activity.
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_dashboard,
            ChangePlanFragment.newInstance(
                serviceNumber,
                null, intent.getStringExtra("productId")
            ), "ChangePlan"
        )
            .disallowAddToBackStack()
            .commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onBackPressed() {
        // True while the success screen is the fragment held in frame_dashboard.
        if (supportFragmentManager
                .findFragmentById(R.id.frame_dashboard) is HomePlusSuccessFragment
        ) {
            val intent = Intent(this, BaseScreenActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes the current task, so the purchase
                // screens can no longer be reached with Back.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
