/*
 * Describes a whole log flow: its name, type, minimum action count, labels, duration and its
 * member entries. It is filled from JSON through the Gson key names and carried across Android
 * components as a Parcelable. Writing a flow to a Parcel writes each member in turn, and each
 * member then writes its own nested request-for model and items.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmOverloads

class JJULogFlowModel @JvmOverloads constructor(
        @SerializedName("flow_name")
        val name: String? = "",

        @SerializedName("flow_type")
        val type: Int = 0,

        @SerializedName("minimum_action")
        val minimumAction: Int = 0,

        @SerializedName("label_status")
        val status: String,

        @SerializedName("label_action")
        val action: String? = "",

        @SerializedName("message")
        val message: String? = "",

        @SerializedName("duration")
        val duration: String? = "",

        @SerializedName("log_member")
        val members: List<JJULogFlowMemberModel> = emptyList()
) : Parcelable {
    /**
     * Follows the write order in writeToParcel. status becomes "" when the parcel holds null, and
     * members becomes empty when no list is read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(JJULogFlowMemberModel.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(minimumAction)
        parcel.writeString(status)
        parcel.writeString(action)
        parcel.writeString(message)
        parcel.writeString(duration)
        // Read back with JJULogFlowMemberModel.CREATOR in the parcel constructor, so the element
        // type must stay the same on both sides.
        parcel.writeTypedList(members)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJULogFlowModel> {
        override fun createFromParcel(parcel: Parcel): JJULogFlowModel {
            return JJULogFlowModel(parcel)
        }

        override fun newArray(size: Int): Array<JJULogFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
