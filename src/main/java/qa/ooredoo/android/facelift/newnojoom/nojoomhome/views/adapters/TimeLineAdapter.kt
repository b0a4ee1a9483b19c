/*
 * Draws a month timeline with one highlighted month. Tapping a row or calling setSelectedItem2
 * changes selectedItem and redraws every row. Binding the selected row restyles it and asks the
 * OnMonthSelectedListener to centre it. Two invisible padding rows follow the months, and
 * getItemViewType gives the selected row and the padding rows their own types.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.views.adapters

import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.AdapterTimelineSummaryBinding

class TimeLineAdapter(private val months: List<String>, val listener: OnMonthSelectedListener) :
    RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {

    interface OnMonthSelectedListener {
        fun onMonthSelected(position: Int, viewItem: View, fromClick: Boolean)
        fun scrollToCenter(viewItem: View?, position: Int, isForStartMonth: Boolean)
    }

    /**
     * Index of the highlighted row, read by both onBindViewHolder and getItemViewType.
     */
    var selectedItem = 0
    /**
     * The selected index as it stood after the last centring request that was not for the start
     * month.
     */
    var oldSelectedItem = 0
    var isForStartMonth = false

    /**
     * A full redraw is needed because the old and the new selected rows both change style and view
     * type.
     */
    fun setSelectedItem2(newSelectedItem: Int, isForStartMonth: Boolean) {
        selectedItem = newSelectedItem
        this.isForStartMonth = isForStartMonth
        notifyDataSetChanged()
    }

    class TimeLineViewHolder(val binding: AdapterTimelineSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {

        val binding = AdapterTimelineSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The two trailing padding items are kept invisible
        if (viewType == 2) {
            binding.root.visibility = View.INVISIBLE
        }else{
            binding.root.visibility = View.VISIBLE
        }

        return TimeLineViewHolder(binding)

    }

    /**
     * For example, 12 months give 14 rows, with positions 12 and 13 as the padding rows.
     */
    override fun getItemCount() = months.size + 2

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        // Padding rows have no month, so their text is left unset.
        if (position < months.size)
            holder.binding?.monthTV?.text = months.get(position)

        //Using listener method
        holder.itemView.setOnClickListener {
            // Passes false for isForStartMonth, so the rebind centres on the month text rather
            // than on the whole row.
            setSelectedItem2(position, false)
            listener.onMonthSelected(position, holder.itemView, true)
        }

        //Select Item
        if (position == selectedItem) {
            holder.binding.monthTV.setTypeface(null, Typeface.BOLD)
            holder.binding.imgCircle.setImageResource(R.drawable.ic_timeline_point);
            holder.binding.imgCircle.setPadding(0, 0, 0, 0)
            if (!isForStartMonth) {
                Log.d("TEST","adapter scroll to center not forStartMonth "+holder.binding+".imgCircle.y")
                if (position > oldSelectedItem) {
                    listener.scrollToCenter(holder.binding.monthTV, position, isForStartMonth)
                } else {
                    listener.scrollToCenter(holder.binding.monthTV, position, isForStartMonth)
                }
                oldSelectedItem = selectedItem
            } else {
                // For a start-month selection, the whole row view goes to scrollToCenter instead
                // of the month text.
                if (position > 0) {
                    Log.d("TEST","adapter scroll to center position>0 "+position)
                    listener.scrollToCenter(holder.itemView, position, isForStartMonth)
                }else {
                    Log.d("TEST","adapter scroll to center else "+position)
                    listener.scrollToCenter(holder.itemView, 0, isForStartMonth)
                }
            }
        }
        //Set style for not selected item
        else {
            holder.binding.monthTV.setTypeface(null, Typeface.NORMAL)
            holder.binding.imgCircle.setImageResource(R.drawable.timeline_summary_vector_item);
            // Unselected dots get 11dp of top and bottom padding, converted to pixels; the
            // selected style resets that padding to zero.
            holder.binding.imgCircle.setPadding(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, holder.itemView.resources.displayMetrics).toInt(), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, holder.itemView.resources.displayMetrics).toInt())
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The cases are checked in order, so the selected index wins: a selected padding row gets
        // type 1 and is inflated visible. With 14 rows and selection 5, position 5 is type 1,
        // positions 12 and 13 are type 2, and the rest are type 0.
        return when (position) {
            selectedItem -> 1
            itemCount - 1 -> 2
            itemCount - 2 -> 2
            else -> 0
        }
    }
}
