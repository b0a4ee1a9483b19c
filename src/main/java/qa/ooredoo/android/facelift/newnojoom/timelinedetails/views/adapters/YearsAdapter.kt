/*
 * Shows year labels in a list with one highlighted row. A tap stores the row's coordinates in the
 * companion fields, updates selectedPosition, hands the label to onClick, and rebinds every row so
 * the highlight follows the tap. The selected year uses black text with a visible indicator, and
 * the others use grey text.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.YearsItemBinding

class YearsAdapter(private val onClick: (String) -> Unit) : ListAdapter<String, YearsAdapter.FlowerViewHolder>(FlowerDiffCallback) {

    companion object {
        /**
         * These fields are shared across all YearsAdapter instances and are overwritten on every
         * tap with the tapped row's position in its parent, in whole pixels.
         */
        var x: Int = 0
        var y: Int = 0
    }
    /**
     * Defaults to 0, so the first year appears selected until the user taps another.
     */
    private var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerViewHolder {
        val binding = YearsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowerViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: FlowerViewHolder, position: Int) {
        val services = getItem(position)
        // set text on the respective views in each recyclerview item
        if (selectedPosition == position) {
            holder.binding.tvYear.setTextColor(Color.parseColor("#000000"))
            holder.binding.selectedView.visibility = View.VISIBLE
        } else {
            holder.binding.tvYear.setTextColor(Color.parseColor("#A4A3A3"))
            // Hiding with INVISIBLE keeps the indicator's space, so row sizes do not change when
            // the selection moves.
            holder.binding.selectedView.visibility = View.INVISIBLE
        }
        holder.binding.tvYear.text = services

        holder.itemView.setOnClickListener {
            x= holder.itemView.x.toInt()
            y= holder.itemView.y.toInt()
            // This is updated before the full rebind so each row compares against the new
            // selection. For example, tapping the second year stores 1, and only that row turns
            // black. If the holder is detached, -1 is stored and no row is highlighted.
            selectedPosition = holder.adapterPosition
            holder.onClick.invoke(services)
            notifyDataSetChanged()
        }
    }
    object FlowerDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Years are matched by string equality, so duplicate labels are treated as one item.
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
    class FlowerViewHolder(
        val binding: YearsItemBinding,
        val onClick: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
