/*
 * One search-result product as Gson parses it: scalar fields stay null when absent, while color,
 * availableColors and label nest the types beside it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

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
	var price: Double? = null,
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
	@SerializedName("color")
	var color: Color? = Color(),
	@SerializedName("availableColors")
	var availableColors: ArrayList<AvailableColors> = ArrayList(),
	@SerializedName("label")
	var label: Label? = Label()
)
