/*
 * Describes one color option as four nullable strings filled by Gson: a color with its name, and a
 * base color with its name; it is Serializable so it can go through Java serialization.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableColors(

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("color")
	var color: String? = null,

	@field:SerializedName("baseColorName")
	var baseColorName: String? = null,

	@field:SerializedName("baseColor")
	var baseColor: String? = null
) : Serializable
