/*
 * Gson-mapped color of a product, shaped like AvailableColors; absent keys leave both fields null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

data class Color(

	@SerializedName("name")
	var name: String? = null,
	@SerializedName("color")
	var color: String? = null
)
