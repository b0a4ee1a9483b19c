/*
 * Shows a filter screen for the partners list, made of category chips in a horizontal staggered
 * grid plus "featured" and "alphabetical" checkboxes, all seeded from the argument bundle.
 * CategoriesAdapter shares the selectedCategories list and reports each toggle back through
 * getSelectedItems. Apply and back both remove this fragment and add a new AllPartnersFragment to
 * homeMainContainer. Apply sends the edited choices, while back sends the incoming values
 * unchanged. Both forward "partners" and "catalog" as they arrived.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.FragmentFilterBinding
import qa.ooredoo.android.facelift.newnojoom.collectpoints.views.fragments.AllPartnersFragment
import qa.ooredoo.android.facelift.newnojoom.vouchers.views.adapters.CategoriesAdapter

class FilterFragment : Fragment(), CategoriesAdapter.CategoriesListener {
    private var binding: FragmentFilterBinding? = null
    /**
     * Current category choices. The adapter is given this same list instance, so reset has to
     * replace the list and rebuild the adapter together.
     */
    private var selectedCategories = ArrayList<String>()
    private var isSortedAlphaChecked = false
    private var isFeaturedChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "CATEGORIES" is required. If it is missing or is not a list, the cast throws.
        val categories = arguments?.get("CATEGORIES") as ArrayList<String>
        var selected = ArrayList<String>()
        // Preselected categories are optional. Without them the selection starts empty.
        if (requireArguments().getStringArrayList("SELECT_CATEGORIES") != null) {
            selected = requireArguments().getStringArrayList("SELECT_CATEGORIES")!!
        }
        selectedCategories.addAll(selected)
        isSortedAlphaChecked = requireArguments().getBoolean("ALPHA_CHECKED")
        isSortedAlphaChecked = requireArguments().getBoolean("ALPHA_CHECKED")
        isFeaturedChecked = requireArguments().getBoolean("FEATURED_CHECKED")
        // These listeners are attached before the initial isChecked assignments below, so those
        // assignments pass through the listeners and write the same values back into the fields.
        binding?.cbFeatured?.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                isFeaturedChecked = isChecked
            }
        }
        binding?.cbAlphabetically?.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                isSortedAlphaChecked = isChecked
            }
        }
        binding?.cbAlphabetically?.isChecked = isSortedAlphaChecked
        binding?.cbFeatured?.isChecked = isFeaturedChecked
        /*** set recycler view categories for filter list ***/
        val flexboxLayoutManager = StaggeredGridLayoutManager(
            3,
            StaggeredGridLayoutManager.HORIZONTAL
        )
        // Three horizontal rows of chips. Items may move between rows so that chips of different
        // widths can re-pack without leaving gaps.
        flexboxLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        binding?.rvCategories?.layoutManager = flexboxLayoutManager
        binding?.rvCategories?.itemAnimator = DefaultItemAnimator()
        // The adapter reads selectedCategories to mark chips as already chosen, and it reports
        // taps to getSelectedItems on this fragment.
        binding?.rvCategories?.adapter =
            CategoriesAdapter(requireContext(), categories, selectedCategories, this)

        binding?.btnApply?.setOnClickListener {
            val partnersFragment = AllPartnersFragment()
            val bundle = Bundle()
            // Sends the choices as edited on this screen, so a toggle that was never applied is
            // still carried forward.
            bundle.putStringArrayList("SELECT_CATEGORIES", selectedCategories)
            bundle.putBoolean("ALPHA_CHECKED", isSortedAlphaChecked)
            bundle.putBoolean("FEATURED_CHECKED", isFeaturedChecked)
            bundle.putSerializable("partners", arguments?.getSerializable("partners"))
            bundle.putString("catalog", requireArguments().getString("catalog"))
            partnersFragment.setArguments(bundle)
            // Removal is committed in its own transaction, so the back stack records only the add
            // of the new partners fragment.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.homeMainContainer, partnersFragment).addToBackStack(null).commit()
        }
        binding?.ivBack?.setOnClickListener {
            val partnersFragment = AllPartnersFragment()
            val bundle = Bundle()
            // Back discards any edits by re-sending the values that arrived. The booleans fall
            // back to false only when arguments is null.
            bundle.putStringArrayList(
                "SELECT_CATEGORIES",
                arguments?.getStringArrayList("SELECT_CATEGORIES")
            )
            bundle.putBoolean("ALPHA_CHECKED", arguments?.getBoolean("ALPHA_CHECKED") ?: false)
            bundle.putBoolean("FEATURED_CHECKED", arguments?.getBoolean("FEATURED_CHECKED") ?: false)
            bundle.putSerializable("partners", arguments?.getSerializable("partners"))
            bundle.putString("catalog", requireArguments().getString("catalog"))
            partnersFragment.setArguments(bundle)
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.homeMainContainer, partnersFragment).addToBackStack(null).commit()
        }
        binding?.tvReset?.setOnClickListener {
            isFeaturedChecked = false
            isSortedAlphaChecked = false
            // A fresh empty list, paired with the new adapter below, clears every chip. Later
            // toggles then land in the new list.
            selectedCategories = ArrayList()
            binding?.rvCategories?.adapter =
                CategoriesAdapter(requireContext(), categories, selectedCategories, this)
            // Setting isChecked fires the checkbox listeners, which write false into the fields
            // again.
            binding?.cbAlphabetically?.isChecked = isSortedAlphaChecked
            binding?.cbFeatured?.isChecked = isFeaturedChecked
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * A tap that selects appends the item and a tap that deselects removes its first occurrence,
     * so the list follows the adapter's callbacks in order.
     */
    override fun getSelectedItems(item: String, selected: Boolean) {
        if (selected) {
            selectedCategories.add(item)
        } else {
            selectedCategories.remove(item)
        }
    }
}
