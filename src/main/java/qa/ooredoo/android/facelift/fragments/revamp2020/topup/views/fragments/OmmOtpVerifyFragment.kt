/*
 * Confirms a wallet payment with a PIN. Setup reads the number, price, subscription handle and
 * code, and payment type from the fragment arguments, and reads the chosen card from the
 * activity-scoped TopUpViewModel. Proceed encrypts the typed PIN and posts a twelve-item list to
 * RechargePaymentViewModel. Its result either opens the success screen with the transaction id or
 * shows the alert. A 60-second CountDownTimer keeps the resend link hidden, and a successful
 * resend restarts it; card and paymentType must be set in onViewCreated before any handler runs.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentOmmOtpBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.RechargeCard

class OmmOtpVerifyFragment : RootFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so timer callbacks and click handlers reach
     * views only through safe calls.
     */
    private var binding: FragmentOmmOtpBinding? = null
    /**
     * Scoped to the activity, so selectedCard comes from the earlier screen, and the value written
     * back on success is what the next screen shares.
     */
    private val topUpViewModel1: TopUpViewModel by activityViewModels()
    lateinit var ommViewModel: RechargePaymentViewModel
    private lateinit var card: RechargeCard
    var number: String = ""
    var subHandler: String = ""
    /**
     * Arrives unencrypted in the arguments and is sent as-is as the third item of every resend
     * request.
     */
    var mpin: String = ""
    var subCode: String = ""
    var price: String = ""
    var isHala = false
    var fromList = false
    var topupType = ""
    /**
     * Holds the timer started last; onDetach cancels only this one.
     */
    private var countDownTimer: CountDownTimer? = null
    var paymentType: TopUpPaymentTypes? = null
    /**
     * Assigned when a failed result shows its dialog, so that dialog's click handler can dismiss
     * it.
     */
    lateinit var myDialog: MyDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOmmOtpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Counts 60,000 ms in 1,000 ms ticks and hides the resend link until it finishes.
        callTimer(60_000)
        price = arguments?.getString(Constants.PRICE_KEY) ?: ""
        mpin = arguments?.getString("mpin") ?: ""
        subCode = arguments?.getString(Constants.SUBSCRIPTION_CODE_KEY) ?: ""
        subHandler = arguments?.getString(Constants.SUBSCRIPTION_HANDLE_KEY) ?: ""
        number = arguments?.getString(Constants.SELECTED_NUMBER_KEY) ?: ""
        // Missing boolean keys read as false, and missing strings fall back to empty.
        isHala = arguments?.getBoolean(Constants.IS_HALA_KEY) ?: false
        fromList = arguments?.getBoolean(Constants.FROM_LIST_KEY) ?: false
        topupType = arguments?.getString(Constants.TOPUP_TYPE) ?: ""
        // The cast yields null when the key is absent or holds another type, and every later
        // paymentType!! then throws.
        paymentType = arguments?.getSerializable("paymentType") as? TopUpPaymentTypes
        card = topUpViewModel1.selectedCard
        binding?.let { fragmentOmmOtpBinding ->
            fragmentOmmOtpBinding.tvTitle2.text = Localization.getString("omm.otp.title", "")
            fragmentOmmOtpBinding.tvDesc.text =
                Localization.getString("omm.otp.subtitle", "") + " " + paymentType!!.ooredooMoneyResponse.walletId
            fragmentOmmOtpBinding.tvBack.setOnClickListener { findNavController().popBackStack() }
            fragmentOmmOtpBinding.imgHelp.setOnClickListener { openLiveChatSdk() }
        }
        // Created per fragment, unlike topUpViewModel1, so the initiate and resend streams end
        // with this screen.
        ommViewModel = ViewModelProvider(this).get(RechargePaymentViewModel::class.java)
        // Each emission first clears the spinner; only Loading shows it again.
        ommViewModel.initiateOmmPaymentLiveData.observe(viewLifecycleOwner) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val response = resource.data
                    if (response != null) {
                        // On a true result the card is stored back, and the service number,
                        // transaction id and a fixed payment-type label go to the success screen.
                        if (response.result) {
                            // success
                            val bundle = Bundle()
                            topUpViewModel1.selectedCard = card
                            bundle.putString("serviceNumber", number)
                            bundle.putString("txnID", response.uniqeTransectionId)
                            bundle.putString(
                                "Payment_Type",
                                "Ooredoo Money"
                            )
                            // Promo and game info are added only when present; each must really be
                            // Serializable, or the cast throws.
                            if (response.promo != null) {
                                bundle.putSerializable("promo", response.promo as Serializable)
                            }
                            if (response.gameInfo != null) {
                                bundle.putSerializable("gameInfo", response.gameInfo as Serializable)
                            }
                            findNavController().navigate(
                                R.id.action_ommOtpTopup_to_rechargeSuccess,
                                bundle
                            )
                            // Leaving here skips the failure dialog below.
                            return@observe
                        }
                        // A false result shows the server's alert message, and tapping the dialog
                        // closes it.
                        myDialog = Utils.showErrorDialog(
                            activity, response.alertMessage
                        ) { v ->
                            myDialog.dismiss()
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // An error shows both a dialog and a failure message for the same exception.
                    Utils.showErrorDialog(
                        activity, resource.exception
                    ) {
                    }
                    showFailureMessage(resource.exception)
                }
            }
        }

        binding?.let { fragmentOmmOtpBinding ->
            fragmentOmmOtpBinding.imgProceed.setOnClickListener {
                // The environment name picks which key string ommEncryption uses together with the
                // typed PIN.
                val ss: String =
                    if (Utils.getEnvironment() == "PRODUCTION") "OMM_PRODUCTION_KEY_PLACEHOLDER" else "OMM_TEST_KEY_PLACEHOLDER"
                val encryptedMpin =
                    AeSimpleSHA1.ommEncryption(ss, binding?.etVerifyPIN?.text.toString())
                // A card category of exactly "TOPUP" selects InitiateTopup; any other value
                // selects the bill-or-balance payment.
                val serviceClass: String =
                    if (card.category.equals("TOPUP")) "InitiateTopup" else "InitiatePaymentWithBillorBalance"
                // Positions in the list matter: the wallet service number fills slots one and
                // five, the wallet id slot nine, and slots eight, ten, eleven and twelve are empty
                // strings.
                ommViewModel.initiateOmmPayment.postValue(
                    listOf(
                        paymentType!!.ooredooMoneyResponse.walletServiceNumber,
                        price,
                        encryptedMpin,
                        serviceClass,
                        paymentType!!.ooredooMoneyResponse.walletServiceNumber,
                        subHandler,
                        subCode,
                        "",
                        paymentType!!.ooredooMoneyResponse.walletId,
                        "",
                        "",
                        ""
                    )
                )
            }

            // Only clickable after the timer finishes, because onTick makes this link invisible
            // and unclickable.
            fragmentOmmOtpBinding.tvResend.setOnClickListener {
                // resend otp
                ommViewModel.generateOmmOtp.postValue(
                    listOf(
                        paymentType!!.ooredooMoneyResponse.walletServiceNumber, price, mpin
                    )
                )
            }
        }

        // A successful resend restarts the 60-second countdown, and a failed one shows its alert
        // message only when that message is non-null.
        ommViewModel.generateOmmOtpLiveData.observe(viewLifecycleOwner) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val response = resource.data
                    if (response != null) {
                        if (response.result) {
                            callTimer(60_000)
                            return@observe
                        }
                        response.alertMessage?.let { showFailureMessage(it) }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
            }
        }
        // Posting to the view queue logs the screen view after the current setup pass, using the
        // card read above.
        view.post {
            triggerScreenViewEvent(card.cardTitle)
        }
    }

    /**
     * Asks for a chat token using the stored access token (empty if none), the Arabic flag and the
     * B2B flag. Both callbacks clear the spinner, and a failure caused by session timeout shows no
     * message.
     */
    fun openLiveChatSdk() {
        showProgress()
        val encryptedPrefsRepository = SecurePreferences(requireContext())
        val authToken =
            encryptedPrefsRepository.getString(Constants.ACCESS_TOKEN, "")
        LiveChatHelper.getTokenForChat(authToken ?: "", Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                        hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                    hideProgress()
                    if (!sessionTimeout) {
                        showFailureMessage(errorMessage)
                    }
                }

            }
        )
    }


    /**
     * Each call builds and starts a fresh timer that ticks once per second for millisec
     * milliseconds.
     */
    private fun callTimer(millisec: Long) {
        countDownTimer = object : CountDownTimer(millisec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The binding can already be null if the fragment was destroyed mid-countdown, so
                // every view update is guarded.
                if (binding?.tvTimer != null && binding?.tvResend != null) {
                    binding?.tvTimer?.visibility = View.VISIBLE
                    binding?.tvResend?.visibility = View.INVISIBLE
                    binding?.tvResend?.isClickable = false
                    // Whole seconds are split into minutes and seconds; for example 75,000 ms
                    // becomes 75 s and shows "01:15", and 59,400 ms becomes 59 s and shows
                    // "00:59".
                    val totalSeconds = millisUntilFinished / 1000
                    // Locale.US keeps the digits Western regardless of the app language.
                    val sDuration = String.format(
                        Locale.US,
                        "%02d:%02d",
                        (totalSeconds / 60).toInt(),
                        (totalSeconds % 60).toInt()
                    )
                    binding?.tvTimer?.text = sDuration
                }
            }

            // When the countdown ends, the timer is hidden and the resend link becomes visible and
            // clickable.
            override fun onFinish() {
                if (binding?.tvTimer != null && binding?.tvResend != null) {
                    binding?.tvTimer?.visibility = View.INVISIBLE
                    binding?.tvResend?.visibility = View.VISIBLE
                    binding?.tvResend?.isClickable = true
                }
            }

        }
        countDownTimer?.start()
    }

    override fun logFirebaseEvent() {
    }

    override fun onDetach() {
        super.onDetach()
        // Stops further ticks once the fragment leaves its activity.
        countDownTimer?.cancel()
    }

    /**
     * No error type is reported for this screen.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return ""
    }

    override fun onDestroy() {
        // Cancels the view model's jobs before the superclass teardown; the binding is dropped
        // last.
        ommViewModel.cancelJobs()
        super.onDestroy()
        binding = null
    }

    /**
     * Logs a screen_view event for the recharge verification screen, with the card title as label
     * and "OTP" as category.
     */
    private fun triggerScreenViewEvent(productName: String) {
        val firebaseEventsUtility = FirebaseEventLogger.getInstance()
        val screenViewParams = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.rechargeVerification.value,
            FirebaseScreenClassIDs.Recharge.value
        )
        screenViewParams.putString("label", productName)
        screenViewParams.putString(
            "category",
            "OTP"
        )
        firebaseEventsUtility.logFirebaseEvent("screen_view", screenViewParams)
    }
}
