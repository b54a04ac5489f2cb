/*
 * Holds a receipt's medium and large image URLs and a delete flag, and is open so other classes
 * can extend it. As a Parcelable it writes the two strings first and then the flag as one byte.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

open class JJUImageModel(var receiptUrlMedium : String = "",
                         var receiptUrlLarge : String = "",
                         var isDelete : Boolean = false) : Parcelable {
        /**
         * A null string reads back as empty, and any nonzero byte counts as true, which matches
         * the 1 or 0 that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readByte() != 0.toByte())

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(receiptUrlMedium)
                dest.writeString(receiptUrlLarge)
                dest.writeByte(if (isDelete) 1 else 0)
        }

        override fun describeContents() = 0


        companion object CREATOR : Parcelable.Creator<JJUImageModel> {
                override fun createFromParcel(parcel: Parcel): JJUImageModel {
                        return JJUImageModel(parcel)
                }

                override fun newArray(size: Int): Array<JJUImageModel?> {
                        return arrayOfNulls(size)
                }
        }

}
