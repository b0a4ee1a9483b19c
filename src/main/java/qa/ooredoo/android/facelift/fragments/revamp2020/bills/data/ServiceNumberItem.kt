package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One service on an account: its number, product name and CRM product id.
 */
data class ServiceNumberItem(
    val serviceNumber: String?,
    val productName: String?,
    val productId: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceNumber)
        parcel.writeString(productName)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceNumberItem> {
        override fun createFromParcel(parcel: Parcel): ServiceNumberItem {
            return ServiceNumberItem(parcel)
        }

        override fun newArray(size: Int): Array<ServiceNumberItem?> {
            return arrayOfNulls(size)
        }
    }
}
