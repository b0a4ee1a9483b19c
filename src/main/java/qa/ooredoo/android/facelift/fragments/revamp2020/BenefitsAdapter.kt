package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * The dashboards' benefits strip: one image card per benefit offer. A tap reports the benefit (the
 * newer dashboards read the offer itself, the older ones only open the full list) and its position.
 */
class BenefitsAdapter(context: Context?, listener: OnBenefitclickListener?) :
    GenericRecyclerViewAdapter<OfferRevampItem, BenefitsAdapter.OnBenefitclickListener, BenefitsAdapter.BenefitViewHolder>(
        context, listener
    ) {

    interface OnBenefitclickListener : OnRecyclerItemClickListener {
        fun onBenefitClick() {}

        fun onBenefitClick(item: OfferRevampItem) {
            onBenefitClick()
        }
    }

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(inflate(R.layout.benfit_home_revamp_item, parent), listener)
    }

    class BenefitViewHolder(itemView: View, listener: OnBenefitclickListener?) :
        BaseViewHolder<OfferRevampItem, OnBenefitclickListener>(itemView, listener) {
        private val imgBenefit: ImageView? = itemView.findViewById(R.id.imgBenefit)

        override fun onBind(item: OfferRevampItem) {
            val image = item.image ?: item.bannerImage
            if (!image.isNullOrEmpty() && imgBenefit != null) {
                Glide.with(itemView.context).load(image).into(imgBenefit)
            }
            itemView.setOnClickListener {
                listener?.onBenefitClick(item)
                listener?.onItemClick(adapterPosition)
            }
        }
    }
}
