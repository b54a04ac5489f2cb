/*
 * Describes a challenge type (name, description, icon and rule text, linked ids, timestamps, and
 * nested policy and reward objects) and carries it through a Parcel. writeToParcel writes the
 * scalar fields first and the two nested Parcelables last. The Parcel constructor reads them back
 * in that same order and passes each nested class's class loader to rebuild it. CREATOR routes
 * parcels to that constructor.
 */
package com.synodex.jojoattendancelib.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class JJAChallengeTypeModel() : Parcelable {
    var id : Long   =   0L
    var name : String   =   ""
    var description : String = ""
    var icon :  String   = ""
    var rule :  String   = ""
    /**
     * Starts as a fresh default object, so the field holds a value before any parcel is read.
     */
    var compressed_work_policy : CompressedWorkPolicyModel = CompressedWorkPolicyModel()
    var compressed_work_reward : CompressedWorkRewardModel = CompressedWorkRewardModel()
    var compressed_work_policy_id : Long = 0L
    var compressed_work_reward_id  : Long   = 0L
    var compressed_work_type_related_user_id  : Long   = 0L
    var rule_id  : Long   = 0L
    var created_date : Long =    0L
    var updated_date : Long =  0L

    /**
     * The no-argument constructor runs first to set defaults, then each field is overwritten in
     * write order; rule comes after rule_id, so both sides must keep that exact sequence.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString()
        description = parcel.readString()
        icon = parcel.readString()
        compressed_work_policy_id = parcel.readLong()
        compressed_work_reward_id = parcel.readLong()
        compressed_work_type_related_user_id = parcel.readLong()
        rule_id = parcel.readLong()
        rule = parcel.readString()
        created_date = parcel.readLong()
        updated_date = parcel.readLong()
        // The nested model's class loader lets the Parcel resolve the class recorded by
        // writeParcelable and find its CREATOR.
        compressed_work_policy = parcel.readParcelable(CompressedWorkPolicyModel::class.java.classLoader)
        compressed_work_reward = parcel.readParcelable(CompressedWorkRewardModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeLong(compressed_work_policy_id)
        parcel.writeLong(compressed_work_reward_id)
        parcel.writeLong(compressed_work_type_related_user_id)
        parcel.writeLong(rule_id)
        parcel.writeString(rule)
        parcel.writeLong(created_date)
        parcel.writeLong(updated_date)
        // The caller's flags pass through unchanged to the nested objects.
        parcel.writeParcelable(compressed_work_policy, flags)
        parcel.writeParcelable(compressed_work_reward, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAChallengeTypeModel> {
        override fun createFromParcel(parcel: Parcel): JJAChallengeTypeModel {
            return JJAChallengeTypeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAChallengeTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
