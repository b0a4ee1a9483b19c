/*
 * Lists offer categories, each row showing the category title and a nested RecyclerView (rvChild)
 * filled by a new DealsSubAdapter with that category's offers. A tap on any child offer is relayed
 * to offerClickEvent together with the parent row's view, so the host gets both the offer and the
 * row it came from.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OffersItemNewBinding
import qa.ooredoo.selfcare.sdk.model.response.OffersData
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * context is passed unchanged to every DealsSubAdapter, which needs it non-null when binding TEXT
 * cards.
 */
class DealsMainAdapter(private val offers: List<OffersData>, private val context: Context?, val offerClickEvent: OfferClickEvent) :
    RecyclerView.Adapter<DealsMainAdapter.DealViewHolder>() {

    lateinit var itemView: View

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DealViewHolder {
        itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.offers_item_new, parent, false)

        return DealViewHolder(
            OffersItemNewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount() = offers.size

    override fun onBindViewHolder(
        holder: DealViewHolder,
        position: Int
    ) {
        val offerData = offers[position]
        holder.binding.tvTitle.text = offerData.title
        // A category with null offers returns here, after the title is set, so rvChild keeps
        // whatever adapter the recycled holder last had.
        val offer = offerData.offers ?: return
        val list: List<SdfOffer> = offer.toList()
        // A fresh child adapter is built on every bind rather than reused.
        holder.binding.rvChild.adapter =
            DealsSubAdapter(list, context, object : DealsSubAdapter.AdapterClickListener {
                override fun onOfferClick(sdfOffer: SdfOffer) {
                    // holder.itemView is the outer category row, not the tapped child view.
                    offerClickEvent.onOfferClick(sdfOffer, holder.itemView)
                }

            })
    }

    inner class DealViewHolder(val binding: OffersItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface OfferClickEvent {
        fun onOfferClick(sdfOffer: SdfOffer, view: View)

    }


}
