/*
 * Runs an e-shop product search screen: a term typed into the search field is saved in
 * SecurePreferences under SEARCH_TEXT, sent through EshopSearchViewModel, and the LiveData result
 * either fills a RecyclerView through EshopSearchAdapter or shows a not-found layout. When the
 * view is created, the last saved term is shown again, but no request is sent until the keyboard
 * search action fires. Adapter clicks come back through onItemClick, which either opens a product
 * details fragment or adds the item to the cart through EshopViewModel. Each list shown, item
 * opened and item added is also logged to Firebase Analytics as a list of item bundles. The host
 * activity must be EShopActivity, because the header calls and the cart-count update cast to it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEshopSearchBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSearchAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopSearchViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * Registers itself as the adapter's click listener in initSearchAdapter, so the positions passed
 * to onItemClick index into productList, which must match the data last given to the adapter.
 */
class EshopSearchFragment : RootFragment(), EshopSearchAdapter.OnItemClickListener {
    /**
     * Filled from the "param1" and "param2" argument keys in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentEshopSearchBinding
    private lateinit var eShopSearchViewModel: EshopSearchViewModel
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var searchAdapter: EshopSearchAdapter
    /**
     * Set in onViewCreated before any search can start; getSearchProducts builds its request from
     * this value.
     */
    private lateinit var userSearchText: String
    /**
     * Starts empty and is replaced as a whole by each successful response; click positions index
     * into it.
     */
    private var productList: List<Products> = ArrayList()
    /**
     * Set in onItemClick just before addProductToCard reads them to build the UpdateCartRequest.
     */
    private var productID: String = ""
    private var productEncodedID: String = ""

    private var numOfSearchItems: Int = 0
    /**
     * JSON of the last search request, passed to triggerInAppError so a failure report carries the
     * request body; it stays empty until the first search.
     */
    private var requestBodyToString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        binding = FragmentEshopSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //show search tool bar
        (activity as EShopActivity).showSearchHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).hideMainHeader()

        binding.searchTxt.visibility = View.VISIBLE
        // The search action below writes the same SEARCH_TEXT key, so reopening the screen shows
        // the previous term.
        val securePrefs = SecurePreferences(requireContext())
        binding.searchTxt.setText(
            securePrefs.getString(
                "SEARCH_TEXT",
                ""
            )!!)
        userSearchText = securePrefs.getString("SEARCH_TEXT", "")!!
        searchAdapter = EshopSearchAdapter()
        initSearchAdapter()
        // Passing the fragment to ViewModelProvider scopes both view models to this fragment, so
        // they do not share state with the activity.
        eShopViewModel = ViewModelProvider(this).get(EshopViewModel::class.java)
        eShopSearchViewModel = ViewModelProvider(this).get(EshopSearchViewModel::class.java)
        // Bound to viewLifecycleOwner, so results are only delivered while the view exists; only
        // Resource.Success is handled, and any other Resource state is ignored.
        eShopSearchViewModel.searchProductResponse.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    productList = it.data.products
                    if (productList.isNotEmpty()) {
                        hideProgress()

                        searchAdapter.setData(productList)

                        numOfSearchItems = productList.size

                        binding.searchResultWord.visibility = View.VISIBLE

                        binding.searchResultNumber.visibility = View.VISIBLE
                        // For 3 results the text becomes "3" followed by the eshop_search_items
                        // string.
                        binding.searchResultNumber.text = numOfSearchItems.toString()
                        binding.searchResultNumber.append(getString(R.string.eshop_search_items))

                        binding.notFoundSearchLayout.visibility = View.INVISIBLE
                        binding.searchResultRV.visibility = View.VISIBLE
                        binding.tryAgainTxt.visibility = View.INVISIBLE
                        binding.searchTxt.visibility = View.VISIBLE
                        binding.searchTxt.text = userSearchText

                        //google analytics
                        val items = arrayListOf<Bundle>()
                        // Builds one analytics bundle per product; index comes from indexOf, so
                        // products that compare equal all get the position of the first one.
                        for (item in productList) {
                            val param = Bundle()
                            param.putString("item_id", item.encodedProduct)
                            param.putString("item_name", item.title)
                            param.putString("currency", "QAR")
                            // The price key is added only when price is non-null.
                            item.price?.toDouble()?.let { price ->
                                param.putDouble(
                                    "price",
                                    price
                                )
                            }

                            param.putString("item_brand", "eshop")
                            param.putInt("index", productList.indexOf(item))

                            // A null, blank or literal "null" capacity becomes empty text;
                            // otherwise the capacity is used.
                            val variant =
                                if (item.capacity.isNullOrBlank() || item.capacity == "null") {
                                    ""
                                } else {
                                    item.capacity!!
                                }

                            // With capacity "128GB" and first colour "Black" this gives "128GB
                            // Black"; with no capacity it gives " Black", keeping the leading
                            // space; with no colours only the capacity is used.
                            param.putString(
                                "item_variant",
                                if (item.availableColors.isNotEmpty()) {
                                    "$variant ${item.availableColors[0].name}"
                                } else variant
                            )

                            //show out of stock in category 3 if the product is out of stock
                            if (item.stock == 0) {
                                param.putString("item_category3", "out of stock")
                            }

                            items.add(param)
                        }

                        val bundle = Bundle()
                        bundle.putParcelableArrayList("items", items)
                        bundle.putString("environment", Utils.getEnvironment())
                        // Logged only while the fragment still has a context.
                        context?.let { FirebaseAnalytics.getInstance(it).logEvent("view_item_list", bundle) }
                        //end google analytics

                    } else {
                        hideProgress()
                        // An empty result also hides the search term label and shows the try-again
                        // text instead.
                        binding.searchTxt.visibility = View.INVISIBLE
                        binding.searchResultWord.visibility = View.INVISIBLE
                        binding.searchResultNumber.visibility = View.INVISIBLE
                        binding.searchResultRV.visibility = View.INVISIBLE
                        binding.notFoundSearchLayout.visibility = View.VISIBLE
                        binding.tryAgainTxt.visibility =
                            View.VISIBLE
                    }
                    hideProgress()
                }
            }
        })

        eShopSearchViewModel.searchProductErrorResponse.observe(viewLifecycleOwner, Observer {
            // Any error emission shows a generic service error dialog and reports the failed
            // request body saved by getSearchProducts.
            Utils.showErrorDialog(requireContext(), getString(R.string.serviceError))
            Utils.triggerInAppError(
                getString(R.string.serviceError),
                "",
                "EshopSearch",
                requestBodyToString,
                "",
                ""
            )
            binding.searchTxt.visibility = View.GONE
            hideProgress()
        })

        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default editor handling.
        binding.eshopSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                userSearchText = binding.eshopSearch.text.toString()
                binding.searchTxt.visibility = View.VISIBLE
                binding.searchTxt.text = userSearchText
                // The term is saved before the request so that the next visit to this screen shows
                // it.
                val editor = SecurePreferences(requireContext()).edit()
                editor.putString("SEARCH_TEXT", userSearchText)
                editor.apply()

                //google analytics
                val bundle = Bundle()
                bundle.putString("search_term", userSearchText)
                bundle.putString("environment", Utils.getEnvironment())
                context?.let { FirebaseAnalytics.getInstance(it).logEvent("search", bundle) }
              //END google analytics
                getSearchProducts()
                userSearchText = binding.eshopSearch.text.toString()
                binding.eshopSearch.text.clear()
                true
            } else false
        }
    }

    private fun initSearchAdapter() {
        binding.searchResultRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.searchResultRV.adapter = searchAdapter
        searchAdapter.setOnItemClickListener(this)
    }

    private fun getSearchProducts() {
        // The progress indicator is hidden again by whichever observer receives the result or the
        // error.
        showProgress()
        eShopSearchViewModel.getSearchProducts(SearchProductRequest(userSearchText))
        val searchRequest = SearchProductRequest(userSearchText)
        // Built from the same term as the request that was sent, so the error report matches that
        // request.
        requestBodyToString = Gson().toJson(searchRequest)
    }

    private fun addProductToCard() {
        // Always requests a quantity of "1" for the product selected in onItemClick; the observer
        // attached after the call takes no action on the response.
        eShopViewModel.updateCart(UpdateCartRequest(productID, "1", productEncodedID))
        eShopViewModel.updateCartResponse.observe(viewLifecycleOwner, Observer {
        })
    }
    private fun showAddToCardDialog() {
        // Shows the toast_text layout as a short toast centred on the screen.
        val toast = Toast(context)
        toast.view = LayoutInflater.from(context).inflate(R.layout.toast_text, null)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    override fun onItemClick(position: Int, operation: Int) {
        // Operation 1 opens details and 2 adds to the cart; any other value does nothing.
        if (operation == 1) {
            //product details
            val item = productList[position]
            val bundle = Bundle()
            // The details fragment receives the ID, the encoded ID and the index of the item in
            // the current list.
            bundle.putString("ID", item.id.toString())
            bundle.putString("ENCODED_PRODUCT_ID", item.encodedProduct.toString())
            bundle.putInt("ITEM_INDEX", productList.indexOf(item))
            val fragment = EshopProductDetailsFragment()
            fragment.arguments = bundle
            // Replaces the content of eshopMainContainer and adds the change to the back stack, so
            // Back returns to these results; nothing happens if the fragment is detached.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.eshopMainContainer, fragment)
                ?.addToBackStack(null)
                ?.commit()

            //google analytics
            val items = arrayListOf<Bundle>()
            val param = Bundle()
            param.putString("item_id", item.encodedProduct)
            param.putString("item_name", item.title)
            param.putString("currency", "QAR")
            item.price?.toDouble()?.let {
                param.putDouble(
                    "price",
                    it
                )
            }

            param.putString("item_brand", "eshop")
            param.putInt("index", productList.indexOf(item))

            val variant = if (item.capacity.isNullOrBlank() || item.capacity == "null") {
                ""
            } else {
                item.capacity!!
            }

            param.putString(
                "item_variant",
                if (item.availableColors.isNotEmpty()) {
                    "$variant ${item.availableColors[0].name}"
                } else variant
            )

            //show out of stock in category 3 if the product is out of stock
            if (item.stock == 0) {
                param.putString("item_category3", "out of stock")
            }

            items.add(param)


            val bundleFb = Bundle()
            bundleFb.putParcelableArrayList("items", items)
            bundleFb.putString("environment", Utils.getEnvironment())
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("select_item", bundleFb) }
            //end google analytics

        }
        if (operation == 2) {
            //add to card
            val item = productList[position]
            // These fields must be set before addProductToCard, which reads them rather than
            // taking parameters.
            productID = item.id.toString()
            productEncodedID = item.encodedProduct.toString()
            addProductToCard()
            showAddToCardDialog()
            (activity as EShopActivity).updateItemCountWhenAdd()

            //google analytics
            val items = arrayListOf<Bundle>()
            val param = Bundle()
            param.putString("item_id", item.encodedProduct)
            param.putString("item_name", item.title)
            param.putString("currency", "QAR")
            item.price?.toDouble()?.let {
                param.putDouble(
                    "price",
                    it
                )
            }

            param.putString("item_brand", "eshop")
            param.putInt("index", productList.indexOf(item))

            val variant = if (item.capacity.isNullOrBlank() || item.capacity == "null") {
                ""
            } else {
                item.capacity!!
            }

            param.putString(
                "item_variant",
                if (item.availableColors.isNotEmpty()) {
                    "$variant ${item.availableColors[0].name}"
                } else variant
            )

            //show out of stock in category 3 if the product is out of stock
            if (item.stock == 0) {
                param.putString("item_category3", "out of stock")
            }

            items.add(param)

            val bundleFb = Bundle()
            bundleFb.putParcelableArrayList("items", items)
            bundleFb.putString("environment", Utils.getEnvironment())
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("add_to_cart", bundleFb) }
            //end google analytics
        }
    }

    /**
     * These RootFragment hooks return empty values for this screen.
     */
    override fun logFirebaseEvent() {}

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String {
        return ""
    }

    companion object {
        /**
         * Returns an EShopFragment whose arguments hold the two values under the "param1" and
         * "param2" keys.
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
}
