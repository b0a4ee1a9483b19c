/*
 * Shows a PIN entry screen for an OTP, runs a resend countdown, and sends the entered PIN to
 * NetflixVerifyPinViewModel for checking. When the check succeeds, the response is handed back to
 * the hosting activity as a result and the activity finishes. onCreate reads the arguments that
 * newInstance packs. onViewCreated then starts a 60-second countdown, wires the back, next and
 * resend clicks, and observes three LiveData streams from the view model. The countdown keeps the
 * resend link hidden and unclickable until it finishes. The OffersContract.View callbacks from the
 * presenter are mostly empty, and onNetflixOfferActivated ends the activity the same way a
 * successful verify does.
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
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentNetflixVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm.NetflixVerifyPinViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.mvp.fetcher.OffersInteractor
import qa.ooredoo.android.mvp.presenter.OffersPresenter
import qa.ooredoo.android.mvp.view.OffersContract
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class NetflixVerifyPinFragment : ServiceDashboardBaseFragment(), OffersContract.View {

    /**
     * Assigned in onCreate from the argument bundle. getServiceNumber, getServiceId and the verify
     * click read it, so each of them throws if the argument was never supplied.
     */
    @set:JvmName("setMyNumber")
    lateinit var myNumber: MyNumber

    /**
     * Assigned in onCreate from the argument bundle, like myNumber.
     */
    @set:JvmName("setSdfOffer")
    lateinit var sdfOffer: SdfOffer
    /**
     * Passed as the operation to verifyOtp and setUserId, and it picks the branch taken by the
     * resend click. It stays empty when no operation name was supplied.
     */
    private var operationName: String = ""
    private lateinit var binding: FragmentNetflixVerifyPinBinding
    /**
     * Holds the one countdown that is currently running. It stays null until callTimer first runs.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built in onCreate with this fragment as its view, so presenter results arrive in the
     * OffersContract.View overrides below.
     */
    lateinit var presenter: OffersPresenter
    lateinit var netflixVerifyPinViewModel: NetflixVerifyPinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each argument is read only when present. A missing one leaves its property unset (or
        // empty for operationName), and the first read of an unset one then throws, so the
        // fragment has to be built through newInstance.
        arguments?.let {
            it.getSerializable(EXTRA_MY_NUMBER)?.let { it1 ->
                myNumber = it1 as MyNumber
            }
        }

        arguments?.let {
            it.getSerializable(EXTRA_SDF_OFFER)?.let { it1 ->
                sdfOffer = it1 as SdfOffer
            }
        }

        arguments?.let {
            it.getString(EXTRA_OPERATION_NAME)?.let { it1 ->
                operationName = it1
            }
        }
        presenter = OffersPresenter(this, OffersInteractor.newInstance())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaced on every view creation. Timer ticks and LiveData observers all write through
        // this binding.
        binding = FragmentNetflixVerifyPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun getResourceLayout(): Int {
        return R.layout.fragment_netflix_verify_pin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first 60 000 ms window. Until it finishes, only the timer text shows and the
        // resend link stays hidden.
        callTimer(60000)
        binding.tvBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvTitle.text = Localization.getString("OTP.verification", "")
        binding.tvDescription.text = getString(R.string.netflix_otp_desc)
        // Scoped to this fragment, so the same view model instance outlives configuration changes
        // while the fragment does.
        netflixVerifyPinViewModel =
            ViewModelProvider(this)[NetflixVerifyPinViewModel::class.java]
        // Success and Error on this stream both only show a message and close the loading dialog.
        // A Success is read as a Response and shows its alertMessage.
        netflixVerifyPinViewModel.user.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> return@observe
                is Resource.Success<*> -> {
                    showFailureMessage((it.data as Response).alertMessage)
                    Utils.hideLoadingDialog(context)
                }

                is Resource.Error -> {
                    showFailureMessage(it.exception)
                    Utils.hideLoadingDialog(context)
                }
            }
        }
        binding.ivNext.setOnClickListener {
            // Sends whatever text the PIN field holds at click time, even when it is empty, with
            // requestCode fixed at -1.
            netflixVerifyPinViewModel.verifyOtp(
                number = myNumber.number,
                operation = operationName,
                pin = binding.etVerifyPIN.text.toString(),
                requestCode = -1

            )
        }


        // Loading shows progress. A Success whose result is true returns the data through
        // navigatetoBack. Any other Success shows the alertMessage, and an Error shows the
        // exception text.
        netflixVerifyPinViewModel.verifyOTPLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()
                if (it.data != null && it.data.result) {
                    Log.e("TEST","result true netflix Add onVerify pin fragment")
                    navigatetoBack(it.data)
                } else {
                    Log.e("TEST","result false netflix Add onVerify pin fragment")
                    showFailureMessage(it.data.alertMessage)
                }

            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }

        }

        binding.tvResendCode.setOnClickListener {

            // Postpaid provisioning and deprovisioning request a new OTP; the timer restarts once it is generated
            if (operationName == "ProvisionToPostpaidService" || operationName == "DeprovisionFromPostpaidService" || operationName == "DeprovisionFromPrepaidService") {
                (netflixVerifyPinViewModel.generateOTP) .postValue(
                    listOf(
                        getServiceNumber(),
                        operationName
                    )
                )
            } else {
                // Other operations ask the view model to resend through setUserId and restart the
                // countdown right away, without waiting for a reply. The !! throws if the number
                // is null.
                netflixVerifyPinViewModel.setUserId(
                    action = operationName,
                    service = myNumber.number!!
                )
                callTimer(60000)
            }
        }
        // This stream answers the postpaid resend request. Only a true result restarts the
        // countdown and clears the PIN field, so a failed request leaves the resend link visible.
        netflixVerifyPinViewModel.generateOTPLiveData
            .observe(viewLifecycleOwner) {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success) {
                    hideProgress()
                    if (it.data != null && it.data.result) {
                        callTimer(60000)
                        binding.etVerifyPIN.setText("")
                    } else {
                        showFailureMessage(it.data.alertMessage)
                    }
                    // Runs after every Success, whether the result was true or false, but never
                    // after an Error.
                    netflixVerifyPinViewModel.cancelJobs()
                } else if (it is Resource.Error) {
                    hideProgress()
                    showFailureMessage(it.exception)
                }


            }
    }

    override fun getServiceNumber(): String {
        return myNumber.number
    }

    override fun getServiceId(): String {
        return myNumber.serviceID
    }

    override fun onOfferActivated(
        data: Any?,
        type: String?,
        offerId: String?,
        refillId: String?
    ) {
    }
    override fun onShahidOSNPreVerificationSuccess() {

    }

    /**
     * Only closes the loading dialog; the screen stays open.
     */
    override fun onOfferFail() {
        Utils.hideLoadingDialog(context)
    }
    override fun onShahidOSNPreVerificationOTP(
        otp: String?,
        action: String?
    ) {

    }

    /**
     * Puts the AcceptOfferResponse under the "data" extra with RESULT_OK, then calls finish on the
     * activity directly, while navigatetoBack goes through finishActivity.
     */
    override fun onNetflixOfferActivated(
        data: AcceptOfferResponse?,
        type: String?,
        offerID: String?,
        refillId: String?
    ) {
        Utils.hideLoadingDialog(context)
        val intent = Intent()
        intent.putExtra("data", data)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }
    override fun navigateToNetflixOTP(
        message: String?,
        action: String?
    ) {

        TODO("Not yet implemented")
    }

    /**
     * Each call cancels the running countdown, builds a new one that ticks every 1000 ms, starts
     * it, and keeps it in countDownTimer so onDetach can cancel it.
     */
    private fun callTimer(millisec: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Every tick hides the resend link again, so it cannot reappear in the middle of a
                // countdown.
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvResendCode.visibility = View.INVISIBLE
                binding.tvResendCode.isClickable = false
                // Whole seconds left are split into minutes and seconds. For example, 59 400 ms
                // gives 59 s, which is 0 minutes and 59 seconds and shows as "00:59". Locale.US
                // keeps the digits ASCII.
                val minutes = ((millisUntilFinished / 1000).toInt() / 60).toString()
                val seconds = ((millisUntilFinished / 1000).toInt() % 60).toString()
                val formattedTime = String.format(
                    Locale.US,
                    "%02d:%02d",
                    (minutes.toInt()),
                    (seconds.toInt())
                )
                binding.tvTimer.text = formattedTime
            }

            // Shows the resend link and makes it clickable once the full window has run out.
            override fun onFinish() {
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResendCode.visibility = View.VISIBLE
                binding.tvResendCode.isClickable = true

            }
        }.start()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling here stops ticks from writing to the binding after the fragment has left its
        // activity.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // The view model is assigned in onViewCreated, so the guard stops an
        // uninitialized-property exception if the view was never created.
        if (::netflixVerifyPinViewModel.isInitialized) {
            netflixVerifyPinViewModel.cancelJobs()
        }
        super.onDestroy()
    }
override fun onOTPGenerated(message: String?) {

}

    override fun onOffersLoaded(response: AvailableOffersResponse?) {
    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {
    }

    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {
    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {
    }

    override fun logFirebaseEvent() {

    }

    private fun getServiceType(): String {
        // Looks up the current service for this number and user. When none is found it returns
        // "postpaid" without storing anything. Otherwise it tests the serviceId case-insensitively
        // against the CRM IDs in order: shahry, mobile broadband, fibre voice, halaGO. Next it
        // checks the prepaid flag, and falls back to postpaid. Each match is also saved to the
        // "OfferType" preference. Every branch repeats the getCurrentService call.
        return if (getCurrentService(
                getServiceNumber(),
                getUser()
            ) == null
        ) {
            "postpaid"
        } else {
            if (getCurrentService(
                    getServiceNumber(),
                    getUser()
                ).serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), true)
            ) {
                Utils.setPreference(context, "OfferType", "shahry")
                "shahry"
            } else if (getCurrentService(
                    getServiceNumber(),
                    getUser()
                ).serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), true)
            ) {
                Utils.setPreference(context, "OfferType", "mbb")

                "mbb"
            } else if (getCurrentService(
                    getServiceNumber(),
                    getUser()
                ).serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), true)
            ) {
                Utils.setPreference(context, "OfferType", "landline")

                "landline"
            } else if (getCurrentService(
                    getServiceNumber(),
                    getUser()
                ).serviceId.equals(Constants.CRMIDs.halaGO.toString(), true)
            ) {
                Utils.setPreference(context, "OfferType", "halago")

                "halago"
            } else if (getCurrentService(
                    getServiceNumber(),
                    getUser()
                ).prepaid
            ) {
                Utils.setPreference(context, "OfferType", "prepaid")
                "prepaid"
            } else {
                Utils.setPreference(context, "OfferType", "postpaid")
                "postpaid"
            }
        }
    }
    /**
     * Returns a NetflixResponse under the "data" extra with RESULT_OK and closes the activity
     * through the base class's finishActivity.
     */
    fun navigateNetflixtoBack(response: NetflixResponse) {
        val intent = Intent()
        intent.putExtra("data", response)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity(activity)
    }


    /**
     * Used by a successful verify. It returns the AcceptOfferResponse under the same "data" extra
     * and result code as navigateNetflixtoBack.
     */
    fun navigatetoBack(response: AcceptOfferResponse) {
        val intent = Intent()
        intent.putExtra("data", response)
        activity?.setResult(Activity.RESULT_OK, intent)
        finishActivity(activity)
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    companion object {
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"
        private const val EXTRA_OPERATION_NAME = "extraOperationName"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"

        /**
         * Packs all four values into the argument bundle that onCreate reads. A null operationName
         * is stored as null, which leaves the field empty after onCreate.
         */
        fun newInstance(
            myNumber: MyNumber,
            sdfOffer: SdfOffer,
            operationName: String?,
            serviceType: String?
        ): NetflixVerifyPinFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MY_NUMBER, myNumber)
            args.putSerializable(EXTRA_SDF_OFFER, sdfOffer)
            args.putString(EXTRA_OPERATION_NAME, operationName)
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            val fragment = NetflixVerifyPinFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
