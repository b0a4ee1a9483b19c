package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EshopNojoomPointsBottomFragmentBinding

/**
 * Paying an e-shop order with Nojoom points.
 */
class EshopNojoomPointsBottomSheet : BottomSheetDialogFragment() {

    private var binding: EshopNojoomPointsBottomFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopNojoomPointsBottomFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
