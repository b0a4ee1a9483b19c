/*
 * Shows the confirmation step of a plan change for one service number. It reads the chosen tariff
 * and its flags from the arguments, fills the price, benefit and selected-number views, and on
 * Subscribe sends a validation request through ChangePlanPresenter. The arguments pick one of
 * three paths. When a "byop" bundle is present it sends productDataList and attributeDataList.
 * Otherwise it sends productLists of subscribed IDD items, and the isForBaytna and isForMBB flags
 * decide whether resendPin, subscribe or generatePin runs once validation passes. Presenter
 * callbacks and the requestPinLiveData observer then open a PIN fragment, a PIN activity or the
 * success screen, logging Firebase and CleverTap events on the way.
 */
package qa.ooredoo.android.facelift.changeplan

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.R
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentConfirmatnChangePlaneBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.changeplan.baytna.ConfirmationBaytnaNumberAdapter
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequestByop
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse

/**
 * Implements ChangePlanView.View so the presenter can call back into it. All state lives in fields
 * loaded in onCreateView and onViewCreated, so those must have run before any button or callback
 * reads it.
 */
class ConfirmationChangePlaneFragment : RootFragment(), ChangePlanView.View{

    /**
     * Assigned in onCreateView. The CleverTap click loggers read the button text through it, so
     * they are valid only while the view exists.
     */
    lateinit var binding: FragmentConfirmatnChangePlaneBinding
    /**
     * Created in onViewCreated. Every use goes through ?., so calls made before then are silently
     * skipped.
     */
    private var changePlanPresenter: ChangePlanPresenter? = null
    /**
     * When true, contineClickAfterValidation calls subscribe instead of generatePin (unless
     * isForBaytna is also set). It also makes onPinReceived launch OfferPinActivity and picks the
     * ".mbb" texts in the confirmation dialog.
     */
    private var isForMBB = false

    private var serviceNumber: String? = null
    private var tariffs: List<Tariff>? = null
    private var tariff: Tariff? = null
    /**
     * Starts empty and is replaced by the "tariffBenefitList" argument. The as? cast turns it into
     * null when that argument is not an ArrayList, and then the benefits list stays unfilled.
     */
    private var tariffBenefitList: ArrayList<TariffBenefit>? = ArrayList()
    private var id: Int? = null
    /**
     * Filled by getDouble, which yields 0.0 when the key is absent. So with arguments present but
     * no "price", the screen shows "0" rather than a blank.
     */
    private var price: Double? = null
    private var index: Int = 0
    private var name: String? = null
    /**
     * An empty string means a plain change. It is forwarded as "afterTerminate" and "category" to
     * the PIN screens and reported as item_category2, where an empty value becomes "change_plan".
     */
    private var afterTerminate: String = ""
    /**
     * Forwarded to the PIN screens. It is added to analytics only when greater than zero.
     */
    private var activeLines: Int = 0
    private var renewalDate: String = ""
    /**
     * Checked first in contineClickAfterValidation, so it wins over isForMBB and routes to
     * resendPin.
     */
    private var isForBaytna: Boolean = false
    /**
     * In the requestPinLiveData observer, true uses a fragment transaction into
     * content_frame_change_plan; false uses a navigation action.
     */
    private var isCreateBaytna: Boolean = false
    /**
     * Shown in rvSelectedNumber and forwarded to the PIN screen as "selectNum". It is empty unless
     * the second factory supplied numbers.
     */
    private var selectNumbers = ArrayList<MyNumber>()

    /**
     * Filled only on the byop path by prepareChangePlanMsData and read by
     * getChangePlaneRequestByop. attributeDataList follows the same rule.
     */
    private var productDataList = ArrayList<ProductData>()
    /**
     * Used only when there is no byop bundle. onViewCreated builds it, and getChangePlaneRequest
     * sends it.
     */
    private var productLists = ArrayList<ProductList>()
    private var iddBenefitList: ArrayList<IddBenefitItem> = ArrayList()
    private var attributeDataList = ArrayList<AttributeData>()

    /**
     * Both overrides return an empty string. This screen reports its screen views itself through
     * triggerScreenViewEvent instead.
     */
    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * Loads every field from the arguments. getInt and getBoolean return 0 and false for missing
     * keys, so the shorter factories leave isForBaytna and isCreateBaytna false and selectNumbers
     * empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmatnChangePlaneBinding.inflate(inflater, container, false)

        // This is a hard cast: a value of another type throws ClassCastException here, unlike the
        // as? used for the benefit list below.
        arguments?.getSerializable(EXTRA_MATRIXX_PRODUCT)?.let { tariff = it as Tariff }
        arguments?.getSerializable("tariffBenefitList")?.let { tariffBenefitList = it as? ArrayList<TariffBenefit> }
        arguments?.let { price = it.getDouble("price") }
        arguments?.let { id = it.getInt("Id") }
        arguments?.let { index = it.getInt("index") }
        arguments?.getString("name")?.let { name = it }
        arguments?.getString(EXTRA_SERVICE_NUMBER)?.let { serviceNumber = it }
        // "tariffs" must be stored as an Array<Tariff>, as every newInstance does, or the hard
        // cast throws. It is kept as a list so find and first can look up the subscribed tariff.
        arguments?.getSerializable("tariffs")?.let { tariffs = (it as Array<Tariff>).toMutableList() }
        arguments?.getString("afterTerminate")?.let { afterTerminate = it }
        arguments?.let { activeLines = it.getInt("activeLines") }
        arguments?.let { isForMBB = it.getBoolean("isForMBB") }
        arguments?.getString("renewalDate")?.let { renewalDate = it }
        arguments?.let { isForBaytna = it.getBoolean("isForBaytna") }
        arguments?.let { isCreateBaytna = it.getBoolean("isCreateBaytna") }
        // A value that is not an ArrayList falls back to an empty list, which hides the
        // selected-numbers list.
        arguments?.getSerializable("selectedNumbers")?.let { selectNumbers = it as? ArrayList<MyNumber> ?: ArrayList() }
        return binding.root

    }

    /**
     * Runs its steps in a fixed order: screen event, request payload, presenter, price and
     * language views, adapters, PIN observer, then click listeners. The payload is ready before
     * Subscribe can be tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null tariff counts as a normal change and logs an empty plan name.
        if (tariff != null && tariff!!.isByopPlan()){
            cleverTapEventEditScreenAvailable(tariff?.name ?: "")
        } else {
            cleverTapEventChangeScreenAvailable(tariff?.name ?: "")
        }



        // The byop path fills productDataList from the bundle. Otherwise productLists is rebuilt
        // with one "ADD" line per subscribed IDD benefit. For example, three IDD items of which
        // two are subscribed give two ADD lines carrying their productId and tariffId.
        if (arguments?.getBundle("byop") != null){
            poulateBYOPBundle()
        } else {
            productLists = ArrayList()
            tariff?.iddBenefits?.forEach { iddItem ->
                if (iddItem.isSubscribed()) {
                    val productList = ProductList("ADD", iddItem.productId, iddItem.tariffId)
                    productLists.add(productList)
                }
            }
        }

        // Built here, not in onCreateView, so every presenter call depends on the view having been
        // created.
        changePlanPresenter = ChangePlanPresenter(this, ChangePlanInteractor.newInstance())
        binding.tvPlaneTitle.text = name ?: ""
        // toInt truncates, so 149.99 is shown as "149". A null price shows an empty text.
        binding.tvMonthlyMoney.text = price?.toInt()?.toString() ?: ""
        binding.tvMonthlyMoneyAr.text = price?.toInt()?.toString() ?: ""
        // Arabic uses a separate set of "Ar" views. Exactly one set is made VISIBLE and the other
        // GONE.
        if (Localization.isArabic(requireContext())) {
            binding.tvMonthlyMoney.visibility = View.GONE
            binding.tvMonthlyCurrency.visibility = View.GONE
            binding.tvCurrency.visibility = View.GONE
            binding.tvAmount.visibility = View.GONE
            binding.tvCurrencyAr.visibility = View.VISIBLE
            binding.tvAmountAr.visibility = View.VISIBLE
            binding.tvMonthlyMoneyAr.visibility = View.VISIBLE
            binding.tvMonthlyCurrencyAr.visibility = View.VISIBLE

        } else {
            binding.tvMonthlyMoney.visibility = View.VISIBLE
            binding.tvMonthlyCurrency.visibility = View.VISIBLE
            binding.tvMonthlyMoneyAr.visibility = View.GONE
            binding.tvMonthlyCurrencyAr.visibility = View.GONE
            binding.tvCurrency.visibility = View.VISIBLE
            binding.tvAmount.visibility = View.VISIBLE
            binding.tvCurrencyAr.visibility = View.GONE
            binding.tvAmountAr.visibility = View.GONE

        }
        // On the byop path the amount and currency views are set INVISIBLE after the language
        // block. This overrides the VISIBLE set there while keeping their space in the layout. The
        // monthly price views are left as they are.
        if (arguments?.getBundle("byop") == null) {
            binding.tvAmount.text = price?.toInt()?.toString() ?: ""
            binding.tvAmountAr.text = price?.toInt()?.toString() ?: ""

        } else {
            binding.tvAmount.visibility = View.INVISIBLE
            binding.tvCurrency.visibility = View.INVISIBLE
            binding.tvCurrencyAr.visibility = View.INVISIBLE
            binding.tvAmountAr.visibility = View.INVISIBLE
        }
        // Setup terms and conditions
        setupTermsAndConditionsTextView(binding.tvTermAndCondition)

        // The item click lambda is empty, so the list only displays the numbers.
        if (selectNumbers.isNotEmpty()) {
            binding.rvSelectedNumber.visibility = View.VISIBLE
            val adapter1 = ConfirmationBaytnaNumberAdapter(requireContext()) {}
            adapter1.setItems(selectNumbers)
            binding.rvSelectedNumber.adapter = adapter1
        } else {
            binding.rvSelectedNumber.visibility = View.GONE
        }

        // The benefit rows come from tariff.benefits on the byop path and from the passed
        // tariffBenefitList otherwise.
        val adapter = ConfirmationSummaryAdapter(requireContext()) {}
        binding.rvPlanBenefits.adapter = adapter
        if (arguments?.getBundle("byop") != null){
            tariff?.benefits?.let { adapter.setItems(it.asList()) }
        } else {
            tariffBenefitList?.let { adapter.setItems(it) }
        }

        // Handles results published on the presenter's requestPinLiveData. Loading is ignored.
        // After a Success the value is reset to Loading(null): LiveData redelivers its latest
        // value to a new observer, so without the reset a recreated view would navigate again.
        changePlanPresenter?.requestPinLiveData?.observe(viewLifecycleOwner){
            when(it){
                is Resource.Loading -> {}
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                is Resource.Success -> {
                    hideProgress()
                    // Both branches put the same keys, including "baytna" = true; only the
                    // navigation mechanism differs.
                    if (isCreateBaytna) {
                        val fragment = ChangePlanMsPinFragment()
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putString("afterTerminate", afterTerminate)
                        // When tariffs is non-null but has no subscribed entry, first throws
                        // NoSuchElementException. When tariffs is null, the value stored is null.
                        bundle.putSerializable("subscribePlan", tariffs?.first { it.subscribed })
                        bundle.putSerializable("tariff", tariff)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putBoolean("isCreate", isCreateBaytna)
                        bundle.putBoolean("baytna", true)
                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("alertMessage", it.data.alertMessage)
                        changePlanPresenter?.requestPinLiveData?.value = Resource.Loading(null)
                        fragment.arguments = bundle
                        // commitAllowingStateLoss lets the replace run even after the state was
                        // saved, at the price of the change possibly being lost on restore.
                        fragmentManager?.beginTransaction()
                            ?.replace(R.id.content_frame_change_plan, fragment)
                            ?.commitAllowingStateLoss()
                    }
                    else
                    {
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putString("afterTerminate", afterTerminate)
                        bundle.putSerializable("subscribePlan", tariffs?.first { it.subscribed })
                        bundle.putSerializable("tariff", tariff)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putBoolean("isCreate", isCreateBaytna)
                        bundle.putBoolean("baytna", true)
                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("alertMessage", it.data.alertMessage)
                        // Navigates through the navigation graph action, then resets the LiveData
                        // as the other branch does.
                        findNavController().navigate(R.id.action_dashboard_home_to_verify_pin_baytna_fragment,bundle)
                        changePlanPresenter?.requestPinLiveData?.value = Resource.Loading(null)
                    }
                }
                else -> {}
            }
        }

        binding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Logs the edit or change click and a view_cart event, then starts validation. No PIN or
        // subscribe step runs until validation answers.
        binding.btnSubscribe.setOnClickListener {

            if (tariff != null && tariff!!.isByopPlan()){

                cleverTapEventEditSubscribeButtonClick(tariff?.name ?: "")
            } else {

                cleverTapEventChangeSubscribeButtonClick(tariff?.name ?: "")
            }
            logViewCart(tariff, tariffs?.find { it.subscribed }, activeLines, afterTerminate, index)
            callPlanValidationApiToProcede()
        }
    }

    /**
     * Shows progress and sends the byop or the normal request, depending on whether the "byop"
     * bundle exists. Both callbacks hide progress. A response that requires confirmation opens
     * showConfirmationDialg, whose accept button continues. Any other response continues at once,
     * and an error opens the shared error dialog.
     */
    fun callPlanValidationApiToProcede(){
        showProgress()
        if (arguments?.getBundle("byop") != null){
            changePlanPresenter?.getChangePlanMessageByop(getChangePlaneRequestByop(), getServiceIdOfNumber(serviceNumber).isShahry2(),
                { response ->
                    hideProgress()
                    if (response.isConfirmationRequired()) {
                        showConfirmationDialg(response.alertMessage ?: "")
                    } else {

                        contineClickAfterValidation()
                    }
                },
                { error ->
                    hideProgress()
                    Utils.showErrorDialog(activity, error, "oapp/validatechangeplanms", serviceNumber, "", "")
                })
        } else {
            changePlanPresenter?.getChangePlanMessage(getChangePlaneRequest(), getServiceIdOfNumber(serviceNumber).isShahry2(),
                { response ->
                    hideProgress()
                    if (response.isConfirmationRequired()) {
                        showConfirmationDialg(response.alertMessage ?: "")
                    } else {

                        contineClickAfterValidation()
                    }
                },
                { error ->
                    hideProgress()
                    Utils.showErrorDialog(activity, error, "oapp/validatechangeplanms", serviceNumber, "", "")
                })
        }
    }

    /**
     * Runs after validation passes or the user accepts the dialog. Only the isForBaytna branch
     * shows progress here; the MBB and generatePin branches do not.
     */
    fun contineClickAfterValidation(){

        // The label is built as "New change plan | " plus the name plus "| Confirm". For example,
        // "Plus" gives "New change plan | Plus| Confirm", and a null tariff puts "null" in the
        // middle.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan | "+ tariff?.name + "| Confirm")
        )
        if (isForBaytna) {
            showProgress()
            changePlanPresenter?.resendPin(serviceNumber, getServiceIdOfNumber(serviceNumber).isShahry2())
        }
        else if (isForMBB)
        {
            changePlanPresenter?.subscribe(serviceNumber,tariff?.subscriptionHandle,
                tariff?.subscriptionCode,requireContext())
        }
        else
        {
            changePlanPresenter?.generatePin(serviceNumber, requireActivity(),
                getServiceIdOfNumber(serviceNumber).isShahry2())
        }
    }

    /**
     * Three factories exist, and each reads back in onCreateView under the same keys. The variant
     * chosen decides which path the screen takes.
     */
    companion object {
        private const val EXTRA_MATRIXX_PRODUCT = "extraMatrixProduct"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        /**
         * Plain change: no isForBaytna or isCreateBaytna flags and no byop bundle, so those read
         * back as false and absent.
         */
        fun newInstance(tariffs: Array<Tariff>?, serviceNumber: String?, tariffBenefitList: ArrayList<TariffBenefit>?,
                        tariff: Tariff?, id: Int, price: Double, name: String, afterTerminate: String, activeLines: Int, isForMBB: Boolean, renewalDate: String = "", index: Int): ConfirmationChangePlaneFragment {
            val bundle = Bundle()
            bundle.putSerializable("tariffs", tariffs)
            bundle.putSerializable("tariffBenefitList", tariffBenefitList)
            bundle.putSerializable(EXTRA_MATRIXX_PRODUCT, tariff)
            bundle.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            bundle.putInt("Id", id)
            bundle.putString("name", name)
            bundle.putDouble("price", price)
            bundle.putString("afterTerminate", afterTerminate)
            bundle.putInt("activeLines", activeLines)
            bundle.putBoolean("isForMBB", isForMBB)
            bundle.putString("renewalDate", renewalDate)
            bundle.putInt("index", index)
            val fragment = ConfirmationChangePlaneFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Adds isForBaytna, isCreateBaytna and the selected numbers on top of the plain arguments.
         */
        fun newInstance(tariffs: Array<Tariff>?, serviceNumber: String?, tariffBenefitList: ArrayList<TariffBenefit>?,
                        tariff: Tariff?, id: Int, price: Double, name: String, afterTerminate: String, activeLines: Int, isForMBB: Boolean, renewalDate: String = "", isForBaytna: Boolean, isCreateBaytna: Boolean, selectNum: ArrayList<MyNumber>, index: Int): ConfirmationChangePlaneFragment {
            val bundle = Bundle()
            bundle.putSerializable("tariffs", tariffs)
            bundle.putSerializable("tariffBenefitList", tariffBenefitList)
            bundle.putSerializable(EXTRA_MATRIXX_PRODUCT, tariff)
            bundle.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            bundle.putInt("Id", id)
            bundle.putString("name", name)
            bundle.putDouble("price", price)
            bundle.putString("afterTerminate", afterTerminate)
            bundle.putInt("activeLines", activeLines)
            bundle.putBoolean("isForMBB", isForMBB)
            bundle.putString("renewalDate", renewalDate)
            bundle.putBoolean("isForBaytna", isForBaytna)
            bundle.putBoolean("isCreateBaytna", isCreateBaytna)
            bundle.putSerializable("selectedNumbers", selectNum)
            bundle.putInt("index", index)
            val fragment = ConfirmationChangePlaneFragment()
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Stores the caller's bundle under "byop". Its presence switches every byop branch in this
         * class. A null bundle reads back as null, so the screen then behaves like the plain path.
         * No tariffBenefitList is stored, because the byop benefit rows come from tariff.benefits.
         */
        fun newInstance(tariffs: Array<Tariff>?, serviceNumber: String?, tariff: Tariff?, id: Int, price: Double, name: String, afterTerminate: String, activeLines: Int, isForMBB: Boolean, renewalDate: String = "", bundle: Bundle?, index: Int): ConfirmationChangePlaneFragment {
            val newBundle = Bundle()
            newBundle.putSerializable("tariffs", tariffs)
            newBundle.putSerializable(EXTRA_MATRIXX_PRODUCT, tariff)
            newBundle.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            newBundle.putInt("Id", id)
            newBundle.putString("name", name)
            newBundle.putDouble("price", price)
            newBundle.putString("afterTerminate", afterTerminate)
            newBundle.putInt("activeLines", activeLines)
            newBundle.putBoolean("isForMBB", isForMBB)
            newBundle.putString("renewalDate", renewalDate)
            newBundle.putBundle("byop", bundle)
            newBundle.putInt("index", index)
            val fragment = ConfirmationChangePlaneFragment()
            fragment.arguments = newBundle
            return fragment
        }
    }

    /**
     * This screen does nothing with recommended plans.
     */
    override fun onRecommendedPlan(planId: RecommendedPlan?) {

    }
    /**
     * Uses find, not first, so a missing subscribed tariff logs an empty name instead of throwing.
     */
    override fun logFirebaseEvent() {
        val selectedPlaneIdName = tariff?.name ?: ""
        val subscribePlaneId = tariffs?.find { it.subscribed }?.name ?: ""
        triggerScreenViewEvent(subscribePlaneId, selectedPlaneIdName)
    }

    override fun onGetAddOns(addonsListResponse: AddonsListResponse?) {
    }

    /**
     * Reached from the presenter after subscribe and from onActivityResult. It logs the subscribe
     * and sub_track events, then replaces content_frame_change_plan with
     * ChangePlanSuccessFragment, passing the message and the service number. The first lookup
     * throws if tariffs lists no subscribed tariff.
     */
    override fun onSubscribeSuccess(message: String?) {

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(serviceNumber, tariff?.name)
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Success", "Change Plan - Normal", tariff?.name, tariffs?.first { it.subscribed }?.name)
        )
        val changePlaneSuccessFragment = ChangePlanSuccessFragment().also {
            val bundle = Bundle()
            bundle.putString("extraMessage", message)
            bundle.putString("serviceNumber", serviceNumber)
            it.arguments = bundle
        }

        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.content_frame_change_plan, changePlaneSuccessFragment)?.commitAllowingStateLoss()

    }

    /**
     * Only logs a failed sub_track event; the screen stays as it is.
     */
    override fun onSubscribeFail() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track,
            Utils.getFirebaseDynamicParams("Fail", "Change Plan - Normal", tariff?.name, tariffs?.first { it.subscribed }?.name)
        )
    }

    /**
     * Opens the terms page in FinestWebView, choosing the Arabic or English address by the current
     * language. The builder settings are the same in both branches; only the address differs.
     */
    fun onTermsAndConClickedBaytna() {
        if (Localization.isArabic()) {
            FinestWebView.Builder(requireActivity().applicationContext)
                .theme(R.style.RedTheme)
                .webViewBuiltInZoomControls(false)
                .webViewMediaPlaybackRequiresUserGesture(false)
                .webViewMediaPlaybackRequiresUserGesture(true)
                .webViewDisplayZoomControls(false)
                .showMenuCopyLink(false)
                .showMenuOpenWith(false)
                .showMenuShareVia(false)
                .showSwipeRefreshLayout(false)
                .disableIconForward(true)
                .showIconForward(false)
                .urlSize(0)
                .swipeRefreshColorRes(R.color.colorPrimary)
                .progressBarColorRes(R.color.colorPrimary)
                .dividerHeight(0)
                .gradientDivider(false)
                .webViewJavaScriptEnabled(true)
                .setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
                .show(
                    "https://www.operator.example/web/ar/baytna-terms-and-conditions/",
                    null,
                    OoredooFinestWebViewActivity::class.java
                )
        }
        else
        {
            FinestWebView.Builder(requireActivity().applicationContext)
                .theme(R.style.RedTheme)
                .webViewBuiltInZoomControls(false)
                .webViewMediaPlaybackRequiresUserGesture(false)
                .webViewMediaPlaybackRequiresUserGesture(true)
                .webViewDisplayZoomControls(false)
                .showMenuCopyLink(false)
                .showMenuOpenWith(false)
                .showMenuShareVia(false)
                .showSwipeRefreshLayout(false)
                .disableIconForward(true)
                .showIconForward(false)
                .urlSize(0)
                .swipeRefreshColorRes(R.color.colorPrimary)
                .progressBarColorRes(R.color.colorPrimary)
                .dividerHeight(0)
                .gradientDivider(false)
                .webViewJavaScriptEnabled(true)
                .setCustomAnimations(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit,
                    R.anim.activity_close_enter,
                    R.anim.activity_close_exit
                )
                .show(
                    "https://www.operator.example/web/en/baytna-terms-and-conditions/",
                    null,
                    OoredooFinestWebViewActivity::class.java
                )

        }
    }

    /**
     * The branches are checked in order: isForMBB first, then the byop bundle, then the normal PIN
     * screen.
     */
    override fun onPinReceived(alertMessage:  String?) {
        if (isForMBB){
            // Starts OfferPinActivity with request code 1102, which onActivityResult matches. The
            // "requestCode" extra of 1101 is only passed along as data.
            val intent = Intent(requireContext(), OfferPinActivity::class.java)
            intent.putExtra("number", serviceNumber ?: "")
            intent.putExtra("type", "")
            intent.putExtra("isAddon", true)
            intent.putExtra("operationName", "ProvisionToPostpaidService")
            intent.putExtra("tariff", tariff)
            intent.putExtra("requestCode", 1101)
            intent.putExtra("message", alertMessage ?: "")
            startActivityForResult(intent, 1102)
        }
        else if (arguments?.getBundle("byop") != null){
            // The PIN fragment's arguments are the byop bundle itself, with the current plan,
            // tariff, index and afterTerminate added. afterTerminate is also stored as "category".
            val fragment = ChangePlanMsPinFragment()
            fragment.arguments = arguments?.getBundle("byop")
            fragment.arguments?.putSerializable("subscribePlan", tariffs?.first { it.subscribed })
            fragment.arguments?.putSerializable("tariff", tariff)
            fragment.arguments?.putInt("index", index)
            fragment.arguments?.putString("afterTerminate", afterTerminate)
            fragment.arguments?.putString("category", afterTerminate)
            fragmentManager?.beginTransaction()
                ?.replace(R.id.content_frame_change_plan, fragment)
                ?.commitAllowingStateLoss()
        }
        else {
            navigateToGeneratePinScreen(tariff, alertMessage)
        }
    }

    /**
     * Builds the normal-path PIN screen arguments. The local price shadows the field and comes
     * from tariff.price, not the price argument. It falls back to 0.0 and is sent as text, for
     * example "250.0".
     */
    private fun navigateToGeneratePinScreen(tariff: Tariff?, alertMessage: String?) {
        val price = tariff?.price?.toDouble() ?: 0.0
        // Keyed by benefit name. Subscribed IDD entries are put after the plan benefits, so a
        // shared name keeps the IDD value: plan "Calls" -> "100" followed by IDD "Calls" ->
        // "Unlimited" leaves "Unlimited".
        val benefits: HashMap<String?, String?> = HashMap()
        val iddBenefitItem: ArrayList<IddBenefitItem> = ArrayList()
        tariff?.benefits?.forEach { tariffBenefit ->
            benefits[tariffBenefit.getName()] = tariffBenefit.getValue()

        }

        tariff?.iddBenefits?.forEach { iddBenefit ->
            if (iddBenefit.isSubscribed()) {
                iddBenefitItem.add(iddBenefit)
                benefits[iddBenefit.getName()] = iddBenefit.getValue()
            }
        }

        // Collects one image per OTT benefit for the PIN screen. The list stays empty when there
        // are none.
        val ottIcons: ArrayList<String?> = ArrayList()
        if (tariff?.ottBenefits?.isNotEmpty() == true){
            tariff?.ottBenefits?.forEach {
                ottIcons.add(it.image)
            }
        }
        val fragment = ChangePlanMsPinFragment()
        val bundle = Bundle()

        bundle.putString("serviceNumber", serviceNumber)
        bundle.putString("alertMessage", alertMessage)
        bundle.putString("totalPrice", price.toString())
        // Requires tariffs to be non-null and to contain a subscribed tariff with a crmTariffId.
        // Otherwise first or the !! assertions below throw.
        bundle.putSerializable("subscribePlan", tariffs?.first { it.subscribed })
        bundle.putSerializable("tariff", tariff)
        bundle.putInt("index", index)
        bundle.putString("originalName", tariffs?.first { it.subscribed }?.name)
        bundle.putInt("originalId", tariffs?.first { it.subscribed }?.crmTariffId!!)
        bundle.putDouble("originalPrice", tariffs?.first { it.subscribed }?.price!!.toDouble())
        bundle.putSerializable("benefits", benefits)
        bundle.putSerializable("productList", iddBenefitItem)
        // A null tariff turns this into the text "null", because Kotlin's toString on a null value
        // returns that word.
        bundle.putString("trarrifId", tariff?.crmTariffId.toString())
        bundle.putString("tariffName", tariff?.name)
        bundle.putSerializable("ottIcons", ottIcons)
        bundle.putBoolean("isFromChangePlan",true)
        bundle.putString("category",afterTerminate)
        bundle.putString("afterTerminate",afterTerminate)
        bundle.putInt("activeLines",activeLines)
        bundle.putString("renewalDate",renewalDate)

        fragment.arguments = bundle
        fragmentManager?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, fragment)
            ?.commitAllowingStateLoss()

    }

    /**
     * Only a successful result for request code 1102 finishes the MBB flow. Its "AlertMessage"
     * extra goes to onSubscribeSuccess. Any other result leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1102 && (resultCode == Activity.RESULT_OK)) {
            onSubscribeSuccess(data?.getStringExtra("AlertMessage"))
        }
    }

    /**
     * Styles the tvConditionsTerms text where it appears inside change_plan_terms. For example, in
     * "Accept the Terms & Conditions", the span for "Terms & Conditions" starts at 11 and ends at
     * 29. If the inner text is not found, indexOf gives -1 and setSpan throws.
     */
    private fun setupTermsAndConditionsTextView(termsTextView: TextView) {
        val termsAndCon = getString(R.string.change_plan_terms)
        val termsAndConcat = getString(R.string.tvConditionsTerms)

        val ss = SpannableString(termsAndCon)

        val startTextIndex = termsAndCon.indexOf(termsAndConcat)
        val endTextIndex = startTextIndex + termsAndConcat.length

        // Opens tocUrl with ACTION_VIEW. It does nothing when the tariff has no tocUrl or the
        // fragment has no activity.
        val termsAndConClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val tocUrl = tariff?.tocUrl ?: return
                val termsConditionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(tocUrl))
                activity?.startActivity(termsConditionIntent)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }

        // All three spans cover the same range. The EXCLUSIVE_EXCLUSIVE flag keeps text inserted
        // at either edge unstyled.
        ss.setSpan(UnderlineSpan(), startTextIndex, endTextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(termsAndConClick, startTextIndex, endTextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#333355")), startTextIndex, endTextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsTextView.text = ss
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the link does not react.
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Logs downgrade_popup when the dialog opens, then builds it with MBB-specific or general
     * texts. Accept logs downgrade_confirm and continues the flow. Deny logs downgrade_cancel and
     * leaves the user on this screen.
     */
    fun showConfirmationDialg(message:String) {
        logDownGradePopup(tariff, tariffs?.find { it.subscribed }, activeLines, afterTerminate, index, "downgrade_popup")
        val downgradeConfrimDialogBox = PlanConfirmationDialog(requireContext(),
            !isForMBB,
            if (isForMBB) Localization.getString("changeplan.confirmation.title.mbb","") else Localization.getString("changeplan.confirmation.title",""),
            message,
            if (isForMBB) Localization.getString("changeplan.confirmation.buttons.accept.mbb","") else Localization.getString("changeplan.confirmation.buttons.accept",""),
            if (isForMBB) Localization.getString("changeplan.confirmation.buttons.denied.mbb","") else Localization.getString("changeplan.confirmation.buttons.denied",""),
            {
                logDownGradePopup(tariff, tariffs?.find { it.subscribed }, activeLines, afterTerminate, index, "downgrade_confirm")
                contineClickAfterValidation()

            },
            {
                logDownGradePopup(tariff, tariffs?.find { it.subscribed }, activeLines, afterTerminate, index, "downgrade_cancel")

            })
        downgradeConfrimDialogBox.show()
    }

    /**
     * Filled from the byop bundle by poulateBYOPBundle. A missing key leaves the field null, and
     * prepareChangePlanMsData then skips it.
     */
    private var addedCallStep: Step? = null
    private var changedCallStep: Step? = null
    private var canceledCallStep: Step? = null
    private var addedDataStep: Step? = null
    private var changedDataStep: Step? = null
    private var canceledDataStep: Step? = null
    private var addedAddons: ArrayList<Child>? = null
    private var terminatedAddons: ArrayList<Child>? = null
    private var changedAddons: ArrayList<Child>? = null
    private var noChangedAddOns: ArrayList<Child>? = null
    private var canceledAddOns: ArrayList<Child>? = null

    /**
     * Line-type labels written into each ProductData line of the byop request.
     */
    private val ADD = "Add"
    private val TERMINATE = "Terminate"
    private val CHANGE = "Change"
    private val NO_CHANGE = "No Change"

    /**
     * Copies the call and data steps and the five add-on groups out of the "byop" bundle, then
     * rebuilds the request lines from them.
     */
    fun poulateBYOPBundle(){
        val byopBundle = arguments?.getBundle("byop")
        addedCallStep = byopBundle?.getParcelable("addedCallStep")
        changedCallStep = byopBundle?.getParcelable("changedCallStep")
        canceledCallStep = byopBundle?.getParcelable("canceledCallStep")
        addedDataStep = byopBundle?.getParcelable("addedDataStep")
        changedDataStep = byopBundle?.getParcelable("changedDataStep")
        canceledDataStep = byopBundle?.getParcelable("canceledDataStep")
        addedAddons = byopBundle?.getParcelableArrayList("addedAddOns")

        terminatedAddons = byopBundle?.getParcelableArrayList("terminatedAddOns")
        changedAddons = byopBundle?.getParcelableArrayList("changedAddOns")
        noChangedAddOns = byopBundle?.getParcelableArrayList("noChangedAddOns")
        canceledAddOns = byopBundle?.getParcelableArrayList("canceledAddOns")

        prepareChangePlanMsData()
    }

    /**
     * Resets both lists, then appends lines in a fixed order: data steps (added, changed,
     * canceled), call steps in the same order, then add-on groups. The request lists lines in this
     * order.
     */
    private fun prepareChangePlanMsData(){
        productDataList = ArrayList()
        attributeDataList = ArrayList()

        // Added steps are written with NO_CHANGE, changed steps with CHANGE, and canceled steps
        // with CHANGE and the first flag set to true.
        addedDataStep?.let {
            productDataList.add(
                ProductData(
                    false, NO_CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }

        changedDataStep?.let {
            productDataList.add(
                ProductData(
                    false, CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        canceledDataStep?.let {
            productDataList.add(
                ProductData(
                    true, CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }

        addedCallStep?.let {
            productDataList.add(
                ProductData(
                    false, NO_CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }

        changedCallStep?.let {
            productDataList.add(
                ProductData(
                    false, CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        canceledCallStep?.let {
            productDataList.add(
                ProductData(
                    true, CHANGE, "", it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }

        // Empty groups are skipped. Canceled add-ons are the only group sent with the cancel flag
        // true.
        addedAddons?.let {addonItems ->
            if (addonItems.isNotEmpty()){
                getAddonsData(addonItems, ADD, false)
            }
        }

        terminatedAddons?.let {addonItems ->

            if (addonItems.isNotEmpty()){
                getAddonsData(addonItems, TERMINATE, false)
            }
        }
        changedAddons?.let {addonItems ->
            if (addonItems.isNotEmpty()){
                getAddonsData(addonItems, CHANGE, false)
            }
        }

        noChangedAddOns?.let {addonItems ->
            if (addonItems.isNotEmpty()){
                getAddonsData(addonItems, NO_CHANGE, false)
            }
        }

        canceledAddOns?.let {addonItems ->
            if (addonItems.isNotEmpty()){
                getAddonsData(addonItems, CHANGE, true)
            }
        }
    }

    /**
     * Adds one ProductData line per child with the group's lineType and cancel flag. OTT children
     * also get an attribute line carrying the user's email, which is "" when no user is available.
     */
    private fun getAddonsData(childList: ArrayList<Child>, lineType: String, isCancel: Boolean) {
        childList.forEach { child ->
            if (child.isOTT){
                attributeDataList.add(
                    AttributeData(child.productId, "OTT_EMAIL_ID", if (Utils.getUser() != null)  Utils.getUser().email else "", lineType, child.productSeq, child.productId)
                )
                productDataList.add(
                    ProductData(
                        isCancel, lineType, child.productName, child.productSeq, child.productId, child.tariffId, ""
                    )
                )
            } else {
                productDataList.add(
                    ProductData(
                        isCancel, lineType, child.productName, child.productSeq, child.productId, child.tariffId, ""
                    )
                )
            }

        }
    }


    //MARK: change plan MS request
    private var selectedBenefitsMap = HashMap<String, String>()

    /**
     * Builds the byop validation request from the prepared productDataList and attributeDataList.
     * The current plan id comes from find, so with no subscribed tariff it is the text "null". The
     * new plan's crmTariffId is sent twice.
     */
    fun getChangePlaneRequestByop(): ChangePlanMessageRequestByop {
        val email =
            if (Utils.getUser() != null)  Utils.getUser().email else ""

        // getBoolean returns false for a missing key, so TYPE is "CHANGE" unless "isCancel" was
        // set to true in the arguments.
        val TYPE = if (arguments != null) if(requireArguments().getBoolean("isCancel")) "CANCEL" else "CHANGE" else "CHANGE"
        val isCancel = arguments?.getBoolean("isCancel")

        return ChangePlanMessageRequestByop(serviceNumber, tariffs?.find { it.subscribed }?.crmTariffId.toString(), tariff?.crmTariffId.toString(),
            "Plan Change", TYPE, "APP", productDataList, email, attributeDataList, tariff?.crmTariffId.toString())
    }

    /**
     * Same fields as the byop request, but with the IDD productLists and no attribute list.
     */
    fun getChangePlaneRequest(): ChangePlanMessageRequest {
        val email =
            if (Utils.getUser() != null)  Utils.getUser().email else ""

        val TYPE = if (arguments != null) if(requireArguments().getBoolean("isCancel")) "CANCEL" else "CHANGE" else "CHANGE"
        val isCancel = arguments?.getBoolean("isCancel")

        return qa.ooredoo.android.facelift.models.ChangePlanMessageRequest(serviceNumber, tariffs?.find { it.subscribed }?.crmTariffId.toString(), tariff?.crmTariffId.toString(),
            "Plan Change", TYPE, "APP", productLists, email, tariff?.crmTariffId.toString())
    }


    /**
     * Sends a view_cart event. The item bundle describes the selected tariff and the outer bundle
     * adds the current plan and the value.
     */
    fun logViewCart(itemTariff: Tariff?, subscribedTariff: Tariff?, activeLines: Int, afterTerminate: String, currentItemIndex: Int) {
        val item = Bundle().apply {
            putInt("item_id", itemTariff?.crmTariffId ?: 0)
            putString("item_name", itemTariff?.name)
            putString("currency", "QAR")
            putInt("index", currentItemIndex)
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            // An empty afterTerminate is reported as "change_plan"; any other value is reported as
            // it is.
            if (afterTerminate.isEmpty()) {
                putString("item_category2", "change_plan")
            } else {
                putString("item_category2", afterTerminate)
            }
            putInt("quantity", 1)
            putDouble("price", itemTariff?.price?.toDouble() ?: 0.0)
            // computeUpgrade gets the subscribed price, or null when there is no subscribed
            // tariff. The whole value is null when itemTariff is null.
            putString("item_category4", itemTariff?.computeUpgrade(subscribedTariff?.price?.toDouble()))
        }

        val eventParams = Bundle().apply {
            putParcelable("items", item)
            // The existing-plan fields are added only when a subscribed tariff was found.
            subscribedTariff?.let {
                putString("existing_plan_name", subscribedTariff.name)
                putInt("existing_plan_id", subscribedTariff.crmTariffId)

                putDouble("existing_plan_price", subscribedTariff.price.toDouble())
            }

            putString("currency", "QAR")
            putDouble("value", itemTariff?.price?.toDouble() ?: 0.0)
            if (activeLines > 0){
                putInt("active_lines", activeLines)
            }
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent("view_cart", eventParams)
    }

    /**
     * Same payload as logViewCart, plus the dialog step. It is sent as remove_from_cart for the
     * popup, confirm and cancel steps.
     */
    fun logDownGradePopup(itemTariff: Tariff?, subscribedTariff: Tariff?, activeLines: Int, afterTerminate: String, currentItemIndex: Int, step:String) {
        val item = Bundle().apply {
            putInt("item_id", itemTariff?.crmTariffId ?: 0)
            putString("item_name", itemTariff?.name)
            putString("currency", "QAR")
            putInt("index", currentItemIndex)
            putString("item_brand", "sim")
            putString("item_category", "postpaid-plans")
            if (afterTerminate.isEmpty()) {
                putString("item_category2", "change_plan")
            } else {
                putString("item_category2", afterTerminate)
            }
            putInt("quantity", 1)
            putDouble("price", itemTariff?.price?.toDouble() ?: 0.0)
            putString("item_category4", itemTariff?.computeUpgrade(subscribedTariff?.price?.toDouble()))
        }

        val eventParams = Bundle().apply {
            putParcelable("items", item)
            subscribedTariff?.let {
                putString("existing_plan_name", subscribedTariff.name)
                putInt("existing_plan_id", subscribedTariff.crmTariffId)

                putDouble("existing_plan_price", subscribedTariff.price.toDouble())
            }

            putString("currency", "QAR")
            putDouble("value", itemTariff?.price?.toDouble() ?: 0.0)
            putString("step", step)
            if (activeLines > 0){
                putInt("active_lines", activeLines)
            }
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent("remove_from_cart", eventParams)
    }

    /**
     * Logs screen_view with the shared screen params, plus the current and the selected plan
     * names.
     */
    private fun triggerScreenViewEvent(subscribePlanName: String, selectedPlanName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.changePlaneConfirmItem.value,
                FirebaseScreenClassIDs.dashboard.value
            ).apply {
                putString("existing_plan_name", subscribePlanName)
                putString("item_name", selectedPlanName)
            }
        )
    }


    //Clever Tap Change
    fun cleverTapEventChangeScreenAvailable(planName: String) {
        // Reports the change-plan confirmation screen to CleverTap, including the service number
        // and plan name.
        val eventParams = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "screen_name" to "Change Plan Confirmation",
            "service_number" to serviceNumber,
            "Product_name" to planName)

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(
                CleverTapEventNameIDs.ScreenView.value,
                eventParams)
    }

    fun cleverTapEventChangeSubscribeButtonClick(planName: String) {
        // object_name is read from the button's current text, so it is logged in whatever language
        // the UI shows.
        val eventParams = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "product" to planName ,
            "service_number" to serviceNumber,
            "object_location" to "Change Plan Confirmation" ,
            "object" to "Button",
            "object_name" to binding.btnSubscribe.text.toString()
        )

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(
                CleverTapEventNameIDs.Click.value,
                eventParams)
    }



    //Clever Tap Edit
    fun cleverTapEventEditScreenAvailable(planName: String) {
        // Same as the change-screen event, but with the Edit Plan sub-journey and screen name used
        // for byop plans.
        val eventParams = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "screen_name" to "Edited Plan Confirmation",
            "service_number" to serviceNumber,
            "Product_name" to planName)

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(
                CleverTapEventNameIDs.ScreenView.value,
                eventParams)
    }

    fun cleverTapEventEditSubscribeButtonClick(planName: String) {
        // Logged instead of the change click when the tariff is a byop plan.
        val eventParams = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "product" to planName ,
            "service_number" to serviceNumber,
            "object_location" to "Edit Plan Confirmation" ,
            "object" to "Button",
            "object_name" to binding.btnSubscribe.text.toString()
        )

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(
                CleverTapEventNameIDs.Click.value,
                eventParams)
    }
}
