/*
 * Carries one timesheet entry as a Parcel, and the secondary constructor reads the twelve fields
 * in the order writeToParcel writes them. projectName is the only nullable property, so it is the
 * one string read without !!, and a null name survives the round trip as null.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One timesheet entry (TS); date is the server's "yyyy-MM-dd" text and duration is in milliseconds, as
 * the server sends it. Component 8 (duration) and 12 (status) are read by position in
 * JJATimeSheetProjectViewHolder.
 */
data class JJATimeSheetModel(
        var id: Long = 0,
        var localId: Long = 0,
        var date: String = "",
        var projectId: Long = 0,
        var projectName: String? = "",
        var startTime: String = "",
        var endTime: String = "",
        var duration: Long = 0,
        var offlineCreateDate: Long = 0,
        var notes: String = "",
        var isDelete: Boolean = false,
        var status: String = ""
) : Parcelable {

    /**
     * Apart from projectName, every readString is forced with !!, which the writer's non-null
     * properties satisfy.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(date)
        parcel.writeLong(projectId)
        // writeString accepts null here, and readString then returns null for this slot.
        parcel.writeString(projectName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeLong(duration)
        parcel.writeLong(offlineCreateDate)
        parcel.writeString(notes)
        // isDelete travels as one byte, and any nonzero byte reads back as true.
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform and the typed lists of the project and user models can rebuild
     * entries.
     */
    companion object CREATOR : Parcelable.Creator<JJATimeSheetModel> {
        override fun createFromParcel(parcel: Parcel): JJATimeSheetModel {
            return JJATimeSheetModel(parcel)
        }

        override fun newArray(size: Int): Array<JJATimeSheetModel?> {
            return arrayOfNulls(size)
        }
    }
}
