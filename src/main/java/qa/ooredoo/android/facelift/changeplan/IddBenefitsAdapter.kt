package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.ItemIddBenefitBinding
import qa.ooredoo.selfcare.sdk.model.EditPlanCountry
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem

/**
 * The international (IDD) packs of a plan, at most one of them selected; the subscribed flag of
 * the items is the selection. A tap on a pack selects it, or clears it when it was the selected
 * one, and reports "value name", the new state and the position to onSelected. The info icon
 * shows the pack's countries through the listener.
 */
class IddBenefitsAdapter(
    private val items: Array<IddBenefitItem>,
    private val listener: OnShowInfoClickedListener,
    private val onSelected: (benefitName: String, isSelected: Boolean, position: Int) -> Unit
) : RecyclerView.Adapter<IddBenefitsAdapter.IddBenefitHolder>() {

    interface OnShowInfoClickedListener {
        fun showCountries(countries: Array<EditPlanCountry>)
    }

    class IddBenefitHolder(val binding: ItemIddBenefitBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IddBenefitHolder {
        val binding = ItemIddBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IddBenefitHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IddBenefitHolder, position: Int) {
        val item = items[position]
        holder.binding.tvPackTitle.text = "${item.value} ${item.name}"
        holder.binding.imgSelected.visibility = if (item.isSubscribed) View.VISIBLE else View.INVISIBLE
        holder.binding.imgInfo.setOnClickListener {
            listener.showCountries(item.countries ?: emptyArray())
        }
        holder.binding.contentContainer.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val selected = !items[pos].isSubscribed
            items.forEach { it.isSubscribed = false }
            items[pos].isSubscribed = selected
            notifyDataSetChanged()
            onSelected("${items[pos].value} ${items[pos].name}", selected, pos)
        }
    }
}
