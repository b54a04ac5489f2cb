/*
 * Carries a leave request, its attached documents and the employees it is made for between screens
 * as a Parcel. writeToParcel and the secondary constructor must keep one field order, and both
 * lists travel as typed lists rebuilt through each element type's CREATOR. Being a data class, it
 * compares every property, the two lists and isSelected included.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUPersonModel

/**
 * A leave request (LEAVE). sendStatus 1 marks a row waiting in the upload queue; starDate and
 * endDate are millis.
 */
data class JJALeaveModel(
        var id: Long = 0,
        var localId: Long = 0,
        var type: Long = 0,
        var typeName: String = "",
        var reason: String = "",
        var starDate: Long = 0,
        var endDate: Long = 0,
        var timeZone: String = "",
        var status: String = "",
        var note: String = "",
        var offlineCreatedDate: Long = 0,
        var sendStatus: Int = 0,
        var quota: Double = 0.0,
        var usage: Double = 0.0,
        var divisionOfTime: String = "",
        var isError: Boolean = false,
        var isSelected: Boolean = false,
        var listLeaveDoc: MutableList<JJALeaveDocModel> = mutableListOf(),
        var listEmployeModel: MutableList<JJUPersonModel> = mutableListOf()
) : Parcelable {

    /**
     * Reads the fields back in writeToParcel's order. createTypedArrayList rebuilds the document
     * and person lists through their CREATORs, and an empty list comes back empty rather than
     * null, so the !! holds for anything this class wrote.
     */
    constructor(parcel: Parcel) : this(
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
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(JJALeaveDocModel.CREATOR)!!,
            parcel.createTypedArrayList(JJUPersonModel.CREATOR)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeLong(type)
        parcel.writeString(typeName)
        parcel.writeString(reason)
        parcel.writeLong(starDate)
        parcel.writeLong(endDate)
        parcel.writeString(timeZone)
        parcel.writeString(status)
        parcel.writeString(note)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeInt(sendStatus)
        parcel.writeDouble(quota)
        parcel.writeDouble(usage)
        parcel.writeString(divisionOfTime)
        // The two flags travel as single bytes, and any nonzero byte reads back as true.
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        // Both lists keep their element order, so the rebuilt lists match the originals entry by
        // entry. Each element is written through its own class's writeToParcel.
        parcel.writeTypedList(listLeaveDoc)
        parcel.writeTypedList(listEmployeModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it as the static CREATOR field when it unparcels a
     * leave.
     */
    companion object CREATOR : Parcelable.Creator<JJALeaveModel> {
        override fun createFromParcel(parcel: Parcel): JJALeaveModel {
            return JJALeaveModel(parcel)
        }

        override fun newArray(size: Int): Array<JJALeaveModel?> {
            return arrayOfNulls(size)
        }
    }
}
