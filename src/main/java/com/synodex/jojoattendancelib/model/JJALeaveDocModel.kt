/*
 * Describes one leave document and lets it travel inside an Android Parcel. It holds a server id,
 * a local id, a latitude, longitude and time zone, a URL, a creation time as a long, and a delete
 * flag. writeToParcel writes all eight fields and the parcel constructor reads them back in the
 * same order, so the two must change together.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJALeaveDocModel(var leaveDocId: Long = 0,
                            var leaveDocLocalId: Long = 0,
                            var leaveDocLatitude: Double = 0.0,
                            var leaveDocLongitude: Double = 0.0,
                            var leaveDocUrl: String = "",
                            var leaveDocTimeZone: String = "",
                            var leaveDocCreatedDateLong: Long = 0,
                            var isDelete: Boolean = false):Parcelable {

    // the given id is stored as the local id, the server id is reset to 0
    constructor(leaveDocId: Long, leaveDocUrl: String) : this(leaveDocId) {

        // The delegated this(leaveDocId) has already put the argument into leaveDocId, so it is
        // zeroed here and every other field is reset to its default; for example, (7, url) gives
        // leaveDocId 0 and leaveDocLocalId 7.
        this.leaveDocId = 0
        this.leaveDocLocalId = leaveDocId
        this.leaveDocLatitude = 0.0
        this.leaveDocLongitude = 0.0
        this.leaveDocUrl = leaveDocUrl
        this.leaveDocTimeZone = ""
        this.leaveDocCreatedDateLong = 0
        this.isDelete = false
    }

    /**
     * The read order is two longs, two doubles, two strings, a long, then a byte, matching
     * writeToParcel; swapping any read shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(leaveDocId)
        parcel.writeLong(leaveDocLocalId)
        parcel.writeDouble(leaveDocLatitude)
        parcel.writeDouble(leaveDocLongitude)
        parcel.writeString(leaveDocUrl)
        parcel.writeString(leaveDocTimeZone)
        parcel.writeLong(leaveDocCreatedDateLong)
        parcel.writeByte(if (isDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJALeaveDocModel> {
        /**
         * newArray returns an array of nulls of the requested size for the caller to fill.
         */
        override fun createFromParcel(parcel: Parcel): JJALeaveDocModel {
            return JJALeaveDocModel(parcel)
        }

        override fun newArray(size: Int): Array<JJALeaveDocModel?> {
            return arrayOfNulls(size)
        }
    }

}
