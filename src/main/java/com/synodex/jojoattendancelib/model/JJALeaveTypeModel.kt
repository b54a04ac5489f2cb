/*
 * Holds one leave type's settings as Gson maps them from JSON and lets Android pass them between
 * components as a Parcelable. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds each instance through that constructor.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

data class JJALeaveTypeModel (
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("is_need_reason")
    var isNeedReason: Boolean = false,
    @SerializedName("quota")
    var quota: Double = 0.0,
    @SerializedName("usage")
    var usage: Double = 0.0,
    @SerializedName("is_back_date")
    var isBackDate: Boolean = false,
    @SerializedName("is_have_half_day")
    var isHalfDay: Boolean = false,
    @SerializedName("minimum_submit_day")
    var minSubmitDay: Int = 0

): Parcelable {

    /**
     * Reads must follow writeToParcel's order (long, string, byte, two doubles, two bytes, int).
     * Swapping any pair shifts every later value. Each flag comes back true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // Each Boolean is written as a single byte, 1 for true and 0 for false, so that the
        // constructor's nonzero check restores it.
        parcel.writeByte((if (isNeedReason) 1 else 0).toByte())
        parcel.writeDouble(quota)
        parcel.writeDouble(usage)
        parcel.writeByte((if (isBackDate) 1 else 0).toByte())
        parcel.writeByte((if (isHalfDay) 1 else 0).toByte())
        parcel.writeInt(minSubmitDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJALeaveTypeModel> {
        override fun createFromParcel(parcel: Parcel): JJALeaveTypeModel {
            return JJALeaveTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJALeaveTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
