/*
 * Hosts the revamped dashboard's navigation graph and keeps screen state in public fields that its
 * fragments read and write. On creation it copies intent extras into those fields. It then picks
 * the graph's start destination from the first of three extras present: allowance card, add-ons or
 * tariffs. For flexi allowance cards, which Hala usage lists arrived decides between the tabbed
 * and single breakdown screens. Fragments change shared flags through setters, and the flexi-park
 * flag makes back close the whole activity.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.FlexiBreakDownViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse

open class DashboardRevampActivity : BaseActivity() {

    var addOnsTitle = ""
    var unsubscribedAddOnd: ArrayList<Product> = ArrayList()
    var billAmount = ""
    var isOpenMoreAdons = false

    var productID: String = ""
    var productDetailsID: String = ""
    var activeBenefit = ""
    var totalBenefit = ""
    var message: String = ""
    var service: Service? = null
    var allowanceCard: AllowanceCardResponse? = null
    var halaUsage: HalaSmartBalanceResponse? = null

    lateinit var navController: NavController
    var isFromHome: Boolean = false
    @JvmField
    var isFlexiParkUpdated: Boolean = false

    fun setFlexiParkUpdated(updated: Boolean) {
        isFlexiParkUpdated = updated
    }

    /**
     * Called by the flexi tab before a card's points move to the pack: keeps the number they
     * belong to as this screen's service and clears the view model's last result, so the tab
     * waits for the answer to the transfer that follows.
     */
    fun loadToPack(service: Service?, viewModel: FlexiBreakDownViewModel) {
        // Only a non-null argument replaces the held service, so passing null keeps the one read
        // from the intent.
        if (service != null) this.service = service
        viewModel.destroyView()
    }

    @JvmField
    var listAllowanceCards = arrayOf<AllowanceCardResponse>()

    fun setListAllowanceCards(cards: Array<AllowanceCardResponse>) {
        listAllowanceCards = cards
    }

    @JvmField
    var reCallShahryUsageAPI = false

    fun setReCallShahryUsageAPI(reCall: Boolean) {
        reCallShahryUsageAPI = reCall
    }

    @JvmField
    var userType = ""

    fun setUserType(type: String) {
        userType = type
    }

    fun getUserType(): String {
        return userType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_revamp)
            // This runs after setContentView because findNavController looks up the nav host
            // inside that layout; being open, subclasses can replace how the start screen is
            // chosen.
            initDashboard()
    }

    open fun initDashboard() {

        isOpenMoreAdons = intent.getBooleanExtra("openMoreAddons", false)

        // Casting to String? and then calling toString() turns a missing extra into the text
        // "null", whereas billAmount below falls back to an empty string.
        this.productID = (intent.getStringExtra("productId") as String?).toString()
        this.productDetailsID = (intent.getStringExtra("productDetails") as String?).toString()
        this.totalBenefit = (intent.getStringExtra("totalBenefit") as String?).toString()
        this.activeBenefit = (intent.getStringExtra("active") as String?).toString()
        this.message = (intent.getStringExtra("message") as String?).toString()
        this.service = intent.getSerializableExtra("selectedService") as? Service
        this.billAmount = intent.getStringExtra("billAmount") ?: ""

        // When the key is absent, halaUsage stays null, so only the plain flexi branch below can
        // match.
        if (intent?.extras?.containsKey("halaUsage") == true) {
            halaUsage = intent.getSerializableExtra("halaUsage") as? HalaSmartBalanceResponse
        }

        // A missing extra or one of another type gives an empty array.
        listAllowanceCards = intent?.getSerializableExtra("allowanceList") as? Array<AllowanceCardResponse>
                ?: arrayOf<AllowanceCardResponse>()

        // Only the first matching key is used; if none is present, navController is never
        // assigned, reading it throws, and the graph keeps its own start destination.
        if (intent?.extras?.containsKey("allowanceCard") == true) {

            isFromHome = true
            this.allowanceCard = intent.getSerializableExtra("allowanceCard") as? AllowanceCardResponse
            navController = findNavController(R.id.frame_dashboard)
            val graph = navController.graph
            // The type check ignores case, so "Flexi" with both usage lists opens the tabs
            // fragment; with only the card list, or with neither, it opens the flexi breakdown;
            // any other type or a null card opens the plain breakdown.
            graph.setStartDestination(if (allowanceCard?.type?.contains("flexi", true) == true &&
                    halaUsage?.flexCardUsageList != null && halaUsage?.flexPackUsageList != null){
                R.id.flexi_break_down_tabs_fragment
            } else if (allowanceCard?.type?.contains("flexi", true) == true &&
                    halaUsage?.flexCardUsageList != null){
                R.id.flexi_break_down_fragment
            } else if (allowanceCard?.type?.contains("flexi", true) == true) {
                R.id.flexi_break_down_fragment
            } else {
                R.id.break_down_fragment
            })
            // Reassigning the graph is what applies the new start destination and navigates to it.
            navController.graph = graph

        } else if (intent?.extras?.containsKey("addOns") == true) {

            // This hard cast throws if the value is null or not a list.
            this.unsubscribedAddOnd = intent.getSerializableExtra("addOns") as java.util.ArrayList<Product>
            addOnsTitle = this.intent.getStringExtra("addOnsTitle") ?: ""

            navController = findNavController(R.id.frame_dashboard)
            val graph = navController.graph
            graph.setStartDestination(R.id.dashboard_add_ons)
            navController.graph = graph

        } else if (intent?.extras?.containsKey("tariffs") == true) {

            navController = findNavController(R.id.frame_dashboard)
            val graph = navController.graph
            graph.setStartDestination(R.id.manage_baytna_fragment)
            navController.graph = graph

        }
    }

    override fun onBackPressed() {

        // Once a fragment reports a flexi-park update, back ends the activity instead of popping
        // fragments.
        if (isFlexiParkUpdated) {
            this@DashboardRevampActivity.finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
