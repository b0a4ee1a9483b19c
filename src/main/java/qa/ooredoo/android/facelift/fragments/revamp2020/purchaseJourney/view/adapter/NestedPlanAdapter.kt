/*
 * Shows TariffBenefit entries as plain text rows, one name and value per row, with no images. The
 * base adapter passes each item to BenefitsViewHolder.onBind, which only sets the two text views.
 * A row tap forwards the adapter position to the listener, and the caller finds the tapped benefit
 * in its own list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.LayoutNestedPlanItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class NestedPlanAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, NestedPlanAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {

        val binding = LayoutNestedPlanItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,false
        )

        return BenefitsViewHolder(binding,getListener())

    }

    inner class BenefitsViewHolder(val binding : LayoutNestedPlanItemBinding, private val listener: OnRecyclerItemClickListener ) :
        BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {

            itemView.setOnClickListener(this)

        }

        override fun onBind(item: TariffBenefit) {

            binding.tvSpeedTitle.text = item.name
            // value is shown exactly as the TariffBenefit supplies it, with no formatting applied
            // here.
            binding.tvSpeedValue.text = item.value

        }

        override fun onClick(view: View) {

            listener.onItemClick(adapterPosition)

        }

    }

}
