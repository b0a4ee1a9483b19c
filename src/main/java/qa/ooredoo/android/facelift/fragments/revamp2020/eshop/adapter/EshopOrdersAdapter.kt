/*
 * Binds a list of past eshop orders to RecyclerView rows. Each row shows the first item's image, a
 * "+N" count of further items, the purchase date, status, reference, ID and total. setData swaps
 * the list and rebinds every row, and onBindViewHolder reads the list by position and wires each
 * row's tap to the registered listener. For Arabic, formatted dates pass through
 * replaceNonstandardDigits, which turns non-ASCII decimal digits into ASCII 0–9. The listener must
 * be set before any row is tapped, because the click handler reads a lateinit field.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.EshopOrdersListItemBinding
import qa.ooredoo.android.facelift.activities.MainTainanceActivity as MaintenanceActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getallorders.Order

class EshopOrdersAdapter : RecyclerView.Adapter<EshopOrdersAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var ordersList: List<Order> = emptyList()
    private val plusSign: String = "+"
    /**
     * This is lateinit, so tapping a row before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: onItemClickListener


    interface onItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: onItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopOrdersListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val orderReferenceValue = holder.binding.orderReferenceValue
        val orderDateValue = holder.binding.orderDateValue
        val orderPriceValue = holder.binding.orderPriceValue
        val orderStateTxt = holder.binding.orderStateTxt
        val orderLayout = holder.binding.orderLayout
        val orderDate = holder.binding.orderDateWord
        val orderSubDate = holder.binding.orderDateValue
        val orderIMG = holder.binding.orderIMG
        val numOfItemsInOrderTxt = holder.binding.numOfItemsInOrderTxt
        val numOfItemsInOrderCard = holder.binding.numOfItemsInOrderCard
        val orderNumber = holder.binding.orderNumberValue
        val orderPriceQrLabel = holder.binding.orderQrLabel



        val order = ordersList[position]

        // The badge counts the items beyond the one whose image is shown, so 3 items display "+2".
        // A single item hides the badge with INVISIBLE.
        if (order.items.size > 1) {
            numOfItemsInOrderCard.visibility = View.VISIBLE
            numOfItemsInOrderTxt.text =
                plusSign + (order.items.size - 1)
        } else {
            numOfItemsInOrderCard.visibility = View.INVISIBLE
        }

        // Only the first item's image is loaded, so each order needs at least one item. A
        // non-empty runtime base URL wins over the hosts selected by environment.
        if (MaintenanceActivity.eshopAppBaseUrl.isNotEmpty()) {

            Glide.with(holder.itemView.context)
                .load(MaintenanceActivity.eshopAppBaseUrl + "" + order.items[0].imgUrl)
                .into(orderIMG)

        } else {

            if (Utils.getEnvironment() == "PRODUCTION") {
                Glide.with(holder.itemView.context)
                    .load("https://www.eshop.example/" + "" + order.items[0].imgUrl)
                    .into(orderIMG)

            } else {

                Glide.with(holder.itemView.context)
                    .load("https://test.eshop.example/" + "" + order.items[0].imgUrl)
                    .into(orderIMG)
            }

        }

        // purchaseDate holds epoch milliseconds. A null date hides both the date label and the
        // date value.
        if (order.purchaseDate != null) {
            // SimpleDateFormat uses the default locale, which may emit localized digits, so in
            // Arabic the digits are normalized after formatting.
            if (Localization.isArabic()) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = order.purchaseDate!!
                orderDateValue.text =
                    replaceNonstandardDigits(
                        SimpleDateFormat("dd MMM yyyy").format(
                            calendar.time
                        )
                    )
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = order.purchaseDate!!
                orderDateValue.text =
                    SimpleDateFormat("dd MMM yyyy").format(calendar.time)
            }
        } else {

            orderDate.visibility = View.INVISIBLE
            orderSubDate.visibility = View.INVISIBLE
        }




        // Status, reference and ID are set on every bind, and orderId is rendered with toString.
        orderStateTxt.text = order.statusText
        orderReferenceValue.text = order.orderRef
        orderNumber.text = order.orderId.toString()

        // This uses the same split as the summary price: in Arabic the currency string goes into
        // orderPriceValue and the number into the QR label. total must be non-null here.
        if (Localization.isArabic()) {

            orderPriceValue.text =
                holder.itemView.context.resources.getString(R.string.eshop_qr)

            // Whole totals drop their decimal part: 250.0 shows "250", while 250.75 shows
            // "250.75".
            if (order.total!! % 1 == 0.0) {
                orderPriceQrLabel.text = order.total!!.toInt().toString() 
            } else {
                orderPriceQrLabel.text = order.total.toString() 
            }
        } else {

            if (order.total!! % 1 == 0.0) {
                orderPriceValue.text = order.total!!.toInt().toString()
            } else {
                orderPriceValue.text = order.total.toString()
            }
        }

        // The lambda captures the position given at bind time and passes that value to the
        // listener.
        orderLayout.setOnClickListener {
            mListener.onItemClick(position)
        }


    }

    override fun getItemCount(): Int {

        return ordersList.size
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    fun setData(list: List<Order>) {
        this.ordersList = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: EshopOrdersListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    // Replaces digits outside '0'..'9' (e.g. Arabic-Indic digits) with their ASCII equivalents
    fun replaceNonstandardDigits(input: String?): String? {
        /**
         * A null input is returned as null, and an empty input is returned unchanged.
         */
        if (input != null) {
            if (input.isEmpty()) {
                return input
            }
            val sb = StringBuilder()
            val length = input.length
            // Each character is copied, or mapped if it is a non-ASCII digit. For example, the
            // Arabic-Indic one has numeric value 1, so sb.append(1) writes the ASCII '1'.
            for (i in 0 until length) {
                val c = input[i]
                if (isNonstandardDigit(c)) {
                    val d = Character.getNumericValue(c)
                    // getNumericValue returns a negative value when a character has no
                    // non-negative integer value. Such characters are dropped rather than copied.
                    if (d >= 0) {
                        sb.append(d)
                    }
                } else {
                    sb.append(c)
                }
            }
            return sb.toString()
        }
        return input
    }

    private fun isNonstandardDigit(ch: Char): Boolean {
        // isDigit accepts any Unicode decimal digit. The range test excludes ASCII '0'..'9', which
        // therefore pass through unchanged.
        return Character.isDigit(ch) && (ch < '0' || ch > '9')
    }
}
