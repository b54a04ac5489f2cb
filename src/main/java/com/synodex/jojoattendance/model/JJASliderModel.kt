/*
 * Carries one intro slider page between components as a Parcelable. Fields go out in
 * writeToParcel's order: icon, title, description, colour. The Parcel constructor reads them back
 * in that same order.
 */
package com.synodex.jojoattendance.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One page of the intro slider: icon, title, description and the title colour as hex without '#'.
 */
class JJASliderModel(
        var icon        : Int       = 0,
        var title       : String    = "",
        var description : String    = "",
        color           : String    = "000000"
) : Parcelable {

    var colorHexa: String = color

    /**
     * Reads in writeToParcel's order. A null string falls back to the primary constructor's
     * defaults, so an unparcelled page never holds a null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "000000")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(colorHexa)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJASliderModel> {
        override fun createFromParcel(parcel: Parcel): JJASliderModel = JJASliderModel(parcel)
        override fun newArray(size: Int): Array<JJASliderModel?> = arrayOfNulls(size)
    }
}
