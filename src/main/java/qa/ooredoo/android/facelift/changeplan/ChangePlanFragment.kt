/*
 * Shows the plans a postpaid number can move to as swipeable pages and sends the subscribe button
 * to the next step for the chosen plan. onCreate loads the full tariff list and the cached display
 * plans from FirebasePlanHelper, and reads the launch arguments. onViewCreated filters the display
 * plans down to those that also exist in the full list, removes the current plan, narrows to a
 * preselected plan if one was given, and hands the result to the pager. On a click, the page's
 * plan is merged into its matching full-list tariff and stored in the tariff field, which every
 * later bottom sheet, screen and presenter call reads. Firebase and CleverTap analytics are logged
 * when the screen opens, when the page changes and when the button is clicked.
 */
package qa.ooredoo.android.facelift.changeplan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.clevertap.android.sdk.CleverTapAPI
import com.thefinestartist.finestwebview.FinestWebView
import java.io.Serializable
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.ChangePlanFragmentBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse

class ChangePlanFragment : RootFragment(), ChangePlanView.View, IddBenefitsAdapter.OnShowInfoClickedListener {

    /**
     * Full tariff list from FirebasePlanHelper. Its first entry with subscribed true is treated as
     * the user's current plan everywhere in this class. onViewCreated dereferences it with !!, so
     * the helper must hold a list before the view is created.
     */
    private var tariffs: List<Tariff>? = null
    /**
     * String form of a crmTariffId. When it is non-blank, the pager list is cut to that single
     * plan if one matches. It is parsed with toInt, so it must be numeric.
     */
    private var selectedTariffID: String? = null
    /**
     * Built in setupViewPager. Raw pager positions go through getAdjustedPosition before they are
     * used as indexes into the plan list.
     */
    var adapter: PlansPagerAdapter? = null
    /**
     * Plan picked on the most recent subscribe click, as returned by mergeTariff. It stays null
     * until the first click, and the navigation methods below dereference it with !!.
     */
    private var tariff: Tariff? = null
    /**
     * Created in onCreate with this fragment as its View, so presenter results come back through
     * the overridden View callbacks.
     */
    private var changePlanPresenter: ChangePlanPresenter? = null
    private var serviceNumber: String? = null
    private var timer: CountDownTimer? = null
    /**
     * Cached display plans. Their order sets the page order, after they are filtered to ids that
     * also appear in tariffs.
     */
    private var tariffsToPopulate: ArrayList<Tariff>? = null
    private var tariffName: String = ""
    private var tariffID: String = ""
    private var recommendedPlanPos = -1
    /**
     * Empty means a plain plan change. Otherwise the value is sent as item_category2 in analytics
     * and as the category for later screens, and it is compared with "remove_a_line" and
     * "terminate_baytna".
     */
    private var afterTerminate: String = ""
    private var renewalDate: String = ""
    /**
     * Pager position passed on to the confirmation and selection screens. onPageSelected stores
     * the raw pager position, while the subscribe click overwrites it with the adjusted position.
     */
    var currentIndex=0
    private var index =0
    /**
     * When true, confirming calls presenter.subscribe directly, and onPinReceived opens
     * OfferPinActivity instead of the PIN fragment.
     */
    private var isForMBB = false

    private lateinit var binding: ChangePlanFragmentBinding

    /**
     * Argument keys. newInstance writes them and onCreate reads them back, so the same constant
     * must be used on both sides.
     */
    companion object {

        private const val EXTRA_TARIFFS = "extraTariffs"
        private const val EXTRA_TARIFFS_FIREBASE = "extraTariffsFireBase"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val SUBSCRIBE_CHANGE_PLAN = "Subscribe_Changeplan_"
        private const val FAIL_SUBSCRIBE_CHANGE_PLAN = "Fail_Subscribe_Changeplan_"
        private const val EXTRA_TRAIFF_NAME = "extraTariffName"
        private const val EXTRA_TARIFF_ID = "extraTariffID"
        private const val EXTRA_SELECTED_TARIFF_ID = "extraSelectedTariffID"
        private const val AFTER_TERMINATE = "afterTerminate"
        private const val ACTIVE_LINES = "activeLines"
        private const val RENEWAL_DATE = "renewalDate"
        private const val EXTRA_IS_FOR_MBB = "extraIsMBB"

        /**
         * Both overloads build the same argument bundle. The plan lists themselves are taken from
         * FirebasePlanHelper in onCreate, not from these arguments.
         */
        fun newInstance(
            serviceNumber: String,
            tariffs: Array<Tariff>,
            tariffName: String,
            tariffID: String,
            selectedTariffID: String? = null,
            afterTerminate: String,
            activeLines: Int,
            isForMBB: Boolean,
            renewalDate: String = ""
        ): ChangePlanFragment {
            // A null selectedTariffID is stored as null. onCreate reads it back as null, and
            // processTariffss treats that as no preselection.
            val args = Bundle()
            args.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            args.putString(EXTRA_TRAIFF_NAME, tariffName)
            args.putString(EXTRA_TARIFF_ID, tariffID)
            args.putString(EXTRA_SELECTED_TARIFF_ID, selectedTariffID)
            args.putString(AFTER_TERMINATE, afterTerminate)
            args.putInt(ACTIVE_LINES, activeLines)
            args.putBoolean(EXTRA_IS_FOR_MBB, isForMBB)
            args.putString(RENEWAL_DATE, renewalDate)

            val fragment = ChangePlanFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Same bundle as the overload above, for callers that hold no tariff array.
         */
        fun newInstance(
            serviceNumber: String,
            tariffName: String,
            tariffID: String,
            selectedTariffID: String? = null,
            afterTerminate: String,
            activeLines: Int,
            isForMBB: Boolean,
            renewalDate: String = ""
        ): ChangePlanFragment {
            val args = Bundle()
            args.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            args.putString(EXTRA_TRAIFF_NAME, tariffName)
            args.putString(EXTRA_TARIFF_ID, tariffID)
            args.putString(EXTRA_SELECTED_TARIFF_ID, selectedTariffID)
            args.putString(AFTER_TERMINATE, afterTerminate)
            args.putInt(ACTIVE_LINES, activeLines)
            args.putBoolean(EXTRA_IS_FOR_MBB, isForMBB)
            args.putString(RENEWAL_DATE, renewalDate)

            val fragment = ChangePlanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Reports the name of the current plan, or an empty string when tariffs is null or no entry is
     * subscribed.
     */
    override fun logFirebaseEvent() {

        val name = tariffs?.firstOrNull { it.subscribed }?.name ?: ""
        triggerScreenViewEvent(name)
    }
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    override fun getGoogleAnalyticsScreenName(): String? {
       return null
    }

    /**
     * Must run before onViewCreated, because the view setup relies on tariffs and on the presenter
     * created here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableList copies the list but not the Tariff objects. mergeTariff later changes
        // these same objects, and those changes are seen through the helper's list too.
        FirebasePlanHelper.tariffs?.let { tariffs = it.toMutableList() }
        FirebasePlanHelper.cachedPlans?.let { tariffsToPopulate = ArrayList(it) }
        // Missing string arguments fall back to empty strings. activeLines falls back to 0, the
        // Bundle default for a missing int.
        arguments?.let {
            serviceNumber = it.getString(EXTRA_SERVICE_NUMBER)
            tariffName = it.getString(EXTRA_TRAIFF_NAME) ?: ""
            tariffID = it.getString(EXTRA_TARIFF_ID) ?: ""
            selectedTariffID = it.getString(EXTRA_SELECTED_TARIFF_ID)
            afterTerminate = it.getString(AFTER_TERMINATE) ?: ""
            activeLines = it.getInt(ACTIVE_LINES)

            isForMBB = it.getBoolean(EXTRA_IS_FOR_MBB)
            renewalDate = it.getString(RENEWAL_DATE) ?: ""
        }

        changePlanPresenter = ChangePlanPresenter(this, ChangePlanInteractor.newInstance())
    }

    /**
     * The binding is lateinit, so no view method may be called before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangePlanFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the header, computes the pager list, logs the opening analytics and wires the two
     * buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!
        // The header shows the price and name of the current plan, or empty text when no tariff is
        // marked subscribed.
        binding.tvPlanPrice.text = getString(R.string.qr_price_month, tariffs?.firstOrNull { it.subscribed }?.price
            ?: "")
        binding.tvPlanName.text = tariffs?.firstOrNull { it.subscribed }?.name
            ?: ""

        try {
            if (Localization.isArabic()) {
                context?.let {
                    ResourcesCompat.getFont(it, R.font.ooredoo_arabic_bold)
                }
            }
        } catch (e: Exception) {
        }
        val linearLayoutManager = object : LinearLayoutManager(context) {}

        // Show message if there's only one plan
        if (tariffs!!.size <= 1) {
            // Runs when tariffs has one entry or none. Dismissing the dialog finishes the
            // activity, but the setup below still runs while the dialog is open.
            showFaultierChangePlan()
        }

        // Log and analytics tracking
        val filterItemList=processTariffss(filterFireBaseTariff(tariffs!!.toCollection(ArrayList()), tariffsToPopulate),selectedTariffID)
        logViewItemList(filterItemList,activeLines,afterTerminate)

        // The pager is built from the filtered list, so adapter indexes match filterItemList.
        populateViewPager(filterItemList)
     // Only setButtonText makes the button visible, so with an empty list the button keeps
     // whatever visibility the layout gives it.
     if(filterItemList.isNotEmpty()) {
         setButtonText(filterItemList[0])

         cleverTapEventOfChangePlan(filterItemList[0].name ?: "")
     }

        // Logged once per view creation with fixed screen values, whichever plans are listed.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view,
            Bundle().apply {
                putString("screen_name", "fusion::edit_screen::buildyourownplan")
                putString("selected_msisdn_type", "postpaid")
                putString("environment", Utils.getEnvironment())
            })


        // Because filterFireBaseTariff keeps only plans whose crmTariffId exists in tariffs, the
        // lookup below finds a match as long as tariffs has not changed since the pager was built.
        // With no match, mergeTariff returns null and tariff becomes null.
        binding.btnSubscribe.setOnClickListener {
            val crmTariffIdHolder=adapter?.getTariff(binding.vpPlans.currentItem)?.crmTariffId
            val tariff1=tariffs?.firstOrNull { it.crmTariffId == crmTariffIdHolder }

            // The API tariff keeps its ids and subscription data, and the page's display fields
            // are copied onto it.
            tariff = mergeTariff(tariff1, adapter?.getTariff(binding.vpPlans.currentItem))
// Stored before the flow starts, so the screen reached next gets the adjusted index.
currentIndex = adapter?.getAdjustedPosition(binding.vpPlans.currentItem) ?: 0
            contiueButtClick()
        }



        // Leaves the whole activity rather than popping a fragment.
        binding.btnBack.setOnClickListener {
            finishActivity(activity)
        }

    }

/**
 * Analytics run first, while tariff still reflects the clicked page. BYOP takes precedence over
 * Baytna, and both return early. Otherwise both user paths are called; the number-user path acts
 * whenever its lookup is non-null, and the user path only when there is no number user.
 */
fun contiueButtClick(){
    continueButtonClickAnalyticsEvents()

    // Only a BYOP plan leads to BuildYourPlanFragment. Because mergeTariff sets isByopPlan from
    // the display plan, the display plan's flag is the one that decides.
    if (tariff != null && tariff!!.isByopPlan) {

        contuinButtonClickisByoPlan()
        return
    }

    if (tariff?.isBaytnaFamilyPlan == true) {
        continueButtonClickisBatyanaFaimly()
        return
    }
    // Each of these two methods checks the user lookups itself, so calling both one after the
    // other runs at most one flow.
    continueButtonCLickForUser()
    continueButtonClickForMobileNumberUser()
}
    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        timer?.start()
    }

    /**
     * The planId argument is ignored. Only the page currently shown is marked as recommended.
     */
    override fun onRecommendedPlan(planId: RecommendedPlan?) {
        adapter?.getFragment(binding.vpPlans.currentItem)?.showRecomended()
    }

    /**
     * Keeps every plan when the user is on a BYOP plan; otherwise drops the subscribed entries. It
     * then applies the same preselection rule as processTariffss. The BYOP check reads the tariffs
     * field with !!, whatever list is passed in.
     */
    fun processTariffs(tariffsList: List<Tariff>?, selectedTariffID: String?): List<Tariff> {
        val isSubscribed = isBYOPSubscribed(tariffs!!)
        var list: List<Tariff>

        // Determine the list to populate
        list = if (isSubscribed) {
            // A null input list gives an empty list, so the preselection step below finds nothing.
            tariffsList ?: mutableListOf()
        } else {
            tariffsList?.filterNot { it.subscribed }?.toMutableList() ?: mutableListOf()
        }

        // Apply selectedTariffID logic
        if (!selectedTariffID.isNullOrBlank()) {
            // Compared as an Int, so "007" matches crmTariffId 7.
            val matchedTariff = list.find { it.crmTariffId == selectedTariffID.toInt() }
            list = if (matchedTariff != null) {
                listOf(matchedTariff) // Return only the matched Tariff
            } else {
                list // Return the full list if no match is found
            }
        }

        return list
    }

    /**
     * Removes the user's current plan unless it is a BYOP plan, so a subscribed BYOP plan stays as
     * a page. It then narrows the list to a preselected plan when one matches. A null or empty
     * input list returns an empty list at once.
     */
    fun processTariffss(tariffsList: List<Tariff>?, selectedTariffID: String?): List<Tariff> {
        if (tariffsList.isNullOrEmpty()) {
            return emptyList()
        }
        // Example: input [A(5), B(6)] with B subscribed and not BYOP leaves [A]. If B is BYOP,
        // both stay.
        var filteredList: List<Tariff> = tariffsList

        // Find the subscribed Tariff that is not a BYOP plan
        val subscribedTariff = tariffs?.find { it.subscribed && !it.isByopPlan }

        // If a subscribed Tariff exists, exclude its crmTariffId from the list
        if (subscribedTariff != null) {
            // Matches by crmTariffId, so any entry sharing the current plan's id is removed, not
            // only the subscribed object.
            filteredList = filteredList.filterNot { it.crmTariffId == subscribedTariff.crmTariffId }
        }
        filteredList = filteredList.toMutableList()

        // Apply selectedTariffID logic
        filteredList = if (!selectedTariffID.isNullOrBlank()) {
            // A match reduces the pager to one page. With no match the whole filtered list is
            // kept.
            val matchedTariff = filteredList.find { it.crmTariffId == selectedTariffID.toInt() }
            if (matchedTariff != null) {
                listOf(matchedTariff)  // Return only the matched Tariff
            } else {
                filteredList  // Return the full list if no match is found
            }
        } else {
            filteredList
        }

        return filteredList
    }


    /**
     * The second value is the current plan name, taken from the header text set in onViewCreated.
     */
    override fun onSubscribeFail() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Fail", "Change Plan - Normal",tariff?.name, binding.tvPlanName.text.toString()))
    }

    /**
     * 1102 is the request code used when onPinReceived starts OfferPinActivity. Only RESULT_OK is
     * handled; it is treated as a successful subscription carrying the AlertMessage extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            onSubscribeSuccess(data?.getStringExtra("AlertMessage"))
        }
    }

    /**
     * A View callback. For MBB lines the PIN step is handled by OfferPinActivity; for any other
     * line the PIN screen fragment is shown in this activity's container.
     */
    override fun onPinReceived(alertMessage: String?) {
        if (isForMBB) {
            val intent = Intent(requireContext(), OfferPinActivity::class.java).apply {
                putExtra("number", serviceNumber ?: "")
                putExtra("type", "")
                putExtra("isAddon", true)
                putExtra("operationName", "ProvisionToPostpaidService")
                putExtra("tariff", tariff as Serializable?)
                putExtra("requestCode", 1101)
                putExtra("message", alertMessage ?: "")
            }
            // The result comes back to onActivityResult with request code 1102, while the extra
            // "requestCode" sent to the activity is 1101.
            startActivityForResult(intent, 1102)
            return
        }
        navigateToGeneratePinScreen(tariff, alertMessage)
    }

    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    /**
     * Logs a subscribe event and a Success sub_track, then swaps the container for the success
     * screen without adding a back-stack entry.
     */
    override fun onSubscribeSuccess(message: String?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe,
            Utils.getFirebaseSubscriptionsParams(serviceNumber,tariff?.name))

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Success", "Change Plan - Normal",tariff?.name, binding.tvPlanName.text.toString()))

        val changePlanSuccessFragment = ChangePlanSuccessFragment()
        changePlanSuccessFragment.arguments = Bundle().apply {
            putString("extraMessage", message)
            putString("serviceNumber", serviceNumber)
        }
        // Uses the activity's fragment manager, so content_frame_change_plan must be a container
        // in the activity layout.
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            R.id.content_frame_change_plan,
            changePlanSuccessFragment)?.commit()
    }

    private fun showTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    timer?.cancel()
                }
            }.start()
        } else {
            timer = null
            showTimer()
        }
    }

    override fun showCountries(countries: Array<EditPlanCountry>) {
        showCountriesList(countries)
    }

    /**
     * The array is turned into an ArrayList so that it can be stored with putSerializable.
     */
    fun showCountriesList(countries: Array<EditPlanCountry>) {
        EditPlanAddOnsCountriesFragment().apply {
            arguments = Bundle().apply {
                putSerializable("countries", countries.toCollection(ArrayList()))
            }
        }.show(childFragmentManager, "Countries")
    }

    override fun onGetAddOns(addonsListResponse: AddonsListResponse?) {
    }

    /**
     * Builds the summary for ChangePlanMsPinFragment and replaces this screen with it.
     */
    private fun navigateToGeneratePinScreen(tariff: Tariff?, alertMessage: String?) {
        // The total is the new plan's price alone, or 0.0 when there is no tariff or price. IDD
        // benefit items are listed but never added to it.
        val totalPrice = (tariff?.price?.toDouble() ?: 0.0)

        // IDD Benefits and totals
        val iddBenefitItemList = arrayListOf<IddBenefitItem>()
        // Benefit name mapped to value. A subscribed IDD benefit with the same name as a plan
        // benefit overwrites that plan benefit's value, because IDD entries are added second.
        val map: HashMap<String?, String?> = hashMapOf()

        // Plan benefits and subscribed IDD benefits
        tariff?.benefits?.forEach { map[it.name] = it.value }
        // Only IDD benefits marked subscribed go into the product list and the map.
        tariff?.iddBenefits?.forEach {
            if (it.isSubscribed) {
                iddBenefitItemList.add(it)
                map[it.name] = it.value
            }
        }

        // OTT icons
        val ottIcons = arrayListOf<String?>()
        // Only image values are collected; null images are kept as null entries.
        if (!tariff?.ottBenefits.isNullOrEmpty()) {
            tariff?.ottBenefits?.forEach {
                ottIcons.add(it.image)
            }
        }

        // Create and launch the MS Pin Fragment
        val changePlanMsPinFragment = ChangePlanMsPinFragment()
        changePlanMsPinFragment.arguments = Bundle().apply {
            putString("serviceNumber", serviceNumber)
            putString("alertMessage", alertMessage)
            putString("totalPrice", totalPrice.toString())
            putString("originalName", tariffs?.firstOrNull { it.subscribed }?.name ?: "")
            putInt("originalId", tariffs?.firstOrNull { it.subscribed }?.crmTariffId ?: 0)
            putDouble("originalPrice", tariffs?.firstOrNull { it.subscribed }?.price?.toDouble() ?: 0.0)
            putSerializable("benefits", map)
            putSerializable("productList", iddBenefitItemList)
            // A null crmTariffId turns into the string "null" here, because toString is called on
            // the nullable Int. The key spelling must match what the receiving fragment reads.
            putString("trarrifId", tariff?.crmTariffId.toString())
            putString("tariffName", tariff?.name)
            putSerializable("ottIcons", ottIcons)
            putBoolean("isFromChangePlan", true)
            putString("category", afterTerminate)
            putInt("activeLines", activeLines)
            putString("renewalDate", renewalDate)
        }

        // No back-stack entry is added, so pressing back from the PIN screen does not return to
        // this pager, unlike the confirmation and selection screens.
        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, changePlanMsPinFragment)
            ?.commit()
    }

    /**
     * True only when one entry is both a BYOP plan and subscribed.
     */
    private fun isBYOPSubscribed(tariffs: List<Tariff>): Boolean {
        return tariffs.any { it.isByopPlan && it.subscribed }
    }

    private fun showFaultierChangePlan() {
        val dialog = MyDialog(this.context).setMessage(Localization.getString("changePlan.noPlansAvailable", ""))
        // Dismissing the dialog for any reason closes the activity.
        dialog.setOnDismissListener {
            dialog.dismiss()
            finishActivity(requireActivity())
        }
        dialog.show()

    }

    /**
     * Sends the plan name as existing_plan_name on top of the fixed screen name and class
     * parameters.
     */
    private fun triggerScreenViewEvent(planeName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.changePlanItemList.value,
                FirebaseScreenClassIDs.dashboard.value).
                apply {
                    putString("existing_plan_name", planeName)
                })
    }


    /**
     * Set from the arguments in onCreate and read again from them by the confirmation and
     * selection methods. It is 0 when the argument is absent, and analytics skip active_lines at
     * 0.
     */
    private var activeLines = 0

    /**
     * Reshapes the chosen plan's benefits for ConfirmationChangePlaneFragment and pushes that
     * fragment onto the back stack.
     */
    private fun continueButtonClickConfirmationClick() {
        activeLines = arguments?.getInt(ACTIVE_LINES, 0) ?: 0
        val benefitList = ArrayList<TariffBenefit>()
        // Each benefit is copied with name and value swapped: name receives the benefit's value
        // and value receives its name.
        tariff?.benefits?.forEach {
            // This local name hides the tariff field inside this lambda only; the lines after the
            // loop read the field again.
            val tariff = TariffBenefit().apply {
                this.name = it.value
                this.value = it.name
                this.detailValue=it.detailValue
            }
            benefitList.add(tariff)
        }

        // Social benefits become one entry whose name joins their names. Names A, B and C give "A,
        // B, C", and the heading title becomes the value. A null first name is replaced by the
        // next name.
        if (tariff?.socialBenefits.isNullOrEmpty().not()) {
            val socialBenefit = TariffBenefit().apply {
                tariff?.socialBenefits?.forEach {
                    if (this.name.isNullOrBlank().not()) {
                        this.name += ", ${it.name}"
                    } else {
                        this.name = it.name
                    }
                }
                this.value = tariff?.socialbenefitHeadingTitle ?: ""
            }
            benefitList.add(socialBenefit)
        }

        // Other benefits are joined in the same way, under their own heading title.
        if (tariff?.otherBenefits.isNullOrEmpty().not()) {
            val otherBenefit = TariffBenefit().apply {
                tariff?.otherBenefits?.forEach {
                    if (this.name.isNullOrBlank().not()) {
                        this.name += ", ${it.name}"
                    } else {
                        this.name = it.name
                    }
                }
                this.value = tariff?.otherBenefitstHedingTitle ?: ""
            }
            benefitList.add(otherBenefit)
        }


        // tariff!! requires that a plan was stored by the click handler. currentIndex comes last
        // in the argument list.
        val changePlanConfirmationFragment = ConfirmationChangePlaneFragment.newInstance(
            tariffs?.toTypedArray(), serviceNumber, benefitList,
            tariff, tariff!!.crmTariffId,
            tariff?.price?.toDouble() ?: 0.0, tariff?.name ?: "",
            afterTerminate, activeLines, isForMBB, renewalDate,currentIndex)

        // Added to the back stack, so back returns to this pager.
        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, changePlanConfirmationFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Baytna variant of the confirmation step, called from the CreateBaytnaBottomSheet migrate
     * callback. It passes true, the create flag and the selected numbers. Unlike the method above,
     * it uses the activeLines field without reading the arguments again.
     */
    internal fun continueButtonClickConfirmationClickBaytna(isCreate:Boolean,select:ArrayList<MyNumber>) {
        val benefitList = ArrayList<TariffBenefit>()
        tariff?.benefits?.forEach {
            val tariff = TariffBenefit().apply {
                this.name = it.value
                this.value = it.name
                this.detailValue=it.detailValue
            }
            benefitList.add(tariff)
        }

        if (tariff?.socialBenefits.isNullOrEmpty().not()) {
            val socialBenefit = TariffBenefit().apply {
                tariff?.socialBenefits?.forEach {
                    if (this.name.isNullOrBlank().not()) {
                        this.name += ", ${it.name}"
                    } else {
                        this.name = it.name
                    }
                }
                this.value = tariff?.socialbenefitHeadingTitle ?: ""
            }
            benefitList.add(socialBenefit)
        }

        if (tariff?.otherBenefits.isNullOrEmpty().not()) {
            val otherBenefit = TariffBenefit().apply {
                tariff?.otherBenefits?.forEach {
                    if (this.name.isNullOrBlank().not()) {
                        this.name += ", ${it.name}"
                    } else {
                        this.name = it.name
                    }
                }
                this.value = tariff?.otherBenefitstHedingTitle ?: ""
            }
            benefitList.add(otherBenefit)
        }


        val changePlanConfirmationFragment = ConfirmationChangePlaneFragment.newInstance(
            tariffs?.toTypedArray(), serviceNumber, benefitList,
            tariff, tariff!!.crmTariffId,
            tariff?.price?.toDouble() ?: 0.0, tariff?.name ?: "",
            afterTerminate, activeLines, isForMBB, renewalDate,true,isCreate,select,currentIndex)

        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, changePlanConfirmationFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Asks for confirmation in a bottom sheet. On confirm, an MBB line subscribes straight away
     * with the plan's subscription handle and code; any other line asks the presenter to generate
     * a PIN, which leads to onPinReceived.
     */
    fun continueButtonCLickConfirmation() {
        val changePlanConfirmationBottomSheet = ChangePlanConfirmationBottomSheet.newInstance(
            serviceNumber, tariff, tariffs?.firstOrNull { it.subscribed }?.crmTariffId ?: 0,
            tariffs?.firstOrNull { it.subscribed }?.price?.toDouble() ?: 0.0,
            tariffs?.firstOrNull { it.subscribed }?.name ?: ""
        )

        // The callback reads tariff when it runs, so it uses the plan stored at that time.
        changePlanConfirmationBottomSheet.setCallback {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))
            if (isForMBB) {
                changePlanPresenter?.subscribe(
                    serviceNumber,
                    tariff?.subscriptionHandle,
                    tariff?.subscriptionCode,
                    requireContext()
                )
            } else {
                changePlanPresenter?.generatePin(
                    serviceNumber, requireActivity(),
                    getServiceIdOfNumber(serviceNumber).isShahry2()
                )
            }
        }

        changePlanConfirmationBottomSheet.show(childFragmentManager, "tag")
    }

    /**
     * Used instead of the confirmation screen when the chosen plan has IDD benefits. It pushes
     * ChangePlanSelectionFragment onto the back stack with the same plan data.
     */
    private fun continueButtonClickChangePlanSelection() {
        activeLines = arguments?.getInt(ACTIVE_LINES, 0) ?: 0


        // tariff!! requires a plan chosen by the click handler.
        val changePlanConfirmationFragment = ChangePlanSelectionFragment.newInstance(
            tariffs?.toTypedArray(), serviceNumber, tariff, tariff!!.crmTariffId,
            tariff?.price?.toDouble() ?: 0.0, tariff?.name ?: "",
            afterTerminate,
            activeLines,
            isForMBB,renewalDate,currentIndex
        )

        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, changePlanConfirmationFragment)
            ?.addToBackStack(null)
            ?.commit()
    }


    /**
     * Runs first in contiueButtClick, so the button text and tariff still describe the clicked
     * page.
     */
    fun continueButtonClickAnalyticsEvents() {
        // Uses the adjusted index, so the select_item index matches the filtered list order.
        logSelectItem(
            tariff, tariffs?.firstOrNull { it.subscribed }, activeLines, afterTerminate,
            adapter?.getAdjustedPosition(binding.vpPlans.currentItem) ?: 0
        )


        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New change plan| ${tariff?.name}| Subscribe"))

        // BYOP plans log an edit click; any other plan logs a subscribe click. Both take the
        // current button text as object_name.
        when {
            tariff?.isByopPlan == true -> {
                cleverTapEventEditButtonClick(tariff?.name ?: "")
            }
            else -> {
                cleverTapEventSubscribeButtonClick(tariff?.name ?: "")
            }
        }
    }

    /**
     * Opens BuildYourPlanFragment with the chosen plan and the current plan's details, and adds it
     * to the back stack.
     */
    fun contuinButtonClickisByoPlan() {
        val buildYourPlanFragment = BuildYourPlanFragment()
        buildYourPlanFragment.arguments = Bundle().apply {
            putString("serviceNumber", serviceNumber)
            putString("tariffName", tariff?.name)
            putInt("item_id", tariff!!.crmTariffId)
            putString("item_name", tariff?.name)
            // Both !! here require a plan with a non-null price; the price must also parse as a
            // Double.
            putDouble("price", tariff!!.price!!.toDouble())

            putString("existing_plan_name", tariffs?.firstOrNull { it.subscribed }?.name ?: "")
            putInt("existing_plan_id", tariffs?.firstOrNull { it.subscribed }?.crmTariffId ?: 0)
            putDouble("existing_plan_price", tariffs?.firstOrNull { it.subscribed }?.price?.toDouble() ?: 0.0)
            putString("afterTerminate", afterTerminate)
            putInt("activeLines", activeLines)
            putString("renewalDate", renewalDate)
            putBoolean("isForMBB", isForMBB)
            putSerializable("tariffs", tariffs?.toTypedArray())
            putSerializable("selected_tariff", tariff as Serializable?)
        }
        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, buildYourPlanFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    /**
     * Logs view_item, then opens CreateBaytnaBottomSheet with an empty number list. The
     * confirmation screen opens only after the sheet's migrate callback fires.
     */
    fun continueButtonClickisBatyanaFaimly() {
        continueBaytnaViewItem()
        // Declared before it is assigned so that the callback below can dismiss this same sheet.
        var createBaytnaBottomSheet: CreateBaytnaBottomSheet? = null
        createBaytnaBottomSheet = CreateBaytnaBottomSheet.newInstance(
            serviceNumber!!, tariff!!, true,
            tariffs?.firstOrNull { it.subscribed }?.name ?: "", ArrayList()
        )
        createBaytnaBottomSheet?.setMigrateCallback(object : CreateBaytnaBottomSheet.MigrateCallback {
            override fun onMigrate(isCreate: Boolean, selectNumbers: ArrayList<MyNumber>) {
                createBaytnaBottomSheet?.dismiss()
                continueButtonClickConfirmationClickBaytna(isCreate, selectNumbers)
            }
        })
        // The trailing return has no effect on control flow.
        createBaytnaBottomSheet?.show(childFragmentManager, "")
        return
    }

    /**
     * Same confirm-then-subscribe-or-PIN sequence as continueButtonCLickConfirmation, shown in
     * ChangePlanQidValidationBottomSheet.
     */
    fun continueButtonClickFoMobileNumber() {
        val qid=tariffs?.firstOrNull { it.subscribed }
        val qidValidationBottomSheet = ChangePlanQidValidationBottomSheet.newInstance(
            serviceNumber,tariff,qid?.crmTariffId ?:0,qid?.price?.toDouble() ?: 0.0,qid?.name ?: ""
        )
        // The callback logs a Confirm click before it branches on isForMBB.
        qidValidationBottomSheet.setCallback {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))

            if (isForMBB) {
                changePlanPresenter?.subscribe(
                    serviceNumber,
                    tariff?.subscriptionHandle,
                    tariff?.subscriptionCode,
                    requireContext()
                )
            } else {
                changePlanPresenter?.generatePin(
                    serviceNumber, requireActivity(),
                    getServiceIdOfNumber(serviceNumber).isShahry2()
                )
            }
        }
        qidValidationBottomSheet.show(childFragmentManager, "tag")
    }


    /**
     * Runs only when a user exists and no user is found by MSISDN. That rules it out whenever
     * continueButtonClickForMobileNumberUser acts.
     */
    fun continueButtonCLickForUser() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New change plan| ${tariff?.name}| Subscribe"))

        if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {
            // Both afterTerminate branches route the same way: a plan with IDD benefits goes to
            // the selection screen, any other plan to the confirmation screen.
            if (afterTerminate == "remove_a_line" || afterTerminate == "terminate_baytna") {

                if (!tariff?.iddBenefits.isNullOrEmpty()) {
                    continueButtonClickChangePlanSelection()
                    return
                }
                continueButtonClickConfirmationClick()
            } else {



                if (!tariff?.iddBenefits.isNullOrEmpty()) {
                    continueButtonClickChangePlanSelection()
                } else {
                    continueButtonClickConfirmationClick()
                }
            }
        }
    }


    /**
     * Runs only when a user is found by MSISDN.
     */
    fun continueButtonClickForMobileNumberUser() {
        if (Utils.getUserByMSISDN() != null) {
            // B2B User
            if (Utils.isB2BUser()) {
                // For B2B users this confirmation sheet replaces the full-screen steps, and the
                // method returns after showing it.
                val changePlanConfirmationBottomSheet = ChangePlanConfirmationBottomSheet.newInstance(
                    serviceNumber, tariff, tariffs?.firstOrNull { it.subscribed }?.crmTariffId ?: 0,
                    tariffs?.firstOrNull { it.subscribed }?.price?.toDouble() ?: 0.0,
                    tariffs?.firstOrNull { it.subscribed }?.name ?: ""
                )
                changePlanConfirmationBottomSheet.setCallback {

                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))

                    if (isForMBB) {
                        changePlanPresenter?.subscribe(
                            serviceNumber,
                            tariff?.subscriptionHandle,
                            tariff?.subscriptionCode,
                            requireContext()
                        )
                    } else {
                        changePlanPresenter?.generatePin(
                            serviceNumber, requireActivity(),
                            getServiceIdOfNumber(serviceNumber).isShahry2()
                        )
                    }
                }
                changePlanConfirmationBottomSheet.show(childFragmentManager, "tag")
                return
            }

            // Users who are not B2B are routed by IDD benefits in the same way as in
            // continueButtonCLickForUser.
            if (!tariff?.iddBenefits.isNullOrEmpty()) {
                continueButtonClickChangePlanSelection()
            } else {
                continueButtonClickConfirmationClick()
            }
        }
    }


    /**
     * Builds the pager from the filtered list and wires the page callbacks. It also sets the start
     * page: the last index for Arabic, then after one second the next higher-priced plan.
     */
    fun populateViewPager(list :List<Tariff>){

        setupViewPager(binding.vpPlans, list, object : PlanListener {
            override fun onClickLeftArrow(pos: Int) {

                // The arrow handlers take the target position. For Arabic it is mirrored: with 4
                // plans, position 1 becomes 4 - 1 - 1 = 2.
                var newPos = pos
                if (Localization.isArabic()) {
                    newPos = list.size -  pos - 1
                }
                binding.vpPlans.currentItem = (newPos)
            }

            override fun onClickRightArrow(pos: Int) {

                var newPos = pos
                if (Localization.isArabic()) {
                    newPos = list.size - pos - 1
                }
                binding.vpPlans.currentItem = (newPos)

            }

            // Blank links are ignored. Any other link is handed to the system with ACTION_VIEW.
            override fun onTermsAndConClicked(ur: String) {
                if (!ur.isNullOrBlank()) {

                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New change plan | click here to learn more"))

                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(ur)
                    }
                    this@ChangePlanFragment.startActivity(intent)
                }
            }



            // The social media handler opens the same bottom sheet with false as the last argument
            // instead of true.
            override fun openEntertainmentDetailFragment(position: Int, tariffs: Tariff,tariffBenefit: TariffBenefit?) {
                val entertainmentBottomSheet =
                    EntertainmentDetailsBottomSheetFragment.newInstance(tariffs, tariffBenefit,position,true)
                entertainmentBottomSheet?.show(this@ChangePlanFragment.childFragmentManager, "tag")
            }

            override fun openSocialMediaDetailFragment(position: Int, tariffs: Tariff,tariffBenefit: TariffBenefit?) {
                val entertainmentBottomSheet =
                    EntertainmentDetailsBottomSheetFragment.newInstance(tariffs, tariffBenefit,position,false)
                entertainmentBottomSheet?.show(this@ChangePlanFragment.childFragmentManager, "tag")
            }

            override fun openOtherBenefitDetailFragment(position: Int, tariffs: Tariff) {
                val socialOtherBenefitBottomSheet = OtherBenefitsBottomSheetFragment.newInstance(
                    tariffs

                )
                socialOtherBenefitBottomSheet?.show(this@ChangePlanFragment.childFragmentManager, "tag")
            }

            // Opens the Baytna terms page in an in-app web view with JavaScript enabled, using the
            // Arabic page when Localization reports Arabic and the English page otherwise.
            override fun onTermsAndConClickedBaytna() {
                if(Localization.isArabic()){
                    FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
                        .webViewBuiltInZoomControls(false)
                        .webViewMediaPlaybackRequiresUserGesture(false)
                        .webViewMediaPlaybackRequiresUserGesture(true)
                        .webViewDisplayZoomControls(false).showMenuCopyLink(false).showMenuOpenWith(false)
                        .showMenuShareVia(false).showSwipeRefreshLayout(false).disableIconForward(true)
                        .showIconForward(false).urlSize(0).swipeRefreshColorRes(R.color.colorPrimary)
                        .progressBarColorRes(R.color.colorPrimary).dividerHeight(0).gradientDivider(false)
                        .webViewJavaScriptEnabled(true).setCustomAnimations(R.anim.activity_open_enter,R.anim.activity_open_exit,
                            R.anim.activity_close_enter,R.anim.activity_close_exit)
                        .show("https://www.carrier.example/web/ar/baytna-terms-and-conditions/", null, OoredooFinestWebViewActivity::class.java)
                }else {
                FinestWebView.Builder(requireActivity().applicationContext).theme(R.style.RedTheme)
                    .webViewBuiltInZoomControls(false).webViewMediaPlaybackRequiresUserGesture(false)
                    .webViewMediaPlaybackRequiresUserGesture(true)
                    .webViewDisplayZoomControls(false).showMenuCopyLink(false).showMenuOpenWith(false)
                    .showMenuShareVia(false).showSwipeRefreshLayout(false).disableIconForward(true)
                    .showIconForward(false).urlSize(0).swipeRefreshColorRes(R.color.colorPrimary)
                    .progressBarColorRes(R.color.colorPrimary).dividerHeight(0).gradientDivider(false)
                    .webViewJavaScriptEnabled(true).setCustomAnimations(R.anim.activity_open_enter,
                        R.anim.activity_open_exit,
                        R.anim.activity_close_enter,
                        R.anim.activity_close_exit
                    )
                    .show("https://www.carrier.example/web/en/baytna-terms-and-conditions/", null, OoredooFinestWebViewActivity::class.java)
            }
            }

            override fun onIddBenefitSelected(selected: Boolean) {

            }

        })
        // Arabic starts on the last index. With 4 plans that is page 3.
        if(Localization.isArabic()){
            binding.vpPlans.currentItem=list.size -1

        }
        // The delayed jump happens once at most: isNew turns true only after a higher-priced plan
        // was found and shown. If none is found, a later call tries again.
        if (!isNew) {
            binding.vpPlans.postDelayed({
                // Read inside the delayed block, so it uses tariffs as they are one second later.
                val currentPlan = tariffs?.find { it.subscribed } // Find the current subscribed plan
                if (list.isNotEmpty() && currentPlan != null) {
                    // Example: current price 150 and list prices [100, 300, 200] give index 2. For
                    // Arabic with 3 plans that is page 3 - 2 - 1 = 0.
                    val indexOfNextHigherPlan = indexOfNextHigherPlan(currentPlan, list)
                    indexOfNextHigherPlan?.let {
                        val scrollIndex = if (Localization.isArabic()) list.size - it - 1 else it
                        binding.vpPlans.currentItem = scrollIndex
                        isNew = true
                    }
                }
            }, 1000)
        }
    }

    /**
     * Declared here but read in populateViewPager above; it starts false so the first call may
     * scroll.
     */
    var isNew = false

    /**
     * Creates the adapter, attaches it and registers the listener. Every page is kept alive, and
     * the pager is set to page 0.
     */
    private fun setupViewPager(viewPager: ViewPager, tariffsList: List<Tariff>, planListener: PlanListener) {
        adapter = PlansPagerAdapter(childFragmentManager, tariffsList, planListener)
        viewPager.adapter = adapter
        // With the limit equal to the plan count, no page fragment is destroyed while swiping.
        viewPager.offscreenPageLimit = tariffsList.size
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                // Raw position; the lines below convert it with getAdjustedPosition before
                // indexing tariffsList.
                currentIndex=position
                // adapter!! holds because the adapter was assigned just before this listener was
                // registered.
                logSelectItem(
                    tariffsList[adapter!!.getAdjustedPosition(position)],
                    tariffs?.firstOrNull { it.subscribed },
                    activeLines, afterTerminate, adapter!!.getAdjustedPosition(position)
                )
                // Keeps the button label in step with the page shown.
                setButtonText(tariffsList[adapter?.getAdjustedPosition(position) ?: 0])
                adapter?.getAdjustedPosition(position)?.let { cleverTapEventOfChangePlan(tariffsList[it].name ?: "") }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewPager.currentItem = 0
    }


    /**
     * Makes the button visible and picks its label. BYOP is checked first, so a plan flagged both
     * BYOP and Baytna gets the BYOP label.
     */
    fun setButtonText(selectedTariff: Tariff) {
        binding.btnSubscribe.visibility = View.VISIBLE
        when {
            selectedTariff.isByopPlan -> binding.btnSubscribe.text = Localization.getString("byop.edit.plan.label", "")
            selectedTariff.isBaytnaFamilyPlan == true -> binding.btnSubscribe.text = Localization.getString("baytna.home.cta.create", "")
            else -> binding.btnSubscribe.text = getString(R.string.change_paln)
        }
    }
    /**
     * Changes apiTarif in place, copying the display fields and flags from the Firebase plan, and
     * returns that same object; it returns null when apiTarif is null. Ids, subscription handle
     * and code, and IDD benefits stay from the API tariff.
     */
    fun mergeTariff(
        apiTarif: Tariff?,
        fireBaseTariff: Tariff?
    ): Tariff? {
        // Every field is overwritten, even with null when the Firebase plan is null or lacks it.
        // Because the object belongs to tariffs, its name and price in that list change too.
        apiTarif?.let { mergedTariff ->
            mergedTariff.ottBenefits = fireBaseTariff?.ottBenefits
            mergedTariff.benefits = fireBaseTariff?.benefits
            mergedTariff.otherBenefits = fireBaseTariff?.otherBenefits
            mergedTariff.socialBenefits = fireBaseTariff?.socialBenefits
            mergedTariff.ottbenefitTitle = fireBaseTariff?.ottbenefitTitle
            mergedTariff.ottbenefitCount = fireBaseTariff?.ottbenefitCount
            mergedTariff.ottsubTitleBold = fireBaseTariff?.ottsubTitleBold
            mergedTariff.ottsubTitleNormal = fireBaseTariff?.ottsubTitleNormal
            mergedTariff.socialbenefitTitle = fireBaseTariff?.socialbenefitTitle
            mergedTariff.socialbenefitCount = fireBaseTariff?.socialbenefitCount
            mergedTariff.ottBenefitsHeadingTitle = fireBaseTariff?.ottBenefitsHeadingTitle
            mergedTariff.socialbenefitHeadingTitle = fireBaseTariff?.socialbenefitHeadingTitle
            mergedTariff.otherBenefitstHedingTitle = fireBaseTariff?.otherBenefitstHedingTitle
            mergedTariff.isQatarnaAlNokhba = fireBaseTariff?.isQatarnaAlNokhba ?: false
            mergedTariff.isQatarna = fireBaseTariff?.isQatarna ?: false
            // Missing flags become false, so a null Firebase plan clears BYOP and Baytna and
            // routes the click to the user flows.
            mergedTariff.isBaytnaFamilyPlan = fireBaseTariff?.isBaytnaFamilyPlan  ?: false
            mergedTariff.isByopPlan = fireBaseTariff?.isByopPlan ?: false
            mergedTariff.name = fireBaseTariff?.name
            mergedTariff.planSubTitle = fireBaseTariff?.planSubTitle
            mergedTariff.price = fireBaseTariff?.price
        }
        return apiTarif
    }
    /**
     * Returns the display plans whose crmTariffId appears in the tariff list, in display order. A
     * null argument on either side gives an empty list.
     */
    fun filterFireBaseTariff(
        tariffsList: List<Tariff>?,
        tariffsToPopulateList: ArrayList<Tariff>?
    ): ArrayList<Tariff> {
        val nonNullTariffsList = tariffsList ?: return arrayListOf()
        val nonNullTariffsToPopulateList = tariffsToPopulateList ?: return arrayListOf()

        val filteredList = ArrayList<Tariff>()
        // Each cached plan is checked against the whole tariff list. Duplicates in the cached list
        // are all kept.
        for (tariff in nonNullTariffsToPopulateList) {
            val isMatch = nonNullTariffsList.any { it.crmTariffId == tariff.crmTariffId }
            if (isMatch) {
                filteredList.add(tariff)
            }
        }
        return filteredList
    }

        /**
         * Logs view_item_list with one item Bundle per listed plan and the current plan's details.
         */
        fun logViewItemList(filterList: List<Tariff>?,activeLines: Int,afterTerminate: String) {
        val itemList = filterList.orEmpty().map { tariff ->
            Bundle().apply {
                putInt("item_id", tariff.crmTariffId)
                putString("item_name", tariff.name)
                putString("currency", "QAR")
                // indexOf returns the first position of an equal element, so two equal plans get
                // the same index.
                putInt("index", filterList?.indexOf(tariff)?:0)
                putString("item_brand", "sim")
                putString("item_category", "postpaid-plans")
                // An empty afterTerminate is reported as change_plan.
                if (afterTerminate.isEmpty())     putString("item_category2", "change_plan")
                else     putString("item_category2", afterTerminate)
                putInt("quantity", 1)
                // Each plan's price must parse as a Double for this event to be built.
                putDouble("price", tariff.price.toDouble())
            }
        }

        val params = Bundle().apply {
            putParcelableArrayList("items", ArrayList(itemList))
            val subscribedTariff = tariffs?.firstOrNull { it.subscribed }
            subscribedTariff?.let { tariff ->
                putString("existing_plan_name", tariff.name.orEmpty())
                putInt("existing_plan_id", tariff.crmTariffId)
                putDouble("existing_plan_price", tariff.price?.toDouble() ?: 0.0)
            }

            // Zero active lines are left out of the event rather than sent as 0.
            if (activeLines > 0) putInt("active_lines", activeLines)
        }

        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("view_item_list", params)
    }

    /**
     * Logs select_item for a single plan, with the given index and the current plan's details when
     * one is supplied.
     */
    fun logSelectItem(itemTariff: Tariff?, subscribedTariff: Tariff?,activeLines: Int,afterTerminate: String,currentItemIndex: Int) {
        // Construct the item Bundle
        val item = Bundle().apply {
            putInt("item_id", itemTariff?.crmTariffId ?: 0) // item ID
            putString("item_name", itemTariff?.name) // item name
            putString("currency", "QAR") // currency
            putInt("index", currentItemIndex) // item index
            putString("item_brand", "sim") // item brand
            putString("item_category", "postpaid-plans") // category 1
            if (afterTerminate.isEmpty())     putString("item_category2", "change_plan")
            else     putString("item_category2", afterTerminate)
            putInt("quantity", 1) // item quantity
            putDouble("price", itemTariff?.price?.toDouble() ?: 0.0) // item price
            // Left null when no item tariff is given; otherwise computed from the plan and the
            // current plan's price.
            putString("item_category4", itemTariff?.let { computeUpgrade(it,subscribedTariff?.price?.toDouble() ) })
        }

        // Construct the event parameters Bundle
        val params = Bundle().apply {
            putParcelable("items", item)
            // Extract subscribed Tariff details
            subscribedTariff?.let { tariff ->
                putString("existing_plan_name", tariff.name) // existing plan name
                putInt("existing_plan_id", tariff.crmTariffId) // existing plan ID
                // When a current plan is supplied, its price must parse as a Double.
                putDouble("existing_plan_price", tariff.price.toDouble()) // existing plan price
            }

            if (activeLines > 0) putInt("active_lines", activeLines) // active lines
        }

        // Log the select_item event
        FirebaseEventLogger.getInstance().logFirebaseEvent("select_item", params)
    }

    /**
     * Logs view_item for the Baytna plan. It requires a plan with a price and uses the raw pager
     * position as the index.
     */
    fun continueBaytnaViewItem() {
        // Construct the item Bundle
        val item = Bundle().apply {
            putInt("item_id", tariff!!.crmTariffId) // item ID
            putString("item_name", tariff?.name) // item name
            putString("currency", "QAR") // currency
            putInt("index", binding.vpPlans.currentItem) // item index
            putString("item_brand", "sim") // item brand
            putString("item_category", "postpaid-plans") // category 1
            putString("item_category2", "change_plan") // category 2
            putInt("quantity", 1) // item quantity
            putDouble("price", tariff?.price!!.toDouble()) // item price
        }

        // Construct the event parameters Bundle
        val params = Bundle().apply {
            putParcelable("items", item)

            // Extract existing plan details
            val existingPlan = tariffs?.firstOrNull { it.subscribed == true }
            putString("existing_plan_name", existingPlan?.name ?: "") // existing plan name
            putInt("existing_plan_id", existingPlan?.crmTariffId ?: 0) // existing plan ID
            putDouble("existing_plan_price", existingPlan?.price?.toDouble() ?: 0.0) // existing plan price
        }

        // Log the view_item event
        FirebaseEventLogger.getInstance().logFirebaseEvent("view_item", params)
    }

    /**
     * Logs add_to_cart for the Baytna plan, with the given action as item_category3 and the number
     * of selected numbers as active_lines, so an empty selection sends 0.
     */
    fun continueButtonClickBaytna(selectNum:ArrayList<MyNumber>,action:String) {
        // Construct the item Bundle
        val item = Bundle().apply {
            putInt("item_id", tariff!!.crmTariffId) // item ID
            putString("item_name", tariff?.name) // item name
            putString("currency", "QAR") // currency
            putInt("index", binding.vpPlans.currentItem) // item index
            putString("item_brand", "sim") // item brand
            putString("item_category", "postpaid-plans") // category 1
            putString("item_category2", "change_plan") // category 2
            putString("item_category3", action) // category 3
            putInt("quantity", 1) // item quantity
            putDouble("price", tariff?.price!!.toDouble()) // item price
        }

        // Construct the event parameters Bundle
        val params = Bundle().apply {
            putParcelable("items", item)

            // Extract existing plan details
            val existingPlan = tariffs?.firstOrNull { it.subscribed == true }
            putString("existing_plan_name", existingPlan?.name ?: "") // existing plan name
            putInt("existing_plan_id", existingPlan?.crmTariffId ?: 0) // existing plan ID
            putDouble("existing_plan_price", existingPlan?.price?.toDouble() ?: 0.0) // existing plan price

            // Add active lines
            putInt("active_lines", selectNum.size)
        }

        // Log the add_to_cart event
        FirebaseEventLogger.getInstance().logFirebaseEvent("add_to_cart", params)
    }

    /**
     * CleverTap screen view for the plan shown on the current page.
     */
    fun cleverTapEventOfChangePlan(planName:String){
        val event = mapOf(
            "journey_name" to "Plan Change",
            "screen_name" to "Plan Details",
            "service_number" to serviceNumber,
            "Product_name" to planName

        )

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.ScreenView.value,event)    }
    /**
     * object_name comes from the button's current text, set by setButtonText for the page shown.
     */
    fun cleverTapEventEditButtonClick(planName:String){
        val event = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Plan Details",
            "object" to "Button",
            "object_name" to binding.btnSubscribe.text.toString()

        )

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Click.value,event)
    }
    /**
     * Same shape as the edit event, with Change Plan as the sub-journey.
     */
    fun cleverTapEventSubscribeButtonClick(planName:String){
        val event = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Plan Details",
            "object" to "Button",
            "object_name" to binding.btnSubscribe.text.toString()
        )

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Click.value,event)
    }

    /**
     * Returns the index in allPlans of the cheapest plan priced strictly above the current plan.
     * It returns null when the current price does not parse or no plan costs more.
     */
    fun indexOfNextHigherPlan(currentPlan: Tariff, allPlans: List<Tariff>): Int? {
        val currentPrice = currentPlan.price.toDoubleOrNull() ?: return null
        
        // Plans whose price does not parse are skipped. sortedWith is stable, so when two plans
        // share the lowest higher price, the one earlier in the list wins.
        return allPlans
            .mapIndexedNotNull { index, tariff ->
                val price = tariff.price.toDoubleOrNull()
                if (price != null && price > currentPrice) {
                    Triple(index, tariff, price)
                } else {
                    null
                }
            }
            .sortedWith(compareBy { it.third }) // Sort by price ascending
            .firstOrNull()
            ?.first // Get the index of the first match
    }
}
