package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * The dashboards' horizontal "tailored for you" list: one card per offer (image, title,
 * description); a tap hands the card's position to the listener, which reads the offer from items.
 */
class TailoredAdapter(context: Context?, listener: OnRecyclerItemClickListener?) :
    GenericRecyclerViewAdapter<OfferRevampItem, OnRecyclerItemClickListener, TailoredAdapter.TailoredViewHolder>(
        context, listener
    ) {

    /** The older dashboards' offers (SdfOffer) are shown through the same card. */
    @JvmName("setSdfOffers")
    fun setItems(offers: List<SdfOffer>) {
        setItems(offers.map { offer ->
            OfferRevampItem().apply {
                title = offer.title
                description = offer.description
                image = offer.image
                bannerImage = offer.bannerImage
                offerID = offer.offerID
                type = offer.type
                isPersonalized = offer.isPersonalized
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TailoredViewHolder {
        return TailoredViewHolder(inflate(R.layout.item_offer, parent), listener)
    }

    class TailoredViewHolder(itemView: View, listener: OnRecyclerItemClickListener?) :
        BaseViewHolder<OfferRevampItem, OnRecyclerItemClickListener>(itemView, listener) {
        private val ivOffer: ImageView? = itemView.findViewById(R.id.ivOffer)
        private val tvTitle: TextView? = itemView.findViewById(R.id.tvOffersTitle)
        private val tvDescription: TextView? = itemView.findViewById(R.id.tvValidity)

        override fun onBind(item: OfferRevampItem) {
            tvTitle?.text = item.title
            tvDescription?.text = item.description
            val image = item.image ?: item.bannerImage
            if (!image.isNullOrEmpty() && ivOffer != null) {
                Glide.with(itemView.context).load(image).into(ivOffer)
            }
            itemView.setOnClickListener { listener?.onItemClick(adapterPosition) }
        }
    }
}
