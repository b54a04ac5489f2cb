/*
 * Defines a user profile that Room stores as a row of the user table, that Gson can fill from
 * JSON, and that Android can pass between components as a Parcelable. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and the read and write for each field use
 * the same type. A field added, removed or moved must therefore be changed in both places
 * together. The companion object holds the column names and also serves as the Parcelable creator.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Kept as a top-level const so it can be used inside the Entity annotation argument.
 */
const val TABLE_NAME_USER = "user"

/**
 * userToken is the primary key. Only first name, last name, gender and email carry a
 * SerializedName. Gson matches every other field by its Kotlin property name, not by its column
 * name.
 */
@Entity(tableName = TABLE_NAME_USER)
data class JJUUserProfileModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_USER_TOKEN)
    var userToken: String = "",
    @SerializedName(COLUMN_USER_FIRST_NAME)
    @ColumnInfo(name = COLUMN_USER_FIRST_NAME)
    var userFirstName: String = "",
    @SerializedName(COLUMN_USER_LAST_NAME)
    @ColumnInfo(name = COLUMN_USER_LAST_NAME)
    var userLastName: String = "",
    @SerializedName(COLUMN_USER_GENDER)
    @ColumnInfo(name = COLUMN_USER_GENDER)
    var userGender: String? = "",
    @SerializedName(COLUMN_USER_EMAIL)
    @ColumnInfo(name = COLUMN_USER_EMAIL)
    var userEmail: String = "",
    @ColumnInfo(name = COLUMN_USER_PHONE_NUMBER)
    var userPhoneNumber: String = "",
    @ColumnInfo(name = COLUMN_USER_BIRTHDAY)
    var userBirthday: Long = 0,
    @ColumnInfo(name = COLUMN_USER_PHOTO_URL)
    var userPhotoUrl: String = "",
    @ColumnInfo(name = COLUMN_USER_BIRTH_OF_DATE)
    var userDateOfBirth: String = "",
    @ColumnInfo(name = COLUMN_USER_IS_MARRIED)
    var marriageStatus: String? = "",
    @ColumnInfo(name = COLUMN_USER_PLACE_OF_BIRTH)
    var placeOfBirth: String? = "",
    @ColumnInfo(name = COLUMN_USER_IDENTITY_NUMBER)
    var identityNumber: String = "",
    @ColumnInfo(name = COLUMN_USER_PROFILE_LOCK)
    var profileUserLock: Int = 0,
    @ColumnInfo(name = COLUMN_COMPANY_POSITION_ID)
    var positionId: Long = 0,
    @ColumnInfo(name = COLUMN_COMPANY_POSITION_NAME)
    var positionName: String = ""
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null at that spot, so only gender,
     * marriageStatus and placeOfBirth may travel as null. Position seven must be read with
     * readLong and position thirteen with readInt, matching their writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!
    )

    /**
     * The nullable strings are written as they are, and the constructor's plain readString calls
     * restore them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userToken)
        dest.writeString(userFirstName)
        dest.writeString(userLastName)
        dest.writeString(userGender)
        dest.writeString(userEmail)
        dest.writeString(userPhoneNumber)
        dest.writeLong(userBirthday)
        dest.writeString(userPhotoUrl)
        dest.writeString(userDateOfBirth)
        dest.writeString(marriageStatus)
        dest.writeString(placeOfBirth)
        dest.writeString(identityNumber)
        dest.writeInt(profileUserLock)
        dest.writeLong(positionId)
        dest.writeString(positionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * parcel framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<JJUUserProfileModel> {
        const val COLUMN_USER_TOKEN = "token"
        private const val COLUMN_USER_FIRST_NAME = "first_name"
        private const val COLUMN_USER_LAST_NAME = "last_name"
        private const val COLUMN_USER_GENDER = "gender"
        private const val COLUMN_USER_EMAIL = "email"
        private const val COLUMN_USER_PHONE_NUMBER = "phone_number"
        private const val COLUMN_USER_BIRTHDAY = "birthday"
        private const val COLUMN_USER_PHOTO_URL = "photo_url"
        private const val COLUMN_USER_BIRTH_OF_DATE = "birth_of_date"
        private const val COLUMN_USER_IS_MARRIED = "is_married"
        private const val COLUMN_USER_PLACE_OF_BIRTH = "place_of_birth"
        private const val COLUMN_USER_IDENTITY_NUMBER = "identity_number"
        private const val COLUMN_USER_PROFILE_LOCK = "profile_lock"
        const val COLUMN_COMPANY_POSITION_ID = "position_id"
        const val COLUMN_COMPANY_POSITION_NAME = "position_name"

        override fun createFromParcel(source: Parcel): JJUUserProfileModel {
            return JJUUserProfileModel(source)
        }

        /**
         * The framework fills the returned null slots itself.
         */
        override fun newArray(size: Int): Array<JJUUserProfileModel?> {
            return arrayOfNulls(size)
        }
    }
}
