package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EshopRelatedAccessoriesBottomSheetBinding

/**
 * Accessories recommended with the product just added to the cart.
 */
class EshopRelatedAccessoriesBottomFragment : BottomSheetDialogFragment() {

    private var binding: EshopRelatedAccessoriesBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopRelatedAccessoriesBottomSheetBinding.inflate(inflater, container, false)
        binding?.skipWord?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
