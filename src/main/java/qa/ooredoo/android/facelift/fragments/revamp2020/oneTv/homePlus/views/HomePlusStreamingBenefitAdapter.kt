/*
 * Lists a plan's streaming channels, one row per OoredooOneChannelModel, showing its name, its
 * credit cost as plain text and its icon. The list is read at bind time and rows have no click
 * handling, so assigning a new benefits list only shows up after the adapter is notified.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.ChangePlanStreamingItemBinding
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class HomePlusStreamingBenefitAdapter (
        var benefits: List<OoredooOneChannelModel>) : RecyclerView.Adapter<HomePlusStreamingBenefitAdapter.HomePlusStreamingHolder>() {

    class HomePlusStreamingHolder(val binding: ChangePlanStreamingItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePlusStreamingHolder {
        return HomePlusStreamingHolder(ChangePlanStreamingItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onBindViewHolder(holder: HomePlusStreamingHolder, position: Int) {
        holder.binding.tvStreamTitle.text=benefits[position].name
        holder.binding.tvCreditValue.text=benefits[position].credits.toString()
        // Glide is tied to the row's context, so the load follows that context's lifecycle.
        Glide.with(holder.itemView.context).load(benefits[position].icon).into(holder.binding.ivStreamIcon)
    }
}
