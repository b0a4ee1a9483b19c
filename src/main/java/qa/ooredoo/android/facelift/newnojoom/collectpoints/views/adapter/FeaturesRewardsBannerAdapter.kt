/*
 * Shows featured rewards as banners. Each row picks an image source, sets the reward's name, its
 * points and "Valid till" text, and dims the image unless no more points are needed. A row tap
 * hands the reward to OnFeaturedRewardClickListener.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.views.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ItemFeatureBannerBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

class FeaturesRewardsBannerAdapter(
    private val context: Context,
    private val dataSet: List<LmsFeaturedReward>,
    private val listener : OnFeaturedRewardClickListener) : RecyclerView.Adapter<FeaturesRewardsBannerAdapter.FeaturesBannerViewHolder>() {

    interface OnFeaturedRewardClickListener{
        fun onRewardClicked(reward: LmsFeaturedReward)
    }

    class FeaturesBannerViewHolder(
        val binding: ItemFeatureBannerBinding
        ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturesBannerViewHolder {
        val binding = ItemFeatureBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturesBannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: FeaturesBannerViewHolder, position: Int) {

        Log.d("TEST","Featured Banner Adapter on BindViewHolder")

        // bannerURL takes priority, and imageURL is used only when bannerURL is empty. bannerURL
        // is checked with isNotEmpty, so one made only of spaces is still loaded.
        if (dataSet[position].bannerURL.isNotEmpty()){
            Glide.with(holder.itemView.context).load(dataSet[position].bannerURL).into(holder.binding.ivFeatureBg)
        }else if (dataSet[position].imageURL.isNotBlank()){
            Glide.with(holder.itemView.context).load(dataSet[position].imageURL).into(holder.binding.ivFeatureBg)
        }else{
            // With neither URL, the clear stops a recycled row from keeping an image from an
            // earlier reward.
            Glide.with(holder.itemView.context).clear(holder.binding.ivFeatureBg)
        }

        holder.binding.tvBannerTitle.text = dataSet[position].rewardName

        holder.binding.tvPoints.text = dataSet[position].pointsToRedeem

        holder.binding.validityDate.text = "Valid till "+dataSet[position].validity

        // The image is fully opaque only when morePointsToRedeem is exactly the string "0". Any
        // other value, such as "150", fades it to 30%.
        if (dataSet[position].morePointsToRedeem=="0"){
            holder.binding.ivFeatureBg.alpha = 1f
        }else{
            holder.binding.ivFeatureBg.alpha = 0.3f
        }

        holder.itemView.setOnClickListener {
            // The reward is read from the list at the position captured when this row was bound.
            listener.onRewardClicked(dataSet[position])
        }
    }

}
