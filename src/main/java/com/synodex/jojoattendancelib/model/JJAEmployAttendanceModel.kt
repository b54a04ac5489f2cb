/*
 * Carries one timeline entry, with its nested leave and attendance records, between Android
 * components as a Parcel. writeToParcel writes the fields in declaration order and the secondary
 * constructor reads them back in that same order, so the two must always change together. Being a
 * data class, it compares every property in equals and hashCode, isSelected and both nested
 * records included.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a team timeline (EMP). status tells which nested record is filled: "AL" a leave,
 * "CI" and "CO" an attendance.
 */
data class JJAEmployAttendanceModel(
        var id: Long = 0,
        var dataId: Long = 0,
        var employeeId: Long = 0,
        var name: String = "",
        var address: String = "",
        var longitude: Double = 0.0,
        var latitude: Double = 0.0,
        var email: String = "",
        var photoUrl: String = "",
        var dateTime: Long = 0,
        var timezone: String = "",
        var status: String = "",
        var statusName: String = "",
        var isApproved: Boolean = false,
        var groupName: String = "",
        var isFraud: Boolean = false,
        var isSelected: Boolean = false,
        var leaveModel: JJALeaveModel = JJALeaveModel(),
        var attendanceModel: JJAAttendanceModel = JJAAttendanceModel()
) : Parcelable {

    /**
     * Rebuilds an entry by reading each field in exactly the order writeToParcel wrote it; one
     * reordered or missing read shifts every later value. The !! on strings and nested records
     * would throw on a null, which the writer never stores because those properties are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(JJALeaveModel::class.java.classLoader)!!,
            parcel.readParcelable(JJAAttendanceModel::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dataId)
        parcel.writeLong(employeeId)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(email)
        parcel.writeString(photoUrl)
        parcel.writeLong(dateTime)
        parcel.writeString(timezone)
        parcel.writeString(status)
        parcel.writeString(statusName)
        // Each boolean travels as one byte, 1 for true and 0 for false, and the constructor reads
        // any nonzero byte as true.
        parcel.writeByte(if (isApproved) 1 else 0)
        parcel.writeString(groupName)
        parcel.writeByte(if (isFraud) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        // writeParcelable stores each nested record with its class name, so the constructor reads
        // it back using that class's loader.
        parcel.writeParcelable(leaveModel, flags)
        parcel.writeParcelable(attendanceModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field when
     * unparcelling; newArray returns nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<JJAEmployAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): JJAEmployAttendanceModel {
            return JJAEmployAttendanceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAEmployAttendanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
