/*
 * Holds one fraud report as a Parcelable data class. It carries the two photo urls and their
 * similarity score, and flags for device change, time, location and photo fraud. It also carries
 * the two clocks, the time zone and the venue. writeToParcel and the Parcel constructor walk the
 * same thirteen fields in the same order. Adding, removing or reordering a field means changing
 * both, or every later field is read from the wrong bytes.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One check-in or check-out fraud report; dateTime is the device clock and serverTime the
 * server's, both millis.
 */
data class JJAAttendanceFraudModel(
        var id: Long = 0,
        var profileUrl: String = "",
        var attendanceUrl: String = "",
        var similarity: Double = 0.0,
        var isDeviceChange: Boolean = false,
        var isTimeFraud: Boolean = false,
        var dateTime: Long = 0,
        var serverTime: Long = 0,
        var timeZone: String = "",
        var isLocationFraud: Boolean = false,
        var isLocation: Boolean = false,
        var vanue: String = "",
        var isphotoFraud: Boolean = false
) : Parcelable {

    /**
     * Each Boolean comes back from one byte, where nonzero means true. Every string is read with
     * !!, which holds because the properties are non-null, so writeToParcel never writes a null
     * string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte())

    /**
     * Booleans are written as one byte each, 1 for true and 0 for false. dateTime and serverTime
     * go out as longs, so their millis survive exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(profileUrl)
        parcel.writeString(attendanceUrl)
        parcel.writeDouble(similarity)
        parcel.writeByte(if (isDeviceChange) 1 else 0)
        parcel.writeByte(if (isTimeFraud) 1 else 0)
        parcel.writeLong(dateTime)
        parcel.writeLong(serverTime)
        parcel.writeString(timeZone)
        parcel.writeByte(if (isLocationFraud) 1 else 0)
        parcel.writeByte(if (isLocation) 1 else 0)
        parcel.writeString(vanue)
        parcel.writeByte(if (isphotoFraud) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAAttendanceFraudModel> {
        override fun createFromParcel(parcel: Parcel): JJAAttendanceFraudModel {
            return JJAAttendanceFraudModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAAttendanceFraudModel?> {
            return arrayOfNulls(size)
        }
    }
}
