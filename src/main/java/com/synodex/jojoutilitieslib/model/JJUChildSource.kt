/*
 * Holds an id, a value name and a source id, which Gson fills from the JSON keys in
 * @SerializedName and which moves between Android components as a Parcelable. The Parcel
 * constructor reads the long first and then the two strings, the same order writeToParcel writes
 * them, and CREATOR rebuilds each instance through that constructor.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

data class JJUChildSource(
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("value")
        var valueName: String ="",
        @SerializedName("source_id")
        var sourceId: String = ""
):Parcelable{
        /**
         * The reads must stay in the same order as writeToParcel, since changing either side
         * shifts every following field.
         */
        constructor(source: Parcel) : this(
                source.readLong(),
                source.readStringWithDefault(),
                source.readStringWithDefault())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(valueName)
                parcel.writeString(sourceId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<JJUChildSource> = object : Parcelable.Creator<JJUChildSource> {
                        override fun createFromParcel(source: Parcel): JJUChildSource = JJUChildSource(source)
                        override fun newArray(size: Int): Array<JJUChildSource?> = arrayOfNulls(size)
                }
        }
}
