/*
 * Carries an extra name and a target Intent through a Parcel, so an item id can later be turned
 * into that Intent with the id attached.
 */
package com.synodex.jojoutilitieslib.screen.logflow

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class JJUFlowItemIntentCreator(private val idName: String, private val classIntent: Intent): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: the name first, then the
     * Intent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(Intent::class.java.classLoader)
    )

    /**
     * Writes the id into the stored Intent itself and returns that same object. After
     * createIntent(5) and then createIntent(7), both returned references hold 7.
     */
    fun createIntent(id: Long): Intent {
        classIntent.putExtra(idName, id)
        return classIntent
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idName)
        parcel.writeParcelable(classIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUFlowItemIntentCreator> {
        override fun createFromParcel(parcel: Parcel): JJUFlowItemIntentCreator {
            return JJUFlowItemIntentCreator(parcel)
        }

        override fun newArray(size: Int): Array<JJUFlowItemIntentCreator?> {
            return arrayOfNulls(size)
        }
    }
}
