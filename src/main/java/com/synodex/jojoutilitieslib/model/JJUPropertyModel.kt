/*
 * Defines the Room table of per-user settings (currency, language, salary day, default deposit,
 * bond and stock rates, reminder, power-user flag), with a default for every field. The class is
 * also Parcelable. The parcel constructor and writeToParcel must handle the same fields in the
 * same order, and the CREATOR companion builds instances through that constructor. The companion
 * also holds the column names the annotations use.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

const val TABLE_NAME_PROPERTY = "property"

/**
 * The foreign key ties each row's token column to the token column of the JJUUserProfileModel
 * table.
 */
@Entity(
    tableName = TABLE_NAME_PROPERTY,
    foreignKeys = [
        ForeignKey(
            entity = JJUUserProfileModel::class,
            parentColumns = ["token"],
            childColumns = [JJUPropertyModel.COLUMN_PROPERTY_USER_TOKEN]
        )
    ]
)
/**
 * Because token is the primary key, the table holds at most one settings row per user token.
 */
data class JJUPropertyModel(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PROPERTY_USER_TOKEN)
    var token: String = "",

    @ColumnInfo(name = COLUMN_PROPERTY_CURRENCY)
    var propertyCurrency: String? = "IDR",

    @ColumnInfo(name = COLUMN_PROPERTY_LANGUAGE)
    var propertyLanguage: String? = "en_US",

    @ColumnInfo(name = COLUMN_PROPERTY_MONTHLY_SALARY_DATE)
    var propertyMonthSalaryDate: Long = 1,

    @ColumnInfo(name = COLUMN_PROPERTY_RATE_DEPOSIT)
    var propertyDefaultRateDeposit: Double = 5.0,

    @ColumnInfo(name = COLUMN_PROPERTY_RATE_BOND)
    var propertyDefaultRateBond: Double = 6.0,

    @ColumnInfo(name = COLUMN_PROPERTY_RATE_STOCK)
    var propertyDefaultRateStock: Double = 10.0,

    @ColumnInfo(name = COLUMN_PROPERTY_REMINDER)
    var propertyReminder: String? = "17:00",
    @ColumnInfo(name = COLUMN_PROPERTY_POWER_USER)
    var isPropertyPowerUser: Boolean = false
) : Parcelable {

    // Reads fields in the same order as writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * A new field has to be added here and in the parcel constructor at the same position, or
     * every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(propertyCurrency)
        parcel.writeString(propertyLanguage)
        parcel.writeLong(propertyMonthSalaryDate)
        parcel.writeDouble(propertyDefaultRateDeposit)
        parcel.writeDouble(propertyDefaultRateBond)
        parcel.writeDouble(propertyDefaultRateStock)
        parcel.writeString(propertyReminder)
        // Booleans go into the parcel as a single byte, 1 for true and 0 for false; the
        // constructor turns any nonzero byte back into true.
        parcel.writeByte((if (isPropertyPowerUser) 1 else 0).toByte())
    }

    /**
     * Returns 0 because the parcel holds only plain values and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUPropertyModel> {
        const val COLUMN_PROPERTY_USER_TOKEN = "fk_property_user"
        private const val COLUMN_PROPERTY_CURRENCY = "property_currency"
        private const val COLUMN_PROPERTY_LANGUAGE = "language"
        private const val COLUMN_PROPERTY_MONTHLY_SALARY_DATE = "monthly_salary_date"
        private const val COLUMN_PROPERTY_RATE_DEPOSIT = "rate_deposit"
        private const val COLUMN_PROPERTY_RATE_BOND = "rate_bond"
        private const val COLUMN_PROPERTY_RATE_STOCK = "rate_stock"
        private const val COLUMN_PROPERTY_REMINDER = "reminder"
        private const val COLUMN_PROPERTY_POWER_USER = "power_user"

        override fun createFromParcel(parcel: Parcel): JJUPropertyModel {
            return JJUPropertyModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUPropertyModel?> {
            // The array starts with every slot null, as the Parcelable.Creator contract expects.
            return arrayOfNulls(size)
        }
    }
}
