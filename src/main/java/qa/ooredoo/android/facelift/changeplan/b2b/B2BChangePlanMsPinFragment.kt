/*
 * Drives the one-time-PIN screen that confirms a B2B plan request, following one of three flows
 * chosen from the fragment arguments: Baytna line creation or addition, a plan change built from
 * an IDD benefit list, or a build-your-own-plan change whose steps and addons are turned into
 * product and attribute lists. onViewCreated copies the arguments into fields, wires the back,
 * resend, help and proceed buttons, starts a 60-second resend countdown and then observes the
 * LiveData of two view models. The proceed button sends the typed PIN with the flow's request to
 * ChangePlanMsSubmitDataViewModel or BaytnaViewModel. Their observers show progress, log
 * analytics, and then open B2BChangePlanMsSuccessFragment, navigate or pop back. Fields must be
 * filled from the arguments before any click or observer reads them, because several lateinit
 * fields are set only on some paths.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.B2bChangePlanMsPinFragmentBinding
import qa.ooredoo.android.facelift.changeplan.AttributeData
import qa.ooredoo.android.facelift.changeplan.ChangePlanMsSubmitDataViewModel
import qa.ooredoo.android.facelift.changeplan.Child
import qa.ooredoo.android.facelift.changeplan.ProductData
import qa.ooredoo.android.facelift.changeplan.ProductList
import qa.ooredoo.android.facelift.changeplan.Step
import qa.ooredoo.android.facelift.changeplan.baytna.data.BaytnaViewModel
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampSuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * Extends RootFragment, which supplies the progress and message helpers and getServiceIdOfNumber
 * used below; the three analytics hooks at the end are overridden with empty results.
 */
class B2BChangePlanMsPinFragment : RootFragment() {

    /**
     * The countdown that keeps Resend disabled. callTimer cancels the old one before creating a
     * new one, so at most one ticks at a time, and onDetach cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var binding: B2bChangePlanMsPinFragmentBinding
    /**
     * Scoped to this fragment by viewModels(); it carries the change-plan, IDD,
     * build-your-own-plan submit and PIN resend requests for every flow except Baytna.
     */
    private val viewModel: ChangePlanMsSubmitDataViewModel by viewModels()
    /**
     * Used only when the "baytna" argument is true, for that flow's resend and submit requests.
     */
    private val baytnaViewModel: BaytnaViewModel by viewModels()
    private lateinit var cleverTapDefaultInstance: CleverTapAPI
    /**
     * These three default to empty strings, so later bundle puts still have a value when the
     * matching argument is missing.
     */
    private var serviceNumber = ""
    private var effectiveDate = ""
    private var alertMessage = ""
    /**
     * Set only on the non-Baytna path, and only if a "tariffName" argument exists; reading it when
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var tarrifName: String
    /**
     * Filled from the "trarrifId" argument; the resend and success analytics parse it with
     * Integer.parseInt, so it must hold decimal digits there.
     */
    private lateinit var trarrifId: String
    /**
     * Image URLs of OTT addons. prepareChangePlanMsData clears it and getAddonsData refills it, or
     * it comes straight from the "ottIcons" argument; it is then forwarded to the success screen.
     */
    private var ottIcons = ArrayList<String?>()
    private var emailId = ""
    /**
     * Benefits chosen on the previous screen, read from the "benefits" argument and passed
     * unchanged to the success screen.
     */
    private var selectedBenefitsMap = HashMap<String, String>()

    /**
     * Each plan step that arrives as a non-null parcelable becomes exactly one ProductData entry
     * in prepareChangePlanMsData; a null step adds nothing.
     */
    private var addedCallStep: Step? = null
    private var changedCallStep: Step? = null
    private var canceledCallStep: Step? = null
    private var addedDataStep: Step? = null
    private var changedDataStep: Step? = null
    private var canceledDataStep: Step? = null
    /**
     * Each non-empty addon list is passed to getAddonsData with its own line type; canceled addons
     * use the Change type with the cancel flag set.
     */
    private var addedAddons: ArrayList<Child>? = null
    private var terminatedAddons: ArrayList<Child>? = null
    private var changedAddons: ArrayList<Child>? = null
    private var noChangedAddOns: ArrayList<Child>? = null
    private var canceledAddOns: ArrayList<Child>? = null

    /**
     * Built only by prepareChangePlanMsData; the build-your-own-plan submit reads both lists, so
     * that submit relies on prepareChangePlanMsData having run first.
     */
    private lateinit var productDataList: ArrayList<ProductData>
    private lateinit var attributeDataList: ArrayList<AttributeData>
    /**
     * Set only when isFromChangePlan is true; each item becomes one "ADD" ProductList on submit.
     */
    private lateinit var iddBenefitList: ArrayList<IddBenefitItem>

    /**
     * The plan the line is moving from. These values fill the existing_plan_* analytics keys and
     * are forwarded to the success screen.
     */
    private lateinit var originalName: String
    private var originalId = 0
    private var originalPrice = 0.0
    private lateinit var totalPrice: String
    /**
     * Sent as analytics item_category2 and forwarded to the success screen; "revert_baytna" also
     * selects the frame_dashboard container after submitChangePlan succeeds.
     */
    private var category: String = ""

    /**
     * tariff, subscribePlan and selectNumbers are read from the arguments only on the Baytna path;
     * the Baytna clicks and observers dereference them.
     */
    lateinit var tariff: Tariff
    lateinit var subscribePlan: Tariff
    lateinit var selectNumbers: ArrayList<MyNumber>
    private var isCreate = false
    private var isBaytna = false
    /**
     * Analytics position sent with Baytna events; it stays -1 unless the Baytna arguments provide
     * one.
     */
    var index = -1
    /**
     * Lines already on the account. In Baytna events selectNumbers.size is added to it, and the
     * other flows send it only when it is above zero.
     */
    var activeLines = 0
    /**
     * Filled only for the remove_a_line and terminate_baytna categories and forwarded to the
     * success screen only for those categories.
     */
    private var renewalDate: String = ""

    companion object {

        /**
         * Line-type strings put into ProductData.lineType and AttributeData by
         * prepareChangePlanMsData and getAddonsData.
         */
        private const val ADD = "Add"
        private const val TERMINATE = "Terminate"
        private const val CHANGE = "Change"
        private const val NO_CHANGE = "No Change"

    }

    /**
     * Inflates the view binding that every later listener, observer and timer tick writes to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = B2bChangePlanMsPinFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if CleverTapAPI.getDefaultInstance returns null, so view creation fails in
        // that case.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!
        // Bundle.getBoolean returns false for a missing key, so the !! throws only when the
        // fragment has no arguments at all.
        val isFromChangePlan = arguments?.getBoolean("isFromChangePlan", false)!!

        // Starts empty on every path, so selectNumbers.size reads 0 rather than throwing when the
        // Baytna arguments are absent.
        selectNumbers = arrayListOf()
        // Chooses between the Baytna branch and the change-plan branch below; the resend and
        // proceed clicks check the same flag.
        isBaytna = arguments?.getBoolean("baytna", false)!!
        binding.tvTitle2.text = Localization.getString("OTP.verification", "")
        // Baytna flow: the casts throw if "tariff", "subscribePlan" or "selectNum" is missing.
        // getBoolean and getInt fall back to false and 0, so their !! only guard against null
        // arguments.
        if (isBaytna) {
            serviceNumber = arguments?.getString("serviceNumber").toString()
            tariff = arguments?.getSerializable("tariff") as Tariff
            subscribePlan = arguments?.getSerializable("subscribePlan") as Tariff
            selectNumbers = arguments?.getSerializable("selectNum") as ArrayList<MyNumber>
            isCreate = arguments?.getBoolean("isCreate")!!
            index = arguments?.getInt("index")!!
            activeLines = arguments?.getInt("activeLines")!!
            arguments?.getString("alertMessage")?.let {
                alertMessage = it
            }
            binding.tvDesc.text = alertMessage
            // A new Baytna plan is tagged change_plan and adding to an existing one is tagged
            // add_a_line; only analytics and the success screen read this tag.
            category = if (isCreate) "change_plan" else "add_a_line"
        } else {
            // The category comes from the caller. The two line-removal categories also require
            // "renewalDate", and the !! throws if it is missing.
            arguments?.getString("category")?.let {
                category = it
                if (category == "remove_a_line" || category == "terminate_baytna") {
                    renewalDate = arguments?.getString("renewalDate")!!
                }
            }

            // Plan change from a benefit list: iddBenefitList and trarrifId are required, while a
            // missing "ottIcons" leaves an empty list. A screen view named after the tariff is
            // logged.
            if (isFromChangePlan) {
                iddBenefitList = arguments?.getSerializable("productList") as ArrayList<IddBenefitItem>
                trarrifId = arguments?.getString("trarrifId")!!
                ottIcons = if (arguments?.getSerializable("ottIcons") != null) {
                    arguments?.getSerializable("ottIcons") as ArrayList<String?>
                } else {
                    arrayListOf()
                }
                val data = Bundle()
                data.putString("screen_name", "fusion::otp::changeplan::${arguments?.getString("tariffName")}")
                data.putString("selected_msisdn_type", "postpaid")
                data.putString("environment", Utils.getEnvironment())
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
            } else {
                // Build-your-own-plan flow: copy every step and addon list before
                // prepareChangePlanMsData reads them.
                addedCallStep = arguments?.getParcelable("addedCallStep")
                changedCallStep = arguments?.getParcelable("changedCallStep")
                canceledCallStep = arguments?.getParcelable("canceledCallStep")
                addedDataStep = arguments?.getParcelable("addedDataStep")
                changedDataStep = arguments?.getParcelable("changedDataStep")
                canceledDataStep = arguments?.getParcelable("canceledDataStep")
                addedAddons = arguments?.getParcelableArrayList<Child>("addedAddOns")
                terminatedAddons = arguments?.getParcelableArrayList<Child>("terminatedAddOns")
                changedAddons = arguments?.getParcelableArrayList<Child>("changedAddOns")
                noChangedAddOns = arguments?.getParcelableArrayList<Child>("noChangedAddOns")
                canceledAddOns = arguments?.getParcelableArrayList<Child>("canceledAddOns")

                // Must come after the eleven assignments above, because it reads those fields and
                // replaces productDataList, attributeDataList and ottIcons.
                prepareChangePlanMsData()

                // The screen name records whether the user is cancelling a request or building a
                // plan.
                if (arguments?.getBoolean("isCancel") == true) {
                    val data = Bundle()
                    data.putString("screen_name", "fusion::otp::cancel_request::${arguments?.getString("tariffName")}")
                    data.putString("selected_msisdn_type", "postpaid")
                    data.putString("environment", Utils.getEnvironment())
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)

                } else {
                    val data = Bundle()
                    data.putString("screen_name", "fusion::otp::buildyourownplan")
                    data.putString("selected_msisdn_type", "postpaid")
                    data.putString("environment", Utils.getEnvironment())
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
                }
            }
            // The service number is required here, and the !! throws if it is missing. Every
            // submit and resend is sent for this number.
            serviceNumber = arguments?.getString("serviceNumber")!!
            arguments?.getString("effectiveDate")?.let {
                effectiveDate = it
            }
            arguments?.getString("alertMessage")?.let {
                alertMessage = it
            }

            // If "tariffName" is absent, tarrifName stays uninitialised, and the resend click or a
            // success observer would then throw when reading it.
            arguments?.getString("tariffName")?.let {
                tarrifName = it
            }

            arguments?.getString("trarrifId")?.let {
                trarrifId = it
            }

            arguments?.getString("originalName")?.let {
                originalName = it
            }

            // getInt and getDouble return 0 and 0.0 for missing keys, so the original plan id,
            // price and activeLines default to zero.
            arguments?.let {
                originalId = it.getInt("originalId")
            }
            arguments?.let {
                originalPrice = it.getDouble("originalPrice")
            }

            arguments?.let {
                activeLines = it.getInt("activeLines")
            }

            // When isFromChangePlan is true the benefit list, id and screen-view event are read
            // and logged again here; ottIcons is replaced only when the argument is non-null, so
            // otherwise it keeps the value set above.
            if (isFromChangePlan) {
                iddBenefitList = arguments?.getSerializable("productList") as ArrayList<IddBenefitItem>
                trarrifId = arguments?.getString("trarrifId")!!
                arguments?.getSerializable("ottIcons")?.let {
                    ottIcons = arguments?.getSerializable("ottIcons") as ArrayList<String?>
                }
                val data = Bundle()
                data.putString("screen_name", "fusion::otp::changeplan::${arguments?.getString("tariffName")}")
                data.putString("selected_msisdn_type", "postpaid")
                data.putString("environment", Utils.getEnvironment())
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
            } else if(arguments==null || !arguments!!.containsKey("isForBaytnaPlan")) {

                addedCallStep = arguments?.getParcelable("addedCallStep")
                changedCallStep = arguments?.getParcelable("changedCallStep")
                canceledCallStep = arguments?.getParcelable("canceledCallStep")
                addedDataStep = arguments?.getParcelable("addedDataStep")
                changedDataStep = arguments?.getParcelable("changedDataStep")
                canceledDataStep = arguments?.getParcelable("canceledDataStep")
                addedAddons = arguments?.getParcelableArrayList<Child>("addedAddOns")
                terminatedAddons = arguments?.getParcelableArrayList<Child>("terminatedAddOns")
                changedAddons = arguments?.getParcelableArrayList<Child>("changedAddOns")
                noChangedAddOns = arguments?.getParcelableArrayList<Child>("noChangedAddOns")
                canceledAddOns = arguments?.getParcelableArrayList<Child>("canceledAddOns")

                prepareChangePlanMsData()

                if (arguments?.getBoolean("isCancel") == true) {
                    val data = Bundle()
                    data.putString("screen_name", "fusion::otp::cancel_request::${arguments?.getString("tariffName")}")
                    data.putString("selected_msisdn_type", "postpaid")
                    data.putString("environment", Utils.getEnvironment())
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)

                } else {
                    val data = Bundle()
                    data.putString("screen_name", "fusion::otp::buildyourownplan")
                    data.putString("selected_msisdn_type", "postpaid")
                    data.putString("environment", Utils.getEnvironment())
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
                }

            }
            // Reads the service number, effective date and alert message again from the same keys,
            // so the values set above are unchanged when the arguments are the same.
            serviceNumber = arguments?.getString("serviceNumber")!!
            arguments?.getString("effectiveDate")?.let {
                effectiveDate = it
            }
            arguments?.getString("alertMessage")?.let {
                alertMessage = it
            }
            // Only this flow and the Baytna flow set the description text; it shows the caller's
            // alert message, or nothing when the message is empty.
            binding.tvDesc.text = alertMessage

            // The !! throws if "benefits" is missing, so this path requires a benefits map.
            selectedBenefitsMap = arguments?.getSerializable("benefits")!! as HashMap<String, String>
            totalPrice = arguments?.getString("totalPrice")!!
            if (arguments?.containsKey("benefits") == true) {
                selectedBenefitsMap = arguments?.getSerializable("benefits")!! as HashMap<String, String>
            }


            // Debug output under the tag pinScreen listing each addon's value per category; the
            // canceled list is not printed.
            addedAddons?.forEach { Log.d("pinScreen", "added: ${it.value}") }
            terminatedAddons?.forEach { Log.d("pinScreen", "terminated: ${it.value}") }
            changedAddons?.forEach { Log.d("pinScreen", "changed: ${it.value}") }
            noChangedAddOns?.forEach { Log.d("pinScreen", "noChanged: ${it.value}") }
        }
        // Back leaves through the activity's back handling, not through the NavController.
        binding.tvBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Resend logs a view_cart event with a nested "items" bundle and then asks the flow's view
        // model for a new PIN. A successful resend restarts the countdown through the
        // requestPinLiveData observers below.
        binding.tvResend.setOnClickListener {
            if (isBaytna) {
                var param =Bundle()
                // With no active lines the full item (tariff id, name, price, position) is sent.
                // Otherwise only the two categories are sent, marking an add-a-line resend.
                if (activeLines == 0) {
                     param = Bundle().apply {
                        putInt("item_id", tariff.crmTariffId!!)
                        putString("item_name", tariff.name)
                        putString("currency", "QAR")
                        putInt("index", index)
                        putString("item_brand", "sim")
                        putString("item_category", "postpaid-plans")
                        putString("item_category2", category)
                        putString("item_category3", "resend")
                        putInt("quantity", 1)
                        putDouble("price", tariff.price!!.toDouble())
                    }
                } else {
                    param = Bundle().apply {
                        putString("item_category3", "resend")
                        putString("item_category2", "add_a_line")
                    }
                }
                val bundle = Bundle().apply {
                    putParcelable("items", param)
                    putString("existing_plan_name", subscribePlan.name)
                    putInt("existing_plan_id", subscribePlan.crmTariffId!!)
                    putDouble("existing_plan_price", subscribePlan.price!!.toDouble())
                    // Counts the lines after the request: for example, 2 newly selected numbers
                    // plus 3 active lines gives active_lines 5.
                    putInt("active_lines", selectNumbers.size + activeLines)
                }

                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent("view_cart", bundle)
                // isShahry2 comes from RootFragment's lookup of this service number and goes with
                // every request made on this screen.
                baytnaViewModel.resendPin(
                    serviceNumber,
                    getServiceIdOfNumber(serviceNumber).isShahry2
                )
            } else {
                val bundle = Bundle().apply {
                    putInt("item_id", Integer.parseInt(trarrifId))
                    putString("item_name", tarrifName)
                    putString("currency", "QAR")
                    putInt("index", 1)
                    putString("item_brand", "sim")
                    putString("item_category", "postpaid-plans")
                    putString("item_category2", category)
                    putString("item_category3", "resend")
                    putInt("quantity", 1)
                    putDouble("price", totalPrice.toDouble())
                }
                val bundle2 = Bundle().apply {
                    putParcelable("items", bundle)
                    putString("existing_plan_name", originalName)
                    putInt("existing_plan_id", originalId)
                    putDouble("existing_plan_price", originalPrice)
                    // active_lines is left out when zero, unlike the Baytna events, which always
                    // send it.
                    if (activeLines > 0) {
                        putInt("active_lines", activeLines)
                    }
                }

                FirebaseEventLogger.getInstance().logFirebaseEvent("view_cart", bundle2)
                viewModel.resendPin(
                    serviceNumber,
                    getServiceIdOfNumber(serviceNumber).isShahry2
                )
            }
        }

        // Help opens live chat through openLiveChatSdk below.
        binding.imgHelp.setOnClickListener {
            openLiveChatSdk()
        }

        // Proceed submits the PIN typed in etVerifyPIN. No length check is made here, so
        // validation is left to the view model or the server.
        binding.ivImgProceed.setOnClickListener {
            if (isBaytna) {
                val list = ArrayList<ProductList>()
                // Only a new Baytna plan sends the tariff's subscribed IDD benefits, each as an
                // "ADD" ProductList. When adding a line the list stays empty.
                if (isCreate) {
                    tariff.iddBenefits.forEach {
                        if (it.isSubscribed)
                            list.add(
                                ProductList(
                                    "ADD", it.productId, it.tariffId
                                )
                            )
                    }
                }
                // The submit sends only the number strings of the selected lines, in the order
                // they were selected.
                var numList = arrayListOf<String>()
                selectNumbers.forEach {
                    numList.add(it.number)
                }

                // The two Baytna calls differ only in their request label: "New Baytna" when
                // creating, "Add Baytna Line" when adding.
                if (isCreate) {
                    baytnaViewModel.submitBaytnaChangePlanData(
                        serviceNumber,
                        tariff.crmTariffId.toString(),
                        binding.etVerifyPIN.text.toString(),
                        "New Baytna",
                        numList,
                        list,
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                } else {
                    baytnaViewModel.submitBaytnaChangePlanData(
                        serviceNumber,
                        tariff.crmTariffId.toString(),
                        binding.etVerifyPIN.text.toString(),
                        "Add Baytna Line",
                        numList,
                        list,
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                }
            } else {

                // Refreshes emailId from the logged-in user just before submit; if there is no
                // user, the earlier value (empty by default) is kept.
                Utils.getUser()?.let {
                    emailId = it.email
                }
                val pin = binding.etVerifyPIN.text.toString()

                // Every IDD benefit passed in is sent as "ADD", with no subscribed filter, unlike
                // the Baytna create path.
                if (isFromChangePlan) {
                    val list = ArrayList<ProductList>()
                    iddBenefitList.forEach {
                        list.add(
                            ProductList(
                                "ADD", it.productId, it.tariffId
                            )
                        )
                    }

                    viewModel.submitChangePlanData(
                        serviceNumber,
                        trarrifId,
                        pin,
                        list,
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                } else {
                    // A "tariffId" argument (a different key from "trarrifId") turns proceed into
                    // an IDD change. Missing ids become empty strings through orEmpty(), and the
                    // labelled return skips the plan submit below.
                    arguments?.let {
                        if (it.containsKey("tariffId")) {
                            val tariffId    = it.getString("tariffId").orEmpty()
                            val productId   = it.getString("productId").orEmpty()
                            val upperTariff = it.getString("upperTariffId").orEmpty()

                            viewModel.changeIDDForPostpaid(
                                tariffId,
                                productId,
                                serviceNumber,
                                pin,
                                upperTariff,
                                getServiceIdOfNumber(serviceNumber).isShahry2
                            )
                            return@setOnClickListener
                        }
                    }

                    // The isCancel argument picks the CANCEL or CHANGE request type; the lists
                    // come from prepareChangePlanMsData.
                    val requestType = if (arguments?.getBoolean("isCancel") == true) "CANCEL" else "CHANGE"
                    viewModel.submitChangePlanByopData(
                        emailId, pin, requestType, serviceNumber, "Plan Change", productDataList, attributeDataList, getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                }
            }
        }
        // The first PIN is treated as just sent, so Resend stays disabled for 60 000 ms (one
        // minute) from view creation.
        callTimer(60000)


        // Result of the build-your-own-plan submit. On success a cancel request shows the server's
        // alert message and pops back, while a change opens the success screen; both then log a
        // view_cart "successful" event.
        viewModel.changePlanByopLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    if (arguments?.getBoolean("isCancel") == true) {
                        // it.data!! throws if a Success arrives without data. The alert goes
                        // through showFailureMessage even though the request succeeded.
                        showFailureMessage(it.data!!.alertMessage)
                        val data = Bundle()
                        data.putString(
                            "screen_name",
                            "fusion::purchase::cancel_request::${arguments?.getString("tariffName")}"
                        )
                        data.putString("selected_msisdn_type", "postpaid")
                        data.putString("environment", Utils.getEnvironment())
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
                        // The cancel path returns to the previous destination and does not open
                        // the success screen.
                        findNavController().popBackStack()
                    } else {
                        val bundle = Bundle().apply {
                            putString("serviceNumber", serviceNumber)
                            putString("tariffName", tarrifName)
                            putString("existing_plan_name", originalName)
                            putString("existing_plan_id", originalId.toString())
                            putString("existing_plan_price", originalPrice.toString())
                            putString("item_id", trarrifId)
                            putString("item_name", tarrifName)
                            putString("price", totalPrice)
                            // This second put under "tariffName" replaces the first, so the
                            // success screen receives the raw argument, which may be null, rather
                            // than tarrifName.
                            putString("tariffName", arguments?.getString("tariffName"))
                            putString("totalPrice", totalPrice)
                            putString("referenceNumber", it.data?.referenceNumber)
                            putSerializable("benefits", selectedBenefitsMap)
                            putSerializable("ottIcons", ottIcons)
                            putString("category", category)
                            putBoolean("isFromChangePlan", isFromChangePlan)
                            putString("originalName", originalName)
                            putInt("originalId", originalId)
                            putString("originalPrice", originalPrice.toString())
                            putInt("activeLines", activeLines)
                            if (category == "remove_a_line" || category == "terminate_baytna") {
                                putString("renewalDate", renewalDate)
                            }
                        }
                        val fragment = B2BChangePlanMsSuccessFragment()
                        fragment.arguments = bundle

                        // fragmentManager is null once the fragment is detached, and then nothing
                        // happens. The replace is not added to the back stack, so Back does not
                        // return to this PIN screen.
                        fragmentManager?.beginTransaction()
                            ?.replace(
                                R.id.content_frame_change_plan,
                                fragment
                            )
                            ?.commit()
                    }

                    // This success event leaves out item_id and price, which the resend and
                    // submitChangePlan events include.
                    val data = Bundle().apply {
                        putString("item_name", tarrifName)
                        putString("currency", "QAR")
                        putInt("index", 1)
                        putString("item_brand", "sim")
                        putString(
                            "item_category",
                            "postpaid-plans"
                        )
                        putString("item_category2", category)
                        putString("item_category3", "successful")
                        putInt("quantity", 1)
                    }
                    val bundle2 = Bundle().apply {
                        putParcelable("items", data)
                        putString("existing_plan_name", originalName)
                        putInt("existing_plan_id", originalId)
                        putDouble("existing_plan_price", originalPrice)
                        if (activeLines > 0) {
                            putInt("active_lines", activeLines)
                        }
                    }

                    FirebaseEventLogger.getInstance().logFirebaseEvent("view_cart", bundle2)
                }
                is Resource.Error -> {
                    hideProgress()
                    if (arguments?.getBoolean("isCancel") == true) {
                        val data = Bundle()
                        data.putString(
                            "screen_name",
                            "fusion::purchase::cancel_request::${arguments?.getString("tariffName")}"
                        )
                        data.putString("selected_msisdn_type", "postpaid")
                        data.putString("environment", Utils.getEnvironment())
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(FirebaseEventID.ord_screen_view, data)
                    }
                    showFailureMessage(it.exception)
                }
            }
        }

        // Result of the isFromChangePlan submit: opens the success screen with the effective date
        // and logs view_cart with an outcome taken from the response.
        viewModel.submitChangePlanLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    val bundle = Bundle().apply {
                        putString("serviceNumber", serviceNumber)
                        putString("effectiveDate", effectiveDate)
                        putString("tariffName", tarrifName)
                        putString("item_id", trarrifId)
                        putString("totalPrice", totalPrice)
                        putString("referenceNumber", it.data?.referenceNumber)
                        putSerializable("benefits", selectedBenefitsMap)
                        putSerializable("ottIcons", ottIcons)
                        putString("category", category)
                        putBoolean("isFromChangePlan", isFromChangePlan)
                        putString("originalName", originalName)
                        putInt("originalId", originalId)
                        putString("originalPrice", originalPrice.toString())
                        putInt("activeLines", activeLines)
                        if (category == "remove_a_line" || category == "terminate_baytna") {
                            putString("renewalDate", renewalDate)
                        }
                    }
                    val fragment = B2BChangePlanMsSuccessFragment()
                    fragment.arguments = bundle

                    // revert_baytna puts the success screen in frame_dashboard; every other
                    // category uses content_frame_change_plan, so the current activity layout must
                    // contain that container.
                    if(category == "revert_baytna") {
                        fragmentManager?.beginTransaction()
                            ?.replace(
                                R.id.frame_dashboard,
                                fragment
                            )
                            ?.commit()
                    }else{
                        fragmentManager?.beginTransaction()
                            ?.replace(
                                R.id.content_frame_change_plan,
                                fragment
                            )
                            ?.commit()
                    }

                    val bundle1 = Bundle().apply {
                        putInt("item_id", Integer.parseInt(trarrifId))
                        putString("item_name", tarrifName)
                        putString("currency", "QAR")
                        putInt("index", 1)
                        putString("item_brand", "sim")
                        putString("item_category", "postpaid-plans")
                        putString("item_category2", category)
                        // A Success can still report a failed result: isResult false is logged as
                        // "unsuccessful", while the success screen is shown either way.
                        putString("item_category3", if (it.data!!.isResult) "successful" else "unsuccessful")
                        putInt("quantity", 1)
                        putDouble("price", totalPrice.toDouble())
                    }
                    val bundle2 = Bundle().apply {
                        putParcelable("items", bundle1)
                        putString("existing_plan_name", originalName)
                        putInt("existing_plan_id", originalId)
                        putDouble("existing_plan_price", originalPrice)
                        if (activeLines > 0) {
                            putInt("active_lines", activeLines)
                        }
                    }
                    FirebaseEventLogger.getInstance().logFirebaseEvent("view_cart", bundle2)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                    val bundle1 = Bundle().apply {
                        putInt("item_id", Integer.parseInt(trarrifId))
                        putString("item_name", tarrifName)
                        putString("currency", "QAR")
                        putInt("index", 1)
                        putString("item_brand", "sim")
                        putString("item_category", "postpaid-plans")
                        putString("item_category2", category)
                        putString("item_category3", "unsuccessful")
                        putInt("quantity", 1)
                        putDouble("price", totalPrice.toDouble())
                    }
                    val bundle2 = Bundle().apply {
                        putParcelable("items", bundle1)
                        putString("existing_plan_name", originalName)
                        putInt("existing_plan_id", originalId)
                        putDouble("existing_plan_price", originalPrice)
                        if (activeLines > 0) {
                            putInt("active_lines", activeLines)
                        }
                    }
                    FirebaseEventLogger.getInstance().logFirebaseEvent("view_cart", bundle2)
                }
            }
        }

        // Result of changeIDDForPostpaid. Success shows a dialog, leaves a flag for the previous
        // screen and pops back; the try block catches any exception and logs it under the tag
        // "analytics".
        viewModel.changeIDDForPostpaidLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> try {
                    hideProgress()
                    // A Success without data makes it.data!! throw, and the catch then skips both
                    // the flag and the pop.
                    showSuccessDialog(it.data!!.alertMessage)

                    // Leave a value under "key" for the previous screen before popping this one.
                    val navController = findNavController()
                    // previousBackStackEntry is null when this is the first destination, and then
                    // no value is stored but the pop still runs.
                    val previousBackStackEntry = navController.previousBackStackEntry

                    previousBackStackEntry?.savedStateHandle?.set("key", "call the API")
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    Log.e("analytics", e.toString())
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        // A successful resend restarts the 60-second countdown, which disables Resend again; an
        // error shows the message and leaves Resend as the timer last set it.
        viewModel.requestPinLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    callTimer(60000)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        // Same handling for Baytna resends, which go through BaytnaViewModel's own LiveData.
        baytnaViewModel.requestPinLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    callTimer(60000)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }

        // Result of the Baytna submit. It logs view_cart, then opens the success screen for a new
        // plan or navigates through the dashboard action for an added line.
        baytnaViewModel.submitBaytnaChangePlanLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()

                    var param = Bundle()
                    // Same item rules as the Baytna resend event, with the category3 value written
                    // exactly as here.
                    if (activeLines == 0) {
                        param = Bundle().apply {
                            putInt("item_id", tariff.crmTariffId!!)
                            putString("item_name", tariff.name)
                            putString("currency", "QAR")
                            putInt("index", index)
                            putString("item_brand", "sim")
                            putString("item_category", "postpaid-plans")
                            putString("item_category2", category)
                            putString("item_category3", "successfull")
                            putInt("quantity", 1)
                            putDouble("price", tariff.price!!.toDouble())
                        }
                    } else {
                        param = Bundle().apply {
                            putString("item_category3", "successfull")
                            putString("item_category2", "add_a_line")
                        }
                    }
                    val bundle = Bundle().apply {
                        putParcelable("items", param)
                        putString("existing_plan_name", subscribePlan.name)
                        putInt("existing_plan_id", subscribePlan.crmTariffId!!)
                        putDouble("existing_plan_price", subscribePlan.price!!.toDouble())
                        putInt("active_lines", selectNumbers.size + activeLines)
                    }

                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent("view_cart", bundle)

                    // A new plan replaces content_frame_change_plan with the success fragment. The
                    // local bundle here shadows the analytics bundle above.
                    if (isCreate) {
                        val fragment = B2BChangePlanMsSuccessFragment()
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putBoolean("baytna", true)
                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putString("referenceNumber", it.data?.referenceNumber)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putInt("activeLines", activeLines)
                        fragment.arguments = bundle

                        fragmentManager?.beginTransaction()
                            ?.replace(
                                R.id.content_frame_change_plan,
                                fragment
                            )
                            ?.commit()
                    } else {
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("subscribePlan", subscribePlan)

                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putBoolean("baytna", true)
                        bundle.putString("referenceNumber", it.data?.referenceNumber)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putInt("activeLines", activeLines)
                        // navigate throws IllegalArgumentException if the current destination does
                        // not define this action, so the add-line path relies on the nav graph
                        // position.
                        findNavController().navigate(
                            R.id.action_dashboard_home_to_sucess_baytna_fragment,
                            bundle
                        )


                    }


                }
                is Resource.Error -> {
                    // Failure logs the unsuccessful event first, then hides progress and shows the
                    // error.
                    var param = Bundle()
                    if (activeLines == 0) {
                        param = Bundle().apply {
                            putInt("item_id", tariff.crmTariffId!!)
                            putString("item_name", tariff.name)
                            putString("currency", "QAR")
                            putInt("index", index)
                            putString("item_brand", "sim")
                            putString("item_category", "postpaid-plans")
                            putString("item_category2", category)
                            putString("item_category3", "unsuccessful")
                            putInt("quantity", 1)
                            putDouble("price", tariff.price!!.toDouble())
                        }
                    } else {
                        param = Bundle().apply {
                            putString("item_category2", "add_a_line")
                            putString("item_category3", "unsuccessful")
                        }
                    }
                    val bundle = Bundle().apply {
                        putParcelable("items", param)
                        putString("existing_plan_name", subscribePlan.name)
                        putInt("existing_plan_id", subscribePlan.crmTariffId!!)
                        putDouble("existing_plan_price", subscribePlan.price!!.toDouble())
                        putInt("active_lines", selectNumbers.size + activeLines)
                    }

                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent("view_cart", bundle)
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }
    }


    /**
     * Requests a live chat token; shows the error unless the session timed out.
     */
    fun openLiveChatSdk() {
        // Progress stays up until LiveChatHelper calls back; both callbacks hide it.
        showProgress()

        // Determine if it's a B2B user
        val isB2BUser = Utils.isB2BUser()

        // The access token is read from SecurePreferences and defaults to an empty string; a null
        // result is also turned into "" before the call.
        val securePrefs = SecurePreferences(requireContext())
        val accessToken = securePrefs.getString(Constants.ACCESS_TOKEN, "")
        val isArabic = Localization.isArabic(requireContext())

        // Use the helper to get the chat token
        LiveChatHelper.getTokenForChat(
            token = accessToken ?: "",
            isArabic = isArabic,
            isB2BUser = isB2BUser,
            activity = requireActivity(),
            callback = object : LiveChatHelper.ChatTokenCallback {
                // On success this callback only hides the progress.
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, isSessionTimeout: Boolean) {
                    hideProgress()
                    if (!isSessionTimeout) {
                        showFailureMessage(errorMessage)
                    }
                }
            }
        )
    }


    /**
     * Restarts the resend countdown. It ticks once per second, and each tick keeps Resend disabled
     * and shows the remaining time as minutes and seconds.
     */
    private fun callTimer(millisec: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvResend.isEnabled = false
                binding.tvResend.isClickable = false
                // Whole seconds left, rounded down; for example 75 400 ms gives 75 seconds, and
                // then 75 / 60 = 1 and 75 % 60 = 15, shown as "01:15".
                val seconds: Long = millisUntilFinished / 1000
                // Locale.US keeps the digits and the colon in ASCII even when the app runs in
                // Arabic.
                binding.tvTimer.text = String.format(
                    Locale.US,
                    "%02d:%02d",
                    seconds / 60,
                    seconds % 60
                )
            }

            // INVISIBLE hides the timer but keeps its layout space; Resend becomes usable again.
            override fun onFinish() {
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResend.isEnabled = true
                binding.tvResend.isClickable = true
            }
        }.start()

    }

    /**
     * Stops the timer so its ticks no longer write to this fragment's binding once it has left its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
    }

    /**
     * Returns an empty screen name; the screen-view events in onViewCreated are logged by hand
     * instead.
     */
    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }


    /**
     * 3. Create Product List, Attribute List here for Change Plan MS API's
     */
    private fun prepareChangePlanMsData() {

        // The OTT e-mail attributes below carry emailId, so it is set before they are built.
        Utils.getUser()?.let {
            // Empty by default; when there is no logged-in user the previous emailId stays.
            emailId = it.email
        }
        // New empty lists on each call, so calling this again replaces the earlier results instead
        // of appending to them; ottIcons is also cleared and keeps only the icons of the OTT
        // addons below.
        productDataList = arrayListOf()
        attributeDataList = arrayListOf()
        ottIcons = arrayListOf()

        // 3.1 Adding Source plan detail step by step and default isCancel value is false
        addedDataStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = false, // isCancel value is false
                    lineType = NO_CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        // A changed data step is sent as Change, while an added step above is sent as No Change;
        // both have cancelPlan false.
        changedDataStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = false, // isCancel value is false
                    lineType = CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        // A canceled data step uses the Change line type with cancelPlan true; this cancel flag is
        // what marks the step as canceled.
        canceledDataStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = true, // isCancel value is true
                    lineType = CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        // Call steps follow the same three rules as the data steps and are added after them, so
        // the list order is data steps, then call steps, then addons.
        addedCallStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = false, // isCancel value is false
                    lineType = NO_CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        changedCallStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = false, // isCancel value is false
                    lineType = CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        canceledCallStep?.let { step ->
            productDataList.add(
                ProductData(
                    cancelPlan = true, // isCancel value is true
                    lineType = CHANGE,
                    productName = "",
                    productSeq = step.productSeq,
                    productId = step.productId,
                    tariffId = step.tariffId,
                    tariffName = ""
                )
            )
        }

        // 3.2 Adding Addons detail step by step to the productDataList, attributeDataList and ottIcons
        addedAddons?.let {
            // Each list is handled only when non-null and non-empty. The order add, terminate,
            // change, no change, canceled sets the order of the later entries in productDataList.
            if (it.isNotEmpty()) {
                getAddonsData(it, ADD, false)
            }
        }
        terminatedAddons?.let {
            if (it.isNotEmpty()) {
                getAddonsData(it, TERMINATE, false)
            }
        }
        changedAddons?.let {
            if (it.isNotEmpty()) {
                getAddonsData(it, CHANGE, false)
            }
        }
        noChangedAddOns?.let {
            if (it.isNotEmpty()) {
                getAddonsData(it, NO_CHANGE, false)
            }
        }
        canceledAddOns?.let {
            if (it.isNotEmpty()) {
                // Note: Canceled Addons are added using the 'CHANGE' Request Type, but the Product Data model is given 'true' (isCancel)
                getAddonsData(it, CHANGE, true)
            }
        }
    }

    /**
     * 3.2.1 Adds each addon to the Product List for the Change Plan MS API's; OTT addons also get an
     * Attribute Data entry and their icon is added to ottIcons.
     * Line types: "Add", "Terminate", "Change" and "No Change".
     */
    private fun getAddonsData(childList: ArrayList<Child>, lineType: String, isCancel: Boolean) {
        // Every addon adds exactly one ProductData entry. An addon whose isOTT is exactly true
        // also adds one AttributeData entry and one icon, while null counts as not OTT. For
        // example 3 addons with 1 OTT give 3 products, 1 attribute and 1 icon.
        for (addon in childList) {
            if (addon.isOTT == true) {
                // Prepare and Add Attribute Data Object to the attributeDataList.
                val attributeData = AttributeData(
                    addon.productId,
                    "OTT_EMAIL_ID",
                    emailId,
                    lineType, // Add or Terminate or Change or No Change
                    addon.productSeq,
                    addon.productId
                )
                // imgURL may be null; the list is typed String?, so a null icon is kept as an
                // entry.
                ottIcons?.add(addon.imgURL)
                attributeDataList.add(attributeData)

                // Prepare and Add Product Data Object to productDataList.
                val productData = ProductData(
                    cancelPlan = isCancel,
                    lineType = lineType, // Add or Terminate or Change or No Change
                    productName = addon.productName,
                    productSeq = addon.productSeq,
                    productId = addon.productId,
                    tariffId = addon.tariffId,
                    tariffName = ""
                )
                // OTT and non-OTT addons produce the same ProductData fields; only the attribute
                // and the icon differ.
                productDataList.add(productData)

            } else {
                // Prepare and Add Product Data Object to productDataList.
                val productData = ProductData(
                    cancelPlan = isCancel,
                    lineType = lineType,
                    productName = addon.productName,
                    productSeq = addon.productSeq,
                    productId = addon.productId,
                    tariffId = addon.tariffId,
                    tariffName = ""
                )
                productDataList.add(productData)
            }
        }
    }

    /**
     * Shows nothing if the fragment is no longer added. A null message falls back to
     * R.string.serviceError, and the dialog is attached to the activity's fragment manager, so it
     * stays up after this screen pops.
     */
    private fun showSuccessDialog(messages: String?) {
        if (isAdded) {
            OffersRevampSuccessDialogFragment.newInstance(
                Localization.getString("breakdown.idd.success.title", ""),
                messages ?: getString(R.string.serviceError),
                "postpaid",
                serviceNumber
            ).show(requireActivity().supportFragmentManager, "Success")
        }
    }

}
