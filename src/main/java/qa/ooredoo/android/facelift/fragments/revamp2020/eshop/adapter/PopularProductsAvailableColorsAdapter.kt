/*
 * Shows colour swatches for a popular product, painting each card from its entry's colour string.
 * The card's inflated background colour is kept in one adapter field rather than per holder. That
 * field is overwritten in each onCreateViewHolder and restored at the start of every bind, before
 * the parsed colour is tried. setData swaps the list and redraws all rows.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopAvailableColorsListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.AvailableColors

class PopularProductsAvailableColorsAdapter :
    RecyclerView.Adapter<PopularProductsAvailableColorsAdapter.ViewHolder>() {

    private var availableColorsList = ArrayList<AvailableColors>()
    private lateinit var mListener: OnItemClickListener
    /**
     * Null until the first holder is inflated. Every holder inflates the same layout, so the most
     * recently read value serves as the default for all of them.
     */
    private var defaultCardColor: ColorStateList? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(
        val binding: EshopAvailableColorsListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopularProductsAvailableColorsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EshopAvailableColorsListItemBinding.inflate(inflater, parent, false)
        defaultCardColor = binding.cardColor.cardBackgroundColor
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PopularProductsAvailableColorsAdapter.ViewHolder,
        position: Int
    ) {
        val binding = holder.binding.cardColor
        val item = availableColorsList[position]
        val color = availableColorsList[position].color
        // Resetting first keeps a recycled card from showing the previous entry's colour when this
        // entry's colour is missing or fails to parse.
        defaultCardColor?.let { binding.setCardBackgroundColor(it) }
        // Null or blank strings skip parsing, and trim lets a value like " #00FF00 " parse.
        if (!color.isNullOrBlank()) {
            try {
                binding.setCardBackgroundColor(Color.parseColor(item.color?.trim()))
            } catch (e: IllegalArgumentException) {
                // colour strings that cannot be parsed are ignored
            }
        }
    }

    override fun getItemCount() = availableColorsList.size

    fun setData(list: List<AvailableColors>) {
        availableColorsList.clear()
        availableColorsList.addAll(list)

        notifyDataSetChanged()
    }

}
