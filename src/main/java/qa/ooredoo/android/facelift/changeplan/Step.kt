package qa.ooredoo.android.facelift.changeplan

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of an allowance: the product behind it, its value and price.
 */
data class Step(
    val id: String? = null,
    val tariffId: String? = null,
    val productId: String? = null,
    val productSeq: String? = null,
    val value: String? = null,
    val price: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(tariffId)
        parcel.writeString(productId)
        parcel.writeString(productSeq)
        parcel.writeString(value)
        parcel.writeString(price)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step = Step(parcel)
        override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
    }
}
