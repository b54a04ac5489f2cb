/*
 * Holds tag ids, a nullable name and a description flag, and implements Parcelable by hand,
 * writing the fields in declaration order and reading them back in that same order in the parcel
 * constructor.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUTagModel (
    var tagExpenseId: Long = 0,
    var tagName: String? = "",
    var tagId: Long = 0,
    var tagPreApprovalId: Long = 0,
    var isTagNeedDescription: Boolean = false
) : Parcelable {

    /**
     * tagName is read with readString and may come back null, which its nullable type allows; the
     * Boolean is rebuilt from a byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel): this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.tagExpenseId)
        dest.writeString(this.tagName)
        dest.writeLong(this.tagId)
        dest.writeLong(this.tagPreApprovalId)
        dest.writeByte(if (isTagNeedDescription) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<JJUTagModel> {
        override fun createFromParcel(parcel: Parcel): JJUTagModel {
            return JJUTagModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUTagModel?> {
            return arrayOfNulls(size)
        }
    }
}
