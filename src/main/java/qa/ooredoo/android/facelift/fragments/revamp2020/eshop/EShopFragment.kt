/*
 * Hosts the shop landing screen: it inflates the layout and requests categories, promotional deals
 * and featured products from an activity-scoped EshopViewModel, then fills each section as its
 * LiveData emits. A progress indicator is shown before inflation and is hidden by the category
 * observers. Each section is hidden when its response is empty. Taps on a category, a featured
 * product or a deal replace the container R.id.eshopMainContainer with a detail fragment and push
 * the current one onto the back stack. Featured-product list views and item or promotion
 * selections are reported to Firebase Analytics.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentEshopBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopCategoriesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopDealsViewPagerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopFeaturedProductsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.EshopCategories
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.PromotionsForMobile
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel

/**
 * Receives category taps through onItemClick and featured-product taps through
 * onItemFeaturedProductClick, because it registers itself as the listener on both adapters.
 */
class EShopFragment : RootFragment(), EshopCategoriesAdapter.OnItemClickListener,
    EshopFeaturedProductsAdapter.OnItemClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through safe calls,
     * so an observer or callback that runs while no view exists changes nothing.
     */
    private var binding: FragmentEshopBinding? = null

    /**
     * Assigned in onViewCreated before any get* method runs. Those methods call it directly, so
     * using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var eShopViewModel: EshopViewModel
    private val categoriesAdapter = EshopCategoriesAdapter()
    private val featuredProductsAdapter = EshopFeaturedProductsAdapter()

    private lateinit var sharedPreference: SharedPreferences

    /**
     * Replaced wholesale by the categories observer. onItemClick indexes it with the adapter
     * position, so it must hold the same list that was passed to categoriesAdapter.
     */
    private var categories: List<EshopCategories> = ArrayList()
    private var selectedCategory: EshopCategories? = null


    private var featuredProductResponse = FeaturedProductsListResponse()
    /**
     * Assigned only when a featured-products response arrives. The adapter receives the same list
     * in that block, so item clicks always find it initialised.
     */
    private lateinit var featuredProductsList: List<Products>
    lateinit var dealsOfDayImagesList: List<PromotionsForMobile>

    /**
     * These lists are appended to on every featured-products or deals emission. A product whose
     * field is null is skipped, so position n in one list need not refer to the same product as
     * position n in another.
     */
    private val featuredProductsListNames = mutableListOf<String>()
    private val featuredProductsListIds = mutableListOf<String>()
    private val featuredProductsListBrandNames = mutableListOf<String>()
    private val featuredProductsListPrices = mutableListOf<Double>()
    private val featuredProductsCategoriesList = mutableListOf<Int>()
    private val dealsOfTheDayIds = mutableListOf<String>()
    private val categoriesNames = mutableListOf<String>()
    /**
     * Stays null when none of the activity flags or user checks below match.
     */
    private var registerType: String? = null
    private var isAccountUser = false


    companion object {
        /**
         * Stores the two strings under the keys "param1" and "param2", which onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EShopFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment was built with the plain constructor there are no arguments, and both
        // fields stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shown before the view exists. Only the categories observer and the categories error
        // observer hide it.
        showProgress()
        binding = FragmentEshopBinding.inflate(inflater, container, false)

        return binding?.root

    }


    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EShopActivity).showMainHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hideSearchHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()

        // The first matching branch wins. If isRegistered and isShoopWithOoreddo are both true,
        // the value is "Services". "DeepLink" is reached only when a user exists and neither
        // earlier flag is set.
        if ((activity as EShopActivity).isRegistered) {
            registerType = "Services"
        } else if ((activity as EShopActivity).isShoopWithOoreddo) {
            registerType = "Shop with Ooredoo"
        } else if (Utils.getUser() == null) {
            registerType = "Quick access"
        } else if ((activity as EShopActivity).isDeepLink) {
            registerType = "DeepLink"
        }
        // ViewPager page margins are given in pixels, so the visible gap depends on screen
        // density.
        binding?.dealsViewPager?.pageMargin = 20
        initClickListeners()
        initCategoryAdapter()
        // Scoped to the activity, so the same instance is shared with other fragments in
        // EShopActivity and survives this fragment being replaced. It must exist before the three
        // fetch calls that follow.
        eShopViewModel = ViewModelProvider(requireActivity()).get(EshopViewModel::class.java)
        getEshopCategories()
        getDealsOfDayImages()
        initFeaturedProductAdapter()
        getFeaturedProducts()

        // A non-empty list shows the section, feeds the adapter and hides progress. An empty list
        // hides both the heading and the list.
        eShopViewModel.categoriesResponse.observe(viewLifecycleOwner) { response ->
            if (response.categories.isNotEmpty()) {
                binding?.categoriesWord?.visibility = View.VISIBLE
                binding?.categoriesRV?.visibility = View.VISIBLE
                categories = response.categories
                categoriesAdapter.setData(categories)
                hideProgress()
            } else {
                hideProgress()
                binding?.categoriesRV?.visibility = View.GONE
                binding?.categoriesWord?.visibility = View.GONE
            }
        }


    }

    /**
     * Reads the access token from SecurePreferences, defaulting to an empty string, and passes it
     * together with the language and B2B flags to LiveChatHelper. Both callbacks hide the progress
     * indicator. A failure marked as a session timeout shows no message.
     */
    fun openLiveChatSdk() {
        showProgress()
        val sharedPreferences = SecurePreferences(requireContext())
        val accessToken = sharedPreferences.getString(Constants.ACCESS_TOKEN, "")

        LiveChatHelper.getTokenForChat(
            accessToken.orEmpty(),
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {

                    hideProgress()
                    if (!sessionTimeout) {
                        showFailureMessage(errorMessage)
                    }
                }
            }
        )
    }


    /**
     * Starts the request first and then observes. Because LiveData replays its latest value to a
     * new observer, a response already held by the shared view model is delivered straight away.
     */
    private fun getFeaturedProducts() {
        eShopViewModel.getFeaturedProducts()
        eShopViewModel.featuredProductResponse.observe(viewLifecycleOwner) { response ->
            featuredProductResponse = response
            featuredProductsList = featuredProductResponse.products
            if (featuredProductsList.isNotEmpty()) {
                binding?.featuredProductWord?.visibility = View.VISIBLE
                binding?.featuredProductsRV?.visibility = View.VISIBLE
                featuredProductsAdapter.setData(featuredProductsList)
                // The five loops each walk the full product list, copying one field per product
                // into its own list and dropping null values.
                for (feature in featuredProductsList)
                    feature.title?.let { featuredProductsListNames.add(it) }
                for (product in featuredProductsList) {
                    product.id?.let { featuredProductsListIds.add(it.toInt().toString()) }
                }
                for (brandName in featuredProductsList) {
                    val BrandNameName = brandName.brandName
                    BrandNameName?.let { featuredProductsListBrandNames.add(it) }
                }
                for (price in featuredProductsList) {
                    val priceSize = price.price
                    priceSize?.toDouble()?.let { featuredProductsListPrices.add(it) }
                }
                for (categories in featuredProductsList) {
                    val categoriesListSize = categories.category
                    categoriesListSize?.toInt()
                        ?.let { featuredProductsCategoriesList.add(it) }
                }

                // firebase event

                // Create Bundle to hold event parameters
                val items = arrayListOf<Bundle>()
                for (item in featuredProductsList) {
                    val bundle = Bundle().apply {
                        putString("item_id", item.encodedProduct)
                        putString("item_name", item.title)
                        putString("currency", "QAR")
                        item.price?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
                        putString("item_brand", "eshop")
                        putString("item_category", "home_page")
                        // indexOf returns the first equal element, so two equal products would
                        // both report the first one's index.
                        putInt("index", featuredProductsList.indexOf(item))
                        // Combines the capacity with the first colour name. For example, capacity
                        // "128GB" with colours [Black] gives "128GB Black". A capacity that is
                        // null, blank or the literal "null" counts as empty.
                        val variant = StringBuilder().apply {
                            append(
                                if (item.capacity.isNullOrBlank() || item.capacity == "null") "" else item.capacity!!
                            )
                            if (item.availableColors.isNotEmpty()) {
                                append(" ")
                                append(item.availableColors[0].name)
                            }
                        }.toString()
                        putString("item_variant", variant)
                        // When stock is null no out-of-stock marker is added. Only a stock value
                        // that converts to 0 adds it.
                        if (item.stock?.toInt() == 0) {
                            putString("item_category3", "out of stock")
                        }
                    }
                    items.add(bundle)
                }
                val productsBundle = Bundle().apply {
                    putParcelableArrayList("items", items)
                    putString("environment", Utils.getEnvironment()) // Scalar parameter
                }

                // Log the event
                context?.let {
                    FirebaseAnalytics.getInstance(it).logEvent("view_item_list", productsBundle)
                }
            } else {
                binding?.featuredProductWord?.visibility = View.GONE
                binding?.featuredProductsRV?.visibility = View.GONE
            }

        }
    }

    /**
     * Any emission on the error LiveData, whatever it holds, shows a generic service-error dialog
     * and hides progress.
     */
    private fun getEshopCategories() {
        eShopViewModel.getEshopCategories()
        eShopViewModel.categoriesErrorResponse.observe(viewLifecycleOwner) {
            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
            hideProgress()
        }

    }

    private fun initFeaturedProductAdapter() {
        // Featured products are laid out as a two-column grid.
        binding?.featuredProductsRV?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.featuredProductsRV?.adapter = featuredProductsAdapter
        featuredProductsAdapter.setOnItemClickListener(this, requireContext())
    }

    private fun initCategoryAdapter() {
        // Categories scroll as a single horizontal row.
        binding?.categoriesRV?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.categoriesRV?.adapter = categoriesAdapter
        categoriesAdapter.setOnItemClickListener(this)
    }

    private fun initClickListeners() {
        // Each tap calls openLiveChatSdk, which shows progress until the chat token callback
        // returns.
        binding?.chatWithUsLayout?.setOnClickListener {

            openLiveChatSdk()

        }
        binding?.termsAndConditionLayout?.setOnClickListener {
            // Chooses the Arabic or English terms page from the current locale and opens it
            // through Utils.loadWeb.
            if (Localization.isArabic()){
                Utils.loadWeb(Utils.context,"https://www.eshop-provider.example/web/ar/eshop-terms-conditions/",false)
            }else{
                Utils.loadWeb(Utils.context,"https://www.eshop-provider.example/web/en/eshop-terms-conditions/",false)
            }

        }
        binding?.trackYourOrdersLayout?.setOnClickListener {
            // Replaces the container with the active-orders list and adds the transaction to the
            // back stack. The main header is hidden after the transaction is committed.
            val findThisFragment = EshopActiveOrdersListFragment()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.eshopMainContainer, findThisFragment, "findThisFragment")
                .addToBackStack(null).commit()
            (activity as EShopActivity).hideMainHeader()

        }

    }

    override fun onItemClick(position: Int) {
        // The position must be a valid index into categories. If categories is shorter than the
        // adapter's data, this throws.
        selectedCategory = categories[position]
        val bundle = Bundle()
        bundle.putString("NAME", selectedCategory?.name)
        // toString on a null id produces the text "null" rather than omitting the key.
        bundle.putString("ID", selectedCategory?.id.toString())
        bundle.putParcelable("SELECTED_CATEGORY", selectedCategory)

        val name = selectedCategory!!.name
        // Saves the category name to the private "ESHOP" preferences. commit writes synchronously,
        // so the value is on disk before CategoryProductsFragment is created.
        sharedPreference = requireContext().getSharedPreferences("ESHOP", Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString("selectedCategory", name)
        editor.commit()

        val findThisFragment = CategoryProductsFragment()
        findThisFragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.eshopMainContainer, findThisFragment)
            ?.addToBackStack(null)  // Optional: Add current fragment to back stack
            ?.commit()


    }

    override fun onItemFeaturedProductClick(position: Int) {
        // Passes the product id as text, the encoded id and the list index to
        // EshopProductDetailsFragment. After the transaction it logs a select_item event built the
        // same way as the list-view items.
        val selectedProduct = featuredProductsList[position]
        val bundle = Bundle()
        bundle.putString("ID", selectedProduct.id.toString())
        bundle.putString("ENCODED_PRODUCT_ID", selectedProduct.encodedProduct)
        bundle.putInt("ITEM_INDEX", featuredProductsList.indexOf(selectedProduct))
        val findThisFragment = EshopProductDetailsFragment()
        findThisFragment.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.eshopMainContainer, findThisFragment)
            ?.addToBackStack(null)  // Optional: Add current fragment to back stack
            ?.commit()
        //Firebase Event
        // Create Bundle to hold event parameters
        val items = arrayListOf<Bundle>()
        // Same parameters as in getFeaturedProducts, but for only the tapped product, so the two
        // events describe an item identically.
        val itemBundle = Bundle().apply {
            putString("item_id", selectedProduct.encodedProduct)
            putString("item_name", selectedProduct.title)
            putString("currency", "QAR")
            selectedProduct.price?.let {
                putDouble(
                    FirebaseAnalytics.Param.PRICE,
                    it.toDouble()
                )
            }
            putString("item_brand", "eshop")
            putString("item_category", "home_page")
            putInt("index", featuredProductsList.indexOf(selectedProduct))
            val variant = StringBuilder().apply {
                append(
                    if (selectedProduct.capacity.isNullOrBlank() || selectedProduct.capacity == "null") "" else selectedProduct.capacity!!
                )
                if (selectedProduct.availableColors.isNotEmpty()) {
                    append(" ")
                    append(selectedProduct.availableColors[0].name)
                }
            }.toString()
            putString("item_variant", variant)
            if (selectedProduct.stock?.toInt() == 0) {
                putString("item_category3", "out of stock")
            }
        }
        items.add(itemBundle)
        val productsBundle = Bundle().apply {
            putParcelableArrayList("items", items)
            putString("environment", Utils.getEnvironment()) // Scalar parameter
        }

        // Log the event
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("select_item", productsBundle)
        }
    }

    /**
     * Requests static landing data. The observer fills the deals pager, collects deal urls and can
     * also rename the featured-products heading.
     */
    private fun getDealsOfDayImages() {
        eShopViewModel.getStaticData()
        eShopViewModel.staticDataResponse.observe(viewLifecycleOwner) { response ->
            if (response.landing?.promotionsForMobile?.isNotEmpty() == true) {
                binding?.dealsOfDayWord?.visibility = View.VISIBLE
                binding?.slidingDotsDealsLayout?.visibility = View.VISIBLE
                dealsOfDayImagesList = response.landing?.promotionsForMobile!!

                if (dealsOfDayImagesList.isNotEmpty()) {
                    for (deal in dealsOfDayImagesList) {
                        deal.url?.let { dealsOfTheDayIds.add(it) }
                    }
                }

                // The adapter and dot indicator are set up only while the view binding is present.
                if (binding?.dealsViewPager != null) {
                    binding?.dealsViewPager?.adapter = EshopDealsViewPagerAdapter(
                        requireContext(),
                        dealsOfDayImagesList,
                        object : EshopDealsViewPagerAdapter.OnDealsClickListener {
                            override fun onDealsClick(position: Int) {
                                // Handle deal item click here
                                val selectedPromotion = dealsOfDayImagesList[position]
                                val bundle = Bundle()
                                // The promotion's image url travels as "URL", and its url field
                                // travels as "ID". IS_PROMOTION tells the details fragment that
                                // the arguments describe a promotion rather than a product.
                                bundle.putString("URL", selectedPromotion.titleImgUrl)
                                bundle.putString("ID", selectedPromotion.url)
                                bundle.putBoolean("IS_PROMOTION", true)
                                bundle.putInt(
                                    "PROMOTION_INDEX",
                                    dealsOfDayImagesList.indexOf(selectedPromotion)
                                )
                                val findThisFragment = EshopProductDetailsFragment()
                                findThisFragment.arguments = bundle
                                activity?.supportFragmentManager?.beginTransaction()
                                    ?.replace(R.id.eshopMainContainer, findThisFragment)
                                    ?.addToBackStack(null)  // Optional: Add current fragment to back stack
                                    ?.commit()
                                // Unlike the product events, this one goes through
                                // FirebaseEventLogger with the standard promotion id and name
                                // parameters.
                                val bundleFirebase = Bundle().apply {
                                    // Use appropriate keys provided by Firebase SDK
                                    putString(
                                        FirebaseAnalytics.Param.PROMOTION_ID,
                                        selectedPromotion.url
                                    )
                                    putString(
                                        FirebaseAnalytics.Param.PROMOTION_NAME,
                                        "Deals of the Day"
                                    )
                                }
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.select_promotion,
                                    bundleFirebase
                                )
                            }
                        }
                    )


                    // Dots are bound to the pager only for two or more deals. A single deal hides
                    // the indicator, which avoids showing one lone dot.
                    if (dealsOfDayImagesList.size > 1) {
                        binding?.dealsSlidingDots?.setViewPager(binding?.dealsViewPager)
                    } else {
                        binding?.dealsSlidingDots?.visibility = View.GONE
                    }
                }
            } else {
                binding?.dealsOfDayWord?.visibility = View.GONE
                binding?.slidingDotsDealsLayout?.visibility = View.GONE
            }
            // The featured-products heading is renamed only when the landing data supplies a
            // non-blank tab name. Otherwise the layout's text stays.
            if (response.landing?.fold?.tab?.name?.isNotBlank() == true) {
                binding?.featuredProductWord?.text = response.landing?.fold?.tab?.name.toString()
            }

        }
    }


    /**
     * Intentionally empty. Events are logged directly from the observers and click handlers
     * instead.
     */
    override fun logFirebaseEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed while the fragment may stay on the back stack. Dropping the
        // binding here releases the old view hierarchy.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
