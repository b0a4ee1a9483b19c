/*
 * Shows each case-size option as a tappable chip styled by its selected flag, and reports taps by
 * adapter position. The owner registers a listener, then passes options through setData, which
 * copies them and redraws every row. Selection is never changed here. The owner must update
 * caseSizeIsSelected on the options and call setData again to restyle the chips.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopProductDetailsCapacityListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options

class EshopProductDetailsCaseSizeAdapter: RecyclerView.Adapter<EshopProductDetailsCaseSizeAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. setData clears and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private var optionsList = ArrayList<Options>()
    /**
     * Must be set through setOnItemClickListener before any chip is tapped, or reading this
     * lateinit field throws.
     */
    private lateinit var mListener: OnItemClickListener
    interface OnItemClickListener {
        fun onItemCaseSizeClick(position: Int)
    }
    fun setOnItemClickListener (listener: OnItemClickListener){
        mListener = listener
    }
    class ViewHolder(val binding: EshopProductDetailsCapacityListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EshopProductDetailsCapacityListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val todo = optionsList[position]
        holder.binding.capacityValue.text = todo.name
        // A selected option gets the orange drawable with white text. Every other option gets the
        // outlined drawable and the second text colour.
        if(todo.caseSizeIsSelected){
            holder.binding.capacityLayout.setBackgroundResource(R.drawable.eshop_product_details_capacity_orange)
            holder.binding.capacityValue.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.binding.capacityLayout.setBackgroundResource(R.drawable.eshop_product_details_circle_capacity_layout)
            holder.binding.capacityValue.setTextColor(Color.parseColor("#455154"))
        }
        holder.binding.capacityLayout.setOnClickListener{
            mListener.onItemCaseSizeClick(position)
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
