/*
 * Shows allowance breakdown entries grouped by category. Each inner list of breakDownMap becomes
 * one group row, with a title and its own nested vertical list. That nested list is served by
 * AllowancesBreakDownItemAdapter, which receives this adapter's listener and userType unchanged.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.DashboardPlanGroupItemBinding
import qa.ooredoo.selfcare.sdk.model.response.BreakDown

class AllowancesBreakDownGroupAdapter(
    private val breakDownMap: ArrayList<ArrayList<BreakDown?>>,
    private val listener: AllowancesBreakDownItemAdapter.OnBreakDownActionClickListener,
    private val userType: String,
) : RecyclerView.Adapter<AllowancesBreakDownGroupAdapter.AllowancesBreakDownGroupViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllowancesBreakDownGroupViewHolder {
        val view = DashboardPlanGroupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllowancesBreakDownGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: AllowancesBreakDownGroupViewHolder, position: Int) {

        // The group title is the category of the first entry, so each inner list must hold at
        // least one entry. A null first entry, or a null category, leaves the title empty.
        holder.binding.tvBreakdownGroupTitle.text = breakDownMap[position]?.get(0)?.category

        holder.binding.rvPlanItems.layoutManager =
            LinearLayoutManager(holder.itemView.context)

        // A new item adapter is built on every bind, so a recycled group row always shows the
        // entries for its current position.
        holder.binding.rvPlanItems.adapter =
            AllowancesBreakDownItemAdapter(breakDownMap[position] ?: emptyList(), listener, userType)

    }

    override fun getItemCount(): Int {
        return breakDownMap.size
    }


    class AllowancesBreakDownGroupViewHolder(val binding: DashboardPlanGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
