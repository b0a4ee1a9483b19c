package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import qa.ooredoo.android.databinding.FragmentProductDetailsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsCaseSizeAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsColorAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductDetailsConnectivityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductImagesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopProductStaticDataAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopTermsAndConditionAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Images
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Product
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.TermsAndCondition
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopGetStaticDataViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopProductDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel

/**
 * The fragment itself is the click listener for each adapter it owns.
 */
class EshopProductDetailsFragment : RootFragment(), EshopProductImagesAdapter.OnItemClickListener,
    EshopProductDetailsCaseSizeAdapter.OnItemClickListener,
    EshopProductDetailsConnectivityAdapter.OnItemClickListener,
    EshopProductDetailsColorAdapter.OnItemClickListener,
    EshopProductDetailsCapacityAdapter.OnItemClickListener,
    EshopProductStaticDataAdapter.OnItemClickListener,EshopTermsAndConditionAdapter.OnItemClickListener {

    companion object {

        @JvmField
        var relatedAccessoriesList: List<Products>? = null
        /**
         * Companion-level flag, so it is shared by all instances and is not reset when a new
         * fragment is created.
         */
        private var isChecked = false

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EshopProductDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EshopProductDetailsFragment().apply {
                // Values go into the arguments Bundle rather than fields so the framework can
                // restore them when it recreates the fragment. The keys must match those read in
                // onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }


    }

    private var termsAndConditionsList = ArrayList<TermsAndCondition>()
    /**
     * Adapters are created once per fragment instance, not per view. They survive a view being
     * destroyed and inflated again while the fragment is kept.
     */
    private val termsAndConditionAdapter = EshopTermsAndConditionAdapter()
    private var termsCount: Int = 0
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView. Reading it before the first inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProductDetailsBinding
    var updateItemCount = 0

    var similarProducts: List<qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.Products>? = null
    private var isAgreeTermsAndCondition = false
    private var eShopProductDetailsViewModel: EshopProductDetailsViewModel? = null
    private var eShopViewModel: EshopViewModel? = null
    private var eShopStaticDataViewModel: EshopGetStaticDataViewModel? = null
    var isAccountUser = false

    private var productEncodedID = ""
    var registerType: String? = null
    private var product: Product? = null
    private var capacityList = ArrayList<Options>()
    private var connectivityList = ArrayList<Options>()
    private var caseSizeList = ArrayList<Options>()
    private val capacityAdapter = EshopProductDetailsCapacityAdapter()
    private val staticDataAdapter = EshopProductStaticDataAdapter()

    private val colorAdapter = EshopProductDetailsColorAdapter()
    private val caseSizeAdapter = EshopProductDetailsCaseSizeAdapter()
    private val connectivityAdapter = EshopProductDetailsConnectivityAdapter()
    private var colorsNameList = ArrayList<Options>()
    private  var imagesUrlsList = ArrayList<String>()
    private var selectedCapacity: Options? = null
    private var selectedColor: Options? = null
    private var selectedCaseSize: Options? = null
    private var selectedconnectivity: Options? = null
    private var isSeeMore = false
    private var isSeeMoreSelected = false
    private var isPromotion = false
    private var promotionIndex = 0
    private var itemIndex = 0
    private var mPosition = 0

    /**
     * Starts as an empty response rather than null, so reads before data arrives need no null
     * check.
     */
    private var productDetailsResponse =
        ProductDetailsListResponse()
    private var isAccessories = false
    private var imagesAdapter = EshopProductImagesAdapter()
    private var imagesList = ArrayList<Images>()
    private var listOfCapacityIds = ArrayList<String>()
    private var listOfConnectivityIds = ArrayList<String>()
    private var listOfCaseSizeIds = ArrayList<String>()
    private var listOfColorsIds = ArrayList<String>()
    private var productID: String? = null
    private var categoryNameString: String? = null
    private var nearbyDetailsImg: String = ""
    private var selectedCapacityName: String = ""
    private var accessoryIndex: Int? = 0
    private var similarProductsListNames: MutableList<String> = ArrayList<String>()
    private var recommendedProductsListNames: MutableList<String> = ArrayList<String>()
    private var isEnableAddToCart = false
    private var brandName = ""
    private var productLabel = ""
    private var productNameValue = ""
    private var oldPrice = ""
    var similarItemVariant = ""
    var similarItemCapacity = ""
    var similarItemBrand = ""
    var similarItemOldPrice = ""
    var similarItemColor = ""
    private var sourceItemVariant = ""
    private var description = ""
    private var description2 = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance. In that case both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProductDetailsBinding.inflate(inflater,container,false)
        return binding.root

    }

}
