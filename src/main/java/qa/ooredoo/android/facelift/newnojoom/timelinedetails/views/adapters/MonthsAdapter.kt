/*
 * Shows month labels in a list with exactly one row highlighted. Tapping a row stores its
 * coordinates in the companion fields, moves the highlight, and passes the label to the onClick
 * callback. The whole list is then rebound so that both the old and the new rows repaint.
 */
package qa.ooredoo.android.facelift.newnojoom.timelinedetails.views.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.MonthsItemBinding

class MonthsAdapter(private val onClick: (String) -> Unit) : ListAdapter<String, MonthsAdapter.FlowerViewHolder>(FlowerDiffCallback) {

    /**
     * Starts at 0, so the first month is highlighted before any tap.
     */
    private var selectedPosition = 0

    companion object{
        /**
         * Every MonthsAdapter instance shares these fields. They hold the last tapped row's x and
         * y within its parent, truncated to whole pixels.
         */
        var x:Int=0
        var y:Int=0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowerViewHolder {
        val binding = MonthsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlowerViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: FlowerViewHolder, position: Int) {
        val services = getItem(position)
        // set text on the respective views in each recyclerview item
        if (selectedPosition == position) {
            holder.binding.tvMonth.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.selectedView.visibility = View.VISIBLE
        } else {
            holder.binding.tvMonth.setTextColor(Color.parseColor("#A4A3A3"))
            // INVISIBLE rather than GONE keeps the indicator's space, so a row's layout is the
            // same whether it is selected or not.
            holder.binding.selectedView.visibility = View.INVISIBLE
        }

        holder.binding.tvMonth.text = services

        holder.binding.root.setOnClickListener {
            x= holder.itemView.x.toInt()
            y= holder.itemView.y.toInt()
            // This must be set before notifyDataSetChanged so the rebind sees it. For example,
            // tapping the third row sets 2, which makes that row white and the rest grey. A holder
            // with no adapter position yields -1, which matches no row.
            selectedPosition = holder.adapterPosition
            holder.onClick.invoke(services)
            notifyDataSetChanged()
        }
    }


    object FlowerDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Labels are compared by value, so two equal month strings count as the same item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class FlowerViewHolder(val binding: MonthsItemBinding,
                           val onClick: (String) -> Unit) : RecyclerView.ViewHolder(binding.root)
}
