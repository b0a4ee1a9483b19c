/*
 * Wraps the JSON "product" object; when that key is missing, the default empty Product remains.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty

import com.google.gson.annotations.SerializedName

data class ProductQtyListResponse(
        @SerializedName("product") var product: Product? = Product()
)
