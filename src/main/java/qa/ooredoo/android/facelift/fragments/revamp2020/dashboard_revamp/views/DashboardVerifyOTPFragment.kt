/*
 * Runs the OTP step for subscribing a number to a third-party add-on and reports the step to
 * analytics. onViewCreated reads the arguments and the host activity's intent, starts a 60-second
 * countdown that hides the resend link, and wires resend and submit to the view model. It then
 * observes verifyOtpThirdPartyServiceLiveData to show an error or a success dialog. Dismissing
 * that dialog broadcasts an "Unsubscribed" action and pops back to dashboard_home. onDestroy
 * releases the timer and the binding.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentNetflixVerifyPinBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff

class DashboardVerifyOTPFragment : RootFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the observed LiveData lives only as long as
     * the fragment does.
     */
    private val viewModel:MoreAddOnsDetailsViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroy; every access goes through ?. so late callbacks
     * do nothing once it is null.
     */
    private var binding: FragmentNetflixVerifyPinBinding? = null
    private var tariff: Tariff? = null
    private var product: Product? = null
    private var selectedTariffIndex: Int = 0
    /**
     * Both auto-renewal flags come from the arguments and are only read to build item_category3
     * for the analytics events.
     */
    private var isAutoRenewalClicked:Boolean = false
    private var isFromAutoRenewal:Boolean = false


    private var thirdPartyService: TimweListServices? = null
    private var service: Service? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Reassigned at the start of both event methods before use, so its earlier value never leaks
     * into an event.
     */
    private var itemCategory3: String = ""
    override fun logFirebaseEvent() {
    }
    override fun getErrorType(): String? {
        return  null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNetflixVerifyPinBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first code is treated as just sent, so resend stays hidden for 60000 ms (one
        // minute).
        callTimer(60000)
        binding?.tvBack?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.tvTitle?.text = Localization.getString("OTP.verification", "")
        binding?.tvDescription?.text = arguments?.getString("message")

        // A plain as cast, so the arguments must hold thirdPartyService; a null value throws here.
        // The same holds for selectedService in the activity intent.
        thirdPartyService = arguments?.getSerializable("thirdPartyService") as TimweListServices
        service = activity?.intent?.getSerializableExtra("selectedService") as Service
        tariff = arguments?.getSerializable("tariff") as? Tariff
        product = arguments?.getSerializable("product") as? Product
        // arguments must be non-null because of !!; a missing INDEX falls back to 0.
        selectedTariffIndex = arguments?.getInt("INDEX", 0)!!
        // Comparing with true turns a null arguments bundle into false instead of a null Boolean.
        isFromAutoRenewal = arguments?.getBoolean("isFromAutoRenewed", false) == true
        isAutoRenewalClicked = arguments?.getBoolean("isAutoRenewedClicked", false) == true

        // Requests a new code and restarts the countdown, which hides the link again; missing ids
        // are sent as empty strings.
        binding?.tvResendCode?.setOnClickListener {
            viewModel.generateOtpForThirdPartyServices(thirdPartyService?.productId ?: "",service?.serviceNumber ?: "")
            callTimer(60000)
        }

        // A null value hides progress and shows the generic service error; result false shows the
        // server's alertMessage; only result true reaches the success dialog.
        viewModel.verifyOtpThirdPartyServiceLiveData.observe(viewLifecycleOwner){
            if(it==null){
                hideProgress()

                showFailureMessage(getString(R.string.serviceError))
            }else{
                hideProgress()
                if(!it.result){
                    showFailureMessage(it.alertMessage)
                }else {
                    val dialog = MyDialog(context).setMessage(it.alertMessage ?: "")
                    dialog.setCancelText(resources.getString(R.string.close_label)).setCancelListener {
                        dialog.dismiss()
                    }
                    // Navigation hangs on dismissal, not on the Close button, so any way of
                    // closing the dialog broadcasts and leaves this screen.
                    dialog.setOnDismissListener {
                        val intent = Intent()
                        intent.action = "Unsubscribed"
                        activity?.sendBroadcast(intent)
                        // Passing false keeps dashboard_home itself on the stack and removes
                        // everything above it.
                        findNavController().popBackStack(R.id.dashboard_home, false)
                    }
                    dialog.show()
                    // Logged as soon as the dialog is shown; if no tariff was passed, null price
                    // and description are sent.
                    triggerChargedClevertapEvent(tariff?.price,tariff?.description)
                }
            }
        }

        binding?.ivNext?.setOnClickListener {
            // Progress is hidden only in the observer above, once the LiveData emits.
            showProgress()
            viewModel.subscribeToThirdPartyService(thirdPartyService?.productId ?: "",service?.serviceNumber ?: "",binding?.etVerifyPIN?.text.toString())
        }

        // Both events need a tariff; begin_checkout also needs a product.
        tariff?.let {
            triggerScreenViewOtpVerificationEvent(it.name)
            product?.let { product ->
                triggerBeingCheckoutEvent(it, product)
            }
        }
    }

    private fun callTimer(millisec:Long?){
        // Cancelling first keeps a resend from leaving two timers writing to the same views.
        countDownTimer?.cancel()
        // Ticks once per second; millisec must not be null because of !!.
        countDownTimer = object : CountDownTimer(millisec!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // onTick skips UI work once the fragment is detached; onFinish only relies on the
                // null-safe binding.
                if (isAdded) {
                    binding?.tvTimer?.visibility = View.VISIBLE
                    binding?.tvResendCode?.visibility = View.INVISIBLE
                    binding?.tvResendCode?.isClickable = false
                    // Remaining time shown as mm:ss
                    val minutes: Int = ((millisUntilFinished / 1000) / 60).toInt()
                    val seconds: Int = ((millisUntilFinished / 1000) % 60).toInt()
                    // Locale.US keeps ASCII digits whatever the device language is.
                    val timerText = String.format(Locale.US, "%02d:%02d", minutes, seconds)
                    binding?.tvTimer?.text = timerText

                }
            }

            override fun onFinish() {
                binding?.tvTimer?.visibility = View.INVISIBLE
                binding?.tvResendCode?.visibility = View.VISIBLE
                binding?.tvResendCode?.isClickable = true
            }
        }
        countDownTimer?.start()
    }

    private fun triggerBeingCheckoutEvent(tariff: Tariff, selectedTab: Product) {
        val item = ArrayList<Bundle?>()
        // Maps the flags to a label: not from auto-renewal gives "", auto-renewal clicked gives
        // "auto_renewal", otherwise "one_time".
        itemCategory3 = if (isFromAutoRenewal == true){
            if (isAutoRenewalClicked == true){
                "auto_renewal"
            }else{
                "one_time"
            }
        }else{
            ""
        }
        val purchasePlanBundle = Bundle()
        purchasePlanBundle.putString("item_id", tariff.crmTariffId.toString())
        purchasePlanBundle.putString("item_name", tariff.name)
        purchasePlanBundle.putString("currency", "QAR")
        purchasePlanBundle.putInt("index",selectedTariffIndex)
        purchasePlanBundle.putString("item_brand", "subscriptions")
        purchasePlanBundle.putString("item_category", "addons")
        purchasePlanBundle.putString("item_category2", selectedTab.productName)
        purchasePlanBundle.putString("item_category3", itemCategory3)
        purchasePlanBundle.putString("item_category4","OTP")
        purchasePlanBundle.putString("price", tariff.price)
        purchasePlanBundle.putString("item_category5", tariff.promoPrice)
        item.add(purchasePlanBundle)

        val eventParams = Bundle()
        eventParams.putParcelableArrayList("items", item)
        eventParams.putString("environment", Utils.getEnvironment())
        // The host must be DashboardRevampActivity, or this cast throws.
        val msisdnType:String? = (activity as DashboardRevampActivity).userType

        eventParams.putString("selected_msisdn_type",msisdnType)
        eventParams.putString("step","verification")
        eventParams.putString("currency", "QAR")
        eventParams.putString("value", tariff.price)
        // The step parameter marks this begin_checkout as the verification stage.
        FirebaseEventLogger.getInstance().logFirebaseEvent("begin_checkout", eventParams)
    }

    private fun triggerScreenViewOtpVerificationEvent(addonName:String): Unit {
        val screenViewBundle = Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.addonVerification.value, FirebaseScreenClassIDs.Addons.value)
        // The add-on's tariff name is sent as the label of this screen_view.
        screenViewBundle.putString("label",addonName)
        screenViewBundle.putString("category","OTP")
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view",screenViewBundle)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks after destruction; binding is nulled afterwards, so any
        // stray callback finds no views.
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
    }

    private fun triggerChargedClevertapEvent(amount: String?,description: String?){
        // Uses the same mapping as begin_checkout so the Firebase and CleverTap events carry the
        // same purchase type.
        itemCategory3 = if (isFromAutoRenewal == true) {
            if (isAutoRenewalClicked == true) {
                "auto_renewal"
            } else {
                "one_time"
            }
        } else {
            ""
        }

        // The charged map carries the add-on description, the amount and the purchase type, with
        // the channel set to "App".
        val chargedEventDetail = getChargedMap(
            "Add_on", description,
            amount, "", "",
            itemCategory3, "App"
        )
        CleverTapEventLogger.getInstance().logCleverTapEvent(
            CleverTapEventNameIDs.Charged.value, chargedEventDetail
        )
    }
}
