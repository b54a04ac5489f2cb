/*
 * Carries one overtime attendance record between Android components as a Parcelable: a long id
 * plus check-in and check-out dates and times, shift start and end, an image URL and a late
 * tolerance, all held as strings. writeToParcel flattens the fields in a fixed sequence, and
 * CREATOR rebuilds an instance through the secondary constructor, which reads them back in that
 * same sequence.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAOvertimeAttendanceModel(
    var attendanceId:Long = 0,
    var ciDate:String = "",
    var ciTime:String = "",
    var coTime:String = "",
    var coDate:String = "",
    var shiftStartTime:String = "",
    var shiftEndTime:String = "",
    var shiftStartDate:String = "",
    var shiftEndDate:String = "",
    var imgUrl:String = "",
    var lateTolerance:String = ""
) : Parcelable {
    /**
     * Reads the id as a long, then ten strings by position, so this order must match writeToParcel
     * exactly; a Parcel has no field names, and swapping two reads would silently put, for
     * example, coTime into coDate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attendanceId)
        parcel.writeString(ciDate)
        parcel.writeString(ciTime)
        parcel.writeString(coTime)
        parcel.writeString(coDate)
        parcel.writeString(shiftStartTime)
        parcel.writeString(shiftEndTime)
        parcel.writeString(shiftStartDate)
        parcel.writeString(shiftEndDate)
        parcel.writeString(imgUrl)
        parcel.writeString(lateTolerance)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds the static CREATOR field it needs to unparcel this type;
     * newArray returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<JJAOvertimeAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimeAttendanceModel {
            return JJAOvertimeAttendanceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAOvertimeAttendanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
