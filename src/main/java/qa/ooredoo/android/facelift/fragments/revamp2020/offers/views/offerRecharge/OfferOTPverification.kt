/*
 * Runs the PIN (OTP) step of buying an offer. The user enters a PIN, and the fragment asks
 * OTPVerificationViewModel to verify it. On success it fires one of four charge requests: a Hala
 * debit or an add-to-bill, each in a logged-in or a non-logged-in form. Their responses lead
 * either to the recharge-offer success screen or to a failure dialog. Requests go out by posting
 * values to view model inputs, and results come back through matching LiveData observed in
 * onViewCreated, so the proceed click shows progress and the response observers hide it. The
 * hala-or-shahry payment type takes a shorter path through verifyPinForGift, which navigates to
 * success directly. Arguments parsed in onViewCreated are kept in fields that the observers and
 * resendCode read later, while a one-minute countdown keeps the resend link hidden.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import qa.ooredoo.android.databinding.FragmentOfferQIDBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.OfferRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.OTPVerificationViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargePaymentAdapter
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

/**
 * Screen that collects the PIN for an offer purchase and routes the verification result to the
 * charge requests and the success or failure outcome.
 */
class OfferOTPverification : RootFragment() {

    /**
     * Started by callTimer from onViewCreated and cancelled in onDetach.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Every access uses a safe call, so
     * timer ticks or callbacks arriving after the view is gone change nothing.
     */
    private var binding: FragmentOfferQIDBinding? = null
    private lateinit var asyncViewModel: AsyncViewModel
    private val viewModel by viewModels<OTPVerificationViewModel>()
    /**
     * Set each time showTopUpFailureMessage builds a dialog. The dialog's listeners read this
     * field, and it is already assigned before show is called.
     */
    private lateinit var dialog: MyDialog
    /**
     * Read from the "offer" argument in onViewCreated. It must be set before the proceed click,
     * the observers, resendCode or triggerScreenViewEvent use it.
     */
    private lateinit var offer: OfferRevampItem
    /**
     * Picks Hala debit over add-to-bill once the PIN is verified, and picks which analytics screen
     * id the proceed click reports.
     */
    var isHala = false
    /**
     * Only when this is true and a user is found by Utils.getUser or Utils.getUserByMSISDN are the
     * logged-in request variants used.
     */
    var fromList = false
    /**
     * This field and the four strings below it are overwritten from required arguments in
     * onViewCreated, so their empty defaults only hold until then.
     */
    var number = ""
    var subHandler = ""
    var subCode = ""
    var price = ""
    var topupType = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching. The fragment framework adds the returned root to the
        // container.
        binding = FragmentOfferQIDBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, and it must exist before initViewModel subscribes to it.
        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        initViewModel()
        // Counts down 60000 ms in one-second ticks. The resend text stays invisible and
        // unclickable until onFinish runs.
        callTimer(60000)
        val resendText = binding?.tvResend?.text.toString()
        val resendOTP = getString(R.string.resend_otp_etopup)
        // The tvResend text must contain the resend_otp_etopup string. If indexOf returns -1, the
        // span range becomes invalid and setSpan throws.
        val resendStart = resendText.indexOf(resendOTP)
        val resendEnd = resendStart + resendOTP.length
        val resendSpannableString = SpannableString(resendText)
        // The span only marks the resend words as a link. The resend request itself runs through
        // the view click listener set just below.
        resendSpannableString.setSpan(ResendOTP(), resendStart, resendEnd, 0)
        binding?.tvResend?.text = resendSpannableString
        // LinkMovementMethod is what lets the TextView deliver touches to the clickable span.
        binding?.tvResend?.movementMethod = LinkMovementMethod()
        binding?.tvResend?.setOnClickListener { resendCode() }
        binding?.imgHelp?.setOnClickListener { openLiveChatSdk() }
        // Each string key read here must be present, because !! throws a NullPointerException when
        // a value is missing. The boolean keys default to false, and the offer cast fails if
        // "offer" is absent.
        price = requireArguments().getString(Constants.PRICE_KEY)!!
        subCode = requireArguments().getString(Constants.SUBSCRIPTION_CODE_KEY)!!
        subHandler = requireArguments().getString(Constants.SUBSCRIPTION_HANDLE_KEY)!!
        number = requireArguments().getString(Constants.SELECTED_NUMBER_KEY)!!
        isHala = requireArguments().getBoolean(Constants.IS_HALA_KEY)
        fromList = requireArguments().getBoolean(Constants.FROM_LIST_KEY)
        topupType = requireArguments().getString(Constants.TOPUP_TYPE)!!
        offer = requireArguments().getSerializable("offer") as OfferRevampItem

        binding?.imgProceed?.setOnClickListener {
            // Only the reported screen id differs between Hala and add-to-bill. The rest of the
            // click is shared.
            if (isHala) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(
                        FirbaseScreenNameIDs.eTopUpEasyTransferOTP.value.toString()
                    )
                )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(
                        FirbaseScreenNameIDs.eTopUpAddToBillOTP.value.toString()
                    )
                )
            }

            // Progress stays visible until a response observer calls hideProgress. That can take
            // two round trips on the regular path, one for the PIN and one for the charge.
            showProgress()
            // For the hala-or-shahry payment type, only the PIN is sent to verifyPinForGift, and
            // verifyPin is skipped entirely.
            if (requireArguments().containsKey("paymentType")) {
                val type = requireArguments().getSerializable("paymentType") as TopUpPaymentTypes
                if (type.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                    viewModel.verifyPinForGift.postValue(binding?.etVerifyPIN?.text.toString())
                    return@setOnClickListener
                }
            }
            // When a transfer_From argument exists, the PIN is checked against that number instead
            // of the selected number. Both lists have the order [msisdn, pin].
            if (requireArguments().containsKey("transfer_From")) {
                viewModel.verifyPin.postValue(
                    listOf(
                        requireArguments().getString("transfer_From")!!,
                        binding?.etVerifyPIN?.text.toString()
                    )
                )
            } else {
                viewModel.verifyPin.postValue(
                    listOf(
                        number,
                        binding?.etVerifyPIN?.text.toString()
                    )
                )
            }
        }

        // Gift-PIN path. A verified response with the hala-or-shahry payment type navigates
        // straight to success. A response without data only hides the progress, and an unverified
        // one shows its alertMessage.
        viewModel.verifyPinForGiftLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            when (response) {
                is Resource.Success -> {
                    val data = response.data
                    if (data != null) {
                        if (!data.verified) {
                            //show failure message
                            showFailureMessage(data.alertMessage)
                            return@observe
                        }
                        // The payment type is read again here, and the success screen is opened
                        // only when it is still hala-or-shahry.
                        if (requireArguments().containsKey("paymentType")) {
                            val type =
                                requireArguments().getSerializable("paymentType") as TopUpPaymentTypes
                            if (type.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                                //navigate to next
                                OfferRepo.setOffer(offer)
                                OfferRepo.saveGameInfo(data.gameInfo)
                                OfferRepo.savePromoInfo(data.promo)
                                val bundle = Bundle()
                                bundle.putString("serviceNumber", number)
                                // transfer_From is copied through even when absent, in which case
                                // the bundle holds null for it.
                                bundle.putString(
                                    "transfer_From",
                                    requireArguments().getString("transfer_From")
                                )

                                // Forwards the Payment_Type argument when it exists. Otherwise it
                                // falls back to the paymentType entry read as a string, with an
                                // empty default.
                                if (requireArguments().getString("Payment_Type") != null) {
                                    bundle.putString(
                                        "Payment_Type",
                                        arguments?.getString("Payment_Type")
                                    )
                                } else {
                                    bundle.putString(
                                        "Payment_Type",
                                        arguments?.getString("paymentType", "")
                                    )
                                }


                                findNavController().navigate(
                                    R.id.action_offerOTPVerification_toRechargeOfferSuccess,
                                    bundle
                                )
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    showFailureMessage(response.exception)
                }
            }
        }


        // Regular PIN path. Success does not navigate here. Instead it posts one charge request,
        // whose answer arrives in one of the four observers registered below.
        viewModel.verifyPinLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            when (response) {
                is Resource.Success -> {
                    val data = response.data
                    // A Success without data is treated like a service failure and shows the
                    // generic serviceError dialog.
                    if (data == null) {
                        //show error dialog
                        Utils.showErrorDialog(requireActivity(), getString(R.string.serviceError))
                        return@observe
                    }
                    // For operation code "1004", the observer returns with no message and no
                    // request. Progress is already hidden by this point.
                    if (data.operationCode == "1004") {
                        // nothing to do for operation code 1004
                        return@observe
                    }
                    // A usable PIN needs both result and verified to be true. Otherwise the alert
                    // text is shown as a failure message.
                    if (data.result) {
                        if (data.verified) {
                            //success case
                            if (isHala) {
                                if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
                                    if (offer.categoryName == "TOPUP") {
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
                                    if (offer.categoryName == "TOPUP") {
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
                                // Same split as the Hala branch above, but the lists go to
                                // addToBill or addToBillNonLoggedIn instead.
                                if ((Utils.getUser() != null || Utils.getUserByMSISDN() != null) && fromList) {
                                    if (offer.categoryName == "TOPUP") {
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
                                    if (offer.categoryName == "TOPUP") {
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
                            //show alert message
                            showFailureMessage(data.alertMessage)
                        }
                    } else {
                        //show alert message
                        showFailureMessage(data.alertMessage)
                    }
                }
                is Resource.Error -> {
                    // Error results show the exception message through showFailureMessage, just as
                    // the gift path does.
                    showFailureMessage(response.exception)
                }
            }
        }


        // Both Hala response streams share handleDeductHalaBalance, so the logged-in and
        // non-logged-in outcomes are handled identically.
        viewModel.halaDebitLoggedInLiveData.observe(viewLifecycleOwner) { response ->
            handleDeductHalaBalance(response)
        }

        viewModel.halaDebitNonLoggedInLiveData.observe(viewLifecycleOwner) { response ->
            handleDeductHalaBalance(response)
        }


        // Both add-to-bill response streams share handleAddToBill for the same reason.
        viewModel.addToBillLiveData.observe(viewLifecycleOwner) { response ->
            handleAddToBill(response)
        }

        viewModel.addToBillNonLoggedInLiveData.observe(viewLifecycleOwner) { response ->
            handleAddToBill(response)
        }


        // Back goes through the activity's own back handling rather than popping a specific
        // destination.
        binding?.tvBack?.setOnClickListener { requireActivity().onBackPressed() }
        // Reads offer, so it can only run after the arguments above have been parsed.
        triggerScreenViewEvent(offer.title)

    }

    /**
     * Asks LiveChatHelper for a chat token using the stored access token, the language and the B2B
     * flag. Progress shown here is hidden by both callbacks.
     */
    fun openLiveChatSdk() {
        showProgress()
        val prefs = SecurePreferences(requireContext())
        // A missing token is read as an empty string, and a null result is also replaced by an
        // empty string when it is passed on.
        val authorization = prefs.getString(Constants.ACCESS_TOKEN, "")
        val isArabic = Localization.isArabic(requireContext())
        val isB2B = Utils.isB2BUser()
        LiveChatHelper.getTokenForChat(
            authorization ?: "",
            isArabic,
            isB2B,
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    // Success only hides the progress. Nothing else is done with chatToken in this
                    // fragment.
                    hideProgress()
                }

                override fun onFailure(
                    errorMessage: String,
                    sessionTimeout: Boolean
                ) {
                    hideProgress()
                    // No message is shown on session timeout. Every other failure shows
                    // errorMessage.
                    if (!sessionTimeout) {
                        showFailureMessage(errorMessage)
                    }
                }
            })
    }

    /**
     * Handles an add-to-bill result. Null data shows the generic serviceError dialog. A true
     * result stores offer data in OfferRepo and navigates to success with TRANSACTION_ID taken
     * from dataCashRef. A false result goes to showTopUpFailureMessage.
     */
    private fun handleAddToBill(response: Resource<TopUpResponse>) {
        hideProgress()
        when (response) {
            is Resource.Success -> {
                val data = response.data
                if (data != null) {
                    //success
                    if (data.result) {
                        OfferRepo.setOffer(offer)
                        OfferRepo.saveGameInfo(data.gameInfo)
                        OfferRepo.savePromoInfo(data.promo)
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", number)
                        // The Payment_Type fallback here is the same as on the gift path: the
                        // explicit argument first, then the paymentType entry read as a string.
                        if (requireArguments().getString("Payment_Type") != null) {
                            bundle.putString("Payment_Type", arguments?.getString("Payment_Type"))
                        } else {
                            bundle.putString("Payment_Type", arguments?.getString("paymentType", ""))
                        }
                        bundle.putString("TRANSACTION_ID", data.dataCashRef)
                        findNavController().navigate(
                            R.id.action_offerOTPVerification_toRechargeOfferSuccess,
                            bundle
                        )
                    } else {
                        //failure
                        showTopUpFailureMessage(data)
                    }
                } else {
                    //null data. show error dialog
                    Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                }
            }

            is Resource.Error -> {
                showFailureMessage(response.exception)
            }
        }
    }

    /**
     * Builds an EventRequest tied to the current RestClient session, stamped with the time in
     * whole seconds and the channel "IN_APP". For example, 12_345_678 ms becomes eventDate
     * "12345".
     */
    fun generateEventRequest(
        service: Service?,
        eventType: String?,
        eventValue: String?
    ): EventRequest {
        val eventRequest = EventRequest()
        eventRequest.eventValue = eventValue
        // The same session id fills both the session key and the transaction id.
        eventRequest.sessionKey =
            RestClient.getInstance().apiSession.sessionId
        eventRequest.transactionId =
            RestClient.getInstance().apiSession.sessionId
        eventRequest.eventDate =
            (System.currentTimeMillis() / 1000).toString()
        // When service is null, the request carries no user profile.
        if (service != null) {
            eventRequest.setUserProfile(createUserProfile(service))
        }
        eventRequest.eventType = eventType
        eventRequest.eventChannel = "IN_APP"
        return eventRequest
    }

    /**
     * Wraps one MSISDN in an immutable single-element list. The language is "AR" in Arabic and
     * "ENG" otherwise, and the type is "PREPAID" or "POST_PAID" from service.prepaid.
     */
    private fun createUserProfile(service: Service): UserProfile {
        val userProfile = UserProfile()
        userProfile.lang = if (Localization.isArabic()) "AR" else "ENG"
        val userMsisdn = UserMsisdn()
        userMsisdn.msisdn = service.serviceNumber
        userMsisdn.type = if (service.prepaid) "PREPAID" else "POST_PAID"
        userProfile.userMsisdns = Collections.singletonList(userMsisdn)
        return userProfile
    }

    /**
     * Handles a Hala debit result the same way handleAddToBill does. A true result stores the
     * offer data and navigates, and a false result opens the top-up failure dialog. No
     * TRANSACTION_ID is put into the success bundle.
     */
    private fun handleDeductHalaBalance(response: Resource<TopUpResponse>) {
        hideProgress()
        when (response) {
            is Resource.Success -> {
                if (response.data.result) {
                    OfferRepo.setOffer(offer)
                    OfferRepo.saveGameInfo(response.data.gameInfo)
                    OfferRepo.savePromoInfo(response.data.promo)
                    val bundle = Bundle()
                    bundle.putString("serviceNumber", number)
                    if (requireArguments().getString("Payment_Type") != null) {
                        bundle.putString("Payment_Type", arguments?.getString("Payment_Type"))
                    } else {
                        bundle.putString("Payment_Type", arguments?.getString("paymentType", ""))
                    }
                    findNavController().navigate(
                        R.id.action_offerOTPVerification_toRechargeOfferSuccess,
                        bundle
                    )
                } else {
                    showTopUpFailureMessage(response.data)
                }

            }
            is Resource.Error -> {
                showFailureMessage(response.exception)
            }
        }
    }

    /**
     * Builds a two-button dialog from a failed top-up response. The operation code chooses the
     * title and the action label, and the response's alertMessage is always used as the body.
     */
    private fun showTopUpFailureMessage(topUpResponse: TopUpResponse) {
        var dialogTitle: String
        var dialogMessage: String
        var actionText: String
        // The comparison ignores case, so "ATB-101" takes this branch too.
        if (topUpResponse.operationCode.equals("atb-101", ignoreCase = true)) {
            /* for ATB case */
            dialogMessage = topUpResponse.alertMessage
            dialogTitle = getString(R.string.thank_you)
            actionText = getString(R.string.do_another_topup)
        } else {
            /* default case */
            dialogTitle = getString(R.string.sorry)
            dialogMessage = topUpResponse.alertMessage
            actionText = getString(R.string.start_over)
        }
        // Both branches end with a blank line and the we_apologies text, giving for example "alert
        // text\n\napology text".
        dialogMessage += "\n\n"
        dialogMessage += getString(R.string.we_apologies)

        dialog = MyDialog(activity)
            .setTitle(dialogTitle)
            .setMessage(dialogMessage)
            .setActionText(actionText)
            .setCancelText(getString(R.string.home))
            .setActionListener {
                dialog.dismiss()
                // Pops the back stack down to and including rechargeOffer, which leaves this OTP
                // screen as well.
                findNavController().popBackStack(R.id.rechargeOffer, true)
            }
            .setCancelListener {
                dialog.dismiss()
                // Home closes the whole activity rather than navigating within it.
                requireActivity().finish()
            }

        dialog.show()
    }

    private fun getSuccessMessage(): String {
        var message = ""
        message += if (TopUpFragment.TYPE === TopUpFragment.HALA_SMART) {
            getString(R.string.tvNowHalaActivated) + "\n" + number + "\n\n"
        } else if (TopUpFragment.TYPE === TopUpFragment.PASSPORT) {
            getString(R.string.ooredooPassportAdded) + "\n\n"
        } else if (TopUpFragment.TYPE === TopUpFragment.DATA_RECHARGE) {
            getString(R.string.tvNowDataAdded) + "\n" + number + "\n\n"
        } else if (TopUpFragment.TYPE === TopUpFragment.FLEX) {
            getString(R.string.tvNowFlexAdded) + "\n" + number + "\n\n"
        } else if (TopUpFragment.TYPE === TopUpFragment.DAWLI_CARDS) {
            getString(R.string.tvNowDawliAdded) + "\n" + number + "\n\n"
        } else {
            ""
        }
        message += String.format(getString(R.string.confirmSMSsoon), number)
        return message
    }

    /**
     * Resend works only for the hala-or-shahry payment type. The tag "addToBill" posts to
     * sendGiftAndAddToBill and "deductHala" posts to sendGiftAndDebit. Any other tag or payment
     * type posts nothing.
     */
    private fun resendCode() {
        if (requireArguments().containsKey("paymentType")) {
            // The as? cast yields null when the stored value is not a TopUpPaymentTypes, and then
            // nothing is posted.
            val type = requireArguments().getSerializable("paymentType") as? TopUpPaymentTypes
            if (type != null) {
                if (type.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                    if (type.numberInfo["tag"] == "addToBill") {
                        // Each list is [number, description, id, price], where id is "CTR" for the
                        // "TOPUP" category and offer.offerID otherwise.
                        if (offer.categoryName == "TOPUP") {
                            viewModel.sendGiftAndAddToBill.postValue(
                                listOf(
                                    number,
                                    type.description,
                                    "CTR",
                                    offer.price
                                )
                            )
                        } else {
                            viewModel.sendGiftAndAddToBill.postValue(
                                listOf(
                                    number,
                                    type.description,
                                    offer.offerID,
                                    offer.price
                                )
                            )
                        }
                    } else {
                        if (type.numberInfo["tag"] == "deductHala") {
                            if (offer.categoryName == "TOPUP") {
                                viewModel.sendGiftAndDebit.postValue(
                                    listOf(
                                        number,
                                        type.description,
                                        "CTR",
                                        offer.price
                                    )
                                )
                            } else {
                                viewModel.sendGiftAndDebit.postValue(
                                    listOf(
                                        number,
                                        type.description,
                                        offer.offerID,
                                        offer.price
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * millisec must not be null, because !! throws on a null value. The tick interval is fixed at
     * one second.
     */
    private fun callTimer(millisec: Long?) {
        countDownTimer = object : CountDownTimer(millisec!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The binding is checked because ticks can arrive after onDestroyView has cleared
                // it.
                if (binding?.tvTimer != null && binding?.tvResend != null) {
                    binding?.tvTimer?.visibility = View.VISIBLE
                    binding?.tvResend?.visibility = View.INVISIBLE
                    binding?.tvResend?.isClickable = false
                    // At 59_400 ms remaining, the whole seconds come to 59, giving min 0 and sec
                    // 59, shown as "00:59". Locale.US keeps the digits in ASCII whatever the app
                    // language is.
                    val min = (millisUntilFinished / 1000 / 60).toInt()
                    val sec = (millisUntilFinished / 1000 % 60).toInt()
                    val time = String.format(Locale.US, "%02d:%02d", min, sec)
                    binding?.tvTimer?.text = time
                }
            }

            override fun onFinish() {
                if (binding?.tvTimer != null && binding?.tvResend != null) {
                    binding?.tvTimer?.visibility = View.INVISIBLE
                    // Once the countdown ends, the timer is hidden and the resend text becomes
                    // visible and clickable again.
                    binding?.tvResend?.visibility = View.VISIBLE
                    binding?.tvResend?.isClickable = true
                }
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Only for send ClickableSpan instance to SpannableString
     */
    private class ResendOTP : ClickableSpan() {
        override fun onClick(widget: View) {}
    }

    override fun onDetach() {
        super.onDetach()
        // Stops further ticks once the fragment leaves its activity. Ticks before that point are
        // already guarded by the binding null check.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        // Jobs in the view model are cancelled before the framework tears the fragment down.
        viewModel.cancelJobs()
        super.onDestroy()
    }

    private fun initViewModel() {
        asyncViewModel.boxEventResponse.observe(viewLifecycleOwner) { response ->
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means the fragment holds no view references after its view is
        // destroyed.
        binding = null
    }

    override fun getErrorType(): String?
        = null

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String?
        = null


    /**
     * Logs a "screen_view" event for the recharge verification screen, with the product name as
     * label and "OTP" as category.
     */
    private fun triggerScreenViewEvent(productName: String) {
        val firebaseEventLogger = FirebaseEventLogger.getInstance()
        val screenParams = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.rechargeVerification.value,
            FirebaseScreenClassIDs.Recharge.value
        )
        screenParams.putString("label", productName)
        screenParams.putString("category", "OTP")
        firebaseEventLogger.logFirebaseEvent("screen_view", screenParams)
    }
}
