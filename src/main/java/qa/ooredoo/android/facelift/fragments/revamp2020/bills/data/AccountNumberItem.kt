/*
 * Lets an account record, with its status, balance, restriction flag and service numbers, travel
 * inside an Android Parcel. writeToParcel writes the fields in a fixed order, and the CREATOR
 * companion rebuilds the object through the Parcel constructor, which reads them back in that same
 * order.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import android.os.Parcel
import android.os.Parcelable

data class AccountNumberItem(
    val accountNumber: String?,
    val accountStatus: String?,
    val accountBalanceAmount: Double?,
    val isRestricted: Boolean?,
    val servicesNumberList: List<ServiceNumberItem>?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because swapping two reads would shift
     * every field after them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(ServiceNumberItem.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(accountStatus)
        // writeValue records the value's type, so a null balance or a null flag comes back as null
        // rather than as 0 or false.
        parcel.writeValue(accountBalanceAmount)
        parcel.writeValue(isRestricted)
        parcel.writeTypedList(servicesNumberList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountNumberItem> {
        override fun createFromParcel(parcel: Parcel): AccountNumberItem {
            return AccountNumberItem(parcel)
        }

        override fun newArray(size: Int): Array<AccountNumberItem?> {
            return arrayOfNulls(size)
        }
    }
}
