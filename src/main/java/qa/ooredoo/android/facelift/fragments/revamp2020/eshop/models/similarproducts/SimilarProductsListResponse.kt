/*
 * Wraps the product array found under "products". If that key is absent, the list stays empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

import com.google.gson.annotations.SerializedName

data class SimilarProductsListResponse (

  @SerializedName("products") var products : ArrayList<Products> = arrayListOf()

)
