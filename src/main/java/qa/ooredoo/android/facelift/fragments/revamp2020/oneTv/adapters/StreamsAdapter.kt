/*
 * Shows plan benefits as channel rows, each with the benefit name and an image loaded from
 * item.image through Glide. Rows are inflated in onCreateViewHolder and filled in onBind, and the
 * root view's clicks are routed to the holder's onClick.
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

import qa.ooredoo.android.databinding.OneStreamSingleLayoutBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOnePlanBenefits

class StreamsAdapter(
    context: Context, listener: OnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<OoredooOnePlanBenefits, OnRecyclerItemClickListener, StreamsAdapter.StreamViewHolder?>(
    context, listener
) {

    inner class StreamViewHolder(
        val binding: OneStreamSingleLayoutBinding, private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<OoredooOnePlanBenefits, OnRecyclerItemClickListener>(
        binding.root, listener
    ), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }


        override fun onBind(item: OoredooOnePlanBenefits) {
            binding.tvChannel.text = item.name

            // Glide is tied to the image view's context so the request follows that view's
            // lifecycle, and loading into the same view on rebind replaces any earlier request
            // made for that recycled row.
            Glide.with(binding.ivChannel.context).load(item.image).into(binding.ivChannel)

        }

        override fun onClick(view: View) {


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        val binding =
            OneStreamSingleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreamViewHolder(binding, listener)
    }
}
