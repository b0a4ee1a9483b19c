package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import qa.ooredoo.android.databinding.EntertaimentListingItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * Shows the entertainment benefits of a plan as icons. The blank entry marked lastIncluded (see
 * rearrangeItems) is shown as the plus sign between the included and the not-included benefits.
 */
class EntertainmentListingAdapter(context: Context?, listener: OnRecyclerItemsClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemsClickListener, EntertainmentListingAdapter.EntertainmentViewHolder>(
        context, listener
    ) {
    /** True when the rows carry the benefit details themselves, so no info button is needed. */
    var infoVisiblity: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntertainmentViewHolder {
        val binding = EntertaimentListingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EntertainmentViewHolder(binding, listener)
    }

    inner class EntertainmentViewHolder(
        val binding: EntertaimentListingItemBinding,
        private val listener: OnRecyclerItemsClickListener
    ) : BaseViewHolder<TariffBenefit, OnRecyclerItemsClickListener>(
        binding.root, listener
    ),
        View.OnClickListener {
        override fun onBind(item: TariffBenefit) {
            val isSeparator = item.lastIncluded == true
            binding.clPlusView.visibility = if (isSeparator) View.VISIBLE else View.GONE
            binding.clImageView.visibility = if (isSeparator) View.GONE else View.VISIBLE
            if (!isSeparator) {
                Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(binding.benefitImg)
            }
        }

        override fun onClick(view: View) {
            listener.onItemClicks(adapterPosition, items[adapterPosition])
        }

        init {
            itemView.setOnClickListener(this)
        }
    }
}
