/*
 * Shows a fixed list of offer benefit cards, one row per card, filling each row from its card and
 * sending the card back through the callback when its info icon is tapped.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.AdapterAlmahaCardsBinding
import qa.ooredoo.android.facelift.newnojoom.offers.data.models.OfferBenefitCard

/**
 * Cards are read by position and never changed, so the list size is the row count.
 */
class AlMahaCardsAdapter(
    private val list: List<OfferBenefitCard>,
    private val onInfoClicked: (OfferBenefitCard) -> Unit
) : RecyclerView.Adapter<AlMahaCardsAdapter.AlMahaCardsHolder>() {

    class AlMahaCardsHolder(val binding: AdapterAlmahaCardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlMahaCardsHolder {
        val binding = AdapterAlmahaCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AlMahaCardsHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AlMahaCardsHolder, position: Int) {
        // Usage reads used over available: usedCount 2 and availableCount 5 show "2/5".
        holder.binding.tvUsed.text= "${list[position].usedCount}/${list[position].availableCount}"
        holder.binding.tvValid.text= list[position].validity
        holder.binding.tvPassTitle.text= list[position].title
        holder.binding.tvPassSubtitle.text= list[position].subTitle

        // Headings come from Localization, not the card, so every row shows the same labels.
        holder.binding.tvUsedTitle.text = Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_USED,"")
        holder.binding.tvValidTitle.text = Localization.getString(Constants.NOJOOM_OFFERS_ALMAHA_VALID,"")

        // Each bind replaces the listener, so a recycled row reports the card it was last bound
        // to.
        holder.binding.ivInfo.setOnClickListener {
            onInfoClicked(list[position])
        }
    }
}
