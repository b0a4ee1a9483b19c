/*
 * Runs the one-time PIN step of a plan change. It reads the request details from the fragment
 * arguments, lets the user resend the PIN or submit it, and shows the outcome. onCreateView reads
 * a few arguments and inflates the layout. onViewCreated reads the rest into fields and, for the
 * step-and-add-on flow, builds the product and attribute lists with prepareChangePlanMsData and
 * getAddonsData. It then wires the buttons, starts a 60-second resend lock and observes six
 * LiveData streams from the two view models. Proceed sends one of five requests, chosen by the
 * isBaytna flag, the "isFromChangePlan" flag, category, and whether a "tariffId" argument exists.
 * Success either replaces the screen with ChangePlanMsSuccessFragment (copying many of these
 * fields into its arguments), navigates, or pops back. Errors show a failure message.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.clevertap.android.sdk.CleverTapAPI
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentChangePlanMsBinding
import qa.ooredoo.android.facelift.changeplan.baytna.data.BaytnaViewModel
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampSuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * Extends RootFragment, which supplies showProgress, hideProgress, showFailureMessage and
 * getServiceIdOfNumber. It also requires the getErrorType, getGoogleAnalyticsScreenName and
 * logFirebaseEvent overrides defined near the end of this class.
 */
class ChangePlanMsPinFragment : RootFragment() {

    /**
     * Serves every flow except the Baytna one: the PIN resend, both change-plan submits, the by-op
     * submit and the postpaid IDD change. Its LiveData results are observed in onViewCreated.
     */
    private val viewModel: ChangePlanMsSubmitDataViewModel by viewModels()

    /**
     * Used only when isBaytna is true, both for resending the PIN and for submitting the Baytna
     * plan request.
     */
    private val baytnaViewModel: BaytnaViewModel by viewModels()

    private lateinit var cleverTapDefaultInstance: CleverTapAPI

    /**
     * Keeps the running resend countdown so callTimer can cancel it before starting a new one, and
     * onDetach can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: FragmentChangePlanMsBinding

    /**
     * The number the request is made for. It is passed to each submit and resend call and to
     * getServiceIdOfNumber, which supplies the isShahry2 flag. onCreateView sets it first, and
     * onViewCreated reads it again from the arguments.
     */
    private var serviceNumber: String = ""

    /**
     * Text shown in tvDesc. It stays empty when the arguments have no "alertMessage".
     */
    private var alertMessage: String = ""

    /**
     * Forwarded to the success screen only by the submitChangePlanLiveData observer.
     */
    private var effectiveDate: String = ""

    /**
     * Set only from the "tariffName" argument in the non-Baytna branch. Both non-Baytna success
     * paths read it, so that argument must be present there or reading this lateinit throws.
     */
    private lateinit var tarrifName: String

    /**
     * Comes from the "trarrifId" argument. It is sent as the target tariff by submitChangePlanData
     * and forwarded as "item_id" on success.
     */
    private lateinit var trarrifId: String

    /**
     * Set only when the "originalName" argument exists. Both non-Baytna success paths read it.
     */
    private lateinit var originalName: String

    /**
     * Bundle.getInt returns 0 when "originalId" is missing, so 0 is what gets forwarded in that
     * case.
     */
    private var originalId: Int = 0

    /**
     * Defaults to 0.0 through Bundle.getDouble when "originalPrice" is missing. It is forwarded to
     * the success screen as a string.
     */
    private var originalPrice: Double = 0.0

    /**
     * Read with !! from "totalPrice" in the non-Baytna branch, so that argument is required there.
     */
    private lateinit var totalPrice: String

    /**
     * Image URLs for the OTT add-ons. This list is either taken from the "ottIcons" argument in
     * the change-plan flow, or rebuilt by prepareChangePlanMsData and getAddonsData.
     */
    private var ottIcons: ArrayList<String> = ArrayList()

    /**
     * The user's email from Utils.getUser(). It becomes the OTT_EMAIL_ID attribute value and is
     * the first argument of submitChangePlanByopData.
     */
    private var emailId: String = ""

    /**
     * Created only by prepareChangePlanMsData. The CHANGE/CANCEL submit sends it, so that submit
     * relies on prepareChangePlanMsData having run for these arguments.
     */
    private lateinit var productDataList: ArrayList<ProductData>

    /**
     * One AttributeData per OTT add-on, filled by getAddonsData next to productDataList.
     */
    private lateinit var attributeDataList: ArrayList<AttributeData>

    /**
     * The six nullable step fields come straight from the arguments. Each one that is non-null
     * adds exactly one ProductData row in prepareChangePlanMsData.
     */
    private var addedCallStep: Step? = null

    private var changedCallStep: Step? = null

    private var canceledCallStep: Step? = null

    private var addedDataStep: Step? = null

    private var changedDataStep: Step? = null

    private var canceledDataStep: Step? = null

    /**
     * The five add-on lists are nullable. A null or empty list adds no rows; each child of a
     * non-empty list adds one ProductData row.
     */
    private var addedAddons: ArrayList<Child>? = null

    private var terminatedAddons: ArrayList<Child>? = null

    private var changedAddons: ArrayList<Child>? = null

    private var noChangedAddOns: ArrayList<Child>? = null

    private var canceledAddOns: ArrayList<Child>? = null

    /**
     * Selects three things: which fields are forwarded, whether the revert_baytna CANCEL request
     * is used, and which container hosts the success screen. In the Baytna flow it is derived from
     * isCreate; otherwise it comes from the "category" argument.
     */
    private var category: String = ""

    /**
     * Read only for the categories "remove_a_line" and "terminate_baytna". For those it is
     * required and forwarded.
     */
    private var renewalDate: String = ""

    /**
     * From the "baytna" argument. When true, the Baytna view model handles resend and submit, and
     * Proceed returns before the non-Baytna routes.
     */
    private var isBaytna: Boolean = false

    /**
     * The chosen benefits, passed unchanged to the success screen under "benefits".
     */
    private var selectedBenefitsMap: HashMap<String, String> = hashMapOf()

    /**
     * Set to empty first, then filled from "selectNum" in the Baytna flow. Their number strings
     * are submitted as the line list.
     */
    lateinit var selectNumbers: ArrayList<MyNumber>

    /**
     * Treated as the existing plan. logBeginCheckout reports it as existing_plan_*, and the screen
     * view event uses it as the old plan name.
     */
    var subscribePlan: Tariff? = null

    /**
     * In the Baytna flow, true means a "New Baytna" request, sends the subscribed IDD benefits,
     * and replaces the container on success. False means "Add Baytna Line" with no products, and
     * navigates on success.
     */
    private var isCreate: Boolean = false

    /**
     * The plan being moved to. Its isByopPlan flag picks the Edit or Change CleverTap events; its
     * crmTariffId, name and price feed the Baytna submit and analytics.
     */
    var tariff: Tariff? = null

    /**
     * Position of the selected plan. It is logged as the analytics item index and forwarded to the
     * success screen.
     */
    var index: Int = 0

    /**
     * Logged as active_lines only when greater than 0, and forwarded to the success screen.
     */
    var activeLines: Int = 0

    /**
     * Set only in the isFromChangePlan flow from "productList". Each item becomes an ADD
     * ProductList in submitChangePlanData.
     */
    private lateinit var iddBenefitList: ArrayList<IddBenefitItem>

    /**
     * An empty value makes logBeginCheckout report item_category2 as "change_plan". Any other
     * value is reported as it is.
     */
    var afterTerminate: String = ""

    /**
     * Reads the values that are needed before onViewCreated runs: the CleverTap screen event there
     * uses tariff and serviceNumber. With no arguments, each field keeps a default such as null, 0
     * or "".
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        subscribePlan = arguments?.getSerializable("subscribePlan") as? Tariff

        index = arguments?.getInt("index") ?: 0

        tariff = arguments?.getSerializable("tariff") as? Tariff

        afterTerminate = arguments?.getString("afterTerminate") ?: ""

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentChangePlanMsBinding.inflate(inflater, container, false)

        serviceNumber = arguments?.getString("serviceNumber") ?: ""

        return binding.root
    }

    /**
     * Starts the live chat hand-off. A progress indicator stays up until LiveChatHelper calls
     * back, and both callbacks hide it. A missing stored access token is sent as "".
     */
    fun openLiveChatSdk() {
        showProgress()
        val authToken = SecurePreferences(requireContext()).getString(Constants.ACCESS_TOKEN, "")
        LiveChatHelper.getTokenForChat(
            authToken ?: "",
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, isSessionTimeout: Boolean) {
                    hideProgress()
                    // A session timeout produces no message from this screen. Any other failure
                    // shows errorMessage.
                    if (!isSessionTimeout) {
                        showFailureMessage(errorMessage)
                    }
                }
            }
        )
    }

    /**
     * Order matters. The CleverTap screen event runs before the argument block, then the fields
     * are read, the listeners are set, the first timer starts, and finally the observers are
     * registered on viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())!!

        // Only an explicit true isByopPlan selects the Edit events. A false value or a null tariff
        // selects the Change events. serviceNumber here is still the value set in onCreateView.
        if (tariff?.isByopPlan == true) {
            cleverTapEventEditScreenAvailable(tariff?.name ?: "")
        } else {
            cleverTapEventChangeScreenAvailable(tariff?.name ?: "")
        }

        // Uses !!, so arguments must be non-null; a missing bundle throws here. The proceed
        // handler and the success bundles reuse this local value.
        val isFromChangePlan = arguments?.getBoolean("isFromChangePlan", false)!!

        // Initialised here so the field is set even in flows that never read "selectNum".
        selectNumbers = arrayListOf()

        arguments?.let {

            isBaytna = it.getBoolean("baytna", false)

            binding.tvTitle2.text = Localization.getString("OTP.verification", "")

            // Baytna flow. "selectNum" must be present, because its cast to a non-null list throws
            // otherwise. isCreate and activeLines default to false and 0 when absent.
            if (isBaytna) {
                serviceNumber = "${arguments?.getString("serviceNumber")}"
                selectNumbers = arguments?.getSerializable("selectNum") as ArrayList<MyNumber>
                isCreate = arguments?.getBoolean("isCreate")!!
                activeLines = arguments?.getInt("activeLines")!!
                arguments?.getString("alertMessage")?.let { message -> alertMessage = message }
                binding.tvDesc.text = alertMessage
                // isCreate true gives "change_plan"; false gives "add_a_line".
                category = if (isCreate) {
                    "change_plan"
                } else {
                    "add_a_line"
                }
            } else {
                // Non-Baytna flow. A "category" of "remove_a_line" or "terminate_baytna" also
                // requires "renewalDate", because it is read with !!.
                it.getString("category")?.let { value ->
                    category = value
                    if (category == "remove_a_line" || category == "terminate_baytna") {
                        renewalDate = it.getString("renewalDate")!!
                    }
                }

                // Change-plan flow. The IDD product list and "trarrifId" are required, and OTT
                // icons come ready-made from the arguments instead of being built from add-ons.
                if (isFromChangePlan) {
                    iddBenefitList =
                        arguments?.getSerializable("productList") as (ArrayList<IddBenefitItem>)
                    trarrifId = arguments?.getString("trarrifId")!!

                    ottIcons =
                        if (it.getSerializable("ottIcons") != null) {
                            it.getSerializable("ottIcons") as ArrayList<String>
                        } else {
                            ArrayList()
                        }
                    // Screen view event whose screen_name ends with the "tariffName" argument, or
                    // with "null" when that argument is absent.
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.ord_screen_view, Bundle().apply {
                            putString(
                                "screen_name",
                                "fusion::otp::changeplan::" + arguments?.getString("tariffName")
                            )
                            putString("selected_msisdn_type", "postpaid")
                            putString("environment", Utils.getEnvironment())
                        })

                } else {

                    // Step-and-add-on flow: the plan delta arrives as steps and add-on lists, and
                    // the request rows are built from them.
                    addedCallStep = arguments?.getParcelable("addedCallStep")
                    changedCallStep = arguments?.getParcelable("changedCallStep")
                    canceledCallStep = arguments?.getParcelable("canceledCallStep")
                    addedDataStep = arguments?.getParcelable("addedDataStep")
                    changedDataStep = arguments?.getParcelable("changedDataStep")
                    canceledDataStep = arguments?.getParcelable("canceledDataStep")
                    addedAddons =
                        arguments?.getParcelableArrayList("addedAddOns")
                    terminatedAddons =
                        arguments?.getParcelableArrayList(
                            "terminatedAddOns"
                        )
                    changedAddons =
                        arguments?.getParcelableArrayList(
                            "changedAddOns"
                        )
                    noChangedAddOns =
                        arguments?.getParcelableArrayList(
                            "noChangedAddOns"
                        )
                    canceledAddOns =
                        arguments?.getParcelableArrayList("canceledAddOns")

                    // emailId must be set before prepareChangePlanMsData, because getAddonsData
                    // copies it into every OTT attribute row.
                    if (Utils.getUser() != null) {
                        emailId = Utils.getUser().email
                    }
                    prepareChangePlanMsData()
                    // "isCancel" true logs the cancel-request screen name; false or absent logs
                    // the build-your-own-plan screen name.
                    if (arguments != null && arguments?.getBoolean("isCancel") == true) {
                        /*** Logging Firebase Method Call starts here ***/
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, Bundle().apply {
                                putString(
                                    "screen_name",
                                    "fusion::otp::cancel_request::" + arguments?.getString(
                                        "tariffName"
                                    )
                                )
                                putString("selected_msisdn_type", "postpaid")
                                putString("environment", Utils.getEnvironment())
                            })
                        /*** Logging  Firebase Method Call end here ***/
                    } else {
                        /*** Logging Firebase Method Call starts here ***/
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, Bundle().apply {
                                putString(
                                    "screen_name",
                                    "fusion::otp::buildyourownplan"
                                )
                                putString("selected_msisdn_type", "postpaid")
                                putString("environment", Utils.getEnvironment())
                            })
                        /*** Logging  Firebase Method Call end here ***/
                    }


                }
                // Read with !!, so "serviceNumber" is required in the non-Baytna flow.
                serviceNumber = arguments?.getString("serviceNumber")!!

                // These optional values keep their earlier defaults when missing. The lateinit
                // tarrifName, trarrifId and originalName then stay unset.
                it.getString("effectiveDate")?.let { value -> effectiveDate = value }
                it.getString("alertMessage")?.let { value -> alertMessage = value }
                it.getString("tariffName")?.let { value -> tarrifName = value }
                it.getString("trarrifId")?.let { value -> trarrifId = value }
                it.getString("originalName")?.let { value -> originalName = value }
                arguments?.let { value -> originalId = value.getInt("originalId") }
                arguments?.let { value -> originalPrice = value.getDouble("originalPrice") }
                arguments?.let { value -> activeLines = value.getInt("activeLines") }


                val isFromChangePlan = arguments?.getBoolean("isFromChangePlan", false)!!
                if (isFromChangePlan) {
                    iddBenefitList =
                        arguments?.getSerializable("productList") as (ArrayList<IddBenefitItem>)
                    trarrifId = arguments?.getString("trarrifId")!!

                    // Here ottIcons is replaced only when the argument exists. Otherwise the list
                    // from the earlier reading stays.
                    if (it.getSerializable("ottIcons") != null) {
                        ottIcons = it.getSerializable("ottIcons") as ArrayList<String>
                    }
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.ord_screen_view, Bundle().apply {
                            putString(
                                "screen_name",
                                "fusion::otp::changeplan::" + arguments?.getString("tariffName")
                            )
                            putString("selected_msisdn_type", "postpaid")
                            putString("environment", Utils.getEnvironment())
                        })

                } else {

                    // When the arguments contain the "isForBaytnaPlan" key, the steps, add-ons and
                    // lists are not re-read here.
                    if (!it.containsKey("isForBaytnaPlan")) {
                        addedCallStep = arguments?.getParcelable("addedCallStep")
                        changedCallStep = arguments?.getParcelable("changedCallStep")
                        canceledCallStep = arguments?.getParcelable("canceledCallStep")
                        addedDataStep = arguments?.getParcelable("addedDataStep")
                        changedDataStep = arguments?.getParcelable("changedDataStep")
                        canceledDataStep = arguments?.getParcelable("canceledDataStep")
                        addedAddons =
                            arguments?.getParcelableArrayList("addedAddOns")
                        terminatedAddons =
                            arguments?.getParcelableArrayList(
                                "terminatedAddOns"
                            )
                        changedAddons =
                            arguments?.getParcelableArrayList(
                                "changedAddOns"
                            )
                        noChangedAddOns =
                            arguments?.getParcelableArrayList(
                                "noChangedAddOns"
                            )
                        canceledAddOns =
                            arguments?.getParcelableArrayList("canceledAddOns")

                        // prepareChangePlanMsData creates new lists on each call, so running it
                        // again rebuilds the rows instead of appending duplicates.
                        prepareChangePlanMsData()
                        if (arguments != null && arguments?.getBoolean("isCancel") == true) {
                            /*** Logging Firebase Method Call starts here ***/
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.ord_screen_view, Bundle().apply {
                                    putString(
                                        "screen_name",
                                        "fusion::otp::cancel_request::" + arguments?.getString(
                                            "tariffName"
                                        )
                                    )
                                    putString("selected_msisdn_type", "postpaid")
                                    putString("environment", Utils.getEnvironment())
                                })
                            /*** Logging  Firebase Method Call end here ***/
                        } else {
                            /*** Logging Firebase Method Call starts here ***/
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.ord_screen_view, Bundle().apply {
                                    putString(
                                        "screen_name",
                                        "fusion::otp::buildyourownplan"
                                    )
                                    putString("selected_msisdn_type", "postpaid")
                                    putString("environment", Utils.getEnvironment())
                                })
                            /*** Logging  Firebase Method Call end here ***/
                        }

                    }
                }
                serviceNumber = arguments?.getString("serviceNumber")!!
                it.getString("effectiveDate")?.let { value -> effectiveDate = value }
                it.getString("alertMessage")?.let { value -> alertMessage = value }
                binding.tvDesc.text = alertMessage
                // "benefits" must be present: a missing value cannot be cast to the non-null map
                // type and throws.
                selectedBenefitsMap = it.getSerializable("benefits") as HashMap<String, String>
                // Required. It is forwarded as both "price" and "totalPrice" on success.
                totalPrice = it.getString("totalPrice")!!
                if (arguments?.containsKey("benefits") == true) {
                    selectedBenefitsMap =
                        arguments?.getSerializable("benefits") as HashMap<String, String>
                }
            }

            // Debug logs of each add-on's value, grouped by list. Nothing here changes state.
            addedAddons?.forEach { child ->
                Log.d("pinScreen", "added: ${child.value}")
            }
            terminatedAddons?.forEach { child ->
                Log.d("pinScreen", "terminated: ${child.value}")
            }
            changedAddons?.forEach { child ->
                Log.d("pinScreen", "changed: ${child.value}")
            }
            noChangedAddOns?.forEach { child ->
                Log.d("pinScreen", "noChanged: ${child.value}")
            }
        }

        binding.tvBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Both branches log begin_checkout with "resend" and ask the view model for this flow to
        // send a new PIN. The matching requestPinLiveData observer restarts the timer on success.
        binding.tvResend.setOnClickListener {
            if (isBaytna) {
                logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index, "resend")
                baytnaViewModel.resendPin(serviceNumber,getServiceIdOfNumber(serviceNumber).isShahry2)
            } else {
                logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index, "resend")
                viewModel.resendPin(serviceNumber,getServiceIdOfNumber(serviceNumber).isShahry2)
            }
        }

        binding.imgHelp.setOnClickListener {
            openLiveChatSdk()
        }

        // Logs the CleverTap submit click, then sends the PIN through exactly one request route.
        binding.ivImgProceed.setOnClickListener {

            if (tariff?.isByopPlan == true) {
                cleverTapEventEditSubscribeButtonClick(tariff?.name ?: "")
            } else {
                cleverTapEventChangeSubscribeButtonClick(tariff?.name ?: "")
            }

            // Baytna submit. Only subscribed IDD benefits of the selected tariff become ADD
            // products, and only when isCreate is true; adding a line sends an empty product list.
            if (isBaytna) {
                val productList = java.util.ArrayList<ProductList>()
                if (isCreate) {
                    tariff?.let { tariff ->
                        if (!tariff.iddBenefits.isNullOrEmpty()) {
                            tariff.iddBenefits.forEach { product ->
                                if (product.isSubscribed) {
                                    productList.add(
                                        ProductList("ADD", product.productId, product.tariffId)
                                    )
                                }
                            }
                        }
                    }
                }
                val myList = ArrayList<String>()
                // Only the number string of each selected line is sent.
                for (numbers in selectNumbers) {
                    myList.add(numbers.number)
                }
                val crmTariffId = "${tariff?.crmTariffId}"
                val pin = binding.etVerifyPIN.text.toString()
                // The request type string is the only difference between the two calls: "New
                // Baytna" when creating, "Add Baytna Line" otherwise.
                if (isCreate) {
                    baytnaViewModel.submitBaytnaChangePlanData(
                        serviceNumber, crmTariffId, pin, "New Baytna",
                        myList, productList,
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                } else {
                    baytnaViewModel.submitBaytnaChangePlanData(
                        serviceNumber, crmTariffId, pin, "Add Baytna Line",
                        myList, productList,
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                }
                // Ends the handler so a Baytna submit never also reaches the non-Baytna routes.
                return@setOnClickListener
            }

            arguments?.let {

                // Reloads the email at submit time. The by-op request sends this value, while the
                // OTT attribute rows keep the email read when the lists were built.
                if (Utils.getUser() != null) {
                    emailId = Utils.getUser().email
                }
                val isCancel = it.getBoolean("isCancel")
                val pin = binding.etVerifyPIN.text.toString()

                val isFromChangePlan = arguments?.getBoolean("isFromChangePlan", false)!!

                // Route choice: the change-plan flow first, then a "tariffId" argument for the IDD
                // change, and otherwise the step-based CHANGE or CANCEL request built from the
                // prepared lists.
                if (isFromChangePlan) {
                    // The category check ignores case. The request is a CANCEL of the "Plan
                    // Change" with empty product and attribute lists.
                    if (category.equals("revert_baytna", ignoreCase = true)) {
                        val cancel = "CANCEL"
                        val planName = "Plan Change"
                        val dataList: java.util.ArrayList<ProductData> =
                            java.util.ArrayList()
                        val attributeData: java.util.ArrayList<AttributeData> =
                            java.util.ArrayList()
                        viewModel.submitChangePlanByopData(
                            emailId,
                            pin,
                            cancel,
                            serviceNumber,
                            planName,
                            dataList,
                            attributeData,
                            getServiceIdOfNumber(serviceNumber).isShahry2
                        )
                    } else {
                        // Unlike the Baytna flow, every IDD item from the arguments is sent as
                        // ADD, with no subscription filter.
                        val productList = java.util.ArrayList<ProductList>()
                        for (item in iddBenefitList) {
                            productList.add(
                                ProductList(
                                    "ADD",
                                    item.productId, item.tariffId
                                )
                            )
                        }
                        viewModel.submitChangePlanData(
                            serviceNumber,
                            trarrifId,
                            pin,
                            productList,
                            getServiceIdOfNumber(serviceNumber).isShahry2
                        )
                    }
                } else if (it.containsKey("tariffId")) {
                    // Missing "tariffId", "productId" or "upperTariffId" values are sent as "".
                    viewModel.changeIDDForPostpaid(
                        it.getString("tariffId") ?: "",
                        it.getString("productId") ?: "",
                        serviceNumber,
                        pin,
                        it.getString("upperTariffId") ?: "",
                        getServiceIdOfNumber(serviceNumber).isShahry2
                    )
                } else {
                    // For example, "isCancel" true sends action "CANCEL" with the same lists that
                    // a "CHANGE" would send.
                    val action = if (isCancel) "CANCEL" else "CHANGE"

                    viewModel.submitChangePlanByopData(emailId, pin, action, serviceNumber,
                        "Plan Change", productDataList, attributeDataList,
                        getServiceIdOfNumber(serviceNumber).isShahry2)
                }
            }

        }

        // Starts a 60-second lock on resend, since a PIN was sent before this screen opened.
        callTimer(60000L)

        // Result of submitChangePlanByopData. A cancel shows the server alert message, logs the
        // purchase event and pops back. Any other success opens the success screen.
        viewModel.changePlanByopLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val bundle = Bundle()

                    // In the cancel case the server's alertMessage is shown through
                    // showFailureMessage, then the screen is popped instead of opening the success
                    // screen.
                    if (arguments != null && arguments?.getBoolean("isCancel") == true) {
                        showFailureMessage(it.data.alertMessage)

                        /*** Logging Firebase Method Call starts here ***/
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, Bundle().apply {
                                putString(
                                    "screen_name",
                                    "fusion::purchase::cancel_request::" + arguments?.getString(
                                        "tariffName"
                                    )
                                )
                                putString("selected_msisdn_type", "postpaid")
                                putString("environment", Utils.getEnvironment())
                            })
                        /*** Logging  Firebase Method Call end here ***/

                        findNavController().popBackStack()

                    } else {
                        // These values go to ChangePlanMsSuccessFragment. tarrifName,
                        // originalName, trarrifId and totalPrice must have been set, otherwise
                        // reading the lateinit fields throws.
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putString(
                            "tariffName",
                            tarrifName
                        )
                        bundle.putString("existing_plan_name", originalName)
                        bundle.putString("existing_plan_id", originalId.toString())
                        bundle.putString("existing_plan_price", originalPrice.toString())
                        bundle.putString("item_id", trarrifId)
                        bundle.putString("item_name", tarrifName)
                        bundle.putString("price", totalPrice)
                        // Bundle keeps the last value put for a key, so this "tariffName" from the
                        // arguments replaces the tarrifName value put above.
                        bundle.putString(
                            "tariffName",
                            arguments?.getString("tariffName")
                        )
                        bundle.putString(
                            "totalPrice",
                            totalPrice
                        )
                        bundle.putString(
                            "referenceNumber",
                            it.data.referenceNumber
                        )
                        bundle.putSerializable(
                            "benefits",
                            selectedBenefitsMap
                        )
                        bundle.putSerializable(
                            "ottIcons",
                            ottIcons
                        )
                        bundle.putString("category", category)
                        // This is the isFromChangePlan value read at the start of onViewCreated.
                        bundle.putBoolean(
                            "isFromChangePlan",
                            isFromChangePlan
                        )
                        bundle.putString("originalName", originalName)

                        bundle.putInt("originalId", originalId)
                        bundle.putString("originalPrice", originalPrice.toString())

                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("afterTerminate", afterTerminate)

                        if (category == "remove_a_line" || category == "terminate_baytna") {
                            bundle.putString(
                                "renewalDate",
                                renewalDate
                            )
                        }

                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putInt("index", index)

                        val fragment = ChangePlanMsSuccessFragment()
                        fragment.arguments = bundle
                        // With category "revert_baytna" the success screen goes into
                        // frame_dashboard; otherwise it goes into content_frame_change_plan. If
                        // fragmentManager is null, no transaction happens.
                        fragmentManager?.beginTransaction()
                            ?.replace(
                                if (category == "revert_baytna") R.id.frame_dashboard else R.id.content_frame_change_plan,
                                fragment
                            )
                            ?.commit()
                    }

                    // Reached after both the cancel and the non-cancel success, so each one logs
                    // begin_checkout as "successfull".
                    logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index,"successfull")
                }
                is Resource.Error -> {
                    hideProgress()

                    // A failed cancel still logs the cancel-request purchase screen view before
                    // the error is shown.
                    val isCancel = arguments?.getBoolean("isCancel")

                    if (isCancel == true) {
                        /*** Logging Firebase Method Call starts here ***/
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, Bundle().apply {
                                putString(
                                    "screen_name",
                                    "fusion::purchase::cancel_request::" + arguments?.getString(
                                        "tariffName"
                                    )
                                )
                                putString("selected_msisdn_type", "postpaid")
                                putString("environment", Utils.getEnvironment())
                            })
                        /*** Logging  Firebase Method Call end here ***/
                    }

                    showFailureMessage(it.exception)
                }
            }
        })

        // Result of submitChangePlanData. Each success opens the success screen; effectiveDate is
        // forwarded only on this path.
        viewModel.submitChangePlanLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val bundle = Bundle()

                    bundle.putString("serviceNumber", serviceNumber)
                    bundle.putString("effectiveDate", effectiveDate)
                    bundle.putString(
                        "tariffName",
                        tarrifName
                    )
                    bundle.putString("item_id", trarrifId)
                    bundle.putString("totalPrice", totalPrice)
                    bundle.putString("referenceNumber", it.data.referenceNumber)
                    bundle.putSerializable("benefits", selectedBenefitsMap)
                    bundle.putSerializable("ottIcons", ottIcons)
                    bundle.putString("category", category)
                    bundle.putBoolean("isFromChangePlan", isFromChangePlan)
                    bundle.putString("originalName", originalName)
                    bundle.putInt("originalId", originalId)
                    bundle.putString("originalPrice", originalPrice.toString())

                    bundle.putInt("activeLines", activeLines)
                    bundle.putString("afterTerminate", afterTerminate)

                    if (category == "remove_a_line" || category == "terminate_baytna") {
                        bundle.putString("renewalDate", renewalDate)
                    }

                    bundle.putSerializable("subscribePlan", subscribePlan)
                    bundle.putSerializable("tariff", tariff)
                    bundle.putInt("index", index)

                    val fragment = ChangePlanMsSuccessFragment()
                    fragment.arguments = bundle

                    if (category == "revert_baytna") {
                        fragmentManager?.beginTransaction()
                            ?.replace(R.id.frame_dashboard, fragment)
                            ?.commit()
                    } else {
                        fragmentManager?.beginTransaction()
                            ?.replace(
                                R.id.content_frame_change_plan,
                                fragment
                            )
                            ?.commit()
                    }

                    // The success screen opens whatever isResult says; the analytics label depends
                    // on it: true gives "successfull", false gives "unsuccessful".
                    logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index,if (it.data.isResult) "successfull" else "unsuccessful")
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                    logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index,"unsuccessful")
                }
            }
        })

        // Result of changeIDDForPostpaid. The success dialog opens, the previous back-stack entry
        // gets "key" = "call the API" so that screen can react, and then this screen pops.
        viewModel.changeIDDForPostpaidLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    // A failure in the dialog or navigation calls is logged and swallowed, so the
                    // screen stays where it is.
                    try {
                        hideProgress()
                        showSuccessDialog(it.data.alertMessage)
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "key",
                            "call the API"
                        )
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        Log.e("analytics", e.toString())
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })

        // A successful resend restarts the 60-second lock. A failure leaves resend enabled if the
        // last timer had already finished.
        viewModel.requestPinLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    callTimer(60000L)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })

        baytnaViewModel.requestPinLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    callTimer(60000L)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })

        // Result of the Baytna submit. begin_checkout is logged before navigation on success, and
        // before the error message on failure.
        baytnaViewModel.submitBaytnaChangePlanLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index,"successfull")
                    // Both bundles have the same keys. isCreate true replaces the change-plan
                    // container; false navigates with the dashboard-to-success action.
                    if (isCreate) {
                        val fragment = ChangePlanMsSuccessFragment()
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", serviceNumber)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putString("totalPrice", tariff?.price)
                        bundle.putString("tariffName", tariff?.name)
                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putBoolean("baytna", true)
                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putString("referenceNumber", it.data.referenceNumber)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("afterTerminate", afterTerminate)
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
                        bundle.putString("tariffName", tariff?.name)
                        bundle.putString("totalPrice", tariff?.price)
                        bundle.putSerializable("subscribePlan", subscribePlan)
                        bundle.putBoolean("isCreate", isCreate)
                        bundle.putBoolean("baytna", true)
                        bundle.putString("referenceNumber", it.data.referenceNumber)
                        bundle.putInt("index", index)
                        bundle.putSerializable("selectNum", selectNumbers)
                        bundle.putInt("activeLines", activeLines)
                        bundle.putString("afterTerminate", afterTerminate)
                        findNavController().navigate(
                            R.id.action_dashboard_home_to_sucess_baytna_fragment,
                            bundle
                        )
                    }
                }
                is Resource.Error -> {
                    logBeginCheckout(tariff,subscribePlan,activeLines,afterTerminate,index,"unsuccessful")
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        })

    }

    /**
     * Cancels any running countdown first, so only one timer ever changes the resend state. It
     * ticks once per 1000 ms. On each tick the remaining milliseconds are cut down to whole
     * seconds and shown as mm:ss: 75000 gives 75 seconds, shown as "01:15", and 59500 gives 59,
     * shown as "00:59".
     */
    private fun callTimer(millisec: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.visibility = View.VISIBLE
                // Resend stays disabled while the countdown runs.
                binding.tvResend.isEnabled = false
                binding.tvResend.isClickable = false
                // Remaining time shown as mm:ss
                val seconds = millisUntilFinished / 1000
                binding.tvTimer.text = String.format(
                    Locale.US, "%02d:%02d", (seconds / 60).toInt(), (seconds % 60).toInt()
                )
            }

            // When the countdown ends, the timer text is hidden and resend is enabled again.
            override fun onFinish() {
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResend.isEnabled = true
                binding.tvResend.isClickable = true
            }
        }.start()
    }

    /**
     * Stops the countdown so its callbacks do not keep touching binding after the fragment leaves
     * its activity.
     */
    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
    }

    /**
     * No error type is reported for this screen.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * Logs the OTP screen view. A null plan name is sent as "".
     */
    override fun logFirebaseEvent() {
        triggerScreenViewEvent(subscribePlan?.name ?: "", tariff?.name ?: "")
    }

    /**
     * Builds the rows for the step-based CHANGE/CANCEL request and starts ottIcons over. Rows are
     * added in a fixed order: data steps (added, changed, canceled), then call steps in the same
     * order, then the add-on lists. An added step becomes (false, "No Change"), a changed step
     * (false, "Change"), and a canceled step (true, "Change"). Product name and the final field
     * are always "".
     */
    private fun prepareChangePlanMsData() {
        productDataList = java.util.ArrayList<ProductData>()
        attributeDataList = java.util.ArrayList<AttributeData>()
        ottIcons = java.util.ArrayList()
        addedDataStep?.let {
            productDataList.add(
                ProductData(
                    false, NO_CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        changedDataStep?.let {
            productDataList.add(
                ProductData(
                    false, CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        canceledDataStep?.let {
            productDataList.add(
                ProductData(
                    true, CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        addedCallStep?.let {
            productDataList.add(
                ProductData(
                    false, NO_CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        changedCallStep?.let {
            productDataList.add(
                ProductData(
                    false, CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }
        canceledCallStep?.let {
            productDataList.add(
                ProductData(
                    true, CHANGE, "",
                    it.productSeq, it.productId, it.tariffId, ""
                )
            )
        }

        // Each add-on list maps to a line type and cancel flag: added → Add, terminated →
        // Terminate, changed → Change, unchanged → No Change, all with cancel false. Canceled
        // add-ons get Change with cancel true.
        addedAddons?.let {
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
                getAddonsData(it, CHANGE, true)
            }
        }
    }

    /**
     * Appends one ProductData per child. For an OTT child it also appends one AttributeData
     * carrying emailId as OTT_EMAIL_ID, and its image URL to ottIcons, with "" for a null URL. The
     * line type and cancel flag are the ones the caller passes.
     */
    private fun getAddonsData(
        childList: java.util.ArrayList<Child>,
        lineType: String,
        isCancel: Boolean
    ) {
        childList.forEach { child ->
            if (child.isOTT) {
                val attrd = AttributeData(
                    child.productId,
                    "OTT_EMAIL_ID",
                    emailId,
                    lineType,
                    child.productSeq,
                    child.productId
                )
                ottIcons.add(child.imgURL ?: "")
                attributeDataList.add(attrd)
                val prod = ProductData(
                    isCancel, lineType, child.productName,
                    child.productSeq, child.productId, child.tariffId, ""
                )
                productDataList.add(prod)
            } else {
                val prod = ProductData(
                    isCancel, lineType, child.productName, child.productSeq,
                    child.productId, child.tariffId, ""
                )
                productDataList.add(prod)
            }
        }
    }

    /**
     * Shown only while the fragment is added. A null message falls back to the serviceError
     * string.
     */
    private fun showSuccessDialog(alertMessage: String?) {
        if (isAdded) {
            val dialog = OffersRevampSuccessDialogFragment.newInstance(
                Localization.getString("breakdown.idd.success.title", ""),
                alertMessage ?: getString(R.string.serviceError),
                "postpaid",
                serviceNumber
            )
            dialog.show(requireActivity().supportFragmentManager, "Success")
        }
    }

    /**
     * Logs a begin_checkout event with one item bundle describing itemTariff. For example, empty
     * afterTerminate with category3 "resend" gives item_category2 "change_plan" and item_category3
     * "resend". An empty category3 omits item_category3. existing_plan_* is added only when
     * subscribedTariff is non-null, and active_lines only when activeLines > 0.
     */
    fun logBeginCheckout(
        itemTariff: Tariff?,
        subscribedTariff: Tariff?,
        activeLines: Int,
        afterTerminate: String,
        currentItemIndex: Int,
        category3: String
    ) {
        val itemsBundle = Bundle()
        // A null tariff gives item_id 0 and price 0.0. The event "value" uses the same price.
        itemsBundle.putInt("item_id", itemTariff?.crmTariffId ?: 0)
        itemsBundle.putString("item_name", itemTariff?.name ?: null)
        itemsBundle.putString("currency", "QAR")
        itemsBundle.putInt("index", currentItemIndex)
        itemsBundle.putString("item_brand", "sim")
        itemsBundle.putInt("quantity", 1)
        itemsBundle.putDouble(
            "price",
            itemTariff?.price?.toDouble() ?: 0.0
        )
        itemsBundle.putString("item_category", "postpaid-plans")
        if (afterTerminate.isEmpty()) {
            itemsBundle.putString("item_category2", "change_plan")
        } else {
            itemsBundle.putString("item_category2", afterTerminate)
        }
        if (category3.isNotEmpty()) {
            itemsBundle.putString("item_category3", category3)
        }
        // The upgrade label comes from computeUpgrade and is left out (null) when itemTariff is
        // null.
        itemsBundle.putString("item_category4", itemTariff?.let { computeUpgrade(it, subscribedTariff?.price?.toDouble()) })

        val eventBundle = Bundle()
        eventBundle.putParcelable("items", itemsBundle)
        subscribedTariff?.let {
            eventBundle.putString("existing_plan_name", it.name)
            eventBundle.putInt("existing_plan_id", it.crmTariffId)
            eventBundle.putDouble("existing_plan_price", it.price!!.toDouble())
        }
        eventBundle.putString("currency", "QAR")
        eventBundle.putDouble("value", itemTariff?.price?.toDouble() ?: 0.0)
        if (activeLines > 0) {
            eventBundle.putInt("active_lines", activeLines)
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent("begin_checkout", eventBundle)
    }

    /**
     * Screen view for the change-plan OTP screen. The existing plan and the selected plan names
     * are added to the standard screen parameters.
     */
    private fun triggerScreenViewEvent(subscribePlanName: String, selectedPlanName: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.changePlanOtp.value,
                FirebaseScreenClassIDs.dashboard.value
            ).apply {
                putString("existing_plan_name", subscribePlanName) // Old plan
                putString("item_name", selectedPlanName) // New plan
            }
        )
    }

    /**
     * CleverTap screen view for the Change Plan journey. It reads serviceNumber at call time,
     * which during onViewCreated is the value from onCreateView.
     */
    fun cleverTapEventChangeScreenAvailable(planName: String) {
        val valuesMap = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "screen_name" to "Change Plan OTP Page",
            "service_number" to serviceNumber,
            "Product_name" to planName
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.ScreenView.value, valuesMap)
    }

    /**
     * CleverTap click for the Change Plan OTP submit. It differs from the Edit version only in the
     * sub_journey and object_location labels.
     */
    fun cleverTapEventChangeSubscribeButtonClick(planName: String) {
        val valuesMap = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Change Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Change Plan OTP",
            "object" to "Pic",
            "object_name" to "OTP_Submit_Object"
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Click.value, valuesMap)
    }

    /**
     * CleverTap screen view used when the selected tariff is a by-op plan. It uses the Edit Plan
     * labels.
     */
    fun cleverTapEventEditScreenAvailable(planName: String) {
        val valuesMap = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "screen_name" to "Edited Plan OTP Page",
            "service_number" to serviceNumber,
            "Product_name" to planName
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.ScreenView.value, valuesMap)
    }

    /**
     * CleverTap click for the by-op (Edit Plan) submit, sent before the request route is chosen.
     */
    fun cleverTapEventEditSubscribeButtonClick(planName: String) {
        val valuesMap = mapOf(
            "journey_name" to "Plan Change",
            "sub_journey" to "Edit Plan",
            "product" to planName,
            "service_number" to serviceNumber,
            "object_location" to "Edited Plan OTP Page",
            "object" to "Pic",
            "object_name" to "OTP_Submit_Object"
        )
        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Click.value, valuesMap)
    }

    /**
     * The line-type strings written into ProductData and AttributeData rows by
     * prepareChangePlanMsData and getAddonsData.
     */
    companion object {
        private const val ADD = "Add"
        private const val TERMINATE = "Terminate"
        private const val CHANGE = "Change"
        private const val NO_CHANGE = "No Change"
    }


}
