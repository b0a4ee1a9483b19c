/*
 * Wraps the JSON products array. When the key is missing, the list stays empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

import com.google.gson.annotations.SerializedName

data class PopularProductListResponse(

    @SerializedName("products")
    var products: ArrayList<Products> = arrayListOf()
)
