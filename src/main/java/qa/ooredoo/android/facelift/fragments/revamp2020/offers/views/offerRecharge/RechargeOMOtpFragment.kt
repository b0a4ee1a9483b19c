/*
 * Takes a verification code for a wallet payment of an offer, encrypts it and asks
 * RechargePaymentViewModel to start the payment. On success it stores the offer and the returned
 * game and promo info in OfferRepo, then navigates to the success screen. All setup happens in
 * onViewCreated: arguments are copied into fields, two LiveData observers are attached, and click
 * listeners post parameter lists into the view model's inputs. A 60-second CountDownTimer hides
 * the resend link until it finishes, and a successful resend starts a new one. The timer can
 * outlive the view, so its callbacks check the binding, which onDestroyView clears.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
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
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.OfferRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

class RechargeOMOtpFragment : RootFragment() {
    private var binding: FragmentOmmOtpBinding? = null
    lateinit var ommViewModel: RechargePaymentViewModel

    /**
     * These defaults hold only until onViewCreated copies the fragment arguments into the fields.
     */
    var number: String = ""
    var subHandler: String = ""
    var mpin: String = ""
    var subCode: String = ""
    var price: String = ""
    var isHala = false
    var fromList = false
    var topupType: String = ""
    /**
     * Supplies the wallet id and wallet service number used in both the payment and the resend
     * requests.
     */
    var paymentType: TopUpPaymentTypes? = null


    lateinit var myDialog: MyDialog
    /**
     * Only the most recently started timer is referenced here, and onDetach cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun logFirebaseEvent() {}

    override fun getErrorType(): String? {
        return null
    }

    private lateinit var offer: OfferRevampItem


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOmmOtpBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 60000 ms with a one-second tick counts down from 01:00, and the resend link stays hidden
        // meanwhile.
        callTimer(60000.toLong())

        // Each !! throws if the argument is missing, so the caller must pass every string key;
        // getBoolean returns false for an absent key.
        price = arguments?.getString(Constants.PRICE_KEY)!!
        mpin = arguments?.getString("mpin")!!
        subCode = arguments?.getString(Constants.SUBSCRIPTION_CODE_KEY)!!
        subHandler = arguments?.getString(Constants.SUBSCRIPTION_HANDLE_KEY)!!
        number = arguments?.getString(Constants.SELECTED_NUMBER_KEY)!!
        isHala = arguments!!.getBoolean(Constants.IS_HALA_KEY)
        fromList = arguments!!.getBoolean(Constants.FROM_LIST_KEY)
        topupType = arguments?.getString(Constants.TOPUP_TYPE)!!

        // A non-nullable cast throws if the argument is absent or of another type.
        paymentType = arguments?.getSerializable("paymentType") as TopUpPaymentTypes
        offer = arguments?.getSerializable("offer") as OfferRevampItem


        binding?.tvTitle2?.text = Localization.getString("omm.otp.title", "")
        // The wallet id is appended after a space to the localized subtitle.
        binding?.tvDesc?.text =
            Localization.getString("omm.otp.subtitle", "") + " " + paymentType!!.ooredooMoneyResponse.walletId
        binding?.tvBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.imgHelp?.setOnClickListener {
            openLiveChatSdk()
        }


        ommViewModel = ViewModelProvider(this).get(RechargePaymentViewModel::class.java)
        // Progress is hidden on every emission, and only a Loading state shows it again.
        ommViewModel.initiateOmmPaymentLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()

                    val data = it.data as OoredooMoneyResponse?

                    if (data != null) {


                        // result false keeps the user on this screen and shows the server's
                        // alertMessage in a dialog.
                        if (data.result) {
                            OfferRepo.setOffer(offer)
                            OfferRepo.saveGameInfo(data.gameInfo)
                            OfferRepo.savePromoInfo(data.promo)
                            val args = Bundle()
                            args.putString("serviceNumber", number)
                            // The success screen receives the service number, the transaction id
                            // and a fixed payment type label.
                            args.putString("txnID", data!!.uniqeTransectionId)
                            args.putString("Payment_Type", "Ooredoo Money")
                            findNavController().navigate(
                                R.id.action_omVerifyOtpFragment_toRechargeOfferSuccess,
                                args
                            )

                        } else {
                            // The dialog is kept in myDialog so the button callback can dismiss
                            // it.
                            myDialog =
                                Utils.showErrorDialog(activity, data.alertMessage) {
                                    myDialog.dismiss()
                                }

                        }


                    }

                }

                is Resource.Error -> {
                    hideProgress()
                    // A failure shows both an error dialog and the failure message for the same
                    // exception.
                    Utils.showErrorDialog(activity, it.exception) {
                    }

                    showFailureMessage(it.exception)
                }
                else -> Unit
            }

        }


        binding?.imgProceed?.setOnClickListener {

            // The encryption key depends on the build environment
            val ommkey =
                if (Utils.getEnvironment() == "PRODUCTION") "OMM_PRODUCTION_KEY_PLACEHOLDER" else "OMM_TEST_KEY_PLACEHOLDER"

            // The typed code is encrypted with the environment's key, and only the encrypted form
            // is sent.
            val dec = AeSimpleSHA1.ommEncryption(ommkey, binding?.etVerifyPIN?.text.toString())

            // The twelve-item list is positional, so its order must match what the view model
            // reads. It carries the wallet service number twice, the price, the encrypted code, an
            // operation name, the subscription handle and code, and the wallet id, with blank
            // slots in between.
            ommViewModel.initiateOmmPayment.postValue(
                listOf(
                    paymentType!!.ooredooMoneyResponse.walletServiceNumber,
                    price,
                    dec,
                    "InitiatePaymentWithBillorBalance",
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
        binding?.tvResend?.setOnClickListener {
            // Resend requests a new code with the wallet service number, the price and the mpin
            // from the arguments.
            ommViewModel.generateOmmOtp.postValue(
                listOf(
                    paymentType!!.ooredooMoneyResponse.walletServiceNumber,
                    price,
                    mpin
                )
            )
        }


        ommViewModel.generateOmmOtpLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()

                    val data = it.data as OoredooMoneyResponse?

                    if (data != null) {
                        // A successful resend starts a fresh 60-second countdown, which hides the
                        // resend link again.
                        if (data.result)
                            callTimer(60000.toLong())
                        else {
                            // A failed result without an alertMessage shows nothing.
                            if (data.alertMessage != null) {
                                showFailureMessage(data.alertMessage)
                            }
                        }
                    }

                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> Unit
            }

        }


        // Posting to the view defers the screen_view event until the view's message queue runs,
        // with the offer title as its label.
        view.post {
            val productName = offer.title
            triggerScreenViewEvent(
                productName
            )
        }
    }

    /**
     * Reads the access token from SecurePreferences, using "" if it is null, and requests a chat
     * token. Both callbacks hide the progress, and failures caused by a session timeout show no
     * message.
     */
    fun openLiveChatSdk() {
        showProgress()
        val sp = SecurePreferences(requireContext())
        val token = sp.getString(Constants.ACCESS_TOKEN, "")
        LiveChatHelper.getTokenForChat(
            token ?: "",
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                    hideProgress()
                    if (!sessionTimeout)
                        showFailureMessage(errorMessage)
                }
            })
    }


    private fun callTimer(millisec: Long?) {

        // millisec must not be null, and onTick fires about once per 1000 ms.
        countDownTimer = object : CountDownTimer(millisec!!, 1000) {
            override fun onTick(millisLeft: Long) {
                // The timer can outlive the view: binding is null after onDestroyView, so ticks then
                // do nothing.
                if (binding?.tvTimer == null || binding?.tvResend == null)
                    return

                binding?.tvTimer?.visibility = View.VISIBLE
                binding?.tvResend?.visibility = View.INVISIBLE
                binding?.tvResend?.isClickable = false

                // Example: millisLeft 59500 gives 59 whole seconds, so minutes 0 and seconds 59,
                // and the timer shows "00:59".
                val minutes = (millisLeft / 1000 / 60).toInt()
                val seconds = (millisLeft / 1000 % 60).toInt()

                // Locale.US keeps the digits ASCII whatever the device language.
                val time = String.format(Locale.US, "%02d:%02d", minutes, seconds)

                binding?.tvTimer?.text = time
            }


            override fun onFinish() {

                if (binding?.tvTimer == null || binding?.tvResend == null)
                    return

                // When the countdown ends, the timer text is hidden and the resend link becomes
                // visible and clickable.
                binding?.tvTimer?.visibility = View.INVISIBLE
                binding?.tvResend?.visibility = View.VISIBLE
                binding?.tvResend?.isClickable = true

            }
        }.start()
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onDetach() {
        super.onDetach()
        // Stops further ticks once the fragment leaves its activity.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later timer callbacks return early instead of touching a
        // destroyed view.
        binding = null
    }

    override fun onDestroy() {
        // Pending ViewModel jobs are cancelled before super.onDestroy runs. ommViewModel is assigned
        // only in onViewCreated, so it may be unset here.
        if (::ommViewModel.isInitialized) ommViewModel.cancelJobs()

        super.onDestroy()
        binding = null

    }

    /**
     * Logs a screen_view event with the recharge verification screen ids, the product name as
     * label and "OTP" as category.
     */
    private fun triggerScreenViewEvent(productName: String) {
        val firebaseEventLogger = FirebaseEventLogger.getInstance()
        val params =
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.rechargeVerification.value,
                FirebaseScreenClassIDs.Recharge.value
            )
        params.putString("label", productName)
        params.putString(
            "category",
            "OTP"
        )
        firebaseEventLogger.logFirebaseEvent("screen_view", params)
    }
}
