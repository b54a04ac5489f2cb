@file:JvmName("ParcelExtension")

package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Convenience method which can supply a default value
 */
fun Parcel.readStringWithDefault(default: String = ""): String {
    // A null string read from the parcel becomes the default, which is empty unless given.
    return readString() ?: default
}

/**
 * Convenience method which can build an empty arraylist
 */
fun <T> Parcel.readArrayListOrEmpty(parcleCreator: Parcelable.Creator<T>): ArrayList<T> {
    // A null list read from the parcel becomes a new empty list, so callers never receive null.
    return createTypedArrayList(parcleCreator) ?: ArrayList<T>()
}
