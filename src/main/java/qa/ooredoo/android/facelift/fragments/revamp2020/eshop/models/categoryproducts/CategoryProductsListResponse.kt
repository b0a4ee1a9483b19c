/*
 * Wraps a category's products array, which defaults to an empty list when the key is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import com.google.gson.annotations.SerializedName

data class CategoryProductsListResponse(


        @SerializedName("products")
    var products: ArrayList<Products> = ArrayList()
)
