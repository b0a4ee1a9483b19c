/*
 * Fills RecyclerView rows for the same combined list, with offers in the first positions and
 * static add-ons after them, so the item count is the sum of both sizes. onCreateViewHolder only
 * inflates the row binding and wraps it in a holder. onBindViewHolder fills the title, description
 * and action text and attaches a click that reports the bound item through the pager adapter's
 * listener interface. Because rows are recycled, each bind rewrites the row's texts and click
 * handler and registers a fresh one-shot layout listener that sets the indented title.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.databinding.DashboardRecommendedAddOnsBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.AddOnsOffers
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.StaticAddOns
import kotlin.math.abs

class RecommendedAddOnsRecyclerAdapter(
    private val listOffers: List<AddOnsOffers>,
    private val listStaticAddOns: List<StaticAddOns>,
    private val listener: RecommendedAddOnsAdapter.OnReceommendedAddOnsListener
) : RecyclerView.Adapter<RecommendedAddOnsRecyclerAdapter.RecommendedAddOnsHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedAddOnsHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DashboardRecommendedAddOnsBinding
                .inflate(inflater, parent, false)
        return RecommendedAddOnsHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecommendedAddOnsHolder, position: Int) {
        // A recycled row may carry earlier state, so this is set on every bind. Kept INVISIBLE,
        // the amount view never adds its width to the indent.
        holder.binding.tvAmountBreakDown.visibility = View.INVISIBLE
        if (position <= listOffers.size - 1) {
            val titleText = listOffers[position].title ?: ""

            holder.binding.tvPlanTitle.setPlanTitleWithIndentation(
                amountTextView = holder.binding.tvAmountBreakDown,
                text = titleText
            )
            holder.binding.tvPlanDesc.text = listOffers[position].description
            holder.binding.tvAction.text = listOffers[position].actionText
            // The lambda captures the position given to this bind; the next bind of the holder
            // replaces it.
            holder.binding.tvAction.setOnClickListener {
                listener.onAcceptOfferClickListener(listOffers[position])

            }
        } else {
            // In this branch position is at least listOffers.size, so the abs of the difference
            // equals position - listOffers.size. With 2 offers, position 3 gives abs(-1) = 1.
            val titleText = listStaticAddOns[abs(listOffers.size - position)].title ?: ""

            holder.binding.tvPlanTitle.setPlanTitleWithIndentation(
                amountTextView = holder.binding.tvAmountBreakDown,
                text = titleText
            )
            holder.binding.tvPlanDesc.text =
                listStaticAddOns[abs(listOffers.size - position)].description
            holder.binding.tvAction.text =
                listStaticAddOns[abs(listOffers.size - position)].actionText
            holder.binding.tvAction.setOnClickListener {
                listener.onStaticAddOnsClick(listStaticAddOns[abs(listOffers.size - position)])
            }
        }

    }

    override fun getItemCount(): Int {
        return listOffers.size + listStaticAddOns.size
    }

    /**
     * The holder keeps the whole binding so onBindViewHolder reaches the row's views without
     * lookups.
     */
    class RecommendedAddOnsHolder(val binding: DashboardRecommendedAddOnsBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Indents the title so it leaves room for the amount view once it has been measured.
    private fun TextView.setPlanTitleWithIndentation(
        amountTextView: TextView,
        text: String
    ) {
        /**
         * An empty title clears the text at once and adds no listener, which also removes a title
         * left over from an earlier bind of a recycled row.
         */
        if (text.isEmpty()) {
            this.text = ""
            return
        }

        amountTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so each bind builds the span at
                // most once.
                amountTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val leftMarginPx = 14f.dpToPx(context)
                val gapPx = 8f.dpToPx(context)
                val visibility = if (amountTextView.visibility == View.VISIBLE) {
                    amountTextView.measuredWidth.toFloat()
                } else 0f


                val indentPx = (leftMarginPx + visibility + gapPx).toInt()
                val firstLineOffsetPx = leftMarginPx.toInt()

                val spannable = SpannableString(text)
                spannable.setSpan(
                    LeadingMarginSpan.Standard(indentPx, firstLineOffsetPx),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                this@setPlanTitleWithIndentation.text = spannable
            }
        })
    }

    /**
     * Scales a dp value by display density; 14f at density 3 is 42px.
     */
    fun Float.dpToPx(context: Context): Float {
        return this * context.resources.displayMetrics.density
    }
}
