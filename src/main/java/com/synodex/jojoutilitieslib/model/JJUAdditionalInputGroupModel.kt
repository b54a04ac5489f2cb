/*
 * Holds a group of additional input entries with an id, an order id and an error flag, and makes
 * the group Parcelable. The parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them. The nested list is written and read through JJUAdditionalInputModel's
 * own Parcelable CREATOR.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUAdditionalInputGroupModel(
    var id : Long = 0L,
    var orderId : Long = 0L,
    var isError : Boolean = false,
    var additionalInputModelList : MutableList<JJUAdditionalInputModel> = mutableListOf()

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR) as MutableList<JJUAdditionalInputModel>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        // The flag is stored as a byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeTypedList(additionalInputModelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUAdditionalInputGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJUAdditionalInputGroupModel {
            return JJUAdditionalInputGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUAdditionalInputGroupModel?> {
            return arrayOfNulls(size)
        }
    }

}
