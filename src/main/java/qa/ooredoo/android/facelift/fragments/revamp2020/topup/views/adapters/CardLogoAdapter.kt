/*
 * Shows card logo images, one item per drawable resource id in cardLogos; each holder keeps its
 * inflated binding, so binding only swaps the image.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.databinding.ItemCardLogoBinding

class CardLogoAdapter(private val cardLogos: List<Int>) :
    RecyclerView.Adapter<CardLogoAdapter.CardLogoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardLogoHolder {
        val binding = ItemCardLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardLogoHolder(binding)
    }

    override fun getItemCount(): Int = cardLogos.size

    override fun onBindViewHolder(holder: CardLogoHolder, position: Int) {
        // Entries are drawable resource ids, passed straight to the ImageView.
        holder.binding.ivCardLogo.setImageResource(cardLogos[position])
    }

    class CardLogoHolder(val binding: ItemCardLogoBinding) : RecyclerView.ViewHolder(binding.root)
}
