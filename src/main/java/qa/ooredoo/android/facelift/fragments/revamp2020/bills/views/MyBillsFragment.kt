/*
 * Shows the bill summary for the account selected in the host Bills2021Activity, and decides
 * whether to show the promise-to-pay banner and offer. On view creation it reads suspension and
 * promise-to-pay extras from the activity intent, then either requests the customer's accounts or
 * redisplays an account the activity already holds. The account-details observer builds the
 * activity's account list and picks the home account. That feeds the current-bill request, and it
 * also starts the total-amount request whose observer depends on that list. Amounts are laid out
 * currency-first in English and currency-last in Arabic. The pay buttons forward these amounts to
 * later screens through navigation bundles.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import kotlin.math.abs

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentMyBillsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.MyBillsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Most state here is shared with the host activity through casts to Bills2021Activity:
 * selectedAccount, selectedAccountChanged, listAccounts and homeAccountNumber. So the fragment
 * assumes it is always hosted by that activity.
 */
class MyBillsFragment : RootFragment() {

    /**
     * Scoped to this fragment; supplies account details, current bill details and the total bill
     * amount as Resource live data.
     */
    private val viewModel: MyBillsViewModel by viewModels()
    /**
     * Created in onViewCreated before the P2P status call and its observer are set up; touching it
     * earlier would throw an uninitialized-property error.
     */
    private lateinit var p2pViewModel: PromiseToPayViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through a safe
     * call.
     */
    private var binding: FragmentMyBillsBinding? = null
    /**
     * Guards the bill-history deeplink so displaySelectedAcctountInfo navigates to payment history
     * at most once per fragment instance.
     */
    private var isBillHistory = false
    private var isSuspended = false
    private var isP2pEligible = false
    private var isFromDeeplink = false
    /**
     * Total payable across accounts as text, kept at "0.0" until the total-amount observer
     * replaces it; sent to account selection and the pay-all flow.
     */
    private var dataPaymentAmount = "0.0"
    /**
     * The current account's bill amount as text, defaulting to "0.0"; used by the single-account
     * pay button and the promise-to-pay bottom sheet.
     */
    private var accountPaymentAmount = "0.0"
    private var noOfAccounts = "0"
    /**
     * May hold the literal text "null", because a missing extra or field is turned into a string
     * with toString(); every date check therefore tests both blank and "null".
     */
    private var p2pDate = ""
    private var p2pSubTitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyBillsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getStringExtra returns null when "Date" is absent, and toString() turns that into "null"
        // rather than an empty string.
        p2pDate = activity?.intent?.getStringExtra("Date").toString()
        // Each boolean extra falls back to false when the intent does not carry it.
        isSuspended = activity?.intent?.getBooleanExtra("IS_SUSPENDED", false)!!
        isP2pEligible = activity?.intent?.getBooleanExtra("IS_P2P_ELIGIBLE", false)!!
        isFromDeeplink = activity?.intent?.getBooleanExtra("isFromDeeplink", false)!!

        p2pViewModel = ViewModelProvider(this).get(PromiseToPayViewModel::class.java)

        // Picks the source of the restricted label. If the activity switched accounts, it uses
        // that account's isRestricted flag; otherwise it uses the IS_SUSPENDED intent extra.
        if ((activity as Bills2021Activity).selectedAccountChanged == true) {
            if ((activity as Bills2021Activity).selectedAccount?.isRestricted == true) {
                binding?.restrictedTV?.visibility = View.VISIBLE
            }
            else {
                binding?.restrictedTV?.visibility = View.GONE
            }
        }
        else if (isSuspended) {
            binding?.restrictedTV?.visibility = View.VISIBLE
        }
        else {
            binding?.restrictedTV?.visibility = View.GONE
        }


        // The extra is removed from the activity intent before navigating, so a later
        // onViewCreated reads false and does not jump to pay-others again.
        if(isFromDeeplink){
            activity?.intent?.removeExtra("isFromDeeplink")
            findNavController().navigate(R.id.action_my_bills_to_pay_others)
        }

        // With the original account, the promise-to-pay state comes from intent extras. After an
        // account switch, it is fetched from the server for the selected account instead.
        if (!(activity as Bills2021Activity).selectedAccountChanged) {
            // The remaining-hours banner needs an existing promise date and a non-suspended line;
            // for example, Date absent gives "null", so the banner is hidden.
            if (isSuspended || p2pDate.isBlank() || p2pDate == "null") {
                binding?.promiseToPayRemainingHoursLayout?.visibility = View.GONE
            } else {
                showP2pRemainingHoursLayout()
            }
            // Offers a new promise-to-pay only for a suspended line with no existing promise date
            // that the intent marks eligible. Every other case hides the offer and logs a
            // not-eligible screen view.
            if (isSuspended && (p2pDate.isBlank() || p2pDate == "null") && isP2pEligible){
                showP2pLayout()
            } else {
                binding?.promiseToPayLayout?.visibility = View.GONE

                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.ord_screen_view, Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("screen_name", "my_bills")
                        putString("p2p", "not_eligible")
                    }
                )
            }
        } else {
            (activity as Bills2021Activity).selectedAccount?.accountNumber?.let {
                getP2pStatusForSelectedAccount(
                    it
                )
            }
        }


        // Each Resource state drives the progress indicator. Success rebuilds the shared account
        // list only when the user has not switched accounts, so a switched selection is not
        // overwritten.
        viewModel.customerAccountDetailsLiveData.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()

                    // The list is cleared before refilling so repeated emissions do not duplicate
                    // accounts. Accounts with a null or empty service list are dropped, and a null
                    // account list leaves it empty.
                    if (activity != null && !(activity as Bills2021Activity).selectedAccountChanged) {
                        (activity as Bills2021Activity).listAccounts.clear()
                        it.data.accountNumberList?.filter { account ->
                            account?.servicesNumberList?.isNotEmpty() == true
                        }?.let { accounts ->
                            (activity as Bills2021Activity).listAccounts.addAll(accounts)
                        }
                        // Selects the first account whose number matches homeAccountNumber,
                        // comparing case-sensitively, then displays it. If nothing matches,
                        // selectedAccount keeps its previous value and nothing is displayed.
                        if ((activity as Bills2021Activity).listAccounts.isNotEmpty() && (activity as Bills2021Activity).homeAccountNumber != null) {
                            for (account in (activity as Bills2021Activity).listAccounts) {
                                if (account?.accountNumber.equals(
                                        (activity as Bills2021Activity).homeAccountNumber,
                                        false
                                    )
                                ) {
                                    (activity as Bills2021Activity).selectedAccount = account
                                    displaySelectedAcctountInfo()
                                    break
                                }
                            }
                        }
                        // The all-accounts payment container makes sense only with two or more
                        // accounts; the total-amount observer may still hide it if the total is
                        // not positive.
                        if ((activity as Bills2021Activity).listAccounts.size > 1) {
                            binding?.currentPaymentContainer?.visibility = View.VISIBLE
                        } else {
                            binding?.currentPaymentContainer?.visibility = View.GONE
                        }
                        // Requested only after listAccounts is filled, because the total-amount
                        // observer reads listAccounts.size when deciding visibility.
                        viewModel.getTotalBillAmount()
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }

        viewModel.currentBillDetailsLiveData.observe(viewLifecycleOwner) {

            when (it) {

                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()

                    // A null limit counts as 0.0 for the sign test. For a negative value in Arabic
                    // the absolute value is shown with a trailing minus, so -25.5 becomes "25.5- "
                    // plus the currency; English keeps the value's own sign after the currency.
                    binding?.tvAvailableCreditValue?.text = if ((it.data.availableCreditLimit
                            ?: 0.0) >= 0.0
                    ) {
                        if (Localization.isArabic(requireContext())) {
                            "${it.data.availableCreditLimit} ${getString(R.string.qr)} "
                        } else {
                            "${getString(R.string.qr)} ${it.data.availableCreditLimit}"
                        }
                    } else {
                        if (Localization.isArabic(requireContext())) {
                            "${abs(it.data.availableCreditLimit ?: 0.0)}- ${getString(R.string.qr)} "
                        } else {
                            "${getString(R.string.qr)} ${it.data.availableCreditLimit}"
                        }

                    }

                    // Credit limit and unbilled balance get no sign handling; only the currency
                    // position changes with the language.
                    binding?.tvCreditLimitValue?.text = if (Localization.isArabic(requireContext())
                    ) {
                        "${it.data.creditLimit} ${getString(R.string.qr)}"
                    } else {
                        "${getString(R.string.qr)} ${it.data.creditLimit}"
                    }

                    binding?.tvUnbilledBalanceValue?.text = if (Localization.isArabic(requireContext())
                    ) {
                        "${it.data.unbilledBalance} ${getString(R.string.qr)}"
                    } else {
                        "${getString(R.string.qr)} ${it.data.unbilledBalance}"
                    }

                    binding?.tvBillIssueDateValue?.text = it.data.billIssueDate
                    binding?.tvBillDueValue?.text = it.data.billDueDate

                    // Stored separately from the displayed text, so the payment and P2P bundles
                    // get a bare number rather than the currency-formatted label.
                    accountPaymentAmount = if (it.data.billAmount != null) {
                        it.data.billAmount.toString()
                    } else "0.0"

                    // Same layout rules as the available credit: a null amount passes the sign
                    // test as 0.0, and Arabic negatives show the absolute value followed by a
                    // minus.
                    binding?.tvBillAmountValue?.text = if ((it.data.billAmount
                            ?: 0.0) >= 0.0
                    ) {
                        if (Localization.isArabic(requireContext())) {
                            "${it.data.billAmount} ${getString(R.string.qr)}"
                        } else {
                            "${getString(R.string.qr)} ${it.data.billAmount}"
                        }
                    } else {
                        if (Localization.isArabic(requireContext())) {
                            "${abs(it.data.billAmount ?: 0.0)}- ${getString(R.string.qr)}"
                        } else {
                            "${getString(R.string.qr)} ${it.data.billAmount}"
                        }
                    }

                    // Re-registered on every success, so the click always passes the most recently
                    // received bill as the "bill" parcelable.
                    binding?.tvViewBill?.setOnClickListener { _ ->
                        val bundle = Bundle()
                        bundle.putParcelable("bill", it.data)
                        findNavController().navigate(R.id.action_my_bills_to_bill_details, bundle)
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }

        // This observer has no Loading branch, so the total-amount request does not toggle the
        // progress indicator.
        viewModel.totalBillAmountLiveData.observe(viewLifecycleOwner) {


            when (it) {

                is Resource.Success -> {

                    // A null payment amount becomes "0.0"; accountsCount is interpolated as-is
                    // into noOfAccounts.
                    dataPaymentAmount = it.data.paymentAmount?.toString() ?: "0.0"
                    noOfAccounts = "${it.data.accountsCount}"

                    // Hides the all-accounts container when the total is missing or not positive,
                    // or when there is at most one account. For example, 0.0 across three accounts
                    // is hidden. tvCurrentValue is then left unset, which the pay-now guard relies
                    // on.
                    if (it.data.paymentAmount == null || it.data.paymentAmount!! <= 0 || (activity as Bills2021Activity).listAccounts.size <= 1) {
                        binding?.currentPaymentContainer?.visibility = View.GONE
                    } else {
                        binding?.tvCurrentValue?.text = if (Localization.isArabic(requireContext())
                        ) {
                            "${it.data.paymentAmount} ${getString(R.string.qr)}"
                        } else {
                            "${getString(R.string.qr)} ${it.data.paymentAmount}"
                        }

                    }

                }

                is Resource.Error -> {
                    // Reports the error in two ways. The in-app error gets the exception text, or
                    // the generic service-error string when that text is null or empty.
                    showFailureMessage(it.exception)
                    if (!it.exception.isNullOrEmpty()) {
                        Utils.triggerInAppError(
                            it.exception,
                            it.exception,
                            "viewtotalbillamount",
                            "",
                            "",
                            ""
                        )
                    } else
                        Utils.triggerInAppError(
                            getString(R.string.serviceError),
                            "",
                            "viewtotalbillamount",
                            "",
                            "",
                            ""
                        )
                }
                else -> {}
            }
        }

        // Receives results of getP2pStatusForSelectedAccount. Errors are ignored, so the layouts
        // keep whatever visibility they already had.
        p2pViewModel.promiseToPayStatus.observe(viewLifecycleOwner) {

            when(it) {

                is Resource.Success -> {

                    // Null fields become the text "null" here, and the server's date replaces any
                    // date read from the intent.
                    p2pSubTitle = it.data.subTitle.toString()
                    p2pDate = it.data.p2pDate.toString()

                    // Eligibility is only ever raised here, never lowered, so a true from the
                    // intent or an earlier response stays true.
                    if (it.data.p2pEligible == true) {
                        isP2pEligible = true
                    }

                    // The remaining-hours banner is shown only for an account known to be
                    // unrestricted and carrying a promise date. A null selectedAccount fails the
                    // == false test and hides it.
                    if ((activity as Bills2021Activity).selectedAccount?.isRestricted == false) {
                        if(p2pDate.isBlank() || p2pDate == "null") {
                            binding?.promiseToPayRemainingHoursLayout?.visibility = View.GONE
                        }
                        else {
                            binding?.promiseToPayRemainingHoursLayout?.visibility = View.VISIBLE
                            binding?.promiseToPayWord?.text = "${it.data.title}"
                            binding?.promiseToPayRemainingHoursTV?.text = p2pDate

                            val imUrl = "${it.data.iconUrl}"
                            // A blank icon URL falls back to the bundled warning drawable, set as
                            // the view background rather than loaded through Glide.
                            if (imUrl.isNotBlank()) {
                                Glide.with(requireContext()).load(imUrl.trim()).into(binding!!.warningImg)
                            }
                            else {
                                binding?.warningImg?.background = resources.getDrawable(R.drawable.promise_to_pay_warning, null)
                            }
                        }
                    }
                    else {
                        binding?.promiseToPayRemainingHoursLayout?.visibility = View.GONE
                    }

                    // The promise-to-pay offer appears only for a restricted account that has no
                    // existing promise date and is eligible; every other combination hides it.
                    if ((activity as Bills2021Activity).selectedAccount?.isRestricted == true) {
                        if(p2pDate.isBlank() || p2pDate == "null") {
                            if(isP2pEligible) {
                                showP2pLayout()
                            }
                            else {
                                binding?.promiseToPayLayout?.visibility = View.GONE
                            }
                        }
                        else {
                            binding?.promiseToPayLayout?.visibility = View.GONE
                        }
                    }
                    else {
                        binding?.promiseToPayLayout?.visibility = View.GONE
                    }
                }

                is Resource.Error -> {

                }
                else -> {}
            }
        }

        // Initial load is skipped when the intent carries a "number" extra. Otherwise an unchanged
        // account triggers the account-details fetch, while a switched account is redisplayed from
        // the activity's existing selection.
        if (activity != null) {
            val intent = (activity as Bills2021Activity).intent
            if (intent == null || intent.getStringExtra("number") == null) {
                if (!(activity as Bills2021Activity).selectedAccountChanged) viewModel.getCustomerAccountDetails() else displaySelectedAcctountInfo()
            }
        }
        // Hands the total payable across accounts to the account-selection screen.
        binding?.imgGo?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("amount", dataPaymentAmount)
            findNavController().navigate(R.id.action_my_bills_to_select_account, bundle)
        }
        // The analytics account number is taken from the displayed text, so it is empty until an
        // account has been displayed.
        binding?.paymentHistoryContiner?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("cta", "payment history")
            bundle.putString("action", "billpayment")
            bundle.putString("account_no", "${binding?.tvAccountNumber?.text}")
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.my_bills,
                    bundle
                )
            findNavController().navigate(R.id.action_my_bills_to_payment_history)

        }

        binding?.payOtherContainer?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("cta", "pay other accounts")
            bundle.putString("action", "billpayment")
            bundle.putString("account_no", "${binding?.tvAccountNumber?.text}")
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.my_bills,
                    bundle
                )
            findNavController().navigate(R.id.action_my_bills_to_pay_others)
        }

        // Pay-all proceeds only when tvCurrentValue has text. That text is set only when the total
        // is positive and there is more than one account. amountToPay is the formatted label
        // including the currency, while amount is the bare total.
        binding?.btnPayNow?.setOnClickListener {
            if ("${binding?.tvCurrentValue?.text}".isNotBlank()) {
                val bundle1 = Bundle()
                bundle1.putString("cta", "pay now")
                bundle1.putString("action", "billpayment")
                bundle1.putString("bill_amount", dataPaymentAmount)
                bundle1.putString("account_no", "${binding?.tvAccountNumber?.text}")
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.my_bills,
                        bundle1
                    )
                val bundle = Bundle()
                bundle.putString("accountAmount", (activity as Bills2021Activity).selectedAccount?.accountBalanceAmount?.toString())
                bundle.putBoolean("pay_all", true)
                bundle.putString("amount", dataPaymentAmount)
                bundle.putString("accountNumber", "${binding?.tvAccountNumber?.text}")
                bundle.putString("amountToPay", "${binding?.tvCurrentValue?.text}")
                bundle.putString("dueDate", "${binding?.tvBillDueValue?.text}")
                bundle.putString("noOfAccounts", noOfAccounts)
                findNavController().navigate(R.id.action_my_bills_to_bills_payments, bundle)
            }
        }
        // Pays only the current account's bill, with no guard, so accountPaymentAmount may still
        // be "0.0" if no bill details have arrived.
        binding?.btnPayNow2?.setOnClickListener {
            val bundle1 = Bundle()
            bundle1.putString("cta", "pay now")
            bundle1.putString("action", "billpayment")
            bundle1.putString("bill_amount", dataPaymentAmount)
            bundle1.putString("account_no", "${binding?.tvAccountNumber?.text}")
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.my_bills,
                    bundle1
                )
            val bundle = Bundle()
            bundle.putBoolean("pay_all", false)
            bundle.putString("accountAmount", (activity as Bills2021Activity).selectedAccount?.accountBalanceAmount?.toString())
            bundle.putString("amount", accountPaymentAmount)
            bundle.putString("accountNumber", "${binding?.tvAccountNumber?.text}")
            bundle.putString("amountToPay", "${binding?.tvBillAmountValue?.text}")
            bundle.putString("dueDate", "${binding?.tvBillDueValue?.text}")
            findNavController().navigate(R.id.action_my_bills_to_bills_payments, bundle)
        }
        binding?.imgBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The bottom sheet gets the account from the intent's homeAccountNumber unless the user
        // switched accounts, in which case it uses the activity's selected account.
        binding?.promiseToPayLayout?.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("SERVICE_NUM", activity?.intent?.getStringExtra("ServiceNum"))
            if (!(activity as Bills2021Activity).selectedAccountChanged) {
                bundle.putString("ACCOUNT_NUM", activity?.intent?.getStringExtra("homeAccountNumber"))
            }
            else {
                bundle.putString("ACCOUNT_NUM", (activity as Bills2021Activity).selectedAccount?.accountNumber)
            }
            bundle.putString("AMOUNT", accountPaymentAmount)
            bundle.putBoolean("IS_SUSPENDED", isSuspended)
            PromiseToPayBottomSheetFragment().apply {
                arguments = bundle
            }.show(childFragmentManager, "BottomSheet")

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("clicked_item", "homepage::pay-bill::p2p::select")
                }
            )
        }
    }

    /**
     * Renders the selected account and passes its number to the view model's
     * currentBillDetailsRequest. The services label is chosen by count: 1 uses the single string,
     * 2 uses the double string, 3 to 10 use the up-to-ten string, and more than 10 use the
     * over-ten string. For example, 7 services shows "7 " plus the up-to-ten string; null or empty
     * shows "0 " plus the base string. It also handles the bill-history deeplink once.
     */
    private fun displaySelectedAcctountInfo() {
        if ((requireActivity() as Bills2021Activity).selectedAccount != null) {
            binding?.tvAccountNumber?.text = (requireActivity() as Bills2021Activity).selectedAccount?.accountNumber
            binding?.tvNoServices?.text = if ((requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList != null && (requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.isNotEmpty() == true) {
                if ((requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size == 1) {
                    getString(R.string.bills_services_account_single)
                } else if ((requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size == 2) {
                    "${(requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size} ${getString(R.string.bills_services_account_double)}"
                } else if ((requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size!! in 3..10) {
                    "${(requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size} ${getString(R.string.bills_services_account_tell_ten)}"
                } else
                    "${(requireActivity() as Bills2021Activity).selectedAccount?.servicesNumberList?.size} ${getString(R.string.bills_services_account_more_ten)}"
            } else "0 ${getString(R.string.bills_services_account)}"
            viewModel.currentBillDetailsRequest.value = (requireActivity() as Bills2021Activity).selectedAccount?.accountNumber
        }
        // The suspended note appears when any account in the shared list is restricted, not only
        // the selected one.
        if ((activity as Bills2021Activity).listAccounts != null) {
            var isRestricted = false
            for (account in (activity as Bills2021Activity).listAccounts) {
                if (account?.isRestricted == true) isRestricted = true
            }
            binding?.tvCurrentSuspended?.text = Localization.getString(
                Constants.BILL_REVAMP_HOME_SUSPENED,
                ""
            )
            binding?.tvCurrentSuspended?.visibility = if (isRestricted) View.VISIBLE else View.GONE
        } else binding?.tvCurrentSuspended?.visibility = View.GONE

        // The isBillHistory flag makes this navigation happen once even though this method runs
        // again on later account loads or switches.
        if (activity?.intent?.getBooleanExtra("isBillHistoryDeeplink", false) == true) {
            if (!isBillHistory) {
                isBillHistory = true
                findNavController().navigate(R.id.action_my_bills_to_payment_history)
            }
        }
    }

    /**
     * Sends the selected account number to the promise-to-pay view model; the answer arrives
     * through the promiseToPayStatus observer set up in onViewCreated.
     */
    private fun getP2pStatusForSelectedAccount(selectedAccountNumber : String) {
        val promiseToPayRequest = InquireP2PRequest(accountNumber = selectedAccountNumber)
        p2pViewModel.getP2pStatus(promiseToPayRequest, requireContext())
    }

    /**
     * Fills the banner from the intent's Title, Date and ICON extras, so it reflects the original
     * account rather than a switched one.
     */
    private fun showP2pRemainingHoursLayout() {

        binding?.promiseToPayRemainingHoursLayout?.visibility = View.VISIBLE
        binding?.promiseToPayWord?.text = activity?.intent?.getStringExtra("Title")
        binding?.promiseToPayRemainingHoursTV?.text = activity?.intent?.getStringExtra("Date")
        val imUrl = activity?.intent?.getStringExtra("ICON")
        // A null or blank ICON extra falls back to the bundled warning drawable; otherwise Glide
        // loads the trimmed URL into the warning image.
        if (!imUrl.isNullOrBlank()) {
            Glide.with(requireContext()).load(activity?.intent?.getStringExtra("ICON")?.trim()).into(binding!!.warningImg)
        }
        else {
            binding?.warningImg?.background = resources.getDrawable(R.drawable.promise_to_pay_warning, null)
        }
    }

    /**
     * Shows the offer with localized labels, using an empty fallback for missing keys, and logs an
     * eligible screen view each time it is displayed.
     */
    private fun showP2pLayout() {

        binding?.promiseToPayLayout?.visibility = View.VISIBLE
        binding?.needMoreTimeTV?.text = Localization.getString("promiseToPay.bills.label.needMoreTimeToPayBill", "")
        binding?.clickHereTV?.text = Localization.getString("promiseToPay.bills.label.clickHere", "")

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.ord_screen_view, Bundle().apply {
                putString("environment", Utils.getEnvironment())
                putString("screen_name", "my_bills")
                putString("p2p", "eligible")
            })
    }

    /**
     * Returns null, so this screen supplies no analytics screen name or error type through these
     * overrides.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
        // Do Nothing
    }

    /**
     * Dropping the binding here stops the fragment from holding views after its view is destroyed;
     * onDestroy clears it again as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
