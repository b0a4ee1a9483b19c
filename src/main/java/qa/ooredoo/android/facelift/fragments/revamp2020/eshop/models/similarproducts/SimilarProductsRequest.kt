/*
 * Holds one required product id, kept as a String rather than an Int.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

data class SimilarProductsRequest(
    val productId : String
)
