package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopGetStaticDataViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

open class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener, EshopProductDetailsCaseSizeAdapter.OnItemClickListener, EshopProductDetailsConnectivityAdapter.OnItemClickListener, EshopProductDetailsColorAdapter.OnItemClickListener, EshopProductDetailsCapacityAdapter.OnItemClickListener, EshopProductStaticDataAdapter.OnItemClickListener, EshopTermsAndConditionAdapter.OnItemClickListener {

    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var productID: String
    private var isPromotion: Boolean = false
    private var isAccessories: Boolean = false
    private var productEncodedID: String = ""
    private var categoryNameString: String? = null
    private var itemIndex: Int = 0
    private var accessoryIndex: Int? = 0
    private var promotionIndex: Int = 0
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var eShopProductDetailsViewModel: EshopProductDetailsViewModel
    private lateinit var eShopStaticDataViewModel: EshopGetStaticDataViewModel

    var registerType: String? = null

    /**
     * Holds the last nonzero cart count received; it is not reset when a later response has no
     * count.
     */
    var updateItemCount: Int = 0

    private val staticDataAdapter = EshopProductStaticDataAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewPager takes the page margin in pixels, so the gap varies with screen density.
        binding.similarProductViewPager.setPageMargin(20)

        //Show and hide product details header
        (activity as EShopActivity).showMainHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).updateItemCount()

        //Show the product image
        initImagesRecyclerView()

        // First match wins, so a registered user is always "Services" even when other checks would
        // also hold. If no branch matches, registerType stays null.
        if ((activity as EShopActivity).isRegistered()) {
            registerType = "Services"
        } else if ((activity as EShopActivity).isShoopWithOoreddo()) {
            registerType = "Shop with Ooredoo"
        } else if (Utils.getUser() == null) {
            registerType = "Quick access"
        } else if ((activity as EShopActivity).isDeepLink()) {
            registerType = "DeepLink"
        }

        if (arguments != null) {
            // get the arguments data from the previous fragment
            productID = arguments?.getString("ID").toString()
            productEncodedID = arguments?.getString("ENCODED_PRODUCT_ID").toString()
            categoryNameString = arguments?.getString("CATEGORY_NAME").toString()
            // Comparing with true maps a null result to false.
            isPromotion = arguments?.getBoolean("IS_PROMOTION") == true
            isAccessories = arguments?.getBoolean("IS_ACCESSORIES") == true
            accessoryIndex = arguments?.getInt("ACCESSORY_INDEX", 0)
            // getInt without a default returns 0 for a missing key, so the !! only guards against
            // null arguments, which the check above already rules out.
            itemIndex = arguments?.getInt("ITEM_INDEX")!!
            promotionIndex = arguments?.getInt("PROMOTION_INDEX")!!
        }

        //Initiate the view models
        eShopViewModel = ViewModelProvider(activity as EShopActivity).get(EshopViewModel::class.java)
        eShopProductDetailsViewModel = ViewModelProvider(activity as EShopActivity).get(EshopProductDetailsViewModel::class.java)
        eShopStaticDataViewModel = ViewModelProvider(requireActivity()).get(EshopGetStaticDataViewModel::class.java)

        // Observer the add to cart API call
        eShopViewModel.getUpdateCartResponse().observe(viewLifecycleOwner) {

            // Only Success is handled; every other state is ignored and leaves the progress bar as
            // it is.
            when (it) {
                //Success response from the update cart
                is Resource.Success -> {

                    // A null or zero count skips the preferences write and the dialog, but the
                    // cart badge below is still updated with the last nonzero count kept in
                    // updateItemCount, or 0 if none has arrived yet.
                    if(it.data.count != null && it.data.count != 0){

                        updateItemCount = it.data.count!!

                        val editor =
                            SecurePreferences(requireContext()).edit()
                        // commit() writes synchronously, so the stored total is in place before
                        // the dialog opens.
                        editor.putInt("CART_TOTAL", it.data.count!!).commit()

                        //Hide the add to cart progress bar
                        binding.addToCartProgress.visibility = View.GONE
                        //Update the add to cart layout
                        binding.addToCartLayout.background =
                            ResourcesCompat.getDrawable(
                                requireContext().resources,
                                R.drawable.eshop_rounded_button,
                                null
                            )

                        //Show the add to card fragment
                        showAddToCardDialog()
                    }

                    (activity as EShopActivity).updatedCartCount(updateItemCount)
                    eShopViewModel.destroyUpdateCartFragment()
                }
                else -> {}
            }
        }

        eShopStaticDataViewModel.getStaticDataResponse().observe(viewLifecycleOwner) {
           // With no benefit items the whole static section is hidden rather than shown empty.
           if(it.eshopBenefits?.items !=null){
               binding.staticLayout.visibility = View.VISIBLE
               staticDataAdapter.setData(it.eshopBenefits!!.items)
           }
            else{
               binding.staticLayout.visibility = View.GONE
           }
        }

        initCapacityAdapter()

        initColorsAdapter()

        initConnectivityAdapter()

        initCaseSizeAdapter()

        initTermsAndConditionRecyclerView()

        initStaticDataAdapter()

        //Get the product details
        getProductDetails(productID)

        getProductStaticData()

        //Override the add to cart
        binding.addToCartView.setOnClickListener { addToCartClick(it) }

        //Override the see more list
        binding.seeMoreWord.paintFlags = binding.seeMoreWord.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.seeMoreWord.setOnClickListener { seeMoreClick(it) }

        binding.seeLessArrow.setOnClickListener { seeLessClick(it) }

        binding.seeMoreArrow.setOnClickListener { seeMoreArrowClick(it) }

        binding.productMainImg.setOnClickListener { productMainImgClick(it) }

        binding.remainingImageCount.setOnClickListener { remainingImageCountClick(it) }

        binding.nextImg.setOnClickListener { nextImgClick(it) }

        binding.previousImg.setOnClickListener { previousImgClick(it) }

    }


}
