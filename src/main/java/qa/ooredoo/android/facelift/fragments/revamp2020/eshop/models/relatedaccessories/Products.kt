/*
 * Gson model for one product entry in a related-accessories response, made of nullable scalar
 * fields plus nested colour and label objects. Every property has a default, so keys missing from
 * the JSON keep those defaults.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike the scalars, color and label default to new empty Color and Label instances rather than
 * null. availableColors uses the AvailableColors type from the featuredproducts package, not the
 * one in this package. price and oldPrice are kept as strings.
 */
data class Products(
	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("subTitle")
	var subTitle: String? = null,

	@SerializedName("category")
	var category: Int? = null,

	@SerializedName("capacity")
	var capacity: String? = null,

	@SerializedName("price")
	var price: String? = null,

	@SerializedName("oldPrice")
	var oldPrice: String? = null,

	@SerializedName("imgUrl")
	var imgUrl: String? = null,

	@SerializedName("isPopular")
	var isPopular: Boolean? = null,

	@SerializedName("stock")
	var stock: Int? = null,

	@SerializedName("encodedProduct")
	var encodedProduct: String? = null,

	@SerializedName("availableColors")
	var availableColors: ArrayList<qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.AvailableColors> = arrayListOf(),

	@SerializedName("color")
	var color: Color? = Color(),

	@SerializedName("label")
	var label: Label? = Label(),

	@SerializedName("brandName")
	var brandName: String? = null
)
