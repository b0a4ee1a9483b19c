package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.AdditionalBenefitItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * Shows a plan's additional (OTT) benefits: each one's image, name and value in an
 * AdditionalBenefitItemBinding row. Clicks are reported to the listener by adapter position.
 */
class AdditionalBenefitsAdapter(context: Context?, listener: OnRecyclerItemClickListener) : GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, AdditionalBenefitsAdapter.AdditionalBenefitViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalBenefitViewHolder {
        val binding = AdditionalBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionalBenefitViewHolder(binding, listener)
    }

    inner class AdditionalBenefitViewHolder(val binding: AdditionalBenefitItemBinding, private val listener: OnRecyclerItemClickListener) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {
            binding.title.text = item.name
            binding.value.text = item.value
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(binding.benefitImg)
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }
}
