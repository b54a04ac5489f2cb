/*
 * Defines a Parcelable Room row holding a user's coordinates, keyed by the token that also links
 * it to a user profile row. Only the token, latitude and longitude are stored in the table.
 * Address, name and description travel only through a Parcel. The parcel constructor and
 * writeToParcel must use the same six-field order.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Token is both primary key and foreign key, so each profile token has at most one location row.
 */
@Entity(
    tableName = TABLE_NAME_LOCATION, foreignKeys = [ForeignKey(
        entity = JJUUserProfileModel::class,
        parentColumns = ["token"],
        childColumns = [JJULocationModel.COLUMN_LOCATION_USER_TOKEN]
    )]
)
data class JJULocationModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_LOCATION_USER_TOKEN) var token: String = "",
    @ColumnInfo(name = COLUMN_LOCATION_LAT) var locationLatitude: Double = 0.0,
    @ColumnInfo(name = COLUMN_LOCATION_LNG) var locationLongitude: Double = 0.0,
    @Ignore var locationAddress: String? = "",
    @Ignore var locationName: String? = "",
    @Ignore var locationDescription: String? = "") : Parcelable {

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<JJULocationModel> {
        private const val COLUMN_LOCATION_LAT = "lat"
        private const val COLUMN_LOCATION_LNG = "lng"
        /**
         * Public because the Entity annotation above refers to it through the class name.
         */
        const val COLUMN_LOCATION_USER_TOKEN = "fk_location_user"

        override fun createFromParcel(source: Parcel): JJULocationModel {
            return JJULocationModel(source)
        }

        override fun newArray(size: Int): Array<JJULocationModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping the two doubles would silently
     * swap latitude and longitude.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeDouble(locationLatitude)
        dest.writeDouble(locationLongitude)
        dest.writeString(locationAddress)
        dest.writeString(locationName)
        dest.writeString(locationDescription)
    }

    override fun describeContents(): Int {
        return 0
    }
}
