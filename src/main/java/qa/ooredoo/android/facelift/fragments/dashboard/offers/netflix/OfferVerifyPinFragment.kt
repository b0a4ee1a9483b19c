/*
 * A fragment that collects a one-time PIN for an offer operation, sends it for verification
 * through NetflixVerifyPinViewModel, and hands the result back to the hosting activity.
 * newInstance packs the arguments, onCreate unpacks them into fields, and onViewCreated starts a
 * 60-second countdown, observes four LiveData streams and wires the next and resend buttons. A
 * successful verification puts the response in an Intent under "data", sets RESULT_OK and finishes
 * the activity; a failure only shows the alert message. The countdown hides the resend button
 * until it runs out, and each outcome, resend and timeout is logged to Firebase using sdfOffer and
 * offer.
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
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentNetflixVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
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
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class OfferVerifyPinFragment : RootFragment(), OffersContract.View {

    /**
     * Set only when the argument is present, yet read by both click handlers, so newInstance must
     * receive a non-null operationName or the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var operationName: String
    lateinit var presenter: OffersPresenter
    lateinit var message: String
    lateinit var sdfOffer: SdfOffer
    lateinit var myNumber: MyNumber
    lateinit var netflixVerifyPinViewModel: NetflixVerifyPinViewModel
    /**
     * Holds the most recent timer so that onDetach can cancel it.
     */
    private var countDownTimer: CountDownTimer?=null
    /**
     * Optional; it decides the general or personal category in analytics and gives the fallback
     * title for the screen-view event.
     */
    private var offer: OfferRevampItem? = null
    /**
     * Rewritten on every triggerOffersEvent call before it is logged.
     */
    private var offerType: String = ""

    private lateinit var binding: FragmentNetflixVerifyPinBinding
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    fun getResourceLayout(): Int {
        return R.layout.fragment_netflix_verify_pin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lateinit field is assigned only when its key exists in the arguments, so a missing
        // key leaves that field uninitialised.
        arguments?.getSerializable(EXTRA_MY_NUMBER)?.run {
            myNumber = this as MyNumber

        }
        arguments?.getSerializable(EXTRA_SDF_OFFER)?.run {
            sdfOffer = this as SdfOffer
        }
        arguments?.getString(EXTRA_OPERATION_NAME)?.run {
            operationName = this
        }
        arguments?.getString(EXTRA_MESSAGE)?.run {
            message = this
        }
        arguments?.getSerializable(EXTRA_OFFER)?.run {
            // The safe cast leaves offer null when the stored value is not an OfferRevampItem,
            // instead of throwing.
            offer = this as? OfferRevampItem
        }

        // The presenter reports back through the OffersContract.View callbacks further down, most
        // of which do nothing here.
        presenter = OffersPresenter(this, OffersInteractor.newInstance())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNetflixVerifyPinBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first countdown starts as soon as the view exists, so resend stays hidden for the
        // first 60 seconds.
        callTimer(60000)

        binding.tvBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.tvTitle.text = Localization.getString("OTP.verification", "")

        binding.tvDescription.setText(message)

        // Scoped to the fragment rather than its view, so this is the same instance whose jobs
        // onDestroy cancels.
        netflixVerifyPinViewModel = ViewModelProvider(this).get(NetflixVerifyPinViewModel::class.java)

        // This stream carries the result of setUserId from the resend path, and both outcomes only
        // show a message without navigating.
        netflixVerifyPinViewModel.user.observe(viewLifecycleOwner, { response ->
            when(response) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {

                    hideProgress()

                    showFailureMessage(response.data.alertMessage)
                }
                is Resource.Error -> {
                    hideProgress()

                    showFailureMessage(response.exception)
                }
            }
        })

        // On a true result, navigatetoBack returns the AcceptOfferResponse to the activity, and
        // the "successful" event is logged after that call. A false result or an error logs
        // "unsuccessful" and keeps the screen open for another try.
        netflixVerifyPinViewModel.verifyOTPLiveData.observe(viewLifecycleOwner, { response ->

            when(response) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    if (response.data != null && response.data.result) {
                        Log.e("TEST", "result true netflix Add onVerify pin fragment")
                        navigatetoBack(response.data)
                        triggerOffersEvent("successful")
                    } else {
                        Log.e("TEST", "result false netflix Add onVerify pin fragment")
                        showFailureMessage(response.data.alertMessage)
                        triggerOffersEvent("unsuccessful")
                    }

                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(response.exception)
                    triggerOffersEvent("unsuccessful")
                }
            }
        })

        // Handled like verifyOTPLiveData, but the success path builds the result Intent inline and
        // logs "successful" before finishing.
        netflixVerifyPinViewModel.verifyOTPUpdateEsimSwapLiveData.observe(viewLifecycleOwner, { response ->

            when(response) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    if (response.data != null && response.data.result) {
                        triggerOffersEvent("successful")
                        Log.e("TEST", "result true netflix Add onVerify pin fragment")
                        val data = Intent()
                        data.putExtra("data", response.data)
                        activity?.setResult(Activity.RESULT_OK, data)
                        finishActivity(activity)
                    } else {
                        Log.e("TEST", "result false netflix Add onVerify pin fragment")
                        showFailureMessage(response.data.alertMessage)
                        triggerOffersEvent("unsuccessful")
                    }

                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(response.exception)
                    triggerOffersEvent("unsuccessful")
                }
            }
        })

        // Result of a resend for OfferPreVerification or AcceptOffer. Success restarts the
        // 60-second timer and clears the PIN field, and an error does the same after showing its
        // message. Both Success branches cancel the view model's jobs afterwards.
        netflixVerifyPinViewModel.generateOTPLiveData.observe( viewLifecycleOwner,{ response ->


            when(response) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {

                    if (response.data != null && response.data.result) {
                        callTimer(60000)
                        binding.etVerifyPIN.setText("")
                        hideProgress()
                    } else {
                        hideProgress()

                        showFailureMessage(response.data.alertMessage)
                    }

                    netflixVerifyPinViewModel.cancelJobs()
                }
                is Resource.Error -> {

                    hideProgress()
                    showFailureMessage(response.exception)
                    callTimer(60000)
                    binding.etVerifyPIN.setText("")
                }
            }
        })


        // Sends the number, operationName and the PIN exactly as typed, plus -1; the PIN's length
        // and content are not checked here.
        binding.ivNext.setOnClickListener {

            netflixVerifyPinViewModel.verifyOtp(myNumber.number,operationName,binding.etVerifyPIN.text.toString(),-1)

        }

        binding.tvResendCode.setOnClickListener {

            triggerOffersEvent("resend")
            Log.d("Okhttp", "1- click resend code $operationName")

            // The comparison ignores case, so "acceptoffer" takes this branch. These two
            // operations resend by pushing [number, operationName] into generateOTP and restart
            // the timer only when that result arrives. Any other operation goes through setUserId
            // and restarts the timer at once.
            if (operationName.equals("OfferPreVerification", true) || operationName.equals("AcceptOffer", true)) {
                Log.d("Okhttp", "2-click resend code $operationName")
                netflixVerifyPinViewModel.generateOTP.setValue(
                    listOf(myNumber.number, operationName))
            } else {
                netflixVerifyPinViewModel.setUserId(
                    operationName,
                    myNumber.number

                )
                callTimer(60000)
            }


        }

        // Posting runs this after the view is attached. sdfOffer's title is preferred, and offer's
        // title is used only when that is null.
        view.post {
            if (sdfOffer?.getTitle() != null) {
                triggerScreenViewEvent(sdfOffer?.getTitle()?:"")
            } else if (offer?.getTitle() != null) {
                triggerScreenViewEvent(offer?.getTitle()?:"")
            }
        }
    }


    /**
     * The value is force-unwrapped, so a null argument throws; ticks arrive every 1000 ms. For
     * example, millisUntilFinished 75400 gives 75 total seconds, so 1 minute and 15 seconds, shown
     * as "01:15".
     */
    private fun callTimer(millisec: Long?) {

        countDownTimer=object : CountDownTimer(millisec!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Visibility is set again on every tick, so the timer shows and resend stays
                // hidden for the whole countdown, even if something else changed them.
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvResendCode.visibility = View.INVISIBLE

                binding.tvResendCode.isClickable = false

                val totalSeconds = millisUntilFinished / 1000
                val minutes = (totalSeconds / 60).toInt()
                val seconds = (totalSeconds % 60).toInt()
                // Locale.US keeps ASCII digits and the colon layout whatever the device locale is.
                val formattedString = String.format(Locale.US, "%02d:%02d", minutes, seconds)
                binding.tvTimer.text = formattedString
            }

            // When the countdown ends, the timer hides, resend becomes tappable and a "timeout"
            // event is logged.
            override fun onFinish() {
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResendCode.visibility = View.VISIBLE
                binding.tvResendCode.isClickable = true

                triggerOffersEvent("timeout")

            }
        }.start()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops further ticks from writing to the binding once the fragment leaves its activity.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // The view model field is lateinit and set in onViewCreated, so this needs that method to
        // have run before the fragment is destroyed.
        netflixVerifyPinViewModel.cancelJobs()
        super.onDestroy()
    }

    /**
     * These OffersContract.View callbacks have empty bodies, so presenter results of these kinds
     * are ignored on this screen.
     */
    override fun onOTPGenerated(message: String) {

    }

    override fun onOffersLoaded(data: AvailableOffersResponse) {

    }

    override fun onOfferActivated(data: Any, offerType: String, offerID: String, refillID: String) {

    }

    /**
     * Stores the AcceptOfferResponse under "data" with RESULT_OK, so the caller can read it from
     * the activity result before finishActivity runs.
     */
    fun navigatetoBack(response: AcceptOfferResponse) {
        val data = Intent()
        data.putExtra("data", response)
        activity?.setResult(Activity.RESULT_OK, data)
        finishActivity(activity)
    }

    /**
     * Same hand-back as navigatetoBack, but carrying a NetflixResponse under the same "data" key.
     */
    fun navigateNetflixtoBack(response: NetflixResponse) {
        val data = Intent()
        data.putExtra("data", response)
        activity?.setResult(Activity.RESULT_OK, data)
        finishActivity(activity)
    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse) {

    }

    override fun onOptInIPLOffer(response: IplOfferOptInResponse) {

    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse) {

    }


    /**
     * Presenter success path: it hides the loading dialog, returns the response under "data" with
     * RESULT_OK, and calls activity.finish directly instead of finishActivity.
     */
    override fun onNetflixOfferActivated(response: AcceptOfferResponse, offerType:String, offerID:String, refillID:String) {

        Utils.hideLoadingDialog(context)

        val data = Intent()
        data.putExtra("data", response)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }



    /**
     * Only the loading dialog is hidden; no message is shown to the user.
     */
    override fun onOfferFail() {
        Utils.hideLoadingDialog(context)
    }

    override fun navigateToNetflixOTP(message: String, action: String) {

    }

    override fun onShahidOSNPreVerificationSuccess() {

    }

    override fun onShahidOSNPreVerificationOTP(message: String, action: String) {

    }

    override fun logFirebaseEvent() {
    }

    /**
     * The category is "general offer" only when offer exists and isGeneralOffer returns true, so a
     * null offer counts as "personal offer". The id and name come from sdfOffer, which must have
     * been supplied. "action" is always "OTP", and the passed outcome travels in "label".
     */
    private fun triggerOffersEvent(action: String) {
        offerType = if (offer?.isGeneralOffer() == true) {
            "general offer"
        } else {
            "personal offer"
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.offers, Bundle().apply {
                putString("offer_category", offerType)
                putString("offer_id", sdfOffer.getOfferID())
                putString("offer_prerequisite", "non")
                putString("offer_type", offer?.getCategoryName())
                putString("offer_name", sdfOffer.getTitle())
                putString("action", "OTP")
                putString("label", action)
            }
        )
    }

    private fun triggerScreenViewEvent(offersName: String) {
        // Starts from the shared offer-verification screen parameters from Utils and adds the
        // offer title as label with category "OTP".
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.offerVerification.value, FirebaseScreenClassIDs.Offers.value).apply {
                putString("label", offersName)
                putString("category", "OTP")
            })
    }

    companion object {
        /**
         * Keys shared by newInstance, which writes them, and onCreate, which reads them back.
         */
        private const val EXTRA_MY_NUMBER = "extraMyNumber"
        private const val EXTRA_SDF_OFFER = "extraSdfOffer"
        private const val EXTRA_OPERATION_NAME = "extraOperationName"
        private const val EXTRA_SERVICE_TYPE = "extraServiceType"
        private const val EXTRA_MESSAGE = "extraMessage"
        private const val EXTRA_OFFER = "extraOffer"

        /**
         * The nullable strings are stored as given. A null operationName or message makes
         * getString return null in onCreate, so the matching lateinit field stays unset.
         */
        fun newInstance(myNumber: MyNumber, sdfOffer: SdfOffer, operationName: String?, serviceType: String?, message: String?, offer: OfferRevampItem?):
                OfferVerifyPinFragment {
            val fragment = OfferVerifyPinFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MY_NUMBER, myNumber)
            bundle.putSerializable(EXTRA_SDF_OFFER, sdfOffer)
            bundle.putString(EXTRA_OPERATION_NAME, operationName)
            bundle.putString(EXTRA_SERVICE_TYPE, serviceType)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putSerializable(EXTRA_OFFER, offer)
            fragment.arguments = bundle
            return fragment
        }
    }

}
