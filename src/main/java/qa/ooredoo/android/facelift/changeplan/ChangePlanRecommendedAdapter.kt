/*
 * Lists plain text summaries in a RecyclerView, one row per string, and each row inflates its own
 * binding.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.AdapterChangePlanRecommendedBinding

class ChangePlanRecommendedAdapter(private val list: List<String>) :
    RecyclerView.Adapter<ChangePlanRecommendedAdapter.ChangePlanRecommendedHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangePlanRecommendedHolder {
        val binding =
            AdapterChangePlanRecommendedBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ChangePlanRecommendedHolder(binding)
    }

    override fun onBindViewHolder(holder: ChangePlanRecommendedHolder, position: Int) {
        // Each row only shows its string as the summary text; rows have no click handling.
        holder.binding.tvSummary.text = list[position]

    }

    override fun getItemCount(): Int {
        return list.size

    }


    class ChangePlanRecommendedHolder(val binding: AdapterChangePlanRecommendedBinding) :
        RecyclerView.ViewHolder(binding.root)

}
