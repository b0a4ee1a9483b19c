/*
 * Bill summary values for an account, carried as a response that can also move between Android
 * components through a Parcel. The secondary constructor and writeToParcel must handle the seven
 * fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import android.os.Parcel
import android.os.Parcelable
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class CurrentBillsData(
    val availableCreditLimit: Double?,
    val creditLimit: Double?,
    val unbilledBalance: Double?,
    val billIssueDate: String?,
    val billDueDate: String?,
    val billAmount: Double?,
    val isAccountRestricted: Boolean?
) : BaseResponse(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue gives back null for a
     * written null, and as? turns a mismatched type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * writeValue stores a type tag with each nullable number or flag, so a null survives the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(availableCreditLimit)
        parcel.writeValue(creditLimit)
        parcel.writeValue(unbilledBalance)
        parcel.writeString(billIssueDate)
        parcel.writeString(billDueDate)
        parcel.writeValue(billAmount)
        parcel.writeValue(isAccountRestricted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentBillsData> {
        override fun createFromParcel(parcel: Parcel): CurrentBillsData {
            return CurrentBillsData(parcel)
        }

        override fun newArray(size: Int): Array<CurrentBillsData?> {
            return arrayOfNulls(size)
        }
    }
}
