package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.android.databinding.AdditionalBenefitThumbItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * Shows only the image of each additional benefit, as a thumbnail. Clicks are reported to the
 * listener by adapter position.
 */
class AdditionalBenefitsThumbAdapter(context: Context?, listener: OnRecyclerItemClickListener) : GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, AdditionalBenefitsThumbAdapter.ThumbViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        val binding = AdditionalBenefitThumbItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbViewHolder(binding, listener)
    }

    inner class ThumbViewHolder(val binding: AdditionalBenefitThumbItemBinding, private val listener: OnRecyclerItemClickListener) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(binding.benefitImg)
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }
}
