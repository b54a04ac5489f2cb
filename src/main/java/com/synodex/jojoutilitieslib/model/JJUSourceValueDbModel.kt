/*
 * Stores one picker value row in the source_value Room table, keyed by code, type, parent id and
 * info id together. An instance can be built from a Cursor row or from a Parcel, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.synodex.jojoutilitieslib.model

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity

import unnamed.readStringWithDefault

/**
 * Two rows clash only when all four key columns match; the literal first key must stay equal to
 * COLUMN_PICKER_CODE.
 */
@Entity( tableName = JJUSourceValueDbModel.TABLE_NAME_SOURCE_VALUE,
    primaryKeys = [
        "picker_code",
        JJUSourceValueDbModel.COLUMN_PICKER_TYPE,
        JJUSourceValueDbModel.COLUMN_PICKER_PARENT_ID,
        JJUSourceValueDbModel.COLUMN_PICKER_INFO_ID
    ]
)

data class JJUSourceValueDbModel(

    @ColumnInfo(name = COLUMN_PICKER_CODE)
    var pickerCode:   String = "",

    @ColumnInfo(name = COLUMN_PICKER_NAME)
    var pickerName:   String = "",

    @ColumnInfo(name = COLUMN_PICKER_TYPE)
    var pickerType:   String = "",

    @ColumnInfo(name = COLUMN_PICKER_PARENT_ID)
    var pickerParentId : Long = 0,

    @ColumnInfo(name = COLUMN_PICKER_INFO_ID)
    var pickerInfoId : Long = 0

) : Parcelable {
    /**
     * Naming the companion CREATOR lets it serve as the Parcelable creator while also holding the
     * column and table names.
     */
    companion object CREATOR : Parcelable.Creator<JJUSourceValueDbModel> {

        private const val COLUMN_PICKER_CODE = "picker_code"
        const val COLUMN_PICKER_NAME = "picker_name"
        const val COLUMN_PICKER_TYPE = "picker_type"
        const val COLUMN_PICKER_PARENT_ID = "picker_parent_id"
        const val COLUMN_PICKER_INFO_ID = "picker_info_id"
        const val TABLE_NAME_SOURCE_VALUE = "source_value"

        override fun createFromParcel(parcel: Parcel): JJUSourceValueDbModel {
            return JJUSourceValueDbModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUSourceValueDbModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the columns by name, so the cursor must include all five; getColumnIndex gives -1 for
     * an absent one.
     */
    constructor(cursor : Cursor) : this() {
        this.pickerCode = cursor.getString(cursor.getColumnIndex(COLUMN_PICKER_CODE))
        this.pickerName = cursor.getString(cursor.getColumnIndex(COLUMN_PICKER_NAME))
        this.pickerType = cursor.getString(cursor.getColumnIndex(COLUMN_PICKER_TYPE))
        this.pickerParentId = cursor.getLong(cursor.getColumnIndex(COLUMN_PICKER_PARENT_ID))
        this.pickerInfoId = cursor.getLong(cursor.getColumnIndex(COLUMN_PICKER_INFO_ID))
    }

    /**
     * Reads three strings then two longs, matching the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        this.pickerCode = parcel.readStringWithDefault()
        this.pickerName = parcel.readStringWithDefault()
        this.pickerType = parcel.readStringWithDefault()
        this.pickerParentId = parcel.readLong()
        this.pickerInfoId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.pickerCode)
        parcel.writeString(this.pickerName)
        parcel.writeString(this.pickerType)
        parcel.writeLong(this.pickerParentId)
        parcel.writeLong(this.pickerInfoId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
