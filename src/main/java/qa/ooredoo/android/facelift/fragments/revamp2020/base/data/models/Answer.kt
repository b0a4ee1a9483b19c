package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The id of the option picked.
 */
data class Answer(val id: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer = Answer(parcel)
        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }
}
