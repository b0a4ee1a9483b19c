/*
 * Binds one row per BYOPAllowances entry in a RecyclerView. Each row shows the remaining amount,
 * the title, a description joining remaining and upcoming, and an icon chosen from the type
 * string. Each holder snapshots its layout's constraints when it is created, and every bind
 * restores that snapshot first. Amounts longer than 30 characters then get the title moved onto
 * its own line below the amount. The title is indented with a LeadingMarginSpan whose width is
 * computed only after the amount view has been measured, so a short amount and the first line of
 * the title can share a row.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.DashboardAllowancesItemBinding
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances

class RequestedAllowancesAdapter(
    private val list: List<BYOPAllowances>,
    private val listener: OnRequestedBreakDownClickListener
) : RecyclerView.Adapter<RequestedAllowancesAdapter.RequestedAllowancesHolder>() {

    class RequestedAllowancesHolder(val binding: DashboardAllowancesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once per holder, before any bind changes the layout, so that it records the
         * constraints exactly as inflated.
         */
        val initialConstraints = ConstraintSet().apply { clone(binding.root) }
    }

    interface OnRequestedBreakDownClickListener {
        fun onRequestedBreakDownClicked(allowance: BYOPAllowances)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestedAllowancesHolder {
        return RequestedAllowancesHolder(
            DashboardAllowancesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RequestedAllowancesHolder, position: Int) {
        // This must run before adjustTypeToNextLine; otherwise a short-amount row that reuses a
        // holder last bound to a long amount would keep its title below the amount.
        holder.initialConstraints.applyTo(holder.binding.root)
        holder.binding.tvAmount.text = list[position].remaining
        holder.binding.tvAmountUnlimited.visibility = View.GONE
        val typeText:String = list[position].title ?: ""
        val amountText:String = list[position].remaining ?: ""
        // A remaining value of 31 characters switches to the stacked layout, while one of 30 stays
        // side by side; a null remaining counts as empty and so as short.
        val isAmountLong = amountText.length > 30

        if (isAmountLong) {
            adjustTypeToNextLine(
                holder.binding.root,
                holder.binding.tvType,
                holder.binding.tvAmount,
                holder.binding.imgIcon,
                holder.binding.imgGo
            )
        }

        setTypeWithIndentation(holder.binding.tvType, holder.binding.tvAmount, typeText, isAmountLong)
        holder.binding.tvDesc.text =
            list[position].remaining + " ${holder.itemView.context.getString(R.string.requested_allowances_upcoming)} ${list[position].upcoming}"
        holder.binding.imgGo.visibility = View.GONE
        // ROAMING_DATA and LOCAL_DATA share the data icon; any other type, including null, falls
        // through to the passport icon.
        when (list[position].type) {
            "INT_MINUTES" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_international)
            }
            "FLEXI_POINTS" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_flexi)
            }
            "LOCAL_UNITS" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_allowances_local_units)
            }
            "ROAMING_DATA" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_data)
            }
            "LOCAL_DATA" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_allowance_data)
            }
            "PASSPORT" -> {
                holder.binding.imgIcon.setImageResource(R.drawable.ic_dashboard_revamp_passport)
            }
            else ->{
                holder.binding.imgIcon.setImageResource(R.drawable.ic_dashboard_revamp_passport)
            }
        }
    }
    /**
     * Reattaches the title below the amount with a 12dp gap, with 9dp after the icon and 12dp
     * before imgGo. The dp values are multiplied by density, so at density 2 they become 24, 18
     * and 24 px. It edits whatever constraints are currently applied, which is why
     * onBindViewHolder restores the snapshot first.
     */
    private fun adjustTypeToNextLine(
        constraintLayout: ConstraintLayout,
        typeTextView: TextView,
        amountTextView: TextView,
        iconView: View,
        imgGoView: View
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        // Clearing both the top and the baseline constraints leaves the new top link as the only
        // vertical anchor for the title.
        constraintSet.clear(typeTextView.id, ConstraintSet.TOP)
        constraintSet.clear(typeTextView.id, ConstraintSet.BASELINE)
        
        constraintSet.connect(
            typeTextView.id,
            ConstraintSet.TOP,
            amountTextView.id,
            ConstraintSet.BOTTOM,
            (12 * typeTextView.context.resources.displayMetrics.density).toInt()
        )
        constraintSet.connect(
            typeTextView.id,
            ConstraintSet.START,
            iconView.id,
            ConstraintSet.END,
            (9 * typeTextView.context.resources.displayMetrics.density).toInt()
        )
        constraintSet.connect(
            typeTextView.id,
            ConstraintSet.END,
            imgGoView.id,
            ConstraintSet.START,
            (12 * typeTextView.context.resources.displayMetrics.density).toInt()
        )
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Sets the title text with a leading margin so that its first line starts past the amount.
     * Empty text clears the title and returns before any layout listener is registered.
     */
    private fun setTypeWithIndentation(
        titleTextView: TextView,
        amountTextView: TextView,
        text: String,
        isAmountLong: Boolean = false
    ) {
        if (text.isEmpty()) {
            titleTextView.text = ""
            return
        }

        val lineSpacingMultiplier = 1.1f
        val lineSpacingExtra = 4f.dpToPx(titleTextView.context)
        
        // setLineSpacing takes the extra space first (4dp) and the multiplier second (1.1).
        titleTextView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        
        // The amount's measured width is known only after a layout pass. The listener therefore
        // removes itself on its first callback so that it runs once per bind rather than on every
        // later layout.
        amountTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                amountTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                val context = titleTextView.context
                val amountRightMargin = 9f.dpToPx(context)
                val typeRightMargin = 9f.dpToPx(context)
                val indentWidth: Int
                val restIndentWidth: Int
                
                // Example at density 2, where both margins are 18px: a visible short amount
                // measured at 120px gives a first-line indent of 120+18+18=156 and 18 for the
                // rest. A long amount sits on its own line, so both indents are 18. A non-visible
                // amount counts as width 0, giving 36.
                if (isAmountLong) {
                    indentWidth = amountRightMargin.toInt()
                    restIndentWidth = indentWidth
                } else {
                    val amountWidth = if (amountTextView.visibility == View.VISIBLE) {
                        amountTextView.measuredWidth.toFloat()
                    } else {
                        0f
                    }
                    indentWidth = (amountWidth + amountRightMargin + typeRightMargin).toInt()
                    restIndentWidth = amountRightMargin.toInt()
                }

                val spannableText = SpannableString(text)
                spannableText.setSpan(
                    LeadingMarginSpan.Standard(indentWidth, restIndentWidth),
                    0,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                titleTextView.breakStrategy = android.text.Layout.BREAK_STRATEGY_BALANCED
                titleTextView.hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NONE
                titleTextView.text = spannableText
                titleTextView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)

                // post runs this block later on the UI thread, so the break strategy, hyphenation
                // and spacing are applied again after the new text has been processed.
                titleTextView.post {
                    titleTextView.breakStrategy = android.text.Layout.BREAK_STRATEGY_BALANCED
                    titleTextView.hyphenationFrequency = android.text.Layout.HYPHENATION_FREQUENCY_NONE
                    titleTextView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                }
            }
        })
    }

    /**
     * Scales dp by display density, so 9f at density 3 gives 27f.
     */
    private fun Float.dpToPx(context: Context): Float {
        val density = context.resources.displayMetrics.density
        return this * density
    }
}
