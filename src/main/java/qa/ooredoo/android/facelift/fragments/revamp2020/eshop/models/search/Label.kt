/*
 * Gson-mapped product label: title, text color, image URL and a list of background colors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

data class Label(

	@SerializedName("title")
	var title: String? = null,
	@SerializedName("bgColor")
	var bgColor: ArrayList<String> = ArrayList(),
	@SerializedName("textColor")
	var textColor: String? = null,
	@SerializedName("imgUrl")
	var imgUrl: String? = null
)
