/*
 * Shows a list of strings given at construction, one per row, each in the description TextView of
 * its own inflated ItemEditPlanSelectedBenefitsBinding.
 */
package qa.ooredoo.android.facelift.changeplan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.ItemEditPlanSelectedBenefitsBinding

class BuildYourPlanBenefitsAdapter(private val list: List<String>) :
    RecyclerView.Adapter<BuildYourPlanBenefitsAdapter.BuildYourPlanBenefitsHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildYourPlanBenefitsHolder {
        return BuildYourPlanBenefitsHolder(ItemEditPlanSelectedBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The row count and the bound text both read the constructor list, so its size fixes the
     * number of rows.
     */
    override fun onBindViewHolder(holder: BuildYourPlanBenefitsHolder, position: Int) {
        holder.binding.tvBenefitDesc.text = list[position]
    }

    class BuildYourPlanBenefitsHolder(val binding: ItemEditPlanSelectedBenefitsBinding) : RecyclerView.ViewHolder(binding.root)
}
