/*
 * Renders the options of one sorting entry as tappable cards and keeps the chosen option codes and
 * their labels in two parallel lists. When isMultiply is true, a tap toggles only that option.
 * Otherwise a tap makes the option the only choice, or clears it if it was already chosen. After
 * each tap, the listener gets both lists and the code passed to setOnItemClickListener, which must
 * be called before any tap. setData and setSelectedData replace the options or the chosen codes,
 * and each rebuilds the labels so the two lists stay matched.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopSortingOptionsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Options

class EshopSortingOptionsAdapter(private var isMultiply: Boolean, val context: Context): RecyclerView.Adapter<EshopSortingOptionsAdapter.ViewHolder>(){

    private lateinit var mListener : OnItemClickListener
    /**
     * Code of the sorting entry these options belong to; it is sent back with every click.
     */
    private var code = ""
    /**
     * Chosen option codes. The listener receives this same list object, so later taps change what
     * it holds.
     */
    private val selectedSortingOptions = ArrayList<String>()
    /**
     * Labels of the selected options. setSelectedData and setData rebuild it from the selected
     * codes.
     */
    private val selectedSortingOptionsNames = ArrayList<String>()

    class ViewHolder(val binding: EshopSortingOptionsListItemBinding): RecyclerView.ViewHolder(binding.root)

    private var sortingOptionsList = ArrayList<Options>()

    fun setOnItemClickListener(listener: OnItemClickListener, code: String) {
        this.code = code
        mListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EshopSortingOptionsListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val sortingOption = sortingOptionsList[position]
            optionName.text = sortingOption.label
           // Rows are reused, so each bind restyles the card; the selected and unselected
           // backgrounds and text colours match the ones set on tap.
           if(selectedSortingOptions.contains(sortingOption.code)){
               optionCard.background= ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corner_selected_sorting, null)
               optionName.setTextColor(Color.parseColor("#FFFFFF"))
           }else{
               optionCard.background= ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corners_sorting_layout, null)
               optionName.setTextColor(Color.parseColor("#455154"))
           }
            sortOptionsLayout.setOnClickListener{
                    if (isMultiply) {
                        optionCard.background= ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corner_selected_sorting, null)
                        optionName.setTextColor(Color.parseColor("#FFFFFF"))
                        // Toggle: a chosen option is removed and any other option is added, and
                        // only this card is restyled. Example: with [a] chosen, tapping b gives
                        // [a, b], then tapping a gives [b].
                        if (selectedSortingOptions.contains(sortingOption.code)) {
                            selectedSortingOptions.remove(sortingOption.code)
                            selectedSortingOptionsNames.remove(sortingOption.label)
                            optionCard.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corners_sorting_layout, null)
                            optionName.setTextColor(Color.parseColor("#455154"))
                        } else {
                            // Because of the !!, adding an option whose code or label is null
                            // throws.
                            selectedSortingOptions.add(sortingOption.code!!)
                            selectedSortingOptionsNames.add(sortingOption.label!!)
                            optionCard.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corner_selected_sorting, null)
                            optionName.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        mListener.onItemOptionsClick(selectedSortingOptions, selectedSortingOptionsNames, code)
                    } else {
                        if (selectedSortingOptions.contains(sortingOption.code)) {
                            selectedSortingOptions.remove(sortingOption.code)
                            selectedSortingOptionsNames.remove(sortingOption.label)
                            optionCard.background =
                                ResourcesCompat.getDrawable(context.resources, R.drawable.eshop_rounded_corners_sorting_layout, null)
                            optionName.setTextColor(Color.parseColor("#455154"))
                        } else {
                            // Single choice: clearing first keeps at most one code. Example: with
                            // [a] chosen, tapping b gives [b], and tapping b again gives []. The
                            // full redraw repaints the card that lost the choice.
                            selectedSortingOptions.clear()
                            selectedSortingOptionsNames.clear()
                            selectedSortingOptions.add(sortingOption.code!!)
                            selectedSortingOptionsNames.add(sortingOption.label!!)
                            notifyDataSetChanged()
                        }
                        mListener.onItemOptionsClick(selectedSortingOptions, selectedSortingOptionsNames, code)
                    }



            }
        }
    }

    override fun getItemCount(): Int = sortingOptionsList.size

    fun setData(list: List<Options>) {
        this.sortingOptionsList.clear()
        this.sortingOptionsList.addAll(list)
        syncSelectedNames()
        notifyDataSetChanged()
    }

    /**
     * Walks the chosen codes in order and looks up each one's label. Codes with no matching option
     * or with a null label are skipped, so the names can be shorter than the codes. Example:
     * chosen [a, c] with options a and b yields only a's label.
     */
    private fun syncSelectedNames() {
        selectedSortingOptionsNames.clear()
        selectedSortingOptions.forEach { selected ->
            sortingOptionsList.firstOrNull { it.code == selected }?.label?.let { selectedSortingOptionsNames.add(it) }
        }
    }

    /**
     * Both this and setData resync the labels, so they may be called in either order.
     */
    fun setSelectedData(list: List<String>) {
        selectedSortingOptions.clear()
        selectedSortingOptions.addAll(list)
        syncSelectedNames()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemOptionsClick(list: ArrayList<String> , names: ArrayList<String>, code: String)
    }
}
