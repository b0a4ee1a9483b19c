/*
 * Shows a product's capacity options as a list of chips. Each Options entry whose
 * capacityIsSelected flag is set gets the orange background and white text. A tap only reports the
 * row position to the listener set through setOnItemClickListener, which must be set before the
 * first tap. The adapter never changes selection itself, so the caller has to update the flags and
 * pass the list to setData again to redraw.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.EshopProductDetailsCapacityListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.Options

class EshopProductDetailsCapacityAdapter() : RecyclerView.Adapter<EshopProductDetailsCapacityAdapter.ViewHolder>() {

    /**
     * setData copies the entries into this list, so adding or removing items in the caller's list
     * has no effect until setData runs again.
     */
    private val optionsList = ArrayList<Options>()
    private lateinit var mListener: OnItemClickListener

    interface OnItemClickListener {

        fun onItemClick(position: Int)

    }

    fun setOnItemClickListener(listener: OnItemClickListener){

        mListener = listener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        val eshopProductDetailsCapacityListItemBinding = EshopProductDetailsCapacityListItemBinding.inflate(inflater,parent,false)

        return ViewHolder(eshopProductDetailsCapacityListItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val capacityValue = holder.binding.capacityValue
        val capacityLayout = holder.binding.capacityLayout

        val capacityItem = optionsList[position]

        capacityValue.setText(capacityItem.name)

        if (capacityItem.capacityIsSelected){

            capacityLayout.setBackgroundResource(R.drawable.eshop_product_details_capacity_orange)
            // Every bind sets both the background and the text colour, so a recycled chip never
            // keeps the look of its earlier option.
            capacityValue.setTextColor(Color.parseColor("#ffffff"))

        } else {

            capacityLayout.setBackgroundResource(R.drawable.eshop_product_details_circle_capacity_layout)
            capacityValue.setTextColor(Color.parseColor("#455154"))

        }

        capacityLayout.setOnClickListener {

            mListener.onItemClick(position)

        }

    }

    override fun getItemCount(): Int {

        return optionsList.size

    }

    fun setData(list: List<Options>){

        optionsList.clear()

        optionsList.addAll(list)

        notifyDataSetChanged()

    }

    class ViewHolder(val binding: EshopProductDetailsCapacityListItemBinding) : RecyclerView.ViewHolder(binding.root)


}
