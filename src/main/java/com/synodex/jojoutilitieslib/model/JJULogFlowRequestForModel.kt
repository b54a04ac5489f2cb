/*
 * Holds the action and name of the target a member's request is for. It is nested inside the
 * member model and travels through a Parcel as two strings in a fixed order.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class JJULogFlowRequestForModel (
        @SerializedName("action")
        val action: String = "",

        @SerializedName("name")
        val name: String = ""
): Parcelable {

    /**
     * Reads action first and then name, matching the order used in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault())

    /**
     * Changing this order without changing the constructor would swap action and name when the
     * object is rebuilt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJULogFlowRequestForModel> {
        override fun createFromParcel(parcel: Parcel): JJULogFlowRequestForModel {
            return JJULogFlowRequestForModel(parcel)
        }

        override fun newArray(size: Int): Array<JJULogFlowRequestForModel?> {
            return arrayOfNulls(size)
        }
    }

}
