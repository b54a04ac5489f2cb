/*
 * Room entity for one offline module row, also passed between components as a Parcelable. The id
 * is generated by Room on insert. equals and hashCode use only the id, so copies that differ in
 * name or timestamps count as the same map key. The managers rely on this.
 */
package com.synodex.jojoutilitieslib.service.offline

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = JJUOfflineModel.TABLE_NAME_OFFLINE_MODULE)
data class JJUOfflineModel(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = JJUOfflineModel.COLUMN_OFFLINE_ID)
    var id: Int = 0,

    @ColumnInfo(name = JJUOfflineModel.COLUMN_OFFLINE_NAME)
    var name: String = "",

    @ColumnInfo(name = JJUOfflineModel.COLUMN_OFFLINE_ISOFFLINE)
    var isOffline: Boolean = false,

    @ColumnInfo(name = JJUOfflineModel.COLUMN_OFFLINE_LAST_UPDATE)
    var lastUpdate: Long = 0L
) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them. Change both together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The boolean travels as one byte, 1 or 0. It reads back as true for any non-zero byte.
        parcel.writeByte(if (isOffline) 1 else 0)
        parcel.writeLong(lastUpdate)
    }

    /**
     * Every unsaved model has id 0, so all unsaved models compare equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is JJUOfflineModel && this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "JJUOfflineModel(id=$id, name=$name, isOffline=$isOffline, lastUpdate=$lastUpdate)"
    }

    /**
     * Named CREATOR so Android can find it as the Parcelable creator. It also holds the table and
     * column names that the annotations above refer to.
     */
    companion object CREATOR : Parcelable.Creator<JJUOfflineModel> {
        const val TABLE_NAME_OFFLINE_MODULE = "offline_module"
        const val COLUMN_OFFLINE_ID = "id"
        const val COLUMN_OFFLINE_NAME = "name"
        const val COLUMN_OFFLINE_ISOFFLINE = "is_offline"
        const val COLUMN_OFFLINE_LAST_UPDATE = "last_update"

        override fun createFromParcel(parcel: Parcel): JJUOfflineModel {
            return JJUOfflineModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUOfflineModel?> {
            return arrayOfNulls(size)
        }
    }
}
