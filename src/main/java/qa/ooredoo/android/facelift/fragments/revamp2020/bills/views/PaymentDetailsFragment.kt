/*
 * Shows the details of one bill payment. It takes a sequence number from the fragment arguments
 * and the selected account from the hosting Bills2021Activity, and passes both to
 * PaymentHistoryViewModel to request the payment breakdown. It observes the resulting LiveData to
 * show progress while loading, fill the detail fields on success, or show a failure message on
 * error. The view binding exists only between onCreateView and onDestroyView.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentPaymentDetailsRevampBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PaymentHistoryViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class PaymentDetailsFragment : RootFragment() {

    private val viewModel: PaymentHistoryViewModel by viewModels()
    /**
     * Nullable so it can be cleared when the view is destroyed; every access goes through a safe
     * call, so a missing view skips the write.
     */
    private var binding: FragmentPaymentDetailsRevampBinding? = null

    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? = null

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentDetailsRevampBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView and registered
        // again each time the view is recreated.
        viewModel.paymentBreakDownLiveData.observe(viewLifecycleOwner, {
            if (it is Resource.Loading) {
                showProgress()
            } else if (it is Resource.Success) {
                hideProgress()
                binding?.tvPaidOnValue?.text = it.data.paymentDate
                binding?.tvAccountNumber2Value?.text = it.data.accountNumber
                binding?.tvPreferenceNumberValue?.text = it.data.referenceNumber
                binding?.tvPaymentMethodValue?.text = it.data.paymentMethod
                // Arabic puts the amount before the currency label
                binding?.tvPaidAmountValue?.text =
                    if (Localization.isArabic(requireContext())) {
                        "${it.data.paymentAmount} ${getString(R.string.qr)}"
                    } else {
                        getString(R.string.qr) + " " + it.data.paymentAmount
                    }
            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }
        })
        // A request is made only when there are arguments, a host activity and a non-null
        // selectedAccount; the cast throws if the host is any other activity type.
        arguments?.run {
            activity?.run {
                (this as Bills2021Activity).selectedAccount?.run {
                    // A Bundle with no "sequenceNumber" key returns 0 here, so the label would
                    // read 0 and 0 would also be requested.
                    binding?.tvBillNumberValue?.text = getLong("sequenceNumber").toString()
                    // A null account number is sent as an empty string rather than skipping the
                    // request.
                    viewModel.getPaymentBreakDown(
                        accountNumber ?: "",
                        getLong("sequenceNumber")
                    )
                    binding?.tvAccountNumber?.text = accountNumber
                    binding?.tvNoServices?.apply {
                        // Null or empty gives "0 " plus the plural label; one service gives only
                        // the single label with no count; two uses the dual label; 3 to 10 (e.g. 5
                        // gives "5 " plus that label) and 11 or more each use their own label.
                        text =
                            if (servicesNumberList.isNullOrEmpty()) {
                                "0 " + getString(R.string.bills_services_account)
                            } else {
                                when {
                                    servicesNumberList.size == 1 -> {
                                        "" + getString(R.string.bills_services_account_single)
                                    }
                                    servicesNumberList.size == 2 -> {
                                        "${servicesNumberList.size} ${getString(R.string.bills_services_account_double)}"
                                    }
                                    servicesNumberList.size in 3..10 -> {
                                        "${servicesNumberList.size} ${getString(R.string.bills_services_account_tell_ten)}"
                                    }
                                    else -> {
                                        "${servicesNumberList.size} ${getString(R.string.bills_services_account_more_ten)}"
                                    }
                                }
                            }
                    }
                }
            }
        }
        binding?.imgBack?.setOnClickListener {
            // Returns to the previous destination in the navigation graph.
            findNavController().popBackStack()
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
}
