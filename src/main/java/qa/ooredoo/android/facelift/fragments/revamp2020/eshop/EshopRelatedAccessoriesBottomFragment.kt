package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopRelatedAccessoriesBottomSheetBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopRelatedAccessoriesAdapter

/**
 * Accessories recommended with the product just added to the cart (EshopProductDetailsFragment.relatedAccessoriesList);
 * a tapped one opens its details as an accessory.
 */
class EshopRelatedAccessoriesBottomFragment : BottomSheetDialogFragment(), EshopRelatedAccessoriesAdapter.OnItemClickListener {

    private var binding: EshopRelatedAccessoriesBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopRelatedAccessoriesBottomSheetBinding.inflate(inflater, container, false)
        binding?.skipWord?.setOnClickListener { dismiss() }
        val adapter = EshopRelatedAccessoriesAdapter()
        adapter.setOnItemClickListener(this, requireContext())
        binding?.relatedAccessoriesRV?.adapter = adapter
        adapter.setData(EshopProductDetailsFragment.relatedAccessoriesList)
        return binding?.root
    }

    override fun onItemClick(position: Int) {
        val accessory = EshopProductDetailsFragment.relatedAccessoriesList[position]
        val details = EshopProductDetailsFragment()
        details.arguments = bundleOf("ID" to accessory.id.toString(), "ENCODED_PRODUCT_ID" to accessory.encodedProduct.toString(),
            "CATEGORY_NAME" to arguments?.getString("CATEGORY_NAME"), "IS_ACCESSORIES" to true, "ACCESSORY_INDEX" to position)
        dismiss()
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.eshopMainContainer, details).addToBackStack(null).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
