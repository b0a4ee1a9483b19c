/*
 * Shows a list of TariffBenefit items as rows of name and value, and reports a tapped row to the
 * listener passed in. Each holder gets its own inflated BenefitItemBinding and sets itself as its
 * whole row's click listener once, at creation. After that, each bind only rewrites the two texts.
 */
package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.BenefitItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class BenefitsAdapter(context: Context?, listener: OnRecyclerItemClickListener) : GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, BenefitsAdapter.BenefitViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitViewHolder(binding, listener)
    }

    inner class BenefitViewHolder(val binding: BenefitItemBinding, private val listener: OnRecyclerItemClickListener) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {
            binding.title.text = item.name
            binding.value.text = item.value
        }

        override fun onClick(view: View) {
            // adapterPosition is read at click time rather than saved at bind, so the index
            // follows later inserts and removals. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            listener.onItemClick(adapterPosition)
        }
    }
}
