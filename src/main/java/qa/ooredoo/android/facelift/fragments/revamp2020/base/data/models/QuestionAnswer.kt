package qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer given to one question: the question id and the options picked.
 */
data class QuestionAnswer(val id: String?, val answers: List<Answer>?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.createTypedArrayList(Answer.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeTypedList(answers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): QuestionAnswer = QuestionAnswer(parcel)
        override fun newArray(size: Int): Array<QuestionAnswer?> = arrayOfNulls(size)
    }
}
