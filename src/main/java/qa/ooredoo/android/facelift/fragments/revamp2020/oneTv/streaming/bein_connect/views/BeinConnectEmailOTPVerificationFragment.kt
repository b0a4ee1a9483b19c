/*
 * Shows a one-time-code screen for an email address passed in the fragment arguments and sends the
 * typed code to the view model. If verification succeeds, it returns that email to the calling
 * activity with RESULT_OK and finishes it. Two view-model LiveData streams, one for verification
 * and one for resending, drive the progress and error display. A single countdown field keeps the
 * resend link disabled for 60 seconds; it starts when the view is created and restarts after each
 * successful resend.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import java.util.Locale

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentBeinConnectPhoneVerificationBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.view_models.BeinConnectEmailVerificationViewModel

class BeinConnectEmailOTPVerificationFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: FragmentBeinConnectPhoneVerificationBinding? = null
    private val viewModel: BeinConnectEmailVerificationViewModel by viewModels()
    /**
     * Only one countdown runs at a time, because callTimer cancels the previous timer before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBeinConnectPhoneVerificationBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An optional text that replaces the layout's description; without it, the layout's text
        // stays.
        val message = arguments?.getString("message")

        binding?.tvBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.tvTitle?.text = Localization.getString("OTP.verification", "")
        if (message != null) {
            binding?.tvDescription?.text = message
        }

        binding?.ivNext?.setOnClickListener {
            // A missing email falls back to an empty string, and the code is sent as typed, with
            // no local check.
            viewModel.verifyPin(
                arguments?.getString("email") ?: "",
                binding?.etVerifyPIN?.text.toString()
            )
        }

        binding?.tvResendCode?.setOnClickListener {
            // Clears the field so the old code can't be submitted with the new one.
            binding?.etVerifyPIN?.setText("")
            viewModel.resendCode(arguments?.getString("email") ?: "")
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. On
        // Success, the email goes back as the "beinEmail" extra before the host activity closes.
        viewModel.verifyPinLiveData.observe(viewLifecycleOwner, { resource ->
            if (resource is Resource.Loading) {
                showProgress()
            } else if (resource is Resource.Success) {
                hideProgress()
                val intent = Intent()
                intent.putExtra("beinEmail", arguments?.getString("email"))
                activity?.setResult(RESULT_OK, intent)
                activity?.finish()
            } else if (resource is Resource.Error) {
                hideProgress()
                showFailureMessage(resource.exception)
            }
        })

        viewModel.resendOTPLiveData.observe(viewLifecycleOwner, { resource ->
            if (resource is Resource.Loading) {
                showProgress()
            } else if (resource is Resource.Success) {
                hideProgress()
                // A successful resend restarts the full 60-second lock on the resend link.
                callTimer(60000)
            } else if (resource is Resource.Error) {
                hideProgress()
                showFailureMessage(resource.exception)
            }
        })

        // Runs on every view creation, so coming back to this view starts a new lock.
        callTimer(60000)
    }

    private fun callTimer(milliSec: Long) {
        countDownTimer?.cancel()
        // Ticks once per second (1000 ms).
        countDownTimer = object : CountDownTimer(milliSec, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                binding?.tvTimer?.visibility = View.VISIBLE
                binding?.tvResendCode?.isClickable = false
                binding?.tvResendCode?.setTextColor(resources.getColor(R.color.gray))

                // Integer division drops the milliseconds: 75500 gives 75 seconds, then 1 minute
                // and 15 seconds, shown as "01:15".
                val milliseconds = millisUntilFinished / 1000
                val minutes = (milliseconds / 60).toInt()
                val seconds = (milliseconds % 60).toInt()

                // Locale.US keeps the digits ASCII whatever the device locale is.
                val timeStr = String.format(Locale.US, "%02d:%02d", minutes, seconds)
                binding?.tvTimer?.text = timeStr

            }

            override fun onFinish() {

                // INVISIBLE keeps the timer's layout space, so the other views don't shift.
                binding?.tvTimer?.visibility = View.INVISIBLE
                binding?.tvResendCode?.visibility = View.VISIBLE
                binding?.tvResendCode?.isClickable = true
                binding?.tvResendCode?.setTextColor(resources.getColor(R.color.colorPrimary))

            }
        }
        countDownTimer?.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown and drops the view references, so no timer reaches a later view.
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
    }


    /**
     * Returns null, so this screen reports no error type.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String? {

        return null
    }

}
