/*
 * Contract for a selectable item: a name, an icon string, and Parcelable so lists can travel in
 * Intent extras.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.os.Parcelable

interface JJUSelectModel : Parcelable {
    fun name(): String
    fun icon(): String
}
