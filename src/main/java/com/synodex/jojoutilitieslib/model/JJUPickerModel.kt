/*
 * Models a picker entry that Gson fills from JSON, where the annotations map keys such as "id"
 * onto code and "url" onto detail. Each entry may hold child entries, so the entries form a tree.
 * Parcelling walks this tree recursively, because the child list is written and read with this
 * same class's CREATOR. getLastChild descends the tree by always taking the first child.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class JJUPickerModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("id")
    var code: String = "",
    var value: Long = 0,
    @SerializedName("amount")
    var amountValue: Double = 0.0,
    var helperId: Long = 0,
    @SerializedName("url")
    var detail: String = "",
    @SerializedName("available_childs")
    var availableChildList: MutableList<JJUPickerModel> = mutableListOf(),
    @SerializedName("description")
    var description: String = ""
) : Parcelable {

    /**
     * Null strings become "" and a null child list becomes an empty list, so every non-null
     * property gets a value; the read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.createTypedArrayList(JJUPickerModel.CREATOR) ?: mutableListOf(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeLong(value)
        parcel.writeDouble(amountValue)
        parcel.writeLong(helperId)
        parcel.writeString(detail)
        // Each child is written by its own writeToParcel, so the whole subtree is flattened into
        // the Parcel.
        parcel.writeTypedList(availableChildList)
        parcel.writeString(description)
    }

    // follows the first child at each level down to the deepest one
    fun getLastChild(): JJUPickerModel {
        // For example, if A has children [B, C] and B has only [D], then A.getLastChild() returns
        // D and C is never visited; calling it on an entry with no children throws
        // IndexOutOfBoundsException.
        if (availableChildList[0].availableChildList.isEmpty()) return availableChildList[0]
        else return availableChildList[0].getLastChild()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins name and detail with one space, so name "Red" and an empty detail give "Red ".
     */
    override fun toString(): String {
        return name + " " + detail
    }

    companion object CREATOR : Parcelable.Creator<JJUPickerModel> {
        override fun createFromParcel(parcel: Parcel): JJUPickerModel {
            return JJUPickerModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUPickerModel?> {
            return arrayOfNulls(size)
        }
    }
}
