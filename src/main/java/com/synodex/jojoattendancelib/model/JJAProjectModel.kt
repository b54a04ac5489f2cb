/*
 * Describes a project with a nested list of additional data entries and makes it parcelable. The
 * Parcel constructor reads the four scalars in the same order writeToParcel writes them, then
 * rebuilds the list.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAProjectModel(
    var id: Long = 0,
    var projectName: String = "",
    var lastUpdate: Long = 0,
    var description: String = "",
    val additionalInfoList: List<JJAAdditionalDataModel> = emptyList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createTypedArrayList(JJAAdditionalDataModel.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(projectName)
        parcel.writeLong(lastUpdate)
        parcel.writeString(description)
        // Writes the element count and then each element through JJAAdditionalDataModel's own
        // parceling. The constructor restores the list with createTypedArrayList and that class's
        // CREATOR, so both sides must agree on the element type.
        parcel.writeTypedList(additionalInfoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAProjectModel> {
        override fun createFromParcel(parcel: Parcel): JJAProjectModel {
            return JJAProjectModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAProjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
