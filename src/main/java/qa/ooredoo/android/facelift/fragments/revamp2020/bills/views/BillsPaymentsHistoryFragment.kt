/*
 * Shows a postpaid account's bill payment history as a list and logs an analytics event that
 * summarizes it. On view creation the fragment subscribes to the view model's payment-history
 * stream first. It then asks the view model to load history for the host activity's selected
 * account, or falls back to the activity's number. Loading shows progress, success fills the list
 * and logs the event, and an error shows a failure message. Tapping a payment opens its details by
 * sequence number.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentBillsPaymentsHistoryBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillItem
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentItem
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PaymentHistoryViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class BillsPaymentsHistoryFragment : RootFragment(), BillHistoryPaymentsAdapter.OnBillClickListener {

    private val viewModel: PaymentHistoryViewModel by viewModels()
    /**
     * Set in onCreateView and cleared when the view is destroyed, so the fragment keeps no view
     * afterwards; every access goes through safe calls for that reason.
     */
    private var binding: FragmentBillsPaymentsHistoryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        binding = FragmentBillsPaymentsHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the load request below so every emitted state reaches it; bound to
        // viewLifecycleOwner so updates stop when the view goes away.
        viewModel.paymentHistoryListLiveData.observe(viewLifecycleOwner) { paymentHistoryResource ->
            when (paymentHistoryResource) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    // A new layout manager and adapter replace the old ones on every Success; the
                    // adapter gets null for bills, so only payments are listed.
                    binding?.rvPayments?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvPayments?.adapter = BillHistoryPaymentsAdapter(
                        null, paymentHistoryResource.data.listOfBillPayments, this
                    )

                    // Null entries or null amounts count as 0.0, so payments of 100.0, null and
                    // 50.5 give a total of 150.5.
                    var amount = 0.0
                    paymentHistoryResource.data.listOfBillPayments?.let {
                        it.forEach { payments ->
                            amount += payments?.paymentAmount ?: 0.0
                        }
                    }


                    //firebase events
                    val element_value = Bundle().apply {
                        putString("cta", "postpaid payment history detail")
                        putString("action", "billpayment")
                        putInt(
                            "no_of_bill_payments",
                            paymentHistoryResource.data.listOfBillPayments?.size ?: 0
                        )
                        putDouble("amount_paid_till_date", amount)
                        // The latest payment date is taken from the first entry and is added only
                        // for a non-empty list, so get(0) never runs on an empty one.
                        if (paymentHistoryResource.data.listOfBillPayments?.isNotEmpty() == true) {
                            putString(
                                "last_payment_on",
                                paymentHistoryResource.data.listOfBillPayments?.get(0)?.paymentDate
                            )
                        }
                        // Casts the host to Bills2021Activity; any other host activity would throw
                        // ClassCastException here.
                        putString(
                            "account_no", (activity as Bills2021Activity).selectedAccount?.accountNumber
                        )
                    }
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.my_bills, element_value
                    )
                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(paymentHistoryResource.exception)
                }
                else -> {}
            }

        }

        // The selected account wins and is requested with "" when its number is null; only without
        // a selected account is the activity's number used, and if that is null no request is
        // sent.
        activity?.let { activity ->
            (activity as Bills2021Activity).selectedAccount?.let { account ->
                viewModel.getPaymentHistoryList(account.accountNumber ?: "")
            } ?: run {
                activity.number?.let {
                    viewModel.getPaymentHistoryList(it)
                }
            }
        }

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
     * Bill taps are ignored because this screen only supplies payments to the adapter.
     */
    override fun onBillClicked(item: BillItem?) {}

    override fun onPaymentClicked(item: PaymentItem?) {
        findNavController().navigate(R.id.action_payment_history_to_payment_details, Bundle().apply {
            // A null item or sequence number sends 0 to the details screen.
            putLong("sequenceNumber", item?.accountPaymentSeq ?: 0)
        })
    }

    override fun getGoogleAnalyticsScreenName(): String? = null
    override fun getErrorType(): String? = null

    override fun logFirebaseEvent() {

    }
}
