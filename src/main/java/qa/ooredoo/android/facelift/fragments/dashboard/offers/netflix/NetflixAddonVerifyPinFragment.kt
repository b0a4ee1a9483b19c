/*
 * Shows a one-time PIN entry screen, sends the typed code to a view model for checking, and
 * returns the outcome to the hosting activity. newInstance packs the number, operation name,
 * message, tariff, product and flags into arguments, and onCreate unpacks them. onViewCreated then
 * wires the next and resend buttons, plus an observer for each result stream the view model
 * exposes. On a true result, each of the six verify streams puts the response under data and its
 * alertMessage in a RESULT_OK intent and finishes the activity; failures stay on screen. A single
 * countdown keeps resend locked for 60 seconds per code, and Firebase and CleverTap events mark
 * views, checkout, charge, resend and timeout.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentNetflixVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm.NetflixVerifyPinViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse

/**
 * Create it through newInstance so that onCreate finds the keys it reads. The hosting activity's
 * intent also supplies simType and the productName, category and action extras used in analytics.
 */
class NetflixAddonVerifyPinFragment : RootFragment() {
    private lateinit var binding: FragmentNetflixVerifyPinBinding
    /**
     * Set only when the argument is present. myNumber, operationName and message are read later
     * without checks, so newInstance must get non-null values for them, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myNumber: String
    private lateinit var serviceType: String
    private lateinit var operationName: String
    private var tariff: Tariff? = null
    private var product: Product? = null
    /**
     * Reassigned by each of the two purchase analytics helpers just before use, so it only holds
     * the last helper's choice.
     */
    private var itemCategory3 = ""
    /**
     * Kept as the raw string from the arguments; begin_checkout converts it to an Int only when it
     * parses.
     */
    private var index = ""
    private lateinit var message: String
    /**
     * At most one timer runs: callTimer cancels this one before starting another, and onDetach
     * cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * isFromAutoRenewed marks a flow with an auto-renew choice. Only then does isAutoRenewed pick
     * auto_renewal versus one_time in the analytics category.
     */
    private var isAutoRenewed = false
    private var isFromAutoRenewed = false
    private var subscription: String? = null
    private var userType = ""
    private var simType = ""


    /**
     * Created in onViewCreated with the fragment as the ViewModelStoreOwner, so it outlives the
     * view but not the fragment.
     */
    lateinit var netflixVerifyPinViewModel: NetflixVerifyPinViewModel
    override fun onCreate(arg0: Bundle?) {
        super.onCreate(arg0)
        // Every block below is skipped when the fragment has no arguments, which leaves the
        // lateinit fields unset.
        val arguments = arguments

        if (arguments != null) {
            arguments.getSerializable(EXTRA_MY_NUMBER)?.let { myNumber = it as String }
        }

        if (arguments != null) {
            arguments.getSerializable(EXTRA_SERVICE_TYPE)?.let { serviceType = it as String }
        }

        if (arguments != null) {
            arguments.getString(EXTRA_OPERATION_NAME)?.let { operationName = it }
        }

        if (arguments != null) {
            // requestCode lives in the companion, so this write is seen by every instance. getInt
            // gives 0 when the key is missing, replacing the -1 start value.
            requestCode = arguments.getInt(EXTRA_REQUEST_CODE)
        }

        if (arguments != null) {
            arguments.getString(EXTRA_MESSAGE)?.let { message = it }
        }

        if (arguments != null) {
            // A hard cast: a stored value of another type throws ClassCastException. The product
            // read below uses a safe cast, which turns a mismatch into null.
            tariff = arguments.getSerializable(TARIFF) as Tariff?
        }

        if (arguments != null) {
            val serializable: Serializable? = arguments.getSerializable(PRODUCT)
            product = serializable as? Product
        }

        if (arguments != null) {
            isAutoRenewed = arguments.getBoolean(IS_AUTO_RENEWED_CLICK)
        }

        if (arguments != null) {
            isFromAutoRenewed = arguments.getBoolean(IS_FROM_AUTO_RENEWED)
        }

        if (arguments != null) {
            arguments.getString(INDEX)?.let { index = it }
        }

        if (arguments != null) {
            arguments.getString(USER_TYPE)?.let { userType = it }
        }

        if (activity != null) {
            // simType comes from the hosting activity's intent, not from the arguments, and stays
            // empty when that extra is absent.
            requireActivity().intent?.getStringExtra("simType")?.let { simType = it }
        }


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNetflixVerifyPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns the same layout that onCreateView inflates through the binding class.
     */
    fun getResourceLayout(): Int {
        return R.layout.fragment_netflix_verify_pin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first code counts as just sent: resend stays disabled until this 60 second countdown
        // ends.
        callTimer(60000)
        binding.tvBack.setOnClickListener { activity?.onBackPressed() }


        binding.tvTitle.text = Localization.getString("OTP.verification", "")
        binding.tvDescription.text = message


        netflixVerifyPinViewModel = ViewModelProvider(this).get(NetflixVerifyPinViewModel::class.java)

        // On Success this stream only shows the response's alertMessage through showFailureMessage
        // and never finishes the screen. A Success with null data throws at the !!.
        netflixVerifyPinViewModel.user.observe(viewLifecycleOwner) {

            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()
                val response = it.data
                showFailureMessage(response!!.alertMessage)
            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }
        }


        // Unlike the other verify streams, this one reports each outcome as a cta_app event
        // labelled successful or unsuccessful. It also adds returnUrl to the result and finishes
        // with requireActivity().finish() directly.
        netflixVerifyPinViewModel.verifyOTPOoredooOneLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) {
                showProgress()
            } else if (response is Resource.Success) {
                hideProgress()
                val data = response.data
                if (data!!.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    val productName = activity?.intent?.getStringExtra("productName") ?: ""
                    val category = activity?.intent?.getStringExtra("category") ?: ""
                    val action = activity?.intent?.getStringExtra("action") ?: ""
                    fireCtaOoredooOneServeicesEvent(productName, category, action, "successful")
                    // The caller reads the outcome from this intent: the response under data, plus
                    // alertMessage and returnUrl.
                    val intent = Intent()
                    intent.putExtra("data", data as Serializable)
                    intent.putExtra("alertMessage", data?.alertMessage)
                    intent.putExtra("returnUrl", data?.getReturnUrl())
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                } else {
                    val productName = activity?.intent?.getStringExtra("productName") ?: ""
                    val category = activity?.intent?.getStringExtra("category") ?: ""
                    val action = activity?.intent?.getStringExtra("action") ?: ""
                    fireCtaOoredooOneServeicesEvent(productName, category, action, "unsuccessful")
                    showFailureMessage(data?.alertMessage)
                }
            } else if (response is Resource.Error) {
                val productName = activity?.intent?.getStringExtra("productName") ?: ""
                val category = activity?.intent?.getStringExtra("category") ?: ""
                val action = activity?.intent?.getStringExtra("action") ?: ""
                fireCtaOoredooOneServeicesEvent(productName, category, action, "unsuccessful")
                hideProgress()
                showFailureMessage(response.exception)
            }
        }

        // The same pattern as the other verify streams. Loading shows progress, and a true result
        // returns RESULT_OK with data and alertMessage, then finishes through finishActivity. A
        // false result or an Error keeps the user here to retry.
        netflixVerifyPinViewModel.verifyOTPNetflixLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) {
                showProgress()
            } else if (response is Resource.Success) {
                hideProgress()
                val data = response.data
                if (data?.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    val intent = Intent()
                    intent.putExtra("data", data as Serializable)
                    intent.putExtra("alertMessage", data?.alertMessage)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    finishActivity(activity)
                } else {
                    Log.e("TEST", "result false netflix Add onVerify pin fragment")
                    showFailureMessage(data!!.alertMessage)
                }
            } else if (response is Resource.Error) {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }


        // Only this stream fires the CleverTap Charged event, using the tariff's price and
        // description, before it returns the result.
        netflixVerifyPinViewModel.verifiyOTPProvisionServiceLiveData.observe(viewLifecycleOwner) { responseProvision ->
            if (responseProvision is Resource.Loading) {
                showProgress()
            } else if (responseProvision is Resource.Success) {
                hideProgress()
                val data = responseProvision.data
                if (data?.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    triggerChargedClevertapEvent(tariff?.getPrice(), tariff?.getDescription())
                    val intent = Intent()
                    intent.putExtra("data", data as Serializable)
                    intent.putExtra("alertMessage", data?.alertMessage)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    finishActivity(activity)
                } else {
                    Log.e("TEST", "result false netflix Add onVerify pin fragment")
                    showFailureMessage(data!!.alertMessage)
                }
            } else if (responseProvision is Resource.Error) {
                hideProgress()
                showFailureMessage(responseProvision.exception)
            }
        }


        // The extra log lines trace each state of this stream; the handling itself matches the
        // other verify streams.
        netflixVerifyPinViewModel.verifyOTPUpdateContactDetailsLiveData.observe(viewLifecycleOwner) { response ->
            Log.e("TEST", "verifyOTPContactDetails")
            if (response is Resource.Loading) {
                Log.e("TEST", "verifyOTPContactDetails showProgress")
                showProgress()
            } else if (response is Resource.Success) {
                Log.e("TEST", "verifyOTPContactDetails success")
                hideProgress()
                val data = response.data
                if (data?.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    val intent = Intent()
                    intent.putExtra("data", data as Serializable)
                    intent.putExtra("alertMessage", data?.alertMessage)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    finishActivity(activity)
                } else {
                    Log.e("TEST", "result false netflix Add onVerify pin fragment")
                    showFailureMessage(data!!.alertMessage)
                }
            } else if (response is Resource.Error) {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }

        // A true result hands the AcceptOfferResponse to navigatetoBack, which builds the same
        // result intent as the inline branches.
        netflixVerifyPinViewModel.verifyOTPLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) {
                showProgress()
            } else if (response is Resource.Success) {
                hideProgress()
                val data = response.data
                if (data?.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    navigatetoBack(data)
                } else {
                    Log.e("TEST", "result false netflix Add onVerify pin fragment")
                    showFailureMessage(data!!.alertMessage)
                }
            } else if (response is Resource.Error) {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }

        // Handled like the contact-details stream: a true result returns RESULT_OK and finishes,
        // and anything else leaves the PIN field for another try.
        netflixVerifyPinViewModel.verifyOTPUpdateEsimSwapLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) {
                showProgress()
            } else if (response is Resource.Success) {
                hideProgress()
                val data = response.data
                if (data?.result == true) {
                    Log.e("TEST", "result true netflix Add onVerify pin fragment")
                    val intent = Intent()
                    intent.putExtra("data", data as Serializable)
                    intent.putExtra("alertMessage", data?.alertMessage)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    finishActivity(activity)
                } else {
                    Log.e("TEST", "result false netflix Add onVerify pin fragment")
                    showFailureMessage(data!!.alertMessage)
                }
            } else if (response is Resource.Error) {
                hideProgress()
                showFailureMessage(response.exception)
            }
        }


        // Sends the typed PIN with the number, the operation and the shared requestCode; the view
        // model decides which result stream then emits. begin_checkout fires on every tap that has
        // both a tariff and a product, before any response arrives, so repeated taps log repeated
        // events.
        binding.ivNext.setOnClickListener {
            netflixVerifyPinViewModel.verifyOtp(myNumber, operationName, binding.etVerifyPIN.text.toString(), requestCode)
            if (tariff != null && product != null) {
                triggerBeingCheckoutEvent(tariff, product!!)
            }
        }

        binding.tvResendCode.setOnClickListener {
            // These operations get a new OTP through generateOTP; all others go through setUserId
            if (operationName == "ProvisionToPostpaidService"
                || operationName == "DeprovisionFromPostpaidService"
                || operationName == "DeprovisionFromPrepaidService"
                || operationName == "ProvisionOoredooOneNGBenefits"
            ) {
                if (operationName == "ProvisionOoredooOneNGBenefits") {
                    val productName = activity?.intent?.getStringExtra("productName") ?: ""
                    val category = activity?.intent?.getStringExtra("category") ?: ""
                    val action = activity?.intent?.getStringExtra("action") ?: ""
                    fireCtaOoredooOneServeicesEvent(productName, category, action, "resend")
                }
                // Posting the number and operation pair lets the view model issue the request. The
                // countdown restarts only when generateOTPLiveData reports back.
                netflixVerifyPinViewModel.generateOTP.postValue(listOf(myNumber, operationName))
            } else {
                netflixVerifyPinViewModel.setUserId(operationName, myNumber)
                // Restarted straight away here, without waiting for any response.
                callTimer(60000)
            }
        }

        // A true result restarts the countdown and clears the typed PIN. A false result shows the
        // alert and leaves resend enabled, because the timer had already finished for the button
        // to be clickable. cancelJobs runs after every Success.
        netflixVerifyPinViewModel.generateOTPLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Loading) {
                showProgress()
            } else if (response is Resource.Success) {
                val data = response.data
                if (data?.result == true) {
                    callTimer(60000)
                    binding.etVerifyPIN.setText("")
                    hideProgress()
                } else {
                    hideProgress()
                    showFailureMessage(data!!.alertMessage)
                }
                netflixVerifyPinViewModel.cancelJobs()
            } else if (response is Resource.Error) {
                hideProgress()
                showFailureMessage(response.exception)
                // An Error also restarts the countdown and clears the PIN, the same as a good
                // resend, so resend stays locked for another 60 seconds.
                callTimer(60000)
                binding.etVerifyPIN.setText("")
            }
        }

        // Deferred with view.post so the screen view is logged after the view is attached. A
        // tariff selects the add-on verification event; without a tariff, only the operation
        // checked below logs a screen view.
        view.post {
            if (tariff != null) {
                triggerScreenViewOtpVerificationEvent(tariff?.getName() ?: "")
            } else {
                if (operationName == "ProvisionOoredooOneNGBenefits") {
                    triggerScreenViewOoredooOneServicesVerificationEvent(
                        activity?.intent?.getStringExtra("productName") ?: "",
                        activity?.intent?.getStringExtra("category") ?: ""
                    )
                }
            }
        }

    }

    /**
     * Builds on the shared screen parameters from Utils, then adds the add-on name as label and
     * OTP as category.
     */
    private fun triggerScreenViewOtpVerificationEvent(addonName: String) {
        val logger = FirebaseEventLogger.getInstance()
        val screenViewEventParams = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.addonVerification.value,
            FirebaseScreenClassIDs.Addons.value
        )
        screenViewEventParams.putString("label", addonName)
        screenViewEventParams.putString("category", "OTP")
        logger.logFirebaseEvent("screen_view", screenViewEventParams)
    }

    /**
     * Builds the bundle from scratch: screen_name is fixed, and screen_class carries the category
     * from the activity intent.
     */
    private fun triggerScreenViewOoredooOneServicesVerificationEvent(productName: String, category: String) {
        val logger = FirebaseEventLogger.getInstance()
        val params = Bundle()
        params.putString("screen_name", "otp_verification")
        params.putString("screen_class", category)
        params.putString("productName", productName)
        params.putString("environment", Utils.getEnvironment())
        params.putString("journey_name", "dashboard")
        logger.logFirebaseEvent(FirebaseEventID.screen_view, params)
    }

    /**
     * clicked_productName is a fixed value. The status (successful, unsuccessful, resend or
     * timeout) goes in label, and the intent's action goes in sub_journey.
     */
    private fun fireCtaOoredooOneServeicesEvent(productName: String, category: String, action: String, status: String) {
        val logger = FirebaseEventLogger.getInstance()
        val params = Bundle()
        params.putString("clicked_productName", "otp_verification")
        params.putString("category", category)
        params.putString("label", status)
        params.putString("productName", productName)
        params.putString("environment", Utils.getEnvironment())
        params.putString("journey_name", "dashboard")
        params.putString("sub_journey", action)
        logger.logFirebaseEvent(FirebaseEventID.cta_app, params)
    }

    /**
     * Ticks every 1000 ms, and a null millisec throws at the !!. Example: with 60000, the first
     * tick sees about 60000 ms, which is 60 seconds; 60 / 60 = 1 and 60 % 60 = 0, so the text is
     * 01:00. At 59400 ms, integer division gives 59 seconds, shown as 00:59.
     */
    private fun callTimer(millisec: Long?) {
        // Cancelling first stops an older timer from disabling resend again or overwriting the
        // text after a restart.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisec!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Every tick reapplies the locked state, so resend stays disabled for the whole
                // countdown.
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvResendCode.isClickable = false
                binding.tvResendCode.isEnabled = false
                binding.tvResendCode.setTextColor(
                    resources.getColor(R.color.gray)
                )
                val text = String.format(
                    Locale.US, "%02d:%02d", millisUntilFinished / 1000 / 60,
                    millisUntilFinished / 1000 % 60
                )
                binding.tvTimer.text = text
            }

            override fun onFinish() {
                // INVISIBLE hides the timer text but keeps its space in the layout.
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResendCode.visibility = View.VISIBLE
                binding.tvResendCode.isClickable = true
                binding.tvResendCode.isEnabled = true
                binding.tvResendCode.setTextColor(resources.getColor(R.color.colorPrimary))
                // Only this operation reports a timeout cta_app event.
                if (operationName == "ProvisionOoredooOneNGBenefits") {
                    val productName = activity?.intent?.getStringExtra("productName") ?: ""
                    val category = activity?.intent?.getStringExtra("category") ?: ""
                    val action = activity?.intent?.getStringExtra("action") ?: ""
                    fireCtaOoredooOneServeicesEvent(productName, category, action, "timeout")
                }
            }
        }.start()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the ticks once the fragment leaves its activity, because the callbacks touch
        // binding and resources, and resources needs an attached context.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    override fun onDestroy() {
        // cancelJobs also runs after each generateOTP Success; here it stops whatever is still
        // pending when the fragment goes.
        netflixVerifyPinViewModel.cancelJobs()
        super.onDestroy()
    }

    /**
     * Used by the verifyOTP stream. Puts the response in the result as a Serializable with its
     * alertMessage, then finishes through finishActivity.
     */
    fun navigatetoBack(response: AcceptOfferResponse) {
        val intent = Intent()
        intent.putExtra("data", response as Serializable)
        intent.putExtra("alertMessage", response?.alertMessage)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity(activity)
    }

    /**
     * The same result packing as navigatetoBack, for the other response type.
     */
    fun navigateNetflixtoBack(response: NetflixResponse) {
        val intent = Intent()
        intent.putExtra("data", response as Serializable)
        intent.putExtra("alertMessage", response?.alertMessage)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity(activity)
    }


    /**
     * Logs one begin_checkout event with a single item. In the auto-renew flow itemCategory3 is
     * auto_renewal or one_time; otherwise it is the simType text, which may be empty. Prices are
     * passed as the tariff's strings, and the event-level value repeats the item's price.
     */
    private fun triggerBeingCheckoutEvent(tariff: Tariff?, selectedTab: Product) {
        val itemsList: ArrayList<Bundle> = ArrayList()
        itemCategory3 = if (isFromAutoRenewed) {
            if (isAutoRenewed) "auto_renewal" else "one_time"
        } else {
            if (simType.isNotEmpty()) simType else ""
        }
        val items = Bundle()
        items.putString("item_id", tariff?.getCrmTariffId().toString())
        items.putString("item_name", tariff?.getName())
        items.putString("currency", "QAR")
        // index is sent as an Int when it parses, for example "2" gives 2; an empty or non-numeric
        // string leaves the index out.
        index.toIntOrNull()?.let { items.putInt("index", it) }
        items.putString("item_brand", "subscriptions")
        items.putString("item_category", "addons")
        items.putString("item_category2", selectedTab.getProductName())
        items.putString("item_category3", itemCategory3)
        items.putString("item_category4", "OTP")
        items.putString("price", tariff?.getPrice())
        items.putString("item_category5", tariff?.getPromoPrice())
        itemsList.add(items)


        val params = Bundle()
        params.putParcelableArrayList("items", itemsList)
        params.putString("environment", Utils.getEnvironment())
        params.putString("selected_msisdn_type", userType)
        params.putString("step", "verification")
        params.putString("currency", "QAR")
        params.putString("value", tariff?.getPrice())
        FirebaseEventLogger.getInstance().logFirebaseEvent("begin_checkout", params)
    }


    /**
     * Left empty: screen views are logged from view.post in onViewCreated instead.
     */
    override fun logFirebaseEvent() {

    }


    private fun triggerChargedClevertapEvent(amount: String?, description: String?) {
        // Unlike begin_checkout, this category is empty outside the auto-renew flow rather than
        // taking simType.
        itemCategory3 = if (!isFromAutoRenewed) {
            ""
        } else if (isAutoRenewed) {
            "auto_renewal"
        } else {
            "one_time"
        }
        val chargedMap = getChargedMap("Add_on", description, amount, "", "", itemCategory3, "App")
        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.Charged.value, chargedMap)
    }


    /**
     * No screen name or error type is reported through these base-class hooks.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }


    companion object {
        /**
         * Companion state shared by all instances; onCreate overwrites it from each fragment's
         * arguments.
         */
        private var requestCode = -1
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        private const val EXTRA_OPERATION_NAME = "extraOperationName"
        private const val EXTRA_REQUEST_CODE = "extraRequestCode"
        private const val EXTRA_MESSAGE = "extraMessage"
        /**
         * Argument keys shared by newInstance and onCreate; changing one without the other makes
         * onCreate miss the value.
         */
        private var TARIFF = "tariff"
        private var PRODUCT = "product"
        private var IS_AUTO_RENEWED_CLICK = "autoRenewed"
        private var IS_FROM_AUTO_RENEWED = "fromAutoRenewed"
        private var INDEX = "index"
        private var USER_TYPE = "userType"


        /**
         * Null parameters are stored as null, and onCreate then leaves the matching field at its
         * default, or unset for lateinit fields. myNumber goes in with putSerializable to match
         * its getSerializable read. serviceType is stored with putString but read back the same
         * way, since a String is Serializable.
         */
        fun newInstance(
            myNumber: String?, serviceType: String?,
            operationName: String?, requestCode: Int, message: String?, tariff: Tariff?, product: Product?,
            isAutoRenewedClicked:Boolean, isFromAutoRenewed: Boolean, index: String?, userType: String?,
        ): NetflixAddonVerifyPinFragment {
            val bundle = Bundle()
            val netflixVerifyPinFragment = NetflixAddonVerifyPinFragment()
            bundle.putSerializable(EXTRA_MY_NUMBER, myNumber)
            bundle.putString(EXTRA_SERVICE_TYPE, serviceType)
            bundle.putString(EXTRA_OPERATION_NAME, operationName)
            bundle.putInt(EXTRA_REQUEST_CODE, requestCode)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putSerializable(TARIFF, tariff)
            bundle.putSerializable(PRODUCT, product)
            bundle.putBoolean(IS_AUTO_RENEWED_CLICK, isAutoRenewedClicked)
            bundle.putBoolean(IS_FROM_AUTO_RENEWED, isFromAutoRenewed)
            bundle.putString(INDEX, index)
            bundle.putString(USER_TYPE, userType)
            netflixVerifyPinFragment.arguments = bundle
            return netflixVerifyPinFragment
        }
    }
}
