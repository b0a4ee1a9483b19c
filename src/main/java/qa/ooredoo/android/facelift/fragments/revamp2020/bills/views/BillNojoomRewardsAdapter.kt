/*
 * Shows Nojoom rewards as cards with a title, a points cost and a description. A card is only
 * tappable when morePointsToRedeem is exactly "0"; any other value dims the card and shows how
 * many more points are needed. replaceData swaps the backing list and redraws every row.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.adapters.NojoomRewardsAdapter
import qa.ooredoo.android.databinding.ItemRedeemWithPartnerModifiedBinding
import qa.ooredoo.selfcare.sdk.model.LmsFeaturedReward

/**
 * tariffs is a var so replaceData can swap in a new list without creating a new adapter.
 */
class BillNojoomRewardsAdapter(
    private var tariffs: List<LmsFeaturedReward>,
    private val halaGoPackClickItemListener: NojoomRewardsAdapter.PackClickItemListener
) : RecyclerView.Adapter<BillNojoomRewardsAdapter.BillNojoomHolder>() {

    class BillNojoomHolder(val binding: ItemRedeemWithPartnerModifiedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillNojoomHolder =
        BillNojoomHolder(ItemRedeemWithPartnerModifiedBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: BillNojoomHolder, position: Int) {

        holder.binding.tvTitle.text = tariffs[position].rewardName
        holder.binding.tvPoints.text = tariffs[position].pointsToRedeem
        holder.binding.tvDescription.text = tariffs[position].longDescription
        /**
         * morePointsToRedeem is a String and is compared as text, so "0" marks a reward the user
         * can redeem now and any other text marks one they cannot. Both branches set visibility
         * and alpha because a recycled row may still hold the other state.
         */
        if (tariffs[position].morePointsToRedeem == "0") {
            holder.binding.tvMore.visibility = View.GONE
            holder.itemView.alpha = 1.0f
        } else {
            holder.binding.tvMore.visibility = View.VISIBLE
            // Arabic wraps the number between two strings, for example the more_points_required
            // string, " 250 ", then more_points_required2; other locales show "250 " followed by
            // more_points_required alone.
            if (Localization.isArabic())
                holder.binding.tvMore.text = holder.itemView.context.resources.getString(R.string.more_points_required) +" "+ tariffs[position].morePointsToRedeem +" "+ holder.itemView.context.resources.getString(R.string.more_points_required2)
            else
                holder.binding.tvMore.text = tariffs[position].morePointsToRedeem+" "+holder.itemView.context.resources.getString(R.string.more_points_required)
            holder.itemView.alpha = 0.6f
        }

        /**
         * Taps on dimmed rewards are swallowed here, so the listener only ever receives rewards
         * that need no more points.
         */
        holder.itemView.setOnClickListener {
            if (tariffs[position].morePointsToRedeem == "0"){
                halaGoPackClickItemListener.onPackClick(tariffs[position])
            }


        }
    }

    override fun getItemCount() = tariffs.size

    /**
     * notifyDataSetChanged rebinds every row, since no per-item differences are computed.
     */
    fun replaceData(tariffs: List<LmsFeaturedReward>) {
        setList(tariffs)
        notifyDataSetChanged()
    }

    private fun setList(workOrders: List<LmsFeaturedReward>) {
        this.tariffs = workOrders
    }
}
