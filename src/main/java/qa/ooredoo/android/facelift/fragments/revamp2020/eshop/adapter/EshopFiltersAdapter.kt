/*
 * Binds one row per filter group of the e-shop filter sheet and picks the row shape by the
 * filter's code: a five-column capacity grid, a price range slider, or a three-column grid for any
 * other code. setData stores the filter list with the earlier selections and redraws everything.
 * onBindViewHolder then gives each grid its options and saved picks, and wires the listeners from
 * setOnItemClickListener into the child adapters or the slider. setOnItemClickListener must run
 * before the first bind, because the context and the price listener are lateinit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopFilterListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Filters
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Options

class EshopFiltersAdapter : RecyclerView.Adapter<EshopFiltersAdapter.ViewHolder>() {
    private lateinit var mListener: OnItemClickListener
    private var capacityListener: EshopFiltersOptionsCapacityAdapter.OnItemClickListener? =
        null
    private var otherOptionsListener: EshopFiltersOptionsAdapter.OptionItemClickListener? =
        null
    private lateinit var mContext: Context
    private var filtersList: List<Filters> = listOf()
    private var selectedCapacityList: List<String> = listOf()
    private var selectedMiniPrice = 0.0
    private var selectedMaxPrice = 0.0

    /**
     * Saved picks for non-capacity filters, keyed by filter code; a row whose code has no entry
     * starts with no picks.
     */
    private var selectedOtherOptions: HashMap<String, List<String>> = hashMapOf()
    /**
     * Must be called before rows are bound, because onBindViewHolder uses mContext for every grid
     * layout and a price change calls mListener, and both are lateinit.
     */
    fun setOnItemClickListener(
        listener: OnItemClickListener,
        context: Context,
        capacityListener: EshopFiltersOptionsCapacityAdapter.OnItemClickListener,
        otherOptionsCapacity: EshopFiltersOptionsAdapter.OptionItemClickListener
    ) {
        this.capacityListener = capacityListener
        otherOptionsListener = otherOptionsCapacity
        mListener = listener
        mContext = context
    }

    class ViewHolder(val binding: EshopFilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopFilterListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filterName = holder.binding.filterName
        val filtersOptionsRV = holder.binding.filtersOptionsRV
        val priceRangeSlider: RangeSlider = holder.binding.priceRangeSlider
        val filters = filtersList[position]

        filterName.text = filters.name

        // Capacity rows get their own adapter type and five columns; any code other than capacity
        // or price falls through to the generic grid below.
        if (filtersList[position].code == "capacity") {
            // options is the model's own list, so the prepend changes the Filters object, and the
            // label check keeps a rebind from adding a second All. The list must hold at least one
            // option because options[0] is read.
            var options = filters.options
            val options1 = Options()
            // Prepend an "All" option once
            if (options[0].label != Utils.context.getString(R.string.eshop_all)) {
                options1.label = Utils.context.getString(R.string.eshop_all)
                options.add(0, options1)
            }
            // When isMultiple is null no adapter is made, the safe calls below do nothing, and the
            // grid is left without an adapter.
            val eshopFiltersOptionsAdapter =
                filters.isMultiple?.let { EshopFiltersOptionsCapacityAdapter(it, mContext) }
            filtersOptionsRV.layoutManager = GridLayoutManager(mContext, 5)
            filtersOptionsRV.adapter = eshopFiltersOptionsAdapter
            eshopFiltersOptionsAdapter?.setData(options)
            // Capacity picks are one flat list for the capacity row rather than being keyed by
            // code.
            eshopFiltersOptionsAdapter?.setSelectedData(selectedCapacityList)
            capacityListener?.let {
                eshopFiltersOptionsAdapter?.setOnItemClickListener(it, filtersList[position].code)
            }

            filtersOptionsRV.visibility = View.VISIBLE
            priceRangeSlider.visibility = View.GONE
        } else if (filtersList[position].code == "price") {

            // Only the first option of a price filter is read, and its min and max must be
            // non-null.
            val miniPrice = filtersList[position].options[0].min
            val maxPrice = filtersList[position].options[0].max
            // This drops any listener left by an earlier bind of this recycled holder, so setting
            // the bounds and values below reports nothing to it.
            priceRangeSlider.clearOnChangeListeners()
            priceRangeSlider.valueFrom = miniPrice!!.toFloat()
            priceRangeSlider.valueTo = maxPrice!!.toFloat()
            priceRangeSlider.values = listOf(miniPrice.toFloat(), maxPrice.toFloat())
            filtersOptionsRV.visibility = View.GONE
            priceRangeSlider.visibility = View.VISIBLE

            // A saved range outside these bounds (kept from another category) would make the
            // slider throw when drawn, so the full bounds stay then.
            if ((selectedMaxPrice != 0.0) && (selectedMiniPrice != 0.0) && (selectedMaxPrice > selectedMiniPrice)
                && selectedMiniPrice >= miniPrice && selectedMaxPrice <= maxPrice) {
                // For example, with bounds 100 to 5000 a saved range of 200 to 1500 is applied,
                // while a saved range of 200 to 6000 leaves the slider at 100 to 5000.
                priceRangeSlider.values = listOf((selectedMiniPrice).toFloat(), (selectedMaxPrice).toFloat())
            }

            // The listener is added after the values are set, so binding does not fire it. Each
            // later change reports both thumbs, whatever fromUser says.
            priceRangeSlider.addOnChangeListener { rangeSlider, value, fromUser ->
                mListener.onItemFiltersClick(rangeSlider.values[0].toDouble(), rangeSlider.values[1].toDouble())
            }

        } else {
            var options = filters.options
            val options1 = Options()
            // Prepend an "All" option once
            if (options[0].label != Utils.context.getString(R.string.eshop_all)) {
                options1.label = Utils.context.getString(R.string.eshop_all)
                options.add(0, options1)
            }

            val eshopFiltersOptionsAdapter =
                filters.isMultiple?.let { EshopFiltersOptionsAdapter(it) }
            filtersOptionsRV.layoutManager = GridLayoutManager(mContext, 3)
            filtersOptionsRV.adapter = eshopFiltersOptionsAdapter
            eshopFiltersOptionsAdapter?.setData(options)
            // Picks are looked up by this row's code; a missing code gives an empty list, which
            // leaves the child's All state unchanged.
            eshopFiltersOptionsAdapter?.setSelectedData(selectedOtherOptions[filters.code] ?: listOf())
            otherOptionsListener?.let {
                eshopFiltersOptionsAdapter?.setOnItemClickListener(it, filtersList[position].code)
            }

            filtersOptionsRV.visibility = View.VISIBLE
            priceRangeSlider.visibility = View.GONE
        }
    }

    override fun getItemCount() = filtersList.size

    fun setData(
        list: List<Filters>,
        selectedCapacity: List<String>,
        miniPrice: Double,
        maxPrice: Double,
        otherOptions: HashMap<String, List<String>>
    ) {
        filtersList = list
        this.selectedCapacityList = selectedCapacity
        this.selectedOtherOptions = otherOptions
        // A pair is stored only when both values are non-zero and max exceeds min. Otherwise, as
        // after a reset, no range is kept and the slider shows the full bounds.
        if ((miniPrice != 0.0) && (maxPrice != 0.0) && (maxPrice > miniPrice)) {
            this.selectedMiniPrice = miniPrice
            this.selectedMaxPrice = maxPrice
        } else {
            // For example, 500 and 300 fail the max > min test, so both are stored as 0.0.
            this.selectedMiniPrice = 0.0
            this.selectedMaxPrice = 0.0
        }

        // The whole list is redrawn, so every row rebuilds its child adapter from these saved
        // values.
        notifyDataSetChanged()
    }

    /**
     * The host implements this to receive the chosen price range as a minimum and a maximum.
     */
    interface OnItemClickListener {
        fun onItemFiltersClick(mimiPrice: Double, maxPrice: Double)

    }
}
