package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.databinding.EshopSortingBottomFragmentBinding

/**
 * The sorting options of a category's products; arguments carry CATEGORY_ID, CATEGORY_NAME and SORT_OPTIONS.
 */
class EshopSortingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var binding: EshopSortingBottomFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopSortingBottomFragmentBinding.inflate(inflater, container, false)
        binding?.closeImg?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
