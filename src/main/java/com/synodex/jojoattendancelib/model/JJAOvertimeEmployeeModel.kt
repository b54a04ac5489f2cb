/*
 * Carries an employee's overtime summary across Android components as a Parcelable: id, name,
 * profile URL, a duration and the ids of the related overtime records. writeToParcel and the
 * parcel constructor mirror each other field by field.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAOvertimeEmployeeModel (
    var employeeId:Long = 0,
    var name:String = "",
    var profileUrl:String = "",
    var duration:Long = 0,
    var overTimeId:List<Long> = arrayListOf()
):Parcelable{
    /**
     * Reads fields in write order; the id list is rebuilt by filling a fresh ArrayList through
     * readList, whose parameter type requires the cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        arrayListOf<Long>().apply { parcel.readList(this as MutableList<Any?>, Long::class.java.classLoader) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(employeeId)
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        parcel.writeLong(duration)
        // writeList stores the list's size and then each element, which readList consumes.
        parcel.writeList(overTimeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAOvertimeEmployeeModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimeEmployeeModel {
            return JJAOvertimeEmployeeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAOvertimeEmployeeModel?> {
            return arrayOfNulls(size)
        }
    }
}
