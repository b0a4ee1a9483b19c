/*
 * Verifies a one-time PIN for a promise-to-pay request on a bill account, using the service
 * number, account number, amount and suspended flag passed in the fragment arguments. A 60-second
 * countdown hides the resend link until it ends. Tapping proceed sends the typed PIN to the view
 * model, and resend asks it for a new PIN. The fragment observes two LiveData streams from the
 * view model. A successful activation turns the returned date into a confirmation dialog, and
 * every way of closing that dialog finishes the host activity with RESULT_OK.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.PromiseToPayVerifyPinBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayActivateOTPViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class PromiseToPayVerifyPinFragment : RootFragment() {
    private val viewModel: PromiseToPayActivateOTPViewModel by viewModels()
    /**
     * Holds the countdown most recently started by callTimer; each call replaces the reference
     * with a new, already started timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Cleared in onDestroy, so timer callbacks that fire later must check it for null before
     * touching views.
     */
    private var binding: PromiseToPayVerifyPinBinding? = null
    /**
     * The lateinit strings below are assigned in onViewCreated, or on activation success for
     * p2pDate, before any method reads them.
     */
    private lateinit var serviceNumber: String
    private lateinit var accountNumber: String
    private var isSuspended: Boolean = false
    private lateinit var billAmount: String
    private lateinit var alertMessage: String
    private lateinit var p2pDate: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PromiseToPayVerifyPinBinding.inflate(inflater, container, false)
        // Progress is shown while the view is built and hidden again in onViewCreated once the
        // texts are set.
        showProgress()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calling toString on a missing argument yields the literal text "null" instead of
        // throwing, which is why later checks compare against "null".
        serviceNumber = arguments?.getString("SERVICE_NUM").toString()
        accountNumber = arguments?.getString("ACCOUNT_NUM").toString()
        billAmount = arguments?.getString("AMOUNT").toString()
        // Comparing with true makes the flag false when arguments are absent.
        isSuspended = arguments?.getBoolean("IS_SUSPENDED") == true

        binding?.promiseToPayTitle?.text =
            Localization.getString("OTP.verification", "")

        // The localized template holds a "%@" placeholder that is later replaced by the formatted
        // promise date.
        val bodyArDynamic = Localization.getString("promiseToPay.success.message.successDescription", "")

        alertMessage = arguments?.getString("Message").toString()

        // A custom message from the caller wins; otherwise a generic description is shown followed
        // by the service number.
        if (alertMessage.isNotBlank() && alertMessage != "null") {
            binding?.promiseToPayDesc?.text = alertMessage
        }else {
            binding?.promiseToPayDesc?.text =
                getString(R.string.netflix_otp_desc) + " " + serviceNumber
        }

        hideProgress()
        // 60 * 1000L is 60000 ms, shown as a countdown from 01:00 that ticks once per second.
        callTimer(60 * 1000L)

        binding?.promiseToPayTvBack?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding?.promiseToPayHelp?.setOnClickListener {
            openLiveChatSdk()
        }

        // Loading shows the spinner, Error shows the exception text and logs an unsuccessful
        // event, and Success builds and shows the confirmation dialog.
        viewModel.activateOTPLiveData.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()

                p2pDate = it.data.p2pDate.toString()
                // Falls back to the raw value, or to empty text when no date was returned.
                var dateText = if (p2pDate.isNotBlank() && p2pDate != "null") p2pDate else ""
                try {
                    // Only the part before 'T' is parsed, so a timestamp with a time part still
                    // parses as a yyyy-MM-dd date, which is then written as day, full English
                    // month name and year.
                    val dateOnly = p2pDate.split('T')
                    val formatter: DateTimeFormatter =
                        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
                    val formatter2: DateTimeFormatter =
                        DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)
                    val parsedDate: LocalDate = LocalDate.parse(dateOnly[0], formatter)
                    dateText = formatter2.format(parsedDate)
                } catch (e: Exception) {
                    // If parsing fails, dateText keeps the raw value chosen above, so the dialog
                    // still shows something.
                    e.printStackTrace()
                }
                // The placeholder is filled before the dialog is shown; showConfirmationDialog
                // also logs the success analytics.
                showConfirmationDialog(bodyArDynamic.replace("%@", dateText))
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("clicked_item", "homepage::pay-bill::p2p::otp")
                        putString("item_category3","successful")
                    })

            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("clicked_item", "homepage::pay-bill::p2p::otp")
                        putString("item_category3","unsuccessful")
                    })
            }
        })

        // Resend results: Success restarts the 60-second countdown, which hides the resend link
        // again; errors are only displayed.
        viewModel.requestP2pPinLiveData.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()
                callTimer(60 * 1000L)
            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }
        })

        binding?.promiseToPayProceedImg?.setOnClickListener {
            // The PIN text is sent as typed, with no length or empty check in this fragment.
            viewModel.activateP2pOtp(accountNumber, binding?.etVerifyPIN?.text.toString())
        }

        binding?.promiseToPayResend?.setOnClickListener {
            viewModel.generatePin(accountNumber)
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("clicked_item", "homepage::pay-bill::p2p::otp")
                    putString("item_category3","resend")
                })
        }
    }

    /**
     * These overrides are empty or return empty text, so this screen supplies no screen name or
     * error type of its own.
     */
    override fun logFirebaseEvent() {

    }

    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * Each tick hides the resend link and writes the remaining time as mm:ss; for example 59000 ms
     * left gives 59 seconds, which is 0 minutes and 59 seconds, shown as "00:59".
     */
    private fun callTimer(millisec: Long) {
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The timer can outlive the view, so both views are checked before being changed.
                if (binding?.promiseToPayTimer != null && binding?.promiseToPayResend != null) {
                    binding?.promiseToPayTimer!!.setVisibility(View.VISIBLE)
                    binding?.promiseToPayResend!!.visibility = View.INVISIBLE
                    binding?.promiseToPayResend!!.isClickable = false
                    val minutes = ((millisUntilFinished / 1000) / 60).toInt()
                    val seconds = ((millisUntilFinished / 1000) % 60).toInt()
                    val timeLeftText =
                        String.format(Locale.US, "%02d:%02d", minutes, seconds)
                    binding?.promiseToPayTimer!!.text = timeLeftText
                }
            }

            // When time runs out the timer text is hidden and the resend link becomes visible,
            // clickable and underlined.
            override fun onFinish() {
                if (binding?.promiseToPayTimer != null && binding?.promiseToPayResend != null) {
                    binding?.promiseToPayTimer!!.setVisibility(View.INVISIBLE)
                    binding?.promiseToPayResend!!.visibility = View.VISIBLE
                    binding?.promiseToPayResend!!.isClickable = true
                    binding?.promiseToPayResend?.paintFlags =
                        binding?.promiseToPayResend?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 0
                }
            }
        }.start()
    }

    /**
     * Reads the stored access token, or empty text if none is stored, and passes it with language
     * and B2B flags to the chat helper. Both callbacks hide the progress shown here; a failure
     * message is shown only when the failure is not a session timeout.
     */
    fun openLiveChatSdk() {
        showProgress()
        val sharedPreferences = SecurePreferences(requireContext())
        val accessToken = sharedPreferences.getString(Constants.ACCESS_TOKEN,"")
        LiveChatHelper.getTokenForChat(accessToken ?: "", Localization.isArabic(requireContext()), Utils.isB2BUser(), requireActivity(), object : LiveChatHelper.ChatTokenCallback {
            override fun onSuccess(chatToken: String) {
                hideProgress()
            }

            override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                hideProgress()
                if (!sessionTimeout) {
                    showFailureMessage(errorMessage)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding lets pending timer ticks see null and skip their view updates.
        binding = null
    }

    /**
     * The close icon, the OK text and cancelling all do the same thing: they set RESULT_OK with
     * the extra "promiseToPay" = "true" and finish the activity. Any exception while building the
     * dialog is printed and swallowed, so in that case no dialog appears and the activity stays
     * open.
     */
    private fun showConfirmationDialog(confirmationMessage: String) {
        try {
            val alertDialogBuilder = AlertDialog.Builder(
                requireContext(),
                R.style.EshopCustomAlertDialog
            )
            val dialog = alertDialogBuilder.create()
            val customDialog: View =
                layoutInflater.inflate(R.layout.promise_to_pay_confirmation_dialog, null)
            val confirmationCloseIV: ImageView =
                customDialog.findViewById<ImageView>(R.id.confirmationCloseIV)
            val okTV: TextView = customDialog.findViewById<TextView>(R.id.okTV)
            val tvConfirmationMsg: TextView = customDialog.findViewById<TextView>(R.id.confirmationMsg)
            tvConfirmationMsg.text = confirmationMessage
            dialog.setView(customDialog)
            confirmationCloseIV.setOnClickListener {
                dialog.dismiss()
                val intent = Intent()
                intent.putExtra("promiseToPay", "true")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            okTV.setOnClickListener {
                dialog.dismiss()
                val intent = Intent()
                intent.putExtra("promiseToPay", "true")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            // A touch outside the dialog cancels it, which triggers the cancel listener set below
            // and so also finishes the activity.
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialog.setOnCancelListener {
                val intent = Intent()
                intent.putExtra("promiseToPay", "true")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            // The success events are logged once the dialog has been shown, whichever way it is
            // later closed.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("clicked_item", "homepage::pay-bill::p2p::success")
                })
            promiseToPaySuccessEvent()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the amount, the suspended flag as Yes or No, and a P2P flag. P2P is "Yes" only for a
     * suspended account whose returned date is blank or "null"; for example, a suspended account
     * that got a date, or any account that is not suspended, reports "No".
     */
    private fun promiseToPaySuccessEvent() {
        val eventProperties = HashMap<String, Any>()
        eventProperties["amount"] = billAmount
        eventProperties["environment"] = Utils.getEnvironment()
        if (isSuspended)
            eventProperties["Suspended"] = "Yes"
        else
            eventProperties["Suspended"] = "No"

        if (isSuspended) {
            // p2pDate is always assigned here because this method runs only from the activation
            // success path.
            if (p2pDate.isNotBlank() && p2pDate != "null")
                eventProperties["P2P"] = "No"
            else
                eventProperties["P2P"] = "Yes"
        } else
            eventProperties["P2P"] = "No"

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.p2pSuccess.value, eventProperties)
    }
}
