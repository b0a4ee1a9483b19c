package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EshopOrderSummaryFragmentBinding

/**
 * The order summary shown over the payment method screen.
 */
class EshopOrderSummaryBottomFragment : BottomSheetDialogFragment() {

    private var binding: EshopOrderSummaryFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopOrderSummaryFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
