package qa.ooredoo.android.facelift.changeplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.databinding.HorizontalTabItemBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * The strip of benefit icons above the benefit details pager. The selected tab shows its marker;
 * a click selects the tab and reports its position to the listener.
 */
class EntertainmentHorizontalItemAdapter(context: Context?, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<TariffBenefit, OnRecyclerItemClickListener, EntertainmentHorizontalItemAdapter.TabViewHolder>(
        context, listener
    ) {

    private var selectedPosition = 0

    /** Marks the tab at this position as the selected one. */
    fun setPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = HorizontalTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding, listener)
    }

    inner class TabViewHolder(
        val binding: HorizontalTabItemBinding,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<TariffBenefit, OnRecyclerItemClickListener>(binding.root, listener),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: TariffBenefit) {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(binding.benefitImg)
            binding.viewTab.visibility =
                if (adapterPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
        }

        override fun onClick(view: View) {
            setPosition(adapterPosition)
            listener.onItemClick(adapterPosition)
        }
    }
}
