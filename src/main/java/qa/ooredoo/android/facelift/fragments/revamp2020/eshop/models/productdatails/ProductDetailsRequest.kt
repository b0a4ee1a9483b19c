/*
 * Carries the product id as the only value of a details request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

data class ProductDetailsRequest (val productId: String)
