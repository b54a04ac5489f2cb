/*
 * Holds one case entry, an id, an optional operator, a case value and a value with their int
 * types, and passes it between components as a Parcelable whose read order mirrors writeToParcel.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUCaseModel(
    var id: Long = 0,
    var operator: String? = "",
    var caseValue: String = "",
    var caseType: Int = 0,
    var value: String = "",
    var valueType: Int = 0
) : Parcelable {
    /**
     * operator is read as-is, so a null written stays null; the other two strings turn a null into
     * empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(operator)
        parcel.writeString(caseValue)
        parcel.writeInt(caseType)
        parcel.writeString(value)
        parcel.writeInt(valueType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUCaseModel> {
        override fun createFromParcel(parcel: Parcel): JJUCaseModel {
            return JJUCaseModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUCaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
