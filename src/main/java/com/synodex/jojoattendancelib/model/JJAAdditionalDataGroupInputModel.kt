/*
 * Holds a group of additional input entries, together with ordering, send status and error fields,
 * and makes the group Parcelable. As a data class, its equals, hashCode and copy come from the six
 * constructor properties. Copy shares the same additionalDataModels list rather than duplicating
 * it.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

data class JJAAdditionalDataGroupInputModel(
        var id                  : Long = 0L,
        var orderId             : Long = 0L,
        var sendStatus          : Int = 0,
        var blockOrderId        : Long = 0L,
        var isError             : Boolean = false,
        var additionalDataModels: MutableList<JJUAdditionalInputModel> = mutableListOf()) : Parcelable {

    /**
     * Arguments are positional, so the read order must match both the primary constructor's
     * parameter order and writeToParcel. The nested list is rebuilt with
     * JJUAdditionalInputModel.CREATOR, pairing with writeTypedList.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeInt(sendStatus)
        parcel.writeLong(blockOrderId)
        // Stored as a single byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeTypedList(additionalDataModels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAAdditionalDataGroupInputModel> {
        override fun createFromParcel(parcel: Parcel): JJAAdditionalDataGroupInputModel {
            return JJAAdditionalDataGroupInputModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAAdditionalDataGroupInputModel?> {
            return arrayOfNulls(size)
        }
    }
}
