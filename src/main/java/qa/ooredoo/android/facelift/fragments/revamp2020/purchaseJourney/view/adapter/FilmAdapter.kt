/*
 * Displays OoredooOneChannelModel items as film tiles with an image, a name and a credit count,
 * and marks unavailable and selected items. The base adapter passes each item to
 * BenefitsViewHolder.onBind, which sets every view state from that item, so a recycled tile never
 * keeps a previous item's look. A tap on a tile reports only its adapter position to the shared
 * listener.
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

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ChannelItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class FilmAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, FilmAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,false
        )

        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : ChannelItemBinding,private val listener: OnRecyclerItemClickListener ) :
        BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {

            itemView.setOnClickListener(this)

        }

        override fun onBind(item: OoredooOneChannelModel) {

            Glide.with(binding.ivFilm.context).load(item.image).into(binding.ivFilm)
            binding.tvFilmName.text = item.name
            binding.tvCreditNum.text = item.credits.toString()

            // viewAvailable is the inverse of item.available: available = true hides it, and
            // available = false shows it.
            if(item.available)
                binding.viewAvailable.visibility = View.GONE
            else
                binding.viewAvailable.visibility = View.VISIBLE

            // Selection changes both the check mark and the parent background, using the same two
            // drawables as the description channel list.
            if(item.select){
                binding.ivSelectFilm.visibility = View.VISIBLE
                binding.flParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc))
            }
            else {
                binding.ivSelectFilm.visibility = View.GONE
                binding.flParent
                    .setBackgroundDrawable(itemView.context.getDrawable(R.drawable.background_item_desc_white))
            }

        }

        override fun onClick(view: View) {

            // The position is read when the tap happens, so it follows later list changes; it is
            // -1 (NO_POSITION) during a pending removal.
            listener.onItemClick(adapterPosition)

        }

    }

}
