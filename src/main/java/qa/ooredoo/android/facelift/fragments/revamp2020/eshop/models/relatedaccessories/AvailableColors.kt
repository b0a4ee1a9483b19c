/*
 * Gson model that pairs an optional name with a "color" list of strings, which stays empty when
 * the key is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AvailableColors(
	@SerializedName("name")
	var name: String? = null,

	@SerializedName("color")
	var color: ArrayList<String> = arrayListOf()
)
