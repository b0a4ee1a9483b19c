/*
 * One Gson-mapped entry of a product's availableColors list; name and color stay null when absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

data class AvailableColors(

	@SerializedName("name")
	var name: String? = null,
	@SerializedName("color")
	var color: String? = null
)
