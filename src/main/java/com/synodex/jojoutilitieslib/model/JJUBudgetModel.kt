/*
 * Holds one budget's figures (used, remaining, amount, estimate) with its icon, name, type and a
 * total flag, plus optional animation models for drawing bars, and passes the numeric and text
 * part between components as a Parcelable. The class is open, so subclasses inherit this parcel
 * layout.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

open class JJUBudgetModel(
    var budgetId : Long = 0L,
    var budgetIcon : String = "icon_sigma",
    var budgetName : String = "Total",
    var budgetUsed : Double = 0.0,
    var budgetRemain : Double = 0.0,
    var budgetAmount : Double = 0.0,
    var budgetEstimate : Double = 0.0,
    var budgetType : String = "",
    var isBudgetIsTotal : Boolean = false,
    var customData : String = "",
    var barStatusModel : JJUNumberTextAnimationModel? = null,
    var barTotalModel : JJUNumberTextAnimationModel? = null,
    var barEstimateModel : JJURectAnimationModel? = null,
    var barModel : JJURectAnimationModel? = null
): Parcelable {
    /**
     * Rebuilds only the nine fields writeToParcel writes, in the same order; customData and the
     * four bar models take their defaults, empty string and null, so a parcelled copy does not
     * carry them. A null string in the parcel becomes empty, not a declared default such as
     * icon_sigma.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    /**
     * Positional form for the common case; budgetId stays 0, customData empty and the bar models
     * null.
     */
    constructor(
        budgetIcon : String,
        budgetName : String,
        budgetUsed : Double,
        budgetRemain : Double,
        budgetAmount : Double,
        budgetEstimate : Double,
        budgetType : String,
        budgetIsTotal : Boolean
    ) : this(
        budgetIcon = budgetIcon,
        budgetName = budgetName,
        budgetUsed = budgetUsed,
        budgetRemain = budgetRemain,
        budgetAmount = budgetAmount,
        budgetEstimate = budgetEstimate,
        budgetType = budgetType,
        isBudgetIsTotal = budgetIsTotal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(budgetId)
        dest.writeString(budgetIcon)
        dest.writeString(budgetName)
        dest.writeDouble(budgetUsed)
        dest.writeDouble(budgetRemain)
        dest.writeDouble(budgetAmount)
        dest.writeDouble(budgetEstimate)
        dest.writeString(budgetType)
        // The flag goes out as one byte, 1 or 0, which the Parcel constructor turns back into a
        // Boolean with != 0.
        dest.writeByte(if (isBudgetIsTotal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJUBudgetModel> {
        override fun createFromParcel(parcel: Parcel): JJUBudgetModel {
            return JJUBudgetModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUBudgetModel?> {
            return arrayOfNulls(size)
        }
    }


}
