/*
 * Carries one picker item's ids, ordering, amount and text fields between Android components by
 * flattening them into a Parcel. The secondary constructor and writeToParcel must handle the ten
 * fields in the same order, and CREATOR rebuilds instances.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAMultiplePickerAdditionalDataModel(
    var id: Long = 0,
    var order: Long = 0,
    var name: String = "",
    var amount: Double = 0.0,
    var valueUrl: String = "",
    var parentId: Long = 0,
    var inputId: Long = 0,
    var groupId: Long = 0,
    var groupOrderId: Long = 0,
    var type: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()
    )

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(order)
        writeString(name)
        writeDouble(amount)
        writeString(valueUrl)
        writeLong(parentId)
        writeLong(inputId)
        writeLong(groupId)
        writeLong(groupOrderId)
        writeString(type)
    }

    /**
     * Named CREATOR so the platform finds it as the static field Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<JJAMultiplePickerAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJAMultiplePickerAdditionalDataModel =
            JJAMultiplePickerAdditionalDataModel(parcel)

        /**
         * Returns an all-null array of the requested size for the caller to fill.
         */
        override fun newArray(
            size: Int
        ): Array<JJAMultiplePickerAdditionalDataModel?> =
            arrayOfNulls(size)
    }
}
