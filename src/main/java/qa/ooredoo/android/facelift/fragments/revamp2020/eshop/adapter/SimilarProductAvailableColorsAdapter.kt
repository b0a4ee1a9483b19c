/*
 * Shows colour swatches for a similar product. setData fills the adapter's list and refreshes it,
 * and each holder inflates a swatch card and keeps the card's original background colour.
 * onBindViewHolder restores that colour before painting the card from the entry's colour string.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopAvailableColorsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.AvailableColors

class SimilarProductAvailableColorsAdapter :
    RecyclerView.Adapter<SimilarProductAvailableColorsAdapter.ViewHolder>() {

    /**
     * Bind positions index into this list, so it must match what getItemCount reports; setData
     * keeps the two in step by notifying after each replacement.
     */
    private var similarProductAvailableColorsList = ArrayList<AvailableColors>()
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
         * Captured when the holder is built, before any bind changes the card, so it remains the
         * layout's colour even after the holder is reused.
         */
        val defaultCardColor = binding.cardColor.cardBackgroundColor
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimilarProductAvailableColorsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EshopAvailableColorsListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SimilarProductAvailableColorsAdapter.ViewHolder,
        position: Int
    ) {
        val binding = holder.binding.cardColor
        val item = similarProductAvailableColorsList[position]
        val color = similarProductAvailableColorsList[position].color
        // A recycled holder still shows the last entry's colour. If an entry with "#0000FF" is
        // followed by one with an unparsable string, the card would stay blue without this reset.
        binding.setCardBackgroundColor(holder.defaultCardColor)
        // Null or blank colours never reach Color.parseColor; trim lets " #0000FF " parse, and
        // accepted forms include #RRGGBB, #AARRGGBB and names like "blue".
        if (!color.isNullOrBlank()) {
            try {
                binding.setCardBackgroundColor(Color.parseColor(item.color?.trim()))
            } catch (e: IllegalArgumentException) {
                // colour strings that cannot be parsed are ignored
            }
        }
    }

    override fun getItemCount() = similarProductAvailableColorsList.size

    fun setData(list: List<AvailableColors>) {
        similarProductAvailableColorsList.clear()
        similarProductAvailableColorsList.addAll(list)

        notifyDataSetChanged()
    }

}
