/*
 * Renders OoredooOneChannelModel items as selectable channel cards with an icon, a name, a credit
 * count, a recommended badge and a selection mark. The base adapter passes each item to
 * BenefitsViewHolder.onBind, which sets every view state from that item alone. To change the
 * selection, the caller updates the items and has them rebound. Clicks go to a RecyclerListener
 * with the position and a code that tells a row tap from an info-icon tap.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.DescripeChannelBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class DescriptionChannelAdapter(context: Context, listener: RecyclerListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, RecyclerListener, DescriptionChannelAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = DescripeChannelBinding.inflate(LayoutInflater.from(parent.context),
            parent,false
        )

        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : DescripeChannelBinding,
                                   private val listener: RecyclerListener ) :
        BaseViewHolder<OoredooOneChannelModel, RecyclerListener>(binding.root, listener),
        View.OnClickListener {

        init {

            // 0 = item clicked, 1 = info icon clicked
            itemView.setOnClickListener{listener.onItemClick(adapterPosition, 0)}
            // Because ivInfo has its own click listener, a tap on it is handled there and does not
            // also fire the row listener above.
            binding.ivInfo.setOnClickListener{listener.onItemClick(adapterPosition, 1)}

        }

        override fun onBind(item: OoredooOneChannelModel) {

            Glide.with(binding.ivIcon.context).load(item.icon).into(binding.ivIcon)
            binding.tvTitle.text = item.name
            binding.tvCreditNumber.text = item.credits.toString()

            // Both branches set both views because a recycled holder keeps whatever visibility the
            // previous item left.
            if(item.isRecommended) {
                binding.tvRecommend.visibility = View.VISIBLE
                binding.ivRecommend.visibility = View.VISIBLE
            }else{
                binding.tvRecommend.visibility = View.GONE
                binding.ivRecommend.visibility = View.GONE
            }

            // A selected item gets the check mark and the background_item_desc drawable; an
            // unselected one hides the mark and uses the white variant.
            if(item.select){
                binding.ivSelect.visibility = View.VISIBLE
                binding.viewParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc))
            }
            else {
                binding.ivSelect.visibility = View.GONE
                binding.viewParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc_white))
            }

        }

        override fun onClick(view: View) {

            // clicks are handled by the listeners set in init

        }

    }

}
