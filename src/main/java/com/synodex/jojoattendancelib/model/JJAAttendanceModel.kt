/*
 * Holds one attendance record (location, time, project, send state, optional check-out) and makes
 * it Parcelable so Android can pass it between components. writeToParcel flattens the fields in a
 * fixed order. CREATOR rebuilds the object through the Parcel constructor, which reads them back
 * in that same order.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAAttendanceModel(
        var attendanceId: Long = 0,
        var attendanceLocalId: Long = 0,
        var attendanceImageUrl: String = "",
        var attendanceLongitude: Double = 0.0,
        var attendanceLatitude: Double = 0.0,
        var attendanceDescription: String = "",
        var attendanceDateLong: Long = 0,
        var attendanceTimeZone: String = "",
        var attendanceAddress: String = "",
        var attendanceStatus: String = "",
        var attendanceSendStatus: Int = 0,
        var attendanceProjectId: Long = 0,
        var attendanceProjectName: String = "",
        var divisionOfTime: String = "",
        var errorCode: Int = 0,
        var attendanceCheckOutModel: JJACheckOutModel? = null
) : Parcelable {
    /**
     * Parcel data has no field names, so this read sequence must match writeToParcel exactly;
     * adding or reordering a field on one side shifts every later read. The final read uses
     * JJACheckOutModel's class loader to resolve the nested object.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(JJACheckOutModel::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(attendanceId)
        parcel.writeLong(attendanceLocalId)
        parcel.writeString(attendanceImageUrl)
        parcel.writeDouble(attendanceLongitude)
        parcel.writeDouble(attendanceLatitude)
        parcel.writeString(attendanceDescription)
        parcel.writeLong(attendanceDateLong)
        parcel.writeString(attendanceTimeZone)
        parcel.writeString(attendanceAddress)
        parcel.writeString(attendanceStatus)
        parcel.writeInt(attendanceSendStatus)
        parcel.writeLong(attendanceProjectId)
        parcel.writeString(attendanceProjectName)
        parcel.writeString(divisionOfTime)
        parcel.writeInt(errorCode)
        // A null check-out is written as null and read back as null.
        parcel.writeParcelable(attendanceCheckOutModel, flags)
    }

    /**
     * 0: no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it requires when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JJAAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): JJAAttendanceModel {
            return JJAAttendanceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAAttendanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
