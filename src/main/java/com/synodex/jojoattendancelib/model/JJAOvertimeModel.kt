/*
 * Carries an overtime request between screens as a Parcel, together with the attendance record it
 * relates to and a list of additional data entries. The secondary constructor reads all 27
 * properties in exactly the order writeToParcel writes them, so a new field must take the same
 * position in both. The day values and duration travel as longs, and the times, shift values and
 * tolerance travel as the text they hold. Being a data class, it compares every property, the
 * nested record, the list and isSelected included.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An overtime request (OT). type holds overtime_type_id; startDate and endDate are millis while
 * starTime and endTime keep the server's "HH:mm:ss" text.
 */
data class JJAOvertimeModel(
        var id: Long = 0,
        var localId: Long = 0,
        var attendanceGroupId: Long = 0,
        var type: Long = 0,
        var typeName: String = "",
        var reason: String = "",
        var startDate: Long = 0,
        var endDate: Long = 0,
        var starTime: String = "",
        var endTime: String = "",
        var timeZone: String = "",
        var offlineCreatedDate: Long = 0,
        var status: String = "",
        var sendStatus: Int = 0,
        var isError: Boolean = false,
        var isRevisionPolicy: Boolean = false,
        var isSelected: Boolean = false,
        var username: String = "",
        var shiftStartTime: String = "",
        var shiftStartDate: String = "",
        var shiftEndTime: String = "",
        var shiftEndDate: String = "",
        var lockType: Int = 0,
        var lateTolerance: String = "",
        var duration: Long = 0,
        var attendanceModel: JJAAttendanceModel = JJAAttendanceModel(),
        var listAdditionalDataModel: MutableList<JJAAdditionalDataModel> = mutableListOf()
) : Parcelable {

    /**
     * Fields of the same kind that sit next to each other, such as the four leading longs, would
     * silently swap values if their order here differed from the writer's. Only a mismatch between
     * kinds tends to show up, and even that may not fail loudly.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readParcelable(JJAAttendanceModel::class.java.classLoader)!!,
            parcel.createTypedArrayList(JJAAdditionalDataModel.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeLong(attendanceGroupId)
        parcel.writeLong(type)
        parcel.writeString(typeName)
        parcel.writeString(reason)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeString(starTime)
        parcel.writeString(endTime)
        parcel.writeString(timeZone)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeString(status)
        parcel.writeInt(sendStatus)
        // isError, isRevisionPolicy and isSelected travel as one byte each, and any nonzero byte
        // reads back as true.
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeByte(if (isRevisionPolicy) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(username)
        parcel.writeString(shiftStartTime)
        parcel.writeString(shiftStartDate)
        parcel.writeString(shiftEndTime)
        parcel.writeString(shiftEndDate)
        // lockType is an Int and duration a Long, so the reader must use readInt and readLong at
        // these same positions.
        parcel.writeInt(lockType)
        parcel.writeString(lateTolerance)
        parcel.writeLong(duration)
        // The nested attendance record is written with its class name, which is why the
        // constructor passes JJAAttendanceModel's class loader.
        parcel.writeParcelable(attendanceModel, flags)
        // The list is written last, each element through JJAAdditionalDataModel's own
        // writeToParcel, and it is rebuilt in the same order.
        parcel.writeTypedList(listAdditionalDataModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<JJAOvertimeModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimeModel {
            return JJAOvertimeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAOvertimeModel?> {
            return arrayOfNulls(size)
        }
    }
}
