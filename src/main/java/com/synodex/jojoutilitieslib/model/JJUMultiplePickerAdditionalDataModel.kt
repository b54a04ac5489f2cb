/*
 * Holds an entry with an id, order, name and url that can be written to and read back from a
 * Parcel, or built from a JJUPickerModel. The picker-based constructor parses the model's code
 * into the numeric id using the shared DECIMAL_FORMAT. It takes the model's detail as the url.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.ParseException

data class JJUMultiplePickerAdditionalDataModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("order")
    val order: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so name and url are never null.
     * Values are read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    @Throws(ParseException::class)
    constructor(
        jjuPickerModel: JJUPickerModel,
        order: Long
    ) : this(
        DECIMAL_FORMAT.parse(jjuPickerModel.code).toLong(),
        order,
        jjuPickerModel.name,
        jjuPickerModel.detail
    )

    companion object CREATOR : Parcelable.Creator<JJUMultiplePickerAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJUMultiplePickerAdditionalDataModel {
            return JJUMultiplePickerAdditionalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUMultiplePickerAdditionalDataModel?> {
            return arrayOfNulls(size)
        }

        val DECIMAL_FORMAT = DecimalFormat().apply {
            isGroupingUsed = false
            minimumFractionDigits = 0
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(id)
        parcel.writeLong(order)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }


}
