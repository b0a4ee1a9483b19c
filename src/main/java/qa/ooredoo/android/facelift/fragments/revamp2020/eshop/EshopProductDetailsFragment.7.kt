package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSimilarProductsPagerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.Products as SimilarProduct
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

// Handles the product detail RecyclerViews (capacity, colour, connectivity, case size)
// and loads and shows the related accessories and similar products.
class EshopProductDetailsFragment : RootFragment() ,
    EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,
    EshopTermsAndConditionAdapter.OnItemClickListener {

    companion object {
        /**
         * Shared by every instance of this fragment and overwritten by each successful
         * related-accessories response. Reading it before the first assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var relatedAccessoriesList: List<Products>

    }
    /**
     * Both name lists are only ever appended to here, so repeated successful responses add the
     * same titles again.
     */
    private var similarProductsListNames: MutableList<String> = ArrayList()
    private var recommendedProductsListNames: MutableList<String> = ArrayList()
    /**
     * Assigned only when a similar-products response is non-empty. Until then, reading it throws.
     */
    lateinit var  similarProducts :List<SimilarProduct>
    private var productNameValue :String = ""
    private var sourceItemVariant :String = ""
    private val capacityAdapter =  EshopProductDetailsCapacityAdapter()
    private val colorAdapter =  EshopProductDetailsColorAdapter()
    private val connectivityAdapter =  EshopProductDetailsConnectivityAdapter()
    private val caseSizeAdapter =  EshopProductDetailsCaseSizeAdapter()

    /**
     * Every init and load helper dereferences the binding, so they must run after it is assigned.
     */
    private lateinit var binding: FragmentProductDetailsBinding
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var eShopProductDetailsViewModel: EshopProductDetailsViewModel
    /**
     * productID and categoryNameString must be set before either loader runs, or building the
     * request or bundle throws.
     */
    private lateinit var productID : String
    private lateinit var categoryNameString: String


    /**
     * requireActivity() throws if the fragment is detached, so call this only while attached.
     */
    private fun initCapacityAdapter(){
        binding.capacityRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.capacityRV.adapter = capacityAdapter
        capacityAdapter.setOnItemClickListener(this)

    }
    private fun initColorsAdapter(){
        binding.colorRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.colorRV.adapter = colorAdapter
        colorAdapter.setOnItemClickListener(this)


    }
    private fun initConnectivityAdapter(){


        binding.connectivityRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.connectivityRV.adapter = connectivityAdapter
        connectivityAdapter.setOnItemClickListener(this)


    }
    private fun initCaseSizeAdapter(){
        binding.caseSizeRV.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.caseSizeRV.adapter = caseSizeAdapter
        caseSizeAdapter.setOnItemClickListener(this)


    }


    /**
     * The observer is registered before the request is sent, so even a synchronously posted result
     * is delivered.
     */
    private fun getRelatedAccessories(){
        eShopViewModel.relatedAccessoriesResponse.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success ->{
                    // Assigned before the sheet is created, so the companion already holds this
                    // response's products when the sheet is shown.
                    relatedAccessoriesList = response.data.products
                    if(relatedAccessoriesList.isNotEmpty()){
                        val bundle = Bundle()
                        // productNameValue and sourceItemVariant are sent as empty strings if they
                        // were never set.
                        bundle.putString("CATEGORY_NAME",categoryNameString)
                        bundle.putString("SOURCE_PRODUCT_NAME",productNameValue)
                        bundle.putString("SOURCE_PRODUCT_ID",productID)
                        bundle.putString("ITEM_VARIANT",sourceItemVariant)
                        val eshopRelatedAccessoriesBottomFragment = EshopRelatedAccessoriesBottomFragment()
                        eshopRelatedAccessoriesBottomFragment.arguments = bundle
                        // Shown through childFragmentManager, so the sheet is tied to this
                        // fragment's lifecycle.
                        eshopRelatedAccessoriesBottomFragment.show(childFragmentManager, "BottomSheet")
                        // Products with a null title are skipped.
                        relatedAccessoriesList.forEach {
                            it.title?.let { productTitle ->
                                recommendedProductsListNames.add(productTitle)
                            }
                        }
                    }
                    // Clear the response so the bottom sheet is not shown again on re-observation
                    eShopViewModel.destroyRelatedAccessoriesFragment()
                }

            }
        })
        eShopViewModel.getRelatedAccessories(RelatedAccessoriesRequest(productID))
    }

    private fun getSimilarProducts(){
        // Unlike related accessories, the request is sent before observing. Delivery relies on the
        // response being held until an observer attaches.
        eShopProductDetailsViewModel.getSimilarProducts(SimilarProductsRequest(productID))
        eShopProductDetailsViewModel.similarProductsResponse.observe(viewLifecycleOwner, Observer { response ->
            when(response){
                is Resource.Success ->{
                    // An empty list leaves the heading and dots hidden and similarProducts
                    // unassigned.
                    if(response.data.products.isNotEmpty()){
                        binding.similarProductsWord.visibility = View.VISIBLE
                        binding.slidingDotsSimilarProductLayout.visibility = View.VISIBLE
                        similarProducts = response.data.products
                        similarProducts.forEach {
                            it.title?.let { productTitle ->
                                similarProductsListNames.add(productTitle)
                            }
                        }
                        if (binding.similarProductViewPager != null) {
                            binding.similarProductViewPager.adapter  = EshopSimilarProductsPagerAdapter(requireContext(),similarProducts
                            ,SimilarProductClickListener(this))
                            // Page indicator only makes sense with more than one product
                            if (similarProducts.size > 1) {
                                binding.eshopSimilarProductSlidingDots.setViewPager(binding.similarProductViewPager)
                            }else {
                                binding.eshopSimilarProductSlidingDots.visibility = View.GONE
                            }
                        }
                    }
                    // Runs on every success, including an empty one, so a later re-observation
                    // does not replay this response.
                    eShopProductDetailsViewModel.destroySimilarProducts()
                }
            }
        })
    }


}
