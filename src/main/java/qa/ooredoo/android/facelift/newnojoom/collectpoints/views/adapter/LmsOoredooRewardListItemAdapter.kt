/*
 * Shows each featured reward as a row with its name, points cost and long description, and dims
 * rows the member cannot yet afford. onBindViewHolder reads the reward at the bound position from
 * dataSet, and morePointsToRedeem decides both how the row looks and whether a tap does anything.
 * Tapping an affordable row logs a Firebase CTA event, then hands the reward, the whole dataSet
 * and subCateogry to the RewardListInterface supplied by the host.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.ItemRedeemWithPartnerModifiedBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class LmsOoredooRewardListItemAdapter(
    private var context: Context,
    private var dataSet: Array<LmsFeaturedReward>,
    private var rewardListInterface: RewardListInterface,
    val subCateogry:String
) : RecyclerView.Adapter<LmsOoredooRewardListItemAdapter.LmsRewardItemViewHolder>() {

    /**
     * Implemented by the host screen and called only for rewards whose morePointsToRedeem is "0".
     */
    interface RewardListInterface {
        /**
         * The position parameter receives the full reward array, not an index, so the host gets
         * every reward in this list along with the tapped one.
         */
        fun openRedeemWithPartnerDetails(lmsRewardSubCategory: LmsFeaturedReward,position: Array<LmsFeaturedReward>,subCategory:String)
    }

    class LmsRewardItemViewHolder(val binding: ItemRedeemWithPartnerModifiedBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        // This will hold the list item views for reusing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LmsRewardItemViewHolder {
        // Inflater layout
        val binding = ItemRedeemWithPartnerModifiedBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LmsRewardItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the number of items to display
        return dataSet.size
    }

    override fun onBindViewHolder(holder: LmsRewardItemViewHolder, position: Int) {
        // Bind data to the UI views
        holder.binding.tvTitle.text = dataSet[position].rewardName
        // The points text is the raw pointsToRedeem string followed directly by the resource
        // string, with no separator added here.
        holder.binding.tvPoints.text = dataSet[position].pointsToRedeem + context.resources.getString(R.string.nojoom_pts_not_translated)
        holder.binding.tvDescription.text = dataSet[position].longDescription
        // Only the exact string "0" counts as affordable, so "00", "" or any other value takes the
        // else branch and shows the shortfall message.
        if (dataSet[position].morePointsToRedeem == "0") {
            // Both branches set visibility and alpha explicitly because RecyclerView reuses
            // holders, and a row that was dimmed for an earlier reward would otherwise keep that
            // state.
            holder.binding.tvMore.visibility = View.GONE
            holder.itemView.alpha = 1f
        } else {
            holder.binding.tvMore.visibility = View.VISIBLE
            val text: String
            // The sentence is built differently for each language: the Arabic form puts the number
            // between the two more_points_required strings, and the other form puts it between the
            // you_need_more_points strings.
            if (Localization.isArabic()) {
                text = context.resources.getString(R.string.more_points_required) + " " + dataSet[position].morePointsToRedeem + " " + context.resources.getString(
                    R.string.more_points_required2
                )
                val spannableString = SpannableString(text)
                spannableString.setSpan(StyleSpan(Typeface.ITALIC), 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.binding.tvMore.text = spannableString
            } else {
                text = (context.resources.getString(R.string.you_need_more_points) + " " + dataSet[position].morePointsToRedeem
                        + context.resources.getString(R.string.you_need_more_points2))
                val spannableString = SpannableString(text)
                spannableString.setSpan(StyleSpan(Typeface.ITALIC), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.binding.tvMore.text = spannableString
            }
            // Dimming to 60% opacity marks the row as not yet redeemable, and the click listener
            // below ignores taps on it.
            holder.itemView.alpha = 0.6f
        }
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (dataSet[position].morePointsToRedeem == "0") {
                // The event's button parameter is the screen name value with the reward name
                // appended.
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomOoredooRedeemRewardName.value + dataSet[position].rewardName)
                    )
                rewardListInterface.openRedeemWithPartnerDetails(
                    dataSet[position],
                    dataSet,subCateogry
                )
            }
        })
    }

}
