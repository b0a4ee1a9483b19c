/*
 * Shows the confirmation screen after a plan change and records the change in analytics.
 * onViewCreated reads the order details from the fragment arguments into fields, fills in the
 * localized labels, reference number and price, and hides the price block for some categories. It
 * then logs CleverTap screen-view and comparison events and a Firebase "purchase" event, and
 * places a RatingFragment in the rating container. The lateinit fields are assigned only in
 * onViewCreated, so every logging method here relies on that call having run first. The home
 * button and the back action both finish the host activity.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.clevertap.android.sdk.CleverTapAPI

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.ChangePlanMsSuccessFragmentBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Tariff

class ChangePlanMsSuccessFragment : RootFragment() {

    /**
     * Assigned in onCreateView and used in onViewCreated, so it is only valid between those
     * callbacks and view destruction.
     */
    private lateinit var binding: ChangePlanMsSuccessFragmentBinding
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private lateinit var serviceNumber: String
    lateinit var tariff: Tariff
    private var selectedBenefitsMap = HashMap<String, String>()
    private var isBaytna = false
    private lateinit var referenceNumber: String
    var selectNumbers: ArrayList<MyNumber>? = null
    private var ottIcons: ArrayList<String>? = null
    private var isCreate = false
    lateinit var subscribePlan: Tariff
    private lateinit var totalPrice: String
    private var effectiveDate = ""
    /**
     * Starts at -1, but onViewCreated always overwrites it. A missing "index" key gives 0, because
     * Bundle.getInt defaults to 0.
     */
    var index = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding =
            ChangePlanMsSuccessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceNumber = arguments?.getString("serviceNumber").orEmpty()
        // Falls back to an empty Tariff when the argument is missing or is not a Tariff, so later
        // reads of tariff do not fail on an uninitialized lateinit.
        tariff = (arguments?.getSerializable("tariff") as? Tariff) ?: Tariff()
        referenceNumber = arguments?.getString("referenceNumber").orEmpty()
        isCreate = arguments?.getBoolean("isCreate") ?: false
        isBaytna = true
        subscribePlan = (arguments?.getSerializable("subscribePlan") as? Tariff) ?: Tariff()
        // The cast is unchecked for the element type. A missing or mismatched value becomes an
        // empty list.
        selectNumbers = (arguments?.getSerializable("selectNum") as? ArrayList<MyNumber>) ?: ArrayList()
        index=arguments?.getInt("index")?:0
        activeLines = arguments?.getInt("activeLines")?:0
        afterTerminate=arguments?.getString("afterTerminate") ?: ""
        originalName = arguments?.getString("originalName").orEmpty()
        // An absent key still yields "0" here, because getInt defaults to 0. Only a null arguments
        // bundle gives "".
        originalId = arguments?.getInt("originalId")?.toString() ?: ""
        originalPrice = arguments?.getString("originalPrice").orEmpty()
        trarrifId = arguments?.getString("item_id").orEmpty()
        trarrifName = arguments?.getString("tariffName").orEmpty()

        binding.apply {
            tvCompleted.text =
                Localization.getString("change.plan.success.label", "")
            tvOrderDescription.text =
                Localization.getString("change.plan.success.sublabel", "")
            tvReferenceDesc.text =
                Localization.getString("change.plan.reference.label", "")
            // INVISIBLE rather than GONE keeps the label's space in the layout, so the reference
            // number below does not shift when there is no reference.
            if (referenceNumber.isEmpty()) {
                tvReferenceDesc.visibility = View.INVISIBLE
            } else {
                tvReferenceDesc.visibility = View.VISIBLE
            }
            tvReferenceNumber.text = referenceNumber

            val nice = Localization.getString("change.plan.success.planactivated", "")
            tvNice.text = "$nice $trarrifName"

            totalPrice = arguments?.getString("totalPrice") ?: ""
            // The currency and the amount are swapped for Arabic. For a totalPrice of "250",
            // Arabic shows "250 " + currency + " " and other languages show currency + " 250".
            if (Localization.isArabic()) {
                tvBaytnaPrice.text = totalPrice + " " + getString(R.string.qr_nospace) + " "
            } else {
                tvBaytnaPrice.text = getString(R.string.qr_nospace) + " " + totalPrice
            }
            tvFooter.text = Localization.getString("change.plan.success.message", "")
            val category = arguments?.getString("category")

            // These three categories carry no new price, so the price block is removed with GONE
            // and its space collapses.
            if (category == "remove_a_line" || category == "terminate_baytna" || category == "revert_baytna") {
                baytnaPriceContainer.visibility = View.GONE
            } else {
                baytnaPriceContainer.visibility = View.VISIBLE
            }
        }
        // BYOP plans are reported as an edit journey and all others as a change journey. Both
        // events use the same fields.
        if (tariff.isByopPlan) {
            cleverTapEventEditScreenAvailable(tariff?.name ?: "")
        } else {
            cleverTapEventChangeScreenAvailable(tariff?.name ?: "")
        }
        cleverTapComparision(tariff, subscribePlan)
        // Passes the arguments read above, so item_category2 and active_lines in the purchase
        // event reflect this order.
        logPurchaseCheckout(tariff, subscribePlan, activeLines,afterTerminate,index)

        binding.imgHome.setOnClickListener {
            finishActivity(activity)
        }

        // A child fragment manager ties the rating fragment's lifecycle to this fragment rather
        // than to the activity.
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val ratingFragment = RatingFragment()
        val bundle = Bundle()
        bundle.putString("type", "ChangePlan_baytna_mobile_Android")
        bundle.putString("serviceNumber", serviceNumber)
        ratingFragment.arguments = bundle

        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing this transaction if the state is restored.
        fragmentTransaction.replace(R.id.ratingContainer, ratingFragment).commitAllowingStateLoss()
    }

    private var originalName = ""
    private var originalPrice = ""
    private var originalId = ""
    private var trarrifId = ""
    private var trarrifName = ""

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String? {
        return null
    }

    var afterTerminate = ""
    var activeLines = 0
    /**
     * Reads the lateinit tariff and subscribePlan, so it depends on onViewCreated having assigned
     * them. Null names are sent as "".
     */
    override fun logFirebaseEvent() {
        val name = subscribePlan.name
            ?: "" // Ensure null safety by providing a default empty string if name is null
        val item_name = tariff.name ?: ""

        triggerScreenViewEvent(name, item_name)
    }

    override fun onBackPressed(): Boolean {
        // The activity is finished before the base handling runs, and the base result is still
        // returned to the caller.
        finishActivity(requireActivity()) // This will finish the parent activity
        return super.onBackPressed()
    }

    /**
     * Sends a Firebase "purchase" event. When isCreate is true, the items bundle holds the full
     * line item from tariff. Otherwise it holds only brand and category fields with the category
     * "add_a_line".
     */
    fun cleverTapEventForisBayntna() {
        val itemData = Bundle().apply {
            putInt("item_id", tariff.crmTariffId!!)
            putString("item_name", tariff.name)
            putString("currency", "QAR")
            putInt("index", index)
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            putString("item_category2", "change_plan")
            putInt("quantity", 1)
            putDouble("price", tariff.price!!.toDouble())
        }
        val itemData2 = Bundle().apply {
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            putString("item_category2", "add_a_line")
        }
        // Log event with item data
        val params = Bundle().apply {
            if (isCreate)
                putParcelable("items", itemData)
            else
                putParcelable("items", itemData2)
            putString("existing_plan_name", subscribePlan.name)
            putInt("existing_plan_id", subscribePlan.crmTariffId)
            putDouble("existing_plan_price", subscribePlan.price!!.toDouble())
            // The active_lines key is omitted entirely when there are no active lines, rather than
            // being sent as 0.
            if (activeLines > 0){
                putInt("active_lines",activeLines)
            }
            putString("transaction_id", referenceNumber)
            putString("currency", "QAR")
            putDouble("value", tariff.price!!.toDouble())
        }
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("purchase", params)
    }

    /**
     * Builds the Firebase "purchase" event from the new plan (itemTariff) and the current plan
     * (subscribedTariff). A null itemTariff gives an id and price of 0 and a null item_category4.
     * A null subscribedTariff drops the existing_plan_* keys.
     */
    fun logPurchaseCheckout(itemTariff: Tariff?, subscribedTariff: Tariff?,activeLines: Int,afterTerminate: String,currentItemIndex: Int ) {
        val items = Bundle().apply {
            putInt("item_id", itemTariff?.crmTariffId ?: 0)
            putString("item_name", itemTariff?.name)
            putString("currency", "QAR")
            putInt("index", currentItemIndex) //position of item
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            // Checking afterTerminate for null or empty
            if (afterTerminate.isNullOrEmpty()) {
                putString("item_category2", "change_plan") // Default if empty
            } else {
                putString(
                    "item_category2",
                    afterTerminate
                ) // Use after Terminate value if not empty
            }
            putInt("quantity", 1)
            putDouble("price", itemTariff?.price?.toDouble() ?: 0.0)
            // The upgrade label compares the new plan against the current plan's price. It is
            // skipped and left null when there is no new plan.
            val upgrade = itemTariff?.let { computeUpgrade(it, subscribedTariff?.price?.toDouble()) }
            putString("item_category4", upgrade)
        }


        // Log purchase event with additional data
        val purchaseParams = Bundle().apply {
            putParcelable("items", items)
            // subscribedTariff is non-null in this branch, so its price is read without a null
            // check.
            if (subscribedTariff != null) {
                putString("existing_plan_name", subscribedTariff.name)
                putInt("existing_plan_id", subscribedTariff.crmTariffId)
                putDouble("existing_plan_price", subscribedTariff.price.toDouble())
            }
            putString("currency", "QAR")
            putDouble("value", itemTariff?.price?.toDouble() ?: 0.0)
            // Same rule as in the other purchase event: active_lines is sent only for a positive
            // count.
            if (activeLines > 0) {
                putInt("active_lines", activeLines)
            }
        }
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("purchase", purchaseParams)
    }

    private fun triggerScreenViewEvent(subscribePlanName: String, selectedPlanName: String) {
        // Starts from the shared screen parameters for the plan-confirmation screen, then adds the
        // current plan name and the selected plan name.
        val bundle = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.changePlaneConfirmItem.value,
            FirebaseScreenClassIDs.dashboard.value
        )
        bundle.putString("existing_plan_name", subscribePlanName)
        bundle.putString("item_name", selectedPlanName)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("screen_view",bundle)
    }

    /**
     * Logs the CleverTap screen view for a standard plan change. Product_Group is computed from
     * the new tariff against the current plan's price.
     */
    fun cleverTapEventChangeScreenAvailable(planName: String) {
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.ScreenView.value, mapOf(
                "journey_name" to "Plan Change",
                "sub_journey" to "Change Plan",
                "screen_name" to "Change Plan Confirmation Page",
                "service_number" to serviceNumber,
                "Product_Group" to computeUpgrade(tariff, subscribePlan.price?.toDouble()),
                "Product_name" to planName,
            )
        )
    }
    /**
     * Same event as the change version, but with the "Edit Plan" sub-journey and screen name. It
     * is used when the new tariff is a BYOP plan.
     */
    fun cleverTapEventEditScreenAvailable(planName: String) {
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.ScreenView.value,
            mapOf(
                "journey_name" to "Plan Change",
                "sub_journey" to "Edit Plan",
                "screen_name" to " Edit Plan Confirmation Page",
                "service_number" to serviceNumber,
                "Product_Group" to computeUpgrade(tariff, subscribePlan.price?.toDouble()),
                "Product_name" to planName
            ))
    }

    /**
     * Sends one CleverTap PlanChange event with the old and new plan names and amounts. Any value
     * missing because a tariff is null is passed as null. Type follows isByopPlan, matching the
     * screen-view choice in onViewCreated.
     */
    fun cleverTapComparision(tariffs: Tariff?, subscribedTariff: Tariff?) {
        val events = mapOf(
            "service_number" to serviceNumber,
            "Type" to if (tariffs?.isByopPlan == true) "Edit Plan" else "Change Plan",
            "Old_Plan_Name" to subscribedTariff?.name,
            "New_Plan_Name" to tariffs?.name,
            "Old_Plan_Amount" to subscribedTariff?.price,
            "New_Plan_Amount" to tariffs?.price,
            "Plan_Value" to tariffs?.let { computeUpgrade(it, subscribedTariff?.price?.toDouble()) },
            "Self" to "Yes"
        )

        // Log the event to CleverTap
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.PlanChange.value, events)
    }

}
