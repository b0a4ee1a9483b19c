/*
 * Describes a label with a title, a text color, an image URL and background colors, all filled by
 * Gson; it is Serializable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

import java.util.ArrayList

/**
 * bgColor is a list of strings that starts empty, while the other fields start as null.
 */
data class Label(

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("bgColor")
	var bgColor: ArrayList<String> = ArrayList(),

	@field:SerializedName("textColor")
	var textColor: String? = null,

	@field:SerializedName("imgUrl")
	var imgUrl: String? = null
) : Serializable
