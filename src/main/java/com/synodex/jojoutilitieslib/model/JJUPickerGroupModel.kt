/*
 * Describes a picker group with a name, an active flag and a list of items of any type. Only the
 * name and the flag are written to and read from a Parcel, in that order.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUPickerGroupModel(
    var groupName: String? = "",
    var isGroupActive: Boolean = false,
    val listModel: List<Any> = mutableListOf()
) : Parcelable {

    // listModel is not parcelled; it starts out empty after unparcelling
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        // The flag is stored as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(if (isGroupActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this object by the name CREATOR when it unparcels groups.
     */
    companion object CREATOR : Parcelable.Creator<JJUPickerGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJUPickerGroupModel {
            return JJUPickerGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUPickerGroupModel?> {
            return arrayOfNulls(size)
        }
    }

}
