/*
 * Shows the products of one order as a RecyclerView list. setData or setFirstItemOFProduct
 * replaces the backing list and redraws it. onBindViewHolder fills each row with the image, title,
 * quantity and capacity/color, and a tap on a row is passed to the listener by position.
 * setOnItemClickListener must be called before any row is tapped, because the listener is only
 * read inside the click handler.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopOrderItemsListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.Products

class EshopOrderItemsAdapter : RecyclerView.Adapter<EshopOrderItemsAdapter.ViewHolder>() {

    /**
     * Set only through setOnItemClickListener and read only when a row is clicked.
     */
    private lateinit var mListener: OnItemClickListener
    /**
     * The setters copy entries into this list, so later changes to the caller's list do not affect
     * the rows.
     */
    private val itemsList = ArrayList<Products>()

    interface OnItemClickListener {
        fun onOrderItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    class ViewHolder(val binding: EshopOrderItemsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopOrderItemsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderItemIMG = holder.binding.orderItemIMG
        val orderItemCapacity = holder.binding.orderItemCapacity
        val orderItemColor = holder.binding.orderItemColor
        val orderItemName = holder.binding.orderItemName
        val orderItemLayout = holder.binding.orderItemLayout
        val orderItemSprator = holder.binding.orderItemSprator
        val orderItemProductQuantity = holder.binding.orderItemProductQuantity
        val orderItemProductQuantityValue = holder.binding.orderItemProductQuantityValue

        val products = itemsList[position]
        // The base URL held by MaintenanceActivity wins whenever it is non-empty. Otherwise the
        // environment reported by Utils picks the production or the non-production host. imgUrl is
        // appended unchanged in every case, so it must be a path relative to that base.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + products.imgUrl).into(orderItemIMG)
        } else {
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context).load("https://www.shop.example/" + products.imgUrl).into(orderItemIMG)
            } else {
                Glide.with(holder.itemView.context).load("https://staging.shop.example/" + products.imgUrl).into(orderItemIMG)
            }
        }
        // The quantity label and its value are shown or hidden together, so a row never shows one
        // without the other.
        if (products.quantity != null) {
            orderItemProductQuantity.visibility = View.VISIBLE
            orderItemProductQuantityValue.visibility = View.VISIBLE
            orderItemProductQuantityValue.text = products.quantity.toString()
        } else {
            orderItemProductQuantity.visibility = View.GONE
            orderItemProductQuantityValue.visibility = View.GONE
        }


        // The branch depends on whether capacity and color name are blank: capacity only, color
        // only, neither, or both. For example, capacity "128GB" with a null color takes this first
        // branch and shows capacity alone. Every branch sets all three views, because holders are
        // recycled and would otherwise keep an earlier row's state.
        if ((products.capacity.isNullOrBlank().not()) && (products.color?.name.isNullOrBlank())) {
            orderItemCapacity.visibility = View.VISIBLE
            orderItemCapacity.text = products.capacity
            orderItemSprator.visibility = View.INVISIBLE
            orderItemColor.visibility = View.INVISIBLE
        } else if ((products.capacity.isNullOrBlank()) && (products.color?.name.isNullOrBlank().not())) {
            orderItemColor.visibility = View.VISIBLE
            orderItemColor.text = products.color?.name
            orderItemCapacity.visibility = View.INVISIBLE
            orderItemSprator.visibility = View.VISIBLE
        } else if ((products.capacity.isNullOrBlank()) && (products.color?.name.isNullOrBlank())) {
            orderItemCapacity.visibility = View.GONE
            orderItemColor.visibility = View.GONE
            orderItemSprator.visibility = View.GONE
        } else {
            orderItemCapacity.visibility = View.VISIBLE
            orderItemCapacity.text = products.capacity
            orderItemColor.visibility = View.VISIBLE
            orderItemColor.text = products.color?.name
            orderItemSprator.visibility = View.VISIBLE
        }

        orderItemName.text = products.title
        orderItemLayout.setOnClickListener {
            mListener.onOrderItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Replaces all rows with a copy of list. An empty list clears the adapter.
     */
    fun setData(list: List<Products>) {
        itemsList.clear()
        itemsList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Replaces all rows with this one product, so the list shows exactly one row.
     */
    fun setFirstItemOFProduct(product: Products) {
        itemsList.clear()
        itemsList.add(product)
        notifyDataSetChanged()
    }
}
