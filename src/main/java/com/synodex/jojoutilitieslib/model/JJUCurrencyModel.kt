/*
 * Describes a currency row in a Room table keyed by its code, and defaults to IDR, Rp and a rate
 * of 1.0. An instance can come from the primary constructor, from a Cursor row read by column
 * name, or from a Parcel. writeToParcel and the Parcel constructor share one fixed order: four
 * strings, then the double rate. The companion serves as CREATOR and also holds the table and
 * column names.
 */
package com.synodex.jojoutilitieslib.model

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = JJUCurrencyModel.TABLE_NAME_CURRENCY)
class JJUCurrencyModel(
    @ColumnInfo(name = COLUMN_CURRENCY_CODE) @PrimaryKey
    var currencyCode: String = "IDR",
    @ColumnInfo(name = COLUMN_CURRENCY_NAME)
    var currencyName: String = "Indonesia Rupiah",
    @ColumnInfo(name = COLUMN_CURRENCY_SYMBOL)
    var currencySymbol: String = "Rp",
    @ColumnInfo(name = COLUMN_CURRENCY_ISO)
    var currencyISO: String = "id_ID",
    @ColumnInfo(name = COLUMN_CURRENCY_RATE)
    var currencyRate: Double = 1.0
) : Parcelable {
    /**
     * Each column is found by name, so column order in the query does not matter, but all five
     * columns must be selected.
     */
    constructor(cursor: Cursor) : this(
        currencyCode = cursor.getString(cursor.getColumnIndex(COLUMN_CURRENCY_CODE)),
        currencyName = cursor.getString(cursor.getColumnIndex(COLUMN_CURRENCY_NAME)),
        currencySymbol = cursor.getString(cursor.getColumnIndex(COLUMN_CURRENCY_SYMBOL)),
        currencyISO = cursor.getString(cursor.getColumnIndex(COLUMN_CURRENCY_ISO)),
        currencyRate = cursor.getDouble(cursor.getColumnIndex(COLUMN_CURRENCY_RATE))
    )


    /**
     * The !! assertions throw if a string slot holds null. writeToParcel writes only non-null
     * properties, so values written by this class read back intact.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(currencyName)
        parcel.writeString(currencySymbol)
        parcel.writeString(currencyISO)
        parcel.writeDouble(currencyRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUCurrencyModel> {

        const val TABLE_NAME_CURRENCY = "currency"
        private const val COLUMN_CURRENCY_CODE = "code"
        private const val COLUMN_CURRENCY_NAME = "name"
        private const val COLUMN_CURRENCY_SYMBOL = "symbol"
        private const val COLUMN_CURRENCY_ISO = "iso"
        private const val COLUMN_CURRENCY_RATE = "rate"

        override fun createFromParcel(parcel: Parcel): JJUCurrencyModel {
            return JJUCurrencyModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUCurrencyModel?> {
            return arrayOfNulls(size)
        }
    }
}
