/*
 * Shows a list of OoredooOnePlanBenefits rows in a RecyclerView, each with an image and a name.
 * The generic base adapter holds the items and passes each one to BenefitsViewHolder.onBind. A tap
 * on a row reaches the listener given at construction only as the row's adapter position, so the
 * caller looks the item up in its own list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.ChannelBottomSheetBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOnePlanBenefits

class BottomSheetAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOnePlanBenefits, OnRecyclerItemClickListener, BottomSheetAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = ChannelBottomSheetBinding.inflate(LayoutInflater.from(parent.context),
            parent,false
        )

        // The holder gets the same listener the adapter was built with, so every row reports to
        // one callback.
        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : ChannelBottomSheetBinding,private val listener: OnRecyclerItemClickListener ) :
        BaseViewHolder<OoredooOnePlanBenefits, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {

            itemView.setOnClickListener(this)

        }

        override fun onBind(item: OoredooOnePlanBenefits) {

            Glide.with(binding.ivImageChannel.context).load(item.image).into(binding.ivImageChannel)
            binding.tvName.text = item.name

        }

        override fun onClick(view: View) {

            // adapterPosition is read at tap time, so it reflects later insertions or removals; it
            // is -1 (NO_POSITION) while the row is being removed.
            listener.onItemClick(adapterPosition)

        }


    }

}
