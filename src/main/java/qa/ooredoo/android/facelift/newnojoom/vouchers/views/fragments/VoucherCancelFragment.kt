/*
 * Confirms cancellation of one voucher using a cancel enquiry made earlier. It reads the voucher
 * and that enquiry from the arguments and shows how many points will be deducted and how many have
 * expired. Confirming calls cancelVoucher with the voucher code. When cancelVoucherLiveData emits,
 * the progress indicator is hidden and a dialog appears. Dismissing the dialog removes this
 * fragment and asks the view model to refresh the list.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentVoucherCancelBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersCloud
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.VouchersDataManager
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsCancelVoucherEnquiryResponse
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher
import qa.ooredoo.android.facelift.newnojoom.vouchers.viewmodels.VoucherListViewModel

class VoucherCancelFragment : NojoomBaseFragment() {
    private var binding: FragmentVoucherCancelBinding? = null
    lateinit var viewModel : VoucherListViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVoucherCancelBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = VoucherListViewModel(VouchersDataManager(VouchersCloud()))
        // Both "voucher" and "cancelEnquiry" are required. A missing value makes the cast throw.
        val voucher = arguments?.getSerializable("voucher") as LmsVoucher
        val enquiryResponse =  arguments?.getSerializable("cancelEnquiry") as LmsCancelVoucherEnquiryResponse
        // For example, 500 points to be deducted and 20 expired give content1, a space, "500",
        // then content2 with no space before it, a space, "20", a space, and content3.
        binding?.tvCancelContent?.text = getString(R.string.cancel_voucher_content1) + " " + enquiryResponse.pointsToBeDeducted + getString(R.string.cancel_voucher_content2) + " " + enquiryResponse.pointsExpired + " " + getString(R.string.cancel_voucher_content3)

        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed. It
        // runs on every emission and does not read the response.
        viewModel.cancelVoucherLiveData.observe(viewLifecycleOwner) { voucherCancelResponse ->
            hideProgress()
            val dialog = RedeemDialog(requireContext())
            // The transparent window background lets the dialog's own layout set its visible
            // shape.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.content = ("Please wait while automatically take you back to your vouchers")
            dialog.hidcontect = (true)
            dialog.setTitle(getString(R.string.voucher_cancel_title))
            dialog.hidcontect = (true)
            // Removal and the list refresh with updateList(true) happen only once the user
            // dismisses the dialog.
            dialog.setOnDismissListener {
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this)
                    .commit()
                viewModel.updateList(true)
            }
            dialog.show()
        }
        binding?.btnConfirmCancel?.setOnClickListener {
            showProgress()
            // The voucher code is what gets passed as the partner transaction id for the cancel
            // call.
            val partnerTransId = voucher.voucherCode
            viewModel.cancelVoucher(partnerTransId, requireActivity())
        }
    }

    /**
     * Returns null for this base-fragment hook, as getGoogleAnalyticsScreenName below also does.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
