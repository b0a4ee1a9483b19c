/*
 * Describes one product as Gson reads it from JSON, with each field bound to the key named in its
 * annotation. Nearly every scalar is nullable and starts as null, so a key absent from the payload
 * stays null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor. Missing lists then start
 * empty and a missing label starts as a new Label. Java serialization also writes the nested Label
 * and AvailableColors objects, so those types must be Serializable as well.
 */
data class Products (

	@SerializedName("id") var id : Int? = null,
	@SerializedName("encodedProduct") var encodedProduct : String? = null,
	@SerializedName("dateAdded") var dateAdded : Long? = null,
	@SerializedName("title") var title : String? = null,
	@SerializedName("subTitle") var subTitle : String? = null,
	@SerializedName("category") var category : Int? = null,
	@SerializedName("imgUrl") var imgUrl : String? = null,
	@SerializedName("popular") var popular : Boolean? = null,
	@SerializedName("brandId") var brandId : Int? = null,
	@SerializedName("brandName") var brandName : String? = null,
	@SerializedName("offers") var offers : ArrayList<String> = arrayListOf(),
	@SerializedName("price") var price : Double? = null,
	@SerializedName("oldPrice") var oldPrice : Double? = null,
	@SerializedName("stock") var stock : Int? = null,
	@SerializedName("ordered") var ordered : Int? = null,
	@SerializedName("capacity") var capacity : String? = null,
	@SerializedName("availableColors") var availableColors : ArrayList<AvailableColors> = arrayListOf(),
	@SerializedName("label") var label : Label? = Label()
) : Serializable
