/*
 * Shows one bill's issue date, due date and amount with the selected account's service numbers,
 * and lets the user open the bill PDF or move to bill history. onViewCreated first registers
 * observers on the view model's LiveData streams and then picks a data source from the arguments:
 * a parcelable bill shown as is, a sequence number that starts a history breakdown request, or,
 * with no arguments, the host activity's pay dashboard account number. Account state
 * (listAccounts, selectedAccount, selectedAccountChanged) lives on the host Bills2021Activity,
 * which this fragment reads and rewrites, so it expects that host. The binding is nulled when the
 * view is destroyed, so every view access goes through safe calls.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentBillDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.BillDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class BillDetailsFragment : RootFragment() {

    private val viewModel: BillDetailsViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentBillDetailsBinding? = null
    /**
     * Set from the "bill" argument or the current bill response; displayCurrentBillData does
     * nothing while it is null.
     */
    private var currentBillData: CurrentBillsData? = null
    /**
     * Filled from the history breakdown's billPath; while empty, the PDF button asks the view
     * model for a URL instead of opening a file directly.
     */
    private var pdfPath = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBillDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.customerAccountDetailsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    (activity as Bills2021Activity?)?.apply {
                        // Once the user has picked another account, this response is ignored so it
                        // does not overwrite that choice.
                        if (!selectedAccountChanged) {
                            listAccounts.clear()
                            // Keep only accounts that have at least one service number
                            resource.data.accountNumberList
                                ?.filter { it != null && !it.servicesNumberList.isNullOrEmpty() }
                                ?.let { listAccounts.addAll(it) }
                            // Selects the first account in the filtered list that matches
                            // payDashboardAccountNumber, or null when none match.
                            selectedAccount =
                                listAccounts?.firstOrNull { it?.accountNumber == payDashboardAccountNumber }
                            displaySelectedAcctountInfo()
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
                else -> {}
            }
        }

        viewModel.currentBillDetailsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    currentBillData = resource.data
                    displayCurrentBillData()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
                else -> {}
            }
        }

        // Writes the breakdown straight to the labels without touching currentBillData. For an
        // amount of 150, Arabic shows "150" then the qr string, other languages show the qr string
        // then "150".
        viewModel.billHistoryBreakDownLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    resource.data.apply {
                        pdfPath = billPath ?: ""
                        binding?.tvBillIssueDateValue?.text = billIssueDate
                        binding?.tvBillDueDateValue?.text = billDueDate
                        binding?.tvBillAmountValue?.text =
                            if (Localization.isArabic(requireContext())) {
                                "$billAmount ${getString(R.string.qr)}"
                            } else "${getString(R.string.qr)} $billAmount"
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
                else -> {}
            }
        }
        // A "bill" argument wins over "sequenceNumber"; a bundle with neither loads nothing. The
        // run block runs only when there are no arguments at all.
        arguments?.apply {
            if (containsKey("bill")) {
                currentBillData = getParcelable("bill")
            } else if (containsKey("sequenceNumber")) {
                // A missing accountNumber is sent as an empty string.
                viewModel.getBillHistoryBreakDown(
                    getString("accountNumber")
                        ?: "", getLong("sequenceNumber")
                )
            }
        } ?: run {
            // With no arguments and no pay dashboard account number, nothing is requested and the
            // screen shows only what the activity already holds.
            if ((activity as Bills2021Activity).payDashboardAccountNumber != null) {
                // The expression is true when listAccounts is null or empty, so accounts are
                // fetched only when none are held yet.
                if ((activity as Bills2021Activity).listAccounts?.isNullOrEmpty() != false) {
                    viewModel.getCustomerAccountDetails()
                }
                // The current bill is requested by writing the account number into this request
                // value rather than by a method call.
                viewModel.currentBillDetailsRequest.value =
                    (activity as Bills2021Activity).payDashboardAccountNumber
            }
        }

        // Fills the views at once from state that may already exist, the activity's selected
        // account and a bill passed in the arguments; the observers refresh them later.
        displaySelectedAcctountInfo()
        displayCurrentBillData()
        // A known pdfPath opens straight away; otherwise the URL is fetched for the selected
        // account (an empty string when none is selected), and the viewPDFLiveData observer below
        // opens it on success.
        binding?.btnPDF?.setOnClickListener {
            activity?.let { hostActivity ->
                if (pdfPath.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        Uri.parse(pdfPath),
                        "application/pdf"
                    )
                    // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    val chooser = Intent.createChooser(intent, "Open PDF")
                    startActivity(chooser)
                } else {
                    val accountNumber =
                        (hostActivity as Bills2021Activity).selectedAccount?.accountNumber ?: ""
                    viewModel.getPDFUrl(accountNumber)
                }
            }
        }
        // Registered after the arguments are read, unlike the other observers; LiveData still
        // hands it the latest value once it is active.
        viewModel.viewPDFLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(
                        Uri.parse(resource.data.billFilePath),
                        "application/pdf"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    val chooser = Intent.createChooser(intent, "Open PDF")
                    startActivity(chooser)
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
                else -> {}
            }
        }

        binding?.billsHistoryContainer?.setOnClickListener {
            val bundle = Bundle()
            // Tells the history screen that it was opened from bill details.
            bundle.putBoolean("isFromBillDetails", true)
            findNavController()
                .navigate(R.id.action_bill_details_to_bill_history, bundle)
        }

        binding?.imgBack?.setOnClickListener {
            // When the screen was reached through a pay dashboard account, back is handed to the
            // activity; otherwise only this navigation destination is popped.
            if ((activity as Bills2021Activity).payDashboardAccountNumber != null) {
                activity?.onBackPressed()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Writes the same labels as the breakdown observer, so whichever runs last wins; tvDate is set
     * only here and shows the due date.
     */
    private fun displayCurrentBillData() {
        currentBillData?.apply {
            binding?.tvDate?.text = billDueDate
            binding?.tvBillIssueDateValue?.text = billIssueDate
            binding?.tvBillDueDateValue?.text = billDueDate
            binding?.tvBillAmountValue?.text = if (Localization.isArabic(requireContext())) {
                "$billAmount ${getString(R.string.qr)}"
            } else "${getString(R.string.qr)} $billAmount"
        }
    }

    private fun displaySelectedAcctountInfo() {
        activity?.apply {
            (this as Bills2021Activity).selectedAccount?.apply {
                servicesNumberList?.apply {
                    // Six services, for example, give a horizontal grid of four rows and two
                    // columns; four or fewer use a vertical list.
                    if (size > 4) binding?.rvServices?.layoutManager =
                        GridLayoutManager(requireContext(), 4, GridLayoutManager.HORIZONTAL, false)
                    else binding?.rvServices?.layoutManager = LinearLayoutManager(requireContext())
                }
                // A null service list still gets an adapter with an empty list; with no selected
                // account the adapter is left as it was.
                binding?.rvServices?.adapter = ServicesInfoAdapter(servicesNumberList ?: listOf())
            }
        }

        // Empty text when no account is selected.
        binding?.tvAccountNumberValue?.text =
            (activity as Bills2021Activity?)?.selectedAccount?.accountNumber ?: ""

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
     * Gives no analytics screen name or error type and logs no Firebase event for this screen.
     */
    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun getErrorType(): String? = null

    override fun logFirebaseEvent() {}

}
