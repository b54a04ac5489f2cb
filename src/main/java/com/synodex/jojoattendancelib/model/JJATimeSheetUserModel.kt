/*
 * Carries one employee of the team timesheet view, with that employee's entries, as a Parcel. The
 * scalar fields come first in a fixed order shared by writeToParcel and the secondary constructor,
 * and the entries follow as a typed list rebuilt through JJATimeSheetModel.CREATOR. Every string
 * here is non-null, so all of them are read with !!.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An employee in the team timesheet view, with the timesheets stored for that employee.
 */
data class JJATimeSheetUserModel(
        var employeeId: Long = 0,
        var name: String = "",
        var status: String = "",
        var title: String = "",
        var projectCount: Int = 0,
        var workTime: Long = 0,
        var timeSheetCount: Int = 0,
        var photoUrl: String = "",
        var timeSheets: MutableList<JJATimeSheetModel> = mutableListOf()
) : Parcelable {

    /**
     * Two Int reads sit apart at projectCount and timeSheetCount, with workTime read as a Long
     * between them; moving any of these on one side only shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createTypedArrayList(JJATimeSheetModel.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(employeeId)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeInt(projectCount)
        parcel.writeLong(workTime)
        parcel.writeInt(timeSheetCount)
        parcel.writeString(photoUrl)
        // The list goes last and keeps its order; an empty list comes back empty rather than null.
        parcel.writeTypedList(timeSheets)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field when it unparcels a user.
     */
    companion object CREATOR : Parcelable.Creator<JJATimeSheetUserModel> {
        override fun createFromParcel(parcel: Parcel): JJATimeSheetUserModel {
            return JJATimeSheetUserModel(parcel)
        }

        override fun newArray(size: Int): Array<JJATimeSheetUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
