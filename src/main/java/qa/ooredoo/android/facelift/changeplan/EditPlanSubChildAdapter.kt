/*
 * Lists the choices inside one add-on pack as priced rows with a select toggle, capped at
 * maxSelection picks. A tap flips the Child's own isSelected flag and tells the listener whether
 * the cap blocked it. When the flag changes, it also reports the child's price with an add or
 * remove direction and the pack title as key. Selection state sits on the Child objects, not in
 * this adapter, so it survives the parent rebuilding the adapter.
 */
package qa.ooredoo.android.facelift.changeplan

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ItemChildernSubpackAddOnBinding

class EditPlanSubChildAdapter(
    private var list: List<Child>,
    private val maxSelection: Int,
    private val packPosition: Int,
    private val listener: OnChildAddOnsSelectedListener,
    private val packTitle: String
) : RecyclerView.Adapter<EditPlanSubChildAdapter.EditPlanSubChildHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditPlanSubChildHolder {
        val binding = ItemChildernSubpackAddOnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return EditPlanSubChildHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: EditPlanSubChildHolder, position: Int) {
        // The label is value, the localized currency string and price, joined by spaces.
        holder.binding.tvSubPackTitle.text = "${list[position].value} ${holder.itemView.resources.getString(R.string.qr)} ${list[position].price}"
        Log.d("TEST", "position: $position, title: ${list[position].value} ${holder.itemView.resources.getString(R.string.qr)} ${list[position].price}")

        holder.binding.imgSelectedSubPack.setImageResource(
            if (list[position].isSelected) R.drawable.ic_selected_add_ons_edit_plan
            else R.drawable.ic_add_ons_pack_unselected
        )

        // Deselecting is always allowed; selecting goes through only while fewer than maxSelection
        // children are selected, and a blocked tap changes nothing but reports true to the
        // listener.
        holder.binding.imgSelectedSubPack.setOnClickListener {
            if (list[position].isSelected) {
                list[position].isSelected = !list[position].isSelected
                // Every successful toggle clears the pack's max-reached flag before the price
                // update.
                listener.onMaxSelectedReached(false, packPosition)

                if (list[position].isSelected) {
                    // A null price counts as 0.0, so the running total does not move.
                    listener.onPriceChanged(list[position].price?.toDouble() ?: 0.0, list[position], packTitle, true)
                } else {
                    listener.onPriceChanged(list[position].price?.toDouble() ?: 0.0, list[position], packTitle, false)
                }

                holder.binding.imgSelectedSubPack.setImageDrawable(
                    holder.itemView.resources.getDrawable(
                        if (list[position].isSelected) R.drawable.ic_selected_add_ons_edit_plan
                        else R.drawable.ic_add_ons_pack_unselected
                    )
                )
            } else if (!checkIfMaxReached()) {
                list[position].isSelected = !list[position].isSelected
                listener.onMaxSelectedReached(false, packPosition)

                if (list[position].isSelected) {
                    listener.onPriceChanged(list[position].price?.toDouble() ?: 0.0, list[position], packTitle, true)
                } else {
                    listener.onPriceChanged(list[position].price?.toDouble() ?: 0.0, list[position], packTitle, false)
                }

                holder.binding.imgSelectedSubPack.setImageDrawable(
                    holder.itemView.resources.getDrawable(
                        if (list[position].isSelected) R.drawable.ic_selected_add_ons_edit_plan
                        else R.drawable.ic_add_ons_pack_unselected
                    )
                )
            } else {
                listener.onMaxSelectedReached(true, packPosition)
            }
        }
    }

    /**
     * Counts selected children across the whole list; with maxSelection 2 and two selected, 2 >= 2
     * blocks a third, and with maxSelection 0 every selection is blocked.
     */
    private fun checkIfMaxReached(): Boolean {
        var count = 0
        list.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count >= maxSelection
    }

    class EditPlanSubChildHolder(
        val binding: ItemChildernSubpackAddOnBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * EditPlanSubAddOnsAdapter implements this, turning the calls into a running pack price and
     * per-row max-reached flags.
     */
    interface OnChildAddOnsSelectedListener {
        fun onPriceChanged(price: Double, child: Child, key: String, isAdd: Boolean)
        fun onMaxSelectedReached(isMaxReached: Boolean, position: Int)
    }
}
