/*
 * Represents one log flow entry that Gson maps from JSON keys, including date_time, and that can
 * be passed as a Parcelable. The parcel constructor and writeToParcel exchange the six fields in
 * one fixed order. The date is sent as milliseconds since the epoch.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.jvm.JvmOverloads

data class JJULogFlowItemModel @JvmOverloads constructor(
    @SerializedName("id") val id: Long,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("note") val note: String,
    @SerializedName("info") val info: String,
    @SerializedName("date_time") val date: Date
) : Parcelable {
    /**
     * Each string is asserted non-null, which matches writeToParcel writing only non-null
     * properties. Reading in a different order would throw or misassign fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Date(parcel.readLong())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(note)
        parcel.writeString(info)
        // The Date is flattened to date.time, for example 0 for the epoch itself, and rebuilt with
        // Date(long) on read.
        parcel.writeLong(date.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field Android reads when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JJULogFlowItemModel> {
        override fun createFromParcel(parcel: Parcel): JJULogFlowItemModel {
            return JJULogFlowItemModel(parcel)
        }

        override fun newArray(size: Int): Array<JJULogFlowItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
