/*
 * Holds a list of EshopCategories under the single property categories.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models

data class CategoriesListResponse(
    val categories: List<EshopCategories>
)
