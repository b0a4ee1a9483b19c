/*
 * Lets the user pick eshop filters for one category and applies them. The starting selections come
 * in as fragment arguments, and the view model loads the category's filter definitions into the
 * filters adapter. The adapter reports each change through the three listener callbacks, which
 * overwrite the capacity list, the per-code option map and the price range. Apply turns that state
 * into a JSON filter body and asks the view model for matching products. On success, the results
 * and selections are copied into CategoryProductsFragment's static fields and the back stack is
 * popped; reset clears both copies and redraws the list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentFilterEshopBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopFiltersAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopFiltersOptionsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopFiltersOptionsCapacityAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.Products
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.EshopApplyFilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Filters
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EshopFilterFragment : Fragment(),
    EshopFiltersAdapter.OnItemClickListener,
    EshopFiltersOptionsCapacityAdapter.OnItemClickListener,
    EshopFiltersOptionsAdapter.OptionItemClickListener {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private var binding: FragmentFilterEshopBinding? = null
    private lateinit var eShopViewModel: EshopViewModel
    private lateinit var categoryID: String
    private val eshopFiltersAdapter = EshopFiltersAdapter()
    /**
     * Assigned only by the filter-and-sorting observer; reset passes it to the adapter, so that
     * response must have arrived first.
     */
    private lateinit var filtersList: List<Filters>
    /**
     * Selected capacity values, sent under capacityCode; the capacity callback refills this same
     * list instance rather than replacing it.
     */
    private var capacityOptions = ArrayList<String>()
    /**
     * Selected option values keyed by filter code; each option callback replaces the whole list
     * for its code.
     */
    private var otherOptions = HashMap<String, List<String>>()
    /**
     * Display names of the selected options, keyed by the same codes as otherOptions.
     */
    private var otherOptionsNames = HashMap<String, List<String>>()
    private var miniPrice: Double = 0.0
    /**
     * A value of 0.0 means no price range is sent with the request.
     */
    private var maxPrice: Double = 0.0
    /**
     * Starts as "capacity" and is overwritten by whatever code the capacity callback reports.
     */
    private var capacityCode = "capacity"

    private var listOfFilteredProducts: ArrayList<Products> = arrayListOf()
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EshopFilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterEshopBinding.inflate(inflater, container, false)
        return binding?.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as EShopActivity).hideMainHeader()
        (activity as EShopActivity).hidePaymentMethodHeader()
        (activity as EShopActivity).hidePersonalDetailsHeader()
        (activity as EShopActivity).hideCartHeader()
        (activity as EShopActivity).hideSearchHeader()



        arguments?. let {
            // A missing ID still yields a string, because toString() on null gives the text
            // "null".
            categoryID = requireArguments().getString("ID").toString()
            // A missing capacity list becomes an empty list, so the capacity key is left out of
            // the request.
            capacityOptions = requireArguments().getStringArrayList("CAPACITY_OPTIONS") ?: ArrayList()
            // Missing price keys read as 0.0, which leaves out the price filter.
            miniPrice = requireArguments().getDouble("MINI_PRICE")
            maxPrice = requireArguments().getDouble("MAX_PRICE")
            // The cast is to a non-null map, so this argument must be present.
            otherOptions = requireArguments().getSerializable("OTHER_OPTION") as HashMap<String, List<String>>
        }

        // Scoped to the activity, so this fragment shares the same view model instance and
        // LiveData with the activity's other fragments.
        eShopViewModel = ViewModelProvider(requireActivity())[EshopViewModel::class.java]
        initFilterAdapter()
        getFilterOptions()

        binding?.filterCloseImg?.setOnClickListener {
            navigateToBackStack()
            (activity as EShopActivity).showMainHeader()
            (activity as EShopActivity).hidePaymentMethodHeader()
            (activity as EShopActivity).hidePersonalDetailsHeader()
            (activity as EShopActivity).hideCartHeader()
            (activity as EShopActivity).hideSearchHeader()
        }

        binding?.applyButton?.setOnClickListener {

            // Example: otherOptions {"brands":["a"]}, capacity ["64"] and price 100..500 build
            // {"brands":["a"],"capacity":["64"],"price":{"min":100.0,"max":500.0}}.
            val jsonObject = JsonObject()
            for (key in otherOptions.keys){

                if (key.contains("brands",true) && !otherOptionsNames.isNullOrEmpty()){
                    var subCategoryName = ""
                    for (item in otherOptionsNames[key].orEmpty()){
                        subCategoryName += item + ", "
                    }

                }

                val jsonArray = JsonArray()
                for (item in otherOptions[key]!!){
                    jsonArray.add(item)
                    // Re-adding the same array under the same key each pass leaves one entry per
                    // key; a code with an empty list adds no key at all.
                    jsonObject.add(key, jsonArray)
                }
            }

            // Capacity values all go under the capacity filter's code, and only when at least one
            // capacity is selected.
            val jsonArray = JsonArray()
            for (item in capacityOptions){
                jsonArray.add(item)
                jsonObject.add(capacityCode, jsonArray)

            }

            // The price object is sent only when a positive maximum was chosen, whatever the
            // minimum is.
            if (maxPrice > 0.0){
                val jsonPriceObject = JsonObject()
                jsonPriceObject.addProperty("min",miniPrice)
                jsonPriceObject.addProperty("max",maxPrice)
                jsonObject.add("price",jsonPriceObject)
            }


            eShopViewModel.getFilterCategoryProducts(
                EshopApplyFilterAndSortingRequest(
                    categoryID, jsonObject
                )
            )
        }

        eShopViewModel.categoryFilterProductResponse.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {

                // Only Success is handled; other Resource states leave the screen as it is.
                when (it) {
                    is Resource.Success -> {


                        listOfFilteredProducts.clear()
                        // Assumes a success always carries data; a null payload throws here.
                        listOfFilteredProducts.addAll(it.data!!.products)

                        if (arguments != null) {
                            arguments!!.putParcelableArrayList(
                                "Filter_Products",
                                listOfFilteredProducts
                            )
                        }
                        // The selections and results are handed back through
                        // CategoryProductsFragment's static fields before this screen pops itself
                        // off.
                        CategoryProductsFragment.isFiltered = true
                        CategoryProductsFragment.categoryID = categoryID
                        // The same map and list objects are shared, not copied.
                        CategoryProductsFragment.otherOptions = otherOptions
                        CategoryProductsFragment.capacityOptions = capacityOptions
                        CategoryProductsFragment.miniPrice = miniPrice
                        CategoryProductsFragment.maxPrice = maxPrice
                        CategoryProductsFragment.listOfFilteredProducts = listOfFilteredProducts
                        activity?.supportFragmentManager?.popBackStack()

                        eShopViewModel.destroyFilterFragment()
                    }
                }


            }
        )





        binding?.filterResetWord?.setOnClickListener {
            // The statics get fresh instances before the local clear() calls, so the clears below
            // do not empty the objects the success handler shared with them.
            CategoryProductsFragment.otherOptions = HashMap()
            CategoryProductsFragment.capacityOptions = ArrayList()
            CategoryProductsFragment.maxPrice = 0.0
            CategoryProductsFragment.miniPrice = 0.0

            otherOptions.clear()
            capacityOptions.clear()
            maxPrice = 0.0
            miniPrice = 0.0
            // Redraws the filter rows with the emptied selections and the last loaded filter
            // definitions.
            eshopFiltersAdapter.setData(
                filtersList,
                capacityOptions,
                miniPrice,
                maxPrice,
                otherOptions
            )
        }

        binding?.filterSearchImg?.setOnClickListener {
            // Opens search in the eshop container and keeps this screen on the back stack to
            // return to.
            val fragment = EshopSearchFragment()
            val fragmentManager = fragmentManager
            fragmentManager?.beginTransaction()
                ?.replace(R.id.eshopMainContainer, fragment)
                ?.addToBackStack(null)
                ?.commit()


        }
    }

    private fun navigateToBackStack() {
        // Removes this fragment directly and then pops the top back-stack entry.
        requireActivity().supportFragmentManager.beginTransaction().remove(this) .commit()
        requireActivity().supportFragmentManager.popBackStack()
    }


    private fun initFilterAdapter() {
        binding?.filterRV?.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding?.filterRV?.adapter = eshopFiltersAdapter
        // This fragment is passed as all three listeners, so every row's selection change comes
        // back to the callbacks below.
        eshopFiltersAdapter.setOnItemClickListener(
            this,
            requireContext(),
            this,
            this
        )

    }

    private fun getFilterOptions() {
        // Sends the request first; the observers below attach to the view lifecycle and stop with
        // the view.
        eShopViewModel.getFilterAndSorting(
            FilterAndSortingRequest(
                categoryID
            )
        )
        eShopViewModel.filterAndSortingResponse.observe(
            viewLifecycleOwner
        ) {

            filtersList = it.filters
            // The current selections are passed along so previously chosen values show as
            // selected.
            eshopFiltersAdapter.setData(
                filtersList,
                capacityOptions,
                miniPrice,
                maxPrice,
                otherOptions
            )


        }

        eShopViewModel.getFilterAndSortingErrorResponse.observe(
            viewLifecycleOwner
        ) {
            // Load failures only show a dialog; the list keeps whatever it had.
            Utils.showErrorDialog(requireContext(), it.alertMessage)
        }

    }


    /**
     * Both bounds are overwritten on every call; the request is sent only on apply.
     */
    override fun onItemFiltersClick(mimiPrice: Double, maxPrice: Double) {
        this.miniPrice = mimiPrice
        this.maxPrice = maxPrice

    }

    override fun onItemCapacityOptionsClick(
        list: ArrayList<String>,
        code: String
    ) {
        // Clear plus addAll keeps the same list instance, so any holder of that reference sees the
        // new values.
        capacityOptions.clear()
        capacityOptions.addAll(list)
        capacityCode = code

    }

    override fun onOptionItemClickListener(
        list: ArrayList<String>,
        names: ArrayList<String>,
        code: String
    ) {
        // Replaces the previous list for this code; an empty list stays as a key but produces no
        // JSON entry.
        otherOptions.put(code, list)
        otherOptionsNames.put(code, names)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped in onDestroy, so until then the fragment keeps the binding even after its view
        // is gone.
        binding = null
    }
}
