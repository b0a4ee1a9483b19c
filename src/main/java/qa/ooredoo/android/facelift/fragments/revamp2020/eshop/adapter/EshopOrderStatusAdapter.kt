/*
 * Renders an order's status timeline as a RecyclerView list from the Status list passed to
 * setData. For each row, onBindViewHolder sets the address, a done or not-done marker, and a
 * separator whose color depends on this row and the next. It also sets the formatted date and time
 * and the status text. Tapping a row reveals its comment if it has one, and in Arabic the date and
 * time go through replaceNonstandardDigits so they show the digits 0-9.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.EshopOrderStatusListItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.Status

class EshopOrderStatusAdapter : RecyclerView.Adapter<EshopOrderStatusAdapter.ViewHolder>() {
    /**
     * Held by reference, not copied. setData swaps it out and triggers a full redraw.
     */
    private var orderStatus: List<Status> = emptyList()
    private var mListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemStatusClick(position: Int)
    }

    class ViewHolder(val binding: EshopOrderStatusListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = EshopOrderStatusListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderStatusDate = holder.binding.orderStatusDate
        val orderStatusTime = holder.binding.orderStatusTime
        val orderStatusValue = holder.binding.orderStatusValue
        val statusUnConfirmedImg = holder.binding.statusUnConfirmedImg
        val statusConfirmedImg = holder.binding.statusConfirmedImg
        val orderStatusLayout = holder.binding.orderStatusLayout
        val statusSeparator = holder.binding.statusSeparator
        val statusCommentValue = holder.binding.statusCommentValue
        val statusCommentLayout = holder.binding.statusCommentLayout
        val orderAddressTxt = holder.binding.orderAddressTxt
        val orderStatus = orderStatus[position]
        // Removes every occurrence of the text "null" from the address, so "Block 5 null" is shown
        // as "Block 5 ".
        if (orderStatus.address.contains("null"))
            orderAddressTxt.text= orderStatus.address.replace("null","")
        else
            orderAddressTxt.text = orderStatus.address
        if (orderStatus.done == true) {

            statusConfirmedImg.visibility = View.VISIBLE
            statusUnConfirmedImg.visibility = View.INVISIBLE
        } else {

            statusConfirmedImg.visibility = View.INVISIBLE
            statusUnConfirmedImg.visibility = View.VISIBLE
        }

        // Non-last rows get the first color only when both this row and the next are done, and the
        // second color otherwise. The last row hides the separator, which also keeps position + 1
        // within range. For example, statuses done, done, pending give the first color, then the
        // second color, then a hidden separator.
        if (position != this.orderStatus.size - 1) {
            if (this.orderStatus[position].done == true) {
                if (this.orderStatus[position + 1].done == true) {
                    statusSeparator.visibility = View.VISIBLE
                    statusSeparator.setBackgroundColor(Color.parseColor("#FA4248"))
                } else {
                    statusSeparator.visibility = View.VISIBLE
                    statusSeparator.setBackgroundColor(Color.parseColor("#dddddd"))
                }
            } else {
                statusSeparator.visibility = View.VISIBLE
                statusSeparator.setBackgroundColor(Color.parseColor("#dddddd"))
            }
        } else {
            statusSeparator.visibility = View.INVISIBLE
        }


        // dateAdded is epoch milliseconds given to Calendar. Both branches format with
        // "dd/MM/yyyy" and "hh:mm a" in the device's default locale and time zone.
        if (orderStatus.dateAdded != null) {
            orderStatusDate.visibility = View.VISIBLE
            orderStatusTime.visibility = View.VISIBLE
            val shopOrderDate: Long? = orderStatus.dateAdded
            // A default-locale formatter can emit non-ASCII digits, so these are mapped back to
            // 0-9. The AM/PM text is left as formatted.
            if (Localization.isArabic()) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = shopOrderDate!!
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                val formatterTime = SimpleDateFormat("hh:mm a")
                val formattedDate = formatter.format(calendar.time)
                val formattedTime = formatterTime.format(calendar.time)
                orderStatusDate.text = replaceNonstandardDigits(formattedDate)
                orderStatusTime.text = replaceNonstandardDigits(formattedTime)
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = shopOrderDate!!
                val formatter = SimpleDateFormat("dd/MM/yyyy")
                val formatterTime = SimpleDateFormat("hh:mm a")
                orderStatusDate.text = formatter.format(calendar.time)
                orderStatusTime.text = formatterTime.format(calendar.time)
            }
        } else {
            orderStatusDate.visibility = View.INVISIBLE
            orderStatusTime.visibility = View.INVISIBLE
        }
        if (orderStatus.orderStatus != null) {
            orderStatusValue.visibility = View.VISIBLE
            orderStatusValue.text = orderStatus.orderStatus.toString()
        } else {
            orderStatusValue.visibility = View.INVISIBLE
        }
        // Reset on every bind so that a recycled holder never keeps another row's comment showing.
        statusCommentLayout.visibility = View.GONE
        orderStatusLayout.setOnClickListener {
            // Checks the row at the bound position and shows that same row's comments. A null or
            // empty comment keeps the panel hidden.
            if (!this.orderStatus[position].comments.isNullOrEmpty()) {
                statusCommentLayout.visibility = View.VISIBLE
                statusCommentValue.text = orderStatus.comments
            } else {
                statusCommentLayout.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return orderStatus.size
    }

    fun setData(list: List<Status>) {
        this.orderStatus = list
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the string one character at a time. Each Unicode decimal digit outside 0-9 is
     * replaced by its numeric value, and every other character is copied as it is; for example,
     * Arabic-Indic "١٢" becomes "12". Null or empty input is returned unchanged.
     */
    fun replaceNonstandardDigits(input: String?): String? {
        if (input == null || input.isEmpty()) {
            return input
        }
        val builder = StringBuilder()
        for (i in input.indices) {
            val ch = input[i]
            if (isNonstandardDigit(ch)) {
                val numericValue = Character.getNumericValue(ch)
                // A character with a negative numeric value is dropped rather than appended.
                if (numericValue >= 0) {
                    builder.append(numericValue)
                }
            } else {
                builder.append(ch)
            }
        }
        return builder.toString()
    }

    /**
     * True only for characters that Character.isDigit accepts and that fall outside the ASCII
     * range '0' to '9'.
     */
    private fun isNonstandardDigit(ch: Char): Boolean {
        return Character.isDigit(ch) && (ch < '0' || ch > '9')
    }
}
