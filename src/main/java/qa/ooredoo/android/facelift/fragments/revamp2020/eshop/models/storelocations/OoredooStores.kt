package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A shop where an eshop order can be collected. shortWeekBusinessHours separates its lines
 * with "|".
 */
data class OoredooStores(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("shortWeekBusinessHours")
    var shortWeekBusinessHours: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(shortWeekBusinessHours)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OoredooStores> {
        override fun createFromParcel(parcel: Parcel): OoredooStores = OoredooStores(parcel)
        override fun newArray(size: Int): Array<OoredooStores?> = arrayOfNulls(size)
    }
}
