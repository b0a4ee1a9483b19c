/*
 * Collects a PIN sent to an email address, checks it through a view model, and then either hands
 * the email back to the host activity or activates an offer. newInstance packs the arguments,
 * onCreate unpacks them into fields, and onViewCreated wires up the PIN entry, the countdown, the
 * resend action and the verify observer. When an offer is present, a verified PIN leads to
 * presenter.activateOffer. Its onOfferActivated callback opens the success screen, and an OK
 * result from that screen ends the host activity. One CountDownTimer serves both the first
 * countdown and each resend; it is replaced on every restart and cancelled in onDetach.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import java.util.Locale
import java.util.concurrent.TimeUnit

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.data.model.Status
import qa.ooredoo.android.databinding.FragmentEmailVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferVMFactory
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.SendEmailVerfnForOfferViewModel
import qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm.VerifyPinViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.mvp.fetcher.OffersInteractor
import qa.ooredoo.android.mvp.presenter.OffersPresenter
import qa.ooredoo.android.mvp.view.OffersContract
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * Acts as the OffersContract.View for its presenter; among the contract callbacks only
 * onOfferActivated, getServiceNumber and getServiceId have bodies.
 */
class VerifyEmailPinFragment : ServiceDashboardBaseFragment(), OffersContract.View {

    companion object {
        private val EXTRA_MY_NUMBER = "extraMyNumber"
        private val EXTRA_SDF_OFFER = "extraSdfOffer"
        private val EXTRA_EMAIL = "extraEmail"
        private val EXTRA_SECONDS = "extraSeconds"
        private val EXTRA_SERVICE_TYPE = "extraServiceType"

        /**
         * The offer is stored only when it is non-null, so a missing EXTRA_SDF_OFFER later means
         * plain email verification; email and maxvalidity are stored even when null.
         */
        fun newInstance(myNumber: MyNumber,
                        sdfOffer: SdfOffer?,
                        email: String?,
                        maxvalidity: String?,
                        serviceType: String?): VerifyEmailPinFragment {
            val b = Bundle()
            b.putSerializable(EXTRA_MY_NUMBER, myNumber)
            sdfOffer?.let {
                b.putSerializable(EXTRA_SDF_OFFER, it)
            }
            b.putString(EXTRA_EMAIL, email)
            b.putString(EXTRA_SECONDS, maxvalidity)
            b.putString(EXTRA_SERVICE_TYPE, serviceType)
            val f = VerifyEmailPinFragment()
            f.arguments = b
            return f
        }
    }
    private lateinit var binding: FragmentEmailVerifyPinBinding
    /**
     * Filled from the PIN view each time the next arrow is tapped, just before verification.
     */
    lateinit var pin: String
    /**
     * lateinit fields are set only when the matching argument is non-null; onViewCreated reads
     * email and maxvalidity, so a null for either in newInstance makes those reads throw
     * UninitializedPropertyAccessException.
     */
    lateinit var email: String
    lateinit var maxvalidity: String
    lateinit var myNumber: MyNumber
    var sdfOffer: SdfOffer? = null
    lateinit var presenter: OffersPresenter
    private lateinit var verfnForOfferViewModel: VerifyPinViewModel
    /**
     * The factory lambda runs on first access, which comes from a click after onCreate has set
     * email; the view model is scoped to the activity, so its LiveData outlives this fragment's
     * view.
     */
    private val sendEmailVerfnForOfferViewModel: SendEmailVerfnForOfferViewModel by activityViewModels { SendEmailVerfnForOfferVMFactory(email) }
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString(EXTRA_SECONDS)?.let {
                maxvalidity = it
            }
        }

        arguments?.let {
            it.getString(EXTRA_EMAIL)?.let {
                email = it
            }
        }
        arguments?.let {
            it.getSerializable(EXTRA_MY_NUMBER)?.let {
                myNumber = it as MyNumber
            }
        }
        arguments?.let {
            it.getSerializable(EXTRA_SDF_OFFER)?.let {
                sdfOffer = it as SdfOffer
            }
        }

        // The presenter gets this fragment as its view, so activation results come back through
        // onOfferActivated.
        presenter = OffersPresenter(this, OffersInteractor.newInstance())
    }

    fun getResourceLayout(): Int {
        return R.layout.fragment_email_verify_pin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The screen name differs depending on whether a user is present, e.g. a prepaid line with
        // a user gives "prepaid Shahid | Enter OTP"; calling getServiceType also writes the
        // OfferType preference.
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams((getServiceType() + " " + "Shahid" + " | " + "Enter OTP")))
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams((getServiceType() + " OTP " + "Shahid" + " | " + "Enter OTP")))
        }

        // The next arrow is clickable and shows the filled drawable only while the PIN is
        // complete, so verification cannot start with a partial PIN.
        binding.pinView.setOnCompleteListener { completed, pinResults ->
            if (completed) {
                Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_arrow_red_filled).into(binding.ivNext)
                binding.ivNext.isClickable = true
            } else {
                Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_shahid_arrow).into(binding.ivNext)
                binding.ivNext.isClickable = false
            }
        }
        binding.tvBack.setOnClickListener {
            finishActivity(activity)
        }
        binding.tvTitle.text = Localization.getString("verify.email", "")
        binding.tvDescription.text = Localization.getString("verify.email.desc", "")
        // The value is a count of seconds as text; an empty string starts no timer, and
        // non-numeric text makes toLong throw NumberFormatException.
        if (maxvalidity!!.isNotEmpty())
            callTimer(maxvalidity.toLong())

        // verfnForOfferViewModel is assigned further down in this method, but a click can only
        // arrive after onViewCreated returns, so it is set by then.
        binding.ivNext.setOnClickListener {
            pin = binding.pinView.pinResults
            verfnForOfferViewModel.callverifyPin(email, pin)
        }
        binding.tvResendCode.setOnClickListener {
            binding.pinView.clear()
            sendEmailVerfnForOfferViewModel.callsendEmailVerfnForOffer(email)
            // Dropping earlier observers stops repeated resend taps from stacking observers that
            // would each restart the timer.
            sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.removeObservers(viewLifecycleOwner)
            sendEmailVerfnForOfferViewModel.sendEmailVerfnForOfferLiveData.observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        // Restarts the countdown with the server's maxValidity in seconds;
                        // progress is hidden only on ERROR or COMPLETE.
                        callTimer(it.data?.maxValidity!!.toLong())
                    }

                    Status.ERROR -> {
                        hideProgress()
                        showFailureMessage(it.message)
                    }
                    Status.COMPLETE -> {
                        hideProgress()
                    }
                }
            })
        }
        // Scoped to this fragment, unlike the activity-scoped resend view model.
        verfnForOfferViewModel = ViewModelProvider(this).get(VerifyPinViewModel::class.java)
        verfnForOfferViewModel.verifyPinLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    // With no offer, a verified PIN returns RESULT_OK carrying the email under
                    // "email" and closes the activity; with an offer it goes on to activation.
                    if (sdfOffer == null) {
                        val intent = Intent()
                        intent.putExtra("email", email)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    } else {
                        acceptOfferCall()
                    }

                }
                Status.ERROR -> {
                    hideProgress()
                    showFailureMessage(it.message)
                }
                Status.COMPLETE -> {
                    hideProgress()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onViewCreated and the timer callbacks use this binding, so it must be inflated here
        // first.
        binding = FragmentEmailVerifyPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun logFirebaseEvent() {
    }

    override fun onOTPGenerated(message: String) {
    }

    override fun navigateToNetflixOTP(message: String, operation: String) {
    }

    override fun onOffersLoaded(data: AvailableOffersResponse?) {
    }

    override fun onValidateOfferShourData(response: ShourDataOfferResponse?) {
    }

    override fun onIPLOfferEligibility(response: IplOfferEligibilityCheckResponse?) {
    }

    override fun onOptInIPLOffer(response: IplOfferOptInResponse?) {
    }

    override fun getServiceNumber(): String {
        return myNumber.number
    }

    override fun getServiceId(): String {
        return myNumber.serviceID
    }

    override fun onNetflixOfferActivated(data: AcceptOfferResponse?, type: String?, offerID: String?, refillId: String?) {
    }

    /**
     * Only an AcceptOfferResponse opens the success screen, passing its signup URL, alert message,
     * the offer title and the computed service type.
     */
    override fun onOfferActivated(data: Any?, type: String?, offerID: String?, refillId: String?) {
        if (data is AcceptOfferResponse) {
            val intent = Intent(requireActivity(), ShahidiSuccessActivity::class.java)
            intent.putExtra("url", data.signupURL)
            intent.putExtra("message", data.alertMessage)
            intent.putExtra("title", sdfOffer?.title)
            intent.putExtra("serviceType", getServiceType())
            startActivityForResult(intent, 8989)
        }
    }

    override fun onOfferFail() {
    }

    override fun onShahidOSNPreVerificationOTP(message: String?, action: String?) {
    }

    override fun onShahidOSNPreVerificationSuccess() {
    }

    private fun acceptOfferCall() {
        // Reached only from the SUCCESS branch where sdfOffer is non-null, so the non-null
        // assertions hold.
        presenter.activateOffer(myNumber.number, getServiceType(),
                sdfOffer!!.offerID,
                sdfOffer!!.refillId, sdfOffer!!.voucherNumber, sdfOffer!!.voucherNumber, requireContext())

    }

    private fun getServiceType(): String {
        // Returns "postpaid" without writing the preference when no current service is found.
        // Otherwise it checks the service ID case-insensitively against shahry, mobile broadband,
        // fibre voice and halaGO in that order, then the prepaid flag, and stores the chosen label
        // under OfferType. For example, an ID matching mobileBroadband gives "mbb".
        if (getCurrentService(getServiceNumber(), getUser()) == null) {
            return "postpaid"
        }
        if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), true)) {
            Utils.setPreference(context, "OfferType", "shahry")
            return "shahry"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), true)) {
            Utils.setPreference(context, "OfferType", "mbb")
            return "mbb"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), true)) {
            Utils.setPreference(context, "OfferType", "landline")
            return "landline"
        } else if (getCurrentService(getServiceNumber(), getUser()).serviceId.equals(Constants.CRMIDs.halaGO.toString(), true)) {
            Utils.setPreference(context, "OfferType", "halago")
            return "halago"
        } else if (getCurrentService(getServiceNumber(), getUser()).prepaid) {
            Utils.setPreference(context, "OfferType", "prepaid")
            return "prepaid"
        } else {
            Utils.setPreference(context, "OfferType", "postpaid")
            return "postpaid"
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result closes the host activity; the request code is not checked.
        if (Activity.RESULT_OK == resultCode) {
            finishActivity(activity)
        }
    }

    // Shows a mm:ss countdown of the given seconds; the resend option appears when it ends
    fun callTimer(millisec: Long) {
        // Cancelling first stops an older timer from still ticking and overwriting the text after
        // a resend.
        countDownTimer?.cancel()
        // The argument counts seconds, so 125 becomes 125000 ms, ticking once per second.
        countDownTimer = object : CountDownTimer(millisec * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.visibility = View.VISIBLE
                binding.tvResendCode.visibility = View.INVISIBLE
                binding.tvResendCode.isClickable = false
                // Whole minutes, then the seconds left over: 125000 ms gives 2 minutes and 125 −
                // 120 = 5 seconds, shown as "02:05"; Locale.US keeps the digits ASCII.
                binding.tvTimer.text =
                        String.format(
                                Locale.US,
                                "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            }

            override fun onFinish() {
                // When the count ends, the timer is hidden and the resend link becomes visible and
                // clickable.
                binding.tvTimer.visibility = View.INVISIBLE
                binding.tvResendCode.visibility = View.VISIBLE
                binding.tvResendCode.isClickable = true
            }
        }.start()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops pending ticks and the finish callback from updating views once the fragment is
        // detached.
        countDownTimer?.let {
            it.cancel()
        }
    }
}
