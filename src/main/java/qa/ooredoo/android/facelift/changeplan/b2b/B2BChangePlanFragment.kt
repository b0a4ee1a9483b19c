/*
 * Shows a horizontally paged carousel of alternative plans for a business line and sends the
 * chosen plan into the matching change flow. onCreate copies the bundle written by newInstance
 * into fields and builds the adapter and presenter. onViewCreated fills the current-plan header,
 * wires the snapping carousel, filters the list and attaches the subscribe handler. That handler
 * stores the tariff under the snapped card in `tariff`, which the presenter callbacks
 * (onPinReceived, onSubscribeSuccess, onSubscribeFail) read later. Those callbacks move on to a
 * PIN screen, a PIN activity or the success screen, all placed in content_frame_change_plan.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.clevertap.android.sdk.CleverTapAPI
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.Models.RecommendedPlan
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.B2bChangePlanFragmentBinding
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.changeplan.BuildYourPlanFragment
import qa.ooredoo.android.facelift.changeplan.ChangePlanConfirmationBottomSheet
import qa.ooredoo.android.facelift.changeplan.ChangePlanInteractor
import qa.ooredoo.android.facelift.changeplan.ChangePlanPresenter
import qa.ooredoo.android.facelift.changeplan.ChangePlanQidValidationBottomSheet
import qa.ooredoo.android.facelift.changeplan.ChangePlanQuestionsFragment
import qa.ooredoo.android.facelift.changeplan.ChangePlanSuccessFragment
import qa.ooredoo.android.facelift.changeplan.ChangePlanView
import qa.ooredoo.android.facelift.changeplan.EditPlanAddOnsCountriesFragment
import qa.ooredoo.android.facelift.changeplan.IddBenefitsAdapter
import qa.ooredoo.android.facelift.changeplan.OnSnapPositionChangeListener
import qa.ooredoo.android.facelift.changeplan.attachSnapHelperWithListener
import qa.ooredoo.android.facelift.changeplan.getSnapPosition
import qa.ooredoo.android.facelift.changeplan.baytna.CreateBaytnaBottomSheet
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.RootApplicationData
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse

/**
 * Serves as the presenter's view and as the IddBenefitsAdapter listener that is handed to
 * B2BPlanAdapter as its last argument. The constructor takes no arguments, so every input must
 * arrive through the arguments bundle that newInstance builds. Android recreates fragments through
 * that constructor, and those values then still come back.
 */
class B2BChangePlanFragment() : RootFragment(), ChangePlanView.View,
    IddBenefitsAdapter.OnShowInfoClickedListener {


    /**
     * Assigned in onCreateView. The adapter and snap callbacks read it, so they may only fire once
     * the view exists.
     */
    lateinit private var binding: B2bChangePlanFragmentBinding
    /**
     * Built in onCreate, before any view exists. Its items are set in onViewCreated, either to
     * every tariff or to the non-subscribed ones, and may then be narrowed to one.
     */
    internal var plansAdapter: B2BPlanAdapter? = null
    private var changePlanPresenter: ChangePlanPresenter? = null
    /**
     * Full list from the arguments, including the currently subscribed entry. That entry supplies
     * every "existing plan" name, id and price below.
     */
    internal var tariffs: MutableList<Tariff>? = null
    /**
     * Plan taken from the snapped card on the last subscribe tap. It stays null until the first
     * tap, and the presenter callbacks read it afterwards.
     */
    internal var tariff: Tariff? = null
    /**
     * Countdown that makes the help-me-decide container visible. showTimer starts it, onStop
     * cancels it and onResume restarts it.
     */
    private var timer: CountDownTimer? = null
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    internal var serviceNumber: String? = null
    private var tariffName = ""
    private var tariffID = ""
    /**
     * When present and non-blank, the carousel shows only the plan whose crmTariffId equals this
     * value parsed as an Int.
     */
    private var selectedTariffID:String? = null
    private var recommendedPlanPos: Int = -1
    private var index: Int = 0
    /**
     * Category string. "remove_a_line" and "terminate_baytna" send a signed-in user straight to
     * PIN generation. The value is also sent as item_category2 and as the PIN screen's "category".
     */
    private var afterTerminate = ""
    /**
     * Added to analytics events only when greater than zero, and always passed on to the next
     * screens.
     */
    private var activeLines = 0
    /**
     * When true, a confirmed change calls presenter.subscribe directly and the PIN step uses
     * OfferPinActivity. When false, a PIN is generated and entered in B2BChangePlanMsPinFragment.
     */
    private var isForMBB = false
    private var renewalDate = ""

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate. A key changed on one side only makes
         * onCreate fall back to the field defaults.
         */
        private const val EXTRA_TARIFFS = "extraTariffs"
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val SUBSCRIBE_CHANGE_PLAN = "Subscribe_Changeplan_"
        private const val FAIL_SUBSCRIBE_CHANGE_PLAN = "Fail_Subscribe_Changeplan_"
        private const val EXTRA_TRAIFF_NAME = "extraTariffName"
        private const val EXTRA_TARIFF_ID = "extraTariffID"
        private const val EXTRA_SELECTED_TARIFF_ID = "extraSelectedTariffID"
        private const val AFTER_TERMINATE = "afterTerminate"
        private const val ACTIVE_LINES = "activeLines"
        private const val EXTRA_IS_FOR_MBB = "extraIsMBB"
        private const val RENEWAL_DATE = "renewalDate"

        /**
         * Packs every argument into a Bundle so the values survive fragment recreation. A null
         * selectedTariffID is stored as a null string, and onCreate then leaves the field null.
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
        ): B2BChangePlanFragment {

            val bundle = Bundle()
            bundle.putSerializable(EXTRA_TARIFFS, tariffs)
            bundle.putString(EXTRA_SERVICE_NUMBER, serviceNumber)
            bundle.putString(EXTRA_TRAIFF_NAME, tariffName)
            bundle.putString(EXTRA_TARIFF_ID, tariffID)
            bundle.putString(EXTRA_SELECTED_TARIFF_ID, selectedTariffID)
            bundle.putString(AFTER_TERMINATE, afterTerminate)
            bundle.putInt(ACTIVE_LINES, activeLines)
            bundle.putBoolean(EXTRA_IS_FOR_MBB, isForMBB)
            bundle.putString(RENEWAL_DATE, renewalDate)

            val fragment = B2BChangePlanFragment()
            fragment.arguments = bundle

            return fragment
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getSerializable returns a plain Serializable, so the value is cast to Array<Tariff>
            // and copied into a mutable list. A missing key leaves tariffs null.
            tariffs = it.getSerializable(EXTRA_TARIFFS)?.let {
                it as Array<Tariff>
                it.toMutableList()
            }
        }
        // Each string overwrites its default only when the key holds a non-null value, so absent
        // keys keep "" or null.
        arguments?.getString(EXTRA_SERVICE_NUMBER)?.let {
            serviceNumber = it
        }
        arguments?.getString(EXTRA_TRAIFF_NAME)?.let {
            tariffName = it
        }
        arguments?.getString(EXTRA_TARIFF_ID)?.let {
            tariffID = it
        }
        arguments?.getString(EXTRA_SELECTED_TARIFF_ID)?.let {
            selectedTariffID = it
        }
        arguments?.getString(AFTER_TERMINATE)?.let {
            afterTerminate = it
        }
        // getInt and getBoolean return 0 and false for absent keys. A missing entry therefore
        // means no active lines and not MBB.
        arguments?.let {
            activeLines = it.getInt(ACTIVE_LINES)
        }
        arguments?.let {
            isForMBB = it.getBoolean(EXTRA_IS_FOR_MBB)
        }
        arguments?.getString(RENEWAL_DATE)?.let {
            renewalDate = it
        }
        // The adapter is created before the view exists. Its scroll and enable callbacks use
        // binding, which is valid only after onCreateView.
        plansAdapter = B2BPlanAdapter(context, object : B2BPlanAdapter.MyOnRecyclerItemClickListener {
            override fun onTermsAndConClicked(ur: String) {
                // A blank URL is ignored. Any other URL is opened through an implicit ACTION_VIEW
                // intent after the click is logged.
                if (ur.isNotBlank()) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan | click here to learn more"))
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(ur)
                    startActivity(intent)
                }
            }

            override fun onTermsAndConClickedBaytna() {
                // Opens the Baytna terms page in the in-app web view activity. The two builders
                // are identical except for the language segment of the address, which follows the
                // current locale.
                if (Localization.isArabic()) {
                    FinestWebView
                        .Builder(requireActivity().applicationContext)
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
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://www.telecom.example/web/ar/baytna-terms-and-conditions/", null, OoredooFinestWebViewActivity::class.java)
                } else {
                    FinestWebView
                        .Builder(requireActivity().applicationContext)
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
                        .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit)
                        .show("https://www.telecom.example/web/en/baytna-terms-and-conditions/", null, OoredooFinestWebViewActivity::class.java)
                }
            }

            // Both arrows scroll to the position the adapter supplies. The PagerSnapHelper then
            // settles on that card, and the snap listener below relabels the button.
            override fun onClickLeftArrow(position: Int) {
                binding.plansRv.smoothScrollToPosition(position)
            }

            override fun onClickRightArrow(position: Int) {
                binding.plansRv.smoothScrollToPosition(position)
            }

            override fun onItemClick(position: Int) {
                Log.d("TEST", "onItemClick")

            }

            // Lets the adapter turn the subscribe button on or off when an IDD benefit selection
            // changes on a card.
            override fun onIddBenefitSelected(isSelected: Boolean) {
                binding.btnSubscribe.isEnabled = isSelected
            }
        }, this)

        // The presenter gets this fragment as its view, so its results arrive in the
        // ChangePlanView overrides below.
        changePlanPresenter = ChangePlanPresenter(this, ChangePlanInteractor.newInstance())
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = B2bChangePlanFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!

        // The header shows the currently subscribed plan. first { it.subscribed } needs the list
        // to contain a subscribed tariff and throws NoSuchElementException otherwise.
        binding.tvPlanPrice.text = getString(R.string.qr_price_month, tariffs?.first { it.subscribed }?.price)
        binding.tvPlanName.text = tariffs?.first { it.subscribed }?.name

        // Applies the Arabic bold font to the question text. If loading the font throws, the
        // exception is ignored and the default typeface stays.
        try {
            if (Localization.isArabic()) {
                val tf: Typeface? = context?.let {
                    ResourcesCompat.getFont(it, R.font.ooredoo_arabic_bold)
                }
                binding.tvQuestion.typeface = tf
            }
        } catch (e: Exception) {
        }

        // A horizontal list with a PagerSnapHelper settles on exactly one card at a time. The
        // snapped position is therefore the index in plansAdapter.items that the subscribe handler
        // reads.
        val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
        binding.plansRv.setHasFixedSize(true)
        binding.plansRv.layoutManager = linearLayoutManager
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.plansRv)
        binding.plansRv.setClipToPadding(false)
        binding.plansRv.adapter = plansAdapter
        // The extension reports each change of the snapped position. The handler logs the view,
        // then resets the button's label and enabled state for the card now shown.
        binding.plansRv.attachSnapHelperWithListener(
            snapHelper,
            onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    Log.d("onSnapPositionChange", position.toString())
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.ord_screen_view, Bundle().apply {
                            putString("screen_name", "fusion::package_selection::changeplan::" + binding.tvPlanName.text + "," + plansAdapter?.getItem(position)?.name)
                            putString("selected_msisdn_type", "postpaid")
                            putString("environment", Utils.getEnvironment())
                        }
                    )
                    // Label choice: a BYOP card shows the edit label, a family plan card shows the
                    // create label, and any other card shows the change-plan string.
                    if (plansAdapter?.getItem(position)?.isByopPlan == true) {
                        binding.btnSubscribe.text = Localization.getString("byop.edit.plan.label", "")
                    } else if (plansAdapter?.getItem(position)?.isBaytnaFamilyPlan == true) {
                        binding.btnSubscribe.text = Localization.getString("baytna.home.cta.create", "")
                    } else {
                        binding.btnSubscribe.text = getString(R.string.change_paln)
                    }
                    // A family plan is always enabled. Any other card is enabled only if it has no
                    // IDD benefits or at least one of them is subscribed. Example: two IDD
                    // benefits, neither subscribed, gives a disabled button until
                    // onIddBenefitSelected(true) arrives.
                    binding.btnSubscribe.isEnabled = if (plansAdapter?.getItem(position)?.isBaytnaFamilyPlan == true) true else plansAdapter?.getItem(position)?.iddBenefits.isNullOrEmpty() || (plansAdapter?.getItem(position)?.iddBenefits?.any { it.isSubscribed } ?: false)
                }

            })

        // With one tariff or none there is no alternative to offer, so a dialog appears.
        // Dismissing it finishes the activity, although setup below still runs first.
        if (tariffs?.size!! <= 1) {
            showFaultierChangePlan()
        }
        // If the subscribed plan is BYOP, it stays in the carousel so it can be edited. Otherwise
        // it is removed. Example: [A subscribed, B, C] gives a carousel of B and C.
        if (isBYOPSubscribed(tariffs)){
            plansAdapter?.items = tariffs
        }else{
            plansAdapter?.items = tariffs?.filter { !it.subscribed }
        }
        // Narrows the carousel to the preselected plan. toInt throws on a non-numeric id, and
        // first throws if no shown item has that crmTariffId.
        selectedTariffID?.let {
            if (it.isNotBlank()) {
                val tariff = plansAdapter?.items?.first { item ->
                    item.crmTariffId == it.toInt()
                }
                plansAdapter?.items = listOf(tariff)
            }
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, Bundle().apply {
            putString("screen_name", "fusion::edit_screen::buildyourownplan")
            putString("selected_msisdn_type", "postpaid")
            putString("environment", Utils.getEnvironment())
        })
        binding.btnSubscribe.setOnClickListener {
            // Reads the card under the snap helper and stores it in the shared field, so later
            // presenter callbacks refer to this choice.
            tariff = plansAdapter?.items?.get(snapHelper.getSnapPosition(binding.plansRv))
            // Analytics select_item event: one item bundle for the chosen plan, plus the existing
            // plan's name, id and price.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "select_item",
                Bundle().apply {
                    putParcelable(
                        "items",
                        Bundle().apply {
                            putInt(
                                "item_id",
                                tariff!!.crmTariffId
                            )
                            putString(
                                "item_name",
                                tariff?.name
                            )
                            putString("currency", "QAR")
                            putInt(
                                "index",
                                plansAdapter!!.items.indexOf(tariff!!)
                            )
                            putString("item_brand", "sim")
                            putString("item_category", "postpaid-plans")
                            putString("item_category2", afterTerminate)
                            putInt("quantity", 1)
                            putDouble(
                                "price",
                                tariff?.price!!.toDouble()
                            )
                        }
                    )
                    putString(
                        "existing_plan_name",
                        tariffs?.first { it.subscribed }?.name
                    )
                    putInt(
                        "existing_plan_id",
                        tariffs?.first { it.subscribed }?.crmTariffId!!
                    )
                    putDouble(
                        "existing_plan_price",
                        tariffs?.first { it.subscribed }?.price!!.toDouble()
                    )
                    if (activeLines > 0) {
                        putInt("active_lines", activeLines)
                    }
                }
            )
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan| ${tariff?.name}| Subscribe"))
            // A BYOP plan replaces this screen with BuildYourPlanFragment without a back-stack
            // entry and returns early, so none of the confirmation paths below run.
            if (tariff?.isByopPlan == true) {
                val changePlanChildFragment = BuildYourPlanFragment()
                val bundle = Bundle()
                bundle.putString("serviceNumber", serviceNumber)
                bundle.putString("tariffName",  tariff?.name)
                bundle.putInt("item_id",
                    tariff!!.crmTariffId
                )
                bundle.putString("item_name",
                    tariff?.name
                )
                bundle.putDouble(
                    "price",
                    tariff?.price!!.toDouble()
                )
                bundle.putString(
                    "existing_plan_name",
                    tariffs?.first { it.subscribed }?.name
                )
                bundle.putInt(
                    "existing_plan_id",
                    tariffs?.first { it.subscribed }?.crmTariffId!!
                )
                bundle.putDouble(
                    "existing_plan_price",
                    tariffs?.first { it.subscribed }?.price!!.toDouble()
                )
                bundle.putString("afterTerminate", afterTerminate)
                bundle.putInt("activeLines", activeLines)
                bundle.putString("renewalDate", renewalDate)
                changePlanChildFragment.arguments = bundle
                fragmentManager
                    ?.beginTransaction()
                    ?.replace(
                        R.id.content_frame_change_plan,
                        changePlanChildFragment
                    )
                    ?.commit()
                return@setOnClickListener
            }else if(tariff?.isBaytnaFamilyPlan == true){

                // A family plan logs view_promotion with item_category2 fixed to "change_plan",
                // then opens the Baytna creation sheet instead of a confirmation sheet.
                val params = Bundle()
                params.apply {
                    putParcelable(
                        "items",
                        Bundle().apply {
                            putInt(
                                "item_id",
                                tariff!!.crmTariffId
                            )
                            putString(
                                "item_name",
                                tariff?.name
                            )
                            putString("currency", "QAR")
                            putInt(
                                "index",
                                plansAdapter!!.items.indexOf(tariff!!)
                            )
                            putString("item_brand", "sim")
                            putString("item_category", "postpaid-plans")
                            putString("item_category2", "change_plan")
                            putInt("quantity", 1)
                            putDouble(
                                "price",
                                tariff?.price!!.toDouble()
                            )
                        }
                    )
                    putString(
                        "existing_plan_name",
                        tariffs?.first { it.subscribed }?.name
                    )
                    putInt(
                        "existing_plan_id",
                        tariffs?.first { it.subscribed }?.crmTariffId!!
                    )
                    putDouble(
                        "existing_plan_price",
                        tariffs?.first { it.subscribed }?.price!!.toDouble()
                    )
                }
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    "view_promotion", params
                )

                // Declared before assignment so the callbacks below can refer to the sheet they
                // dismiss.
                var createBaytnaBottomSheet: CreateBaytnaBottomSheet? = null
                createBaytnaBottomSheet = CreateBaytnaBottomSheet
                    .newInstance(
                        serviceNumber!!, tariff!!, true,  tariffs?.first { it.subscribed }?.name ?: "", ArrayList()
                    )
                // Both callbacks dismiss the sheet. A migrate only shows the chosen members in a
                // toast, and no change is requested from here.
                createBaytnaBottomSheet?.setMigrateCallback(object : CreateBaytnaBottomSheet.MigrateCallback {
                    override fun onMigrate(selectedFamilyMembers: List<RootApplicationData>) {
                        Toast.makeText(context, selectedFamilyMembers.toString(), Toast.LENGTH_SHORT).show()
                        createBaytnaBottomSheet?.dismiss()
                    }

                    override fun onMigrateCancelled() {
                        Log.d("ChangePlan","onMigrateCancelled")
                        createBaytnaBottomSheet?.dismiss()
                    }
                })
                createBaytnaBottomSheet?.show(childFragmentManager,"")
                return@setOnClickListener
            }
            // A number sign-in takes precedence, so only one of the two paths below acts.
            if (Utils.getUser() != null && Utils.getUserByMSISDN() == null) {
                // Line-removal and Baytna-termination flows skip the confirmation sheet and
                // request a PIN at once.
                if (afterTerminate == "remove_a_line" || afterTerminate == "terminate_baytna") {
                    changePlanPresenter?.generatePin(serviceNumber, requireActivity(), getServiceIdOfNumber(serviceNumber).isShahry2)
                }else{
                    // The confirmation sheet receives the chosen tariff and the current plan's id,
                    // price and name. On confirm, MBB subscribes with the tariff's handle and
                    // code, and any other line requests a PIN. The results come back through
                    // onSubscribeSuccess or onSubscribeFail, or through onPinReceived.
                    ChangePlanConfirmationBottomSheet
                        .newInstance(serviceNumber, tariff, tariffs?.first { it.subscribed }?.crmTariffId!!, tariffs?.first { it.subscribed }?.price!!.toDouble(), tariffs?.first { it.subscribed }?.name!!)
                        .apply {
                            setCallback {
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))
                                if (isForMBB) {
                                    changePlanPresenter?.subscribe(
                                        serviceNumber,
                                        tariff?.subscriptionHandle,
                                        tariff?.subscriptionCode,
                                        requireContext()
                                    )
                                } else {
                                    changePlanPresenter?.generatePin(
                                        serviceNumber,
                                        requireActivity(),
                                        getServiceIdOfNumber(serviceNumber).isShahry2
                                    )
                                }
                            }
                        }.show(childFragmentManager, "tag")
                }
            }

            // For a number sign-in, B2B users get the same confirmation sheet as above. Other
            // users must first pass ID validation in ChangePlanQidValidationBottomSheet, whose
            // confirm callback is identical.
            Utils.getUserByMSISDN()?.let {
                if (Utils.isB2BUser()){
                    ChangePlanConfirmationBottomSheet
                        .newInstance(serviceNumber, tariff, tariffs?.first { it.subscribed }?.crmTariffId!!, tariffs?.first { it.subscribed }?.price!!.toDouble(), tariffs?.first { it.subscribed }?.name!!)
                        .apply {
                            setCallback {
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))
                                if (isForMBB) {
                                    changePlanPresenter?.subscribe(
                                        serviceNumber,
                                        tariff?.subscriptionHandle,
                                        tariff?.subscriptionCode,
                                        requireContext()
                                    )
                                } else {
                                    changePlanPresenter?.generatePin(
                                        serviceNumber,
                                        requireActivity(),
                                        getServiceIdOfNumber(serviceNumber).isShahry2
                                    )
                                }
                            }
                        }.show(childFragmentManager, "tag")
                }else{
                    ChangePlanQidValidationBottomSheet
                        .newInstance(serviceNumber, tariff, tariffs?.first { it.subscribed }?.crmTariffId!!, tariffs?.first { it.subscribed }?.price!!.toDouble(), tariffs?.first { it.subscribed }?.name!!)
                        .apply {
                            setCallback {
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New change plan | ${tariff?.name}| Confirm"))
                                if (isForMBB) {
                                    changePlanPresenter?.subscribe(
                                        serviceNumber,
                                        tariff?.subscriptionHandle,
                                        tariff?.subscriptionCode,
                                        requireContext()
                                    )
                                } else {
                                    changePlanPresenter?.generatePin(
                                        serviceNumber,
                                        requireActivity(),
                                        getServiceIdOfNumber(serviceNumber).isShahry2
                                    )
                                }
                            }
                        }.show(childFragmentManager, "tag")
                }
            }

        }


        // Back finishes the hosting activity rather than popping a fragment.
        binding.btnBack.setOnClickListener { finishActivity(activity) }
        // Starts the 3-second delay before the help-me-decide entry appears.
        showTimer()
        // Opens the questionnaire with selectedIndex 1 and an empty answer list. Unlike the other
        // transitions here it is added to the back stack, so Back returns to the carousel.
        binding.questionContainer.setOnClickListener {
            Log.d("TEST","helpMeDecideClicked")
            val helpMeDecideFragment = ChangePlanQuestionsFragment().apply {
                arguments = Bundle().apply {
                    putInt("selectedIndex",1)
                    putString("number",serviceNumber)
                    putString("plan",tariffName)
                    putParcelableArrayList("answers", arrayListOf())
                    // The full tariff list, subscribed plan included, is copied into an ArrayList
                    // because the bundle needs a Serializable collection.
                    putSerializable("allTariffs",tariffs!!.toCollection(ArrayList()))
                    putString("tariffID",tariffID)
                }
            }
            fragmentManager
                ?.beginTransaction()
                ?.replace(R.id.content_frame_change_plan, helpMeDecideFragment)
                ?.addToBackStack("ChangePlanQuestionsFragment")
                ?.commit()
        }

        // Analytics view_item_list event for the non-subscribed plans. Each index is its position
        // in that filtered list. Example: [A subscribed, B, C] gives B index 0 and C index 1.
        FirebaseEventLogger.getInstance().logFirebaseEvent("view_item_list", Bundle().apply {
            putParcelableArrayList("items", ArrayList(tariffs!!.filter { !it.subscribed }.map {
                Bundle().apply {
                    putInt("item_id", it.crmTariffId)
                    putString("item_name", it.name)
                    putString("currency", "QAR")
                    putInt(
                        "index",
                        tariffs!!.filter { !it.subscribed }.indexOf(it)
                    )
                    putString("item_brand", "sim")
                    putString("item_category", "postpaid-plans")
                    putString("item_category2", afterTerminate)
                    putDouble(
                        "price",
                        it.price.toDouble()
                    )
                }
            }))
            putString("existing_plan_name", tariffs?.first { it.subscribed }?.name)
            putInt("existing_plan_id", tariffs?.first { it.subscribed }?.crmTariffId!!)
            putDouble("existing_plan_price", tariffs?.first { it.subscribed }?.price!!.toDouble())
            if (activeLines > 0){
                putInt("active_lines", activeLines)
            }
        })
    }


    override fun onStop() {
        super.onStop()
        // Stops the countdown while the fragment is not visible. onResume restarts it.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // start() on a CountDownTimer begins the full 3-second countdown again, so after each
        // resume the container is revealed 3 seconds later.
        timer?.start()
    }

    override fun getErrorType(): String? =
        null

    override fun logFirebaseEvent() {

    }

    override fun getGoogleAnalyticsScreenName(): String? =
        null

    /**
     * Forwards the presenter's recommendation to the adapter so the matching card is marked.
     */
    override fun onRecommendedPlan(planId: RecommendedPlan?) {
        plansAdapter?.setSelectedPos(planId)
    }

    /**
     * Logs a failed change with the chosen plan's name and the current plan name from the header.
     */
    override fun onSubscribeFail() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                "Fail", "Change Plan - Normal", tariff?.name, binding.tvPlanName.text.toString()
            )
        )
    }

    /**
     * 1102 is the request code used when onPinReceived launches OfferPinActivity. A RESULT_OK
     * result is handled as a successful subscription, using the activity's AlertMessage extra.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            onSubscribeSuccess(data?.getStringExtra("AlertMessage"))
        }
    }

    override fun onPinReceived(alertMessage: String?) {
        // MBB lines enter the PIN in OfferPinActivity with the ProvisionToPostpaidService
        // operation and the chosen tariff, and its outcome returns through onActivityResult. Other
        // lines go to the in-app PIN fragment.
        if (isForMBB) {
            val intent = Intent(requireContext(), OfferPinActivity::class.java)
            intent.putExtra("number", serviceNumber ?: "")
            intent.putExtra("type", "")
            intent.putExtra("isAddon", true)
            intent.putExtra("operationName", "ProvisionToPostpaidService")
            intent.putExtra("tariff", tariff)
            intent.putExtra("requestCode", 1101)
            intent.putExtra("message", alertMessage ?: "")
            startActivityForResult(intent, 1102)
        } else {
            navigateToGeneratePinScreen(tariff, alertMessage)
        }
    }

    override fun onGetAddOns(addonsListResponse: AddonsListResponse?) {

    }

    override fun hideProgressDelay() {
        TODO("Not yet implemented")
    }

    /**
     * Logs the subscription, then replaces the content frame with the success screen through the
     * activity's fragment manager, carrying the message and service number.
     */
    override fun onSubscribeSuccess(message: String?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(serviceNumber, tariff?.name))
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                "Success", "Change Plan - Normal", tariff?.name, binding.tvPlanName.text.toString()
            )
        )
        val childFragment = ChangePlanSuccessFragment()
        val bundle = Bundle()
        bundle.putString("extraMessage", message)
        bundle.putString("serviceNumber", serviceNumber)
        childFragment.arguments = bundle
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.content_frame_change_plan, childFragment)
            ?.commit()
    }

    /**
     * Uses a 3-second countdown with 1-second ticks, and only onFinish acts. If a timer already
     * exists, it is dropped and the method calls itself once, so every call builds a fresh timer.
     */
    private fun showTimer() {
        if (timer == null) {
            timer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // The questionnaire entry stays hidden until the countdown ends.
                    binding.questionContainer.visibility = View.VISIBLE
                    timer?.cancel()
                }
            }.start()
        }else{
            timer = null
            showTimer()
        }
    }

    /**
     * Opens the countries sheet. The array is converted to an ArrayList so it can travel as a
     * Serializable argument.
     */
    override fun showCountries(countries: Array<EditPlanCountry>) {
        val changePlanChildFragment = EditPlanAddOnsCountriesFragment()
        val bundle = Bundle()
        bundle.putSerializable("countries", countries.toCollection(ArrayList()))
        changePlanChildFragment.arguments = bundle
        changePlanChildFragment.show(childFragmentManager, "Countries")
    }

    /**
     * Builds the arguments for the PIN fragment. totalPrice is the chosen tariff's price, or 0.0
     * when it is null. The benefits map takes regular benefits first, then subscribed IDD
     * benefits, and a later entry with the same name overwrites an earlier one. Example: benefits
     * {Data: 10GB} plus a subscribed IDD {Calls: 100} gives both keys, while productList holds
     * only the IDD item.
     */
    private fun navigateToGeneratePinScreen(tariff: Tariff?, genaratePinNessage: String?) {
        val totalPrice = tariff?.price?.toDouble() ?: 0.0
        val productList = ArrayList<IddBenefitItem>()
        val benefitsMap = HashMap<String, String?>()

        for (benefit in tariff?.benefits ?: arrayOf()) {
            benefitsMap[benefit.name] = benefit.value
        }
        for (benefit in tariff?.iddBenefits ?: arrayOf()) {
            if (benefit.isSubscribed) {
                productList.add(benefit)
                benefitsMap[benefit.name] = benefit.value
            }
        }
        // Collects the image of each OTT benefit for the PIN screen's dialog. The list stays empty
        // when there are none.
        val ottDialogIcons = ArrayList<Any?>()
        if (tariff?.ottBenefits?.isNotEmpty() == true) {
            for (icon in tariff.ottBenefits!!) {
                ottDialogIcons.add(icon.image)
            }
        }

        val changePlanChildFragment = B2BChangePlanMsPinFragment()
        val arguments = Bundle()
        arguments.putString("serviceNumber", serviceNumber)
        arguments.putString("alertMessage", genaratePinNessage)
        arguments.putString("totalPrice", totalPrice.toString())
        arguments.putString("originalName", tariffs?.first { it.subscribed }?.name)
        arguments.putInt("originalId",tariffs?.first { it.subscribed }?.crmTariffId!!)
        arguments.putDouble("originalPrice",tariffs?.first { it.subscribed }?.price!!.toDouble())
        arguments.putSerializable("benefits", benefitsMap)
        arguments.putSerializable("productList", productList)
        arguments.putString("trarrifId", tariff?.crmTariffId.toString())
        arguments.putString("tariffName", tariff?.name)
        arguments.putSerializable("ottIcons", ottDialogIcons)
        arguments.putBoolean("isFromChangePlan",true)
        arguments.putString("category",afterTerminate)
        arguments.putInt("activeLines",activeLines)
        arguments.putString("renewalDate",renewalDate)
        changePlanChildFragment.apply { this.arguments = arguments }
        // Replaces this screen without a back-stack entry, like the BYOP path.
        fragmentManager?.beginTransaction()?.replace(R.id.content_frame_change_plan, changePlanChildFragment)?.commit()
    }

    /**
     * Returns true as soon as any tariff is both BYOP and subscribed. An empty list returns false,
     * and the list itself must not be null.
     */
    private fun isBYOPSubscribed(list: List<Tariff>?): Boolean {
        for (tariff in list!!) {
            if (tariff.isByopPlan && tariff.subscribed)
                return true
        }
        return false
    }

    /**
     * Shown when there is no plan to switch to. Any dismissal finishes the hosting activity, so
     * the user cannot stay on an empty carousel.
     */
    private fun showFaultierChangePlan() {
        val dialog =
            MyDialog(context).setMessage(Localization.getString("changePlan.noPlansAvailable", ""))
        dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            dialog.dismiss()
            finishActivity(requireActivity())
        }
        dialog.show()
    }
}
