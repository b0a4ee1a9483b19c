/*
 * Shows the Hala change-plan questions screen for the service number passed in the launching
 * intent, seeding a HalaChangePlanQuestionsFragment with index 1, a fixed tariff id and an empty
 * answer list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class HalaChangePlanActivity : BaseActivity() {

    private lateinit var serviceNumber: String
    
    override fun getGoogleAnalyticsScreenName(): String? {
        return "Hala change Plan"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hala_change)

        // The "serviceNumber" extra must be present, or the non-null assertion throws before any
        // fragment is shown.
        serviceNumber = intent.getStringExtra("serviceNumber")!!

        val fragment = HalaChangePlanQuestionsFragment()
        val bundle = Bundle()
        bundle.putInt("selectedIndex", 1)
        bundle.putString("number", serviceNumber)
        bundle.putString("tariffID", "00000")
        bundle.putParcelableArrayList("answers", arrayListOf())
        fragment.arguments = bundle

        // Requests a pop of the top back stack entry before the container's fragment is replaced.
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.change_plan_container,
                fragment
            )
            .commit()
    }

}
