/*
 * Shows credit breakdown entries grouped by category. Each entry in the outer list becomes one
 * row. The row's title comes from the group's first entry, and its inner list is drawn by a new
 * AllowancesCreditBreakDownItemAdapter.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.DashboardPlanGroupItemBinding
import qa.ooredoo.selfcare.sdk.model.response.CreditBreakDown

class AllowancesCreditBreakDownGroupAdapter(private val breakDownMap: ArrayList<ArrayList<CreditBreakDown?>>) :
    RecyclerView.Adapter<AllowancesCreditBreakDownGroupAdapter.AllowancesBreakDownGroupViewHolder>() {

    class AllowancesBreakDownGroupViewHolder(val binding: DashboardPlanGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowancesBreakDownGroupViewHolder {
        val binding = DashboardPlanGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllowancesBreakDownGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AllowancesBreakDownGroupViewHolder, position: Int) {
        // get(0) needs each group to hold at least one entry. If that first entry is null, the
        // title is set to null.
        holder.binding.tvBreakdownGroupTitle.text = breakDownMap[position]?.get(0)?.categoryTitle
        // A new layout manager and item adapter are attached on every bind, so a recycled holder
        // never shows the previous group's items.
        holder.binding.rvPlanItems.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.rvPlanItems.adapter =
            AllowancesCreditBreakDownItemAdapter(breakDownMap[position] ?: listOf())
    }

    /**
     * The count is the number of groups, not the number of entries.
     */
    override fun getItemCount() = breakDownMap.size
}
