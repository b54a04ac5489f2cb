/*
 * Holds one overtime policy record as mutable fields and lets Android carry it between components
 * in a Parcel. writeToParcel emits the ten fields in declaration order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that order.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAOvertimePolicyModel(
    var id: Long = 0L,
    var name: String = "",
    var typeId: Long = 0L,
    var typeName:String = "",
    var description: String = "",
    var minReqDate: Int = 0,
    var maxReqDate: Int = 0,
    var isAutoApprove: Boolean = false,
    var lockType: Int = 0,
    var minDuration: Long = 0L
) : Parcelable {
    /**
     * Reads values by position, so the order must match writeToParcel exactly. Swapping two Int or
     * Long reads would not fail; it would quietly load one field's value into another.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(typeId)
        parcel.writeString(typeName)
        parcel.writeString(description)
        parcel.writeInt(minReqDate)
        parcel.writeInt(maxReqDate)
        // The Boolean travels as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (isAutoApprove) 1 else 0)
        parcel.writeInt(lockType)
        parcel.writeLong(minDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAOvertimePolicyModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimePolicyModel {
            return JJAOvertimePolicyModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAOvertimePolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
