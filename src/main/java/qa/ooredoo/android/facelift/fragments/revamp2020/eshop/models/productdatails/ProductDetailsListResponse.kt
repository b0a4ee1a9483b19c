/*
 * Wraps a single Product under the JSON key product, defaulting to an empty Product.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

data class ProductDetailsListResponse(
        @SerializedName("product")
        var product: Product? = Product()
)
