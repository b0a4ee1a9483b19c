/*
 * Runs a login screen where the user confirms a one-time PIN sent to a phone number; the number
 * and a mode flag come in through newInstance arguments. A one-minute countdown hides the resend
 * link, and the PIN field can be typed or filled from a sticky SMS event posted on EventBus.
 * Tapping next starts a chain of requests: PIN verification, then authentication of the number,
 * then customer accounts. When the accounts arrive, the fragment stores the subscriber, sets
 * hashed analytics identifiers and navigates away. Each view model exposes a LiveData of Loading,
 * Success or Error resources, observed with the view lifecycle to show progress or a failure
 * message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textfield.TextInputEditText
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.events.SMSMessageEvent
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.login.AuthenticateOtpLoginViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.CustomerAccountsViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.GenerateOtpTokenViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.GenerateOtpViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.VerifyPinViewModel
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse

// The views of fragment_otp_verify_pin, looked up by id on the fragment's view.
private val VerifyOtpPinFragment.etVerifyPIN get() = requireView().findViewById<TextInputEditText>(R.id.etVerifyPIN)
/**
 * Each getter runs a fresh findViewById, and requireView throws when there is no view, so these
 * are usable only while the fragment's view exists.
 */
private val VerifyOtpPinFragment.ivNext get() = requireView().findViewById<AppCompatImageView>(R.id.ivNext)
private val VerifyOtpPinFragment.tvBack get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvBack)
private val VerifyOtpPinFragment.tvDescription get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvDescription)
private val VerifyOtpPinFragment.tvResendCode get() = requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode)
private val VerifyOtpPinFragment.tvTimer get() = requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTimer)
private val VerifyOtpPinFragment.tvTitle get() = requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTitle)

class VerifyOtpPinFragment : LoginBaseFragment() {

    private lateinit var generateOtpViewModel: GenerateOtpViewModel
    private lateinit var customerAccountsViewModel: CustomerAccountsViewModel
    lateinit var verifyPinViewModel: VerifyPinViewModel
    private lateinit var authenticateOtpLoginViewModel: AuthenticateOtpLoginViewModel
    lateinit var generateOtpTokenViewModel: GenerateOtpTokenViewModel

    // Holds the most recently started countdown so that onDetach can cancel it.
    private var countDownTimer: CountDownTimer? = null
    // Read from the EXTRA_NORMAL_LOGIN argument; when true, navigateUser returns a success result
    // to the calling activity instead of opening the home screen.
    private var isExtraLogin = false
    // Marks that the user tapped next, so only a verify Success that follows a tap moves the chain
    // on to authentication.
    private var pinRequested = false

    // Assigned only when the EXTRA_MSISDN argument is present; reading it otherwise throws
    // UninitializedPropertyAccessException.
    lateinit var msisdn: String
    lateinit var pin: String

    override fun getResourceLayout() = R.layout.fragment_otp_verify_pin

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tap flag so a request in flight across recreation can still advance the
        // chain when its result arrives.
        pinRequested = savedInstanceState?.getBoolean(STATE_PIN_REQUESTED) ?: false
        arguments?.let {
            it.getString(EXTRA_MSISDN)?.let { msisdn = it }
            isExtraLogin = it.getBoolean(EXTRA_NORMAL_LOGIN, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("New Pre Login | Manual OTP Verification")
        )

        // Starts a 60 second countdown on every view creation; the resend link stays hidden until
        // it finishes.
        callTimer(DateUtils.MINUTE_IN_MILLIS)
        tvBack.setOnClickListener { activity?.onBackPressed() }
        tvTitle.text = Localization.getString("OTP.verification", "")
        tvDescription.text = Localization.getString("otp.descr", "")

        generateOtpViewModel = ViewModelProvider(this).get(GenerateOtpViewModel::class.java)
        customerAccountsViewModel = ViewModelProvider(this).get(CustomerAccountsViewModel::class.java)
        verifyPinViewModel = ViewModelProvider(this).get(VerifyPinViewModel::class.java)
        authenticateOtpLoginViewModel = ViewModelProvider(this).get(AuthenticateOtpLoginViewModel::class.java)
        generateOtpTokenViewModel = ViewModelProvider(this).get(GenerateOtpTokenViewModel::class.java)

        // Only the resend request goes through this model, so Success just hides the progress and
        // the screen stays as it is.
        generateOtpViewModel.user.observe(
            viewLifecycleOwner,
            Observer<Resource<GeneratePinResponse>>{ resourse ->
                when (resourse) {
                    is Resource.Loading -> {
                        this@VerifyOtpPinFragment.showProgress()
                    }
                    is Resource.Success -> {
                        this@VerifyOtpPinFragment.hideProgress()
                    }
                    is Resource.Error -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        this@VerifyOtpPinFragment.showFailureMessage(resourse.exception)
                    }
                    else -> {}
                }
            })

        // Requests a new PIN for the same number and restarts the countdown, which hides the
        // resend link again.
        tvResendCode.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New Pre Login (OTP) | Resend OTP")
            )
            performGeneratePinCall()
            callTimer(DateUtils.MINUTE_IN_MILLIS)
        }

        ivNext.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New Pre Login (OTP) |  Confirm Auto OTP\n")
            )
            // The typed text is sent as is; only PINs filled from an SMS have already been
            // stripped to digits.
            pin = etVerifyPIN.text.toString()

            val userModel = UserModel()
            userModel.setmsisdn(msisdn)
            userModel.pin = pin

            // Set before the request starts, so the verify observer sees it when Success arrives.
            pinRequested = true
            verifyPinViewModel.setUserId(userModel)

        }
        verifyPinViewModel.user.observe(
            viewLifecycleOwner,
            Observer<Resource<qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse>> { resourse ->
                when (resourse) {
                    is Resource.Loading -> {
                        this@VerifyOtpPinFragment.showProgress()
                    }
                    is Resource.Success -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        // LiveData hands its last value to a new observer after view recreation;
                        // clearing the flag here keeps such a repeated Success from authenticating
                        // twice.
                        if (pinRequested) {
                            pinRequested = false
                            authenticateMsisdnUser()
                        }
                    }
                    is Resource.Error -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        this@VerifyOtpPinFragment.showFailureMessage(resourse.exception)
                    }
                    else -> {}
                }
            })

        // Final step of the chain, triggered by authentication success.
        customerAccountsViewModel.user.observe(
            viewLifecycleOwner,
            Observer<Resource<qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse>> { resourse ->
                when (resourse) {
                    is Resource.Loading -> {
                        this@VerifyOtpPinFragment.showProgress()
                    }
                    is Resource.Success -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        // The subscriber is required here; a Success without one throws instead of
                        // navigating.
                        val authenticatedSubscriber =
                            resourse.data?.authenticatedSubscriber!!
                        Utils.hideSoftKeyboard(activity)
                        // Clears the stored user first, then stores the subscriber as the user for
                        // its number.
                        Utils.setUser(null)
                        Utils.setUserByMSISDN(resourse.data!!.authenticatedSubscriber)
                        getPreferredNumber(authenticatedSubscriber)
                        // Any exception in this block, for example from an empty accounts or
                        // services list, is swallowed so that navigation below still happens.
                        try {
                            var firebaseAnalytics: FirebaseAnalytics? = null
                            activity?.let {
                                firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                            }

                            // The analytics user id and primaryMSISDN are both the SHA1 hash of
                            // the first service number of the first account, not the raw number.
                            firebaseAnalytics?.setUserId(
                                AeSimpleSHA1.SHA1(
                                    authenticatedSubscriber.accounts[0].services[0].serviceNumber
                                )
                            )
                            firebaseAnalytics?.setUserProperty(
                                "primaryMSISDN",
                                AeSimpleSHA1.SHA1(
                                    authenticatedSubscriber.accounts[0].services[0].serviceNumber
                                )
                            )
                            // Resets selectedMSISDN to an empty value at each login.
                            firebaseAnalytics?.setUserProperty(
                                "selectedMSISDN",
                                ""
                            )
                            firebaseAnalytics?.setUserProperty(
                                "destinationSubAccID",
                                AeSimpleSHA1.SHA1(authenticatedSubscriber.accounts[0].accountNumber)
                            )
                        } catch (e: Exception) {
                        }

                        navigateUser()
                    }
                    is Resource.Error -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        this@VerifyOtpPinFragment.showFailureMessage(resourse.exception)
                    }
                    else -> {}
                }
            })
    }

    // In the extra login mode the caller receives RESULT_OK with IS_SUCCESS_KEY true and the
    // activity finishes. Otherwise the home activity opens in a new task and the current one
    // finishes.
    fun navigateUser() {
        if (isExtraLogin) {

            val resultIntent = Intent()
            resultIntent.putExtra(Constants.IS_SUCCESS_KEY, true)
            activity?.setResult(Activity.RESULT_OK, resultIntent)

            finishActivity(activity)
        } else {
            val intent = Intent(requireActivity(), BaseScreenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the login activities from the back stack,
            // so Back cannot return to this screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)

            finishActivity(requireActivity())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the tap flag that onCreate reads back.
        outState.putBoolean(STATE_PIN_REQUESTED, pinRequested)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, and onStart can run several
        // times, hence the check. Registering delivers any pending sticky SMS event at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Fills the PIN field with the digits of the received SMS.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SMSMessageEvent?) {
        // Fills the PIN field from an SMS event and keeps only its digits.
        if (event == null)
            return
        // Removing the sticky event stops it from being delivered again at the next registration
        // in onStart.
        EventBus.getDefault().removeStickyEvent(event)
        // Strips every non-digit character, so "Code: 4821." becomes "4821".
        pin = event.message.replace("[^0-9]".toRegex(), "")
        etVerifyPIN.setText(pin)
    }

    // Unregistering while stopped means SMS events posted in the background wait as sticky events
    // until onStart.
    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    // Observes the token request and saves the returned token into the in-memory OTP token
    // repository on success; errors only hide the progress.
    private fun generateOptToken() {
        generateOtpTokenViewModel.user.observe(
            viewLifecycleOwner,
            Observer<Resource<qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse>> { resourse ->
                when (resourse) {
                    is Resource.Loading -> {
                        showProgress()
                    }
                    is Resource.Success -> {
                        hideProgress()
                        RepositoriesInjector.inMemoryOTPTokenRepository().saveOTPToken(resourse.data!!.token)
                    }
                    is Resource.Error -> {
                        this@VerifyOtpPinFragment.hideProgress()
                    }
                    else -> {}
                }
            })
    }

    private fun authenticateMsisdnUser() {
        // The observer is attached only once, so repeated taps do not stack observers. Each extra
        // observer would fire the customer accounts request again.
        if (!authenticateOtpLoginViewModel.user.hasObservers()) authenticateOtpLoginViewModel.user.observe(
            viewLifecycleOwner,
            Observer<Resource<qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse>>{ resourse ->
                when (resourse) {
                    is Resource.Loading -> {
                        this@VerifyOtpPinFragment.showProgress()
                    }
                    is Resource.Success -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        // Authentication succeeded, so customer accounts are fetched with an empty
                        // id, which starts the final step.
                        customerAccountsViewModel.setUserId("")
                    }
                    is Resource.Error -> {
                        this@VerifyOtpPinFragment.hideProgress()
                        this@VerifyOtpPinFragment.showFailureMessage(resourse.exception)
                    }
                    else -> {}
                }
            })
        // The authentication request uses only the number; the PIN was already checked in the
        // verify step.
        authenticateOtpLoginViewModel.setUserId(msisdn)
    }


    // Ticks once per second and shows minutes and seconds. For 60000 ms the first tick shows
    // 01:00, one at 59000 ms shows 00:59, and onFinish shows the resend link again. A null
    // argument throws on the non-null assertion.
    private fun callTimer(millisec: Long?) {
        countDownTimer = object : CountDownTimer(millisec!!, 1 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The visibility is set on every tick, so the resend link stays hidden for the
                // whole countdown.
                tvTimer.visibility = View.VISIBLE
                tvResendCode.visibility = View.INVISIBLE
                tvResendCode.isClickable = false
                val timerText = String.format(
                    Locale.US,
                    "%02d:%02d",
                    millisUntilFinished / 1000 / 60,
                    millisUntilFinished / 1000 % 60
                )
                tvTimer.text = timerText
            }

            override fun onFinish() {
                tvTimer.visibility = View.INVISIBLE
                tvResendCode.visibility = View.VISIBLE
                tvResendCode.isClickable = true
            }
        }.start()
    }

    // The result reaches the generateOtpViewModel observer set in onViewCreated.
    private fun performGeneratePinCall() {
        generateOtpViewModel.setUserId(msisdn)
    }

    // Cancels the pending work of the four view models before the fragment is destroyed.
    override fun onDestroy() {
        generateOtpViewModel.cancelJobs()
        customerAccountsViewModel.cancelJobs()
        authenticateOtpLoginViewModel.cancelJobs()
        verifyPinViewModel.cancelJobs()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelled here because onTick and onFinish read views through requireView, which would
        // throw once the fragment has no view.
        countDownTimer?.cancel()
    }

    companion object {
        private const val EXTRA_MSISDN = "extraMsisdn"
        private const val EXTRA_NORMAL_LOGIN = "extraNormalLogin"
        private const val STATE_PIN_REQUESTED = "statePinRequested"


        /**
         * Sets the phone number and mode flag as arguments, which onCreate reads back.
         */
        fun newInstance(msisdn: String, isNormalLogin: Boolean): VerifyOtpPinFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_MSISDN, msisdn)
            bundle.putBoolean(EXTRA_NORMAL_LOGIN, isNormalLogin)
            val newLoginFragment = VerifyOtpPinFragment()
            newLoginFragment.arguments = bundle
            return newLoginFragment
        }
    }
}
