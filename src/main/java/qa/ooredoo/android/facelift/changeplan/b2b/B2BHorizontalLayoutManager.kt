/*
 * A horizontal linear layout manager for RecyclerViews that refuses all vertical scrolling.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class B2BHorizontalLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
