/*
 * Runs the one-time-PIN step of registration. The service number and ID number come from the
 * arguments, and a PIN is requested as soon as the view exists. When the user taps next, the typed
 * or SMS-filled PIN is sent for verification. Two view models feed LiveData observers that toggle
 * progress and show errors, and a successful verification opens the email step with the same two
 * values. A countdown hides the resend link for a minute after each request, and SMS events are
 * taken only between onStart and onStop.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.events.SMSMessageEvent
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.login.GenerateOtpViewModel
import qa.ooredoo.android.mvvm.viewmodel.login.VerifyPinViewModel
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

/**
 * A simple [Fragment] subclass.
 */
class RegisterVerifyPinFragment : LoginBaseFragment() {
    /**
     * Set in onCreate only when the argument is present; if it is missing, the first read in
     * performGeneratePinCall throws UninitializedPropertyAccessException.
     */
    lateinit var serviceNumber: String
    lateinit var idNumber: String
    private lateinit var generateOtpViewModel: GenerateOtpViewModel
    lateinit var verifyPinViewModel: VerifyPinViewModel
    private var countDownTimer: CountDownTimer? = null
    lateinit var pin: String


    override fun getResourceLayout(): Int {
        return R.layout.fragment_otp_verify_pin
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments normally come from newInstance, so both keys are expected; a missing key
        // leaves the lateinit field unset rather than failing here.
        arguments?.let {
            it.getString(EXTRA_MSISDN)?.let { value -> serviceNumber = value }
        }
        arguments?.let {
            it.getString(EXTRA_ID_NUMBER)?.let { value -> idNumber = value }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams("Registration - new pre login | otp")
        )

        // Starts the first one-minute hold on the resend link, matching the PIN request sent at
        // the end of this method.
        callTimer(60000)

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvBack)
            .setOnClickListener {
                finishActivity(activity)

            }

        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTitle)
            .text = Localization.getString("OTP.verification", "")

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvDescription)
            .text = Localization.getString("otp.descr", "")


        // Both view models are scoped to the fragment, while the observers below use
        // viewLifecycleOwner, so they detach when the view is destroyed.
        generateOtpViewModel = ViewModelProvider(this).get(GenerateOtpViewModel::class.java)
        verifyPinViewModel = ViewModelProvider(this).get(VerifyPinViewModel::class.java)
// view observers
        generateOtpViewModel.user.observe(viewLifecycleOwner,
            Observer<Resource<GeneratePinResponse?>> { user ->
                when (user) {
                    is Resource.Loading -> showProgress()

                    is Resource.Success -> {
                        // A successful PIN request only clears the progress indicator; the screen
                        // waits for the user to enter the PIN.
                        hideProgress()
                    }

                    is Resource.Error -> {
                        hideProgress()
                        showFailureMessage(user.exception)
                    }
                    else -> {}
                }
            })


        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode)
            .setOnClickListener {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (OTP) | Resend OTP")
                )


                // Requests a fresh PIN and restarts the one-minute countdown, which keeps the
                // resend link hidden until onFinish.
                performGeneratePinCall()
                callTimer(60000)

            }


        requireView().findViewById<AppCompatImageView>(R.id.ivNext).setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New Pre Login (registration) |OTP")
            )
            // Reads the field at click time, so it holds whatever was typed or written by
            // onMessageEvent; the result arrives through the verifyPinViewModel observer.
            pin =
                requireView().findViewById<TextInputEditText>(R.id.etVerifyPIN).text.toString()
            val userModel = UserModel()
            userModel.setmsisdn(serviceNumber)
            userModel.setPin(pin)
            verifyPinViewModel.setUserId(userModel)

        }

        verifyPinViewModel.user.observe(viewLifecycleOwner, Observer<Resource<VerifyPinResponse?>> {
            when (it) {
                is Resource.Loading -> showProgress()

                is Resource.Success -> {
                    hideProgress()
                    // Only a Success result moves on to the email step; errors keep the user on
                    // this screen.
                    navigateToEmailAddress()

                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }

        })

        // Sent after both observers are attached so the Loading and Error states of this first
        // request reach the UI.
        performGeneratePinCall()

    }

    private fun performGeneratePinCall() {
        generateOtpViewModel.setUserId(serviceNumber)
    }

    override fun onDestroy() {
        // Cancels pending requests from both view models before the fragment is torn down.
        generateOtpViewModel.cancelJobs()
        verifyPinViewModel.cancelJobs()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the countdown so its callbacks, which call requireView, no longer run once the
        // fragment leaves its activity.
        countDownTimer?.cancel()
    }

    companion object {

        /**
         * RegistrationEmailActivity reads these same literal strings from the intent, so the keys
         * must stay in step.
         */
        private const val EXTRA_MSISDN = "extraMsisdn"
        private const val EXTRA_ID_NUMBER = "extraIdNumber"

        fun newInstance(serviceNumber: String, idNumber: String): RegisterVerifyPinFragment {
            val fragment = RegisterVerifyPinFragment()
            val args = Bundle()
            args.putString(EXTRA_MSISDN, serviceNumber)
            args.putString(EXTRA_ID_NUMBER, idNumber)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * A null argument throws at the !!. Each tick, every second, hides the resend link and shows
     * the remaining time; onFinish reverses this.
     */
    private fun callTimer(millisec: Long?) {

        countDownTimer = object : CountDownTimer(millisec!!, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTimer).visibility =
                    View.VISIBLE
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode).visibility =
                    View.INVISIBLE
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode).isClickable =
                    false
                // For example, 75000 ms left gives 75 s, so 1 minute and 15 seconds, shown as
                // "01:15"; Locale.US keeps the digits ASCII.
                val duration = (millisUntilFinished / 1000 / 60).toInt()
                val remainingSecs = ((millisUntilFinished / 1000) % 60).toInt()
                val formattedUntilFinished =
                    String.format(Locale.US, "%02d:%02d", duration, remainingSecs)
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTimer).text =
                    formattedUntilFinished
            }

            override fun onFinish() {
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvTimer).visibility =
                    View.INVISIBLE
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode).visibility =
                    View.VISIBLE
                requireView().findViewById<OoredooRegularFontTextView>(R.id.tvResendCode).isClickable =
                    true

            }
        }.start()
    }

    private fun navigateToEmailAddress() {

        // Passes both values on under the same keys used for this fragment's arguments.
        val intent = Intent(activity, RegistrationEmailActivity::class.java).apply {
            putExtra(EXTRA_MSISDN, serviceNumber)
            putExtra(EXTRA_ID_NUMBER, idNumber)
        }
        startActivity(intent)

    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice. On registration, EventBus immediately delivers any
        // pending sticky SMSMessageEvent, so an SMS that arrived while the fragment was stopped is
        // still applied.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SMSMessageEvent?) {
        if (event == null) {
            return
        }
        // Clears the sticky event so it is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
        val message = event.message
        // Every non-digit is removed and all digits in the message are joined; "Code: 4821"
        // becomes "4821", but any other numbers in the text are kept too.
        val regex = Regex("[^0-9]")
        pin = message.replace(regex, "")

        requireView().findViewById<TextInputEditText>(R.id.etVerifyPIN).setText(pin)

    }

}
