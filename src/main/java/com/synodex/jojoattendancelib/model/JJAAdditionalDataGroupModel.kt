/*
 * Holds one block of a group input. The block and its rows travel together between components as a
 * Parcelable. As a data class, equals, hashCode and copy cover all six fields, including the
 * mutable row list. A copy shares that list with the original.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One block of a group input: its rows in additionalDataModels are stored in additional_data and
 * the block itself in group_additional_data. Callers destructure it: the list is component5.
 */
data class JJAAdditionalDataGroupModel(
        var id                  : Long = 0L,
        var orderId             : Long = 0L,
        var sendStatus          : Int = 0,
        var blockOrderId        : Long = 0L,
        var additionalDataModels: MutableList<JJAAdditionalDataModel> = mutableListOf(),
        var isError             : Boolean = false) : Parcelable {

    /**
     * Reads the six fields in writeToParcel's order. The rows come back through
     * JJAAdditionalDataModel.CREATOR, and isError comes from one byte, where any nonzero value
     * means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.createTypedArrayList(JJAAdditionalDataModel.CREATOR)!!,
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeInt(sendStatus)
        parcel.writeLong(blockOrderId)
        parcel.writeTypedList(additionalDataModels)
        // isError goes out as one byte, 1 or 0. It must stay last to match the Parcel constructor.
        parcel.writeByte(if (isError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAAdditionalDataGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJAAdditionalDataGroupModel {
            return JJAAdditionalDataGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAAdditionalDataGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
