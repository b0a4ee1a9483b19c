/*
 * A request model that carries only a non-null category id string.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

data class PopularProductsRequest(
    val categoryId: String
)
