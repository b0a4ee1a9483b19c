package qa.ooredoo.android.facelift.changeplan.baytna

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.BaytnaBenefitItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/**
 * The family (Baytna) plan's benefits on its plan card: name, value and, when there is one, the
 * description of each.
 */
class BaytnaBenefitAdapter(private val benefits: List<TariffBenefit>) :
    RecyclerView.Adapter<BaytnaBenefitAdapter.BaytnaBenefitHolder>() {

    class BaytnaBenefitHolder(val binding: BaytnaBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaytnaBenefitHolder {
        val binding = BaytnaBenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaytnaBenefitHolder(binding)
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BaytnaBenefitHolder, position: Int) {
        val benefit = benefits[position]
        holder.binding.tvKey.text = benefit.name
        holder.binding.tvValue.text = benefit.value
        holder.binding.tvDesc.text = benefit.description
        holder.binding.tvDesc.visibility = if (benefit.description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
