/*
 * Carries a compressed work reward across Android Parcel boundaries, with its type code, a Float
 * value and its expiry, created and updated times. Fields travel unnamed, so the Parcel
 * constructor must read in the exact order and with the exact types that writeToParcel writes. The
 * value field is a float on both sides; reading it as a long or int would shift every field after
 * it.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

class CompressedWorkRewardModel() : Parcelable {
    var id : Long             = 0
    var name : String         = ""
    var description : String  = ""
    var reward_type : Int     = 0
    var value : Float         = 0f
    var expired_date : Long   = 0
    var created_date : Long   = 0
    var updated_date : Long   = 0

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        description = parcel.readString()
        reward_type = parcel.readInt()
        value = parcel.readFloat()
        expired_date = parcel.readLong()
        created_date = parcel.readLong()
        updated_date = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(reward_type)
        parcel.writeFloat(value)
        parcel.writeLong(expired_date)
        parcel.writeLong(created_date)
        parcel.writeLong(updated_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances for Android from a Parcel; newArray yields nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CompressedWorkRewardModel> {
        override fun createFromParcel(parcel: Parcel): CompressedWorkRewardModel {
            return CompressedWorkRewardModel(parcel)
        }

        override fun newArray(size: Int): Array<CompressedWorkRewardModel?> {
            return arrayOfNulls(size)
        }
    }
}
