package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EshopTrackOrderByNumberBottomFragmentBinding

/**
 * Lets a guest track an order by its number.
 */
class EshopGuestUserTrackOrderBottomSheet : BottomSheetDialogFragment() {

    private var binding: EshopTrackOrderByNumberBottomFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopTrackOrderByNumberBottomFragmentBinding.inflate(inflater, container, false)
        binding?.trackOrderCloseImg?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
