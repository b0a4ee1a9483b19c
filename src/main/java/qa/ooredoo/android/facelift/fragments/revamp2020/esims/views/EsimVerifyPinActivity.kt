/*
 * Runs the eSIM PIN entry screen. It reads the service number from the intent and starts a
 * countdown that hides the resend link until it ends. It sends requests by posting lists to the
 * view model's LiveData inputs, and resend results come back through generateOTPLiveData. The
 * countdown is cancelled in onStop and rebuilt in onStart from the time left.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.esims.views

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.activity.viewModels

import java.util.Locale

import qa.ooredoo.android.databinding.ActivityEsimVerifyPinBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.esims.viewmodels.EsimVerifyViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class EsimVerifyPinActivity : BaseActivity() {
    private var binding: ActivityEsimVerifyPinBinding? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Time left in milliseconds as last reported by onTick; it is set to 0 when the countdown
     * finishes, so onStart only restarts an unfinished countdown.
     */
    private var millisRemaining: Long = 0
    private val eSimViewModel by viewModels<EsimVerifyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEsimVerifyPinBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val msisdn = intent.getStringExtra("serviceNumber")
        // The resend link stays hidden for the first 60000 ms.
        callTimer(60000)

        binding?.tvBack?.setOnClickListener { onBackPressed() }

        binding?.ivNext?.setOnClickListener {
            // The list order (number, the EsimSwap tag, entered PIN) is the order the view model
            // receives; msisdn!! throws if the intent had no serviceNumber extra.
            eSimViewModel.verifyOTP.postValue(listOf(msisdn!!, "EsimSwap", binding?.etVerifyPIN?.text.toString()))
        }

        binding?.tvResendCode?.setOnClickListener {
            eSimViewModel.generateOTP.postValue(listOf(msisdn!!, "EsimSwap"))
        }

        eSimViewModel.generateOTPLiveData.observe(this) {
            when(it){
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    if (it.data != null && it.data.result) {
                        callTimer(60000)
                        binding?.etVerifyPIN?.setText("")
                    }
                    else {
                        showFailureMessage(it.data!!.alertMessage)
                    }
                    // Replaces this Success with a Cancel value, which no branch here handles, and
                    // stops repository jobs.
                    eSimViewModel.cancelJobs()
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }
    }


    private fun callTimer(millisec : Long){
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisRemaining = millisUntilFinished
                binding?.tvTimer?.visibility = View.VISIBLE
                binding?.tvResendCode?.visibility = View.INVISIBLE
                binding?.tvResendCode?.isClickable = false
                // Example: 75400 ms left gives 75 seconds, which is 1 minute and 15 seconds, shown
                // as 01:15.
                val secondsUntilFinished = (millisUntilFinished / 1000).toInt()
                val minutes = secondsUntilFinished / 60
                val seconds = secondsUntilFinished % 60
                val finalSeconds = String.format(Locale.US,"%02d:%02d", minutes, seconds)
                binding?.tvTimer?.text = finalSeconds
            }

            override fun onFinish() {
                millisRemaining = 0
                binding?.tvTimer?.visibility = View.INVISIBLE
                binding?.tvResendCode?.visibility = View.VISIBLE
                binding?.tvResendCode?.isClickable = true
            }
        }.start()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onStart() {
        super.onStart()
        // countDownTimer is null only after onStop, and millisRemaining > 0 means the earlier
        // countdown had not finished.
        if (countDownTimer == null && millisRemaining > 0) {
            callTimer(millisRemaining)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks from writing to views while the screen is not visible; onStart resumes from the time left.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        // Stops repository work before the binding is dropped; any later callback then reaches the
        // views through a null binding and skips them via ?.
        eSimViewModel.cancelJobs()
        binding = null
        super.onDestroy()
    }
}
