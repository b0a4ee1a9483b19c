/*
 * Holds the list of products that Gson reads from the "products" key of a search reply.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchProductListResponse(
        @SerializedName("products")
        var products: ArrayList<Products> = arrayListOf()
)
