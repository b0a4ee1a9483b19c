/*
 * Shows a list of promotions as image tiles in a RecyclerView and passes the tapped promotion to
 * the callback given at construction. onCreateViewHolder inflates the item layout and wraps its
 * root in a bare holder. onBindViewHolder binds that root again to reach the image view and loads
 * the promotion's image with Glide, so the holder keeps no view references of its own.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.databinding.ItemNojoomGridOfferBinding
import qa.ooredoo.selfcare.sdk.model.Promotion

class NojoomOffersGridAdapter(
    private val dataSet:List<Promotion>,
    private val onBaytnaBenefitClicked: (promotion: Promotion) -> Unit
) : RecyclerView.Adapter<NojoomOffersGridAdapter.NojoomOffersGridHolder>() {

    private lateinit var binding: ItemNojoomGridOfferBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NojoomOffersGridHolder {
        binding = ItemNojoomGridOfferBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NojoomOffersGridHolder(binding.root)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: NojoomOffersGridHolder, position: Int) {
        // Promotions with a null or empty image URL make no Glide load; their tile is cleared.
        val itemBinding = ItemNojoomGridOfferBinding.bind(holder.itemView)
        if (!dataSet[position].promotionImageUrl.isNullOrEmpty()) {
            Glide.with(holder.itemView.context)
                .load(dataSet[position].promotionImageUrl)
                .into(itemBinding.ivNojoomOffer)
        } else {
            // Clearing matters because holders are recycled: without it, a reused tile could keep
            // showing the image of the promotion it displayed before.
            Glide.with(holder.itemView.context).clear(itemBinding.ivNojoomOffer)
        }
        holder.itemView.setOnClickListener {
            // The listener looks up dataSet by the position captured at bind time, so the click
            // reports the promotion at that index of the list passed in.
            onBaytnaBenefitClicked(dataSet[position])
        }
    }

    class NojoomOffersGridHolder(itemView:View):RecyclerView.ViewHolder(itemView)
}
