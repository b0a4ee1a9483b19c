/*
 * Holds one selectable plan item: ids, display text, sequence, value and prices as strings, plus
 * two mutable flags. It is Parcelable so it can be passed through a Parcel. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them: eleven strings, then
 * two bytes. CREATOR is the entry point Android uses to rebuild instances, so adding or reordering
 * a field needs the same change in both methods.
 */
package qa.ooredoo.android.facelift.changeplan

import android.os.Parcel
import android.os.Parcelable

data class Child(
    val id: String? = "",
    val tariffId: String? = "",
    val productId: String? = "",
    val productName: String? = "",
    val title: String? = "",
    val subTitle: String? = "",
    val imgURL: String? = "",
    val productSeq: String? = "",
    val value: String? = "",
    val price: String? = "",
    val oneTimePrice: String? = "",
    var isSelected: Boolean,
    var isOTT: Boolean
) : Parcelable {
    /**
     * Parcel.readString can return null, and the nullable String? properties accept it. The ""
     * defaults apply only to callers that omit an argument, never to values read back from a
     * parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(tariffId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imgURL)
        parcel.writeString(productSeq)
        parcel.writeString(value)
        parcel.writeString(price)
        parcel.writeString(oneTimePrice)
        // Each boolean is written as a single byte, 1 or 0. The constructor treats any nonzero
        // byte as true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isOTT) 1 else 0)
    }

    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            return Child(parcel)
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }
}
