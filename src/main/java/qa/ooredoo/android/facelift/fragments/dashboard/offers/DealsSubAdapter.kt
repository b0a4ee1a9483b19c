/*
 * Renders one category's offers in two layouts: offers whose cardType is "TEXT" in any case get a
 * card with background image, logo, description and call-to-action, and all others get a single
 * tappable image. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * onBindViewHolder points the matching shared binding field at the holder's view before a new
 * holder fills it. The holder classes therefore read their views through imageTypeBinding and
 * cardTypeBinding rather than through their own fields. Taps on either layout report the bound
 * SdfOffer through adapterClickListener.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.OfferCardItemBinding
import qa.ooredoo.android.databinding.OffersSubItemNewBinding
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class DealsSubAdapter(private val sdfOffer: List<SdfOffer>,private val context: Context?,private val adapterClickListener: AdapterClickListener) :
    RecyclerView.Adapter<DealsSubAdapter.BaseViewHolder<*>>() {

    /**
     * Each field holds only the binding of the view most recently inflated or bound, and the inner
     * holders draw into that, so their bind must run right after the reassignment in
     * onBindViewHolder.
     */
    private var cardTypeBinding: OfferCardItemBinding?= null
    private var imageTypeBinding: OffersSubItemNewBinding?= null

    /**
     * Any other viewType makes onCreateViewHolder throw IllegalArgumentException.
     */
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_CARD = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_IMAGE -> {
                imageTypeBinding = OffersSubItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageTypeViewHolder(imageTypeBinding!!.root)
            }
            TYPE_CARD -> {
                cardTypeBinding = OfferCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardTypeViewHolder(cardTypeBinding!!.root)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The shared binding must point at the recycled view being bound, not the last inflated one
        when (getItemViewType(position)) {
            TYPE_CARD -> {
                cardTypeBinding = OfferCardItemBinding.bind(holder.itemView)
                // A new CardTypeViewHolder is created only to call bind; only the itemView of the
                // holder passed in is used.
                CardTypeViewHolder(holder.itemView).bind(sdfOffer[position])
            }
            else -> {
                imageTypeBinding = OffersSubItemNewBinding.bind(holder.itemView)
                ImageTypeViewHolder(holder.itemView).bind(sdfOffer[position])
            }
        }
    }

    override fun getItemCount() = sdfOffer.size

    override fun getItemViewType(position: Int): Int {
        val sdfOffer: SdfOffer = sdfOffer[position]
        val cardType: String? = sdfOffer.cardType
        var viewType: Int = TYPE_IMAGE
        // Kotlin's nullable equals returns false for a null cardType, so offers without one fall
        // back to TYPE_IMAGE, while "text" and "Text" both give TYPE_CARD.
        if(cardType.equals("TEXT", ignoreCase = true)) {
            viewType = TYPE_CARD
        }
        return viewType
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class ImageTypeViewHolder(itemView: View) : BaseViewHolder<SdfOffer>(itemView) {
        override fun bind(item: SdfOffer) {
            // Glide is started with the application context, so the load is tied to the app's
            // lifetime rather than to a screen's.
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(imageTypeBinding!!.ivOffer)
            imageTypeBinding?.ivOffer?.setOnClickListener {
                adapterClickListener.onOfferClick(item)
            }
        }
    }

    inner class CardTypeViewHolder(itemView: View) : BaseViewHolder<SdfOffer>(itemView) {
        override fun bind(item: SdfOffer) {
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.image).into(cardTypeBinding!!.cardBgImage)
            Glide.with(ApplicationContextInjector.getApplicationContext()).load(item.logoImage).into(cardTypeBinding!!.ivCircle)
            cardTypeBinding?.tvOfferDescription?.text = item.cardText
            cardTypeBinding?.tvBottomDesc?.text = item.ctaText
            // Unsubscribed offers hide the tick and color the call-to-action OoredooRed, and
            // subscribed ones show the tick with apple_watch_status_active; both branches need a
            // non-null context.
            if (!item.isSubscribed) {
                cardTypeBinding?.ivTick?.visibility= View.GONE
                cardTypeBinding?.tvBottomDesc?.setTextColor(context!!.resources.getColor(R.color.OoredooRed))
            } else {
                cardTypeBinding?.ivTick?.visibility= View.VISIBLE
                cardTypeBinding?.tvBottomDesc?.setTextColor(context!!.resources.getColor(R.color.apple_watch_status_active))
            }
            // The whole card layout takes clicks, while the image layout listens only on ivOffer.
            cardTypeBinding?.cardviewMainLayout?.setOnClickListener {
                adapterClickListener.onOfferClick(item)
            }
        }
    }

    interface AdapterClickListener {
        fun onOfferClick(sdfOffer: SdfOffer)
    }


}
