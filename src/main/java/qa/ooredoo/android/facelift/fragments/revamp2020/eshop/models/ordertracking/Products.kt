/*
 * Gson model of one product in an order-tracking response, each property bound through its backing
 * field to the JSON key its annotation names. Most properties are nullable and default to null,
 * but offers and availableColors default to empty lists and color to a new Color().
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, which leaves the defaults in place for keys missing from the JSON.
 */
data class Products(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("encodedProduct")
	var encodedProduct: String? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("subTitle")
	var subTitle: String? = null,

	@field:SerializedName("category")
	var category: Int? = null,

	@field:SerializedName("imgUrl")
	var imgUrl: String? = null,

	@field:SerializedName("popular")
	var popular: Boolean? = null,

	@field:SerializedName("brandId")
	var brandId: Int? = null,

	@field:SerializedName("brandName")
	var brandName: String? = null,

	@field:SerializedName("offers")
	var offers: ArrayList<String> = arrayListOf(),

	@field:SerializedName("price")
	var price: Double? = null,

	@field:SerializedName("oldPrice")
	var oldPrice: Int? = null,

	@field:SerializedName("quantity")
	var quantity: Int? = null,

	@field:SerializedName("ordered")
	var ordered: Int? = null,

	@field:SerializedName("capacity")
	var capacity: String? = null,

	@field:SerializedName("color")
	var color: Color? = Color(),

	@field:SerializedName("availableColors")
	var availableColors: ArrayList<AvailableColors> = arrayListOf()
)
