/*
 * Lets the user pay a bill by credit card, debit card, Google Pay or Nojoom, either for one
 * account or for several accounts at once in pay-all mode. onViewCreated reads the navigation
 * arguments into the shared fields (accountNumber, qid, serviceNumber, walletPaymentType and the
 * pay-all and other-accounts flags), fills the form, and starts the Google Pay readiness check
 * that builds the card list. Card taps reach an initiation call, and handleInitiatePaymentResponse
 * opens the payment gateway screen on success. Google Pay taps open the Google Pay sheet.
 * onActivityResult passes the token to handlePaymentSuccess, which posts it to the view model. The
 * walletPaymentLivedata observer then navigates to the success screen or logs a failed
 * transaction.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FileUtils
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.gifterlogger.GifterLogger
import qa.ooredoo.android.databinding.FragmentBillsPaymentsBinding
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinalizeMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountQPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPayment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.gpay.PaymentsUtil
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters.CreditCardPaymentAdapter
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.fetcher.HomeScreenInteractor
import qa.ooredoo.android.mvp.presenter.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.HomeScreenContract
import qa.ooredoo.selfcare.sdk.model.Account
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse
import qa.ooredoo.selfcare.sdk.model.response.InitiateQPaymentResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.MpassFinalizeResponse
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the click listener for both payment adapters and as the view for HomeScreenPresenter.
 * Of the home-screen callbacks, only onNojoomLoaded does any work; the rest are empty or return
 * null.
 */
class BillsPaymentsFragment : RootFragment(),
    BillsPaymentsAdapter.OnPaymentClickListener, HomeScreenContract.View,
    CreditCardPaymentAdapter.OnCreditCardPaymentClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so binding
     * updates from network or Google Pay callbacks that arrive after the view is gone are skipped.
     */
    private var binding: FragmentBillsPaymentsBinding? = null
    /**
     * Assigned in onViewCreated just before getNojoom is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeScreenPresenter: HomeScreenPresenter

    /**
     * Set only by setGooglePayAvailable. It stays false when Play Services are missing or the
     * readiness result is null, and onGooglePayClicked reads it to decide between paying and
     * showing a failure message.
     */
    private var isGooglePayAvailable = false
    /**
     * Read from the isOtherAccounts argument. When true, the Nojoom profile is not fetched and
     * logGifterEvent sends a different set of identifiers.
     */
    var isOtherAccounts = false

    /**
     * Mirrors the pay_all argument. It decides whether card payments are keyed by qid and whether
     * Nojoom is offered, and it is forwarded to the gateway screen and the gifter log.
     */
    var isPayALL: Boolean = false
    /**
     * Created only when Play Services are available, so possiblyShowGooglePayButton and
     * requestPayment depend on that check having passed.
     */
    private lateinit var paymentsClient: PaymentsClient

    /**
     * Identifier sent to the initiation APIs and in the wallet payload. In pay-all mode it is the
     * user's ID number, otherwise the accountNumber argument; it stays empty when neither exists.
     */
    private var accountNumber: String = ""
    /**
     * Taken from the qid argument, else the logged-in user's ID number, else left unchanged
     * (initially empty). Pay-all card payments send it instead of accountNumber when it is
     * non-empty.
     */
    var qid: String = ""
    /**
     * Amount captured when Google Pay starts. The walletPaymentLivedata observer reuses it for the
     * success bundle and the failed-transaction logs, so it must be set before the wallet request
     * is posted.
     */
    private var amountGPay: String = ""
    /**
     * Second element of the wallet payload. onViewCreated sets it to InitiateAllAccountPayment or
     * InitiatePayment; it stays empty when the fragment has no arguments.
     */
    private var walletPaymentType: String = ""
    /**
     * Can end up null when neither the argument nor the selected account supplies a value.
     * handlePaymentSuccess applies !! to it, and the resulting NullPointerException is not caught
     * by that method's JSONException handler.
     */
    var serviceNumber: String? = ""

    /**
     * Scoped to this fragment. handlePaymentSuccess posts the wallet request into
     * walletPaymentMethod, and onViewCreated observes walletPaymentLivedata for the outcome.
     */
    private val viewModel: RechargePaymentViewModel by viewModels()
    /**
     * Passed to AutoResolveHelper.resolveTask and matched in onActivityResult, which is how the
     * Google Pay sheet's result is recognised.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentBillsPaymentsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize the PaymentsClient if Google Play Services are available
        if (Utils.checkGooglePlayServicesAvailable(activity)){
            // Leads into the asynchronous readiness check; the payment-method list stays empty
            // until that check completes.
            paymentsClient = PaymentsUtil.createPaymentsClient(requireActivity())
            // Check Google Pay availability and update UI accordingly
            possiblyShowGooglePayButton()
        } else
        {
            // Without Play Services, the list is built at once with no Google Pay logos, and
            // isGooglePayAvailable stays false.
            setupAdapter(false)
        }

        // Inside run, getBoolean and getString read this Bundle. When there are no arguments, the
        // whole block is skipped and every field keeps its default.
        arguments?.run {
            // In pay-all mode the amount is fixed to the passed total, so the field is disabled.
            // The labels switch to the number of accounts and the total, and the due-date row is
            // hidden.
            if (getBoolean("pay_all", false)) {
                walletPaymentType = "InitiateAllAccountPayment"
                isPayALL = true
                binding?.editPay?.isEnabled = false
                binding?.editPay?.editText?.setText(getString("amount"))
                binding?.tvAccountNumberLabel?.text = safeGetString(R.string.bills_revamp_pay_all_number_accounts)
                binding?.tvBillAmountLabel?.text = safeGetString(R.string.bills_revamp_pay_all_payment_value)
                binding?.tvBillDueLabel?.visibility = View.GONE
                binding?.tvBillDueValue?.visibility = View.GONE
                binding?.run {
                    tvAccountNumberValue.text = getString("noOfAccounts")
                }
                //Assigning the user's QID when sending pay-all request
                accountNumber = if (Utils.getUser()?.idNumber != null) {
                    Utils.getUser()?.idNumber!!
                } else {
                    ""
                }

            } else {
                walletPaymentType = "InitiatePayment"
                isPayALL = false
                binding?.editPay?.isEnabled = true
                //Know if amount is dynamic or not by checking it
                if ((getString("amount")?.toDouble() ?: 0.00) > 0.0) {
                    binding?.editPay?.editText?.setText(getString("amount"))
                }
                binding?.run {
                    tvAccountNumberValue.text = getString("accountNumber")
                }
                //Assigning the account number when sending non pay-all flow
                accountNumber = getString("accountNumber") ?: ""
            }
            // The Payment Amount Details of both cases are needed like this
            binding?.run {
                tvBillAmountValue.text = getString("amountToPay")
                tvBillDueValue.text = getString("dueDate")
            }

            //QID serves as both pay-all flow and postpaid payments
            qid = if (getString("qid") != null) {
                getString("qid")!!
            } else {
                if (Utils.getUser()?.idNumber != null) {
                    Utils.getUser()?.idNumber!!
                } else {
                    // Reached when there is no qid argument and no user ID number; keeps the
                    // current value, which is empty on first creation.
                    qid
                }
            }

            //Falls back to the first service number of the selected account
            serviceNumber =
                getString("serviceNumber") ?: (activity as Bills2021Activity)?.selectedAccount?.servicesNumberList?.get(
                    0
                )?.serviceNumber

            // Defaults to false when the argument is absent, which also leaves the Nojoom lookup
            // below enabled.
            isOtherAccounts = getBoolean("isOtherAccounts", false)


        }
        //Payment amount field
        binding?.editPay?.setBoxStrokeColorStateList(resources.getColorStateList(R.color.black))

        // Tied to viewLifecycleOwner, so emissions stop once the view is destroyed. The progress
        // indicator is hidden on every emission and shown again only for Loading.
        viewModel.walletPaymentLivedata.observe(viewLifecycleOwner) { resource ->
            hideProgress()
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success<PaymentInitiationResponse> -> {
                    // A true result means the payment completed. The gifter event is logged, a
                    // bundle for the success screen is built and the Firebase status event is
                    // sent, in that order, before navigating.
                    if (resource.data.result) {
                        logGifterEvent(resource.data,amountGPay)
                        // giftID is added only when gifterEventId is non-empty, and any exception
                        // while reading it is ignored so the bundle is still built. gameInfo is
                        // likewise added only when present.
                        val bundle = Bundle().apply {
                            putString("paid", amountGPay)
                            try {
                                if (resource.data.gifterEventId != null && resource.data.gifterEventId.isNotEmpty()) {
                                    putString("giftID", resource.data.gifterEventId)
                                }
                            } catch (_: Exception) {

                            }
                            putString("paid", amountGPay)
                            putBoolean("success", true)
                            putString("serviceNumber", serviceNumber)
                            putString("Payment_Type", "Google Pay")
                            putString(
                                "TRANSACTION_ID",
                                resource.data.initiatedPayment.dataCashRef
                            )
                            if (resource.data.gameInfo != null) {
                                putSerializable("gameInfo", resource.data.gameInfo)
                            }
                        }
                        // Any exception while reading orderInfo or logging is swallowed, so
                        // navigation to the success screen still happens.
                        try {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.googlePaymentStatus,
                                Utils.getFirebaseGPayParams(
                                    "Success",
                                    resource.data.initiatedPayment.orderInfo
                                )
                            )
                        } catch (e: Exception) {

                        }
                        // Navigation runs only while the fragment is attached to its activity.
                        if (isAdded) {
                            findNavController().navigate(
                                R.id.action_bills_payments_to_bill_success,
                                bundle
                            )
                        }

                    } else {
                        // Show the error message to the user
                        if (resource.data.alertMessage != null && resource.data.hasAlert) {
                            // A null, flagged-off or empty alert shows no message; the failure is
                            // still logged below.
                            if (resource.data.alertMessage.isNotEmpty()) {
                                showFailureMessage(resource.data.alertMessage)
                            }
                        }
                        try {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.googlePaymentStatus,
                                Utils.getFirebaseGPayParams(
                                    "Fail",
                                    resource.data.initiatedPayment.orderInfo
                                )
                            )
                        } catch (_: Exception) {

                        }
                        // The failure reason is capped at 95 characters for the analytics event: a
                        // 120-character alert sends its first 95, and a null alert sends an empty
                        // string. The payment type comes from BILLS_PAYMENT_TYPE_KEY, which was
                        // stored when the method was tapped.
                        if((resource.data.alertMessage?.length ?: 0) <=95) {
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "BILLS_PAYMENT_TYPE_KEY",
                                    requireContext()
                                ), amountGPay,
                                resource.data.initiatedPayment.dataCashRef, resource.data.alertMessage ?: ""
                            )
                        }else
                        {
                            triggerFailedTransaction(
                                Utils.getStringValue(
                                    "BILLS_PAYMENT_TYPE_KEY",
                                    requireContext()
                                ), amountGPay,
                                resource.data.initiatedPayment.dataCashRef, resource.data.alertMessage.substring(0,95)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    // An error carries no transaction reference, so an empty ID is logged together
                    // with the exception text, truncated to 95 characters in the same way.
                    showFailureMessage(resource.exception)
                    if(resource.exception.length <=95) {
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "BILLS_PAYMENT_TYPE_KEY",
                                requireContext()
                            ), amountGPay, "", resource.exception
                        )
                    }else{
                        triggerFailedTransaction(
                            Utils.getStringValue(
                                "BILLS_PAYMENT_TYPE_KEY",
                                requireContext()
                            ), amountGPay, "", resource.exception.substring(0,95)
                        )
                    }

                }
                else -> {}
            }


        }
        // The Nojoom profile is requested only when all of these hold: a user is logged in,
        // Utils.checkIfContainShahryAccount passes, Nojoom is not disabled, and the screen is not
        // in pay-all or other-accounts mode. The answer arrives in onNojoomLoaded, which adds the
        // Nojoom row.
        homeScreenPresenter = HomeScreenPresenter(this, HomeScreenInteractor.newInstance())

        if (Utils.getUser() != null && Utils.checkIfContainShahryAccount()) {
            if (!RepositoriesInjector.inMemoryNeedfulThingsRepository().get().nojoomDisabled && !isPayALL && !isOtherAccounts
            ) {
                homeScreenPresenter.getNojoom(requireContext())
            }
        }
        // Pops the navigation back stack to leave the payment screen.
        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        // Opens the payment terms text in a MyLongTextDialog.
        binding?.tvTrems?.setOnClickListener {
            val mMyLongTextDialog = MyLongTextDialog(activity)
            mMyLongTextDialog.setTitle(safeGetString(R.string.tvTermsConditionsAlone))
                .setMessage(safeGetString(R.string.termsPay))
                .show()
        }
    }

    /*
    Shows the credit card (Visa, Mastercard, Amex) and debit card payment types,
    adding the Google Pay logo to both when Google Pay is available
     */
    private fun setupAdapter(isGooglePayAvailable: Boolean) {
        // Builds exactly two rows, credit card first and then debit card. With Google Pay, the
        // credit row shows four logos and the debit row three; without it, three and two.
        context?.let {
            val list = mutableListOf<TopUpPaymentTypes>().apply {
                add(TopUpPaymentTypes().apply {
                    type = BillsPaymentsAdapter.TYPE_CREDIT_CARD
                    icon = R.drawable.ic_payment_local_credit_card
                    title = Localization.getString("credit.payment.title", "")
                    subTitle = Localization.getString("credit.payment.subtitle", "")
                    buttonText = Localization.getString("credit.payment.button", "")
                    showSubTitle = true
                    cardLogos = mutableListOf(
                        R.drawable.ic_payment_visa,
                        R.drawable.ic_payment_mastercard,
                        R.drawable.ic_payment_amex_card
                    ).apply {
                        if (isGooglePayAvailable) add(R.drawable.ic_payment_gpay_card)
                    }
                })
                add(TopUpPaymentTypes().apply {
                    type = BillsPaymentsAdapter.TYPE_DEBIT_CARD
                    icon = R.drawable.ic_payment_local_debit_card
                    title = Localization.getString("debit.payment.title", "")
                    subTitle = Localization.getString("debit.payment.subtitle", "")
                    buttonText = Localization.getString("debit.payment.button", "")
                    showSubTitle = true
                    cardLogos = mutableListOf(
                        R.drawable.ic_naps_card,
                        R.drawable.ic_himyan_card,
                        ).apply {
                        if (isGooglePayAvailable) add(R.drawable.ic_payment_gpay_card)
                    }
                })
            }
            binding?.recyclerBillPayments?.layoutManager = LinearLayoutManager(requireContext())
            // Replaces any adapter set earlier. This fragment is passed as the click listener, and
            // its callbacks for that adapter are onGooglePayClicked and
            // onEnterCardManuallyClicked.
            binding?.recyclerBillPayments?.adapter = CreditCardPaymentAdapter(list, this,isGooglePayAvailable = isGooglePayAvailable)

        }
    }

    /**
     * Stores the profile through Utils.setNojoomInfoResponse whatever it contains, but adds the
     * row only when the member is enrolled and a user is logged in. A null response or an
     * unenrolled member leaves the Nojoom list empty.
     */
    override fun onNojoomLoaded(nojoomInfoResponse: LmsMemberProfileResponse?) {
        Utils.setNojoomInfoResponse(nojoomInfoResponse)
        if (nojoomInfoResponse?.lmsMemberProfileInfo?.isEnrolled == true && Utils.getUser() != null) {
            val list = ArrayList<TopUpPaymentTypes>()
            val item = TopUpPaymentTypes()
            item.type = BillsPaymentsAdapter.TYPE_NOJOOM
            item.icon = R.drawable.nojoom_icon
            item.title = safeGetString(R.string.nojoom)
            item.showSubTitle = true
            item.subTitle = safeGetString(R.string.nojoom_note_)
            list.add(item)

            binding?.recyclerNojoom?.layoutManager = LinearLayoutManager(requireContext())
            // BillsPaymentsAdapter gets this fragment as its listener, so a tap on the row reaches
            // onPaymentClicked with TYPE_NOJOOM.
            binding?.recyclerNojoom?.adapter = BillsPaymentsAdapter(list, this)

        }
    }

    private fun onGPayClicked() {

        // Records the method so that the failed-transaction log in the walletPaymentLivedata
        // observer can report it.
        Utils.setStringVale(
            "BILLS_PAYMENT_TYPE_KEY",
            "Google Pay",
            requireContext()
        )

        amountGPay =
            binding?.editPay?.editText?.text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(amountGPay)) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_more_than_ten))
        } else if (amountGPay.toDouble() <= 0.0) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_between_10_500))
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Google Pay")
            )
            requestPayment()
        }
    }

    private fun onCreditCardClicked() {

        Utils.setStringVale(
            "BILLS_PAYMENT_TYPE_KEY",
            "Credit Card",
            requireContext()
        )

        // Trimming removes spaces and control characters at both ends, so "  25 " becomes "25".
        val amount =
            binding?.editPay?.editText?.text.toString().trim { it <= ' ' }
        val bundle = Bundle()
        bundle.putString("action", "billpayment")
        bundle.putString("currency", "QAR")
        bundle.putString("value", amount)
        bundle.putString("payment_type", "Credit Card")
        // The add_payment_info event is logged before validation, so empty or zero amounts are
        // logged too.
        FirebaseEventLogger.getInstance().logFirebaseEvent("add_payment_info", bundle)
        if (TextUtils.isEmpty(amount)) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_more_than_ten))
        } else if (amount.toDouble() <= 0.0) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_between_10_500))
        } else if (qid.isNotEmpty() && isPayALL) {
            // Reached in pay-all mode with a non-empty qid. Otherwise accountNumber below is used,
            // which in pay-all mode also holds the user's ID number.
            initiatePayment(qid, amount)
        } else {
            initiatePayment(accountNumber, amount)
        }
    }

    private fun onDebitCardClicked() {

        // Same flow as the credit card path, but the request goes through
        // getInitiateDebitCardPayment with an empty first argument.
        Utils.setStringVale(
            "BILLS_PAYMENT_TYPE_KEY",
            "Debit Card",
            requireContext()
        )

        val amount =
            binding?.editPay?.editText?.text.toString().trim { it <= ' ' }
        val bundle = Bundle()
        bundle.putString("action", "billpayment")
        bundle.putString("currency", "QAR")
        bundle.putString("value", amount)
        bundle.putString("payment_type", "Debit Card")
        // As with credit cards, the event is logged before the amount is checked.
        FirebaseEventLogger.getInstance().logFirebaseEvent("add_payment_info", bundle)
        if (TextUtils.isEmpty(amount)) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_more_than_ten))
        } else if (amount.toDouble() <= 0.0) {
            Utils.showErrorDialog(activity, safeGetString(R.string.enter_between_10_500))
        } else if (qid.isNotEmpty() && isPayALL) {
            getInitiateDebitCardPayment("", qid, amount)
        } else {
            getInitiateDebitCardPayment("", accountNumber, amount)
        }
    }

    private fun onNojoomClicked() {
        Utils.setStringVale(
            "BILLS_PAYMENT_TYPE_KEY",
            "Nojoom",
            requireContext()
        )
        // Starts as a blank Account; if none of the user's accounts matches the selected account
        // number, this blank one is passed on.
        var account = Account()
        val activity = this.activity
        // Only a Bills2021Activity host with a selected account leads anywhere; otherwise the tap
        // does nothing beyond recording the payment type.
        if (activity is Bills2021Activity) {
            val billsActivity = activity
            val selectedAccount = billsActivity.selectedAccount
            if (selectedAccount != null) {
                // Account numbers are compared ignoring case, and the first match wins.
                for (acc in Utils.getUser().accounts) {
                    if (selectedAccount.accountNumber.equals(
                            acc.accountNumber,
                            ignoreCase = true
                        )
                    ) {
                        account = acc
                        break
                    }
                }
                val bundle = Bundle()
                bundle.putSerializable(Constants.ACCOUNT_KEY, account)
                bundle.putBoolean("pay_all", arguments?.getBoolean("pay_all") ?: false)
                bundle.putString("dueDate", arguments?.getString("dueDate"))
                bundle.putString("paymentType", "Nojoom")
                bundle.putString("TRANSACTION_ID", "")
                // The amount is passed as typed, without the empty and positive checks that the
                // card paths apply.
                bundle.putString(
                    "amount", binding?.editPay?.editText?.text.toString()
                        .trim { it <= ' ' })
                findNavController().navigate(
                    R.id.action_bills_payments_to_paymentWithNojoom,
                    bundle
                )
            }
        }
    }

    /**
     * Pay-all is chosen from the pay_all argument rather than from isPayALL, though both come from
     * the same argument. The request JSON is kept only so that error dialogs can show what was
     * sent.
     */
    private fun initiatePayment(accountNumber: String, amount: String) {



        val request = InitiateAllAccountPaymentRequest(
            accountNumber,
            amount, "http://m.operator.example/mobile/topupFinal.do")

        val requestBodyToString = Gson().toJson(request)
        if (arguments != null && requireArguments().getBoolean("pay_all")) {

            AsyncReop.initiateAllAccountPayment(request).enqueue(object : Callback<PaymentInitiationResponse> {
                    override fun onResponse(
                        call: Call<PaymentInitiationResponse?>,
                        response: Response<PaymentInitiationResponse?>
                    ) {
                        // A missing body shows an error dialog with empty code and result. A body
                        // whose operationCode is UnAuthorized-Android is not handled here at all.
                        if (response.body() != null) {
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                handleInitiatePaymentResponse(
                                    response.body(),
                                    amount,
                                    "InitiateAllAccountPayment",
                                    requestBodyToString
                                )
                            }
                        } else {
                            Utils.showErrorDialog(
                                activity, "", "InitiateAllAccountPayment", requestBodyToString, response.body()?.operationCode?:"",
                                response.body()?.operationResult?:"")
                        }
                    }

                    // Network failures reach the handler with null, which shows a generic error
                    // dialog.
                    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {
                        handleInitiatePaymentResponse(null, amount, "InitiateAllAccountPayment", requestBodyToString)
                    }
                })
        } else {

            // This single-account request shadows the pay-all one above, and its JSON replaces
            // requestBodyToString for this branch's dialogs.
            val request = InitiatePaymentRequest(accountNumber, amount,"http://m.operator.example/mobile/topupFinal.do")

            val requestBodyToString = Gson().toJson(request)
            AsyncReop.initiatePayment(request)
                .enqueue(object : Callback<PaymentInitiationResponse> {
                    override fun onResponse(
                        call: Call<PaymentInitiationResponse?>,
                        response: Response<PaymentInitiationResponse?>
                    ) {

                        // Unlike the pay-all branch, a null body is passed on to the handler,
                        // which shows the generic error dialog.
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                            handleInitiatePaymentResponse(
                                response.body(), amount, "InitiatePayment",
                                requestBodyToString
                            )
                        }

                    }

                    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {
                        handleInitiatePaymentResponse(null, amount, "InitiatePayment", requestBodyToString)
                    }
                })
        }
    }

    /***
     * Handles the response from InitiatePayment and InitiatePayAll Api
     * response - The response from the API
     * apiName - The API that we called
     * requestBody - The JSON body sent to the API
     */
    private fun handleInitiatePaymentResponse(
        response: PaymentInitiationResponse?,
        amount: String,
        apiName: String,
        requestBody: String
    ) {
        // Dismisses the loading dialog first on every path, including the dialog that
        // getInitiateDebitCardPayment opens.
        Utils.dismissLoadingDialog()
        if (response != null) {
            if (response.result) {
                // Got a positive result
                val bundle = Bundle()
                bundle.putSerializable("response", response)
                bundle.putSerializable(Constants.PAYMENT_INITIATE_KEY, response.initiatedPayment)
                bundle.putString("accountNo", accountNumber)
                bundle.putString("paymentType", "Credit Card")
                bundle.putBoolean("isBill", true)
                bundle.putString("amount", amount)
                bundle.putBoolean("isBillRevamp", true)
                bundle.putString("serviceNumber", serviceNumber)
                bundle.putString("TRANSACTION_ID", response.initiatedPayment.dataCashRef)
                // In pay-all mode the gateway gets the host activity's selected account number,
                // because accountNumber then holds the user's ID. The cast assumes the host is
                // Bills2021Activity and throws ClassCastException otherwise.
                bundle.putString("accountNumber",
                    if (arguments != null && requireArguments().getBoolean("pay_all")) (activity as Bills2021Activity).selectedAccount?.accountNumber else accountNumber)
                bundle.putBoolean("isOtherAccounts", isOtherAccounts)
                bundle.putString("giftID", response.gifterEventId)
                bundle.putString("qid", qid)
                if (response.gameInfo != null) {
                    bundle.putSerializable("gameInfo", response.gameInfo)
                }
                bundle.putBoolean("isPayALL", isPayALL)

                // Navigation to the gateway runs only while the fragment is attached.
                if (isAdded) {
                    findNavController().navigate(
                        R.id.action_bills_payments_to_paymentGateway,
                        bundle
                    )
                }


            } else {
                // Got a negative result
                // Show the error message to the user
                if (response.alertMessage.isNullOrEmpty()) {
                // With no alert text the dialog gets an empty message. Both variants pass the API
                // name, the request JSON, the operation code and the result, using empty strings
                // for null codes.
                Utils.showErrorDialog(activity, "", apiName, requestBody, response.operationCode?:"",
                    response.operationResult?:"")
                } else {
                    Utils.showErrorDialog(activity, response.alertMessage, apiName, requestBody, response.operationCode?:"",
                        response.operationResult?:"")
                }

            }
        } else {
            // A null response, whether from a missing body or a network failure, gives a dialog
            // with only the API name and the request JSON.
            Utils.showErrorDialog(activity, "", apiName, requestBody, "", "")
        }
    }

    private fun getInitiateDebitCardPayment(
        number: String,
        accountNumber: String,
        amount: String
    ) {
        val isPayAll = if (arguments != null && arguments?.containsKey("pay_all") == true) {
            arguments?.getBoolean("pay_all", false) ?: false
        } else {
            false
        }
        // handleInitiatePaymentResponse dismisses this loading dialog when a request fails.
        Utils.showLoadingDialog(activity)

        val request = InitiateAllAccountQPaymentRequest(
            accountNumber,
            amount, "http://m.operator.example/mobile/topupFinal.do")

        val requestBodyToString = Gson().toJson(request)
        // Pay-all debit payments use the all-account request; otherwise an InitiateQPayment for
        // the single account is sent. Each uses its own API name in error dialogs.
        if (arguments?.getBoolean("pay_all", false) == true) {
            AsyncReop.initiateAllAccountQPayment(request).enqueue(object : Callback<PaymentInitiationResponse> {
                    override fun onResponse(
                        call: Call<PaymentInitiationResponse?>,
                        response: Response<PaymentInitiationResponse?>
                    ) {
                    }

                    override fun onFailure(call: Call<PaymentInitiationResponse?>, t: Throwable) {
                        handleInitiatePaymentResponse(null, amount, "InitiateAllAccountQPayment", requestBodyToString)
                     }
                })
        } else {

            val request =  InitiateQPayment(accountNumber, amount, "http://m.operator.example/mobile/topupFinal.do")

            val requestBodyToString = Gson().toJson(request)
                AsyncReop.initiateQPayment(InitiateQPayment(accountNumber, amount, "http://m.operator.example/mobile/topupFinal.do"))
                .enqueue(object : Callback<PaymentInitiationResponse> {
                    override fun onResponse(
                        call: Call<PaymentInitiationResponse?>,
                        response: Response<PaymentInitiationResponse?>
                    ) {
                    }

                    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {
                        handleInitiatePaymentResponse(null, amount, "InitiateQPayment", requestBodyToString)
                     }
                })
        }
    }

    private fun finalizeMaterPassPayment(
        transactionID: String,
        receiptNumber: String, amount: String
    ) {
        Utils.showLoadingDialog(activity)


        val request = FinalizeMpassPaymentRequest(transactionID, receiptNumber)

        val requestBodyToString = Gson().toJson(request)

        AsyncReop.finalizeMpassPayment(request)
            .enqueue(object : Callback<PaymentInitiationResponse> {
                override fun onResponse(
                    call: Call<PaymentInitiationResponse?>,
                    response: Response<PaymentInitiationResponse?>
                ) {
                }

                override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {

                }
            })
    }
    /**
     * Returns without building the list when the readiness JSON or the request cannot be created,
     * so on this path the payment-method list stays empty.
     */
    private fun possiblyShowGooglePayButton() {
        val isReadyToPayJson = PaymentsUtil.isReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return
        Log.e("GPAY JSON",isReadyToPayJson.toString() )
        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val task = paymentsClient.isReadyToPay(request)
        // The result arrives asynchronously, possibly after the view is gone. setupAdapter guards
        // on context for that case. A null result leaves the card list unpopulated. An ApiException
        // is logged and the list is built without Google Pay.
        task.addOnCompleteListener { completedTask ->
            try {
                completedTask.getResult(ApiException::class.java)?.let(::setGooglePayAvailable)
            } catch (exception: ApiException) {
                Log.w("isReadyToPay failed", exception)
                setGooglePayAvailable(false)
            }
        }


    }
    /**
     * Stores the flag that onGooglePayClicked checks. Both branches rebuild the list with that
     * flag and differ only in the log line.
     */
    private fun setGooglePayAvailable(available: Boolean) {
        isGooglePayAvailable = available

        if (available) {
            Log.d("GooglePay", "Google Pay is available")
            setupAdapter(available)
        } else {
            Log.e("GooglePay", "Google Pay is not available on this device")
            setupAdapter(available)
        }
    }
    /**
     * Re-reads the same trimmed amount that onGPayClicked validated, so amountGPay matches what
     * the observer later reports.
     */
    private fun requestPayment() {
        // amount entered by the user
         amountGPay = binding?.editPay?.editText?.text.toString().trim { it <= ' ' }

        // A null request is only logged; the user sees no message and no payment sheet.
        val paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(amountGPay,true)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())

        // Since loadPaymentData may show the UI asking the user to select a payment method, we use
        // AutoResolveHelper to wait for the user interacting with it. Once completed,
        // onActivityResult will be called with the result.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request), requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    private fun handlePaymentSuccess(paymentData: PaymentData) {
        // Extracts the gateway token from the payment data and posts it for the wallet payment

        val paymentInformation = paymentData.toJson() ?: return

        // Only JSONException is caught, which arises from a missing paymentMethodData,
        // tokenizationData, token or type key. It is logged and nothing is posted.
        try
        {
            val paymentMethodData =
                JSONObject(paymentInformation).getJSONObject("paymentMethodData")
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
            val  str = JSONObject().put("token", tokenizationData.getString("token"))
                .put("type", tokenizationData.getString("type")).toString()
            // str is rebuilt with "token" before "type", which the split relies on. For
            // {"token":"abc","type":"PAYMENT_GATEWAY"} the first split leaves {"token":"abc and
            // the second yields ["", "abc"], so result[1] is abc.
            var result: List<String> = str.split("\",\"type\":\"PAYMENT_GATEWAY\"}")
            result = result.get(0).split("{\"token\":\"")
            var tokenUpdated = result[1]
            // Any exception from showing progress is ignored, so the wallet request is still
            // posted.
            try {
                showProgress()
            }catch (_ : Exception)
            {

            }

            // Thirteen positional strings: "2", walletPaymentType, serviceNumber, amountGPay, the
            // converted token, "android", two empties, qid, accountNumber and three empties. Keep
            // this order, since entries are identified only by position.
            viewModel.walletPaymentMethod.postValue(
            listOf("2",
                walletPaymentType,
                serviceNumber!!, amountGPay, FileUtils.convertTokenToString(tokenUpdated), "android", "", "", qid, accountNumber, "","",""
            ))

        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
        }
    }

    /**
     * Only logs the status code; no dialog is shown to the user.
     */
    private fun handleError(statusCode: Int) {
        Log.e("GPAY loadPaymentData failed", String.format("Error code: %d", statusCode))
    }

    /**
     * Logs a failed_transaction Firebase event with brand and category fixed to postpaid values.
     * The service number is passed through AeSimpleSHA1.SHA1 and sent as item_category2.
     */
    fun triggerFailedTransaction(
        paymentType: String,
        value: String,
        transactionId: String,
        failureReason : String

    ){

        val hashedCC = AeSimpleSHA1.SHA1(serviceNumber)
        val bundle = Bundle()
        bundle.putString("item_name", "")
        bundle.putString("item_id", "")
        bundle.putString("item_brand", "postpaid")
        bundle.putString("currency", "QAR")  // set Hard coded : QAR
        bundle.putString("item_category2", hashedCC)
        bundle.putString("item_category", "postpaid-billpayment")
        bundle.putString("payment_type", paymentType)
        bundle.putString("value", value)
        bundle.putString("transaction_id", transactionId)
        bundle.putString("item_category3", failureReason)
        FirebaseEventLogger.getInstance().logFirebaseEvent("failed_transaction", bundle)

    }



    /**
     * Only LOAD_PAYMENT_DATA_REQUEST_CODE is handled. RESULT_OK with an intent extracts
     * PaymentData for handlePaymentSuccess, and a missing intent or missing PaymentData is
     * ignored. A cancel is only logged, and RESULT_ERROR passes its status code to handleError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("GPAY== ","ONACTIVITY " )
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let(::handlePaymentSuccess)

                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // The user cancelled the payment attempt
                        Log.e("GPAY== ","cancelled" )

                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        Log.e("GPAY ERROR== ","ONACTIVITY " )
                        AutoResolveHelper.getStatusFromIntent(data)?.let {
                            handleError(it.statusCode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops the binding so the fragment, which can outlive its view on the back stack, does not
     * keep the old view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the binding again; it is already null after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Maps the tapped row to the type key: credit rows to Gpay_credit_card, debit rows to
     * Gpay_debit_card and anything else to Google Pay. It then starts the Google Pay flow.
     */
    override fun onGooglePayClicked(type: TopUpPaymentTypes) {
        if (isGooglePayAvailable) {
            Utils.setStringVale(
                "BILLS_PAYMENT_TYPE_KEY",
                when(type.type){
                    BillsPaymentsAdapter.TYPE_CREDIT_CARD -> "Gpay_credit_card"
                    BillsPaymentsAdapter.TYPE_DEBIT_CARD -> "Gpay_debit_card"
                    else -> "Google Pay"
                },
                requireContext()
            )
            onGPayClicked()
        } else {
            showFailureMessage("Google Pay is not available on this device")
        }
    }

    /**
     * Any type other than debit card, including unknown ones, goes to the credit card flow.
     */
    override fun onEnterCardManuallyClicked(type: TopUpPaymentTypes) {
        when (type.type) {
            BillsPaymentsAdapter.TYPE_CREDIT_CARD -> {
                onCreditCardClicked()
            }

            BillsPaymentsAdapter.TYPE_DEBIT_CARD -> {
                onDebitCardClicked()
            }

            else -> {
                onCreditCardClicked()
            }

        }

    }

    /**
     * Chooses the identifiers for the gifter log by mode. The service comes from
     * response.mobileNumber, or from this.serviceNumber when that is empty or null; the local
     * account and serviceNumber shadow the fields.
     */
    private fun logGifterEvent(response: PaymentInitiationResponse?, amount: String?) {
        val qid: String? = qid
        val account = if (isOtherAccounts) null else accountNumber
        val serviceNumber = if (isOtherAccounts) serviceNumber else null
        // Other accounts in pay-all mode: no account, the service number, qid, and true.
        if (isOtherAccounts && isPayALL) {
            GifterLogger.getInstance().logGiffterEventBills(
                if (TextUtils.isEmpty(response?.mobileNumber)) Utils.createServiceByNumber(
                    this.serviceNumber
                ) else Utils.createServiceByNumber(
                    response?.mobileNumber
                ),
                "BILLPAYMENT",
                amount,
                account,
                serviceNumber,
                qid,
                true,
                requireActivity()
            )
        } else if (isOtherAccounts && !isPayALL) {
            // Other accounts paying a single bill: accountNumber with an empty service number and
            // qid, and true.
            GifterLogger.getInstance().logGiffterEventBills(
                if (TextUtils.isEmpty(response?.mobileNumber)) Utils.createServiceByNumber(
                    this.serviceNumber
                ) else Utils.createServiceByNumber(
                    response?.mobileNumber
                ),
                "BILLPAYMENT",
                amount,
                accountNumber,
                "",
                "",
                true,
                requireActivity()
            )
        } else {
            // Own account: accountNumber, an empty service number, qid, and false.
            GifterLogger.getInstance().logGiffterEventBills(
                if (TextUtils.isEmpty(response?.mobileNumber)) Utils.createServiceByNumber(
                    this.serviceNumber
                ) else Utils.createServiceByNumber(
                    response?.mobileNumber
                ),
                "BILLPAYMENT",
                amount,
                account,
                "",
                qid,
                false,
                requireActivity()
            )
        }
    }

    /**
     * Required by HomeScreenContract.View; this screen uses none of these results.
     */
    override fun onNeedFullThingsLoaded(needfulThings: NeedfulThingsResponse?) {}
    override fun onPromotionLoaded(promotionsResponse: PromotionsResponse?) {}

    override fun onTotalAmountLoaded(response: HomepageBalancesResponse?) {}
    override fun logFirebaseEvent() {}
    override fun getGoogleAnalyticsScreenName(): String? = null
    override fun getErrorType(): String? = null
    /**
     * Callback from BillsPaymentsAdapter.OnPaymentClickListener; type values with no branch are
     * ignored.
     */
    override fun onPaymentClicked(type: Int) {
        when (type) {
            BillsPaymentsAdapter.TYPE_CREDIT_CARD -> {
                onCreditCardClicked()
            }

            BillsPaymentsAdapter.TYPE_DEBIT_CARD -> {
                onDebitCardClicked()
            }

            BillsPaymentsAdapter.TYPE_NOJOOM -> {
                onNojoomClicked()
            }

            BillsPaymentsAdapter.TYPE_GPAY -> {
                onGPayClicked()
            }
        }
    }
}
