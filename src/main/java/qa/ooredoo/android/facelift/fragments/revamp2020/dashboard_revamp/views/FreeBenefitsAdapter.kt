package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

/**
 * The free benefits a line can still claim, on the usage overview: one image card per offer; a
 * tap hands the offer to the listener.
 */
class FreeBenefitsAdapter(private val offers: List<OfferRevampItem>, private val listener: OnOfferClickedListener) :
    RecyclerView.Adapter<FreeBenefitsAdapter.OfferHolder>() {

    interface OnOfferClickedListener {
        fun onOfferClicked(thisOffer: OfferRevampItem)
    }

    class OfferHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.imgIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferHolder {
        return OfferHolder(LayoutInflater.from(parent.context).inflate(R.layout.dashboard_free_benefits_item, parent, false))
    }

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        val offer = offers[position]
        val image = offer.image ?: offer.bannerImage
        if (!image.isNullOrEmpty()) {
            Glide.with(holder.itemView.context).load(image).into(holder.icon)
        }
        holder.itemView.setOnClickListener { listener.onOfferClicked(offer) }
    }

    override fun getItemCount(): Int = offers.size
}
