/*
 * Lists OoredooOneChannelModel items as mobile benefit rows with an icon, a title and a
 * description, and no selection or availability state. The base adapter passes each item to
 * BenefitsViewHolder.onBind. A tap on a row calls the listener with that row's adapter position.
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

import qa.ooredoo.android.databinding.MobileItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class MobileBenefitAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, MobileBenefitAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = MobileItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,false
        )

        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : MobileItemBinding, private val listener: OnRecyclerItemClickListener ) :
        BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {

            itemView.setOnClickListener(this)

        }

        override fun onBind(item: OoredooOneChannelModel) {

            // Loading into the same ImageView cancels any earlier Glide request still pending for
            // that view, so a recycled row does not end up showing the previous item's icon.
            Glide.with(binding.ivMobileIcon.context).load(item.icon).into(binding.ivMobileIcon)
            binding.tvMobileTitle.text = item.name
            binding.tvMobileDescription.text = item.description

        }

        override fun onClick(view: View) {

            listener.onItemClick(adapterPosition)

        }

    }

}
