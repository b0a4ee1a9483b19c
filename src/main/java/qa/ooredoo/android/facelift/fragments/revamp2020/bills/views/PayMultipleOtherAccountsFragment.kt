/*
 * Shows a bill summary for a customer's other accounts and starts payment or a promise-to-pay
 * request from it. All setup happens in onViewCreated, which reads flags and a serialized
 * Subscriber from the fragment arguments and banner text from the hosting activity's intent
 * extras. It fills the views from the first account's bill inquiry. It stores the all-accounts
 * total and the first account's billed balance in fields that the click handlers read later. Both
 * pay buttons navigate to the same payments destination and differ mainly in the pay_all flag and
 * amount, while the promise-to-pay layout opens a bottom sheet instead.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import java.text.Format
import java.text.SimpleDateFormat
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentPayMultipleOtherAccountsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Subscriber

@Suppress("DEPRECATION")
class PayMultipleOtherAccountsFragment : RootFragment() {
    /**
     * Holds views only between onCreateView and onDestroyView; every access uses a safe call, so
     * updates made outside that window are silently skipped.
     */
    private var binding: FragmentPayMultipleOtherAccountsBinding? = null
    private var isSuspended: Boolean = false
    /**
     * Total for all accounts, sent only by the pay-all button; stays "0.0" when the subscriber's
     * allAccountsBill is null or blank.
     */
    private var dataPaymentAmount: String = "0.0"
    private var isP2pEligible: Boolean = false
    /**
     * Filled with toString() of a nullable value, so a missing "Date" argument becomes the literal
     * text "null", which is why the checks below compare against that string as well as blank.
     */
    private var p2pDate: String = ""
    /**
     * Billed balance of the first account, read by both the single-account pay button and the
     * promise-to-pay sheet.
     */
    private var accountPaymentAmount: String = "0.0"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayMultipleOtherAccountsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Comparing with true turns a missing arguments bundle or key into false.
        isSuspended = arguments?.getBoolean("IS_SUSPENDED") == true
        p2pDate = arguments?.getString("Date").toString()
        isP2pEligible = arguments?.getBoolean("IS_P2P_ELIGIBLE") == true

        if (isSuspended) {
            binding?.restrictedTV?.visibility = View.VISIBLE
        } else {
            binding?.restrictedTV?.visibility = View.GONE
        }

        // The remaining-time banner needs a non-suspended account with a real promise date, but
        // its title, date text and icon come from the activity intent extras rather than from the
        // arguments.
        if (!isSuspended && p2pDate.isNotBlank() && p2pDate != "null") {
            // Copies the root view's current visibility instead of setting a fixed constant.
            binding?.mbbPromiseToPayRemainingHoursLayout?.visibility = view.visibility
            binding?.mbbPromiseToPayWord?.text = activity?.intent?.getStringExtra("Title")
            binding?.mbbPromiseToPayRemainingHoursTV?.text =
                activity?.intent?.getStringExtra("Date")

            // A non-blank ICON extra is trimmed and loaded remotely; otherwise a bundled warning
            // drawable is set as the background.
            if (!activity?.intent?.getStringExtra("ICON").isNullOrBlank()) {
                Glide.with(requireContext()).load(
                    activity?.intent?.getStringExtra("ICON")?.trim()
                ).into(binding!!.mbbWarningImg)
            } else {
                binding?.mbbWarningImg?.background =
                    resources.getDrawable(R.drawable.promise_to_pay_warning, null)
            }

        } else {
            binding?.mbbPromiseToPayRemainingHoursLayout?.visibility = View.GONE

        }

        // The offer needs a suspended account with no promise date yet, so it never appears
        // together with the banner above, which requires a non-suspended account. Either branch
        // logs exactly one my_bills screen view, tagged eligible or not_eligible.
        if (isSuspended && (p2pDate.isBlank() || p2pDate == "null") && isP2pEligible) {
            binding?.mbbPromiseToPayLayout?.visibility = View.VISIBLE

            binding?.mbbNeedMoreTimeTV?.text =
                Localization.getString("promiseToPay.bills.label.needMoreTimeToPayBill", "")
            binding?.mbbClickHereTV?.text =
                Localization.getString("promiseToPay.bills.label.clickHere", "")

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.ord_screen_view, Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("screen_name", "my_bills")
                    putString("p2p", "eligible")
                })
        } else {
            binding?.mbbPromiseToPayLayout?.visibility = View.GONE
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.ord_screen_view, Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("screen_name", "my_bills")
                    putString("p2p", "not_eligible")
                })
        }

        // The listener is attached even when the layout is hidden. A logged-in user's account
        // number comes from the homeAccountNumber extra, and otherwise from the number shown on
        // screen.
        binding?.mbbPromiseToPayLayout?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("SERVICE_NUM", activity?.intent?.getStringExtra("ServiceNum"))

            if (Utils.getUser() != null) {
                bundle.putString(
                    "ACCOUNT_NUM",
                    activity?.intent?.getStringExtra("homeAccountNumber")
                )
            } else {
                bundle.putString(
                    "ACCOUNT_NUM",
                    binding?.tvAccountNumber?.text.toString()
                )
            }
            // accountPaymentAmount is assigned further down in this method; by the time a click
            // arrives it holds the billed balance, or "0.0" if the arguments were null.
            bundle.putString("AMOUNT", accountPaymentAmount)
            bundle.putBoolean("IS_SUSPENDED", isSuspended)

            val promiseToPayBottomSheetFragment = PromiseToPayBottomSheetFragment()
            promiseToPayBottomSheetFragment.setArguments(bundle)
            promiseToPayBottomSheetFragment.show(childFragmentManager, "BottomSheet")

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("clicked_item", "homepage::pay-bill::p2p::select")
                })
        }

        val args = arguments
        if (args != null) {
            // The safe cast yields null when the entry is missing or of another type, and every
            // later read goes through safe calls.
            val subscriber = args.getSerializable(Constants.SUBSCRIBER) as? Subscriber
            val qid: String? = args.getString("qid")

            // For example, an allAccountsBill of "" gives "0.0", while "250.5" is kept as "250.5".
            dataPaymentAmount =
                if (subscriber?.allAccountsBill.isNullOrBlank()) "0.0" else subscriber!!.allAccountsBill

            binding?.tvCurrentValue?.setText(subscriber?.allAccountsBill)
            // Only the first account in the subscriber's list is shown on this screen.
            binding?.tvAccountNumber?.setText(subscriber?.accounts?.get(0)?.accountNumber)
            // Builds the service count label. Null or empty gives "0 " with the generic string,
            // and one service gives the singular string with no number. Two services use the
            // double string, and 3 to 10 use the tell_ten string, so 5 services shows "5 "
            // followed by it. Eleven or more use the more_ten string.
            binding?.tvNoServices?.setText(
                subscriber?.accounts?.get(0)?.services?.let {
                    (if (it.isNotEmpty()) (if (it.size == 1) getString(R.string.bills_services_account_single) else if (it.size == 2) "${it.size} " + getString(
                        R.string.bills_services_account_double
                    ) else if (it.size in 3..10) "${it.size} " + getString(
                        R.string.bills_services_account_tell_ten
                    ) else "${it.size} " + getString(R.string.bills_services_account_more_ten)) else ("0 " + getString(
                        R.string.bills_services_account
                    )))
                } ?: ("0 " + getString(R.string.bills_services_account)))

            // Arabic puts the currency string after the amount and other languages put it before;
            // the two fields below follow the same rule.
            binding?.tvAvailableCreditValue?.setText(
                (if (Localization.isArabic(requireContext())) (subscriber?.accounts?.get(0)?.billInquiry?.availableCreditLimit + " " + getString(
                    R.string.qr
                )) else (getString(R.string.qr) + " " + subscriber?.accounts?.get(
                    0
                )?.billInquiry?.availableCreditLimit))
            )

            binding?.tvCreditLimitValue?.setText(
                (if (Localization.isArabic(requireContext())) (subscriber?.accounts?.get(0)?.billInquiry?.creditLimit + " " + getString(
                    R.string.qr
                )) else (getString(R.string.qr) + " " + subscriber?.accounts?.get(
                    0
                )?.billInquiry?.creditLimit))
            )

            binding?.tvUnbilledBalanceValue?.setText(
                (if (Localization.isArabic()) (subscriber?.accounts?.get(0)?.billInquiry?.unbilledBalance + " " + getString(
                    R.string.qr
                )) else (getString(R.string.qr) + " " + subscriber?.accounts?.get(
                    0
                )?.billInquiry?.unbilledBalance))
            )

            // Formats the issue and due dates as two-digit day, two-digit month and four-digit
            // year, separated by slashes.
            val sdf: Format = SimpleDateFormat("dd/MM/yyyy")

            binding?.tvBillIssueDateValue?.setText((sdf.format(subscriber?.accounts?.get(0)?.billInquiry?.issueDate)))
            binding?.tvBillDueValue?.setText((sdf.format(subscriber?.accounts?.get(0)?.billInquiry?.dueDate)))

            // A null or blank billed balance falls back to "0.0".
            accountPaymentAmount = if (subscriber?.accounts?.get(0)?.billInquiry?.billedBalance.isNullOrBlank()) {
                "0.0"
            } else {
                subscriber?.accounts?.get(0)?.billInquiry?.billedBalance.toString()
            }

            // accountBalance must parse as a double. A zero or positive balance is shown as its
            // original text, and a negative one as its absolute value. For example, "-120.5"
            // parses to -120.5 and is shown as 120.5 next to the currency string.
            binding?.tvBillAmountValue?.setText(
                if ((subscriber?.accounts?.get(0)?.billInquiry?.accountBalance?.toDouble() ?: 0.0) >= 0.0) {
                    if (Localization.isArabic()) (subscriber?.accounts?.get(0)?.billInquiry?.accountBalance + " " + getString(
                        R.string.qr
                    )) else (getString(R.string.qr) + " " + subscriber?.accounts?.get(
                        0
                    )?.billInquiry?.accountBalance)
                } else {
                    if (Localization.isArabic()) ("${Math.abs(
                        subscriber?.accounts?.get(0)?.billInquiry?.accountBalance?.toDouble() ?: 0.0
                    )} ${getString(R.string.qr)}") else (getString(R.string.qr) + " ${Math.abs(
                        subscriber?.accounts?.get(
                            0
                        )?.billInquiry?.accountBalance?.toDouble() ?: 0.0
                    )}")
                }
            )

            // The button acts only when the total field has text. That field is set from
            // allAccountsBill, so a missing total leaves the button doing nothing. This path also
            // sends the number of accounts.
            binding?.btnPayNow?.setOnClickListener {
                if (binding?.tvCurrentValue?.text.toString().isNotBlank()) {
                    val bundle = Bundle()
                    bundle.putBoolean("pay_all", true)
                    bundle.putString("amount", dataPaymentAmount)
                    bundle.putString(
                        "accountNumber",
                        binding?.tvAccountNumber?.text.toString()
                    )
                    bundle.putString("amountToPay", binding?.tvCurrentValue?.text.toString())
                    bundle.putString("dueDate", binding?.tvBillDueValue?.text.toString())
                    bundle.putString("noOfAccounts", subscriber?.allAccountsCount)
                    bundle.putString("qid", qid)
                    bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
                    bundle.putBoolean("isOtherAccounts", true)

                    findNavController().navigate(
                        R.id.action_payMultipleOtherAccounts_to_bills_payments,
                        bundle
                    )
                }
            }

            // This button has no blank check. It sends pay_all false, the first account's billed
            // balance, and the displayed bill amount text, which includes the currency string. It
            // sends no account count.
            binding?.btnPayNow2?.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("pay_all", false)
                bundle.putString("amount", accountPaymentAmount)
                bundle.putString(
                    "accountNumber",
                    binding?.tvAccountNumber?.text.toString()
                )
                bundle.putString(
                    "amountToPay",
                    binding?.tvBillAmountValue?.text.toString()
                )
                bundle.putString("dueDate", binding?.tvBillDueValue?.text.toString())
                bundle.putString("qid", qid)
                bundle.putString("serviceNumber", arguments?.getString("serviceNumber"))
                bundle.putBoolean("isOtherAccounts", true)

                findNavController().navigate(
                    R.id.action_payMultipleOtherAccounts_to_bills_payments,
                    bundle
                )
            }
        }

        // Returns to the previous destination on the navigation back stack.
        binding?.imgBack?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Drops the binding with the view so the fragment keeps no destroyed views; onDestroy clears
     * it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Returns null for the error type and the screen name and leaves logFirebaseEvent empty,
     * because this screen logs its own events in onViewCreated.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }
}
