/*
 * Holds one challenge record (its email, type, reason, status, reward details and send state) and
 * carries it between Android components as a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. CREATOR hands each incoming parcel to that
 * constructor.
 */
package com.synodex.jojoattendancelib.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Only id sits in the primary constructor, so the generated equals, hashCode, copy and toString
 * use id alone; two challenges with the same id compare equal whatever their other fields hold.
 */
@SuppressLint("ParcelCreator")
data class JJAChallengeModel(
        var id : Long = 0L
) : Parcelable {
        var email : String = ""
        var type : String = ""
        var timeZone : String = ""
        var reason : String = ""
        var status : String = ""
        var remainingDay : String = ""
        var data : ArrayList<Long> = arrayListOf()
        var rewards : ArrayList<JJARewardModel> = arrayListOf()

        var rewardType : String = ""
        var termAndCondition : String = ""

        var rewardName : String = ""
        var rewardValue : String = ""

        var sendStatus : Int = 0
        var compressedWorkTypeId : Long = 0L
        var offlineCreatedDate : Long = 0L
        var isApprove: Boolean = false
        var isSelected : Boolean = false
        var policyRevision : Boolean = false

    /**
     * Each read must match writeToParcel field for field and in order; moving one read or write
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong()) {
        sendStatus = parcel.readInt()
        email = parcel.readString()
        type = parcel.readString()
        compressedWorkTypeId = parcel.readLong()
        offlineCreatedDate = parcel.readLong()
        timeZone = parcel.readString()
        reason = parcel.readString()
        status = parcel.readString()
        remainingDay = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isApprove = parcel.readByte() != 0.toByte()
        rewardType = parcel.readString()
        termAndCondition = parcel.readString()
        rewardName = parcel.readString()
        rewardValue = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
        policyRevision = parcel.readByte() != 0.toByte()
    }

    /**
     * The parcel parameter is nullable, and with a null parcel every safe call is skipped, so
     * nothing is written.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeLong(id)
        parcel?.writeInt(sendStatus)
        parcel?.writeString(email)
        parcel?.writeString(type)
        parcel?.writeLong(compressedWorkTypeId)
        parcel?.writeLong(offlineCreatedDate)
        parcel?.writeString(timeZone)
        parcel?.writeString(reason)
        parcel?.writeString(status)
        parcel?.writeString(remainingDay)
        parcel?.writeByte(if (isApprove) 1 else 0)
        parcel?.writeString(rewardType)
        parcel?.writeString(termAndCondition)
        parcel?.writeString(rewardName)
        parcel?.writeString(rewardValue)
        parcel?.writeByte(if (isSelected) 1 else 0)
        parcel?.writeByte(if (policyRevision) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJAChallengeModel> {
        override fun createFromParcel(parcel: Parcel): JJAChallengeModel {
            return JJAChallengeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAChallengeModel?> {
            return arrayOfNulls(size)
        }
    }
}
