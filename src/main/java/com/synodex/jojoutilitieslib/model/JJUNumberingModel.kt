/*
 * Carries a numbering entry, made up of an id, name, pattern, creator id and company id, between
 * Android components as a Parcelable.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUNumberingModel constructor(
    var id: Long = 0L,
    var name: String? = "",
    var pattern: String? = "",
    var created_by: Long = 0L,
    var company_id: Long = 0L
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<JJUNumberingModel> {
        override fun createFromParcel(parcel: Parcel): JJUNumberingModel {
            return JJUNumberingModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUNumberingModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the same order writeToParcel writes them: id, name, pattern, created_by,
     * company_id. A null name or pattern stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(pattern)
        parcel.writeLong(created_by)
        parcel.writeLong(company_id)
    }

    override fun describeContents(): Int {
        return 0
    }


}
