/*
 * Shows each TariffBenefit in streamings as a row holding only its icon. Nothing here calls a
 * notify method, so a caller that replaces streamings must notify the adapter before the rows
 * change.
 */
package qa.ooredoo.android.facelift.changeplan.baytna

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.BaytnaConfirmStreamingItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

class ConfirmStreamingItemAdapter(
    var streamings: List<TariffBenefit>
) : RecyclerView.Adapter<ConfirmStreamingItemAdapter.ConfirmStreamingItemAdapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmStreamingItemAdapterHolder {
        val binding = BaytnaConfirmStreamingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ConfirmStreamingItemAdapterHolder(binding)
    }

    override fun getItemCount(): Int = streamings.size

    override fun onBindViewHolder(
        holder: ConfirmStreamingItemAdapterHolder,
        position: Int
    ) {
        // Glide ties the load to the lifecycle of the row's context. A new load into the same
        // ivIcon replaces the earlier one, so a recycled row does not keep its old icon.
        Glide.with(holder.itemView.context)
            .load(streamings[position].image)
            .into(holder.binding.ivIcon)
    }

    class ConfirmStreamingItemAdapterHolder(
        val binding: BaytnaConfirmStreamingItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
