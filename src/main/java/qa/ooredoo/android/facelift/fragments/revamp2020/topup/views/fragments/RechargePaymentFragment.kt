/*
 * Presents the payment methods for recharging the selected number with the selected card, then
 * either hands the chosen method back to the previous screen or runs a Google Pay payment itself.
 * onViewCreated reads the arguments and the shared TopUpViewModel card, starts a Google Pay
 * readiness check that fills the card list, and observes RechargePaymentViewModel results that
 * rebuild the wallet list or navigate. Most adapter callbacks store the chosen title under
 * RECHARGE_PAYMENT_TYPE_KEY, set RechargeItemInfoFragment.paymentType, log begin_checkout and pop
 * back. A Google Pay click instead loads payment data, and onActivityResult posts the token to
 * walletPaymentMethod, whose observer navigates to success or logs failed_transaction.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONException
import org.json.JSONObject
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.FileUtils
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentRechargePaymentBinding
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.gpay.PaymentsUtil
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.TopUpViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.CreditCardPaymentAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.RechargePaymentAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.utils.TermsDialog
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.RechargeCard

/**
 * Listens to both adapters: wallet rows in rvWallets (RechargePaymentAdapter) and card rows in
 * rvCards (CreditCardPaymentAdapter) call back into the methods below, each receiving the
 * TopUpPaymentTypes row that was tapped.
 */
class RechargePaymentFragment : RootFragment(), RechargePaymentAdapter.OnPaymentClickListener,
    CreditCardPaymentAdapter.OnCreditCardPaymentClickListener {
    /**
     * Set in onCreateView; every access goes through safe calls, so a view update that arrives
     * when binding is null does nothing.
     */
    private var binding: FragmentRechargePaymentBinding? = null
    /**
     * Selects "prepaid" versus "postpaid" in the analytics events and, together with isHalaGo,
     * decides which balance rows loadWallets adds.
     */
    private var isHala = false
    private var isIddHala = false
    /**
     * Shown as the available credit on the deduct and add-to-bill rows, and compared with the card
     * price to decide whether the deduct row offers a top-up.
     */
    private var halaBalance = 0.0
    /**
     * Resolved through getColor for every row built in setupPaymentOptions and loadWallets.
     */
    private var colorRes = -1
    private var isHalaGo = false
    /**
     * The service number being recharged; sent with every request and compared against the user's
     * account numbers when rows are chosen.
     */
    private var selectedNumber = ""
    /**
     * Assigned in onViewCreated from the activity-scoped TopUpViewModel; every price, id, title
     * and category used by requests and analytics below is read from it.
     */
    private lateinit var selectedTariff: RechargeCard
    /**
     * Keys under which the caller's arguments bundle carries the flags, balance, number, colour
     * and category title read in onViewCreated.
     */
    private val ARG_PARAM2 = "param2"
    private val ARG_PARAM3 = "param3"
    private val ARG_PARAM5 = "param5"
    private val ARG_PARAM6 = "param6"
    private val ARG_PARAM7 = "param7"
    private val ARG_PARAM8 = "param8"
    private val ARG_PARAM9 = "param9"
    private val ARG_PARAM10 = "param10"

    /**
     * Fragment-scoped; the fragment posts inputs to validateServiceNumber, rechargePaymentMethod
     * and walletPaymentMethod and observes the matching result LiveData in onViewCreated.
     */
    private val viewModel: RechargePaymentViewModel by viewModels()
    /**
     * Filled from a creditTransformLiveData result; numberPositionInfo is the index of the next
     * entry to validate and advances by one after each post.
     */
    private var numbersToTransfer = arrayOf<String>()
    private var numberPositionInfo = 0
    /**
     * The easy-transfer row passed to getNumberInfo; the validation observer writes numberInfo and
     * numberSelected into it and puts it back into listWalletTypes.
     */
    private var selectedEasyTransferPaymentTypes: TopUpPaymentTypes? = null
    /**
     * Stays null until a rechargePaymentMethodLiveData success arrives; loadWallets adds the
     * wallet row only when it is non-null and its result is true.
     */
    private var ommResponse: OoredooMoneyResponse? = null
    /**
     * Set once a Google Pay token has been posted, so the wallet-payment observer reports
     * Payment_Type "Google Pay" instead of "Wallet"; onDestroy clears it.
     */
    private var isGooglePay = false
    /**
     * False until isReadyToPay answers; gates both Google Pay click handlers and decides whether
     * the Google Pay logo is added to the card rows.
     */
    private var isGooglePayAvailable = false
    /**
     * Rebuilt from scratch by setupPaymentOptions with the credit row first and the debit row
     * second.
     */
    private var listPaymentTypes: ArrayList<TopUpPaymentTypes> = ArrayList()
    /**
     * Rebuilt by loadWallets; the validation observer may later replace its easy-transfer entry in
     * place.
     */
    private var listWalletTypes: ArrayList<TopUpPaymentTypes> = ArrayList()
    /**
     * Scratch holder reassigned to a fresh object for each wallet row built in loadWallets.
     */
    private var topUpPaymentTypes = TopUpPaymentTypes()

    /**
     * Shared with the other top-up screens of the activity; its selectedCard is read on view
     * creation and written back before navigating to the success screen.
     */
    private val topUpViewModel: TopUpViewModel by activityViewModels()
    /**
     * Passed to AutoResolveHelper in requestPayment and matched in onActivityResult to recognise
     * the Google Pay result.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    /**
     * Position reported by the adapter in getNumberInfo, copied into the row's numberSelected once
     * validation succeeds.
     */
    private var selectedIndex = -1

    /**
     * Created in onViewCreated before checkGooglePayAvailability, which is the first code to use
     * it.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Sent as item_category4 in the begin_checkout event.
     */
    private var categoryTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = FragmentRechargePaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen-name event each time the view is created, including after returning to
        // this screen.
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName, Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.eTopUpSelectPayment.value.toString()))
        val bundle = this.arguments;
        // All argument reads share one try, so an exception in one assignment skips the later
        // ones: if reading selectedCard throws, halaBalance stays 0.0 and categoryTitle stays "".
        // The elvis defaults only apply when there is no bundle; a missing key already yields 0,
        // false or null from Bundle.
        try {
            colorRes = bundle?.getInt(ARG_PARAM8) ?: 0
            isHala = bundle?.getBoolean(ARG_PARAM3) ?: false
            isHalaGo = bundle?.getBoolean(ARG_PARAM7) ?: false
            isIddHala = bundle?.getBoolean(ARG_PARAM9) ?: false
            selectedNumber = bundle?.getString(ARG_PARAM6) ?: ""
            // The card comes from the shared view model, not from the arguments bundle.
            selectedTariff = topUpViewModel.selectedCard
            halaBalance = bundle?.getDouble(ARG_PARAM5) ?: 0.0
            categoryTitle = bundle?.getString(ARG_PARAM10) ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run before checkGooglePayAvailability, which issues isReadyToPay on this client.
        paymentsClient = PaymentsUtil.createPaymentsClient(mActivity)
        // Asynchronous: rvCards is filled when the readiness Task completes, or straight away when
        // no readiness request JSON can be built.
        checkGooglePayAvailability()

        // The whole label becomes one clickable span from 0 to its length, so a tap anywhere on
        // tvTerms opens the payment terms dialog.
        val text = binding?.tvTerms?.text.toString()
        val spanString = SpannableString(text)
        val tosSpan = fragmentManager?.let { GoToTermsSpan(it, requireContext()) }
        spanString.setSpan(tosSpan, 0, text.length, 0)
        binding?.tvTerms?.text = spanString
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding?.tvTerms?.movementMethod = LinkMovementMethod()

        // Same treatment for tvTermsConditions, whose span opens the general terms dialog.
        val textTermsConditions = binding?.tvTermsConditions?.text.toString()
        val spanTermsConditions = SpannableString(textTermsConditions)
        val tosTermsConditionsSpan = fragmentManager?.let { GoToTermsConditionsSpan(it, requireContext()) }
        spanTermsConditions.setSpan(tosTermsConditionsSpan, 0, textTermsConditions.length, 0)
        binding?.tvTermsConditions?.text = spanTermsConditions
        binding?.tvTermsConditions?.movementMethod = LinkMovementMethod()

        // hideProgress runs first on every emission and Loading shows it again, so the spinner
        // follows the latest state. A success with a null or empty numbers list shows the
        // not-eligible message; otherwise the list is kept and one entry is sent for validation.
        viewModel.creditTransformLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    it.data?.let { numberInfo ->
                        if (numberInfo.numbers == null) {
                            showFailureMessage(getString(R.string.not_eligible_numers_message))
                            return@let
                        } else if (numberInfo.numbers.isEmpty()) {
                            showFailureMessage(getString(R.string.not_eligible_numers_message))
                            return@let
                        }
                        // Once numberPositionInfo has reached the last index of numbers (with 3
                        // entries, index 2) it restarts at 0 before the lookup below.
                        if (numberPositionInfo >= numbers.size - 1) {
                            numberPositionInfo = 0
                        }
                        numbersToTransfer = it.data.numbers

                        // The spinner was hidden at the top of this observer; the validation
                        // observer hides it again when its result arrives.
                        showProgress()
                        // Posting here drives validatesServiceNumberLiveData, whose observer fills
                        // in the easy-transfer row for this number.
                        viewModel.validateServiceNumber.postValue(it.data.numbers[numberPositionInfo])
                        numberPositionInfo++
                        val index =
                            listWalletTypes.indexOfFirst { item -> item.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY }
                        if (index != -1) {
                            binding?.rvWallets?.adapter = RechargePaymentAdapter(
                                selectedNumber, listWalletTypes, this
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }

        // Receives the outcome of the Google Pay payment posted by handlePaymentSuccess; success
        // navigates on, failure shows the alert and logs a failed_transaction event.
        viewModel.walletPaymentLivedata.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    // A true result is the only path to the success screen.
                    if (it.data.result) {
                        val bundle = Bundle()
                        // Written back so the success screen reads the same card from the shared
                        // view model.
                        topUpViewModel.selectedCard = selectedTariff
                        if (isGooglePay) bundle.putString(
                            "Payment_Type", "Google Pay"
                        )
                        else bundle.putString("Payment_Type", "Wallet")
                        // giftID is added only for a non-empty gifterEventId; any exception while
                        // reading it is dropped so navigation still happens.
                        try {
                            if (it.data.gifterEventId != null) {
                                if (it.data.gifterEventId!!.isNotEmpty()) bundle.putString(
                                    "giftID", it.data.gifterEventId
                                )
                            }
                        } catch (e: Exception) {}
                        bundle.putString("serviceNumber", selectedNumber)
                        // The dataCashRef of the initiated payment travels to the success screen
                        // as TRANSACTION_ID.
                        bundle.putString("TRANSACTION_ID", it.data.initiatedPayment.dataCashRef)
                        if (it.data.promo != null) {
                            bundle.putSerializable("promo", it.data.promo)
                        }
                        if (it.data.gameInfo != null) {
                            bundle.putSerializable("gameInfo", it.data.gameInfo)
                        }

                        // Analytics runs inside its own try so a logging failure cannot stop the
                        // navigation below.
                        try {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.googlePaymentStatus, Utils.getFirebaseGPayParams(
                                    "Success", it.data.initiatedPayment.orderInfo
                                )
                            )
                        }catch (tx:Exception){

                        }

                        findNavController().navigate(
                            R.id.action_rechargeSelectPayment_to_rechargeSuccess2,
                            bundle
                        )
                    } else {
                        // The alert is shown only when the response both flags it and carries
                        // text.
                        if (it.data.hasAlert && it.data.alertMessage.isNotEmpty()) {
                            showFailureMessage(it.data.alertMessage)
                        }

                        try {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.googlePaymentStatus, Utils.getFirebaseGPayParams(
                                    "Fail", it.data.initiatedPayment.orderInfo
                                )
                            )
                        }catch (tx:Exception){

                        }

                        // The failure reason is capped at 95 characters: a 120-character alert is
                        // sent as its first 95 characters (indices 0 to 94), while one of 95 or
                        // fewer is sent whole. The Error branch below applies the same cap.
                        if (it.data
                                .alertMessage.length <= 95
                        ) {

                            // The payment type is the title stored under RECHARGE_PAYMENT_TYPE_KEY
                            // by the click that started this payment.
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "RECHARGE_PAYMENT_TYPE_KEY", requireContext()
                                )!!,
                                selectedTariff.price,
                                it.data.initiatedPayment.dataCashRef,
                                it.data
                                    .alertMessage)
                        }
                        else {
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "RECHARGE_PAYMENT_TYPE_KEY", requireContext()
                                )!!,
                                selectedTariff.price,
                                it.data.initiatedPayment.dataCashRef,
                                it.data.alertMessage.substring(0, 95))
                        }

                    }
                }
                is Resource.Error -> {
                    // A request error has no payment reference, so the failure event carries an
                    // empty transaction id.
                    showFailureMessage(it.exception)
                    if (it.exception.length <= 95) {
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "RECHARGE_PAYMENT_TYPE_KEY", requireContext()
                            )!!,
                            selectedTariff.price,
                            "",
                            it.exception)
                    } else {
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "RECHARGE_PAYMENT_TYPE_KEY", requireContext()
                            )!!,
                            selectedTariff.price,
                            "",
                            it.exception.substring(0, 95))
                    }
                }
            }
        }

        // Holds the response used for the wallet row; every outcome ends in loadWallets so the
        // wallet list is always built, and on Error ommResponse keeps its earlier value.
        viewModel.rechargePaymentMethodLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    // Both result values are stored; loadWallets itself checks result to decide
                    // whether the wallet row appears.
                    if (!it.data.result) {
                        ommResponse = it.data
                        loadWallets()
                    } else {
                        if (it.data.result) {
                            ommResponse = it.data
                            loadWallets()
                        }
                    }
                }
                is Resource.Error -> {
                    loadWallets()
                }
            }
        }

        // Turns a validated number into the easy-transfer row's numberInfo. PREPAID and HALA_GO
        // use balance with tag deductHala; SHAHRY uses creditLimit with tag addToBill; any other
        // product type is rejected with the invalid-number message.
        viewModel.validatesServiceNumberLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    it.data?.let { productTypeValidationResponse ->
                        if (productTypeValidationResponse.productType == "PREPAID" || productTypeValidationResponse.productType == "HALA_GO") {
                            val numberInfo = HashMap<String, Any?>()
                            numberInfo["account_number"] =
                                productTypeValidationResponse.accountNumber
                            numberInfo["balance"] = productTypeValidationResponse.balance
                            numberInfo["is_hala"] = true
                            numberInfo["tag"] = "deductHala"
                            // Writes into the row saved by getNumberInfo, together with the
                            // position the user picked.
                            selectedEasyTransferPaymentTypes?.let { item ->
                                item.numberInfo = numberInfo
                                item.numberSelected = selectedIndex
                            }
                            val index =
                                listWalletTypes.indexOfFirst { item -> item.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY }
                            // The updated row replaces the easy-transfer entry and the adapter is
                            // re-created so it binds the new numberInfo.
                            if (index != -1) {
                                listWalletTypes[index] = selectedEasyTransferPaymentTypes!!
                                binding?.rvWallets?.adapter = RechargePaymentAdapter(
                                    selectedNumber, listWalletTypes, this
                                )
                            }
                        } else if (productTypeValidationResponse.productType == "SHAHRY") {
                            val numberInfo = HashMap<String, Any?>()
                            numberInfo["account_number"] =
                                productTypeValidationResponse.accountNumber
                            numberInfo["balance"] = productTypeValidationResponse.creditLimit
                            numberInfo["is_hala"] = true
                            numberInfo["tag"] = "addToBill"
                            selectedEasyTransferPaymentTypes?.let { item ->
                                item.numberInfo = numberInfo
                                item.numberSelected = selectedIndex
                            }
                            val index =
                                listWalletTypes.indexOfFirst { item -> item.type == RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY }
                            if (index != -1) {
                                listWalletTypes[index] = selectedEasyTransferPaymentTypes!!
                                binding?.rvWallets?.adapter = RechargePaymentAdapter(
                                    selectedNumber, listWalletTypes, this
                                )
                            }
                        } else {
                            // Neither a balance nor a credit limit applies, so the number is
                            // refused.
                            showFailureMessage(getString(R.string.validMobileNo))
                        }
                    }
                }
                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }

        // Delegates to the activity's back handling rather than popping the nav controller
        // directly.
        binding?.imgBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // With no user from either lookup the wallets are built at once, with ommResponse still
        // null so no wallet row; otherwise the number and card price are sent off and the observer
        // above builds the list.
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
            loadWallets()
        } else {
            viewModel.rechargePaymentMethod.postValue(
                listOf(
                    selectedNumber, selectedTariff.price
                )
            )
        }

        // Posted to the view so the screen_view event, labelled with the card title, fires after
        // the view is attached.
        view.post {
            triggerScreenViewEvent(selectedTariff.cardTitle)
        }

    }

    /**
     * Same hand-back as the other choices, without a cta_clicks event.
     */
    override fun onPayLaterHalaGoClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        // The static field carries the choice to the previous screen, which becomes visible again
        // after popBackStack.
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Stores the title, logs the credit-card click, records the choice for the previous screen and
     * pops back to it.
     */
    override fun onCreditCardClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpCreditCard.value.toString()))
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Same sequence as onCreditCardClicked with the debit-card screen id in the click event.
     */
    override fun onDebitCardClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpDebitCard.value.toString()))
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Returns to topUpHome if it is on the back stack, keeping it; if not, navigates to the
     * recharge home destination.
     */
    override fun onDeductHalaBalanceNotEnough() {
        if (!findNavController().popBackStack(R.id.topUpHome, false)) {
            findNavController().navigate(R.id.action_rechargeSelectPayment_to_rechargeHome)
        }
    }

    /**
     * Same hand-back sequence, logging the deduct-balance click id.
     */
    override fun onDeductHalaBalanceClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpDeductBalance.value.toString()))
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Same hand-back sequence, logging the add-to-bill click id.
     */
    override fun onAddToBillClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpAddToBill.value.toString()))
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Same hand-back as onPayLaterHalaGoClicked, with no click event.
     */
    override fun onTopUpClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Confirms the easy-transfer row after its number was validated and hands it back like the
     * other choices.
     */
    override fun onPayWithHalaOrShahryClicked(type: TopUpPaymentTypes) {
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpEasyTransferConfirm.value.toString()))
        RechargeItemInfoFragment.paymentType = type
        triggerBeginCheckoutEvent(type.title)
        findNavController().popBackStack()
    }

    /**
     * Remembers the position and row before posting the number, because the validation observer
     * writes its result into exactly this row.
     */
    override fun getNumberInfo(number: String, patmentType: TopUpPaymentTypes, selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                FirbaseScreenNameIDs.eTopUpEasyTransfer.value.toString()))
        showProgress()
        selectedEasyTransferPaymentTypes = patmentType
        viewModel.validateServiceNumber.postValue(number)
    }

    /**
     * Logs out through the React Native bridge using the current React context.
     */
    override fun proceedToLoginClick() {
        val reactContext = ReactNativeInstance.getCurrentReactApplicationContext();
        ReactToNative.logout(reactContext)
    }


    /**
     * Hands the row back without storing a payment-type key or logging begin_checkout.
     */
    override fun ommAvailableBalance(type: TopUpPaymentTypes) {
        RechargeItemInfoFragment.paymentType = type
        findNavController().popBackStack()
    }

    override fun ommInsufficientBalance(type: TopUpPaymentTypes) {

    }


    /**
     * Offers the bottom sheet; only its activate action hands the row back, pops this screen and
     * dismisses the sheet, while cancel does nothing.
     */
    override fun nonOmmUser(type: TopUpPaymentTypes) {
        val dialog = OmmDownloadBottomSheet.newInstance()
        dialog.callBack = object : OmmDownloadBottomSheet.CallBack {
            override fun onDialogCancel() {

            }

            override fun onActivateClick() {
                RechargeItemInfoFragment.paymentType = type
                findNavController().popBackStack()
                dialog.dismiss()
            }

        }
        dialog.show(childFragmentManager, "")
    }

    /**
     * Empty overrides of RootFragment hooks: no error type, no analytics screen name and no extra
     * event from the base class path.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * Google Pay chosen from a wallet row: stores the row's own title, whereas onGooglePayClicked
     * stores a label derived from the card type.
     */
    override fun onGooglePayClick(type: TopUpPaymentTypes) {
        if (!isGooglePayAvailable) {
            showFailureMessage("Google Pay is not available on this device")
            return
        }
        Log.e("RechargePaymentFragment", "onGooglePayClick called")
        Log.e("RechargePaymentFragment", "${type.title} called")
        Utils.setStringVale("RECHARGE_PAYMENT_TYPE_KEY", type.title, requireContext())
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Google Pay"));
        triggerBeginCheckoutEvent(type.title)
        // The readiness re-check runs asynchronously and may rebuild the card list later;
        // requestPayment starts immediately without waiting for it.
        possiblyShowGooglePayButton()
        requestPayment()
    }

    /**
     * Returns false as soon as an account's first service is not the selected number and has none
     * of the three listed serviceIds, and true when every account passes. Only services[0] is
     * examined and accounts with no services are skipped; getUser takes precedence over
     * getUserByMSISDN, and with neither user the answer is false. Example: one account with id
     * "452" and one holding the selected number gives true.
     */
    private fun isAllNumbersIsShahry(): Boolean {
        if (Utils.getUser() != null) {
            for (account in Utils.getUser().accounts) {
                if (account.services.isNotEmpty() && account.services[0].serviceNumber != selectedNumber
                    && account.services[0].serviceId != "452" && account.services[0].serviceId != "1102" && account.services[0].serviceId != "-222") {
                    return false
                }
            }
            return true
        }
        if (Utils.getUserByMSISDN() != null) {
            for (account in Utils.getUserByMSISDN().accounts) {
                if (account.services.isNotEmpty() && account.services[0].serviceNumber != selectedNumber
                    && account.services[0].serviceId != "452" && account.services[0].serviceId != "1102" && account.services[0].serviceId != "-222") {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Same scan as isAllNumbersIsShahry, except a first service whose serviceId is null is also
     * skipped.
     */
    private fun isAllNumbersIsShahryOrHala(): Boolean {
        if (Utils.getUser() != null) {
            for (account in Utils.getUser().accounts) {
                if (account.services.isNotEmpty() && account.services[0].serviceNumber != selectedNumber && account.services[0].serviceId != null
                    && account.services[0].serviceId != "452" && account.services[0].serviceId != "1102" && account.services[0].serviceId != "-222") {
                    return false
                }
            }
            return true
        }
        if (Utils.getUserByMSISDN() != null) {
            for (account in Utils.getUserByMSISDN().accounts) {
                if (account.services.isNotEmpty() && account.services[0].serviceNumber != selectedNumber && account.services[0].serviceId != null
                    && account.services[0].serviceId != "452" && account.services[0].serviceId != "1102" && account.services[0].serviceId != "-222") {
                    return false
                }
            }
            return true
        }
        return false
    }


    /**
     * Determines whether the user can pay with Google Pay and sets up the card payment options.
     */
    private fun checkGooglePayAvailability() {
        // Without request JSON Google Pay is marked unavailable and the card rows are built at
        // once.
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest()
        if (isReadyToPayJson == null) {
            isGooglePayAvailable = false
            setupPaymentOptions()
            return
        }
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        // Runs when the Task completes; getResult rethrows an API failure as ApiException, and a
        // null answer counts as unavailable.
        task.addOnCompleteListener { completedTask ->
            try {
                setGooglePayAvailable(completedTask.getResult(ApiException::class.java) ?: false)
            } catch (exception: ApiException) {
                // Handle potential errors
                Log.e("isReadyToPay failed", exception.message.toString())
                isGooglePayAvailable = false
                setupPaymentOptions()
            }
        }
    }

    /**
     * Unlike checkGooglePayAvailability, a missing request, a null answer or an ApiException
     * leaves isGooglePayAvailable as it was and does not rebuild the card list.
     */
    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                // Handle potential errors
                Log.e("isReadyToPay failed", exception.message.toString())
            }
        }
    }

    /**
     * Stores the flag first so setupPaymentOptions reads the new value when it adds logos and
     * builds the adapter.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        isGooglePayAvailable = available
        if (available) {
            Log.d("GooglePay", "Google Pay is available")
        } else {
            Log.e("GooglePay", "Google Pay is not available on this device")
        }
        setupPaymentOptions()
    }

    /**
     * Clears and refills the card list with a credit row then a debit row, each getting the Google
     * Pay logo last when available: available means 4 credit logos and 3 debit logos, otherwise 3
     * and 2.
     */
    private fun setupPaymentOptions() {
        listPaymentTypes.clear()
        var itemPaymentTypes: TopUpPaymentTypes = TopUpPaymentTypes()
        itemPaymentTypes.type = RechargePaymentAdapter.TYPE_CREDIT_CARD
        itemPaymentTypes.icon = R.drawable.ic_payment_local_credit_card
        itemPaymentTypes.title = Localization.getString("credit.payment.title", "")
        itemPaymentTypes.subTitle =
            Localization.getString("credit.payment.subtitle", "")
        itemPaymentTypes.buttonText =
            Localization.getString("credit.payment.button", "")
        itemPaymentTypes.showSubTitle = true
        itemPaymentTypes.color = getColor(colorRes)
        val list = mutableListOf<Int>().apply {
            add(R.drawable.ic_payment_visa)
            add(R.drawable.ic_payment_mastercard)
            add(R.drawable.ic_payment_amex_card)
            if (isGooglePayAvailable) add(R.drawable.ic_payment_gpay_card)

        }
        itemPaymentTypes.cardLogos = list
        listPaymentTypes.add(itemPaymentTypes)

        itemPaymentTypes = TopUpPaymentTypes()
        itemPaymentTypes.type = RechargePaymentAdapter.TYPE_DEBIT_CARD
        itemPaymentTypes.icon = R.drawable.ic_payment_local_debit_card
        itemPaymentTypes.showSubTitle = true
        itemPaymentTypes.title = Localization.getString("debit.payment.title", "")
        itemPaymentTypes.subTitle = Localization.getString("debit.payment.subtitle", "")
        itemPaymentTypes.buttonText = Localization.getString("debit.payment.button", "")

        itemPaymentTypes.color = getColor(colorRes)
        val list2 = mutableListOf<Int>().apply {
            add(R.drawable.ic_naps_card)
            add(R.drawable.ic_himyan_card)
            if (isGooglePayAvailable) add(R.drawable.ic_payment_gpay_card)
        }
        itemPaymentTypes.cardLogos = list2
        listPaymentTypes.add(itemPaymentTypes)
        // A new layout manager and adapter are set on every call, so repeated readiness answers
        // replace the whole card list.
        binding?.rvCards?.layoutManager =
            LinearLayoutManager(requireContext())
        binding?.rvCards?.adapter =
            CreditCardPaymentAdapter(listPaymentTypes, this, isGooglePayAvailable)
    }


    /**
     * Builds the request from the card's price string; with no request JSON it only logs and the
     * user sees nothing.
     */
    private fun requestPayment() {
        val price = selectedTariff.price
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(price, false)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), mActivity, LOAD_PAYMENT_DATA_REQUEST_CODE
        )
    }

    /**
     * Extracts the token by string splitting rather than JSON access: the serialized
     * tokenizationData is split on the closing type-and-brace text and the first part is split
     * again after the opening token key. Example: {"token":"abc","type":"PAYMENT_GATEWAY"} yields
     * abc. The converted token is then posted as a wallet payment.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson()
        try {
            paymentInformation ?: return

            val paymentMethodData = JSONObject(paymentInformation).getJSONObject("paymentMethodData")

            // The token is cut out of the serialized tokenization data
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val tokenStr = tokenizationData.toString()

            val  tokenUpdated = tokenStr.split("\",\"type\":\"PAYMENT_GATEWAY\"}")

            val token222= tokenUpdated.get(0).split("{\"token\":\"")
            val tokenupdate = token222[1]
            Log.e("tokenPrice==", selectedTariff.price)
            try {
                showProgress()
            } catch (ex: Exception) {
            }

            // TOPUP cards start a top-up; every other category uses the bill-or-balance
            // initiation.
            val typeVal = if (selectedTariff.category == "TOPUP") {
                "InitiateTopup"
            } else {
                "InitiatePaymentWithBillorBalance"
            }

            // The list is positional: "2", the initiation type, number, price, converted token,
            // "android", subscription handle and code, four empty strings, then the card id. The
            // consumer reads by index, so order must be kept; the answer arrives at the
            // walletPaymentLivedata observer.
            viewModel.walletPaymentMethod.postValue(
                listOf(
                    "2",
                    typeVal,
                    selectedNumber,
                    selectedTariff.price,
                    FileUtils.convertTokenToString(tokenupdate),
                    "android",
                    selectedTariff.subscriptionHandle,
                    selectedTariff.subscriptionCode,
                    "",
                    "",
                    "",
                    "",
                    selectedTariff.id.toString()
                )
            )
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
        // Set after the post; the wallet-payment observer reads it only once the server answers.
        isGooglePay = true

    }

    private fun handleError(statusCode: Int) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * Handles only the Google Pay request code: RESULT_OK parses the PaymentData and pays,
     * RESULT_ERROR logs the status code, and any other result such as a cancel is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)
                    }
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    AutoResolveHelper.getStatusFromIntent(data)?.let {
                        handleError(it.statusCode)
                    }
                }
            }
        }
    }

    /**
     * Google Pay chosen from a card row: the stored label and begin_checkout payment_type depend
     * on the row, e.g. a credit row gives Gpay_credit_card and a debit row Gpay_debit_card.
     * Failure events later read this stored label.
     */
    override fun onGooglePayClicked(type: TopUpPaymentTypes) {
        if (!isGooglePayAvailable) {
            showFailureMessage("Google Pay is not available on this device")
            return
        }
        val paymentType = if (type.type == RechargePaymentAdapter.TYPE_CREDIT_CARD) {
            "Gpay_credit_card"
        } else if (type.type == RechargePaymentAdapter.TYPE_DEBIT_CARD) {
            "Gpay_debit_card"
        } else {
            "Google Pay"
        }
        Utils.setStringVale(
            "RECHARGE_PAYMENT_TYPE_KEY", paymentType, requireContext()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                "Google Pay"
            )
        )
        triggerBeginCheckoutEvent(paymentType)
        possiblyShowGooglePayButton()
        requestPayment()
    }

    /**
     * Routes by row type; any type other than debit goes through the credit-card handler.
     */
    override fun onEnterCardManuallyClicked(type: TopUpPaymentTypes) {
        when (type.type) {
            RechargePaymentAdapter.TYPE_CREDIT_CARD -> {
                onCreditCardClicked(type)
            }

            RechargePaymentAdapter.TYPE_DEBIT_CARD -> {
                onDebitCardClicked(type)
            }

            else -> {
                onCreditCardClicked(type)
            }
        }
    }


    /**
     * Logs failed_transaction with the card, a SHA1 hash of the selected number, prepaid or
     * postpaid by isHala, the account type from getAccountType, the journey name and the given
     * reason and reference.
     */
    private fun triggerFailedTransaction(
        paymentType: String,
        value: String,
        transactionId: String,
        failureReason: String
    ) {
        val hashedNumber = AeSimpleSHA1.SHA1(selectedNumber)
        val bundle = Bundle()

        // Add custom parameters to the bundle
        val journeyType =
            if (isHala) "prepaid-recharge" else "postpaid-recharge"
        val userTyp = if (isHala) "prepaid" else "postpaid"

        bundle.putString("item_name", selectedTariff.cardTitle)
        bundle.putString("item_id", selectedTariff.id.toString())
        bundle.putString("item_brand", userTyp)
        bundle.putString("currency", "QAR")

        /*item_category2 = SHA1 of the service number*/
        bundle.putString("item_category2", hashedNumber)
        bundle.putString("item_category", journeyType)
        bundle.putString("payment_type", paymentType)

        bundle.putString("value", value)
        bundle.putString("transaction_id", transactionId)

        /*account type of the service number*/
        bundle.putString("item_category5", getAccountType(selectedNumber))

        /*reason of the failed transaction*/
        bundle.putString("item_category3", failureReason);
        bundle.putString("journey_name", Utils.rechargeJourney)

        // Log the event using FirebaseEventLogger
        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", bundle)
    }

    /**
     * Entries are appended in display order: Ooredoo Money, Hala Go pay later, deduct Hala
     * balance, add to bill, then pay with Hala or Shahry. The list is cleared first.
     */
    private fun loadWallets() {
        listWalletTypes.clear()
        // The wallet row is added only when a response was stored and its result is true.
        if (ommResponse != null) {
            var ommAvailable = false
            ommAvailable = ommResponse!!.result
            if (ommAvailable) {
                topUpPaymentTypes = TopUpPaymentTypes()
                topUpPaymentTypes.ooredooMoneyResponse = ommResponse
                topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_OOREDOO_MOBILE_MONEY
                topUpPaymentTypes.icon = R.drawable.ic_om_icon
                topUpPaymentTypes.title = Localization.getString("omm.title", "").trim()
                topUpPaymentTypes.showSubTitle = false
                topUpPaymentTypes.color = getColor(colorRes)
                listWalletTypes.add(topUpPaymentTypes)
            }
        }
        // Pay-later row with a fixed placeholder description and zero balance.
        if (isHalaGo) {
            topUpPaymentTypes = TopUpPaymentTypes()
            topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_PAY_LATER_HALA_GO
            topUpPaymentTypes.icon = R.drawable.ic_pay_go
            topUpPaymentTypes.title = getString(R.string.btn_pay_later_with_hala_go)
            topUpPaymentTypes.showSubTitle = true
            topUpPaymentTypes.subTitle = getString(R.string.available_credit_limit)
            topUpPaymentTypes.description = "QR XXXX"
            topUpPaymentTypes.balance = 0.0
            topUpPaymentTypes.color = getColor(colorRes)
            listWalletTypes.add(topUpPaymentTypes)
        }
        Log.e("TEST", "balance: $halaBalance, isHala: $isHala, isHalaGo: $isHalaGo")
        // Deduct row for isHala or isHalaGo; an empty price string gives a row price of 0.0.
        if (isHala || isHalaGo) {
            topUpPaymentTypes = TopUpPaymentTypes()
            topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_DEDUCT_HALA_BALANCE
            topUpPaymentTypes.icon = R.drawable.ic_hala_topup_payment
            topUpPaymentTypes.title = getString(R.string.bDeductFromHala)
            topUpPaymentTypes.price = if (selectedTariff.price.isNotEmpty()) selectedTariff.price.toDouble() else 0.0
            topUpPaymentTypes.showSubTitle = true
            topUpPaymentTypes.subTitle = getString(R.string.bDeductFromHala_description)
            Log.e("TEST", "cardPrice: " + selectedTariff.price)
            // Balance details appear only for numbers accepted by checkIfContainsTopUpNumber.
            // Example: balance 10.0 with price "30" and isHala sets showTopUp; the same with only
            // isHalaGo does not.
            if (Utils.checkIfContainsTopUpNumber(selectedNumber)) {
                if (selectedTariff.price.isNotEmpty() && halaBalance < selectedTariff.price.toDouble() && isHala) {
                    topUpPaymentTypes.showTopUp = true
                }
                topUpPaymentTypes.showBalance = true
                topUpPaymentTypes.balanceStr = getString(R.string.available_credit)
                topUpPaymentTypes.description = Utils.getBillFormat(halaBalance).toString()
                topUpPaymentTypes.balance = halaBalance
            }
            topUpPaymentTypes.color = getColor(colorRes)
            // For 5G categories the row is added only in these cases. With no getUser: when
            // getUserByMSISDN exists, if its first service number differs from the selected
            // number, or else only for HALA5GRECHARGE; when neither user exists, always. With a
            // user: if a set preferred number differs, else if a set Utils.selectedNumber differs,
            // else for HALA5GRECHARGE, else if the first account's first service number differs.
            if (selectedTariff.category.contains(
                    "5g", true
                )
            ) {
                Log.e("TEST", "category contains 5g $selectedNumber")
                if (Utils.getUser() == null) {
                    if (Utils.getUserByMSISDN() != null) {
                        if (Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber != selectedNumber) {
                            listWalletTypes.add(topUpPaymentTypes)
                        } else {
                            if (selectedTariff.category.equals(
                                    "HALA5GRECHARGE", true
                                )
                            ) {
                                listWalletTypes.add(topUpPaymentTypes)
                            }
                        }
                    } else {
                        listWalletTypes.add(topUpPaymentTypes)
                    }
                } else {
                    if (Utils.getPreferredNumber(requireContext()) != null && Utils.getPreferredNumber(
                            requireContext()
                        ) != selectedNumber
                    ) {
                        Log.e(
                            "TEST", "preferred number not null " + Utils.getPreferredNumber(
                                requireContext()
                            )
                        )
                        listWalletTypes.add(topUpPaymentTypes)
                    } else if (Utils.selectedNumber != null && Utils.selectedNumber != selectedNumber) {
                        Log.e(
                            "TEST",
                            "selectedNumber not null " + Utils.selectedNumber
                        )
                        listWalletTypes.add(topUpPaymentTypes)
                    } else {
                        if (selectedTariff.category.equals(
                                "HALA5GRECHARGE", true
                            )
                        ) {
                            Log.e("TEST", "card category is HALA5GRECHARGE")
                            listWalletTypes.add(topUpPaymentTypes)
                        } else {
                            Log.e("TEST", "else")
                            if (Utils.getUser().accounts[0].services[0].serviceNumber != selectedNumber) {
                                listWalletTypes.add(topUpPaymentTypes)
                            }
                        }
                    }
                }
            } else {
                // Outside 5G categories the row is added for every category except TOPUP.
                if (selectedTariff.category != "TOPUP") {
                    listWalletTypes.add(topUpPaymentTypes)
                }
            }
        }
        // Add-to-bill is offered only when neither flag is set; its balance is shown only when the
        // selected number is one of allNumbers.
        if (!(isHala || isHalaGo)) {
            topUpPaymentTypes = TopUpPaymentTypes()
            topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_ADD_TO_BILL
            topUpPaymentTypes.icon = R.drawable.ic_add_bill_topup
            topUpPaymentTypes.title = getString(R.string.add_to_bill)
            topUpPaymentTypes.showSubTitle = true
            topUpPaymentTypes.subTitle = getString(R.string.add_to_bill_subtitle)
            topUpPaymentTypes.showBalance = isMyNumber(selectedNumber)
            topUpPaymentTypes.balanceStr = getString(R.string.add_to_bill_balance)
            topUpPaymentTypes.description = Utils.getBillFormat(halaBalance).toString()
            topUpPaymentTypes.balance = halaBalance
            topUpPaymentTypes.color = getColor(colorRes)
            listWalletTypes.add(topUpPaymentTypes)
        }
        Log.e("TEST", "category card: " + selectedTariff.category)
        topUpPaymentTypes = TopUpPaymentTypes()
        topUpPaymentTypes.type = RechargePaymentAdapter.TYPE_PAY_WITH_HALA_OR_SHAHRY
        topUpPaymentTypes.icon = R.drawable.ic_easy_transfer
        topUpPaymentTypes.title = getString(R.string.pay_with_hala_or_shahry)
        topUpPaymentTypes.subTitle = getString(R.string.tarnsaction_fee_applicable)
        topUpPaymentTypes.showSubTitle = true
        topUpPaymentTypes.color = getColor(colorRes)

        topUpPaymentTypes.cardCategory = selectedTariff.category
        // HALA5GRECHARGE cards get the easy-transfer row only when isAllNumbersIsShahry is false;
        // every other category always gets it, so for them the list is never empty.
        if (selectedTariff.category.equals(
                "HALA5GRECHARGE", true
            ) && !isAllNumbersIsShahry()
        ) {
            listWalletTypes.add(topUpPaymentTypes)
        } else {
            if (!selectedTariff.category.equals("HALA5GRECHARGE", true)) {
                listWalletTypes.add(topUpPaymentTypes)
            }
        }
        // The wallets header is hidden only when no row was added.
        if (listWalletTypes.isEmpty()) {
            binding?.tvWallets?.visibility = View.GONE
        }
        binding?.rvWallets?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvWallets?.adapter = RechargePaymentAdapter(
            selectedNumber, listWalletTypes, this
        )
    }

    /**
     * Linear scan of allNumbers comparing each entry's number with the given one.
     */
    private fun isMyNumber(selectedNumber: String): Boolean {
        for (i in allNumbers) {
            if (selectedNumber == i.number) return true
        }
        return false
    }


    /**
     * Builds begin_checkout with one item bundle; price and value are the card's price string as
     * stored, and item_category follows isHala.
     */
    private fun triggerBeginCheckoutEvent(paymentType: String) {
        val items = ArrayList<Bundle>()
        val item = Bundle()
        //id
        item.putString("item_id", selectedTariff.id.toString())
        //name
        item.putString("item_name", selectedTariff.cardTitle)
        //currency
        item.putString("currency", "QAR")
        //brand
        item.putString("item_brand", "hala")
        //item_category
        if (isHala) {
            item.putString("item_category", "prepaid-recharge")
        } else {
            item.putString("item_category", "postpaid-recharge")
        }
        //price
        item.putString("price", selectedTariff.price)

        item.putString("item_category4", categoryTitle)
        //account type of the service number
        item.putString("item_category5", getAccountType(selectedNumber))


        items.add(item)
        val params = Bundle()
        params.putParcelableArrayList("items", items)
        params.putString("currency", "QAR")
        params.putString("value", selectedTariff.price)
        params.putString("payment_type", paymentType)
        params.putString("journey_name", Utils.rechargeJourney)

        FirebaseEventLogger.getInstance()
            .logFirebaseEvent("begin_checkout", params)
    }


    //Screen View event
    private fun triggerScreenViewEvent(productName: String) {
        // Screen parameters come from the recharge screen ids; the card title is added as label.
        val params = Utils.getFirebaseScreenParams(
            FirbaseScreenNameIDs.rechargePaymentMethod.value,
            FirebaseScreenClassIDs.Recharge.value
        )
        params.putString("label", productName)
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", params)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so a later instance does not report a wallet payment as Google Pay.
        isGooglePay = false
    }

    /**
     * Keeps the manager and context given when the span was created and shows the payment terms
     * TermsDialog on each tap.
     */
    private class GoToTermsSpan(
        val fragmentManger: FragmentManager,
        private val context: Context
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val title = context.getString(R.string.payment_terms)
            val message = context.getString(R.string.termsPay)
            val dialog = TermsDialog.newInstance(title, message)
            dialog.show(fragmentManger, "TermsDialog")
        }
    }

    /**
     * Same as GoToTermsSpan but shows the general terms text.
     */
    private class GoToTermsConditionsSpan(
        val fragmentManger: FragmentManager,
        private val context: Context
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val title = context.getString(R.string.tvTermsConditionsAlone)
            val message = context.getString(R.string.terms)
            val dialog = TermsDialog.newInstance(title, message)
            dialog.show(fragmentManger, "TermsDialog")
        }
    }

    /**
     * Shows the 5G terms text in a MyLongTextDialog with an OK cancel label, using only the
     * context.
     */
    private class GoToTermsSpanHalaFiveG(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            val dialog = MyLongTextDialog(context)
                .setTitle(context.getString(R.string.tvTermsConditionsAlone))
                .setMessage(context.getString(R.string.termspay_hala_5g))
                .setCancelText(context.resources.getString(R.string.ok_label))
            dialog.show()
        }
    }

}
