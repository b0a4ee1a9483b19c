package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.StreamingItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

/**
 * The streaming benefits of a plan, each shown as its icon and name.
 */
class StreamingBenefitAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, StreamingBenefitAdapter.StreamingViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamingViewHolder {
        val binding = StreamingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamingViewHolder(binding, getListener())
    }

    inner class StreamingViewHolder(val binding: StreamingItemBinding, private val listener: OnRecyclerItemClickListener) :
        BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: OoredooOneChannelModel) {
            Glide.with(binding.ivStreamIcon.context).load(item.icon).into(binding.ivStreamIcon)
            binding.tvStreamTitle.text = item.name
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }
}
