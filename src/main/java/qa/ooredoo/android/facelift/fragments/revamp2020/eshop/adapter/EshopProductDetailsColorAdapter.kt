/*
 * Shows each colour option as a card filled with its hex colour, with a check mark when selected,
 * and reports taps by adapter position. The owner sets a listener and feeds options through
 * setData, which copies them and redraws every card. Selection is read from colorIsSelected and
 * changes only when the owner updates the options and calls setData again.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.EshopProductDetailsColorListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options

class EshopProductDetailsColorAdapter : RecyclerView.Adapter<EshopProductDetailsColorAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. setData clears and refills it rather than keeping the caller's
     * list.
     */
    private var optionsList = ArrayList<Options>()
    /**
     * Must be set before any card is tapped, or reading this lateinit field throws.
     */
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemColorClick(position: Int)
    }

    fun setOnItemClickListener (listener: OnItemClickListener){
        mListener = listener
    }
    class ViewHolder(val binding: EshopProductDetailsColorListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the freshly inflated layout before any bind, so each bind can restore the
         * layout's own card colour.
         */
        val defaultCardColor = binding.colorLayout.cardBackgroundColor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EshopProductDetailsColorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todo = optionsList[position]
        holder.binding.colorName.text = todo.name
        // The colour is reset first because holders are recycled. Without the reset, an option
        // with no hex would keep the colour of the option bound before it.
        holder.binding.colorLayout.setCardBackgroundColor(holder.defaultCardColor)
        try {
            // A null or blank code skips parsing. Surrounding spaces are trimmed first so that a
            // padded code still parses.
            if(!todo.hex.isNullOrBlank()){
                holder.binding.colorLayout.setCardBackgroundColor(Color.parseColor(todo.hex?.trim()))
            }
        } catch (e: IllegalArgumentException){
            // An invalid colour code leaves the default card background.
        }

        // INVISIBLE rather than GONE keeps the check mark's space in the layout, so the card
        // measures the same whether or not it is selected.
        if(todo.colorIsSelected){
            holder.binding.checkedImg.visibility = View.VISIBLE
        } else{
            holder.binding.checkedImg.visibility = View.INVISIBLE
        }

        holder.binding.colorLayout.setOnClickListener{
            mListener.onItemColorClick(position)
        }
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }
    fun setData(list: List<Options>) {
        optionsList.clear()
        optionsList.addAll(list)
        notifyDataSetChanged()
    }
}
