/*
 * Carries a compressed work policy across Android Parcel boundaries, such as Intent extras or
 * Bundles. The Parcel constructor and writeToParcel form a pair. Fields are written and read as a
 * flat sequence with no names, so both must list the same fields in the same order with the same
 * types. If they drift apart, every later field reads shifted data. The CREATOR companion is the
 * entry point Android uses to rebuild instances.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

class CompressedWorkPolicyModel() : Parcelable {
    var id : Long = 0
    var name : String = ""
    var description : String = ""
    var term_and_condition : String = ""
    var period_type : Int = 0
    var revision : Long = 0
    var start_valid_date : Long = 0
    var end_valid_date : Long = 0
    var include_holiday : Boolean = false
    var lock_overtime : Boolean = false
    var day_condition : Int = 0
    var overtime_min : Long = 0
    var overtime_max : Long = 0
    var created_date : Long = 0
    var updated_date : Long = 0

    /**
     * Called by CREATOR.createFromParcel; reads fields in the order writeToParcel writes them.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        description = parcel.readString()
        term_and_condition = parcel.readString()
        period_type = parcel.readInt()
        revision = parcel.readLong()
        start_valid_date = parcel.readLong()
        end_valid_date = parcel.readLong()
        // Booleans travel as ints. A true flag is written as 1 and read back as 1 == 1, which is
        // true; any other stored value reads as false.
        include_holiday = parcel.readInt() == 1
        lock_overtime = parcel.readInt() == 1
        day_condition = parcel.readInt()
        overtime_min = parcel.readLong()
        overtime_max = parcel.readLong()
        created_date = parcel.readLong()
        updated_date = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(term_and_condition)
        parcel.writeInt(period_type)
        parcel.writeLong(revision)
        parcel.writeLong(start_valid_date)
        parcel.writeLong(end_valid_date)
        parcel.writeInt(if(include_holiday) 1 else 0)
        parcel.writeInt(if(lock_overtime) 1 else 0)
        parcel.writeInt(day_condition)
        parcel.writeLong(overtime_min)
        parcel.writeLong(overtime_max)
        parcel.writeLong(created_date)
        parcel.writeLong(updated_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR, which naming the companion provides.
     * newArray returns an all-null array for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<CompressedWorkPolicyModel> {
        override fun createFromParcel(parcel: Parcel): CompressedWorkPolicyModel {
            return CompressedWorkPolicyModel(parcel)
        }

        override fun newArray(size: Int): Array<CompressedWorkPolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
