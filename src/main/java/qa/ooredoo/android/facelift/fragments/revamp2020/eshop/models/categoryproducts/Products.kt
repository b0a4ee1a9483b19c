package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A product as listed in a category. price and oldPrice are amounts in QR; oldPrice is shown
 * struck through when present. It travels in a Bundle (the filter result list) as its JSON form.
 */
data class Products(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("encodedProduct")
    var encodedProduct: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("category")
    var category: Int? = null,
    @SerializedName("brandName")
    var brandName: String? = null,
    @SerializedName("capacity")
    var capacity: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("oldPrice")
    var oldPrice: Double? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("availableColors")
    var availableColors: ArrayList<AvailableColors> = arrayListOf(),
    @SerializedName("label")
    var label: Label? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Products> {
        override fun createFromParcel(source: Parcel): Products = Gson().fromJson(source.readString(), Products::class.java)

        override fun newArray(size: Int): Array<Products?> = arrayOfNulls(size)
    }
}
