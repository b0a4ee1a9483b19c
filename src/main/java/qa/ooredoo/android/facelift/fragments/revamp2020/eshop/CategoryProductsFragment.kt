/*
 * Shows one shop category's products in a two-column grid or a one-column list, with a pager of
 * popular products above, and opens the sort, filter and product detail screens. The products come
 * either ready-made from the "Filter_Products" argument or from the activity-scoped
 * EshopViewModel, whose LiveData responses are observed against the view lifecycle.
 * categoryproducts holds whichever list is shown, so click positions from both adapters index into
 * it. The companion fields are process-wide state: they are passed to the sort and filter screens,
 * and onResume reads isFiltered and listOfFilteredProducts. Showing a category list and selecting
 * a grid item each log a Firebase Analytics event.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.HashMap

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentCategoryProductsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopCategoryProductListAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopCategoryProductsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopPopularProductsPagerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.Products as PopularProducts
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel

/**
 * Implements both adapters' click interfaces, so grid taps arrive in onItemClick and list taps
 * arrive in onItemProductListClick.
 */
class CategoryProductsFragment : RootFragment(), EshopCategoryProductsAdapter.OnItemClickListener, EshopCategoryProductListAdapter.OnItemClickListener {

    /**
     * Each adapter is created once per fragment instance and reused when the layout toggles switch
     * between them.
     */
    private val categoryProductAdapter = EshopCategoryProductsAdapter()
    private val categoryProductListAdapter = EshopCategoryProductListAdapter()
    private var binding: FragmentCategoryProductsBinding? = null
    /**
     * The same filter instance is reused, and its arguments are replaced on every filter tap.
     */
    private val filterFragment = EshopFilterFragment()
    /**
     * Must be assigned before a toggle, click handler or the empty check in onViewCreated reads
     * it. It is set from the arguments, the category response, showSortedProducts or the filtered
     * list in onResume.
     */
    private lateinit var categoryproducts:List<Products>
    /**
     * Set to true while the linear list layout is shown and false for the grid.
     */
    private var isList = false
    private lateinit var eShopViewModel: EshopViewModel
    /**
     * Inside instance methods this property shadows the companion's categoryID, so unqualified
     * uses read this one.
     */
    private lateinit var categoryID: String
    private lateinit var categoryNameString: String
    private var isAccountUser = false
    /**
     * Set by the first matching branch in onViewCreated, and stays null when no branch matches.
     */
    private var registerType: String? = null
    /**
     * Filled by the popular products response, and the pager click handler indexes into it by page
     * position.
     */
    lateinit var popularProducts:List<PopularProducts>

    /**
     * This list and the ones below are appended to on every category response and are never
     * cleared in this code.
     */
    private val categoryProductsListNames=ArrayList<String>()
    private val categoryProductsListIds=ArrayList<String>()
    private val popularProductsListNames=ArrayList<String>()

    private val categoryProductsListBrandNames=ArrayList<String>()
    private val categoryProductsListPrices=ArrayList<Double>()
    /**
     * Null fields are skipped in these lists, so their indices match the products only when every
     * field is present.
     */
    private val categoryProductsCategoriesList=ArrayList<Int>()
    /**
     * Adds the string "null" when a product has no label title, so this list keeps exactly one
     * entry per product.
     */
    private val categoryProductsTagList =ArrayList<String>()

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Companion fields live as long as the process, not the fragment, so they keep their values
     * when the fragment is recreated.
     */
    companion object{
        /**
         * While true, getCategoryProducts makes no request, and onResume shows
         * listOfFilteredProducts and then resets this to false.
         */
        var isFiltered = false
        /**
         * Price bounds are passed to the filter screen as MINI_PRICE and MAX_PRICE.
         */
        var maxPrice=0.0
        var miniPrice=0.0
        var categoryID = ""
        var listOfFilteredProducts =ArrayList<Products>()
        /**
         * Declared as HashMap rather than Map so it can go into a Bundle with putSerializable.
         */
        var otherOptions = HashMap<String, List<String>>()
        var capacityOptions = ArrayList<String>()
        var sortingOption =  HashMap<String, List<String>>()
        /**
         * Creates an EShopFragment with the given parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of EShopFragment.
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
    /**
     * Reads the optional "param1" and "param2" arguments. Both stay null when there are no
     * arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding = FragmentCategoryProductsBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun logFirebaseEvent() {
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String {
        return ""
    }

    /**
     * Clearing the binding makes every later binding?. call do nothing instead of touching
     * destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The view goes away before the fragment, so the binding is dropped here to avoid holding
     * views after onDestroyView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The order matters: the toggles and arguments are set up first, and the ViewModel is obtained
     * before getCategoryProducts and getPopularProducts use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()

        (activity as EShopActivity).showMainHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).hideSearchHeader()
        // Only the first true condition sets the type. For example, a registered user who came
        // from a deep link gets "Services".
        if((activity as EShopActivity).isRegistered){
            registerType = "Services"
        } else if((activity as EShopActivity).isShoopWithOoreddo){
            registerType = "Shop with Ooredoo"
        } else if(Utils.getUser() == null){
            registerType = "Quick access"
        }else if((activity as EShopActivity).isDeepLink){
            registerType = "DeepLink"
        }
        // ViewPager page margin, in pixels, between popular product pages.
        binding?.popularProductsViewPager?.pageMargin=20
        // The grid icon switches to the list layout. Only the icon for the other layout is left
        // visible.
        binding?.gridProductsImg?.setOnClickListener {
            initCategoryProductsListViewRecyclerView()
            categoryProductListAdapter.setData(categoryproducts)
            binding?.gridProductsImg?.visibility=View.INVISIBLE
            binding?.listProductsImg?.visibility = View.VISIBLE
            isList=true
        }
        // The list icon switches back to the two-column grid and restores the grid icon.
        binding?.listProductsImg?.setOnClickListener {
            initCategoryProductsRecyclerView()
            categoryProductAdapter.setData(categoryproducts)
            binding?.gridProductsImg?.visibility = View.VISIBLE
            binding?.listProductsImg?.visibility=View.INVISIBLE
            isList=false
        }
        arguments?.let{
            // toString() on a missing key gives the string "null" rather than null, so these
            // lateinit fields are always set when arguments exist.
            categoryID = arguments?.getString("ID").toString()
            categoryNameString = arguments?.getString("NAME").toString()
            binding?.categoryName?.text = categoryNameString
            // A missing "Filter_Products" key gives an empty list.
            categoryproducts = arguments?.getParcelableArrayList<Products>("Filter_Products")?.toList() ?: emptyList()
        }
        initCategoryProductsRecyclerView()
        // Scoped to the activity, so the ViewModel and its LiveData outlive this fragment's view.
        eShopViewModel = ViewModelProvider(requireActivity()).get(EshopViewModel::class.java)
        // The "Filter_Products" key means the list came prepared, so no request is made. If that
        // list is empty, the not-found layout is shown.
        if(arguments != null && !arguments!!.containsKey("Filter_Products")){
            getCategoryProducts()
        }else{
            hideProgress()
            if(categoryproducts.isNotEmpty()){
                categoryProductAdapter.setData(categoryproducts)
                binding?.categoryName?.text = categoryNameString
            }
            else{
                binding?.notFoundFilterLayout?.visibility=View.VISIBLE
                binding?.categoryProductsRV?.visibility = View.INVISIBLE
            }

        }
        // Popular products are requested whichever way the category list was obtained.
        getPopularProducts()
        // The sort sheet is shown through childFragmentManager, so its lifetime is tied to this
        // fragment. It receives the category and the current sortingOption.
        binding?.sortImg?.setOnClickListener {
            val b = Bundle()
            val bottomSheetFragmentSorting : EshopSortingBottomSheetDialogFragment = EshopSortingBottomSheetDialogFragment()
            b.putString("CATEGORY_ID",categoryID)
            b.putString("CATEGORY_NAME",categoryNameString)
            b.putSerializable("SORT_OPTIONS", sortingOption)
            bottomSheetFragmentSorting.setArguments(b)
            bottomSheetFragmentSorting.show(childFragmentManager,"bottomSheetFragment")
        }
        // The filter screen replaces this fragment and goes on the back stack. Returning to this
        // fragment runs onResume, which applies any filtered result.
        binding?.filterImg?.setOnClickListener{
            val bundle = Bundle()
            bundle.putString("ID",categoryID)
            bundle.putString("CATEGORY_NAME",categoryNameString)
            bundle.putStringArrayList("CAPACITY_OPTIONS", capacityOptions)
            bundle.putSerializable("OTHER_OPTION", otherOptions)
            bundle.putDouble("MINI_PRICE", miniPrice)
            bundle.putDouble("MAX_PRICE", maxPrice)
            filterFragment.arguments = bundle
            activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.eshopMainContainer, filterFragment)
                    ?.addToBackStack(null)
                    ?.commit()

        }

        // Clears the not-found state and reloads both product sets for the same categoryID.
        binding?.resetFilterWord?.setOnClickListener{
            binding?.categoryProductsRV?.visibility = View.VISIBLE
            binding?.notFoundFilterLayout?.visibility = View.GONE
            initCategoryProductsRecyclerView()
            getCategoryProducts()
            getPopularProducts()
        }

    }

    /**
     * Shows progress, requests this category and renders the response. When isFiltered is true it
     * only hides the progress.
     */
    fun getCategoryProducts(){

        showProgress()
        if(!isFiltered) {
            eShopViewModel.getCategoryProducts(CategoryProductRequest(categoryID))
            // Removing earlier observers first stops repeated calls, such as reset, from stacking
            // several handlers on the same LiveData.
            eShopViewModel.categoryProductResponse.removeObservers(viewLifecycleOwner)
            // A new observer also receives the LiveData's current value, so a response already
            // held by the activity-scoped ViewModel is delivered straight away.
            eShopViewModel.categoryProductResponse.observe(viewLifecycleOwner, { categoryProduct ->
                if (categoryProduct.products.isNotEmpty()) {
                    hideProgress()
                    categoryproducts = categoryProduct.products
                    categoryProductAdapter.setData(categoryproducts)
                    // Fills the parallel analytics lists, one pass per delivered response.
                    categoryproducts.forEach { products ->
                        products.title?.let { it -> categoryProductsListNames.add(it) }
                        products.id?.let { it -> categoryProductsListIds.add(it.toString()) }
                        products.brandName?.let { it1 -> categoryProductsListBrandNames.add(it1) }
                        products.price?.let { it3 -> categoryProductsListPrices.add(it3) }
                        products.category?.let { it3 -> categoryProductsCategoriesList.add(it3) }
                        if(products.label?.title == null){
                            categoryProductsTagList.add("null")
                        }else{
                            products.label?.title?.let { it5 -> categoryProductsTagList.add(it5) }
                        }
                    }
                    // item_variant joins the capacity and the first colour. For example, capacity
                    // "128GB" and colour "Black" give "128GB Black", and no capacity with colour
                    // "Red" gives " Red".
                    val items2 = arrayListOf<Bundle>()
                    categoryProduct.products.forEach { products ->
                        items2.add(
                                bundleOf(
                                        "item_id" to products.encodedProduct,
                                        "item_name" to products.title,
                                        "currency" to "QAR",
                                        "item_brand" to "eshop",
                                        "item_category" to categoryNameString,
                                        "index" to categoryProduct.products.indexOf(products),
                                        "item_variant" to "${if (!products.capacity.isNullOrBlank() && products.capacity != "null") {products.capacity} else ""}" + if (products.availableColors.isNotEmpty()) " ${products.availableColors[0]?.name}" else ""
                                ).apply {
                                    products.price?.let { putDouble("price", it) }
                                    // An item with stock 0 is marked "out of stock" under
                                    // item_category3.
                                    if (products.stock == 0) putString("item_category3", "out of stock")
                                }
                        )
                    }

                    val viewList = Bundle().apply {
                        putParcelableArrayList("items", items2)
                        putString("environment", Utils.getEnvironment())
                    }
                    // When the fragment is detached, context is null and the event is not logged.
                    context?.let { FirebaseAnalytics.getInstance(it).logEvent("view_item_list", viewList) }
                }
                else{
                    // An empty response hides the grid, but the not-found layout is not shown.
                    hideProgress()
                    binding?.categoryProductsRV?.visibility = View.GONE
                }
            })
        } else {
            // No request is made while a filter result is pending.
            hideProgress()
        }
    }
    /**
     * Requests and shows the popular products. Existing observers are not removed first, so each
     * call adds another observer for the current view lifecycle.
     */
    private fun getPopularProducts(){
        eShopViewModel.getPopularProducts(PopularProductsRequest(categoryID))
        eShopViewModel.popularProductResponse.observe(viewLifecycleOwner, { popularProduct ->
            if(popularProduct.products.isNotEmpty()) {
                popularProducts = popularProduct.products
                popularProducts.forEach { popularProducts ->
                    popularProducts.title?.let { it -> popularProductsListNames.add(it) }
                }
                // Only builds the pager while the view exists, because the binding is null after
                // onDestroyView.
                if (binding?.popularProductsViewPager != null) {
                    val onPopularProductClickListener = object : EshopPopularProductsPagerAdapter.OnPopularProductClickListener{
                        override fun onPopularProductClick(position: Int) {
                            // The position is a pager page index into popularProducts.
                            val products = popularProducts.get(position)
                            val bundle = Bundle()
                            bundle.putString("ID", products.id.toString())
                            bundle.putString("ENCODED_PRODUCT_ID", products.encodedProduct.toString())
                            val details = EshopProductDetailsFragment()
                            details.arguments = bundle
                            activity?.supportFragmentManager?.beginTransaction()
                                    ?.replace(R.id.eshopMainContainer, details)
                                    ?.addToBackStack(null)?.commit()
                        }
                    }
                    binding?.popularProductsViewPager?.adapter = EshopPopularProductsPagerAdapter(requireContext(), popularProducts, onPopularProductClickListener)
                    // The sliding dots are attached only when there is more than one page.
                    // Otherwise they are hidden.
                    if (popularProducts.size > 1) binding?.eshopSlidingDots?.setViewPager(binding?.popularProductsViewPager) else binding?.eshopSlidingDots?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Two-column grid. The click listener is attached again each time the grid adapter is
     * installed.
     */
    private fun initCategoryProductsRecyclerView(){
        binding?.categoryProductsRV?.layoutManager = GridLayoutManager(requireContext(),2)
        binding?.categoryProductsRV?.adapter = categoryProductAdapter
        categoryProductAdapter.setOnItemClickListener(this, requireContext())

    }
    /**
     * The position comes from the grid adapter and is the index into categoryproducts.
     */
    override fun onItemClick(position: Int) {
        val products = categoryproducts.get(position)
        val bundle = Bundle()
        bundle.putString("ID", products.id.toString())
        bundle.putString("CATEGORY_NAME",categoryNameString)
        bundle.putString("ENCODED_PRODUCT_ID", products.encodedProduct.toString())
        // indexOf returns the first equal element, so this index equals the position unless an
        // equal product comes earlier in the list.
        bundle.putInt("ITEM_INDEX",categoryproducts.indexOf(products))
        val details = EshopProductDetailsFragment()
        details.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.eshopMainContainer, details)
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        // Logs select_item with the same fields as the list event, for this one product.
        val items1 = arrayListOf<Bundle>()
        items1.add(
                bundleOf(

                    "item_id" to products.encodedProduct,
                    "item_name" to products.title,
                    "currency" to "QAR",
                    "item_brand" to "eshop",
                    "item_category" to categoryNameString,
                    "index" to categoryproducts.indexOf(products),
                    "item_variant" to "${if (!products.capacity.isNullOrBlank() && products.capacity != "null") {products.capacity} else ""}" + if (products.availableColors.isNotEmpty()) " ${products.availableColors[0]?.name}" else ""
                ).apply {
                    products.price?.let { putDouble("price", it) }
                    if (products.stock==0) putString("item_category3","out of stock")
                }
        )

        val buyNow = Bundle().apply {
            putParcelableArrayList("items", items1)
            putString("environment", Utils.getEnvironment())
        }
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("select_item", buyNow) }

    }
    /**
     * Single-column vertical list that uses the list adapter and its own click callback.
     */
    private fun initCategoryProductsListViewRecyclerView(){
        binding?.categoryProductsRV?.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding?.categoryProductsRV?.adapter = categoryProductListAdapter
        categoryProductListAdapter.setOnItemClickListener(this)

    }

    /**
     * List taps open the details with only ID and ENCODED_PRODUCT_ID. They pass no CATEGORY_NAME
     * or ITEM_INDEX and log no analytics, unlike grid taps.
     */
    override fun onItemProductListClick(position: Int) {
        val product = categoryproducts.get(position)
        val bundle = Bundle()
        bundle.putString("ID", product.id.toString())
        bundle.putString("ENCODED_PRODUCT_ID", product.encodedProduct.toString())
        val details = EshopProductDetailsFragment()
        details.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.eshopMainContainer, details)
                ?.addToBackStack(null)?.commit()
    }

    /**
     * Replaces the shown products and installs the grid adapter. The RecyclerView's layout manager
     * and the toggle icons are left as they are.
     */
    fun showSortedProducts(listOfProducts:ArrayList<Products>) {
        categoryproducts = listOfProducts
        categoryProductAdapter.setData(categoryproducts)
        binding?.categoryProductsRV?.adapter = categoryProductAdapter
    }

    /**
     * Runs when returning from the filter screen through the back stack. Because isFiltered is
     * reset each time, a filtered result is applied only once.
     */
    override fun onResume() {
        super.onResume()
        if(isFiltered) {
            // A non-empty filter result replaces the list. An empty one shows the not-found layout
            // and reloads the popular products.
            if (listOfFilteredProducts.isNotEmpty()) {
                categoryProductAdapter.setData(listOfFilteredProducts)
                categoryproducts = listOfFilteredProducts
            }else{
                binding?.notFoundFilterLayout?.visibility=View.VISIBLE
                binding?.categoryProductsRV?.visibility = View.GONE
                getPopularProducts()
            }
        }
        isFiltered=false
    }
}
