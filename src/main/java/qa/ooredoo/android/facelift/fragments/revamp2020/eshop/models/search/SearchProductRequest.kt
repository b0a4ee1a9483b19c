/*
 * Carries the one search string sent with a product search request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

data class SearchProductRequest(
        val searchText: String
)
