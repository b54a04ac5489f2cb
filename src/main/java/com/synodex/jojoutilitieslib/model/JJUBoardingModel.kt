/*
 * Holds one item of four values, an icon int and three strings, and passes it between Android
 * components as a Parcelable; the Parcel constructor reads the fields back in the same order
 * writeToParcel writes them.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJUBoardingModel(
    var icon : Int = 0,
    var title : String = "",
    var description : String = "",
    var colorHexa: String = ""
): Parcelable {
    /**
     * Reads must follow writeToParcel's order: the int first, then title, description and colour;
     * swapping any two would put strings into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(colorHexa)
    }

    companion object CREATOR : Parcelable.Creator<JJUBoardingModel> {
        override fun createFromParcel(parcel: Parcel): JJUBoardingModel {
            return JJUBoardingModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUBoardingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
