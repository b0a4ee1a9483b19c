/*
 * Binds a fixed array of offers into a RecyclerView, showing one banner image per row. Each holder
 * keeps its view binding. On bind, Glide loads the offer's banner, and a row click reports that
 * offer to the listener.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import qa.ooredoo.android.databinding.AdapterGeneralOffersBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

class GeneralOffersAdapter(
    private val offers: Array<OfferRevampItem>,
    private val listener: OnGeneralOfferClickListener
) : RecyclerView.Adapter<GeneralOffersAdapter.GeneralOfferHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralOfferHolder {
        val binding = AdapterGeneralOffersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GeneralOfferHolder(binding)
    }

    override fun onBindViewHolder(holder: GeneralOfferHolder, position: Int) {
        val offer = offers[position]
        with(holder.binding) {
            // Clearing cancels any load still pending from the holder's previous position, so a
            // recycled row does not show the earlier banner.
            Glide.with(root.context).clear(this.imgGeneralOffer)
            Glide.with(root.context).load(offer.bannerImage).into(this.imgGeneralOffer)

            // The click listener captures the offer from this bind, and rebinding the holder
            // replaces it.
            root.setOnClickListener {
                listener.onGeneralOfferClick(offer)
            }
        }
    }

    override fun getItemCount(): Int = offers.size

    class GeneralOfferHolder(val binding: AdapterGeneralOffersBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnGeneralOfferClickListener {
        fun onGeneralOfferClick(offer: OfferRevampItem)
    }
}
