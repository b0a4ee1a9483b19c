/*
 * Shows a row of images whose items are plain strings, each handed straight to Glide as the source
 * to load. The base adapter passes each string to BenefitsViewHolder.onBind. A tap on an icon
 * returns its adapter position to the listener, which maps it back to the string in its own list.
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

import qa.ooredoo.android.databinding.IconItemBinding

class PurchaseIconAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<String, OnRecyclerItemClickListener, PurchaseIconAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = IconItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : IconItemBinding,private val listener: OnRecyclerItemClickListener ) :
        BaseViewHolder<String, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {

            itemView.setOnClickListener(this)

        }

        override fun onBind(item: String) {

            // The string is the whole model, so any string source that Glide accepts, such as a
            // URL or a file path, works here.
            Glide.with(binding.ivIcon.context).load(item).into(binding.ivIcon)

        }

        override fun onClick(view: View) {

            listener.onItemClick(adapterPosition)

        }

    }

}
