/*
 * Holds one source value record, with Gson mapping each property to a snake_case JSON key and
 * Parcelable letting it pass between Android components. The parcel constructor and writeToParcel
 * form a pair: writeToParcel emits the fields in declaration order, and the constructor reads them
 * back in that same order, finishing with the nested JJUChildSource list.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class JJUSourceValueModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("source_id")
    var sourceId: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("created_date")
    var createdDate: String = "",
    @SerializedName("updated_date")
    var updatedDate: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("related_source_id")
    var relatedSourceId: String = "",
    @SerializedName("related_value")
    var relatedValue: List<JJUChildSource> = emptyList()
) : Parcelable {
    /**
     * Read order must match writeToParcel exactly, since a Parcel carries no field names: the Long
     * id first, then eight strings via readStringWithDefault, then the typed list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.createTypedArrayList(JJUChildSource.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(sourceId)
        parcel.writeString(value)
        parcel.writeString(amount)
        parcel.writeString(description)
        parcel.writeString(createdDate)
        parcel.writeString(updatedDate)
        parcel.writeString(state)
        parcel.writeString(relatedSourceId)
        // The list is written with writeTypedList so the constructor can rebuild it with
        // createTypedArrayList and JJUChildSource.CREATOR.
        parcel.writeTypedList(relatedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUSourceValueModel> {
        override fun createFromParcel(parcel: Parcel): JJUSourceValueModel {
            return JJUSourceValueModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUSourceValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
