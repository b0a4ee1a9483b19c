/*
 * Shows add-on packs with image, title, subtitle and price, and lets the user tick or untick them.
 * A tap on a pack's icon flips that Child's isSelected flag and changes a running price total kept
 * in the adapter. It then reports the change and the new total to the listener, tagged with this
 * adapter's position. A new selection is refused once maxCount packs are selected, which sets slot
 * 0 of the shared isReachedMasSelectedList to true. Any accepted toggle resets that slot to false.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemEntertainmentAddOnsBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry

/**
 * position is the index of this whole group in the caller, not a row index, and price starts as
 * the caller's total. isReachedMasSelectedList needs at least one element because slot 0 is
 * written on each tap.
 */
class EntertainmentAddOnsAdapter(private val list: List<Child>, private val position: Int,
                                 private val listener: OnSubAddOnsSelectedListener, private var price: Double,
                                 private var isReachedMasSelectedList: ArrayList<Boolean>, private var maxCount: Int) :
        RecyclerView.Adapter<EntertainmentAddOnsAdapter.EntertainmentHolder>() {

    /**
     * The key sent with a pack is its title, or "" when the title is null.
     */
    interface OnSubAddOnsSelectedListener {
        fun onPackSelected(child: Child, key: String)
        fun onPackDeselected(child: Child, key: String)
        fun onDisplayCountries(country: List<EditPlanCountry>)
        fun onPackPriceChanged(price: Double, position: Int)
        fun onExpandCollapseItem(isExpandedList: ArrayList<Boolean>, position: Int)
    }

    class EntertainmentHolder(val binding: ItemEntertainmentAddOnsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntertainmentHolder =
            EntertainmentHolder(ItemEntertainmentAddOnsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int =
            list.size

    override fun onBindViewHolder(holder: EntertainmentHolder, position: Int) {
        if (list[position].imgURL != null && !list[position].imgURL.isNullOrBlank()) {
            Glide.with(holder.itemView).load(list[position].imgURL).into(holder.binding.imgIcon)
        }
        holder.binding.tvPackTitle.text = list[position].title
        holder.binding.tvPackDesc.text = list[position].subTitle
        // Displays the R.string.qr text, a space, then the raw price value.
        holder.binding.tvPackPrice.text = holder.itemView.resources.getString(R.string.qr)+" "+list[position].price

        if (list[position].isSelected) {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_selected_add_ons_edit_plan)
        } else {
            holder.binding.imgSelected.setImageResource(R.drawable.ic_add_ons_pack_unselected)
        }

        // The lambda uses the row index captured at bind time and relies on the full rebind at the
        // end to stay in step with the rows.
        holder.binding.imgSelected.setOnClickListener {
            // A selected pack can always be toggled off; an unselected one only while under maxCount
            if (list[position].isSelected) {
                list[position].isSelected = !list[position].isSelected
                isReachedMasSelectedList[0] = false

                if (list[position].isSelected) {
                    price += list[position].price?.toDouble() ?: 0.0
                    holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_selected_add_ons_edit_plan))
                    listener.onPackSelected(list[position], list[position].title ?: "")
                } else {
                    price -= list[position].price?.toDouble() ?: 0.0
                    holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_add_ons_pack_unselected))
                    listener.onPackDeselected(list[position], list[position].title ?: "")
                }
                // Sends the group index from the constructor, not the row index, so the caller
                // knows which group's total changed.
                listener.onPackPriceChanged(price, this.position)
            } else {
                if (!checkIfMaxReached()) {
                    list[position].isSelected = !list[position].isSelected
                    isReachedMasSelectedList[0] = false

                    if (list[position].isSelected) {
                        // Example: a total of 10.0 and a pack priced 5 give 15.0, and a null price
                        // adds 0.0.
                        price += list[position].price?.toDouble() ?: 0.0
                        holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_selected_add_ons_edit_plan))
                        listener.onPackSelected(list[position], list[position].title ?: "")
                    } else {
                        price -= list[position].price?.toDouble() ?: 0.0
                        holder.binding.imgSelected.setImageDrawable(holder.itemView.resources.getDrawable(R.drawable.ic_add_ons_pack_unselected))
                        listener.onPackDeselected(list[position], list[position].title ?: "")
                    }
                    listener.onPackPriceChanged(price, this.position)
                } else {
                    // Nothing is toggled, and the caller can read slot 0 to learn that the limit
                    // blocked the tap.
                    isReachedMasSelectedList[0] = true
                }
            }

            // Rebinds every row so each icon shows its current flag.
            notifyDataSetChanged()
        }
    }

    /**
     * Counts the selected packs in the list. With maxCount 2 and two packs selected, 2 >= 2
     * returns true and a third pack is refused. A maxCount of 0 or less blocks every selection.
     */
    private fun checkIfMaxReached(): Boolean {
        var count = 0

        for (child in list) {
            if (child.isSelected)
                count++
        }
        return count >= maxCount
    }
}
