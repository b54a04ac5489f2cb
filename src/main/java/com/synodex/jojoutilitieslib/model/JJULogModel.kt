/*
 * Holds one log entry as mutable properties with defaults and makes it Parcelable by hand.
 * writeToParcel and the Parcel constructor must list the sixteen fields in the same order with
 * matching types, or every later field is read from the wrong bytes. A new field goes in at the
 * same position in both.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One entry of an approval log; the list it comes in marks its first and last entries. It travels
 * to the log screen inside intents.
 */
class JJULogModel(
    var id: Long = 0,
    var dateTime: Date? = null,
    var email: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var name: String? = "",
    var phoneNumber: String? = "",
    var photoUrl: String? = "",
    var status: String? = null,
    var message: String? = "",
    var note: String? = "",
    var unitName: String? = "",
    var isWaiting: Boolean = false,
    var isChild: Boolean = false,
    var isFirstItem: Boolean = false,
    var isLastItem: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; a date of -1 stands for none.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong().let { if (it == -1L) null else Date(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // A Date travels as its millisecond time, so 5000 ms is written as 5000 and null as -1.
        parcel.writeLong(dateTime?.time ?: -1L)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(photoUrl)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(note)
        parcel.writeString(unitName)
        // One byte each, 1 or 0; the reader counts any nonzero byte as true.
        parcel.writeByte(if (isWaiting) 1 else 0)
        parcel.writeByte(if (isChild) 1 else 0)
        parcel.writeByte(if (isFirstItem) 1 else 0)
        parcel.writeByte(if (isLastItem) 1 else 0)
    }

    /**
     * 0 says the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field CREATOR to rebuild parceled objects; naming the companion
     * CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<JJULogModel> {
        override fun createFromParcel(parcel: Parcel): JJULogModel {
            return JJULogModel(parcel)
        }

        /**
         * Slots start null; Android fills them when it unparcels an array.
         */
        override fun newArray(size: Int): Array<JJULogModel?> {
            return arrayOfNulls(size)
        }
    }
}
