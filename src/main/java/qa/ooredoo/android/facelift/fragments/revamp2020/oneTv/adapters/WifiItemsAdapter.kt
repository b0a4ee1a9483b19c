/*
 * Lists tariff benefits as name and value pairs in nested rows, reporting a tap on any row to the
 * shared listener with that row's adapter position.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.LayoutNestedWifiItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class WifiItemsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, WifiItemsAdapter.BenefitsViewHolder?>(
        context,
        listener
    ) {

    inner class BenefitsViewHolder(
        val binding: LayoutNestedWifiItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(
        binding.root, listener
    ),
        View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Both texts are assigned on each bind, so a recycled row shows only the new item's
         * values.
         */
        override fun onBind(item: TariffBenefit) {

            binding.tvSpeedTitle.text = item.name
            binding.tvSpeedValue.text = item.value


        }

        override fun onClick(view: View) {
            // adapterPosition is read at tap time, so it follows inserts and moves, and is
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            listener.onItemClick(adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding =
            LayoutNestedWifiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitsViewHolder(binding, listener)
    }
}
