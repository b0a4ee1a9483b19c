/*
 * Draws one row per credit breakdown entry, showing the amount, the category title and an expiry
 * line. onBindViewHolder writes the amount text first. setPlanTitleWithIndentation then waits for
 * the next layout pass to measure the amount view. It indents the title's first line by that width
 * plus a fixed arrow allowance, so the title starts after the amount. The action view is always
 * hidden. The expiry line appears only when the value is not a zero string.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.DashboardPlanItemBinding
import qa.ooredoo.selfcare.sdk.model.response.CreditBreakDown

class AllowancesCreditBreakDownItemAdapter(
    private val listData: List<CreditBreakDown?>
) :
    RecyclerView.Adapter<AllowancesCreditBreakDownItemAdapter.AllowancesCreditBreakDownItemHolder>() {

    class AllowancesCreditBreakDownItemHolder(val binding: DashboardPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnBreakDownActionClickListener {
        fun onBreakDownClicked(deepLink: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowancesCreditBreakDownItemHolder {
        val binding = DashboardPlanItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AllowancesCreditBreakDownItemHolder(binding)
    }

    override fun onBindViewHolder(holder: AllowancesCreditBreakDownItemHolder, position: Int) {

        // The Arabic branch puts the value before the currency string; otherwise the currency
        // string comes first. Both end with a space. A null entry turns into the text "null"
        // through the string template.
        holder.binding.tvAmountBreakDown.text = if (Localization.isArabic()) "${listData[position]?.value}"
            .plus(" ").plus(holder.itemView.context.getString(R.string.qr)).plus(" ")
        else holder.itemView.context.getString(R.string.qr).plus(" ")
            .plus("${listData[position]?.value}").plus(" ")

        // A null entry or title becomes an empty string. The title is then cleared directly, with
        // no layout listener.
        val title = listData[position]?.categoryTitle ?: ""
        setPlanTitleWithIndentation(holder.binding.tvPlanTitle, holder.binding.tvAmountBreakDown, title)

        //Actions are hidden for allowances
        holder.binding.tvAction.visibility = View.INVISIBLE

        // This is a plain string comparison. "0" and "0.0" hide the expiry line, but "0.00" or a
        // null entry still show it, with the entry's expiresIn or "null" after the label.
        if (listData[position]?.value != "0" && listData[position]?.value != "0.0") {
            holder.binding.tvPlanDesc.visibility = View.VISIBLE
            holder.binding.tvPlanDesc.text = Localization.getString(Constants.DASHBORD_REVAMP_EXPIRES_IN, "") + " ${listData[position]?.expiresIn}"
        } else {
            // INVISIBLE keeps the view's space in the layout, so the row height matches rows that
            // show an expiry.
            holder.binding.tvPlanDesc.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount() = listData.size

    /**
     * The title text is set after layout rather than at once. This is because measuredWidth of the
     * amount view is only correct after the layout pass that follows the bind.
     */
    private fun setPlanTitleWithIndentation(titleTextView: TextView, amountTextView: TextView, text: String) {
        if (text.isEmpty()) {
            titleTextView.text = ""
            return
        }

        // Use a ViewTreeObserver to get accurate measurements only after layout is complete
        amountTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener after the first layout to avoid repeated calls
                amountTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // For example, at density 2.0 these give 28px and 16px. With an amount measured at
                // 100px, the indentation is 100 + 28 + 16 = 144px.
                val arrowWidthInPx = 14f.dpToPx(titleTextView.context)
                val arrowMarginInPx = 8f.dpToPx(titleTextView.context)

                // Use measuredWidth, the width calculated by the last measure pass
                val amountWidth = if (amountTextView.visibility == View.VISIBLE) {
                    amountTextView.measuredWidth.toFloat()
                } else {
                    0f
                }

                // Calculate the total indentation needed
                val indentationInPx = amountWidth + arrowWidthInPx + arrowMarginInPx

                // LeadingMarginSpan.Standard takes the first-line indent and then the indent for
                // later lines. Wrapped lines are indented by the arrow width only, 28px in the
                // example above.
                val arrowGap = arrowWidthInPx.toInt()
                // Create a SpannableString with an indentation span
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    LeadingMarginSpan.Standard(indentationInPx.toInt(), arrowGap),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                titleTextView.text = spannableString
            }
        })
    }

    /**
     * Turns dp to pixels by multiplying by the screen density of the given context.
     */
    private fun Float.dpToPx(context: Context): Float {
        return this * context.resources.displayMetrics.density
    }
}
