package qa.ooredoo.android.facelift.fragments.revamp2020.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import qa.ooredoo.android.databinding.EshopSortingBottomFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSortingAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter.EshopSortingOptionsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.EshopApplySortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Sorting
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels.EshopViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

/**
 * The sorting options of a category's products; arguments carry CATEGORY_ID, CATEGORY_NAME and SORT_OPTIONS.
 * Apply sends the chosen codes per sorting group and hands the sorted products to the category screen.
 */
class EshopSortingBottomSheetDialogFragment : BottomSheetDialogFragment(),
    EshopSortingAdapter.OnItemClickListener,
    EshopSortingOptionsAdapter.OnItemClickListener {

    private var binding: EshopSortingBottomFragmentBinding? = null
    private lateinit var eShopViewModel: EshopViewModel
    private val eshopSortingAdapter = EshopSortingAdapter()
    private var sortingList: List<Sorting> = emptyList()
    private var categoryID = ""
    private var sortOptions = HashMap<String, List<String>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EshopSortingBottomFragmentBinding.inflate(inflater, container, false)
        binding?.closeImg?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            categoryID = it.getString("CATEGORY_ID").toString()
            // A copy, so choices not applied leave the category screen's kept options as they were.
            (it.getSerializable("SORT_OPTIONS") as? HashMap<String, List<String>>)?.let { options -> sortOptions = HashMap(options) }
        }
        binding?.sortingRV?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.sortingRV?.adapter = eshopSortingAdapter
        eshopSortingAdapter.setOnItemClickListener(this, requireContext(), this)

        eShopViewModel = ViewModelProvider(requireActivity())[EshopViewModel::class.java]
        // The sort orders come with the category's filters.
        eShopViewModel.getFilterAndSorting(FilterAndSortingRequest(categoryID))
        eShopViewModel.filterAndSortingResponse.observe(viewLifecycleOwner) {
            sortingList = it.sorting
            eshopSortingAdapter.setData(sortingList, sortOptions)
        }

        binding?.sortingApplyButton?.setOnClickListener {
            val jsonObject = JsonObject()
            for (key in sortOptions.keys) {
                val jsonArray = JsonArray()
                for (item in sortOptions[key]!!) jsonArray.add(item)
                if (jsonArray.size() > 0) jsonObject.add(key, jsonArray)
            }
            eShopViewModel.getSortingCategoryProducts(EshopApplySortingRequest(categoryID, jsonObject))
        }

        eShopViewModel.categorySortingProductResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                CategoryProductsFragment.sortingOption = sortOptions
                (parentFragment as? CategoryProductsFragment)?.showSortedProducts(it.data.products)
                eShopViewModel.destroySortingFragment()
                dismiss()
            }
        }

        binding?.sortingResetWord?.setOnClickListener {
            CategoryProductsFragment.sortingOption = HashMap()
            sortOptions = HashMap()
            eshopSortingAdapter.setData(sortingList, sortOptions)
        }
    }

    override fun onItemSortingClick(position: Int) {
    }

    override fun onItemOptionsClick(list: ArrayList<String>, names: ArrayList<String>, code: String) {
        sortOptions[code] = ArrayList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
