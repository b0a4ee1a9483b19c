/*
 * Shows the items of a confirmed order as a list of rows. setData copies the given items into the
 * adapter's own list and rebinds every row. For each row, onBindViewHolder loads the product image
 * and shows or hides the quantity, capacity and colour fields depending on which values are
 * present. It also formats the price and sends row clicks to the registered listener by position.
 * setOnItemClickListener has to be called before any row is clicked.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopConfirmedOrderItemsListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.Items

class EshopConfirmedOrderItemsAdapter : RecyclerView.Adapter<EshopConfirmedOrderItemsAdapter.ViewHolder>() {

    /**
     * This is only assigned by setOnItemClickListener; a click on a row before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: OnItemClickListener
    /**
     * This is the adapter's own list: setData copies elements into it, so changes to the caller's
     * list are not shown until setData is called again.
     */
    private val itemsList: MutableList<Items> = ArrayList()

    class ViewHolder(val binding: EshopConfirmedOrderItemsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onOrderItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopConfirmedOrderItemsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("Recycle", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val confirmedOrderProductImg = holder.binding.confirmedOrderProductImg
        val confirmedOrderCapacityValue = holder.binding.confirmedOrderCapacityValue
        val confirmedOrderColorValue = holder.binding.confirmedOrderColorValue
        val confirmedOrderProductName = holder.binding.confirmedOrderProductName
        val confirmedOrderItemsLayout = holder.binding.confirmedOrderItemsLayout
        val confirmedOrderPrice = holder.binding.confirmedOrderPrice
        val confirmedOrderQrLabel = holder.binding.confirmedOrderQrLabel


        val confirmedOrderColorWord = holder.binding.confirmedOrderColorWord
        val confirmedOrderCapacityWord = holder.binding.confirmedOrderCapacityWord
        val confirmedOrderProductQuanity = holder.binding.confirmedOrderProductQuantity
        val confirmedOrderProductQuantityValue = holder.binding.confirmedOrderProductQuantityValue


        val list: Items = itemsList[position]

        // A non-empty shared base address is joined straight to imgUrl with no separator added;
        // otherwise a fixed host is chosen by whether Utils.environment equals "PRODUCTION", and a
        // slash is inserted.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {
            Glide.with(holder.itemView.context).load(MaintenanceActivity.eshopAppBaseUrl + list.imgUrl).into(confirmedOrderProductImg)
        } else {
            if (Utils.environment == "PRODUCTION") {
                Glide.with(holder.itemView.context).load("https://www.shop.example/${list.imgUrl}").into(confirmedOrderProductImg)
            } else {
                Glide.with(holder.itemView.context).load("https://staging.shop.example/${list.imgUrl}").into(confirmedOrderProductImg)
            }
        }

        // Only null hides the quantity; the label and value are set to GONE together, so the row
        // collapses.
        if (list.quantity != null) {
            confirmedOrderProductQuanity.visibility = View.VISIBLE
            confirmedOrderProductQuantityValue.visibility = View.VISIBLE
            confirmedOrderProductQuantityValue.text = "${list.quantity}"
        } else {
            confirmedOrderProductQuanity.visibility = View.GONE
            confirmedOrderProductQuantityValue.visibility = View.GONE
        }

        if (list.capacity != null) {
            confirmedOrderCapacityValue.text = list.capacity
            confirmedOrderCapacityWord.visibility = View.VISIBLE
            confirmedOrderCapacityValue.visibility = View.VISIBLE
        } else {
            confirmedOrderCapacityWord.visibility = View.GONE
            confirmedOrderCapacityValue.visibility = View.GONE
        }

        // The safe-call chain is true only when both the colour object and its name are present,
        // so the !! on the next line cannot throw.
        if (list.color?.name != null) {
            confirmedOrderColorValue.text = list.color!!.name
            confirmedOrderColorWord.visibility = View.VISIBLE
            confirmedOrderColorValue.visibility = View.VISIBLE
        } else {
            confirmedOrderColorWord.visibility = View.GONE
            confirmedOrderColorValue.visibility = View.GONE
        }

        confirmedOrderProductName.text = list.title

        // Whole prices are shown without a decimal part
        if (list.price != null) {
            confirmedOrderPrice.visibility = View.VISIBLE
            confirmedOrderQrLabel.visibility = View.VISIBLE
            // In Arabic the two views swap roles, so the currency string and the number appear in
            // mirrored order: confirmedOrderPrice gets the currency text and confirmedOrderQrLabel
            // gets the amount.
            if (Localization.isArabic()) {
                confirmedOrderPrice.text = holder.itemView.context.resources.getString(R.string.eshop_qr)

                // A remainder of zero after % 1 means no fractional part, for example 25.0 shows
                // as "25" and 25.5 shows as "25.5".
                if (list.price!! % 1 == 0.0) {
                    confirmedOrderQrLabel.text = list.price!!.toInt().toString()
                } else {
                    confirmedOrderQrLabel.text = list.price.toString()
                }
            } else {
                if (list.price!! % 1 == 0.0) {
                    confirmedOrderPrice.text = list.price!!.toInt().toString()
                } else {
                    confirmedOrderPrice.text = list.price.toString()
                }
            }
        } else {
            // INVISIBLE keeps the space of the price views, so rows without a price keep the same
            // layout as priced rows, unlike the GONE used for the other fields.
            confirmedOrderPrice.visibility = View.INVISIBLE
            confirmedOrderQrLabel.visibility = View.INVISIBLE

        }

        // The position is captured when the row is bound; setData rebinds every row, so after each
        // replace it matches itemsList.
        confirmedOrderItemsLayout.setOnClickListener { mListener.onOrderItemClick(position) }

    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Each call replaces the whole contents and notifyDataSetChanged rebinds every visible row,
     * with no per-item change events.
     */
    fun setData(list: List<Items>) {
        itemsList.clear()
        itemsList.addAll(list)
        notifyDataSetChanged()
    }

}
