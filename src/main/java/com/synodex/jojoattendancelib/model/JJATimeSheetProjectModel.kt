package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A project in the timesheet views with the entries logged on it; workTime is the total the
 * server reports (component7, read by the calendar view).
 */
data class JJATimeSheetProjectModel(
        var projectId: Long = 0,
        var projectName: String = "",
        var status: String = "",
        var employeeCount: Int = 0,
        var lastUpdate: String = "",
        var selected: Boolean = false,
        var workTime: Long = 0,
        var timesheets: MutableList<JJATimeSheetModel> = mutableListOf()
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.createTypedArrayList(JJATimeSheetModel.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeString(status)
        parcel.writeInt(employeeCount)
        parcel.writeString(lastUpdate)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeLong(workTime)
        parcel.writeTypedList(timesheets)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJATimeSheetProjectModel> {
        override fun createFromParcel(parcel: Parcel): JJATimeSheetProjectModel {
            return JJATimeSheetProjectModel(parcel)
        }

        override fun newArray(size: Int): Array<JJATimeSheetProjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
