package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUAttachDocumentModel(
    var documentId: Long = 0,
    var documentPath: String = "",
    var documentName: String = "",
    var documentDateLong: Long = 0,
    var documentLocalId: Long = 0,
    var documentTimeZone: String? = ""
): Parcelable {
    /**
     * Reads follow the write order: long, string, string, long, long, string. readString can
     * return null, so the non-null path and name parameters fall back to an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(documentId)
        parcel.writeString(documentPath)
        parcel.writeString(documentName)
        parcel.writeLong(documentDateLong)
        parcel.writeLong(documentLocalId)
        // Nullable, so a null time zone is written and read back as null.
        parcel.writeString(documentTimeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUAttachDocumentModel> {
        override fun createFromParcel(parcel: Parcel): JJUAttachDocumentModel {
            return JJUAttachDocumentModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUAttachDocumentModel?> {
            return arrayOfNulls(size)
        }
    }
}
