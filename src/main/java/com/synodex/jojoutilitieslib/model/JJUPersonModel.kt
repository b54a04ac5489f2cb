/*
 * Holds a person's id, reference id, name, title, image URL and department, and makes the object
 * Parcelable so it can travel through an Android Parcel. The Parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUPersonModel(
    var id: Long = 0,
    var refId: Long = 0,
    var name: String? = "",
    var title: String? = "",
    var imageUrl: String = "",
    var department: String? = ""
) : Parcelable {

    /**
     * Reads two longs and then four strings, matching the order writeToParcel writes them;
     * reordering only one side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(refId)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(department)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks up this object by the name CREATOR when it rebuilds instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<JJUPersonModel> {
        override fun createFromParcel(parcel: Parcel): JJUPersonModel {
            return JJUPersonModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUPersonModel?> {
            return arrayOfNulls(size)
        }
    }

}
