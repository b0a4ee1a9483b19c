package qa.ooredoo.android.facelift.changeplan.baytna

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.BaytnaStreamingItemBinding
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

/** The streaming (OTT) benefits of the family (Baytna) plan card: icon and name of each. */
class BaytnaStreamingAdapter(private val streamings: List<TariffBenefit>) :
    RecyclerView.Adapter<BaytnaStreamingAdapter.BaytnaStreamingHolder>() {

    class BaytnaStreamingHolder(val binding: BaytnaStreamingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaytnaStreamingHolder {
        val binding = BaytnaStreamingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaytnaStreamingHolder(binding)
    }

    override fun getItemCount(): Int = streamings.size

    override fun onBindViewHolder(holder: BaytnaStreamingHolder, position: Int) {
        holder.binding.tvName.text = streamings[position].name
        Glide.with(holder.itemView.context)
            .load(streamings[position].image)
            .into(holder.binding.ivIcon)
    }
}
