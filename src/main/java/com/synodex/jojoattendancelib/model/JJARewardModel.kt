/*
 * Describes a reward by id, type, value and deletion flag. The object parcels those four fields in
 * a fixed order, and CREATOR reconstructs it from a Parcel.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJARewardModel(
    var id: Long = 0): Parcelable{

    var rewardType: Int = 0
    var value: Long = 0
    var isDelete: Boolean = false

    /**
     * Only id passes through the primary constructor. The other three are body properties assigned
     * afterward, so a data class leaves them out of equals, hashCode, copy and toString.
     */
    constructor(parcel: Parcel) : this(parcel.readLong()) {
        rewardType = parcel.readInt()
        value = parcel.readLong()
        isDelete = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(rewardType)
        parcel.writeLong(value)
        parcel.writeByte(if (isDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJARewardModel> {
        override fun createFromParcel(parcel: Parcel): JJARewardModel {
            return JJARewardModel(parcel)
        }

        override fun newArray(size: Int): Array<JJARewardModel?> {
            return arrayOfNulls(size)
        }
    }
}
