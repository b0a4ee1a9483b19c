package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.InternationalMinutesItemBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem

/**
 * The international minutes options of a plan being edited, exactly one of them selected; the
 * subscribed flag of the items is the selection. A tap selects the option and reports its tariff
 * id, true and the position to onSelected. The info icon shows the option's countries.
 */
class InternationalMinutesAdapter(
    private val items: Array<IddBenefitItem>,
    private val listener: OnShowInfoClickedListener,
    private val onSelected: (planId: String, isSelected: Boolean, position: Int) -> Unit
) : RecyclerView.Adapter<InternationalMinutesAdapter.MinutesHolder>() {

    interface OnShowInfoClickedListener {
        fun showCountries(countries: Array<EditPlanCountry>)
    }

    class MinutesHolder(val binding: InternationalMinutesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinutesHolder {
        val binding = InternationalMinutesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MinutesHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MinutesHolder, position: Int) {
        val item = items[position]
        holder.binding.tvPackTitle.text = "${item.value} ${item.name}"
        holder.binding.imgSelected.visibility = if (item.isSubscribed) View.VISIBLE else View.INVISIBLE
        holder.binding.imgInfo.setOnClickListener {
            listener.showCountries(item.countries ?: emptyArray())
        }
        holder.binding.contentContainer.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            items.forEachIndexed { index, it -> it.isSubscribed = index == pos }
            notifyDataSetChanged()
            onSelected(items[pos].tariffId ?: "", true, pos)
        }
    }
}
