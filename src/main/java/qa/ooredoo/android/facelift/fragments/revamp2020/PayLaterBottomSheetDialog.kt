package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentRestrictedPaymentDialogBinding
import qa.ooredoo.android.facelift.fragments.OoredooBottomSheetDialogFragment
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity

/**
 * The sheet the home screen's pay-bill button opens for a service: pay the bill now (the bill payment screen, for the
 * service's type) or leave it for later. A non-empty message replaces the sheet's own text.
 */
class PayLaterBottomSheetDialog(
    val serviceNumber: String?,
    private val serviceType: String?,
    private val message: String?
) : OoredooBottomSheetDialogFragment() {

    private var binding: FragmentRestrictedPaymentDialogBinding? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_restricted_payment_dialog
    }

    override fun hideProgressDelay() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRestrictedPaymentDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!message.isNullOrEmpty()) {
            binding?.messageTV?.text = message
        }
        binding?.payBillBtn?.setOnClickListener {
            val intent = Intent(activity, RnPaybillReactActivity::class.java)
            intent.putExtra("serviceType", serviceType)
            intent.putExtra("origin", "HOME")
            startActivity(intent)
            dismiss()
        }
        binding?.payLaterBtn?.setOnClickListener { dismiss() }
        binding?.cancelBtn?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
