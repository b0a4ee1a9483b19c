/*
 * Shows a fixed list of BenefitItem rows, each with a Glide-loaded icon plus value and name text.
 * The list is read by position on every bind and its size drives getItemCount, so it must not
 * change without the adapter being notified.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ShahryKidsBenefitItemBinding

class ShahryKidsBenefitsAdapter(private val benefits: List<BenefitItem>) :
    RecyclerView.Adapter<ShahryKidsBenefitsAdapter.BenefitViewHolder>() {

    class BenefitViewHolder(val binding: ShahryKidsBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = ShahryKidsBenefitItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = benefits[position]
        with(holder.binding) {
            // Glide loads asynchronously into the recycled ImageView and replaces any request that
            // view still held for an earlier row.
            Glide.with(holder.itemView.context).load(benefit.icon).into(imgBenefitIcon)
            tvBenefitValue.text = benefit.value
            tvBenefitName.text = benefit.name
        }
    }

    override fun getItemCount(): Int = benefits.size
}
