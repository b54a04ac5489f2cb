/*
 * Carries a notification record between Android components through Parcelable. writeToParcel
 * flattens the eight fields in a fixed order. The secondary constructor, reached via
 * CREATOR.createFromParcel, reads them back in that same order.
 */
package com.synodex.jojoattendance.model

import android.os.Parcel
import android.os.Parcelable

data class JJANotificationModel(
        var id          : Long      = 0,
        var type        : String    = "",
        var message     : String    = "",
        var dataId      : Long      = 0,
        var isRead      : Boolean   = false,
        var date        : Long      = 0,
        var recordId    : Long      = 0,
        var referenceId : String    = ""
) : Parcelable {
    /**
     * Each read must match writeToParcel in order and type; one mismatch shifts every later field.
     */
    constructor(parcel: Parcel)
            : this(
            id          =
                    parcel.readLong(),

            type        =
                    parcel.readString(),

            message     =
                    parcel.readString(),

            dataId      =
                    parcel.readLong(),

            isRead      =
                    parcel.readByte() != 0.toByte(),

            date        =
                    parcel.readLong(),

            recordId    =
                    parcel.readLong(),

            referenceId =
                    parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(message)
        parcel.writeLong(dataId)
        // isRead travels as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeLong(date)
        parcel.writeLong(recordId)
        parcel.writeString(referenceId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJANotificationModel> {
        override fun createFromParcel(parcel: Parcel): JJANotificationModel {
            return JJANotificationModel(parcel)
        }

        /**
         * Lets the framework build typed arrays; every slot starts null until filled.
         */
        override fun newArray(size: Int): Array<JJANotificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
