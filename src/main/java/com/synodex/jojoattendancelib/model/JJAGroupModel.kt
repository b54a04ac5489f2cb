package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJAGroupModel(var groupName:String = "",
                         var groupSubName: String = "",
                         var isGroupActive: Boolean = false,
                         var groupLimiter: Long = 0,
                         var colorId: Int = 0,
                         val listModel: MutableList<Any> = ArrayList()) : Parcelable {

    // listModel is not restored from a parcel
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readInt(),
            TODO("listModel"))

    /**
     * Fields are written in the same order the parcel constructor reads them back. Reordering or
     * inserting a write here without changing the reads shifts every later field. listModel is
     * never written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupSubName)
        parcel.writeByte(if (isGroupActive) 1 else 0)
        parcel.writeLong(groupLimiter)
        parcel.writeInt(colorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so this companion object must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<JJAGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJAGroupModel {
            return JJAGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
