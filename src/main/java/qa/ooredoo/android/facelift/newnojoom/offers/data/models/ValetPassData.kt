/*
 * Scales a dp count by screen density and truncates, so 3dp at density 2.75 gives 8px.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.data.models

import android.content.Context

fun Int.dpToPx(context: Context): Int {
    val density = context.resources.displayMetrics.density
    return (this * density).toInt()
}
