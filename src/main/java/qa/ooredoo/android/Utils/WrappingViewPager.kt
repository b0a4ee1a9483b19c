/*
 * A ViewPager that, when its parent doesn't fix its height, sizes itself to the height of the page
 * currently shown, and asks for a new layout on each page selection so the height follows the
 * selected page.
 */
package qa.ooredoo.android.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrappingViewPager : ViewPager {
    private var currentHeight: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val mode = View.MeasureSpec.getMode(heightMeasureSpec)
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // In RTL layouts the pages are laid out in reverse order
            val index = if (Localization.isArabic())
                // With three pages in Arabic and currentItem 0, the child index is 3 - (0 + 1) =
                // 2; a missing adapter gives index 0.
                adapter?.count?.minus(currentItem + 1) ?: 0
            else currentItem
            val view = getChildAt(index)

            view?.let {
                // Measuring with unbounded height finds the page's natural height, which is then
                // forced as an exact spec for the final measure.
                it.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                currentHeight = it.measuredHeight
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(currentHeight, View.MeasureSpec.EXACTLY)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
