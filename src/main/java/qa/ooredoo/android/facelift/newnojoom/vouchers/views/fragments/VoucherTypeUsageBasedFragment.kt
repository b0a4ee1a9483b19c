package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.FragmentVoucherTypeUsageBasedBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.data.models.LmsVoucher

/**
 * Details of a voucher of a type the list has no screen of its own for ("voucher" argument): the
 * partner, what it is worth, the points it took, its validity and the "type" status it is in.
 */
class VoucherTypeUsageBasedFragment : NojoomBaseFragment() {

    private var binding: FragmentVoucherTypeUsageBasedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoucherTypeUsageBasedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val voucher = arguments?.getSerializable("voucher") as? LmsVoucher ?: return
        binding?.tvPartnerName?.text = voucher.partnerName
        binding?.tvVoucherValue?.text = voucher.rewardName
        binding?.tvVoucherDesc?.text = voucher.shortDesc
        binding?.tvPoints?.text = voucher.pointsUsedToRedeem
        binding?.tvValidityValue?.text = voucher.validity
        binding?.tvStatus?.text = arguments?.getString("type")
        binding?.voucherPartnerLogo?.let { Glide.with(this).load(voucher.logoURL).into(it) }
    }

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
