/*
 * Shows the transaction history of a prepaid number as a list, with a progress indicator while
 * loading and a failure message on error. Once the view exists, it observes the view model's
 * transactions LiveData and then asks for the list using the hosting activity's number. Each
 * success fills the list or the empty view and logs a Firebase event with the payment count, the
 * total paid and the account number. The binding is set in onCreateView and cleared on destroy,
 * and the fragment expects to be hosted by Bills2021Activity.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentPrepaidBillHistoryBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PrepaidTransactionsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TransactionItem
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.TransactionsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class PrepaidBillHistoryFragment : RootFragment(),
    BillsTransactionsAdapter.OnTransactionClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so each null-aware view access below
     * does nothing outside that window.
     */
    private var binding: FragmentPrepaidBillHistoryBinding? = null

    private val viewModel:TransactionsViewModel by viewModels()

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
        //do nothing
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // request is still running.
        viewModel.transactionsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading->{
                    showProgress()
                }
                is Resource.Success->{
                    hideProgress()
                    binding?.rvBills?.layoutManager =
                        LinearLayoutManager(requireContext())
                    // Success data must be a PrepaidTransactionsResponse, or this line throws.
                    val list = it.data.prepaidTransactionHistoryList
                    binding?.rvBills?.adapter =
                        BillsTransactionsAdapter(list ?: listOf(), this)

                    // Null amounts count as zero, so amounts 10.0, null and 5.5 give 15.5, and a
                    // null list gives 0.0.
                    val amount = list?.sumOf {
                        it?.amount ?: 0.0
                    } ?: 0.0

                    val bundle = Bundle()
                    bundle.putString("cta", "prepaid transaction history detail")
                    bundle.putString("action", "billpayment")
                    // The size includes null entries, so it can exceed the number of amounts that
                    // were actually summed.
                    bundle.putInt("no_of_bill_payments", list?.size ?: 0)
                    bundle.putDouble("amount_paid_till_date", amount)
                    // Only added for a non-empty list; it takes the first entry's date, which may
                    // itself be null.
                    if (!list.isNullOrEmpty()) {
                        bundle.putString("last_payment_on", list.firstOrNull()?.transactionDate)
                    }

                    // The cast throws if the host is any other activity, and account_no is null
                    // when no account is selected.
                    val billsActivity = activity as Bills2021Activity
                    val items = billsActivity.selectedAccount
                    bundle.putString("account_no", items?.accountNumber)

                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(FirebaseEventID.my_bills, bundle)
                    // Work on showing no data
                    if (!list.isNullOrEmpty()) {
                        binding?.tvLast10Transactions?.visibility = View.VISIBLE
                        binding?.rvBills?.visibility = View.VISIBLE
                        binding?.emptyTransactionsView?.visibility = View.GONE

                    } else {
                        // A null or empty list hides both the header and the list, leaving only
                        // the empty view.
                        binding?.tvLast10Transactions?.visibility = View.GONE
                        binding?.emptyTransactionsView?.visibility = View.VISIBLE
                        binding?.rvBills?.visibility = View.GONE
                    }

                }
                is Resource.Error ->{
                    hideProgress()
                    // Progress is hidden before the failure message, so a failed request never
                    // leaves the indicator spinning.
                    showFailureMessage(it.exception)
                }
                else -> {}
            }

        }

        // No request is made while detached, and a null number is sent as an empty string.
        activity?.let {
            val bills2021Activity = it as Bills2021Activity
            viewModel.getTransactionsList(bills2021Activity.number ?: "")
        }

        binding?.imgBack?.setOnClickListener {
            activity?.onBackPressed()
        }

}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPrepaidBillHistoryBinding.inflate(inflater, container, false)
        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Row clicks are ignored; the adapter only requires some listener to be passed.
     */
    override fun onTransactionClicked(item: TransactionItem) {
        //do nothing
    }

}
