/*
 * Checks the PIN a user received by email and, once it is accepted, turns a streaming offer on or
 * off for a service. newInstance packs the service, number, offer, email and validity seconds into
 * the arguments; onCreate copies them into lateinit fields, and onViewCreated wires the PIN view,
 * the next and resend links, the countdown and the observers. A successful check calls
 * acceptOfferCall, which picks subscribe or unSubscribe from the offer's isSubscribed flag. Both
 * paths call OneDetailsViewModel and, on success, open ShahidiSuccessstramingActivity with request
 * code 8989; a RESULT_OK from any started activity finishes the host activity.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.data.model.Status
import qa.ooredoo.android.databinding.FragmentEmailVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragmentSecond
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferVMFactory
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferViewModel
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.VerifyPinViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MiniSuccessFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.mvp.fetcher.OffersInteractor
import qa.ooredoo.android.mvp.presenter.OffersPresenter
import qa.ooredoo.android.mvp.view.OffersContract
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse

class VerifyEmailPinStreamingFragment : ServiceDashboardBaseFragmentSecond(), OffersContract.View {


    /**
     * Email the PIN was sent to; set from arguments in onCreate and passed to both the verify and
     * the resend calls.
     */
    lateinit var email: String
    lateinit var pin: String
    /**
     * The selected service, sent as the msisdn of subscribe and unSubscribe and as the number for
     * OfferPinActivity.
     */
    lateinit var mServiceNumber: Service
    /**
     * Offer being changed: isSubscribed chooses the action, and subscriptionHandle and
     * subscriptionCode are sent as the device model and serial.
     */
    lateinit var sdfOffer: OoredooOneChannelModel
    /**
     * Source of getServiceNumber and getServiceId, so it must be set before the view is created.
     */
    lateinit var myNumber: MyNumber
    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var verfnForOfferViewModel: VerifyPinViewModel
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * JSON of the last subscribe request, kept only so an error report can carry it.
     */
    private var requestBodyToString: String = ""
    /**
     * Shared with the host activity. The factory runs on first access, which needs email already
     * set, and only when the activity has no such view model yet; otherwise the email passed here
     * is not used.
     */
    private val sendEmailVerfnForOfferViewModel: SendEmailVerfnForOfferViewModel by activityViewModels {
        SendEmailVerfnForOfferVMFactory(email)
    }

    /**
     * Code validity as a string of whole seconds; an empty string starts no countdown.
     */
    lateinit var maxvalidity: String

    /**
     * The one running countdown, replaced by callTimer and cancelled in onDetach.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentActivity = requireActivity()
        viewModel = ViewModelProvider(parentActivity).get(OneDetailsViewModel::class.java)
        // The activity-result API needs this registration in onCreate, before the fragment starts.
        // On RESULT_OK with result true, the callback swaps MiniSuccessFragment into
        // content_verify_email_pin and adds it to the back stack, so Back returns here.
        resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The "data" extra is cast directly, so a RESULT_OK result must carry an
                // OoredooOnePlanUpdateResponse.
                val response = result.data?.getSerializableExtra("data") as OoredooOnePlanUpdateResponse
                if (response.result) {
                    activity?.supportFragmentManager?.beginTransaction()
                            ?.replace(R.id.content_verify_email_pin, MiniSuccessFragment.newInstance(
                                    benefit = sdfOffer,
                                    referenceNumber = response.alertMessage,
                                    serviceNumber = this.mServiceNumber?.serviceNumber
                                            ?: "",
                                    hideContent = true
                            ), "")
                            ?.addToBackStack("")
                            ?.commit()
                }
            }
        }
        // Each argument is assigned only when present; a missing one leaves its lateinit field
        // unset, and the first read of it then throws.
        arguments?.let {
            it.getString(EXTRA_SECONDS)?.let { seconds -> maxvalidity = seconds }
        }
        arguments?.let {
            it.getString(EXTRA_EMAIL)?.let { address -> email = address }

        }
        arguments?.let {
            it.getSerializable(EXTRA_MY_NUMBER)?.let { number -> myNumber = number as MyNumber }
        }

        arguments?.let {
            it.getSerializable(EXTRA_SDF_OFFER)?.let { offer -> sdfOffer = offer as OoredooOneChannelModel }
        }

        arguments?.let {
            it.getSerializable(EXTRA_MY_SERVICE)?.let { service -> mServiceNumber = service as Service }
        }
        // The presenter reports back through the OffersContract.View methods below, of which only
        // onOfferActivated acts.
        presenter = OffersPresenter(this, OffersInteractor.newInstance())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The screen name differs by whether a user is signed in. getServiceType, called here,
        // also stores the service type under the OfferType preference.
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("${getServiceType()} Shahid | Enter OTP"))
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("${getServiceType()} OTP Shahid | Enter OTP"))
        }

        binding?.apply {
            // The next arrow is active only while the PIN view reports a complete code: the red
            // arrow and clickable when complete, the other arrow and not clickable otherwise.
            pinView?.setOnCompleteListener { complete, code ->
                if (complete) {
                    Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(R.drawable.ic_arrow_red_filled)
                            .into(binding!!.ivNext)
                    binding?.ivNext?.isClickable = true
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(R.drawable.ic_shahid_arrow)
                            .into(binding!!.ivNext)
                    binding?.ivNext?.isClickable = false
                }
            }

            tvBack?.setOnClickListener {
                finishActivity(activity)
            }
            tvTitle.text = Localization.getString("verify.email", "")
            tvDescription.text = Localization.getString("verify.email.desc", "")
            // The validity must parse as a whole number, or toLong throws.
            if (maxvalidity.length > 0) callTimer(maxvalidity.toLong())
            ivNext.setOnClickListener {


                // Reads the typed code; if the binding is gone the empty string is sent.
                pin = binding?.pinView?.pinResults ?: ""
                Utils.showLoadingDialog(context)
                // The answer arrives in the verifyPinLiveData observer set up below, which hides
                // the loading dialog on COMPLETE.
                verfnForOfferViewModel.callverifyPin(email, pin)

            }
            // setOnClickListener makes a view clickable, so this must come after it to keep next
            // disabled until a full code is typed.
            ivNext.isClickable = false

            // Resend clears the typed code, asks for a new email, then drops earlier observers
            // before adding one, so repeated taps do not stack handlers.
            tvResendCode?.setOnClickListener {

                binding?.pinView?.clear()
                Utils.showLoadingDialog(context)
                sendEmailVerfnForOfferViewModel.callsendEmailVerfnForOffer(email)
                sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.removeObservers(viewLifecycleOwner)
                sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.observe(viewLifecycleOwner, {
                    when (it.status) {
                        Status.LOADING -> {

                        }
                        Status.SUCCESS -> {

                            val response: GeneratePinResponse? =
                                    it.data
                            // A new code restarts the countdown with the validity the server
                            // returned, which hides the resend link until it ends.
                            callTimer(response?.maxValidity!!.toLong())

                        }

                        Status.ERROR -> {
                            showFailureMessage(it.message)
                        }

                        // COMPLETE is the only branch that hides the loading dialog shown before
                        // the request.
                        Status.COMPLETE -> Utils.hideLoadingDialog(context)
                    }
                })


            }
        }
        // Scoped to this fragment, not the activity. It is created here, after the next listener
        // that uses it, which is fine because no tap can come before this line runs.
        verfnForOfferViewModel = ViewModelProvider(this).get(VerifyPinViewModel::class.java)
        verfnForOfferViewModel.verifyPinLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {

                }
                Status.SUCCESS -> {

                    // A verified PIN moves straight on to changing the subscription; no other step
                    // sits between them.
                    acceptOfferCall()
                }

                Status.ERROR -> {
                    showFailureMessage(it.message)
                }

                Status.COMPLETE -> Utils.hideLoadingDialog(context)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding lives from here until onDestroy; onViewCreated and the timer reach it
        // through nullable calls.
        binding = FragmentEmailVerifyPinBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun getResourceLayout(): Int {
        return R.layout.fragment_email_verify_pin
    }

    /**
     * Also the number put into every success intent and used by getServiceType.
     */
    override fun getServiceNumber(): String {
        return myNumber.number

    }

    override fun getServiceId(): String {
        return myNumber.serviceID
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Acts only when the presenter reports an AcceptOfferResponse. It opens the success screen
     * with request code 8989, and its result goes to onActivityResult.
     */
    override fun onOfferActivated(data: Any?, type: String?, offerID: String?, refillId: String?) {
        if (data is AcceptOfferResponse) {

            val intent = Intent(requireActivity(), ShahidiSuccessstramingActivity::class.java)
            intent.putExtra("url", data.signupURL)
            intent.putExtra("message", data.alertMessage)
            intent.putExtra("title", sdfOffer.actionTitle)
            intent.putExtra("serviceType", getServiceType())
            intent.putExtra("serviceNumber", getServiceNumber())
            startActivityForResult(intent, 8989)
        }
    }

    /**
     * Remaining OffersContract.View callbacks are required by the interface but do nothing on this
     * screen.
     */
    override fun onOffersLoaded(data: AvailableOffersResponse?) {

    }

    override fun onOfferFail() {

    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {

    }

    override fun logFirebaseEvent() {

    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {

    }

    override fun onOTPGenerated(message: String) {

    }

    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {

    }

    override fun onNetflixOfferActivated(data: AcceptOfferResponse?, type: String?, offerID: String?, refillId: String?) {

    }

    override fun onShahidOSNPreVerificationOTP(message: String?, action: String?) {

    }

    override fun onShahidOSNPreVerificationSuccess() {

    }

    override fun navigateToNetflixOTP(message: String?, action: String?) {

    }

    /**
     * Assigned in onCreate; not read elsewhere in this fragment.
     */
    lateinit var presenter: OffersPresenter

    /**
     * Chooses the action from the offer's state: isSubscribed true leads to unSubscribe, false to
     * subscribe.
     */
    fun acceptOfferCall() {
        sdfOffer?.let {
            if (it.isSubscribed) {
                unSubscribe()
            } else {
                subscribe()
            }
        }
    }

    /**
     * Sends a provisioning request in which only the msisdn, email, subscription handle and code
     * carry values; pin, language, name and public key go as empty strings.
     */
    private fun subscribe() {
        val msisdn = mServiceNumber
        val email = this.email
        val deviceModel = this.sdfOffer.subscriptionHandle
        val deviceSerial = this.sdfOffer.subscriptionCode
        val pin = ""
        val language = ""
        val name = ""
        val publicKey = ""

        viewModel.sub(msisdn, pin, email, deviceModel, deviceSerial, language, name, publicKey)

        // The msisdn is a Service object, so "$msisdn" holds its toString() text. This body is
        // only serialized for the error report below; the view model call above takes its own
        // arguments.
        val body = ProvisionOoredooOneRequest("$msisdn", pin, email, deviceModel, deviceSerial, language, name, publicKey)
        requestBodyToString = Gson().toJson(body)

        // An observer is added on every call, so it must run after the view exists, since
        // viewLifecycleOwner throws before then.
        viewModel.subResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    Utils.showLoadingDialog(context)
                }
                is Resource.Success -> {

                    Utils.hideLoadingDialog(context)
                    val intent = Intent(
                            requireActivity(),
                            ShahidiSuccessstramingActivity::class.java
                    )
                    // A Success here must carry an OoredooOnePlanUpdateResponse, or this
                    // throws.
                    intent.putExtra("url", it.data.returnUrl)
                    intent.putExtra("message", it.data.alertMessage)
                    intent.putExtra("title", sdfOffer.actionTitle)
                    intent.putExtra("serviceType", getServiceType())
                    intent.putExtra("serviceNumber", getServiceNumber())
                    startActivityForResult(intent, 8989)

                }
                is Resource.Error -> {
                    Utils.hideLoadingDialog(context)
                    // Errors with an empty exception text are dropped silently: no message, no
                    // special screen, no report.
                    if (it.exception.isNotEmpty()) {
                        // Operation code "1006" opens OfferPinActivity for
                        // ProvisionOoredooOneNGBenefits with request code 1006; any other code
                        // shows the message. Both then send the in-app error report.
                        if (it.operationCode == "1006") {
                            val intent =
                                    Intent(requireActivity(), OfferPinActivity::class.java)
                            intent.putExtra("number", mServiceNumber.serviceNumber)
                            intent.putExtra("type", "")
                            intent.putExtra("isAddon", true)
                            intent.putExtra("operationName","ProvisionOoredooOneNGBenefits")
                            intent.putExtra("message", it.exception)
                            startActivityForResult(intent, 1006)
                        } else {
                            showFailureMessage(it.exception)
                        }

                        // The report carries the operation name, the saved request JSON and the
                        // operation code, using "" when the code is null.
                        Utils.triggerInAppError(
                                requireContext().getString(R.string.serviceError),
                                "",
                                "ProvisionOoredooOneNGBenefits",
                                requestBodyToString,
                                it.operationCode ?: "",
                                ""
                        )
                    }

                }
                else -> {

                }
            }
        })
    }

    /**
     * Unsubscribes with the same handle and code as subscribe. Errors here only show a message and
     * send no in-app error report.
     */
    private fun unSubscribe() {

        val msisdn = mServiceNumber
        val deviceModel = this.sdfOffer.subscriptionHandle
        val deviceSerial = this.sdfOffer.subscriptionCode

        viewModel.unSubscribe(msisdn, "", deviceModel, deviceSerial)

        // A success opens the same success screen with request code 8989 as subscribe does.
        viewModel.unSubResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    Utils.showLoadingDialog(context)
                }
                is Resource.Success -> {
                    Utils.hideLoadingDialog(context)
                    childFragmentManager
                    val intent = Intent(
                            requireActivity(),
                            ShahidiSuccessstramingActivity::class.java
                    )
                    intent.putExtra("url", it.data.returnUrl)
                    intent.putExtra("message", it.data.alertMessage)
                    intent.putExtra("title", sdfOffer.actionTitle)
                    intent.putExtra("serviceType", getServiceType())
                    intent.putExtra("serviceNumber", getServiceNumber())
                    startActivityForResult(intent, 8989)
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                    Utils.hideLoadingDialog(context)
                }
                else -> {

                }
            }
        })
    }

    /**
     * Looks up the current service for myNumber. No service gives "postpaid" without storing
     * anything. Otherwise the serviceId is matched, ignoring case, against shahry, mbb, landline
     * and halaGO in that order, and then the prepaid flag decides. Each of these branches stores
     * its result under OfferType. Example: a prepaid service whose id matches none of the four
     * stores and returns "prepaid".
     */
    private fun getServiceType(): String {
        return if (getCurrentService(getServiceNumber(), getUser()) == null) "postpaid" else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(
                        Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "shahry")
            "shahry"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(
                        Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "mbb")
            "mbb"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(
                        Constants.CRMIDs.fibreVoice.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "landline")
            "landline"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(
                        Constants.CRMIDs.halaGO.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "halago")
            "halago"
        } else {
            // Reached only when the serviceId matched none of the four IDs above.
            if (getCurrentService(getServiceNumber(), getUser()).prepaid) {
                Utils.setPreference(context, "OfferType", "prepaid")
                "prepaid"
            } else {
                Utils.setPreference(context, "OfferType", "postpaid")
                "postpaid"
            }
        }
    }

    /**
     * Any request code is handled the same way: 8989 from the success screen or 1006 from
     * OfferPinActivity. RESULT_OK finishes the host activity; any other result leaves the user on
     * this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            finishActivity(activity)
        }
    }

    fun callTimer(millisec: Long) {
        // The argument is a count of seconds, not milliseconds: it is multiplied by 1000, so 125
        // runs a 125000 ms timer that ticks once a second. Each call cancels the running timer and
        // keeps the new one in countDownTimer, which onDetach cancels.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisec * 1000, 1000) {

            // Every tick keeps the timer shown and the resend link hidden and disabled, so a
            // restart while the link is visible hides it again.
            override fun onTick(millisUntilFinished: Long) {
                binding?.tvTimer?.visibility = View.VISIBLE
                binding?.tvResendCode?.visibility = View.INVISIBLE
                binding?.tvResendCode?.isClickable = false
                // Whole seconds are floored before the split. Example: 125999 ms gives 125 s, so 2
                // minutes and 5 seconds, shown as "02:05".
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = millisUntilFinished / 1000 % 60
                // Locale.US keeps ASCII digits whatever the device locale.
                val time = String.format(Locale.US, "%02d:%02d", minutes.toInt(), seconds.toInt())
                binding?.tvTimer?.text = time
            }

            // When time runs out, the timer is hidden and resend becomes visible and clickable.
            override fun onFinish() {
                binding?.tvTimer?.visibility = View.INVISIBLE
                binding?.tvResendCode?.visibility = View.VISIBLE
                binding?.tvResendCode?.isClickable = true
            }
        }.start()
    }

    /**
     * Nullable so the view can be released; the timer and listeners use ?. and do nothing once it
     * is null.
     */
    private var binding: FragmentEmailVerifyPinBinding? = null

    /**
     * The binding is released here, in onDestroy, rather than when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    companion object {
        private const val EXTRA_MY_SERVICE = "mServiceNumber"
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"
        private const val EXTRA_EMAIL = "extraEmail"
        private const val EXTRA_SECONDS = "extraSeconds"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"

        /**
         * Null email or maxvalidity is stored as null, which onCreate skips, leaving those
         * lateinit fields unset.
         */
        fun newInstance(
                mServiceNumber: Service,
                myNumber: MyNumber,
                sdfOffer: OoredooOneChannelModel,
                email: String?,
                maxvalidity: String?,
                serviceType: String?,
        ) = VerifyEmailPinStreamingFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_MY_SERVICE, mServiceNumber)
                putSerializable(EXTRA_MY_NUMBER, myNumber)
                putSerializable(EXTRA_SDF_OFFER, sdfOffer)
                putString(EXTRA_EMAIL, email)
                putString(EXTRA_SECONDS, maxvalidity)
                putString(EXTRA_SERVICE_TYPE, serviceType)
            }
        }

    }


    /**
     * Cancelling here stops ticks from touching the view after the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // On return to this screen, the static isBack flag on ShahidiSuccessStramingFragment, when
        // true, finishes the host activity.
        if (ShahidiSuccessStramingFragment.isBack) {

            requireActivity().let {
                finishActivity(it)
            }
        }
    }

}
