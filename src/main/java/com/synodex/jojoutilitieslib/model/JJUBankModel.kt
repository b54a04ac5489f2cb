/*
 * Carries a bank's name, code and logo strings, and makes them Parcelable. All three fields are
 * nullable, so a null that is written is read back as null, not as the empty-string default.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

class JJUBankModel(
    var bankName: String? = "",
    var bankCode: String? = "",
    var bankLogo: String? = ""
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order of name, code and logo must match the three reads in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankCode)
        parcel.writeString(bankLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUBankModel> {
        override fun createFromParcel(parcel: Parcel): JJUBankModel {
            return JJUBankModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUBankModel?> {
            return arrayOfNulls(size)
        }
    }
}
