package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.RecommendLayoutBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * Devices offered with a plan. Taps report 0 for the row (select), 1 for add and 2 for minus.
 */
class RecommendAdapter(context: Context, listener: RecyclerListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, RecyclerListener, RecommendAdapter.RecommendViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val binding = RecommendLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendViewHolder(binding, getListener())
    }

    inner class RecommendViewHolder(val binding: RecommendLayoutBinding, private val listener: RecyclerListener) :
        BaseViewHolder<OoredooOneChannelModel, RecyclerListener>(binding.root, listener) {

        init {
            itemView.setOnClickListener { listener.onItemClick(adapterPosition, 0) }
            binding.add.setOnClickListener { listener.onItemClick(adapterPosition, 1) }
            binding.minus.setOnClickListener { listener.onItemClick(adapterPosition, 2) }
        }

        override fun onBind(item: OoredooOneChannelModel) {
            Glide.with(binding.ivIcon.context).load(item.icon).into(binding.ivIcon)
            binding.tvTitle.text = item.name
            binding.tvDescription.text = item.description
            binding.tvPrice.text = item.credits.toString()

            // The add and minus controls only show for a selected device.
            if (item.select) {
                binding.ivSelect.visibility = View.VISIBLE
                binding.viewMultiDevice.visibility = View.VISIBLE
                binding.viewParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc))
            } else {
                binding.ivSelect.visibility = View.GONE
                binding.viewMultiDevice.visibility = View.GONE
                binding.viewParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc_white))
            }
        }
    }
}
