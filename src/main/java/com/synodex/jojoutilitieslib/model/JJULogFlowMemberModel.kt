/*
 * Holds one member's entry in a log flow, filled from JSON through the Gson key names and passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must handle
 * fields in the same order, because a Parcel stores values by position rather than by name. The
 * nested request-for model and the item list are written and rebuilt through their own Parcelable
 * code.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JJULogFlowMemberModel(
        @SerializedName("first_name")
        val firstName: String? = "",

        @SerializedName("last_name")
        val lastName: String? = "",

        @SerializedName("photo_url")
        val photoUrl: String? = "",

        @SerializedName("team")
        val team: String? = "",

        @SerializedName("status")
        val status: String = "",

        @SerializedName("message")
        val message: String? = "",

        @SerializedName("is_waiting")
        val isWaiting: Boolean = false,

        @SerializedName("note")
        val note: String? = "",

        @SerializedName("date_time")
        val dateTime: String? = "",

        @SerializedName("duration")
        val duration: String? = "",

        @SerializedName("amount")
        val amount: Double = 0.toDouble(),

        @SerializedName("request_for")
        val requestFor: JJULogFlowRequestForModel = JJULogFlowRequestForModel(),

        @SerializedName("items")
        val items: List<JJULogFlowItemModel> = emptyList()
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Because status is non-null, a
     * null string falls back to "". A missing request-for model becomes a default instance, and a
     * missing item list becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readParcelable(JJULogFlowRequestForModel::class.java.classLoader) ?: JJULogFlowRequestForModel(),
            parcel.createTypedArrayList(JJULogFlowItemModel.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photoUrl)
        parcel.writeString(team)
        parcel.writeString(status)
        parcel.writeString(message)
        // Stored as a byte, 1 for true and 0 for false. The constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (isWaiting) 1 else 0)
        parcel.writeString(note)
        parcel.writeString(dateTime)
        parcel.writeString(duration)
        parcel.writeDouble(amount)
        // Pairs with readParcelable in the constructor, which needs the class loader of
        // JJULogFlowRequestForModel to find its creator.
        parcel.writeParcelable(requestFor, flags)
        // Writes a length followed by each item. createTypedArrayList reads this back with
        // JJULogFlowItemModel.CREATOR, so both sides must use the same item type.
        parcel.writeTypedList(items)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's creator through a static field called CREATOR, so naming the
     * companion object CREATOR exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<JJULogFlowMemberModel> {
        override fun createFromParcel(parcel: Parcel): JJULogFlowMemberModel {
            return JJULogFlowMemberModel(parcel)
        }

        override fun newArray(size: Int): Array<JJULogFlowMemberModel?> {
            return arrayOfNulls(size)
        }
    }

}
