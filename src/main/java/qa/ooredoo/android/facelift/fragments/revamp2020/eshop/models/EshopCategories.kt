/*
 * Describes one eshop category, holding an id, an image URL, a name and a background image, which
 * Gson fills from JSON and Android can pass between components as a Parcelable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EshopCategories(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("bgImg")
    val bgImg: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: an int, then three strings. A null string becomes
     * the text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeString(bgImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<EshopCategories> {
        override fun createFromParcel(parcel: Parcel): EshopCategories {
            return EshopCategories(parcel)
        }

        override fun newArray(size: Int): Array<EshopCategories?> {
            return arrayOfNulls(size)
        }
    }
}
