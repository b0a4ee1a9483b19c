/*
 * Fills the horizontal list of a redeem-mode category row with one tile per subcategory: its name,
 * its display name as a prompt, and an image loaded by Glide. Tapping a tile calls the shared
 * LmsRewardGroupInterface. The call passes the category given at construction, the tapped
 * subcategory's name and display name, and the whole sibling array, so the host can open that
 * category with the tapped subcategory selected.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemOoredooOneBinding
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory

class LmsOoredooRewardGroupItemAdapter(
    private val context: Context,
    private val dataSet: Array<LmsRewardSubCategory>,
    private val lmsRewardGroupInterface: LmsOoredooRewardGroupAdapter.LmsRewardGroupInterface,
    private val rewardCategory: String
    )
    : RecyclerView.Adapter<LmsOoredooRewardGroupItemAdapter.LmsRewardItemViewHolder>(){
    class LmsRewardItemViewHolder(val binding: ItemOoredooOneBinding): RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LmsRewardItemViewHolder {
        val viewHolder = ItemOoredooOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LmsRewardItemViewHolder(viewHolder)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: LmsRewardItemViewHolder, position: Int) {
        holder.binding.tvRewardName.text=dataSet[position].rewardSubCategory
         holder.binding.tvRewardPrompt.text=dataSet[position].rewardSubCategoryDisplayName
        // Glide is bound to the item view's context, so the load follows that view's lifecycle.
        Glide.with(holder.itemView.context).load(dataSet[position].imageLink).into(holder.binding.ivReward)
        holder.itemView.setOnClickListener{
            // The position is captured when the row is bound, so the callback refers to the
            // subcategory this row was bound to.
            lmsRewardGroupInterface.openRedeemWithPartner(rewardCategory,dataSet[position].rewardSubCategory,dataSet[position].rewardSubCategoryDisplayName,dataSet)
        }
    }
}
