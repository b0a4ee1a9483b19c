/*
 * Gson response root: a "products" list of Products, empty when the key is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RelatedAccessoriesListResponse(
	@SerializedName("products")
	var products: ArrayList<Products> = arrayListOf()
)
