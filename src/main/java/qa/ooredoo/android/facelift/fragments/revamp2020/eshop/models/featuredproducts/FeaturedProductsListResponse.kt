/*
 * Gson model for a JSON object whose products array fills this list, which starts empty rather
 * than null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts

import com.google.gson.annotations.SerializedName

data class FeaturedProductsListResponse (

    @SerializedName("products")
    var products:ArrayList<Products> = ArrayList()
)
