/*
 * Shows a list of OfferRevampItem entries in a RecyclerView, using one of three card layouts for
 * each: fastermind, locked or normal. getItemViewType picks the layout for each position.
 * onCreateViewHolder inflates the matching binding into an adapter field and builds the holder,
 * and onBindViewHolder passes the item at that position to the holder's bind. Each holder copies
 * its views from the adapter's binding field while it is being constructed, so that field must be
 * assigned just before the holder is created. Taps go to the OnOfferClickListener given to the
 * constructor.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.AdapterFastermindOffersItemBinding
import qa.ooredoo.android.databinding.AdapterLockedOffersItemBinding
import qa.ooredoo.android.databinding.AdapterPersonalOffersItemBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

/**
 * The count, type and bind calls all read offers by position, so changes to this list appear only
 * after the adapter is notified of them.
 */
class PersonalOffersItemsAdapter(
        private val offers: ArrayList<OfferRevampItem>,
        private val listener: OnOfferClickListener
) : RecyclerView.Adapter<PersonalOffersItemsAdapter.BaseViewHolder<*>>() {

    /**
     * Gets the item whose whole card (normal) or view button (fastermind) was tapped; locked cards
     * register no click handler.
     */
    interface OnOfferClickListener {
        fun onOfferClicked(offer: OfferRevampItem)
    }

    /**
     * These fields hold the most recently inflated binding of each layout. Holders read them only
     * in their constructors, so a later inflation does not change views that an earlier holder
     * already captured.
     */
    private var normalOffersBinding: AdapterPersonalOffersItemBinding? = null
    private var fmOffersBinding: AdapterFastermindOffersItemBinding? = null
    private var lockedOffersBinding: AdapterLockedOffersItemBinding? = null

    /**
     * These view type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder to choose the layout.
     */
    companion object {
        private const val OFFER_NORMAL = 0
        private const val OFFER_FM = 1
        private const val OFFER_LOCKED = 2
    }

    /**
     * The generic bind lets all three holders share the type BaseViewHolder<*>; onBindViewHolder
     * casts each one back to its concrete class before binding.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class NormalOfferViewHolder(itemView: View) : BaseViewHolder<OfferRevampItem>(itemView) {
        /**
         * These views are taken from normalOffersBinding at construction, and onCreateViewHolder
         * has just set that field to this holder's own inflated layout.
         */
        private val promotion = normalOffersBinding?.promotion
        private val ivCardBG = normalOffersBinding?.ivCardBG
        private val img = normalOffersBinding?.img
        private val tvTitle = normalOffersBinding?.tvTitle

        override fun bind(item: OfferRevampItem) {
            itemView.setOnClickListener {
                listener.onOfferClicked(item)
            }
            // An image load starts only for a non-null, non-empty URL; otherwise the ImageView is
            // left untouched.
            if (item.image != null && item.image.isNotEmpty()) {
                Glide.with(itemView)
                        .load(Uri.parse(item.image))
                        .into(img!!)
            }
            tvTitle?.text = item.title

            if (!item.innerBgImage.isNullOrEmpty()) {
                Glide.with(itemView)
                        .load(Uri.parse(item.innerBgImage))
                        .into(ivCardBG!!)
            }
            // A blank promotion text hides the badge with INVISIBLE, which keeps its space so the
            // card layout does not shift.
            if (!item.promotionText.isNullOrBlank()) {
                promotion?.visibility = View.VISIBLE
                promotion?.text = item.promotionText
            } else {
                promotion?.visibility = View.INVISIBLE
            }
        }
    }

    inner class FasterMindOfferViewHolder(itemView: View) : BaseViewHolder<OfferRevampItem>(itemView) {
        private val promotion = fmOffersBinding?.promotion
        private val ivCardBG = fmOffersBinding?.ivCardBG
        private val img = fmOffersBinding?.img
        private val tvTitle = fmOffersBinding?.tvTitle
        private val btnView = fmOffersBinding?.btnView

        override fun bind(item: OfferRevampItem) {
            // Only btnView handles taps on this card, not the whole item view.
            btnView?.setOnClickListener {
                listener.onOfferClicked(item)
            }
            item.image?.run {
                if (isNotEmpty()) {
                    Glide.with(itemView)
                            .load(Uri.parse(item.image))
                            .into(img!!)
                }
            }

            // Smaller text for long titles
            tvTitle?.textSize = if (item.title.length > 30) {
                // A 31-character title gets the 4sp value and a 30-character one gets 6sp;
                // applyDimension converts the sp amount to pixels using the device's display
                // metrics.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4f, itemView.context.resources.displayMetrics)
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6f, itemView.context.resources.displayMetrics)
            }

            tvTitle?.text = item.title

            item.innerBgImage?.run {
                if (isNotEmpty()) {
                    Glide.with(itemView)
                            .load(Uri.parse(item.innerBgImage))
                            .into(ivCardBG!!)
                }
            }

            // Null and blank promotion text both end with the badge INVISIBLE. For null, run is
            // skipped and the elvis branch handles it.
            item.promotionText?.run {
                if (isNotBlank()) {
                    promotion?.visibility = View.VISIBLE
                    promotion?.text = item.promotionText
                } else {
                    promotion?.visibility = View.INVISIBLE
                }
            } ?: kotlin.run {
                promotion?.visibility = View.INVISIBLE
            }
        }
    }

    inner class LockedOfferViewHolder(itemView: View) : BaseViewHolder<OfferRevampItem>(itemView) {
        private val promotion = lockedOffersBinding?.promotion
        private val ivCardBG = lockedOffersBinding?.ivCardBG
        private val img = lockedOffersBinding?.img
        private val tvTitle = lockedOffersBinding?.tvTitle

        /**
         * This follows the fastermind bind, except that it sets no click listener and does not
         * change the title size.
         */
        override fun bind(item: OfferRevampItem) {
            item.image?.run {
                if (isNotEmpty()) {
                    Glide.with(itemView)
                            .load(Uri.parse(item.image))
                            .into(img!!)
                }
            }

            tvTitle?.text = item.title

            item.innerBgImage?.run {
                if (isNotEmpty()) {
                    Glide.with(itemView)
                            .load(Uri.parse(item.innerBgImage))
                            .into(ivCardBG!!)
                }
            }

            item.promotionText?.run {
                if (isNotBlank()) {
                    promotion?.visibility = View.VISIBLE
                    promotion?.text = item.promotionText
                } else {
                    promotion?.visibility = View.INVISIBLE
                }
            } ?: kotlin.run {
                promotion?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each branch assigns its binding field before it constructs the holder, because the holder
     * reads its views from that field during construction. Any other viewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        when (viewType) {
            OFFER_NORMAL -> {
                normalOffersBinding = AdapterPersonalOffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NormalOfferViewHolder(normalOffersBinding!!.root)
            }
            OFFER_FM -> {
                fmOffersBinding = AdapterFastermindOffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FasterMindOfferViewHolder(fmOffersBinding!!.root)
            }
            OFFER_LOCKED -> {
                lockedOffersBinding = AdapterLockedOffersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LockedOfferViewHolder(lockedOffersBinding!!.root)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun getItemViewType(position: Int): Int {
        // isFastermindOffer is checked first, so an item that also has a lock text still gets the
        // fastermind card. A lock text that is only whitespace counts as not locked.
        return when {
            offers[position].isFastermindOffer -> {
                OFFER_FM
            }
            offers[position].lockText != null && !offers[position].lockText.isNullOrBlank() -> {
                OFFER_LOCKED
            }
            else -> {
                OFFER_NORMAL
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The type is recomputed for this position to choose the cast. While the item is
        // unchanged, it equals the type that chose this holder's class, so the cast matches.
        if (getItemViewType(position) == OFFER_FM) {
            (holder as FasterMindOfferViewHolder).bind(offers[position])
            return
        }

        if (getItemViewType(position) == OFFER_LOCKED) {
            (holder as LockedOfferViewHolder).bind(offers[position])
            return
        }

        (holder as NormalOfferViewHolder).bind(offers[position])
    }
}
