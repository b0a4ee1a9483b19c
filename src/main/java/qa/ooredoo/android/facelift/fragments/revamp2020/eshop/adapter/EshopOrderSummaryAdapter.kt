/*
 * Binds cart products to order-summary rows in a RecyclerView, showing each product's title,
 * optional color and capacity, quantity, price and image. setData swaps in the backing list and
 * triggers a full rebind. getItemCount and onBindViewHolder then read that same list by position.
 * Every bind sets the visibility of each optional field again, so a recycled row does not keep a
 * previous product's layout. Prices are split across two text views when the UI is Arabic. Images
 * come from a runtime base URL or, when none is set, from a host chosen by the build environment.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopOrderSummaryListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.Products

class EshopOrderSummaryAdapter : RecyclerView.Adapter<EshopOrderSummaryAdapter.ViewHolder>() {
    /**
     * Replaced wholesale by setData and indexed by adapter position in onBindViewHolder.
     */
    private var cartProductsList: MutableList<Products> = ArrayList()
    /**
     * This is lateinit and is assigned only through setOnItemClickListener, so reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickListener


    /**
     * Row-action callback that receives the row position together with operation, quantity and
     * price values.
     */
    interface OnItemClickListener {
        fun onItemRemoveClick(position: Int, operation: Int, quantity:Int, price:Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Inflates a new row binding without attaching it to the parent, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopOrderSummaryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val orderSummaryProductName = holder.binding.orderSummaryProductName
        val orderSummaryProductCapacity = holder.binding.orderSummaryProductCapacity
        val orderSummaryProductColor = holder.binding.orderSummaryProductColor
        val orderSummaryProductPrice = holder.binding.orderSummaryProductPrice
        val productSummaryProductImg = holder.binding.productSummaryProductImg
        val separator = holder.binding.separator
        val orderSummaryProductQuantity = holder.binding.orderSummaryProductQuantityValue
        val orderSummaryProductQuantityName = holder.binding.orderSummaryProductQuantity
        val orderSummaryQrLabel = holder.binding.orderSummaryQrLabel


        // The position always lies in 0 until size, because getItemCount reports the size of this
        // same list.
        val products = cartProductsList[position]

        orderSummaryProductName.text = products.title

        // Color and capacity are first handled separately, but the combined check below decides
        // their final visibility.
        if (products.color != null) {
            orderSummaryProductColor.text = products.color?.name
            separator.visibility = View.VISIBLE
        } else {
            orderSummaryProductColor.visibility = View.INVISIBLE
            separator.visibility = View.INVISIBLE
        }

        if (products.capacity != null) {
            orderSummaryProductCapacity.text = products.capacity
        } else {
            orderSummaryProductCapacity.visibility = View.GONE
            separator.visibility = View.GONE
        }

        // The final rule shows color, capacity and their separator only when both values are
        // present. If either is null, all three become GONE, so a color of "Black" with a null
        // capacity hides the color too. The VISIBLE calls also undo any hiding left over from a
        // recycled row.
        if (products.color != null && products.capacity != null) {
            separator.visibility = View.VISIBLE
            orderSummaryProductCapacity.visibility = View.VISIBLE
            orderSummaryProductColor.visibility = View.VISIBLE
        } else {
            separator.visibility = View.GONE
            orderSummaryProductCapacity.visibility = View.GONE
            orderSummaryProductColor.visibility = View.GONE
        }

        // The quantity label and value appear together or not at all. A quantity of 0 is non-null
        // and is shown as "0".
        if (products.quantity != null) {
            orderSummaryProductQuantityName.visibility = View.VISIBLE
            orderSummaryProductQuantity.visibility = View.VISIBLE
            orderSummaryProductQuantity.text = "${products.quantity}"
        } else {
            orderSummaryProductQuantityName.visibility = View.GONE
            orderSummaryProductQuantity.visibility = View.GONE
        }

        // A null price hides the price view with INVISIBLE, so the view keeps its space in the
        // row.
        if (products.price != null) {
            orderSummaryProductPrice.visibility = View.VISIBLE
            // In the Arabic layout, the price view shows the currency string from resources and
            // the QR label shows the number, at 12sp and 14sp respectively.
            if (Localization.isArabic()) {

                orderSummaryProductPrice.text =
                    holder.itemView.context.resources.getString(R.string.eshop_qr)

                // A remainder of 0.0 marks a whole number, which is printed without decimals:
                // 1500.0 becomes "1500", while 1499.5 stays "1499.5".
                if (products.price!! % 1 == 0.0) {
                    orderSummaryQrLabel.text = products.price!!.toInt().toString()

                } else {
                    orderSummaryQrLabel.text = products.price.toString()
                }
                orderSummaryProductPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                orderSummaryQrLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            } else {

                // In the non-Arabic layout, the number goes straight into the price view and the
                // QR label is not set here.
                if (products.price!! % 1 == 0.0) {
                    orderSummaryProductPrice.text = products.price!!.toInt().toString() 
                } else {
                    orderSummaryProductPrice.text = products.price.toString() 
                }
            }
        } else {
            orderSummaryProductPrice.visibility = View.INVISIBLE
        }



        // A non-empty runtime base URL takes priority, and the image path is joined to it with no
        // separator added.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {

            // With a base URL set, a null image path clears the view so a recycled row does not
            // show the previous product's picture.
            if (products.imgUrl != null)
                Glide.with(holder.itemView.context)
                    .load("" + MaintenanceActivity.eshopAppBaseUrl + "" + products.imgUrl)
                    .into(productSummaryProductImg)
            else
                Glide.with(holder.itemView.context).clear(productSummaryProductImg)

        } else {
            // Without a base URL, the environment string picks the host: exactly "PRODUCTION"
            // selects the production host, and any other value selects the test host.
            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context)
                    .load("" + "https://www.eshop.example/" + "" + products.imgUrl)
                    .into(productSummaryProductImg)
            } else {

                Glide.with(holder.itemView.context)
                    .load("" + "https://test.eshop.example/" + "" + products.imgUrl)
                    .into(productSummaryProductImg)
            }

        }


    }


    override fun getItemCount(): Int {

        return cartProductsList.size
    }

    /**
     * Stores the given list reference as the backing data and redraws every row through
     * notifyDataSetChanged, with no per-item change tracking.
     */
    fun setData(list: List<Products>) {
        this.cartProductsList = list as MutableList<Products>
        notifyDataSetChanged()
    }


    /**
     * Holds the view binding so onBindViewHolder can reach the row views directly.
     */
    class ViewHolder(val binding: EshopOrderSummaryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
