/*
 * Binds a fixed list of ActivateSoonAddOns into dashboard plan rows, showing each tariff name and
 * how many days remain until it activates. The title is indented so its first line clears the
 * amount label and the arrow beside it. That indent needs the amount's measured width, so the span
 * is built in a one-shot global layout listener after the row is laid out. The action button is
 * hidden on every row.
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
import qa.ooredoo.android.databinding.DashboardPlanItemBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ActivateSoonAddOns

class ActivateSoonAdapter(private val listData: List<ActivateSoonAddOns>) :
    RecyclerView.Adapter<ActivateSoonAdapter.ActivateSoonHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivateSoonHolder {

        val binding =
            DashboardPlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivateSoonHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivateSoonHolder, position: Int) {

        // The last row hides its separator; INVISIBLE keeps that row the same height as the
        // others.
        if (listData.size == position + 1) {
            holder.binding.separator.visibility = View.INVISIBLE
        } else {
            holder.binding.separator.visibility = View.VISIBLE
        }
        // A null tariffName becomes empty, which makes setPlanTitleWithIndentation clear the title
        // and skip the indent.
        val planTitle = listData[position].tariffName ?: ""

        setPlanTitleWithIndentation(holder.binding.tvPlanTitle,holder.binding.tvAmountBreakDown, planTitle)
        // Builds text such as "<activates_in> 3 <days>" from two string resources and the day
        // count, joined by single spaces.
        holder.binding.tvPlanDesc.text =
            holder.binding.root.context.resources.getString(R.string.activates_in)+ " "+listData[position].numOfDaysFromToday + " " + holder.itemView.resources.getString(R.string.days)

        holder.binding.tvAction.text = holder.binding.root.context.getString(R.string.upgrade)
        holder.binding.tvAction.visibility = View.GONE


    }

    override fun getItemCount(): Int {

        return listData.size
    }
    private fun setPlanTitleWithIndentation(
        titleTextView: TextView,
        amountTextView: TextView,
        text: String
    ) {
        // Returns before any listener is registered, so an empty title never waits for layout.
        if (text.isEmpty()) {
            titleTextView.text = ""
            return
        }

        // wait until layout is ready
        amountTextView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first call so the span is computed once per bind rather than
                    // on every later layout pass.
                    amountTextView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    val arrowWidth = 14f.dpToPx(titleTextView.context)
                    val margin = 8f.dpToPx(titleTextView.context)
                    val amountWidth =
                        if (amountTextView.visibility == View.VISIBLE)
                            amountTextView.measuredWidth.toFloat()
                        else
                            0f

                    // With density 2.0 and a visible amount 100px wide, arrow 28px + margin 16px +
                    // 100px gives a 144px first-line indent, while wrapped lines indent only 28px.
                    val totalIndent = (amountWidth + arrowWidth + margin)

                    val indent = arrowWidth.toInt()

                    val spannable = SpannableString(text).apply {
                        setSpan(
                            LeadingMarginSpan.Standard(
                                totalIndent.toInt(), // FIRST LINE INDENT
                                indent              // NEXT LINES INDENT
                            ),
                            0,
                            text.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    titleTextView.text = spannable
                }
            }
        )
    }
    /**
     * Multiplies by the display density; for example, 8dp at density 3.0 is 24px.
     */
    fun Float.dpToPx(context: Context): Float =
        this * context.resources.displayMetrics.density

    class ActivateSoonHolder(val binding: DashboardPlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
