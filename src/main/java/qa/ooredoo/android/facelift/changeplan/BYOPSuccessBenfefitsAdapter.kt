package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.ItemByopSuccessBenefitsBinding

/** One benefit of the new plan as the success screen lists it: its title and its value. */
data class SuccessBenefit(val title: String, val value: String)

/**
 * Lists the benefits of the new plan on the plan change success screen, one title and value per
 * row.
 */
class BYOPSuccessBenfefitsAdapter(private val benefits: List<SuccessBenefit>) :
    RecyclerView.Adapter<BYOPSuccessBenfefitsAdapter.SuccessBenefitHolder>() {

    class SuccessBenefitHolder(val binding: ItemByopSuccessBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuccessBenefitHolder {
        val binding = ItemByopSuccessBenefitsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SuccessBenefitHolder(binding)
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: SuccessBenefitHolder, position: Int) {
        holder.binding.title.text = benefits[position].title
        holder.binding.value.text = benefits[position].value
    }
}
