/*
 * Shows the options of one filter as a grid of selectable cards and tracks which option codes and
 * labels are picked. Card 0 acts as an All card: tapping it clears every pick, and isAllSelected
 * says when it should look selected. In multi-select mode a tap toggles its code in or out; in
 * single-select mode a tap replaces the pick or clears it. setData fills the options and
 * setSelectedData restores earlier codes. After that, each tap updates the code and label lists
 * and reports both, with the filter code, to the listener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopFilterRectangleOptionsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.Options

class EshopFiltersOptionsAdapter(private var isMultiply: Boolean) :
    RecyclerView.Adapter<EshopFiltersOptionsAdapter.ViewHolder>() {
    /**
     * This is set by setOnItemClickListener; a tap before that call fails because the field is
     * lateinit.
     */
    private lateinit var mListener: OptionItemClickListener

    /**
     * The filter code is sent back with every callback so the host can tell rows apart.
     */
    private var code: String = ""
    /**
     * Codes and labels are kept as matching pairs, and each add or remove changes both lists.
     */
    private var selectedOtherOptions: ArrayList<String> = arrayListOf<String>()
    private var selectedOtherOptionsNames: ArrayList<String> = arrayListOf<String>()
    /**
     * True while no specific option is picked. It starts true, becomes false on any pick, and
     * turns true again when the picks empty.
     */
    private var isAllSelected: Boolean = true

    fun setOnItemClickListener(
        listener:OptionItemClickListener,
        code:String
    ) {
        this.code = code

        mListener = listener
    }


    class ViewHolder(val binding: EshopFilterRectangleOptionsListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopFilterRectangleOptionsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val filterOptionName = holder.binding.filterOptionName
        val filterOptionsLayout = holder.binding.filterOptionsLayout
        val filterCard = holder.binding.filterCard
        val options1 = filterOtherOptionsList[position]

        // This first pass highlights the All card when nothing is picked and any card whose code
        // is picked; all other cards are drawn plain.
        if (position == 0 && isAllSelected) {
            filterCard.background = ResourcesCompat.getDrawable(
                Utils.context.resources,
                R.drawable.eshop_rounded_corner_selected_filter,
                null
            )
            filterOptionName.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (selectedOtherOptions.contains(options1.code)) {
            filterCard.background = ResourcesCompat.getDrawable(
                Utils.context.resources,
                R.drawable.eshop_rounded_corner_selected_filter,
                null
            )
            filterOptionName.setTextColor(Color.parseColor("#FFFFFF"))
        } else {

            filterCard.background = ResourcesCompat.getDrawable(
                Utils.context.resources,
                R.drawable.eshop_rounded_corners_sorting_layout,
                null
            )
            filterOptionName.setTextColor(Color.parseColor("#455154"))
        }



        // In single-select mode this overrides the pass above, so each card, All included, is
        // styled only by whether its code is among the picks.
        if (!isMultiply) {
            if (selectedOtherOptions.contains(options1.code)) {
                filterCard.background = ResourcesCompat.getDrawable(
                    Utils.context.resources,
                    R.drawable.eshop_rounded_corner_selected_filter,
                    null
                )
                filterOptionName.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                filterCard.background = ResourcesCompat.getDrawable(
                    Utils.context.resources,
                    R.drawable.eshop_rounded_corners_sorting_layout,
                    null
                )
                filterOptionName.setTextColor(Color.parseColor("#455154"))

            }
        }


        filterOptionName.text = options1.label

        // Card 0 acts as the All card; any other card follows the multi-select or single-select
        // rules.
        filterOptionsLayout.setOnClickListener {
            if (position == 0) {
                // Clearing both lists and redrawing resets every card, and the listener then gets
                // empty lists.
                selectedOtherOptions.clear()
                selectedOtherOptionsNames.clear()
                isAllSelected = true
                notifyDataSetChanged()
                mListener.onOptionItemClickListener(
                    selectedOtherOptions,
                    selectedOtherOptionsNames,
                    code
                )
            } else if (isMultiply) {
                // This highlight is undone right below when the card was already picked.
                filterCard.background = ResourcesCompat.getDrawable(
                    Utils.context.resources,
                    R.drawable.eshop_rounded_corner_selected_filter,
                    null
                )
                filterOptionName.setTextColor(Color.parseColor("#FFFFFF"))


                // Toggle: a picked code is removed together with its label, and removing the last
                // one turns All back on and redraws the grid.
                if (selectedOtherOptions.contains(options1.code)) {
                    options1.code?.let { it1 -> selectedOtherOptions.remove(it1) }
                    options1.label?.let { label -> selectedOtherOptionsNames.remove(label) }
                    filterCard.background = ResourcesCompat.getDrawable(
                        Utils.context.resources,
                        R.drawable.eshop_rounded_corners_sorting_layout,
                        null
                    )
                    filterOptionName.setTextColor(Color.parseColor("#455154"))

                    if (selectedOtherOptions.isEmpty()){
                        isAllSelected = true
                        notifyDataSetChanged()
                    }

                } else {
                    // Code and label must be non-null here. Adding clears the All state and
                    // redraws, so card 0 loses its highlight.
                    selectedOtherOptions.add(options1.code!!)
                    selectedOtherOptionsNames.add(options1.label!!)
                    filterCard.background = ResourcesCompat.getDrawable(
                        Utils.context.resources,
                        R.drawable.eshop_rounded_corner_selected_filter,
                        null
                    )
                    filterOptionName.setTextColor(Color.parseColor("#FFFFFF"))
                    isAllSelected = false
                    notifyDataSetChanged()


                }

                // The adapter passes its own lists, not copies, so later taps change the lists the
                // listener holds.
                mListener.onOptionItemClickListener(
                    selectedOtherOptions,
                    selectedOtherOptionsNames,
                    code
                )

            } else {
                // Single-select: tapping the picked card clears it, and tapping another card
                // replaces the whole pick with that card. For example, picks [a] become [b] after
                // a tap on b, and become [] after a second tap on b.
                if (selectedOtherOptions.contains(options1.code)) {
                    options1.code?.let { it1 -> selectedOtherOptions.remove(it1) }
                    options1.label?.let { label -> selectedOtherOptionsNames.remove(label) }
                    filterCard.background = ResourcesCompat.getDrawable(
                        Utils.context.resources,
                        R.drawable.eshop_rounded_corners_sorting_layout,
                        null
                    )
                    filterOptionName.setTextColor(Color.parseColor("#455154"))

                    if (selectedOtherOptions.isEmpty()){
                        isAllSelected = true
                        notifyDataSetChanged()
                    }
                } else {
                    selectedOtherOptions.clear()
                    selectedOtherOptionsNames.clear()
                    selectedOtherOptions.add(options1.code!!)
                    selectedOtherOptionsNames.add(options1.label!!)
                    isAllSelected = false
                    notifyDataSetChanged()

                }
                mListener.onOptionItemClickListener(
                    selectedOtherOptions,
                    selectedOtherOptionsNames,
                    code
                )
            }

        }
    }

    override fun getItemCount() = filterOtherOptionsList.size

    private var filterOtherOptionsList: ArrayList<Options> = arrayListOf()
    /**
     * Copies the item references into the adapter's own list, so later changes to the caller's
     * list show only after setData runs again.
     */
    fun setData(list: List<Options>) {
        filterOtherOptionsList.clear()
        filterOtherOptionsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Call this after setData, because labels are found by matching each code against the current
     * options and a code with no match adds no label. An empty list leaves isAllSelected as it
     * was.
     */
    fun setSelectedData(list: List<String>) {
        if (list.isNotEmpty()) {
            isAllSelected = false
        }
        selectedOtherOptions.clear()
        selectedOtherOptions.addAll(list)
        selectedOtherOptionsNames.clear()
        selectedOtherOptionsNames.addAll(list.mapNotNull { c -> filterOtherOptionsList.firstOrNull { it.code == c }?.label })
        notifyDataSetChanged()
    }

    /**
     * The host implements this to receive the picked codes, their labels and the filter code after
     * each tap.
     */
    interface OptionItemClickListener {
        fun onOptionItemClickListener(list: ArrayList<String>,names: ArrayList<String>,code:String)

    }

}
