/*
 * Stores a user's passport details as a Room entity keyed by token, with that token column tied by
 * a foreign key to the token column of the profile entity. The same class is Parcelable, so
 * instances can cross Android components: the Parcel constructor reads the eight fields in the
 * order writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The child column refers to the public constant in the companion, because this annotation sits
 * outside the class body where the private column names are not reachable.
 */
@Entity(tableName = TABLE_NAME_PASSPORT, foreignKeys = [
    ForeignKey(entity = JJUUserProfileModel::class, parentColumns = ["token"],
    childColumns = [JJUUserPassportModel.COLUMN_PASSPORT_TOKEN])
])
data class JJUUserPassportModel(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_PASSPORT_TOKEN)
    var token : String = "",

    @ColumnInfo(name = COLUMN_PASSPORT_NUMBER)
    var passportNumber : String? = "",

    @ColumnInfo(name = COLUMN_PASSPORT_ISSUING)
    var passportIssuing : String? = "",

    @ColumnInfo(name = COLUMN_PASSPORT_ISSUING_DATE)
    var passportIssuingDate : String? = "",

    @ColumnInfo(name = COLUMN_PASSPORT_EXPIRITY_DATE)
    var passportExpirityDate : String? = "",

    @ColumnInfo(name = COLUMN_PASSPORT_NATIONALITY)
    var passportNationality : String? = "",

    @ColumnInfo(name = COLUMN_PASSPORT_COUNTRY_ID)
    var passportNationalityId : Long = 0,

    @ColumnInfo(name = COLUMN_PASSPORT_ISSUING_ID)
    var passportIssuingId : Long = 0
) : Parcelable {

    /**
     * Reading order must match writeToParcel exactly; the values carry no field names, so a
     * swapped line would silently assign strings to the wrong fields. A null token fails at the !!
     * with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(passportNumber)
        dest.writeString(passportIssuing)
        dest.writeString(passportIssuingDate)
        dest.writeString(passportExpirityDate)
        dest.writeString(passportNationality)
        dest.writeLong(passportNationalityId)
        dest.writeLong(passportIssuingId)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<JJUUserPassportModel> {
        const val COLUMN_PASSPORT_TOKEN = "fk_passport_token"
        private const val COLUMN_PASSPORT_NUMBER = "passport_number"
        private const val COLUMN_PASSPORT_ISSUING = "passport_issuing"
        private const val COLUMN_PASSPORT_ISSUING_DATE = "passport_issuing_date"
        private const val COLUMN_PASSPORT_EXPIRITY_DATE = "passport_expirity_date"
        private const val COLUMN_PASSPORT_NATIONALITY = "passport_nationality"
        private const val COLUMN_PASSPORT_COUNTRY_ID = "passport_country_id"
        private const val COLUMN_PASSPORT_ISSUING_ID = "passport_issuing_id"

        override fun createFromParcel(source: Parcel): JJUUserPassportModel {
            return JJUUserPassportModel(source)
        }

        override fun newArray(size: Int): Array<JJUUserPassportModel?> {
            return arrayOfNulls(size)
        }
    }
}
