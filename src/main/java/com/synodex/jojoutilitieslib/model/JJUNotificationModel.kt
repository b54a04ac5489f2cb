/*
 * Describes a notification that Room stores in the notification table and that also travels
 * between components as a Parcelable. Each constructor parameter except recordId maps to a named
 * column. recordId carries @Ignore, so Room does not store it as a column, but it is still written
 * to and read from parcels. isRead travels through the parcel as a single byte.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = JJUNotificationModel.TABLE_NAME_NOTIFICATION)
class JJUNotificationModel constructor(
    @PrimaryKey
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_ID)
    var id: Long = 0L,
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_TYPE)
    var type: String? = "",
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_MESSAGE)
    var message: String? = "",
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_DATA_ID)
    var dataId: Long = 0L,
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_IS_READ)
    var isRead: Boolean = false,
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_DATE)
    var date: Long = 0L,
    @Ignore var recordId: Long = 0L,
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_REFERENCE_ID)
    var referenceId: String? = "",
    @ColumnInfo(name = JJUNotificationModel.COLUMN_NOTIFICATION_TYPE_NAME)
    var typeName: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<JJUNotificationModel> {
        override fun createFromParcel(parcel: Parcel): JJUNotificationModel {
            return JJUNotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUNotificationModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The private column names are used only by the annotations inside this class. is_read,
         * date and id are public so that other code can refer to them.
         */
        private const val COLUMN_NOTIFICATION_TYPE = "type"
        private const val COLUMN_NOTIFICATION_MESSAGE = "message"
        private const val COLUMN_NOTIFICATION_DATA_ID = "data_id"
        const val COLUMN_NOTIFICATION_IS_READ = "is_read"
        const val COLUMN_NOTIFICATION_DATE = "date"
        const val COLUMN_NOTIFICATION_ID = "id"
        private const val COLUMN_NOTIFICATION_REFERENCE_ID = "reference_id"
        private const val COLUMN_NOTIFICATION_TYPE_NAME = "type_name"

        const val TABLE_NAME_NOTIFICATION = "notification"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. Null strings are kept as null here, unlike the empty-string
     * defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeLong(id)
        dest.writeString(type)
        dest.writeString(message)
        dest.writeLong(dataId)
        dest.writeByte(if (isRead) 1 else 0)
        dest.writeLong(date)
        dest.writeLong(recordId)
        dest.writeString(referenceId)
        dest.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

}
