package qa.ooredoo.android.facelift.changeplan.baytna

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/** The family plan's benefits on the confirmation screen: name, value and description per row. */
class ConfirmBenefitAdapter(private val benefits: List<TariffBenefit>) :
    RecyclerView.Adapter<ConfirmBenefitAdapter.BenefitHolder>() {

    class BenefitHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvBenefitTitle)
        val value: TextView = itemView.findViewById(R.id.tvBenefitValue)
        val description: TextView = itemView.findViewById(R.id.tvBenefitDesc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHolder {
        return BenefitHolder(LayoutInflater.from(parent.context).inflate(R.layout.baytna_confirm_benefit_item, parent, false))
    }

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        val benefit = benefits[position]
        holder.title.text = benefit.name
        holder.value.text = benefit.value
        holder.description.text = benefit.description
    }

    override fun getItemCount(): Int = benefits.size
}
