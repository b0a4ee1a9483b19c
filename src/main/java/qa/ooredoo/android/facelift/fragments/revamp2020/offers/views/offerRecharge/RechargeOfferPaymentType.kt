/*
 * Lets the user choose how to pay for a recharge offer, and carries each choice through to a
 * result screen or an error. onCreate takes the offer and its number from the host activity's
 * intent. onViewCreated validates that number, asks Google Pay whether it is ready, loads wallet
 * eligibility and fills two row lists: cards in rvCards and wallets in rvWallets. Row taps land in
 * the listener overrides, which store the chosen title under RECHARGE_PAYMENT_TYPE_KEY, set the
 * shared paymentType, log begin_checkout and usually start a ViewModel call. Answers return
 * through the observers registered in setupObservers, which navigate on success and otherwise show
 * a message and, on most paths, log failed_transaction.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONException
import org.json.JSONObject
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FileUtils
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.getFirstService
import qa.ooredoo.android.Utils.isPrepaidNumber
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentRechargeOfferPaymentTypeBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.gpay.PaymentsUtil
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.OfferRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.view_models.OffersViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge.model.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargeItemInfoViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopupHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.CreditCardPaymentAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargePaymentAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.OmmDownloadBottomSheet
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.getAccountType
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment
import qa.ooredoo.selfcare.sdk.model.ScreenTemplate
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements both adapter listener interfaces, so taps in the card list and in the wallet list all
 * land on this same fragment.
 */
class RechargeOfferPaymentType : RootFragment(), RechargePaymentAdapter.OnPaymentClickListener,
    CreditCardPaymentAdapter.OnCreditCardPaymentClickListener {
    /**
     * Four ViewModels scoped to this fragment. topupViewModel checks the offer's own number.
     * viewModel serves wallet eligibility, wallet and Google Pay payments, transferable numbers
     * and checks of other numbers. rechargeViewModel runs the card, bill, balance and transfer
     * payments. offerViewModel accepts the offer for balance deduction. onDestroyView cancels the
     * jobs of all four.
     */
    private val topupViewModel: TopupHomeViewModel by viewModels()
    private val viewModel: RechargePaymentViewModel by viewModels()
    private val rechargeViewModel: RechargeItemInfoViewModel by viewModels()
    private val offerViewModel: OffersViewModel by viewModels()


    private var param1: String? = null
    private var param2: String? = null
    /**
     * Rebuilt before every show. The button listeners read this property when tapped, so they
     * dismiss whichever dialog was assigned most recently.
     */
    private lateinit var dialog: MyDialog
    /**
     * Both are read from the host activity's intent in onCreate. offer supplies the id, price,
     * title and voucher number used by the payment calls, bundles and analytics events below.
     */
    private var myNumber: MyNumber? = null
    private var offer: OfferRevampItem? = null

    /**
     * Non-null only between onCreateView and onDestroyView. All UI access goes through the
     * nullable binding getter, so updates that arrive after the view is gone are skipped rather
     * than throwing.
     */
    private var _binding: FragmentRechargeOfferPaymentTypeBinding? = null
    private val binding get() = _binding

    private var mPassGifterID: String = ""


    /**
     * True when serviceNumber is among the user's own numbers according to isYourServiceNumber. It
     * feeds openVerification and is passed to the OTP and PIN screens under FROM_LIST_KEY.
     */
    private var fromList = false
    /**
     * Both flags stay false until the number check answers. Once set, they decide which wallet
     * rows loadWallets adds and how analytics label the line.
     */
    private var isHala = false
    private var isHalaGo = false
    /**
     * The amount shown on balance rows. It holds the reported balance for HALA_GO and PREPAID, the
     * credit limit for any type containing shahry, and 0.0 before the answer arrives or for other
     * types.
     */
    private var halaBalance = 0.0
    private var openVerification = false

    private var serviceNumber: String = ""
    /**
     * The index the user picked in the transfer row, -1 until getNumberInfo reports one. Once that
     * number validates, it is copied into the row's numberSelected.
     */
    private var selectedIndex = -1
    private var numberType: String = ""
    /**
     * Cursor into the transferable numbers for setupCreditTransformObserver. It advances after
     * each check and resets to 0 near the end of getNumbers().
     */
    private var numberPositionInfo = 0
    /**
     * The last list of transferable numbers received on creditTransformLiveData.
     */
    private var numbersToTransfer: Array<String> = arrayOf()
    private var categoryTitle: String = ""

    /**
     * The wallet eligibility answer from loadPaymentMethods. loadWallets adds the ommResponse row
     * only when this is non-null with result true, so the row is absent when nobody is signed in
     * or the query failed.
     */
    private var ommResponse: OoredooMoneyResponse? = null

    /**
     * Card rows, rebuilt by setupPaymentOptions every time a Google Pay readiness answer arrives.
     */
    private val listPaymentTypes = ArrayList<TopUpPaymentTypes>()
    /**
     * Wallet rows, rebuilt by loadWallets. After another number is validated, one row is replaced
     * in place and a new adapter is set.
     */
    private val listWalletTypes = ArrayList<TopUpPaymentTypes>()
    /**
     * Scratch holder reassigned for every row loadWallets builds. The list keeps each new
     * instance, so no two rows share one object.
     */
    private var topUpPaymentTypes: TopUpPaymentTypes = TopUpPaymentTypes()

    /**
     * The transfer row in which a number was picked. After validation its numberInfo is filled and
     * it replaces the TYPE_PAY_WITH_HALA_OR_SHAHRY row in listWalletTypes.
     */
    private var selectedEasyTransferPaymentTypes: TopUpPaymentTypes? = null

    /**
     * Created in loadPaymentTypes during onViewCreated. Any Google Pay call made before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Set by handlePaymentSuccess so the wallet-payment observer reports Payment_Type as Google
     * Pay instead of Wallet. onDestroyView resets it.
     */
    private var isGooglePay = false
    /**
     * False until the readiness query answers. It decides whether card rows show the Google Pay
     * logo and whether either Google Pay handler goes on or stops with a message.
     */
    private var isGooglePayAvailable = false

    /**
     * Label of the method last tapped. Only the OTP navigation bundle reads it, under
     * Payment_Type.
     */
    private var paymentTypeMethod: String = ""


    /**
     * Links the AutoResolveHelper result started in requestPayment to its branch in
     * onActivityResult.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        // The extras are cast to non-null types, so opening this screen without myNumber or offer
        // in the activity intent throws here. Fragment arguments are never consulted for these two
        // values.
        myNumber = requireActivity().intent.getSerializableExtra("myNumber") as MyNumber
        offer = requireActivity().intent.getSerializableExtra("offer") as OfferRevampItem
        // serviceNumber is the line being recharged. It stays "" only if myNumber carries no
        // number, and every payment call, event and bundle below uses it.
        serviceNumber = myNumber?.number ?: ""

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentRechargeOfferPaymentTypeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The base-class hooks for error type, screen name and screen event are left empty. This
     * screen's events come from the click handlers, triggerBeginCheckoutEvent and
     * triggerFailedTransaction.
     */
    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Runs the setup steps in a fixed order inside one try. If any step throws, the exception is
     * printed and every later step is skipped, setupObservers included, leaving the screen only
     * partly built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The lists are fields of the fragment, which outlives its view. They are emptied
            // first so that a recreated view does not append to the old rows.
            listPaymentTypes.clear()
            listWalletTypes.clear()
            // Setup all components
            setupTopupValidation()
            // This is the Google Pay step: it fills the card list only, never the wallet list.
            loadPaymentTypes()
            setupTermsAndConditions()
            setupBackButton()
            loadPaymentMethods()

            // Setup observers
            setupObservers()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks topupViewModel to look up the offer's number. The answer sets numberType, isHala,
     * isHalaGo, halaBalance and openVerification.
     */
    private fun setupTopupValidation() {
        topupViewModel.setUserId(serviceNumber)
        topupViewModel.validateServiceNumber.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    // A null or blank productType is treated as an invalid number: the spinner is
                    // hidden and an error is shown.
                    if (resource.data.productType != null && resource.data.productType.isNotBlank()) {
                        numberType = resource.data.productType!!
                        isHala = isHalaServiceNumber()
                        isHalaGo = isHalaGoServiceNumber()

                        openVerification =
                            fromList && Utils.getUserByMSISDN() != null && !isHala && !Utils.isB2BUser()
                        // Matching here trims the type and ignores case. " hala_go " and "prepaid"
                        // take the balance, "Shahry Plus" takes creditLimit, and any other type
                        // leaves halaBalance as it was.
                        when {
                            resource.data.productType!!.trim()
                                .equals("HALA_GO", ignoreCase = true) -> {
                                halaBalance = resource.data.balance
                            }

                            resource.data.productType!!.trim()
                                .equals("PREPAID", ignoreCase = true) -> {
                                halaBalance = resource.data.balance
                            }

                            resource.data.productType!!.trim().contains("shahry", ignoreCase = true) -> {
                                halaBalance = resource.data.creditLimit
                            }
                        }
                        // the wallets listed before the line's type was known lack its balance choice
                        if (listWalletTypes.isNotEmpty()) loadWallets()
                    } else {
                        hideProgress()
                        showFailureMessage(getString(R.string.enterValidNumber))
                    }
                }

                is Resource.Error -> {
                    // An Error only shows the message. numberType and the flags keep their earlier
                    // values.
                    showFailureMessage(resource.exception)
                }
            }
        }

        // LiveData delivers to a new observer only once the view lifecycle reaches STARTED, which
        // is after onViewCreated returns. So fromList is already set when the first answer
        // computes openVerification.
        fromList = isYourServiceNumber(serviceNumber)
    }


    /**
     * Turns each terms label into a single tap target covering its whole text. Both spans open the
     * same dialog.
     */
    private fun setupTermsAndConditions() {
        // Terms
        binding?.tvTerms?.let { textView ->
            val sb = binding?.tvTerms?.text.toString()
            val ss = SpannableString(sb)
            val click_terms: ClickableSpan = GoToTermsSpan(requireContext())
            // The span runs from 0 to the text length, so a tap anywhere on the label opens the
            // dialog. LinkMovementMethod is what passes taps on to a ClickableSpan.
            ss.setSpan(click_terms, 0, sb.length, 0)
            textView.text = ss
            textView.movementMethod = LinkMovementMethod()
        }

        // Terms and conditions
        binding?.tvTermsConditions?.let { textView ->
            val sb = binding?.tvTermsConditions?.text.toString()
            val ss = SpannableString(sb)
            val click_terms: ClickableSpan = GoToTermsConditionsSpan(requireContext())
            ss.setSpan(click_terms, 0, sb.length, 0)
            textView.text = ss
            textView.movementMethod = LinkMovementMethod()
        }
    }

    private fun setupBackButton() {
        binding?.imgBack?.setOnClickListener {
            // Uses the activity's back handling rather than the nav controller, so the host
            // activity decides where back leads.
            requireActivity().onBackPressed()
        }
    }


    /**
     * Fetches wallet eligibility for the number and price, then builds the wallet rows whatever
     * the outcome.
     */
    private fun loadPaymentMethods() {
        // With no signed-in user of either kind, the query is skipped and the wallet rows are
        // built at once, without the ommResponse row.
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
            loadWallets()
            return
        }

        // The two-element list, number then price, is the query input. The price falls back to ""
        // when there is no offer.
        viewModel.rechargePaymentMethod.postValue(listOf(serviceNumber, offer?.price ?: ""))
        viewModel.rechargePaymentMethodLiveData.observe(viewLifecycleOwner) { resource ->
            hideProgress()

            // Every emission first hides the spinner, and Loading shows it again. Error still
            // builds the wallets, just with ommResponse left null.
            resource?.let {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success) {
                    ommResponse = it.data
                    loadWallets()
                } else if (it is Resource.Error) {
                    loadWallets()
                }
            }
        }
    }

    /**
     * Each observer binds to viewLifecycleOwner, so this must run after the view exists.
     * onDestroyView also removes them explicitly.
     */
    private fun setupObservers() {
        setupAcceptOfferObserver()
        setupPaymentWithBillOrBalanceObserver()
        setupFinalizeMpassPaymentObserver()
        setupDebitPaymentObserver()
        setupHalaDebitLoggedInObserver()
        setupGeneratePinObserver()
        setupSendGiftAndAddToBillObserver()
        setupSendGiftAndDebitObserver()
        setupAddToBillObserver()
        setupTopUpResponseObserver()
        setupWalletPaymentObserver()
        setupCreditTransformObserver()
        setupValidateServiceNumberObserver()
    }

    /**
     * Answer to acceptOfferFromApi, started by the deduct-balance tap. Success with data goes to
     * the success screen with Payment_Type DeductFromHalaBalance and an empty giftID and
     * TRANSACTION_ID. Error shows the message and logs no failed_transaction event.
     */
    private fun setupAcceptOfferObserver() {
        offerViewModel.acceptOffer.observe(viewLifecycleOwner) {
            hideProgress()

            it?.let {
                if (it is Resource.Success && it.data != null) {
                    // OfferRepo is filled before navigating. Game and promo info are set to null
                    // so nothing from an earlier purchase stays there.
                    OfferRepo.setOffer(offer)
                    OfferRepo.saveGameInfo(null)
                    OfferRepo.savePromoInfo(null)

                    val bundle = Bundle().apply {
                        putString("giftID", "")
                        putString("serviceNumber", serviceNumber)
                        putString("Payment_Type", "DeductFromHalaBalance")
                        putString("TRANSACTION_ID", "")
                        putBoolean("isHala", isHalaServiceNumber())
                        putString("title", offer?.title ?: "")
                    }
                    findNavController().navigate(
                        R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                        bundle
                    )
                    // Jobs are cancelled only after the final answer has been handled.
                    offerViewModel.cancelJobs()
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    offerViewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Every answer goes to handleInitiatePayment, which labels it Credit Card and either opens the
     * payment gateway or shows the error.
     */
    private fun setupPaymentWithBillOrBalanceObserver() {
        rechargeViewModel.paymentWithBillOrBalanceLiveData.observe(viewLifecycleOwner) {
            it?.let {
                handleInitiatePayment(it)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (it !is Resource.Loading) rechargeViewModel.cancelJobs()
            }
        }
    }

    /**
     * Finalize answer for a Secure Checkout payment. Success with data goes to the success screen
     * with the payment's dataCashRef as TRANSACTION_ID. Missing data or an Error shows an error
     * and logs failed_transaction with an empty transaction id.
     */
    private fun setupFinalizeMpassPaymentObserver() {
        rechargeViewModel.finalizeMpassPaymentLiveData.observe(viewLifecycleOwner) {
            hideProgress()

            it?.let {
                if (it is Resource.Success) {
                    if (it.data != null) {
                        OfferRepo.setOffer(offer)
                        OfferRepo.saveGameInfo(it.data.gameInfo)
                        OfferRepo.savePromoInfo(it.data.promo)


                        val bundle = Bundle().apply {
                            putString("giftID", mPassGifterID)
                            putString("serviceNumber", serviceNumber)
                            putString(
                                "Payment_Type", "Secure Checkout"
                            )
                            putString(
                                "TRANSACTION_ID",
                                it.data.initiatedPayment.dataCashRef
                            )
                            putBoolean("isHala", isHalaServiceNumber())
                            putString("title", offer?.title ?: "")
                        }

                        findNavController().navigate(
                            R.id.action_offerPaymentFragment_toRechargeOfferSuccess,
                            bundle
                        )
                        rechargeViewModel.cancelJobs()
                    } else {
                        Utils.showErrorDialog(
                            requireContext(),
                            getString(R.string.serviceError)
                        )

                        val reason = getString(R.string.serviceError)
                        // Reasons sent to failed_transaction are capped at 95 characters. A
                        // 120-character message logs only its characters 0 to 94, while one of 95
                        // or fewer goes through whole. The same cap is applied on every failure
                        // path below.
                        if (reason.length <= 95) {
                            triggerFailedTransaction(
                                "Secure Checkout",
                                offer?.price ?: "",
                                "",
                                reason
                            )
                        } else {
                            triggerFailedTransaction(
                                "Secure Checkout", offer?.price ?: "", "",
                                reason.substring(0, 95)
                            )
                        }
                        rechargeViewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95) {
                        triggerFailedTransaction(
                            "Secure Checkout", offer?.price ?: "", "",
                            it.exception
                        )
                    } else {
                        triggerFailedTransaction(
                            "Secure Checkout", offer?.price ?: "", "",
                            it.exception.substring(0, 95)
                        )
                    }
                    rechargeViewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Same handling as the credit-card observer, but through handleDebitInitiatePayment, which
     * labels the payment Debit Card.
     */
    private fun setupDebitPaymentObserver() {
        rechargeViewModel.paymentDebitWithBillOrBalanceLiveData.observe(viewLifecycleOwner) {
            it?.let {
                handleDebitInitiatePayment(it)
                // the Loading value comes while the request is out: cancelling then would drop its answer
                if (it !is Resource.Loading) rechargeViewModel.cancelJobs()
            }
        }
    }

    /**
     * Feeds handleDeductHalaBalance, which on success goes to the success screen labelled Deduct
     * from Hala Balance.
     */
    private fun setupHalaDebitLoggedInObserver() {
        rechargeViewModel.halaDebitLoggedInLiveData.observe(viewLifecycleOwner) {
            it?.let {
                handleDeductHalaBalance(it)
                rechargeViewModel.cancelJobs()
            }
        }
    }

    /**
     * Success with result true opens OTP verification. The bundle carries the number, fromList,
     * isHala, the offer, its price and the shared paymentType. Result false shows alertMessage
     * instead.
     */
    private fun setupGeneratePinObserver() {
        rechargeViewModel.generatePinLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it is Resource.Success && it.data != null) {
                    if (it.data.result) {
                        val bundle = Bundle().apply {
                            putString(Constants.SELECTED_NUMBER_KEY, serviceNumber)
                            putBoolean(Constants.FROM_LIST_KEY, fromList)
                            putString(Constants.SUBSCRIPTION_HANDLE_KEY, offer?.offerID ?: "")
                            putString(Constants.SUBSCRIPTION_CODE_KEY, offer?.price ?: "")
                            putBoolean(Constants.IS_HALA_KEY, isHala)
                            putString(Constants.PRICE_KEY, offer?.price ?: "")
                            putString(
                                Constants.TOPUP_TYPE,
                                "card.category"
                            )
                            // paymentType is the companion copy, set by the most recent tap in any
                            // instance of this fragment.
                            putSerializable("paymentType", paymentType)
                            putSerializable("offer", offer)
                            putSerializable("Payment_Type", paymentTypeMethod)
                        }
                        findNavController().navigate(
                            R.id.action_rechargeOfferFragment_to_offerOTPVerification,
                            bundle
                        )
                        rechargeViewModel.cancelJobs()
                    } else {
                        showFailureMessage(it.data.alertMessage)
                        rechargeViewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    rechargeViewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Answer to a transfer charged to the other number's bill. verified true goes to the success
     * screen as Easy Transfer with the gift and transaction ids. verified false or an Error shows
     * the message and logs failed_transaction, including dataCashRef when the response carried
     * one.
     */
    private fun setupSendGiftAndAddToBillObserver() {
        rechargeViewModel.sendGiftAndAddToBillLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            it?.let {
                if (it is Resource.Success && it.data != null) {
                    if (it.data.verified) {
                        OfferRepo.setOffer(offer)
                        OfferRepo.saveGameInfo(it.data.gameInfo)

                        OfferRepo.savePromoInfo(it.data.promo)

                        val bundle = Bundle().apply {
                            putString("serviceNumber", serviceNumber)
                            putString("giftID", it.data.gifterEventId)
                            putString("Payment_Type", "Easy Transfer")
                            putString("TRANSACTION_ID", it.data.dataCashRef)
                            putBoolean("isHala", isHalaServiceNumber())
                            putString("title", offer?.title ?: "")
                        }

                        findNavController().navigate(
                            R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                            bundle
                        )
                        rechargeViewModel.cancelJobs()
                    } else {
                        showFailureMessage(it.data.alertMessage)

                        if (it.data.alertMessage.length <= 95)
                            triggerFailedTransaction(
                                "Easy Transfer",
                                offer?.price ?: "", it.data.dataCashRef, it.data.alertMessage
                            )
                        else
                            triggerFailedTransaction(
                                "Easy Transfer",
                                offer?.price ?: "", it.data.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        rechargeViewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95)
                        triggerFailedTransaction(
                            "Easy Transfer",
                            offer?.price ?: "", "", it.exception
                        )
                    else
                        triggerFailedTransaction(
                            "Easy Transfer",
                            offer?.price ?: "", "",
                            it.exception.substring(0, 95)
                        )
                    rechargeViewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Same handling as the bill variant above, for the transfer that sendGiftAndDebit starts for a
     * deductHala-tagged row.
     */
    private fun setupSendGiftAndDebitObserver() {
        rechargeViewModel.sendGiftAndDebitLiveDate.observe(viewLifecycleOwner) {
            hideProgress()
            it?.let {
                if (it is Resource.Success && it.data != null) {
                    if (it.data.verified) {
                        OfferRepo.setOffer(offer)
                        OfferRepo.saveGameInfo(it.data.gameInfo)
                        OfferRepo.savePromoInfo(it.data.promo)

                        val bundle = Bundle().apply {
                            putString("serviceNumber", serviceNumber)
                            putString("giftID", it.data.gifterEventId)
                            putString("Payment_Type", "Easy Transfer")
                            putString("TRANSACTION_ID", it.data.dataCashRef)
                            putBoolean("isHala", isHalaServiceNumber())
                            putString("title", offer?.title ?: "")
                        }

                        findNavController().navigate(
                            R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                            bundle
                        )
                        rechargeViewModel.cancelJobs()
                    } else {
                        showFailureMessage(it.data.alertMessage)
                        if (it.data.alertMessage.length <= 95)
                            triggerFailedTransaction(
                                "Easy Transfer",
                                offer?.price ?: "", it.data.dataCashRef, it.data.alertMessage
                            )
                        else
                            triggerFailedTransaction(
                                "Easy Transfer",
                                offer?.price ?: "", it.data.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        rechargeViewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95)
                        triggerFailedTransaction(
                            "Easy Transfer",
                            offer?.price ?: "", "", it.exception
                        )
                    else
                        triggerFailedTransaction(
                            "Easy Transfer",
                            offer?.price ?: "", "",
                            it.exception.substring(0, 95)
                        )
                    rechargeViewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Feeds handleAddToBill, then cancels the job.
     */
    private fun setupAddToBillObserver() {
        rechargeViewModel.addToBillLiveData.observe(viewLifecycleOwner) {
            it?.let {
                handleAddToBill(it)
                rechargeViewModel.cancelJobs()
            }
        }
    }

    /**
     * Feeds handlePaylaterHalaGo, which goes to the success screen on Success and shows the
     * message on Error.
     */
    private fun setupTopUpResponseObserver() {
        rechargeViewModel.topUpResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {

                handlePaylaterHalaGo(it)
                rechargeViewModel.cancelJobs()
            }
        }
    }

    /**
     * Wallet payment answer, posted here by handlePaymentSuccess. Result true saves the offer,
     * game and promo info and goes to the success screen. Result false or an Error shows the
     * message where there is one and logs the failure.
     */
    private fun setupWalletPaymentObserver() {
        viewModel.walletPaymentLivedata.observe(viewLifecycleOwner) {
            hideProgress()

            it?.let {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success) {
                    if (it.data.result) {
                        OfferRepo.setOffer(offer)
                        OfferRepo.saveGameInfo(it.data.gameInfo)
                        OfferRepo.savePromoInfo(it.data.promo)

                        val bundle = Bundle().apply {
                            // isGooglePay was set by handlePaymentSuccess before this answer could
                            // arrive, so Google Pay purchases are labelled as such here.
                            if (isGooglePay)
                                putString(
                                    "Payment_Type",
                                    "Google Pay"
                                )
                            else
                                putString("Payment_Type", "Wallet")

                            try {
                                // A null or empty gifterEventId leaves giftID out of the bundle,
                                // and any exception while reading it is ignored.
                                if (it.data.gifterEventId != null && it.data.gifterEventId.length > 0) {
                                    putString("giftID", it.data.gifterEventId)
                                }
                            } catch (_: Exception) {
                            }
                            putString("serviceNumber", serviceNumber)
                            putString("TRANSACTION_ID", it.data.initiatedPayment.dataCashRef)

                            try {
                                // The Success and Fail status events both carry the payment's
                                // orderInfo. A throw while logging is ignored, so it never blocks
                                // the navigation that follows.
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.googlePaymentStatus,
                                    Utils.getFirebaseGPayParams(
                                        "Success",
                                        it.data.initiatedPayment.orderInfo
                                    )
                                )
                            } catch (_: Exception) {
                            }
                        }
                        findNavController().navigate(
                            R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                            bundle
                        )
                        viewModel.cancelJobs()
                    } else {
                        // The alert is shown only when hasAlert is set and the text is non-empty.
                        // The failure event is logged either way.
                        if (it.data.hasAlert && it.data.alertMessage.length > 0)
                            showFailureMessage(it.data.alertMessage)
                        try {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.googlePaymentStatus,
                                Utils.getFirebaseGPayParams(
                                    "Fail",
                                    it.data.initiatedPayment.orderInfo
                                )
                            )
                        } catch (_: Exception) {
                        }

                        // The payment-type label comes from the RECHARGE_PAYMENT_TYPE_KEY
                        // preference written by the tap handler, so it names the row the user
                        // actually chose.
                        if (it.data.alertMessage.length <= 95)
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "RECHARGE_PAYMENT_TYPE_KEY",
                                    requireContext()
                                ), offer?.price ?: "",
                                it.data.initiatedPayment.dataCashRef, it.data.alertMessage
                            )
                        else {
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "RECHARGE_PAYMENT_TYPE_KEY",
                                    requireContext()
                                ), offer?.price ?: "",
                                it.data.initiatedPayment.dataCashRef,
                                it.data.alertMessage.substring(0, 95)
                            )
                        }
                        viewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95)
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "RECHARGE_PAYMENT_TYPE_KEY",
                                requireContext()
                            ), offer?.price ?: "", "", it.exception
                        )
                    else
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "RECHARGE_PAYMENT_TYPE_KEY",
                                requireContext()
                            ), offer?.price ?: "", "", it.exception.substring(0, 95)
                        )
                    viewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Answer to the transferable-numbers query. When numbers are present, the list is kept, the
     * number at numberPositionInfo is sent for validation and the cursor moves on.
     */
    private fun setupCreditTransformObserver() {
        viewModel.creditTransformLiveData.observe(viewLifecycleOwner) {
            hideProgress()

            it?.let {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success && it.data != null) {
                    // A null or empty numbers list shows the not-eligible message.
                    if (it.data.numbers == null)
                        showFailureMessage(getString(R.string.not_eligible_numers_message))
                    else if (it.data.numbers != null && it.data.numbers.isEmpty()) {
                        showFailureMessage(getString(R.string.not_eligible_numers_message))
                    }

                    // Wraps the cursor. With getNumbers() of size 3, a cursor at 2 resets to 0, so
                    // numbers[0] is validated and the cursor becomes 1.
                    if (numberPositionInfo >= getNumbers().size - 1) {
                        numberPositionInfo = 0
                    }

                    numbersToTransfer = it.data.numbers!!
                    showProgress()
                    viewModel.validateServiceNumber.postValue(it.data.numbers[numberPositionInfo])
                    numberPositionInfo++

                    var position = -1
                    for (model in listWalletTypes) {
                        if (model.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                            position = listWalletTypes.indexOf(model)
                            break
                        }
                    }
                    // A new adapter is set only when a transfer row exists, so the list redraws
                    // from the current rows.
                    if (position != -1) {
                        binding?.rvWallets?.adapter =
                            RechargePaymentAdapter(
                                serviceNumber,
                                listWalletTypes,
                                this
                            )
                    }
                    viewModel.cancelJobs()
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    viewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Applies the check of the number picked in the transfer row. PREPAID and HALA_GO numbers tag
     * the row deductHala with their balance, and SHAHRY numbers tag it addToBill with their credit
     * limit. The tagged row then replaces the transfer row in the list.
     */
    private fun setupValidateServiceNumberObserver() {
        viewModel.validatesServiceNumberLiveData.observe(viewLifecycleOwner) {
            hideProgress()

            it?.let {
                if (it is Resource.Loading) {
                    showProgress()
                } else if (it is Resource.Success && it.data != null) {
                    // These comparisons are exact and case-sensitive. A productType of "prepaid"
                    // therefore reaches the validMobileNo message.
                    if (it.data.productType == "PREPAID" || it.data.productType == "HALA_GO") {
                        val numberInfo: HashMap<String, Any?> = HashMap()
                        numberInfo["account_number"] = it.data.accountNumber
                        numberInfo["balance"] = it.data.balance
                        numberInfo["is_hala"] = true
                        numberInfo["tag"] = "deductHala"
                        // When no row was selected, run does nothing and numberInfo is applied to
                        // nothing.
                        selectedEasyTransferPaymentTypes?.run {
                            this.numberInfo = numberInfo
                            numberSelected = selectedIndex
                        }

                        var position = -1
                        // The first row of type TYPE_PAY_WITH_HALA_OR_SHAHRY wins. loadWallets
                        // adds exactly one such row, as its last entry.
                        for (model in listWalletTypes) {
                            if (model.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                                position = listWalletTypes.indexOf(model)
                                break
                            }
                        }
                        if (position != -1) {
                            listWalletTypes[position] = selectedEasyTransferPaymentTypes!!
                            binding?.rvWallets?.adapter =
                                RechargePaymentAdapter(serviceNumber, listWalletTypes, this)
                        }

                        viewModel.cancelJobs()
                    } else if (it.data.productType == "SHAHRY") {
                        val numberInfo: HashMap<String, Any?> = HashMap()
                        numberInfo["account_number"] = it.data.accountNumber
                        numberInfo["balance"] = it.data.creditLimit
                        numberInfo["is_hala"] = true
                        numberInfo["tag"] = "addToBill"

                        selectedEasyTransferPaymentTypes?.run {
                            this.numberInfo = numberInfo
                            numberSelected = selectedIndex
                        }

                        var position = -1
                        for (model in listWalletTypes) {
                            if (model.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY) {
                                position = listWalletTypes.indexOf(model)
                                break
                            }
                        }
                        if (position != -1) {
                            listWalletTypes[position] = selectedEasyTransferPaymentTypes!!
                            binding?.rvWallets?.adapter =
                                RechargePaymentAdapter(serviceNumber, listWalletTypes, this)
                        }
                        viewModel.cancelJobs()
                    } else {
                        // Any other type, including a null one, is rejected as an invalid mobile
                        // number and the row is left unchanged.
                        showFailureMessage(getString(R.string.validMobileNo))
                        viewModel.cancelJobs()
                    }
                } else if (it is Resource.Error) {
                    showFailureMessage(it.exception)
                    viewModel.cancelJobs()
                }
            }
        }
    }

    /**
     * Creates the Google Pay client from mActivity, then builds the card rows once readiness is
     * known.
     */
    private fun loadPaymentTypes() {
        paymentsClient = PaymentsUtil.createPaymentsClient(mActivity)
        checkGooglePayAvailability()
    }

    /**
     * When PaymentsUtil gives no readiness request, the card rows are built straight away.
     * Otherwise the client is asked asynchronously and the rows are built from its answer, so
     * rvCards stays empty until then.
     */
    private fun checkGooglePayAvailability() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest()
        if (isReadyToPayJson == null) {
            isGooglePayAvailable = false
            setupPaymentOptions()
            return
        }

        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentsClient.isReadyToPay(request)

        task.addOnCompleteListener { completedTask ->
            try {
                // A null result counts as not ready. An ApiException also means not ready and
                // still builds the rows, so the card list appears on every outcome.
                val result = completedTask.getResult(ApiException::class.java) ?: false
                setGooglePayAvailable(result)
            } catch (exception: ApiException) {
                Log.e("isReadyToPay failed", exception.message.toString())
                isGooglePayAvailable = false
                setupPaymentOptions()
            }
        }
    }

    /**
     * Rebuilds the two card rows, credit first and debit second, from Localization strings. It
     * runs again on every readiness answer, which is why the list is cleared first.
     */
    private fun setupPaymentOptions() {
        listPaymentTypes.clear()

        // Credit Card Option
        val creditCardType = TopUpPaymentTypes()
        creditCardType.type = RechargePaymentAdapter.TYPE_CREDIT_CARD
        creditCardType.icon = R.drawable.ic_payment_local_credit_card
        creditCardType.title = Localization.getString("credit.payment.title", "")
        creditCardType.subTitle = Localization.getString("credit.payment.subtitle", "")
        creditCardType.buttonText = Localization.getString("credit.payment.button", "")
        creditCardType.showSubTitle = true

        val creditCardLogos = mutableListOf(
            R.drawable.ic_payment_visa,
            R.drawable.ic_payment_mastercard,
            R.drawable.ic_payment_amex_card
        )
        // The Google Pay logo is appended only when ready. Credit then shows four logos instead of
        // three, and debit three instead of two.
        if (isGooglePayAvailable) {
            creditCardLogos.add(R.drawable.ic_payment_gpay_card)
        }
        creditCardType.cardLogos = creditCardLogos
        listPaymentTypes.add(creditCardType)

        // Debit Card Option
        val debitCardType = TopUpPaymentTypes()
        debitCardType.type = RechargePaymentAdapter.TYPE_DEBIT_CARD
        debitCardType.icon = R.drawable.ic_payment_local_debit_card
        debitCardType.showSubTitle = true
        debitCardType.title = Localization.getString("debit.payment.title", "")
        debitCardType.subTitle = Localization.getString("debit.payment.subtitle", "")
        debitCardType.buttonText = Localization.getString("debit.payment.button", "")

        val debitCardLogos = mutableListOf(
            R.drawable.ic_naps_card,
            R.drawable.ic_himyan_card
        )
        if (isGooglePayAvailable) {
            debitCardLogos.add(R.drawable.ic_payment_gpay_card)
        }
        debitCardType.cardLogos = debitCardLogos
        listPaymentTypes.add(debitCardType)

        // The readiness flag is passed to the adapter as well as being used for the logos.
        binding?.rvCards?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvCards?.adapter = CreditCardPaymentAdapter(
            listPaymentTypes, this, isGooglePayAvailable
        )
    }

    /**
     * Asks for confirmation with the offer price formatted into the message. Only confirming calls
     * orderHalaGoCredit; leaving the dialog starts nothing.
     */
    override fun onPayLaterHalaGoClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Pay Later with hala Go"
        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        paymentType = type

        triggerBeginCheckoutEvent(type.title)
        dialog =
            MyDialog(activity)
                .setMessage(
                    String.format(
                        getString(R.string.hala_go_top_up_confirmation_add),
                        offer?.price ?: ""
                    )
                )
                .setActionText(getString(R.string.confirm))
                .setActionListener {
                    dialog.dismiss()
                    rechargeViewModel.orderHalaGoCredit(serviceNumber, offer?.price ?: "")
                }

        dialog.show()
    }

    /**
     * Starts the bill-or-balance payment initiation with the offer id, the price and a fixed
     * return address. begin_checkout is logged after the call is made.
     */
    override fun onCreditCardClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Credit Card"

        // The row title stored here is read back by the wallet observer as the payment type for
        // failure events, which is why each tap handler writes it before starting a payment.
        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpCreditCard.value.toString())
        )

        rechargeViewModel.mInitiatePaymentWithBillOrBalance(
            serviceNumber, offer?.offerID ?: "",
            offer?.price ?: "", "http://m.operator.example/mobile/topupFinal.do"
        )
        triggerBeginCheckoutEvent(type.title)
    }

    /**
     * Same flow as the credit card, but through mInitiateDebitPaymentWithBillOrBalance and the
     * debit-card analytics id.
     */
    override fun onDebitCardClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Debit Card"

        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpDebitCard.value.toString())
        )

        // Debit Card Payment
        rechargeViewModel.mInitiateDebitPaymentWithBillOrBalance(
            serviceNumber, offer?.offerID ?: "",
            offer?.price ?: "", "http://m.operator.example/mobile/topupFinal.do"
        )
        triggerBeginCheckoutEvent(type.title)
    }


    /**
     * Opens the top-up activity with no extras. This screen stays underneath it in the activity
     * stack.
     */
    override fun onDeductHalaBalanceNotEnough() {
        val intent = Intent(requireActivity() as Context, TopUpActivity::class.java)
        startActivity(intent)
    }

    /**
     * Balance deduction goes through offerViewModel.acceptOfferFromApi and its acceptOffer
     * observer, not through a payment call. The spinner stays up until that observer hides it.
     */
    override fun onDeductHalaBalanceClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Deduct from Hala Balance"
        paymentType = type

        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpDeductBalance.value.toString())
        )

        triggerBeginCheckoutEvent(type.title)
        showProgress()
        // AcceptOfferRequest is filled by position: serviceNumber, then the getServiceType label,
        // then the offer id, price and voucher number. getServiceType also writes the OfferType
        // preference as a side effect.
        offerViewModel.acceptOfferFromApi(
            AcceptOfferRequest(
                serviceNumber,
                getServiceType(),
                offer?.offerID ?: "",
                offer?.price ?: "",
                offer?.voucherNumber ?: ""
            )
        )
    }

    /**
     * Adds the offer to the bill through rechargeViewModel.addToBill, using the offer id and a
     * fixed code. handleAddToBill reports the result.
     */
    override fun onAddToBillClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Add to Bill"

        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpAddToBill.value.toString())
        )
        paymentType = type
        triggerBeginCheckoutEvent(type.title)

        showProgress()
        rechargeViewModel.addToBill(
            serviceNumber,
            offer?.offerID ?: "", "TIKTOK5"
        )

    }

    /**
     * Only records the choice and logs begin_checkout. No payment starts, and paymentTypeMethod
     * keeps its earlier value.
     */
    override fun onTopUpClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        paymentType = type

        triggerBeginCheckoutEvent(type.title)
    }

    /**
     * Pays for the offer through another number picked in the transfer row. The tag set when that
     * number was validated chooses the call: addToBill leads to sendGiftAndAddToBill, and
     * deductHala leads to sendGiftAndDebit.
     */
    override fun onPayWithHalaOrShahryClicked(type: TopUpPaymentTypes) {
        paymentTypeMethod = "Easy Transfer"

        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpEasyTransferConfirm.value.toString())
        )


        paymentType = type
        triggerBeginCheckoutEvent(type.title)

        // When the tag is neither value, nothing is sent and no spinner shows; only the analytics
        // above go out.
        if (paymentType!!.numberInfo["tag"] == "addToBill") {
            showProgress()
            // The row's description is passed as the second argument, after the offer's own
            // number, or "" when it has none.
            rechargeViewModel.sendGiftAndAddToBill(
                serviceNumber, paymentType!!.description ?: "", offer?.offerID ?: "",
                this.offer?.price ?: ""
            )
        } else if (paymentType!!.numberInfo["tag"] == "deductHala") {
            showProgress()

            rechargeViewModel.sendGiftAndDebit(
                serviceNumber, paymentType!!.description ?: "", offer?.offerID ?: "",
                this.offer?.price ?: ""
            )
        }
    }

    /**
     * Called by the adapter when a number is picked in the transfer row. It remembers the row and
     * index for setupValidateServiceNumberObserver, shows the spinner and posts the number for
     * validation.
     */
    override fun getNumberInfo(
        number: String,
        patmentType: TopUpPaymentTypes,
        selectedIndex: Int
    ) {
        this.selectedIndex = selectedIndex

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.eTopUpEasyTransfer.value.toString())
        )

        showProgress()
        selectedEasyTransferPaymentTypes = patmentType
        viewModel.validateServiceNumber.postValue(number)
    }


    /**
     * Ends the session through ReactToNative.logout, using the current React application context.
     */
    override fun proceedToLoginClick() {
        val context = ReactNativeInstance.getCurrentReactApplicationContext()
        ReactToNative.logout(context)
    }


    /**
     * Called when the wallet balance covers the offer. Opens PIN verification with the number,
     * offer, price and chosen row. TOPUP_TYPE is the offer's category name, or
     * InitiatePaymentWithBillorBalance when the offer has none.
     */
    override fun ommAvailableBalance(type: TopUpPaymentTypes) {
        paymentType = type

        val bundle = Bundle().apply {
            putString(Constants.SELECTED_NUMBER_KEY, serviceNumber)
            putBoolean(Constants.FROM_LIST_KEY, fromList)
            putString(Constants.SUBSCRIPTION_HANDLE_KEY, offer?.offerID ?: "")
            putString(Constants.SUBSCRIPTION_CODE_KEY, offer?.price ?: "")
            putBoolean(Constants.IS_HALA_KEY, isHala)
            putString(Constants.PRICE_KEY, offer?.price ?: "")
            putString(Constants.TOPUP_TYPE, offer?.categoryName ?: "InitiatePaymentWithBillorBalance")
            putSerializable("paymentType", paymentType)
            putSerializable("offer", offer)
        }
        findNavController().navigate(
            R.id.action_rechargeOfferFragment_to_omVerifyPinFragment,
            bundle
        )
    }

    /**
     * Only records the row as the current choice; nothing is shown.
     */
    override fun ommInsufficientBalance(type: TopUpPaymentTypes) {
        paymentType = type
    }

    /**
     * Shows OmmDownloadBottomSheet through childFragmentManager, so the sheet belongs to this
     * fragment.
     */
    override fun nonOmmUser(type: TopUpPaymentTypes) {
        val bottomSheet = OmmDownloadBottomSheet.newInstance()
        bottomSheet.setCallBack(object : OmmDownloadBottomSheet.CallBack {
            override fun onDownloadClicked() {
            }

        })
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Checks readiness again and then opens the Google Pay sheet. Both calls start at once, so the
     * re-check may finish after the sheet appears.
     */
    override fun onGooglePayClick(type: TopUpPaymentTypes) {
        if (!isGooglePayAvailable) {
            showFailureMessage("Google Pay is not available on this device")
            return
        }

        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            type.title,
            requireContext()
        )

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Google Pay"
            )
        )
        triggerBeginCheckoutEvent(type.title)

        possiblyShowGooglePayButton()
        requestPayment()
    }


    /**
     * Same as onGooglePayClick, but it stores a label derived from the row type instead of the row
     * title.
     */
    override fun onGooglePayClicked(type: TopUpPaymentTypes) {
        if (!isGooglePayAvailable) {
            showFailureMessage("Google Pay is not available on this device")
            return
        }

        // TYPE_CREDIT_CARD gives Gpay_credit_card, TYPE_DEBIT_CARD gives Gpay_debit_card, and any
        // other type gives Google Pay. The same label also goes to begin_checkout.
        val paymentMethod = when (type.type) {
            RechargePaymentAdapter.TYPE_CREDIT_CARD -> {
                "Gpay_credit_card"
            }

            RechargePaymentAdapter.TYPE_DEBIT_CARD -> {
                "Gpay_debit_card"
            }

            else -> "Google Pay"
        }
        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY",
            paymentMethod,
            requireContext()
        )

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Google Pay"
            )
        )
        triggerBeginCheckoutEvent(paymentMethod)

        possiblyShowGooglePayButton()
        requestPayment()
    }

    /**
     * Manual card entry reuses the card handlers. Any type other than debit is treated as credit.
     */
    override fun onEnterCardManuallyClicked(type: TopUpPaymentTypes) {
        when (type.type) {
            RechargePaymentAdapter.TYPE_CREDIT_CARD -> onCreditCardClicked(type)
            RechargePaymentAdapter.TYPE_DEBIT_CARD -> onDebitCardClicked(type)
            else -> onCreditCardClicked(type) // Default fallback
        }
    }


    private fun isAllNumbersIsShahry(): Boolean {
        if (Utils.getUser() != null) {
            for (account in Utils.getUser().accounts) {
                if (account.services?.isNotEmpty() == true && account.services?.get(0)?.serviceNumber != serviceNumber) {
                    if (account.services[0]?.serviceId == "452" || account.services[0]?.serviceId == "1102" || account.services[0]?.serviceId == "-222") {

                    } else {
                        return false
                    }
                }
            }
            return true
        } else if (Utils.getUserByMSISDN() != null) {
            for (account in Utils.getUserByMSISDN().accounts) {
                if (account.services?.isNotEmpty() == true && account.services?.get(0)?.serviceNumber != serviceNumber) {
                    if (account.services[0]?.serviceId == "452" || account.services[0]?.serviceId == "1102" || account.services[0]?.serviceId == "-222") {

                    } else {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }


    private fun isAllNumbersIsShahryOrHala(): Boolean {
        if (Utils.getUser() != null) {
            for (account in Utils.getUser().accounts) {
                if (account.services?.isNotEmpty() == true && account.services?.get(0)?.serviceNumber != serviceNumber) {
                    if (account.services[0]?.serviceId == null || account.services[0]?.serviceId == "452" || account.services[0]?.serviceId == "1102" || account.services[0]?.serviceId == "-222") {

                    } else {
                        return false
                    }
                }
            }
            return true
        } else if (Utils.getUserByMSISDN() != null) {
            for (account in Utils.getUserByMSISDN().accounts) {
                if (account.services?.isNotEmpty() == true && account.services?.get(0)?.serviceNumber != serviceNumber) {
                    if (account.services[0]?.serviceId == null || account.services[0]?.serviceId == "452" || account.services[0]?.serviceId == "1102" || account.services[0]?.serviceId == "-222") {

                    } else {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Re-runs the readiness query and rebuilds the card rows from a non-null answer. A null
     * request, a null result or an ApiException leaves the current flag and rows as they are.
     */
    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest()
        isReadyToPayJson?.let { json ->
            IsReadyToPayRequest.fromJson(json.toString())?.let { request ->
                val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
                task.addOnCompleteListener { completedTask ->
                    try {
                        val result = completedTask.getResult(ApiException::class.java)
                        if (result != null) {
                            setGooglePayAvailable(result)
                        }
                    } catch (exception: ApiException) {
                        Log.e("isReadyToPay failed", exception.message.toString())
                    }
                }
            }
        }
    }

    /**
     * Both outcomes rebuild the card rows, so the logos always follow the flag; only the log line
     * differs.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        isGooglePayAvailable = available
        if (available) {
            Log.d("GooglePay", "Google Pay is available")
            setupPaymentOptions()
        } else {
            Log.e("GooglePay", "Google Pay is not available on this device")
            setupPaymentOptions()
        }
    }

    /**
     * Builds a payment request for the offer price, or "0" with no offer, and hands the task to
     * AutoResolveHelper. AutoResolveHelper shows the Google Pay sheet and returns its outcome as
     * an activity result with LOAD_PAYMENT_DATA_REQUEST_CODE. A null request is only logged.
     */
    private fun requestPayment() {
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(
            offer?.price ?: "0".toString(),
            false
        )

        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }

        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        val task = paymentsClient.loadPaymentData(request)

        AutoResolveHelper.resolveTask(
            task,
            mActivity,
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    /**
     * Pulls the gateway token out of the Google Pay result and posts it, with the offer, to
     * viewModel.walletPaymentMethod. A null JSON result returns at once and leaves isGooglePay
     * unchanged.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson() ?: return

        try {
            val paymentMethodData = JSONObject(paymentInformation)
                .getJSONObject("paymentMethodData")

            Log.e("GPAYTOKEN==", paymentMethodData.getJSONObject("tokenizationData").toString())
            val token = paymentMethodData.getJSONObject("tokenizationData").toString()
            // Cuts the token out of the serialized tokenizationData text. From
            // {"token":"abc","type":"PAYMENT_GATEWAY"}, the first split keeps {"token":"abc and
            // the second keeps abc. It expects this compact form with token written first.
            val finalToken =
                token.split("\",\"type\":\"PAYMENT_GATEWAY\"}")[0].split("{\"token\":\"")[1]


            // The spinner call is guarded so that a failure to show it does not stop the payment
            // from being posted.
            try {
                showProgress()
            } catch (_: Exception) {
            }
            // The arguments are positional: the converted token goes fifth, after a fixed "2", the
            // operation name, the number and the price. The offer id appears twice around a run of
            // empty slots.
            viewModel.walletPaymentMethod.postValue(
                listOf(
                    "2",
                    "InitiatePaymentWithBillorBalance",
                    serviceNumber,
                    offer?.price ?: "",
                    FileUtils.convertTokenToString(
                        finalToken
                    ),
                    "android",
                    offer?.offerID ?: "", offer?.price ?: "", "", "", "", "", offer?.offerID ?: ""
                )
            )

        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }

        // postValue delivers on a later main-thread pass, so this flag is already true when the
        // wallet observer runs. It is set even if parsing above failed.
        isGooglePay = true
    }

    private fun handleError(statusCode: Int) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * Only the Google Pay request code is handled. OK passes the PaymentData to
     * handlePaymentSuccess, cancel does nothing, and RESULT_ERROR logs the status code through
     * handleError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                    }

                    Activity.RESULT_CANCELED -> {
                        // User canceled the process
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handleError(it.statusCode)
                        }
                    }
                }
            }
        }
    }


    /**
     * Rebuilds every wallet row from ommResponse, isHala, isHalaGo and halaBalance. The order is:
     * the ommResponse row, pay-later for HALA_GO, deduct-balance for either flag, add-to-bill for
     * neither, and the transfer row always last. For example, an isHala line with an eligible
     * wallet gets ommResponse, deduct-balance, then transfer.
     */
    private fun loadWallets() {
        listWalletTypes.clear()


        if (ommResponse != null) {
            if (ommResponse!!.result) {
                topUpPaymentTypes = TopUpPaymentTypes()
                topUpPaymentTypes.ooredooMoneyResponse = ommResponse
                topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_OOREDOO_MOBILE_MONEY
                topUpPaymentTypes.icon = R.drawable.ic_om_icon
                topUpPaymentTypes.title = Localization.getString("omm.title", "").trim()
                topUpPaymentTypes.showSubTitle = false
                listWalletTypes.add(topUpPaymentTypes)
            }
        }

        if (isHalaGo) {
            topUpPaymentTypes = TopUpPaymentTypes().apply {
                type = RechargePaymentAdapter.TYPE_PAY_LATER_HALA_GO
                icon = R.drawable.ic_pay_go
                title = getString(R.string.btn_pay_later_with_hala_go)
                showSubTitle = true
                subTitle = getString(R.string.available_credit_limit)
                description = "QR XXXX"
            }
            listWalletTypes.add(topUpPaymentTypes)
        }


        if (isHala || isHalaGo) {
            topUpPaymentTypes = TopUpPaymentTypes().apply {
                type = RechargePaymentAdapter.TYPE_DEDUCT_HALA_BALANCE
                icon = R.drawable.ic_hala_topup_payment
                title = getString(R.string.bDeductFromHala)
                price = (offer?.price ?: "0").toDouble()
                showSubTitle = true
                subTitle = getString(R.string.bDeductFromHala_description)

                // Balance details appear only when Utils.checkIfContainsTopUpNumber accepts the
                // number. Otherwise the row shows just its title and subtitle.
                if (Utils.checkIfContainsTopUpNumber(serviceNumber)) {
                    // With halaBalance 10.0 and price "25", an isHala line gets showTopUp. A
                    // HALA_GO line never does, because the isHala check fails.
                    if (halaBalance < (offer?.price ?: "0").toDouble() && isHala) {
                        showTopUp = true
                    }
                    showBalance = true
                    balance = halaBalance
                    balanceStr = getString(R.string.available_credit)
                    description = Utils.getBillFormat(halaBalance).toString()
                }
            }
            listWalletTypes.add(topUpPaymentTypes)
        }

        if (!isHala && !isHalaGo) {
            topUpPaymentTypes = TopUpPaymentTypes().apply {
                type = RechargePaymentAdapter.TYPE_ADD_TO_BILL
                icon = R.drawable.ic_add_bill_topup
                title = getString(R.string.add_to_bill)
                showSubTitle = true
                subTitle = getString(R.string.add_to_bill_subtitle)
                // The bill balance shows only for a number in getAllNumbers(). Its text is
                // halaBalance, which is the credit limit when the type contains shahry.
                showBalance = isMyNumber(serviceNumber)
                balanceStr = getString(R.string.add_to_bill_balance)
                description = Utils.getBillFormat(halaBalance).toString()
            }
            listWalletTypes.add(topUpPaymentTypes)
        }

        // Always added, so the list is never empty and the transfer row is always last.
        topUpPaymentTypes = TopUpPaymentTypes().apply {
            type = RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY
            icon = R.drawable.ic_easy_transfer
            title = getString(R.string.pay_with_hala_or_shahry)
            subTitle = getString(R.string.tarnsaction_fee_applicable)
            showSubTitle = true
        }
        listWalletTypes.add(topUpPaymentTypes)

        if (listWalletTypes.isEmpty()) {
            binding?.tvWallets?.visibility = View.GONE
        }
        binding?.rvWallets?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvWallets?.adapter =
            RechargePaymentAdapter(serviceNumber, listWalletTypes, this)

    }

    /**
     * Linear scan of getAllNumbers() for an exact string match; returns false when the list is
     * empty.
     */
    private fun isMyNumber(serviceNumber: String): Boolean {
        for (number in getAllNumbers()) {
            if (serviceNumber == number.number)
                return true
        }
        return false
    }

    /**
     * Logs begin_checkout with a single item bundle for the offer plus the chosen payment label.
     * The currency is QAR and the value is the price string as given.
     */
    private fun triggerBeginCheckoutEvent(paymentType: String) {
        var categoryType = categoryTitle
        val productsList: ArrayList<Bundle> = ArrayList<Bundle>()
        val bundle = Bundle()
        bundle.putString("item_id", offer?.offerID ?: "")
        bundle.putString("item_name", offer?.title ?: "")
        bundle.putString("currency", "QAR")
        bundle.putString("item_brand", "hala")
        // isHala picks prepaid-recharge. Every other line, HALA_GO included, is logged as
        // postpaid-recharge.
        if (isHala)
            bundle.putString("item_category", "prepaid-recharge")
        else
            bundle.putString("item_category", "postpaid-recharge")
        bundle.putString("price", offer?.price ?: "")
        bundle.putString("item_category4", categoryType)
        bundle.putString("item_category5", getAccountType(serviceNumber))
        productsList.add(bundle)

        val topup: Bundle = Bundle()
        topup.putParcelableArrayList("items", productsList)
        topup.putString("currency", "QAR")
        topup.putString("value", offer?.price ?: "")
        topup.putString("payment_type", paymentType)
        topup.putString("journey_name", Utils.rechargeJourney)

        FirebaseEventLogger.getInstance().logFirebaseEvent("begin_checkout", topup)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * An initiated payment with result true goes to the gateway with a full bundle, and result
     * false shows alertMessage. With no initiated payment, alertMessage is shown only when result
     * and hasAlert are both set; otherwise a service error is shown.
     */
    private fun handleInitiatePayment(response: Resource<PaymentInitiationResponse>) {
        hideProgress()

        if (response is Resource.Success) {
            if (response.data != null && response.data.initiatedPayment != null) {
                if (response.data.result) {
                    // Store the mobile number
                    response.data.mobileNumber = serviceNumber
                    val paymentInitiate: InitiatedPayment = response.data.initiatedPayment

                    val bundle = Bundle().apply {
                        putSerializable(
                            Constants.PAYMENT_INITIATE_KEY,
                            paymentInitiate
                        )
                        putString(
                            "paymentType",
                            "Credit Card"
                        )
                        putString("amount", offer?.price ?: "0")
                        putString("dataName", offer?.title ?: "")
                        putBoolean("isPaymentGatewayActivity", true)
                        putBoolean("fromQuickTopup", false)
                        putSerializable("offer", offer)
                        putString("serviceNumber", serviceNumber)
                        putString("giftID", response.data.gifterEventId)
                        putString("TRANSACTION_ID", response.data.initiatedPayment.dataCashRef)
                        putBoolean("isHala", isHalaServiceNumber())
                        putString("title", offer?.title ?: "")
                        // promo and gameInfo are added only when present, so the next screen finds
                        // those keys absent rather than null.
                        if (response.data.promo != null)
                            putSerializable("promo", response.data.promo)
                        if (response.data.gameInfo != null)
                            putSerializable("gameInfo", response.data.gameInfo)
                    }

                    // Navigates only from the rechargeOffer destination, so a repeated answer
                    // after leaving this screen does nothing.
                    navigateRecharareOfferPaymentGateWayBundle(bundle)


                } else {
                    showFailureMessage(response.data.alertMessage)
                }
            } else {
                if (response.data.result && response.data.hasAlert) {
                    showFailureMessage(response.data.alertMessage)
                } else {
                    showFailureMessage(getString(R.string.serviceError))
                }
            }
        } else if (response is Resource.Error) {
            showFailureMessage(response.exception)
        }

    }

    /**
     * Makes the same decisions as handleInitiatePayment for the debit path. Here data is read with
     * safe calls, so null data falls through to the service-error branch.
     */
    private fun handleDebitInitiatePayment(response: Resource<PaymentInitiationResponse>) {
        hideProgress()

        if (response is Resource.Success) {
            if (response.data?.initiatedPayment != null) {
                if (response.data.result) {
                    // Store the mobile number
                    response.data.mobileNumber = serviceNumber

                    // Navigate to the payment gateway screen with detailed bundle
                    val paymentInitiate: InitiatedPayment = response.data.initiatedPayment

                    val bundle = Bundle().apply {
                        putSerializable(
                            Constants.PAYMENT_INITIATE_KEY,
                            paymentInitiate
                        )
                        putString("paymentType", "Debit Card")
                        putString("amount", offer?.price ?: "0")
                        putString("dataName", offer?.title ?: "")
                        putBoolean("isPaymentGatewayActivity", true)
                        putBoolean("fromQuickTopup", false)
                        putSerializable("offer", offer)
                        putString("serviceNumber", serviceNumber)
                        putString("giftID", response.data.gifterEventId)
                        putString("TRANSACTION_ID", response.data.initiatedPayment.dataCashRef)
                        putBoolean("isHala", isHalaServiceNumber())
                        putString("title", offer?.title ?: "")
                        if (response.data.promo != null)
                            putSerializable("promo", response.data.promo)
                        if (response.data.gameInfo != null)
                            putSerializable("gameInfo", response.data.gameInfo)
                    }

                    navigateRecharareOfferPaymentGateWayBundle(bundle)

                } else {
                    showFailureMessage(response.data.alertMessage)
                }
            } else {
                if (response.data?.result == true && response.data.hasAlert) {
                    showFailureMessage(response.data?.alertMessage)
                } else {
                    showFailureMessage(getString(R.string.serviceError))
                }
            }
        } else if (response is Resource.Error) {
            showFailureMessage(response.exception)
        }

    }

    /**
     * Result of the logged-in balance deduction. Result true saves the offer info and goes to the
     * success screen. Result false shows the operation-code dialog from showTopUpFailureMessage
     * and logs failed_transaction with dataCashRef.
     */
    private fun handleDeductHalaBalance(resource: Resource<TopUpResponse>) {
        hideProgress()

        // Loading shows the spinner again right after the hide above, so it stays up while the
        // request is out.
        if (resource is Resource.Loading) {
            showProgress()
        } else if (resource is Resource.Success) {
            hideProgress()
            if (resource.data != null) {
                if (resource.data.result) {
                    OfferRepo.setOffer(offer)
                    OfferRepo.saveGameInfo(resource.data.gameInfo)
                    OfferRepo.savePromoInfo(resource.data.promo)

                    val bundle = Bundle().apply {
                        putString("serviceNumber", serviceNumber)
                        putString("giftID", resource.data.gifterEventId)
                        putString(
                            "Payment_Type", "Deduct from Hala Balance"
                        )
                        putString("TRANSACTION_ID", resource.data.dataCashRef)
                        putBoolean("isHala", isHalaServiceNumber())
                        putString("title", offer?.title ?: "")
                    }

                    findNavController().navigate(
                        R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                        bundle
                    )
                } else {
                    showTopUpFailureMessage(resource.data)

                    if (resource.data.alertMessage.length <= 95)
                        triggerFailedTransaction(
                            "Deduct from Hala Balance",
                            offer?.price ?: "",
                            resource.data.dataCashRef,
                            resource.data.alertMessage
                        )
                    else
                        triggerFailedTransaction(
                            "Deduct from Hala Balance",
                            offer?.price ?: "",
                            resource.data.dataCashRef,
                            resource.data.alertMessage.substring(0, 95)
                        )
                }
            } else {
                val errorMessage = getString(R.string.serviceError)
                Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                if (errorMessage.length <= 95)
                    triggerFailedTransaction(
                        "Deduct from Hala Balance",
                        offer?.price ?: "",
                        resource.data.dataCashRef,
                        errorMessage
                    )
                else
                    triggerFailedTransaction(
                        "Deduct from Hala Balance",
                        offer?.price ?: "",
                        resource.data.dataCashRef,
                        errorMessage.substring(0, 95)
                    )
            }
        } else if (resource is Resource.Error) {
            hideProgress()
            showFailureMessage(resource.exception)
            if (resource.exception.length <= 95)
                triggerFailedTransaction(
                    "Deduct from Hala Balance",
                    offer?.price ?: "",
                    "", resource.exception
                )
            else
                triggerFailedTransaction(
                    "Deduct from Hala Balance",
                    offer?.price ?: "",
                    "",
                    resource.exception.substring(0, 95)
                )
        }
    }

    /**
     * Same structure as handleDeductHalaBalance, labelled Add To Bill, except that a Loading value
     * only hides the spinner.
     */
    private fun handleAddToBill(resource: Resource<TopUpResponse>) {
        hideProgress()

        if (resource is Resource.Success) {
            hideProgress()
            if (resource.data != null) {
                if (resource.data.result) {
                    OfferRepo.setOffer(offer)
                    OfferRepo.saveGameInfo(resource.data.gameInfo)
                    OfferRepo.savePromoInfo(resource.data.promo)

                    val bundle = Bundle().apply {
                        putString("serviceNumber", serviceNumber)
                        putString("giftID", resource.data.gifterEventId)
                        putString(
                            "Payment_Type", "Add To Bill"
                        )
                        putString("TRANSACTION_ID", resource.data.dataCashRef)
                        putBoolean("isHala", isHalaServiceNumber())
                        putString("title", offer?.title ?: "")
                    }

                    findNavController().navigate(
                        R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                        bundle
                    )
                } else {
                    showTopUpFailureMessage(resource.data)

                    if (resource.data.alertMessage.length <= 95)
                        triggerFailedTransaction(
                            "Add to Bill", offer?.price ?: "",
                            resource.data.dataCashRef, resource.data.alertMessage
                        )
                    else
                        triggerFailedTransaction(
                            "Add to Bill", offer?.price ?: "",
                            resource.data.dataCashRef,
                            resource.data.alertMessage.substring(0, 95)
                        )
                }
            } else {
                Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
                val errorMessage = getString(R.string.serviceError)

                if (errorMessage.length <= 95)
                    triggerFailedTransaction(
                        "Add to Bill", offer?.price ?: "",
                        resource.data.dataCashRef, errorMessage
                    )
                else
                    triggerFailedTransaction(
                        "Add to Bill", offer?.price ?: "",
                        resource.data.dataCashRef,
                        errorMessage.substring(0, 95)
                    )
            }
        } else if (resource is Resource.Error) {
            hideProgress()
            showFailureMessage(resource.exception)

            if (resource.exception.length <= 95)
                triggerFailedTransaction(
                    "Add to Bill", offer?.price ?: "", "",
                    resource.exception
                )
            else
                triggerFailedTransaction(
                    "Add to Bill", offer?.price ?: "", "",
                    resource.exception.substring(0, 95)
                )
        }
    }

    /**
     * Success saves the offer, game and promo info and goes to the success screen. Error shows the
     * message without a failure event.
     */
    private fun handlePaylaterHalaGo(resource: Resource<TopUpResponse>) {
        hideProgress()

        if (resource is Resource.Loading) {
            showProgress()
        } else if (resource is Resource.Success) {
            hideProgress()
            OfferRepo.setOffer(offer)
            OfferRepo.saveGameInfo(resource.data.gameInfo)
            OfferRepo.savePromoInfo(resource.data.promo)

            val bundle = Bundle().apply {
                putString("serviceNumber", serviceNumber)
                putString("giftID", resource.data.gifterEventId)
                putString("TRANSACTION_ID", resource.data.dataCashRef)
                putBoolean("isHala", isHalaServiceNumber())
                putString("title", offer?.title ?: "")
            }
            findNavController().navigate(
                R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess,
                bundle
            )
        } else if (resource is Resource.Error) {
            hideProgress()
            showFailureMessage(resource.exception)
        }
    }


    /**
     * Logs failed_transaction for the offer with the payment label, value, transaction id and a
     * reason the callers have already capped at 95 characters. item_category2 holds the number
     * passed through AeSimpleSHA1.SHA1, not the number itself.
     */
    private fun triggerFailedTransaction(
        paymentType: String, value: String, transactionId: String,
        reasonOfFailure: String
    ) {
        val activeMSISDN = AeSimpleSHA1.SHA1(serviceNumber)
        var serviceType = ""

        isPrePaidUser()

        // isHalaServiceNumber picks prepaid-recharge, matching begin_checkout's use of isHala; all
        // other lines are postpaid-recharge.
        if (isHalaServiceNumber()) serviceType = "prepaid-recharge"
        else serviceType = "postpaid-recharge"

        val topup: Bundle = Bundle()
        topup.putString("item_name", offer?.title ?: "")
        topup.putString("item_id", offer?.offerID ?: "")
        topup.putString("item_brand", "hala")
        topup.putString("currency", "QAR")
        topup.putString("item_category2", activeMSISDN)
        topup.putString("item_category", serviceType)
        topup.putString("payment_type", paymentType)
        topup.putString("value", value)
        topup.putString("transaction_id", transactionId)
        topup.putString("item_category5", getAccountType(serviceNumber))
        topup.putString("item_category3", reasonOfFailure)
        topup.putString("journey_name", Utils.rechargeJourney)

        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", topup)
    }

    /**
     * Shows a two-button dialog for a failed TopUpResponse. An operationCode of atb-101, in any
     * case, gets the thank-you title and a do-another-topup button; anything else gets sorry and
     * start-over. Both append the apology after a blank line.
     */
    private fun showTopUpFailureMessage(topUpResponse: TopUpResponse) {
        val title: String
        val message: String
        val actionText: String

        if (topUpResponse.operationCode.equals("atb-101", ignoreCase = true)) {
            title = getString(R.string.thank_you)
            message = topUpResponse.alertMessage

            actionText = getString(R.string.do_another_topup)
        } else {
            title = getString(R.string.sorry)
            message = topUpResponse.alertMessage

            actionText = getString(R.string.start_over)
        }


        val finalMessage = message + "\n\n" + getString(R.string.we_apologies)


        dialog =
            MyDialog(activity)
                .setTitle(title)
                .setMessage(finalMessage)
                .setActionText(actionText)
                .setCancelText(getString(R.string.home))
                .setActionListener { dialog.dismiss()
                    // Pops back to topUpHome and keeps it. If topUpHome is not on the back stack,
                    // popBackStack returns false and only the dialog closes.
                    findNavController().popBackStack(R.id.topUpHome, false)
                }
                .setCancelListener {
                    dialog.dismiss()
                    // Home closes the whole host activity, not just this screen.
                    requireActivity().finish()
                }
        dialog.show()
    }

    /**
     * Decides prepaid status in order. First, an MSISDN user with accounts and a screen template
     * active now uses the first service of its first account. Next, a signed-in user with a
     * preferred number uses isPrepaidNumber on that number. Then getFirstService is used. If none
     * apply, it returns false.
     */
    private fun isPrePaidUser(): Boolean {
        if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().accounts != null && Utils.getUserByMSISDN().accounts?.isNotEmpty() == true && getScreenTemplate(
                Utils.getUserByMSISDN().userCategoryForTheme
            ) != null
        ) {
            return Utils.getUserByMSISDN().accounts?.get(0)!!.services?.get(0)!!.prepaid
        } else if (Utils.getUser() != null && !Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()).isEmpty()) {
            return isPrepaidNumber(Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()))
        } else if (Utils.getUser() != null && Utils.getUser().accounts != null && Utils.getUser().accounts!!.isNotEmpty()) {
            return getFirstService()?.prepaid == true
        }
        return false
    }


    /**
     * Returns the first template whose time window contains the current local time and whose
     * userCategory matches, ignoring case. Bounds are strict: at 10:00:00 a 09:00:00–12:00:00
     * template matches, but at exactly 09:00:00 it does not. Returns null when the repository,
     * appHomeScreen or template list is missing.
     */
    private fun getScreenTemplate(userCategory: String?): ScreenTemplate? {
        val localTimeString = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

        val currentTime = Utils.getDateFromString(localTimeString)
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get() == null) return null
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen == null) return null
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen.screenTemplateList != null) {
            for (screenTemplate in RepositoriesInjector.inMemoryNeedfulThingsRepository().get().appHomeScreen.screenTemplateList) {
                if (currentTime.after(Utils.getDateFromString(screenTemplate.startTime)) && currentTime.before(
                        Utils.getDateFromString(screenTemplate.endTime)
                    ) &&
                    screenTemplate.userCategory.equals(userCategory, ignoreCase = true)
                ) {
                    return screenTemplate
                }
            }
        }
        return null
    }

    /**
     * True only for a numberType of exactly "PREPAID" after trimming: " PREPAID " counts,
     * "prepaid" does not.
     */
    fun isHalaServiceNumber(): Boolean {

        if (numberType == null) return true

        return numberType?.trim()!!.equals("PREPAID")
    }


    /**
     * Trimmed and case-insensitive, so " hala_go " counts. The type is logged on every call.
     */
    fun isHalaGoServiceNumber(): Boolean {
        Log.d("TEST", "isHalaGoServiceNumber: ${numberType}")

        return numberType?.trim()!!.equals("HALA_GO", ignoreCase = true)
    }

    private fun goVerification(paymentType: TopUpPaymentTypes?): Boolean {
        if (openVerification) {
            isQidVerifiedEasyTransfer = false
            val bundle = Bundle()
            bundle.putString(Constants.SERVICE_NUMBER_KEY, serviceNumber)
            bundle.putString(
                Constants.SERVICE_NUMBER_TYPE_KEY,
                if (isHalaServiceNumber()) "prepaid" else "postpaid"
            )
            if (paymentType != null) {
                bundle.putString("transfer_From", paymentType.description)
            }
            findNavController().navigate(R.id.action_rechargeOfferFragment_to_offerOIDValidate, bundle)
            return true
        }
        if (fromList) {
            return false
        }

        rechargeViewModel.generatePin(serviceNumber)
        return true
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        /**
         * Lives in the companion, so it is shared by all instances and outlives the view. Most tap
         * handlers set it, and the OTP and PIN bundles carry it.
         */
        var paymentType: TopUpPaymentTypes? = null

        var isQidVerifiedPrepaid = false
        var isQidVerifiedPostpaid = false
        var isQidVerifiedEasyTransfer = false
    }

    // Terms and Conditions Span
    private class GoToTermsConditionsSpan internal constructor(private val context: Context) :
        ClickableSpan() {
        /**
         * Shows the long-text terms dialog using the context captured when the span was created.
         */
        override fun onClick(textView: View) {
            val dialog = MyLongTextDialog(context)
                .setTitle(context.getString(R.string.tvTermsConditionsAlone))
                .setMessage(context.getString(R.string.termsPay))
                .setCancelText(context.resources.getString(R.string.ok_label))
            dialog.show()
        }
    }

    // Terms Span
    private class GoToTermsSpan internal constructor(private val context: Context) :
        ClickableSpan() {
        /**
         * Opens the same title and text as GoToTermsConditionsSpan; this one is attached to
         * tvTerms.
         */
        override fun onClick(textView: View) {
            val dialog = MyLongTextDialog(context)
                .setTitle(context.getString(R.string.tvTermsConditionsAlone))
                .setMessage(context.getString(R.string.termsPay))
                .setCancelText(context.resources.getString(R.string.ok_label))
            dialog.show()
        }
    }


    /**
     * Navigates to the payment gateway only from rechargeOffer. A navigation exception is logged
     * and the user stays on this screen.
     */
    fun navigateRecharareOfferPaymentGateWayBundle(bundle: Bundle) {
        try {
            if (findNavController().currentDestination?.id == R.id.rechargeOffer) {
                findNavController().navigate(
                    R.id.action_rechargeOfferFragment_to_rechargePaymentGateway,
                    bundle
                )
            }
        } catch (e: Exception) {
            Log.e("NavigationError", "Error navigating to payment gateway", e)
        }
    }

    /**
     * Prefers the full signed-in user over the MSISDN user. It returns Any? because the two are
     * different types, which getCurrentService tells apart.
     */
    private fun getUser(): Any? {
        return when {
            Utils.getUser() != null -> Utils.getUser()
            Utils.getUserByMSISDN() != null -> Utils.getUserByMSISDN()
            else -> null
        }
    }

    /**
     * Searches every service of every account for an exact number match and returns the first one
     * found. Any other subscriber type, or no match, gives null.
     */
    private fun getCurrentService(serviceNumber: String, subscriber: Any?): Service? {
        when (subscriber) {
            is Subscriber -> {
                for (account in subscriber.accounts) {
                    for (service in account.services) {
                        if (service.serviceNumber == serviceNumber) {
                            return service
                        }
                    }
                }
            }

            is AuthenticatedSubscriber -> {
                for (account in subscriber.accounts) {
                    for (service in account.services) {
                        if (service.serviceNumber == serviceNumber) {
                            return service
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Cancels every ViewModel job so late answers never reach a destroyed view, then removes the
     * observers and drops the binding. Each block has its own catch, so a failure while cancelling
     * still lets observer removal and binding clearing run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel ongoing jobs before cleanup
        try {
            viewModel.cancelJobs()
            rechargeViewModel.cancelJobs()
            topupViewModel.cancelJobs()
            offerViewModel.cancelJobs()
        } catch (e: Exception) {
            Log.e("Cleanup", "Error cancelling jobs", e)
        }

        // Remove observers
        try {
            // viewLifecycleOwner is still set while onDestroyView runs, so it can be used here to
            // remove the observers.
            rechargeViewModel.paymentWithBillOrBalanceLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.finalizeMpassPaymentLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.paymentDebitWithBillOrBalanceLiveData.removeObservers(
                viewLifecycleOwner
            )
            rechargeViewModel.halaDebitLoggedInLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.generatePinLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.sendGiftAndAddToBillLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.sendGiftAndDebitLiveDate.removeObservers(viewLifecycleOwner)
            rechargeViewModel.addToBillLiveData.removeObservers(viewLifecycleOwner)
            rechargeViewModel.topUpResponseLiveData.removeObservers(viewLifecycleOwner)
            offerViewModel.acceptOffer.removeObservers(viewLifecycleOwner)

            viewModel.rechargePaymentMethodLiveData.removeObservers(viewLifecycleOwner)
            viewModel.walletPaymentLivedata.removeObservers(viewLifecycleOwner)
            viewModel.creditTransformLiveData.removeObservers(viewLifecycleOwner)
            viewModel.validatesServiceNumberLiveData.removeObservers(viewLifecycleOwner)
            topupViewModel.validateServiceNumber.removeObservers(viewLifecycleOwner)
        } catch (e: Exception) {
            Log.e("Cleanup", "Error removing observers", e)
        }

        _binding = null
        // Reset so that a recreated view labels wallet payments as Wallet until a new Google Pay
        // result arrives.
        isGooglePay = false
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * Maps the current service to an offer-type label and stores it in the OfferType preference as
     * a side effect. The service-id checks run before the prepaid flag, so a halaGO service that
     * is also prepaid gives "halago".
     */
    fun getServiceType(): String {
        try {
            // With no matching service, the !! throws. The catch prints the exception, and the
            // method returns "" without writing the preference.
            val currentService = getCurrentService(myNumber?.number ?: "", getUser())!!
            if (currentService.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), true)) {
                Utils.setPreference(requireContext(), "OfferType", "shahry")
                return "shahry"
            }
            if (currentService.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), true)) {
                Utils.setPreference(requireContext(), "OfferType", "mbb")
                return "mbb"
            }
            if (currentService.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), true)) {
                Utils.setPreference(requireContext(), "OfferType", "landline")
                return "landline"
            }
            if (currentService.serviceId.equals(Constants.CRMIDs.halaGO.toString(), true)) {
                Utils.setPreference(requireContext(), "OfferType", "halago")
                return "halago"
            }
            if (currentService.prepaid) {
                Utils.setPreference(requireContext(), "OfferType", "prepaid")
                return "prepaid"
            }
            Utils.setPreference(requireContext(), "OfferType", "postpaid")
            return "postpaid"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
