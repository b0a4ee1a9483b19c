package qa.ooredoo.android.facelift.changeplan

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.selfcare.sdk.model.TariffBenefit

fun RecyclerView.autoFitColumns(columnWidth: Int) {
    val displayMetrics = context.resources.displayMetrics
    // The width is converted to dp first, e.g. 1080 px at density 3.0 is 360 dp, and 360 / 120
    // gives 3 columns. columnWidth must not exceed the screen width in dp, since GridLayoutManager
    // rejects a span count of 0.
    val noOfColumns = (displayMetrics.widthPixels / displayMetrics.density / columnWidth).toInt()
    this.layoutManager = GridLayoutManager(context, noOfColumns)
}

fun rearrangeItems(items: Array<TariffBenefit>): Array<TariffBenefit> {
    val included = items.filter { it.included == true}
    val notIncluded = items.filter { it.included != true}

    // No separator is needed when all items or none are included, so the input array itself is
    // returned.
    if (included.isEmpty() || included.size == items.size) {
        return items
    }

    val rearrangedList = mutableListOf<TariffBenefit>().apply {
        addAll(included)
        // This blank item with lastIncluded set marks the boundary between included and
        // not-included benefits.
        add(TariffBenefit().apply { lastIncluded = true })
        addAll(notIncluded)
    }

    return rearrangedList.toTypedArray()
}
