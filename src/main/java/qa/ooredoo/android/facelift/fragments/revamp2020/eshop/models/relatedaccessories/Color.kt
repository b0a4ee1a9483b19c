/*
 * Gson model that pairs a name with a single "color" string; both stay null when absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

data class Color(
	@SerializedName("name")
	var name: String? = null,

	@SerializedName("color")
	var color: String? = null
)
