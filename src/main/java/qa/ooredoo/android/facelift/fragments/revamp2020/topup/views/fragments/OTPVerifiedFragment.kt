/*
 * Runs the PIN check step of a recharge. Arguments give the target number, subscription codes and
 * flags. The entered PIN goes to OTPVerificationViewModel, and a verified answer triggers a second
 * request, either a Hala balance debit or an add-to-bill, in a logged-in or non-logged-in variant.
 * A successful charge navigates to the recharge success screen with a result bundle. Gift payments
 * by Hala or Shahry use their own PIN stream, and a verified answer there navigates at once. The
 * selected card is shared through the activity-scoped TopUpViewModel, and a one-minute countdown
 * keeps the resend link hidden until it ends.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.timwetech.generationon_sdk.api.to.EventRequest
import com.timwetech.generationon_sdk.api.to.UserMsisdn
import com.timwetech.generationon_sdk.api.to.UserProfile
import java.util.Collections
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentOtpTopupBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.OTPVerificationViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargePaymentAdapter
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.RechargeCard
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class OTPVerifiedFragment : RootFragment() {
    /**
     * Assigned only in showTopUpFailureMessage; the dialog's own listeners read it to dismiss it,
     * so it must not be read before that method has run.
     */
    private lateinit var dialog: MyDialog

    /**
     * Fragment-scoped model set in onViewCreated; initViewModel reads it, so the assignment has to
     * come first.
     */
    private lateinit var asyncViewModel: AsyncViewModel
    var price: String = ""
    /**
     * subHandler and subCode become the second and third entries of each charge request, except
     * that a card of category "TOPUP" sends "CTR" in place of subHandler.
     */
    var subHandler: String = ""
    var subCode: String = ""
    /**
     * Target service number: first entry of every request list posted here and the "serviceNumber"
     * value passed to the success screen.
     */
    var number: String = ""
    /**
     * Chooses, after a verified PIN, between the Hala debit streams (true) and the add-to-bill
     * streams (false), and which analytics screen ID the proceed tap logs.
     */
    var isHala = false
    /**
     * Only counts when a user is found: true then selects the logged-in charge stream, false the
     * non-logged-in one.
     */
    var fromList = false
    /**
     * Kept so callTimer can cancel a running countdown before starting another and onDetach can
     * stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Copied from the activity-scoped TopUpViewModel in onViewCreated; its category picks "CTR" or
     * the subscription handle, and it is written back before each navigation to the success
     * screen.
     */
    private lateinit var card: RechargeCard

    var topupType: String = ""
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses a safe
     * call and the timer callbacks test it first.
     */
    private var binding: FragmentOtpTopupBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOtpTopupBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it is dropped with the fragment rather than shared with the
        // activity.
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)

        initViewModel()
        // 60000 ms gives one minute with ticks each second, shown as 01:00 down to 00:01 before
        // the resend link appears.
        callTimer(60000)

        val text = SpannableString(binding?.tvResend?.text.toString())

        val resend = getString(R.string.resend_otp_etopup)
        // The label must contain the resend string; if it does not, indexOf gives -1 and setSpan
        // rejects the negative start with an exception.
        val indexAgreement = text.indexOf(resend)

        text.setSpan(
            ResendOTP(),
            indexAgreement,
            indexAgreement + resend.length,
            0
        )

        binding?.tvResend?.text = text
        // LinkMovementMethod lets taps reach the span; the click listener below is what starts the
        // resend request.
        binding?.tvResend?.movementMethod = LinkMovementMethod()
        binding?.tvResend?.setOnClickListener {
            resendCode()
        }


        binding?.imgHelp?.setOnClickListener {
            openLiveChatSdk()

        }



        // Each !! makes a missing string argument throw, so the navigation that opens this screen
        // must supply price, subscription code and handle, selected number and top-up type.
        price = requireArguments().getString(
            Constants.PRICE_KEY
        )!!

        subCode = requireArguments().getString(
            Constants.SUBSCRIPTION_CODE_KEY
        )!!
        subHandler = requireArguments().getString(
            Constants.SUBSCRIPTION_HANDLE_KEY
        )!!

        number = requireArguments().getString(
            Constants.SELECTED_NUMBER_KEY
        )!!

        // getBoolean yields false when the key is absent, so isHala and fromList default to the
        // add-to-bill and non-logged-in paths.
        isHala = requireArguments().getBoolean(
            Constants.IS_HALA_KEY
        )
        fromList = requireArguments().getBoolean(
            Constants.FROM_LIST_KEY
        )
        topupType = requireArguments().getString(
            Constants.TOPUP_TYPE
        )!!

        card = topUpViewModel.selectedCard


        // Exactly one PIN request is posted per tap, checked in this order: gift payment type
        // first, then a "transfer_From" number, else the selected number. The order matters
        // because a gift payment that also carries "transfer_From" must still go to the gift
        // stream.
        binding?.imgProceed?.setOnClickListener {
            if (isHala) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks, qa.ooredoo.android.Utils.Utils.getFirebaseButtonParams(
                            FirbaseScreenNameIDs.eTopUpEasyTransferOTP.value.toString()
                        )
                    )
            } else {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks, qa.ooredoo.android.Utils.Utils.getFirebaseButtonParams(
                            FirbaseScreenNameIDs.eTopUpAddToBillOTP.value.toString()
                        )
                    )
            }
            // The progress indicator is hidden by whichever observer receives the answer.
            showProgress()

            if (requireArguments().containsKey("paymentType")) {
                // A plain cast: a "paymentType" value that is not a TopUpPaymentTypes throws
                // ClassCastException here. Types other than the gift type fall through to the
                // checks below.
                val paymentType = requireArguments().getSerializable("paymentType") as TopUpPaymentTypes

                if (paymentType.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                    // postValue hands the PIN to the view model asynchronously; the reply arrives
                    // through verifyPinForGiftLiveData.
                    viewModel.verifyPinForGift.postValue(binding?.etVerifyPIN?.text.toString())
                    return@setOnClickListener
                }
            }
            // When a source number was passed, the PIN is verified against it instead of the
            // selected number, as the pair [transfer_From, PIN].
            if (requireArguments().containsKey("transfer_From")) {
                viewModel.verifyPin.postValue(
                    listOf(
                        requireArguments().getString("transfer_From")!!,
                        binding?.etVerifyPIN?.text.toString()
                    )
                )
                return@setOnClickListener
            }

            // Default pair [number, PIN], answered through verifyPinLiveData.
            viewModel.verifyPin.postValue(listOf(number, binding?.etVerifyPIN?.text.toString()))
        }

        // Gift answers skip the charge step: verified means the payment is done, so it navigates
        // at once. Unverified shows the alert, an error shows its exception, and a verified reply
        // without the gift payment type only hides progress.
        viewModel.verifyPinForGiftLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<TopUpResponse?> ->
                hideProgress()
                if (resource is Resource.Success) {
                    val response = resource.data
                    if (response != null) {
                        if (!response.verified) {
                            showFailureMessage(response.alertMessage)
                        } else {
                            if (requireArguments().containsKey("paymentType")) {
                                val paymentType = requireArguments().getSerializable("paymentType") as TopUpPaymentTypes
                                if (paymentType.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                                    val b = Bundle()
                                    topUpViewModel.selectedCard = card
                                    b.putString("serviceNumber", number)
                                    // Only the gift path forwards the source number to the success
                                    // screen.
                                    b.putString("transfer_From", requireArguments().getString("transfer_From"))

                                    // Prefers an explicit "Payment_Type" string, else reads
                                    // "paymentType" as a string with "" as the default when it is
                                    // absent or not a string.
                                    if (requireArguments().getString("Payment_Type") != null) {
                                        b.putString("Payment_Type", arguments?.getString("Payment_Type"))
                                    } else {
                                        b.putString("Payment_Type", arguments?.getString("paymentType", ""))
                                    }

                                    // promo and gameInfo are added only when present, so the
                                    // success screen has to handle their absence.
                                    if (response.promo != null) {
                                        b.putSerializable("promo", response.promo)
                                    }

                                    if (response.gameInfo != null) {
                                        b.putSerializable("gameInfo", response.gameInfo)
                                    }
                                    findNavController().navigate(
                                        R.id.action_otpTopUp_to_rechargeSuccess,
                                        b
                                    )
                                }
                            }
                        }
                    }
                } else if (resource is Resource.Error) {
                    showFailureMessage(resource.exception)
                }
            }

        // Ordinary PIN answers. Null data shows the service error dialog; a result and verified
        // flag both true post a charge request; either flag false shows the alert message.
        // Operation code "1004" skips both branches, so only the progress indicator is hidden.
        viewModel.verifyPinLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<VerifyPinResponse?> ->
                hideProgress()
                if (resource is Resource.Success) {
                    val verifyPinResponse = resource.data
                    if (verifyPinResponse == null)
                        Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError))
                    else {
                        if (verifyPinResponse.operationCode != "1004") {
                            if (verifyPinResponse.result && verifyPinResponse.verified) {
                                // The charge stream follows from isHala, a found user and
                                // fromList. For example, isHala false, a logged-in user, fromList
                                // false and category "DATA" post [number, subHandler, subCode] to
                                // addToBillNonLoggedIn. With no user found, fromList is ignored
                                // and the non-logged-in stream is used.
                                if (isHala) {
                                    if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                                        if (fromList) {
                                            // For category "TOPUP" the literal "CTR" replaces the
                                            // subscription handle; the other entries stay the
                                            // same.
                                            if (card.category == "TOPUP") {
                                                viewModel.halaDebitLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        "CTR",
                                                        subCode
                                                    )
                                                )

                                            } else {
                                                viewModel.halaDebitLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        subHandler,
                                                        subCode
                                                    )
                                                )
                                            }
                                        } else {
                                            if (card.category == "TOPUP") {
                                                viewModel.halaDebitNonLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        "CTR",
                                                        subCode
                                                    )
                                                )

                                            } else {
                                                viewModel.halaDebitNonLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        subHandler,
                                                        subCode
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        if (card.category == "TOPUP") {
                                            viewModel.halaDebitNonLoggedIn.postValue(
                                                listOf(
                                                    number,
                                                    "CTR",
                                                    subCode
                                                )
                                            )

                                        } else {
                                            viewModel.halaDebitNonLoggedIn.postValue(
                                                listOf(
                                                    number,
                                                    subHandler,
                                                    subCode
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    // Same branching as the Hala case above, but on the
                                    // add-to-bill streams.
                                    if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                                        if (fromList) {
                                            if (card.category == "TOPUP") {
                                                viewModel.addToBill.postValue(
                                                    listOf(
                                                        number,
                                                        "CTR",
                                                        subCode
                                                    )
                                                )

                                            } else {
                                                viewModel.addToBill.postValue(
                                                    listOf(
                                                        number,
                                                        subHandler,
                                                        subCode
                                                    )
                                                )
                                            }
                                        } else {
                                            if (card.category == "TOPUP") {
                                                viewModel.addToBillNonLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        "CTR",
                                                        subCode
                                                    )
                                                )

                                            } else {
                                                viewModel.addToBillNonLoggedIn.postValue(
                                                    listOf(
                                                        number,
                                                        subHandler,
                                                        subCode
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        if (card.category == "TOPUP") {
                                            viewModel.addToBillNonLoggedIn.postValue(
                                                listOf(
                                                    number,
                                                    "CTR",
                                                    subCode
                                                )
                                            )

                                        } else {
                                            viewModel.addToBillNonLoggedIn.postValue(
                                                listOf(
                                                    number,
                                                    subHandler,
                                                    subCode
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // The alert is shown as a message rather than in the countdown
                                // label, which the timer updates and hides.
                                showFailureMessage(verifyPinResponse.alertMessage)
                            }
                        }
                    }
                } else if (resource is Resource.Error) {
                    showFailureMessage(resource.exception)
                }
            }

        // Both Hala debit variants share one handler, as do both add-to-bill variants below, so
        // the logged-in distinction only affects the request sent.
        viewModel.halaDebitLoggedInLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<TopUpResponse?> ->
                handleDeductHalaBalance(resource)
            }

        viewModel.halaDebitNonLoggedInLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<TopUpResponse?> ->
                handleDeductHalaBalance(resource)
            }

        viewModel.addToBillLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<TopUpResponse?> ->
                handleAddToBill(resource)
            }

        viewModel.addToBillNonLoggedInLiveData
            .observe(
                viewLifecycleOwner
            ) { resource: Resource<TopUpResponse?> ->
                handleAddToBill(resource)
            }

        // Back uses the activity's back handling, so the PIN step is left like a system back
        // press.
        binding?.tvBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Labels the screen-view event with the card title; the card must already be set from
        // topUpViewModel above.
        triggerScreenViewEvent(card.cardTitle)
    }

    /**
     * Fetches a chat token using the stored access token ("" when none is stored), the Arabic
     * setting and the B2B flag, with progress shown meanwhile. Success only hides progress, and
     * failure shows its message unless the session timed out.
     */
    fun openLiveChatSdk() {
        showProgress()
        val accessToken = SecurePreferences(requireContext()).getString(Constants.ACCESS_TOKEN, "")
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

    /**
     * Stops the countdown once the fragment leaves its activity, so no ticks keep running for it.
     */
    override fun onDetach() {
        super.onDetach()
        countDownTimer?.cancel()
    }


    /**
     * Success with result true writes the card back, builds the success bundle including
     * TRANSACTION_ID from dataCashRef, and navigates. Result false goes to
     * showTopUpFailureMessage, null data shows the service error dialog, and an error shows its
     * exception.
     */
    private fun handleAddToBill(resource: Resource<out TopUpResponse?>?) {
        hideProgress()
        if (resource is Resource.Success) {
            val response =
                resource.data
            if (response != null) {
                if (response.result) {
                    val b = Bundle()
                    // Written back to the activity-scoped model so the success screen can read the
                    // card used for this payment.
                    topUpViewModel.selectedCard =
                        card
                    b.putString("serviceNumber", number)

                    if (requireArguments().getString("Payment_Type") != null) {
                        b.putString("Payment_Type", arguments?.getString("Payment_Type"))
                    } else {
                        b.putString("Payment_Type", arguments?.getString("paymentType", ""))
                    }

                    b.putString("TRANSACTION_ID", response.dataCashRef)

                    if (response.promo != null) {
                        b.putSerializable("promo", response.promo)
                    }

                    if (response.gameInfo != null) {
                        b.putSerializable("gameInfo", response.gameInfo)
                    }

                    findNavController().navigate(
                        R.id.action_otpTopUp_to_rechargeSuccess,
                        b
                    )
                } else {
                    showTopUpFailureMessage(response)
                }
            } else {
                Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
            }
        } else if (resource is Resource.Error) {
            showFailureMessage(
                resource.exception
            )
        }
    }

    /**
     * Builds an in-app event: the API session ID serves as both sessionKey and transactionId, and
     * eventDate is the current time in whole seconds as text, e.g. 12345 ms gives "12". A user
     * profile is attached only when a service is given.
     */
    fun generateEventRequest(
        service: Service?,
        eventType: String?,
        eventValue: String?
    ): EventRequest? {
        val eventRequest = EventRequest()
        eventRequest.eventValue = eventValue
        eventRequest.sessionKey = RestClient.getInstance().apiSession.sessionId
        eventRequest.transactionId = RestClient.getInstance().apiSession.sessionId
        eventRequest.eventDate = (System.currentTimeMillis() / 1000).toString()

        if (service != null) {
            eventRequest.userProfile = createUserProfile(service)
        }
        eventRequest.eventType = eventType
        eventRequest.eventChannel = "IN_APP"
        return eventRequest
    }

    /**
     * Builds a profile with language "AR" or "ENG" and a single number entry typed "PREPAID" or
     * "POST_PAID" from service.prepaid.
     */
    private fun createUserProfile(service: Service): UserProfile? {
        val userProfile = UserProfile()
        userProfile.lang = if (Localization.isArabic()) "AR" else "ENG"
        val userMsisdn = UserMsisdn()
        userMsisdn.msisdn = service.serviceNumber
        userMsisdn.type = if (service.prepaid) "PREPAID" else "POST_PAID"
        userProfile.userMsisdns = Collections.singletonList(userMsisdn)
        return userProfile
    }


    /**
     * Same outcomes as handleAddToBill, except that the bundle carries no TRANSACTION_ID and null
     * data returns right after the error dialog.
     */
    private fun handleDeductHalaBalance(resource: Resource<out TopUpResponse?>?) {
        hideProgress()
        if (resource is Resource.Success) {
            val response = resource.data
            if (response == null) {
                Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                return
            }
            if (response.result) {
                val b = Bundle()
                topUpViewModel.selectedCard =
                    card
                b.putString("serviceNumber", number)

                if (requireArguments().getString("Payment_Type") != null) {
                    b.putString("Payment_Type", arguments?.getString("Payment_Type"))
                } else {
                    b.putString("Payment_Type", arguments?.getString("paymentType", ""))
                }

                if (response.promo != null) {
                    b.putSerializable("promo", response.promo)
                }

                if (response.gameInfo != null) {
                    b.putSerializable("gameInfo", response.gameInfo)
                }



                findNavController().navigate(
                    R.id.action_otpTopUp_to_rechargeSuccess,
                    b
                )
            } else {
                showTopUpFailureMessage(response)
            }
        } else if (resource is Resource.Error) {
            showFailureMessage(resource.exception)
        }
    }

    /**
     * Operation code "atb-101", in any letter case, gets a thank-you title with a "do another
     * top-up" action; any other code gets a sorry title with "start over". Both show the alert
     * message followed by a blank line and the apology text.
     */
    private fun showTopUpFailureMessage(topUpResponse: TopUpResponse) {
        val title: String
        val msg: String
        val cancelbtn: String
        if (topUpResponse.operationCode.equals("atb-101", ignoreCase = true)) {
            msg = topUpResponse.alertMessage
            title = getString(R.string.thank_you)
            cancelbtn = getString(R.string.do_another_topup)
        } else {
            title = getString(R.string.sorry)
            msg = topUpResponse.alertMessage
            cancelbtn = getString(R.string.start_over)
        }
        // Stored in the field so the listener lambdas, which run after construction, can dismiss
        // it.
        dialog = MyDialog(activity)
            .setTitle(title)
            .setMessage(msg + "\n\n" + getString(R.string.we_apologies))
            .setActionText(cancelbtn)
            .setCancelText(getString(R.string.home))
            .setActionListener {
                dialog.dismiss()
                // inclusive true pops topUpHome itself as well as everything above it on the back
                // stack.
                findNavController().popBackStack(
                    R.id.topUpHome,
                    true
                )
            }
            .setCancelListener {
                dialog.dismiss()
                // The home choice closes the whole hosting activity, not just this screen.
                requireActivity().finish()
            }
        dialog.show()
    }

    /**
     * Builds a confirmation text: a prefix chosen by TopUpFragment.TYPE, then confirmSMSsoon
     * formatted with the number. For example, TYPE FLEX and number "5551" give the flex text, a
     * newline, 5551, a blank line, then the SMS notice. The passport prefix leaves out the number,
     * and an unmatched type gets no prefix.
     */
    private val successMessage: String
        get() {
            var message = ""
            if (TopUpFragment.TYPE == TopUpFragment.HALA_SMART) {
                message += """${getString(R.string.tvNowHalaActivated)}${'\n'}$number${"\n\n"}"""
            } else if (TopUpFragment.TYPE == TopUpFragment.PASSPORT) {
                message += """${getString(R.string.ooredooPassportAdded)}${"\n\n"}"""
            } else if (TopUpFragment.TYPE == TopUpFragment.DATA_RECHARGE) {
                message += """${getString(R.string.tvNowDataAdded)}${'\n'}$number${"\n\n"}"""
            } else if (TopUpFragment.TYPE == TopUpFragment.FLEX) {
                message += """${getString(R.string.tvNowFlexAdded)}${'\n'}$number${"\n\n"}"""
            } else if (TopUpFragment.TYPE == TopUpFragment.DAWLI_CARDS) {
                message += """${getString(R.string.tvNowDawliAdded)}${'\n'}$number${"\n\n"}"""
            }
            message += String.format(
                getString(R.string.confirmSMSsoon),
                number
            )
            return message
        }


    override fun onDestroy() {
        // Cancels the view model's running work before the fragment is destroyed, so late replies
        // do not reach it.
        viewModel.cancelJobs()
        super.onDestroy()
    }


    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Marks the resend words as a link; taps are acted on by the tvResend click listener, since
     * this onClick is empty.
     */
    private class ResendOTP : ClickableSpan() {
        override fun onClick(p0: View) {

        }
    }


    /**
     * Cancelling first keeps at most one countdown running. Ticks come every 1000 ms: for example,
     * 61500 ms left gives 1 minute and 1 second, shown as "01:01". Locale.US keeps the digits
     * Western.
     */
    private fun callTimer(millisec: Long) {
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(millisec, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Timer callbacks can arrive after onDestroyView has cleared the binding, so
                    // the views are touched only while both exist.
                    if (binding?.tvTimer != null && binding?.tvResend != null) {
                        binding?.tvTimer?.visibility = View.VISIBLE
                        binding?.tvResend?.visibility = View.INVISIBLE
                        binding?.tvResend?.isClickable = false
                        val minutes = (millisUntilFinished / 1000 / 60).toInt()
                        val seconds = (millisUntilFinished / 1000 % 60).toInt()
                        val formatted = String.format(
                            Locale.US,
                            "%02d:%02d",
                            minutes,
                            seconds
                        )
                        binding?.tvTimer?.text = (formatted)
                    }
                }

                // At zero the timer text is hidden and the resend link becomes visible and
                // clickable again.
                override fun onFinish() {
                    if (binding?.tvTimer != null && binding?.tvResend != null) {
                        binding?.tvTimer?.visibility = View.INVISIBLE
                        binding?.tvResend?.visibility = View.VISIBLE
                        binding?.tvResend?.isClickable = true
                    }
                }
            }.start()

    }

    /**
     * Acts only for the Hala-or-Shahry gift type, read with a safe cast so a wrong type is
     * ignored. The numberInfo tag "addToBill" or "deductHala" picks the gift stream. The list is
     * [number, description, handle or "CTR", subscription code], taken from the card rather than
     * the argument fields.
     */
    private fun resendCode() {
        if (requireArguments().containsKey("paymentType")) {
            val paymentType = (requireArguments().getSerializable("paymentType") as? TopUpPaymentTypes)

            if (paymentType != null && paymentType.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                if (paymentType.numberInfo["tag"] == "addToBill") {
                    if (card.category == "TOPUP") {
                        viewModel.sendGiftAndAddToBill.postValue(
                            listOf(
                                number,
                                paymentType.description,
                                "CTR",
                                card.subscriptionCode
                            )
                        )
                    } else {
                        viewModel.sendGiftAndAddToBill.postValue(
                            listOf(
                                number,
                                paymentType.description,
                                card.subscriptionHandle,
                                card.subscriptionCode
                            )
                        )
                    }
                } else if (paymentType.numberInfo["tag"] == "deductHala") {
                    if (card.category == "TOPUP") {
                        viewModel.sendGiftAndDebit.postValue(
                            listOf(
                                number,
                                paymentType.description,
                                "CTR",
                                card.subscriptionCode
                            )
                        )
                    } else {
                        viewModel.sendGiftAndDebit.postValue(
                            listOf(
                                number,
                                paymentType.description,
                                card.subscriptionHandle,
                                card.subscriptionCode
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The observer ignores each value; registering it keeps boxEventResponse observed while the
     * view is alive.
     */
    private fun initViewModel() {
        asyncViewModel.boxEventResponse
            .observe(
                viewLifecycleOwner
            ) {
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any callback that runs later sees null and skips its view
        // updates.
        binding = null
    }

    /**
     * Sends a screen_view for the recharge verification screen, with the product name as "label"
     * and "OTP" as "category".
     */
    private fun triggerScreenViewEvent(productName: String) {
        FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                        "screen_view", Utils.getFirebaseScreenParams(
                        FirbaseScreenNameIDs.rechargeVerification.value,
                        FirebaseScreenClassIDs.Recharge.value
                ).also {
                    it.putString("label", productName)
                    it.putString("category", "OTP")

                }
                )

    }
    /**
     * viewModels() is lazy and scoped to this fragment, keeping PIN and charge streams across
     * configuration changes. activityViewModels() shares the selected card with the other screens
     * of the recharge flow.
     */
    private val viewModel: OTPVerificationViewModel by viewModels()
    private val topUpViewModel: TopUpViewModel by activityViewModels()
}
