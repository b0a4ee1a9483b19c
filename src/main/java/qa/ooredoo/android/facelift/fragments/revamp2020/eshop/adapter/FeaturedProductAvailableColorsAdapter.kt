/*
 * Shows colour swatches for a featured product. setData replaces the adapter's list and refreshes
 * it, each new holder inflates one swatch card, and onBindViewHolder paints that card from its
 * entry's colour string. Each holder keeps its card's inflated colour, so a bind can reset the
 * card before trying the parsed colour.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopAvailableColorsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.AvailableColors

class FeaturedProductAvailableColorsAdapter :
    RecyclerView.Adapter<FeaturedProductAvailableColorsAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and changed only by setData, so bind positions index into the contents
     * of the last list passed in.
     */
    private var featuredProductAvailableColorsList = ArrayList<AvailableColors>()
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(
        val binding: EshopAvailableColorsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read when the holder is built, before any bind has recoloured the card, so it stays the
         * layout's own colour for the holder's lifetime.
         */
        val defaultCardColor = binding.cardColor.cardBackgroundColor
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedProductAvailableColorsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EshopAvailableColorsListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FeaturedProductAvailableColorsAdapter.ViewHolder,
        position: Int
    ) {
        // Holders are recycled. Without the reset below, a holder that last showed "#FF0000" and
        // is now bound to an entry with a null colour would stay red.
        val binding = holder.binding.cardColor
        val item = featuredProductAvailableColorsList[position]
        val color = featuredProductAvailableColorsList[position].color
        // Null or blank strings skip parsing, and trim lets a value like " #FF0000 " parse;
        // Color.parseColor takes forms such as #RRGGBB, #AARRGGBB or "red".
        binding.setCardBackgroundColor(holder.defaultCardColor)
        if (!color.isNullOrBlank()) {
            try {
                binding.setCardBackgroundColor(Color.parseColor(item.color?.trim()))
            } catch (e: IllegalArgumentException) {
                // colour strings that cannot be parsed keep the default colour
            }
        }

    }

    override fun getItemCount() = featuredProductAvailableColorsList.size

    /**
     * Copies the entries into the adapter's own list, so later adds or removes on the caller's
     * list are not seen. An empty list leaves zero swatches.
     */
    fun setData(list: List<AvailableColors>) {
        featuredProductAvailableColorsList.clear()
        featuredProductAvailableColorsList.addAll(list)

        notifyDataSetChanged()
    }

}
