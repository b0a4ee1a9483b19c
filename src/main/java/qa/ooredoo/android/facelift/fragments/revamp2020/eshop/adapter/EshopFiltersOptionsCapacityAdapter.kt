/*
 * Shows filter options as a row of circles and tracks which option codes the user picked, with the
 * first item standing for "all". The selection lives in selectedCapacityOption and isAllSelected.
 * onBindViewHolder works out each item's style from them, and the click handler updates them,
 * refreshes the list and reports the current codes with the stored code to the listener. setData
 * loads options and setSelectedData restores an earlier choice, and neither resets the other.
 * isMultiply chooses between toggling several codes and replacing the selection with the tapped
 * code.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopFilterCircleOptionsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Options

class EshopFiltersOptionsCapacityAdapter(private var isMultiply: Boolean, val context: Context) :
    RecyclerView.Adapter<EshopFiltersOptionsCapacityAdapter.ViewHolder>() {

    /**
     * Must be set through setOnItemClickListener before the first tap, since reading an unset
     * lateinit property throws.
     */
    private lateinit var mListener: OnItemClickListener
    /**
     * Codes of the chosen options, in the order they were added. The listener receives this same
     * list object, not a copy, so it changes with later taps.
     */
    private val selectedCapacityOption = ArrayList<String>()
    /**
     * Stored by setOnItemClickListener and returned unchanged with every callback, so the listener
     * can tell which filter the codes belong to.
     */
    private var code: String = ""
    /**
     * Starts true so item 0 is highlighted before any option is picked, and is set true again on
     * every path that leaves the selection empty.
     */
    private var isAllSelected: Boolean = true

    /**
     * Both values are kept for the adapter's lifetime, and calling this again replaces them.
     */
    fun setOnItemClickListener(listener: OnItemClickListener, code: String) {
        this.code = code
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding =
            EshopFilterCircleOptionsListItemBinding.inflate(from, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val filterCapacityValue = holder.binding.filterCapacityValue
        val filterCapacityLayout = holder.binding.filterCapacityLayout
        val capacityOptionLayout = holder.binding.capacityOptionLayout
        // Position 0 is treated as the "all" entry whatever its label or code.
        val options = filterOptionsCapacityList[position]

        filterCapacityValue.text = options.label

        // Item 0 is highlighted when isAllSelected is true or when its own code is in the
        // selection. Any other item is highlighted only when its code is in the selection.
        if (position == 0) {
            if (isAllSelected) {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_selected_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))

            } else {
                if (selectedCapacityOption.contains(options.code)) {
                    capacityOptionLayout.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eshop_filter_circle_selected_capacity,
                            null
                        )
                    filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))

                } else {
                    capacityOptionLayout.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eshop_filter_circle_capacity,
                            null
                        )
                    filterCapacityValue.setTextColor(Color.parseColor("#455154"))
                }
            }
        } else {
            if (selectedCapacityOption.contains(options.code)) {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_selected_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))

            } else {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#455154"))
            }
        }
        // In single-select mode this restyles every item, replacing the styling above. Item 0 is
        // also highlighted while isAllSelected is true.
        if (!isMultiply) {
            if (selectedCapacityOption.contains(options.code) || (position == 0 && isAllSelected)) {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_selected_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))

            } else {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#455154"))
            }
        }
        // The lambda captures this bind's position and options, so a tap acts on the item as it
        // was when last bound.
        filterCapacityLayout.setOnClickListener {
            // The first item acts as "all": it clears any specific selection
            if (position == 0) {
                selectedCapacityOption.clear()
                isAllSelected = true
                notifyDataSetChanged()
                // The callback gets an empty list here, meaning no specific option applies.
                mListener.onItemCapacityOptionsClick(
                    selectedCapacityOption,
                    this.code
                )
                return@setOnClickListener
            }
            // Multi-select toggles the tapped code while other codes stay. Example with items All,
            // A, B: tapping A gives [A] and sets isAllSelected false, tapping B gives [A, B], and
            // tapping A gives [B]. Tapping B then empties the list, so isAllSelected becomes true
            // and All is highlighted again.
            if (isMultiply) {
                capacityOptionLayout.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.eshop_filter_circle_selected_capacity,
                        null
                    )
                filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))
                if (selectedCapacityOption.contains(options.code)) {
                    selectedCapacityOption.remove(options.code)
                    // Removing a code while others remain restyles only this view. A full rebind
                    // through notifyDataSetChanged happens only once the list is empty.
                    capacityOptionLayout.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eshop_filter_circle_capacity,
                            null
                        )
                    filterCapacityValue.setTextColor(Color.parseColor("#455154"))
                    if (selectedCapacityOption.isEmpty()) {
                        isAllSelected = true
                        notifyDataSetChanged()
                    }
                } else {
                    // The !! throws if the tapped option has no code, so every option after the
                    // first needs one to be selectable.
                    selectedCapacityOption.add(options.code!!)
                    capacityOptionLayout.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eshop_filter_circle_selected_capacity,
                            null
                        )
                    filterCapacityValue.setTextColor(Color.parseColor("#FFFFFF"))
                    isAllSelected = false
                    // A full rebind is needed so item 0 loses its "all" highlight.
                    notifyDataSetChanged()
                }
                mListener.onItemCapacityOptionsClick(
                    selectedCapacityOption,
                    this.code
                )
            } else {
                // Single-select: tapping the chosen item removes it and, once the list is empty,
                // falls back to "all". Tapping another item replaces the selection with that one
                // code.
                if (selectedCapacityOption.contains(options.code)) {
                    selectedCapacityOption.remove(options.code)
                    capacityOptionLayout.background =
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.eshop_filter_circle_capacity,
                            null
                        )
                    filterCapacityValue.setTextColor(Color.parseColor("#455154"))
                    if (selectedCapacityOption.isEmpty()) {
                        isAllSelected = true
                        notifyDataSetChanged()
                    }
                } else {
                    // Clearing first leaves exactly one code, and the full refresh then removes
                    // the style from the previously chosen item.
                    selectedCapacityOption.clear()
                    selectedCapacityOption.add(options.code!!)
                    isAllSelected = false
                    notifyDataSetChanged()
                }
                mListener.onItemCapacityOptionsClick(
                    selectedCapacityOption,
                    this.code
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return filterOptionsCapacityList.size
    }

    /**
     * Called after every tap with the adapter's live selection list and the code given to
     * setOnItemClickListener.
     */
    interface OnItemClickListener {
        fun onItemCapacityOptionsClick(
            list: ArrayList<String>,
            code: String
        )
    }

    private var filterOptionsCapacityList = ArrayList<Options>()

    /**
     * Copies the items into the adapter's own list and keeps the current selection, so codes
     * chosen under earlier data stay selected.
     */
    fun setData(list: List<Options>) {
        filterOptionsCapacityList.clear()
        filterOptionsCapacityList.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedData(list: List<String>) {
        // An empty list means no specific filter applies, so "all" is selected.
        isAllSelected = list.isEmpty()
        // Restores the selection without calling the listener, so this change is not reported
        // back.
        selectedCapacityOption.clear()
        selectedCapacityOption.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: EshopFilterCircleOptionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
