/*
 * Shows one background-image card for each channel model, using the generic adapter library for
 * list storage and binding. onCreateViewHolder passes the adapter's listener into each holder.
 * onBind loads the image with Glide and wires the card tap to the listener with the holder's
 * current adapter position.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.OneDetailsBannerBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class BannerAdapter(context: Context, listener: OnRecyclerItemClickListener) :
        GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, BannerAdapter.StreamViewHolder>(context, listener) {
    /**
     * Kept nullable so that onBind can skip the Glide load when no context is present.
     */
    private var context: Context? = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {

        val binding: OneDetailsBannerBinding = OneDetailsBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        // The holder receives the adapter's listener, cast to the click-listener type.
        return StreamViewHolder(binding, getListener() as OnRecyclerItemClickListener)
    }

    inner class StreamViewHolder(val binding: OneDetailsBannerBinding, listener: OnRecyclerItemClickListener) : BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {
        init {
            // onClick below is empty, so taps reach the listener only through the cardView handler
            // set in onBind.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: OoredooOneChannelModel) {
            context?.let {
                Glide.with(it)
                        .load(item.backgroundImage)
                        .into(binding.imgBG)
            }

            // getAdapterPosition is read at tap time, so it reflects moves since the bind.
            // RecyclerView returns NO_POSITION (-1) for a holder that is no longer in the adapter.
            binding.cardView.setOnClickListener(
                    View.OnClickListener {
                        getListener()?.onItemClick(getAdapterPosition())
                    }
            )


        }

        override fun onClick(view: View) {
        }

    }
}
