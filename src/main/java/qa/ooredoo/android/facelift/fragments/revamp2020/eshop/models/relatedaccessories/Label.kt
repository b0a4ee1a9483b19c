/*
 * Gson model for a product label: title, text colour and image URL are nullable strings, while
 * "bgColor" is a list that defaults to empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Label(
	@SerializedName("title")
	var title: String? = null,

	@SerializedName("bgColor")
	var bgColor: ArrayList<String> = arrayListOf(),

	@SerializedName("textColor")
	var textColor: String? = null,

	@SerializedName("imgUrl")
	var imgUrl: String? = null
)
