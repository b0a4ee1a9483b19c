package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

/**
 * The filter-and-sorting reply and its parsed payload are one class: the reply carries the
 * payload as JSON text in response, which is parsed into the same class.
 */
typealias GetFilterAndSortingResponse = FilterAndSortingResponse
