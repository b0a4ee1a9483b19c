/*
 * Supplies ViewPager pages for one combined list in which offers take the first positions and
 * static add-ons follow, so the page count is the sum of both list sizes. instantiateItem inflates
 * a page and fills its title, description and action text from whichever list the position falls
 * in. It wires the action tap to the matching listener callback, then adds the page to the pager
 * and returns that same view as the page key. The title text is set later, after a layout pass, as
 * a span indented by dp margins.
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
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import qa.ooredoo.android.databinding.DashboardRecommendedAddOnsBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.AddOnsOffers
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.StaticAddOns

class RecommendedAddOnsAdapter(
    private val listOffers: List<AddOnsOffers>,
    private val listStaticAddOns: List<StaticAddOns>,
    private val listener: OnReceommendedAddOnsListener
) : PagerAdapter() {

    interface OnReceommendedAddOnsListener {
        fun onAcceptOfferClickListener(offer: AddOnsOffers)
        fun onStaticAddOnsClick(addOn: StaticAddOns)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding =
            DashboardRecommendedAddOnsBinding
                .inflate(LayoutInflater.from(container.context), container, false)
        val view = itemBinding.root
        // The amount view starts hidden, so the layout listener later finds it not VISIBLE and
        // reserves no width for it.
        itemBinding.tvAmountBreakDown.visibility = View.INVISIBLE
        if (position <= listOffers.size - 1) {
            val titleText = listOffers[position].title ?: ""

            itemBinding.tvPlanTitle.setPlanTitleWithIndentation(
                amountTextView = itemBinding.tvAmountBreakDown,
                text = titleText
            )
            itemBinding.tvPlanDesc.text = listOffers[position].description
            itemBinding.tvAction.text = listOffers[position].actionText
            // The lambda captures this page's position, so a tap reports the item the page was
            // built for.
            itemBinding.tvAction.setOnClickListener {
                listener.onAcceptOfferClickListener(listOffers[position])
            }
        } else {
            // Static add-ons follow the offers: with 3 offers, position 4 reads
            // listStaticAddOns[1].
            val titleText = listStaticAddOns[position - listOffers.size].title ?: ""

            itemBinding.tvPlanTitle.setPlanTitleWithIndentation(
                amountTextView = itemBinding.tvAmountBreakDown,
                text = titleText
            )
            itemBinding.tvPlanDesc.text = listStaticAddOns[position - listOffers.size].description
            itemBinding.tvAction.text = listStaticAddOns[position - listOffers.size].actionText
            itemBinding.tvAction.setOnClickListener {
                listener.onStaticAddOnsClick(listStaticAddOns[position - listOffers.size])
            }
        }

        (container as ViewPager).addView(view, 0)
        // The view itself is the page key, so isViewFromObject matches by equality and destroyItem
        // can cast the key back to a View to remove it.
        return view
    }

    override fun getCount(): Int {
        return listOffers.size + listStaticAddOns.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }


    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page when notifyDataSetChanged is
     * called.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    // Indents the title so it leaves room for the amount view once it has been measured.
    private fun TextView.setPlanTitleWithIndentation(
        amountTextView: TextView,
        text: String
    ) {
        if (text.isEmpty()) {
            this.text = ""
            return
        }

        amountTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps the span from being rebuilt on every later
                // layout pass.
                amountTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val leftMarginPx = 14f.dpToPx(context)
                val gapPx = 8f.dpToPx(context)
                val visibility = if (amountTextView.visibility == View.VISIBLE) {
                    amountTextView.measuredWidth.toFloat()
                } else 0f


                // At density 2, 14dp is 28px and 8dp is 16px, and the hidden amount view adds 0.
                // LeadingMarginSpan.Standard takes the first-line margin before the rest margin,
                // so the first line gets 44px and later lines get 28px.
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
     * Converts dp to pixels by the display density; 8f at density 3 gives 24px.
     */
    fun Float.dpToPx(context: Context): Float {
        return this * context.resources.displayMetrics.density
    }
}
