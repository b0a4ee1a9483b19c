/*
 * Shows rewards on a partner details screen with their name, points and description, and dims rows
 * the member cannot yet afford. The points line shows either the bare cost or, when
 * morePointsToRedeem is anything other than "0", a localized message containing the shortfall.
 * Tapping an affordable row passes that reward to RewardInterface.changeSelectedItem so the host
 * can update its selection, and taps on dimmed rows are ignored.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.ItemRedeemWithPartnerDetailsBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward
import java.util.ArrayList

class RedeemWithPartnerDetailsAdapter(
    private val dataSet: ArrayList<LmsFeaturedReward>,
    private val rewardInterface: RewardInterface
) : RecyclerView.Adapter<RedeemWithPartnerDetailsAdapter.RedeemWithPartnerDetailsViewHolder>() {

    interface RewardInterface {
        /**
         * Called only from the click listener, and only for rewards whose morePointsToRedeem
         * equals "0".
         */
        fun changeSelectedItem(lmsFeaturedReward: LmsFeaturedReward)
    }

    class RedeemWithPartnerDetailsViewHolder(val binding: ItemRedeemWithPartnerDetailsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
       // This will hold the list item views for reusing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemWithPartnerDetailsViewHolder {
        // Inflater layout
        val binding =
            ItemRedeemWithPartnerDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RedeemWithPartnerDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the number of items to display
        return dataSet.size
    }

    override fun onBindViewHolder(
        holder: RedeemWithPartnerDetailsViewHolder,
        position: Int
    ) {
        // Bind data to the UI views
        holder.binding.tvTitle.text = dataSet[position].rewardName
        holder.binding.tvPoints.text = dataSet[position].pointsToRedeem +" "+ holder.itemView.context.resources.getString(R.string.nojoom_pts_not_translated)
        holder.binding.tvDescription.text = dataSet[position].longDescription

        // This is an exact string comparison: "0" marks the reward as affordable, and any other
        // value, including "00" or an empty string, takes the shortfall branch.
        if (dataSet[position].morePointsToRedeem == "0") {
            holder.itemView.alpha = 1f
            holder.binding.tvPoints.text = dataSet[position].pointsToRedeem
        } else {
            // Unlike the list adapter, this one puts the shortfall message in tvPoints instead of
            // a separate view, and adds spaces on both sides of the number.
            if (Localization.isArabic()) holder.binding.tvPoints.text =
                holder.itemView.context.resources.getString(R.string.more_points_required) + " "+dataSet[position].morePointsToRedeem + " "+holder.itemView.context.resources.getString(
                    R.string.more_points_required2
                )
            else holder.binding.tvPoints.text =
                holder.itemView.context.resources.getString(R.string.you_need_more_points)+" "+dataSet[position].morePointsToRedeem + " "+holder.itemView.context.resources.getString(
                    R.string.you_need_more_points2
                )
            // The other branch resets alpha to 1, which matters because holders are reused for
            // different rewards.
            holder.itemView.alpha = 0.6f
        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            if (dataSet[position].morePointsToRedeem == "0") {
                rewardInterface.changeSelectedItem(dataSet[position])
            }
        })
    }

}
