/*
 * Shows one vertical section per subcategory: a title followed by a vertical nested list of its
 * rewards, rendered by LmsOoredooRewardListItemAdapter. The RewardListInterface given here is
 * handed unchanged to each nested adapter, which handles reward taps. A section whose reward list
 * is null or empty is hidden rather than removed, so getItemCount still counts it.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.ItemRedeemWithPartnerListItemBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory

class LmsOoredooRewardListAdapter(
    private val dataSet: ArrayList<LmsRewardSubCategory>,
    private val context: Context,
    private val lmsOoredooRewardListInterface: LmsOoredooRewardListItemAdapter.RewardListInterface
)
    : RecyclerView.Adapter<LmsOoredooRewardListAdapter.LmsRewardViewHolder>(){
    class LmsRewardViewHolder(val binding: ItemRedeemWithPartnerListItemBinding):
        RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LmsRewardViewHolder {
        val v = ItemRedeemWithPartnerListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LmsRewardViewHolder(v)
    }

    override fun getItemCount(): Int
    {
        return dataSet.size
    }



    override fun onBindViewHolder(holder: LmsRewardViewHolder, position: Int) {
        // Falls back to rewardSubCategory only when the display name is null. An empty display
        // name is shown as it is.
        holder.binding.tvRewardSubCategoryName.text =dataSet[position].rewardSubCategoryDisplayName ?: dataSet[position].rewardSubCategory
        // Without an orientation set, this layout manager stacks rewards vertically.
        val layoutManager = LinearLayoutManager(context)
        holder.binding.rvRewardSubCategory.layoutManager = layoutManager
        // A null rewardList is treated as empty, so both cases take the hidden branch below.
        val rewardList: Array<LmsFeaturedReward> = dataSet[position].rewardList ?: emptyArray()

        if(rewardList.isEmpty())
        {
            holder.binding.tvRewardSubCategoryName.visibility= View.GONE
            holder.binding.rvRewardSubCategory.visibility = View.GONE
        }
        else
        {
            val subAdapter = LmsOoredooRewardListItemAdapter(context,rewardList,
                lmsOoredooRewardListInterface,dataSet[position].rewardSubCategory)
            holder.binding.rvRewardSubCategory.adapter = subAdapter
            // Recycled holders may have been hidden by an earlier bind to an empty subcategory, so
            // visibility is restored here.
            holder.binding.tvRewardSubCategoryName.visibility= View.VISIBLE
            holder.binding.rvRewardSubCategory.visibility = View.VISIBLE
        }

    }
}
