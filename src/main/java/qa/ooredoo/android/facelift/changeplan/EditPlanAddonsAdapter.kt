/*
 * Shows addon groups as rows that expand and collapse, each with a nested list whose adapter is
 * picked from the group's type string. The nested adapters report picks, unpicks, country lists
 * and price changes through the sub-addon listener that this adapter implements. Picks, unpicks
 * and countries are passed on to the outer listener, and prices and row state are stored here. The
 * caller passes in selectedPrice and expandingParentItemsList, and this adapter writes to them, so
 * the caller sees running totals and which rows are open. A price change rebinds every row, which
 * builds each nested adapter again with the new total.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemEditPlanAddOnsBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

class EditPlanAddonsAdapter(
    private val list: List<Addon>,
    private val listener: OnEditPlanAddOnsSelectedListener,
    private var selectedPrice: ArrayList<Double>,
    private var expandingParentItemsList: ArrayList<Boolean>
) :
    RecyclerView.Adapter<EditPlanAddonsAdapter.AddOnsHolder>(),
    EntertainmentAddOnsAdapter.OnSubAddOnsSelectedListener {

    /**
     * Holds one inner list per parent row for the expansion flags of that row's nested items.
     * ensureRowState pads it, and onExpandCollapseItem replaces a row's list.
     */
    private var expandingItemList = ArrayList<ArrayList<Boolean>>()
    /**
     * Holds one single-element list per parent row, passed by reference to the nested adapter,
     * which writes index 0 when its selection limit is hit or cleared. Because the list lives
     * here, the value survives rebinds that build a new nested adapter.
     */
    private var isReachedMaxSelectedItemsList = ArrayList<ArrayList<Boolean>>()
    private var selectedPosition = -1

    class AddOnsHolder(var binding: ItemEditPlanAddOnsBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnEditPlanAddOnsSelectedListener {
        fun onItemSelected(child: Child, key: String)
        fun onItemUnSelected(child: Child, key: String)
        fun onDisplayCountries(country: List<EditPlanCountry>)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnsHolder {
        val binding =
            ItemEditPlanAddOnsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOnsHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AddOnsHolder, position: Int) {
        // Addons without packs or without children in the first pack are hidden
        if ((list[position].packs?.size ?: 0) < 1 || list[position].packs?.get(0)?.childs.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        holder.binding.tvAddOnsTitle.text = list[position].title
        holder.binding.imgAddOnsArrowDown.setImageResource(R.drawable.ic_down_arrow_edit_plan)
        holder.binding.rvSubAddOns.visibility = View.GONE

        // Indexed directly with no padding, so the caller has to supply an entry for every
        // position.
        if (expandingParentItemsList.get(position)) {
            holder.binding.imgAddOnsArrowDown.setImageResource(R.drawable.ic_up_arrow)
            holder.binding.rvSubAddOns.visibility = View.VISIBLE
        } else {
            holder.binding.imgAddOnsArrowDown.setImageResource(R.drawable.ic_down_arrow_edit_plan)
            holder.binding.rvSubAddOns.visibility = View.GONE
        }

        // Adds one 0.0 when the list is one entry short. For example, size 2 at position 2 becomes
        // size 3, so index 2 exists.
        if (selectedPrice.size < position + 1)
            selectedPrice.add(0.0)
        // The total is shown as the qr string, a space and the Double's text, for example "0.0".
        holder.binding.tvAddOnsSelectedPrice.text =
            holder.itemView.resources.getString(R.string.qr) + " " + selectedPrice[position].toString()

        holder.binding.rvSubAddOns.layoutManager = LinearLayoutManager(holder.itemView.context)
        // Picks the nested adapter by type. "simple_tick_type" gets all packs, "media_tick_type"
        // gets every pack's children flattened, and any other type gets only the first pack's
        // children. A null maxCount falls back to 1.
        holder.binding.rvSubAddOns.adapter =
            if (list[position].type.equals("simple_tick_type")) {

                // Pads the per-row lists before they are indexed at this position.
                ensureRowState(position)
                EditPlanSubAddOnsAdapter(list[position].packs?.toList() ?: emptyList(),
                    position,
                    this,
                    selectedPrice[position],
                    expandingItemList[position],
                    isReachedMaxSelectedItemsList[position],
                    list[position].maxCount?.toInt() ?: 1)
            } else if (list[position].type.equals("media_tick_type")) {
                ensureRowState(position)
                holder.binding.rvSubAddOns.layoutManager =
                    LinearLayoutManager(holder.itemView.context)
                // Packs holding 2 and 3 children give 5 media items, and a pack with null children
                // adds none.
                val children = list[position].packs?.let {
                    it.flatMap { pack -> pack.childs ?: emptyList() }.toMutableList()
                }
                EditPlanMediaAdapter(children?.toList() ?: emptyList(),
                    position,
                    listener = this,
                    selectedPrice[position],
                    isReachedMaxSelectedItemsList[position],
                    list[position].maxCount?.toInt() ?: 1)
            } else {
                ensureRowState(position)
                EntertainmentAddOnsAdapter(list[position].packs?.get(0)?.childs ?: emptyList(),
                    position,
                    this,
                    selectedPrice[position],
                    isReachedMaxSelectedItemsList[position],
                    list[position].maxCount?.toInt() ?: 1)
            }


        // Toggles on the nested list's current visibility and records the result, so a later
        // rebind restores the same open or closed state.
        holder.itemView.setOnClickListener {
            if (holder.binding.rvSubAddOns.visibility == View.VISIBLE) {
                holder.binding.imgAddOnsArrowDown.setImageResource(R.drawable.ic_down_arrow_edit_plan)
                expandingParentItemsList[position] = false
                holder.binding.rvSubAddOns.visibility = View.GONE
            } else {
                holder.binding.imgAddOnsArrowDown.setImageResource(R.drawable.ic_up_arrow)
                expandingParentItemsList[position] = true
                holder.binding.rvSubAddOns.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Stores the group's new total at its row index, then rebinds every row so each nested adapter
     * is rebuilt with its stored total.
     */
    override fun onPackPriceChanged(price: Double, position: Int) {
        selectedPrice[position] = price
        selectedPosition = position
        selectedPrice.forEach {
            it.toDouble()
        }
        notifyDataSetChanged()

    }


    override fun onPackSelected(child: Child, key: String) {
        listener.onItemSelected(child, key)
    }

    override fun onDisplayCountries(country: List<EditPlanCountry>) {
        listener.onDisplayCountries(country)
    }

    override fun onPackDeselected(child: Child, key: String) {
        listener.onItemUnSelected(child, key)
    }

    /**
     * Swaps in the nested adapter's flag list for that row, so the next bind passes it back.
     */
    override fun onExpandCollapseItem(isExpanded: ArrayList<Boolean>, position: Int) {
        expandingItemList[position] = isExpanded
    }

    /**
     * Pads both lists with single-false lists until the position is a valid index. For example,
     * size 1 at position 3 adds three entries.
     */
    private fun ensureRowState(position: Int) {
        while (expandingItemList.size <= position) expandingItemList.add(arrayListOf(false))
        while (isReachedMaxSelectedItemsList.size <= position) isReachedMaxSelectedItemsList.add(arrayListOf(false))
    }

}
