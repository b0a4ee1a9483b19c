/*
 * Carries a product id alongside its encoded form; both are required and read-only.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty

data class ProductQtyRequest(
        val productId: String,
        val encodedProductId: String,
)
