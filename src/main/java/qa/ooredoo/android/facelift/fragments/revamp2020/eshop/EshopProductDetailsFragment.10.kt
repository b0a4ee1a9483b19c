package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition

class EshopProductDetailsFragment: RootFragment(),
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener{
    private lateinit var binding: FragmentProductDetailsBinding
    companion object {
        /**
         * Held in the companion object, so this one value is shared by every instance of this
         * fragment and outlives any single instance.
         */
        private var isChecked = false
    }

    private var isAgreeTermsAndCondition = false
    private var isEnableAddToCart = false
    private var termsAndConditionsList = ArrayList<TermsAndCondition>()

    /**
     * Tally of checked terms, raised on a check and lowered on an uncheck. It is matched against
     * termsAndConditionsList.size to gate add-to-cart.
     */
    private var termsCount = 0

    private val termsAndConditionAdapter = EshopTermsAndConditionAdapter()




    /**
     * Reads binding, so it must run only after binding has been assigned.
     */
    private fun initTermsAndConditionRecyclerView(){
        binding.termsAndConditionRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.termsAndConditionRV.adapter = termsAndConditionAdapter
        termsAndConditionAdapter.setOnItemClickListener(this)
    }



    override fun onItemTermsAndConditionClick(position: Int) {

        // position 0 means the item was checked, anything else means it was unchecked
        if (position == 0){
            termsCount++
            isAgreeTermsAndCondition = true
            isChecked = true

        }else{
            termsCount--
            isAgreeTermsAndCondition = false
            isChecked = false
        }

        // With three terms and two checked, 2 != 3, so the button goes gray and disabled. With all
        // three checked, it is enabled only if isEnableAddToCart is set.
        if (termsCount == termsAndConditionsList.size){
            // When this is false, the button is left in whatever state it already had.
            if (isEnableAddToCart) {
                binding.addToCartLayout.isEnabled = true
                binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.eshop_rounded_button,
                    null
                )
            }
        }else {
            binding.addToCartLayout.background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.eshop_gray_add_cart_button,
                null
            )
            binding.addToCartLayout.isEnabled = false
        }
    }
}
