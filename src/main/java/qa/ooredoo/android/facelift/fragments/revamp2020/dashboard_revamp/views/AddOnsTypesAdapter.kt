/*
 * Shows a row of title tabs. The tab at selectedPosition gets a visible separator and OoredooRed
 * text, and all others get a hidden separator and unselected grey text. Tapping a tab first
 * notifies OnAddOnsTypeSelectedListener, then moves the highlight and rebinds every row.
 * changeSelectedPosition lets outside code move the highlight the same way. The item count comes
 * from listTitles.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.DashboardAddOnsTypesItemBinding

class AddOnsTypesAdapter(
    private val listTitles: List<String>,
    private val listIcons: List<String>,
    private val listener: OnAddOnsTypeSelectedListener
) :
    RecyclerView.Adapter<AddOnsTypesAdapter.AddOnsHolder>() {

    /**
     * The selection starts at 0, so the first title is highlighted before any tap.
     */
    private var selectedPosition = 0

    class AddOnsHolder(val binding: DashboardAddOnsTypesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnAddOnsTypeSelectedListener {
        fun onTypeSelected(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnsHolder {
        val binding = DashboardAddOnsTypesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddOnsHolder(binding)
    }

    /**
     * updating when there is update in selected category
     */
    fun changeSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddOnsHolder, position: Int) {
        holder.binding.tvTypeTitle.text = listTitles[position]
        // Both branches set both the separator and the text colour, so a recycled holder never
        // keeps the old highlight.
        if (position == selectedPosition) {
            holder.binding.separator.visibility = View.VISIBLE
            holder.binding.tvTypeTitle.setTextColor(holder.itemView.resources.getColor(R.color.OoredooRed))
        } else {
            holder.binding.separator.visibility = View.GONE
            holder.binding.tvTypeTitle.setTextColor(holder.itemView.resources.getColor(R.color.dashboard_unselected_tabs))
        }
        holder.itemView.setOnClickListener {
            // The listener runs before selectedPosition changes, so during onTypeSelected the
            // adapter still reports the previous selection.
            listener.onTypeSelected(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return listTitles.size
    }
}
