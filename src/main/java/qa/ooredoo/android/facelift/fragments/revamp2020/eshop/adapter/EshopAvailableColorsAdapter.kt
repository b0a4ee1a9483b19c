/*
 * Shows a row of color swatches, one card per AvailableColors entry, each tinted with that entry's
 * color string. setData copies the new entries into the adapter's own list and redraws every row.
 * onBindViewHolder then parses each color and falls back to the card's layout background when
 * parsing fails. Each ViewHolder records that layout background when it is created, so a recycled
 * card can always be reset to it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopAvailableColorsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.AvailableColors

class EshopAvailableColorsAdapter : RecyclerView.Adapter<EshopAvailableColorsAdapter.ViewHolder>() {

    private var availableColorsList = ArrayList<AvailableColors>()
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {

        mListener = listener
    }

    class ViewHolder(val binding: EshopAvailableColorsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read once in the constructor, before any bind tints the card, so it keeps the
         * layout's original background even after the holder is reused for another color.
         */
        val defaultCardColor = binding.cardColor.cardBackgroundColor
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopAvailableColorsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cardColor = holder.binding.cardColor
        val colors = availableColorsList[position]
        try {
            // A null or whitespace-only value becomes null through trim and ifEmpty, and the elvis
            // then throws, so missing, blank and unparsable strings all reach the same catch.
            // Surrounding spaces are removed before parsing.
            cardColor.setCardBackgroundColor(Color.parseColor(colors.color?.trim()?.ifEmpty { null } ?: throw IllegalArgumentException("Missing color")))
        }  catch (iae : IllegalArgumentException){
            // an unparsable, blank or missing color shows the card's layout background
            cardColor.setCardBackgroundColor(holder.defaultCardColor)
        }
    }

    override fun getItemCount(): Int {
        return availableColorsList.size
    }

    fun setData(list: List<AvailableColors>) {
        // The entries are copied into the adapter's own list rather than keeping the caller's
        // reference, so later changes to the caller's list only appear after another setData call.
        availableColorsList.clear()
        availableColorsList.addAll(list)
        notifyDataSetChanged()
    }
}
