/*
 * Holds one check-out record (location, timezone, address, offline timestamp, image, description,
 * send status, division of time and error code) and makes it Parcelable for passing between
 * Android components. writeToParcel and the Parcel constructor must agree field by field, and
 * CREATOR ties them together.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJACheckOutModel(
      var id: Long = 0
    , var localId : Long = 0
    , var longitude: Double = 0.0
    , var latitude: Double = 0.0
    , var timezone: String = ""
    , var address : String = ""
    , var offlineCreatedDate : Long = 0
    , var imageUrl : String = ""
    , var description: String = ""
    , var sendStatus : Int = 0
    , var divisionOfTime: String = ""
    , var errorCode: Int = 0
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
          parcel.readLong()
        , parcel.readLong()
        , parcel.readDouble()
        , parcel.readDouble()
        , parcel.readString()
        , parcel.readString()
        , parcel.readLong()
        , parcel.readString()
        , parcel.readString()
        , parcel.readInt()
        , parcel.readString()
        , parcel.readInt()
    ) {
    }

    /**
     * This write order defines the layout the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(timezone)
        parcel.writeString(address)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeInt(sendStatus)
        parcel.writeString(divisionOfTime)
        parcel.writeInt(errorCode)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<JJACheckOutModel> {
        override fun createFromParcel(parcel: Parcel): JJACheckOutModel {
            return JJACheckOutModel(parcel)
        }

        /**
         * Returns an all-null array for the caller to fill.
         */
        override fun newArray(size: Int): Array<JJACheckOutModel?> {
            return arrayOfNulls(size)
        }
    }
}
