/*
 * Wraps the single product object under the JSON key products, defaulting to an empty Products.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

data class ProductsDetailsListResponse (
    @SerializedName("products")
    var products: Products? = Products()
)
