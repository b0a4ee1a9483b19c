/*
 * Shows each channel's icon as a list item and reports taps to the listener by adapter position.
 * onCreateViewHolder inflates the icon layout. onBind either loads the icon through Glide or
 * clears the image view.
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

import qa.ooredoo.android.databinding.IconItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class IconAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<OoredooOneChannelModel, OnRecyclerItemClickListener, IconAdapter.BenefitsViewHolder>(
        context,
        listener,
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding =
            IconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding, listener)
    }

    inner class BenefitsViewHolder(
        val binding: IconItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) :
        BaseViewHolder<OoredooOneChannelModel, OnRecyclerItemClickListener>(
            binding.root,
            listener
        ),
        View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: OoredooOneChannelModel) {
            // A null icon skips the load and clears the image view.
            if (item.icon!=null)
            // Glide is bound to the image view's context, so the load follows the lifecycle of
            // whatever hosts that view.
            Glide.with(binding.ivIcon.context)
                .load(item.icon)
                .into(binding.ivIcon)
            else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // holder. Without it, a late result could paint another channel's icon.
                Glide.with(binding.ivIcon.context).clear(binding.ivIcon)
                binding.ivIcon.setImageDrawable(null)
            }

        }

        override fun onClick(view: View) {
            // adapterPosition is read at tap time, so it reflects the holder's current place in
            // the list rather than its place when it was bound.
            listener.onItemClick(adapterPosition)
        }
    }

}
