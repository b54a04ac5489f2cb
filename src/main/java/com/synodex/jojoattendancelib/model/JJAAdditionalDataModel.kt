/*
 * Holds one additional-input entry of an attendance record, with its picker values and nested
 * groups of further entries, and converts it to and from the utilities library's
 * JJUAdditionalInputModel. generateInputModel builds a fresh input model and recurses into every
 * group entry. updateData copies an input model's fields back and appends converted picker values
 * and groups to the existing lists. Picker ids cross between the two as text: formatted to a plain
 * digit string one way and parsed back with toLong the other. The Parcel constructor and
 * writeToParcel must keep the same field order, since a parcel carries no field names.
 */
package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

import java.text.DecimalFormat
import java.text.ParseException

/**
 * Every property has a default, so the no-argument construction that updateData uses for nested
 * entries works. isAllowToEdit and isBackDate default to true, percentage to 1.0 and type to
 * type_unknown.
 */
data class JJAAdditionalDataModel(
    var id: Long = 0,
    var inputId: Long = 0,
    var orderId: Long = 0,
    var isDelete: Boolean = false,
    var isMandatory: Boolean = false,
    var titleName: String = "",
    var percentage: Double = 1.0,
    var placeholderName: String = "",
    var attendanceId:Long = 0,
    var attendanceLocalId:Long = 0,
    var keyboardType: String = "",
    var value: String = "",
    var valueId: Long = 0,
    var caseId: Long = 0,
    var multipleName: String = "",
    var multipleMax: Int = 0,
    var multipleMin: Int = 0,
    var isMultipleCanSimilar: Boolean = false,
    var isMultipleMandatory: Boolean = false,
    var isAllowToEdit: Boolean = true,
    var isBackDate: Boolean = true,
    var sendStatus: Int = 0,
    var groupOrderId: Long = 0,
    var blockOrderId: Long = 0,
    var type: String = "type_unknown",
    var multipleValue:MutableList<JJAMultiplePickerAdditionalDataModel> = mutableListOf(),
    var groupList:MutableList<JJAAdditionalDataGroupModel> = mutableListOf(),
    var mapType: Int = 0,
    var latitude: Double =0.0,
    var longitude: Double = 0.0,
    var isAvailableListAutofilled: Boolean = false,
    var offlineSubmittedDate: Long = 0L,
    var offlineCreatedDate: Long = 0L,
    var sourceId: Int = 0,
    var isError: Boolean = false,
    var cameraType: Int = 0
): Parcelable {
    /**
     * Builds a new JJUAdditionalInputModel in which inputId becomes its id and the given expenseId
     * fills its expenseId. id, isDelete, attendanceId, attendanceLocalId, sendStatus, blockOrderId
     * and type are not carried over and exist only on this model.
     */
    fun generateInputModel(expenseId: Long): JJUAdditionalInputModel{
        val inputModel =  JJUAdditionalInputModel()
        inputModel.id = inputId
        inputModel.orderId = orderId
        inputModel.expenseId = expenseId
        inputModel.titleName = titleName
        inputModel.placeholderName = placeholderName
        inputModel.keyboardType = keyboardType
        inputModel.value = value
        inputModel.isMandatory = isMandatory
        inputModel.percentage = percentage
        inputModel.valueId = valueId
        inputModel.caseId = caseId
        inputModel.childName = multipleName
        inputModel.childMin = multipleMin
        inputModel.childMax = multipleMax
        inputModel.isChildCanSimilar = isMultipleCanSimilar
        inputModel.isChildMandatory = isMultipleMandatory
        inputModel.isAllowToEdit = isAllowToEdit
        inputModel.isBackdate = isBackDate
        inputModel.parentOrderId = groupOrderId

        // With grouping off and no minimum fraction digits, a whole id prints as bare digits, for
        // example 12345 rather than 12,345, which updateData can parse back.
        val decimalFormat = DecimalFormat()
        decimalFormat.isGroupingUsed = false
        decimalFormat.minimumFractionDigits = 0

        var multipleValueList = mutableListOf<JJUPickerModel>()
        var multipleValueIndex = 0L
        for (multipleValueModel in multipleValue){
            val pickerModel = JJUPickerModel()

            pickerModel.code = decimalFormat.format(multipleValueModel.id)
            pickerModel.name = multipleValueModel.name
            // helperId is the zero-based position in multipleValue, so three values get 0, 1 and
            // 2.
            pickerModel.helperId = multipleValueIndex++
            pickerModel.detail = multipleValueModel.valueUrl
            multipleValueList.add(pickerModel)
        }
        inputModel.multipleValueList = multipleValueList

        // Groups are rebuilt into a new list that keeps only each group's id, orderId and
        // converted entries.
        var mutableGroupList = mutableListOf<JJUAdditionalInputGroupModel>()
        for (group in groupList){
            val groupModel = JJUAdditionalInputGroupModel()
            groupModel.id = group.id
            groupModel.orderId = group.orderId
            var additionalInputList = mutableListOf<JJUAdditionalInputModel>()
            for (data in group.additionalDataModels){
                // Each nested entry passes its own id as expenseId. updateData later restores it
                // into id when it is nonzero, so nested ids survive a round trip.
                additionalInputList.add(data.generateInputModel(data.id))
            }
            groupModel.additionalInputModelList = additionalInputList
            mutableGroupList.add(groupModel)
        }
        inputModel.additionalInputGroupList = mutableGroupList
        inputModel.mapType = mapType
        inputModel.latitude = latitude
        inputModel.longitude = longitude
        inputModel.isAvailableListAutofilled = isAvailableListAutofilled
        inputModel.offlineSubmittedDate = offlineSubmittedDate
        inputModel.offlineCreatedDate = offlineCreatedDate
        inputModel.sourceId = sourceId
        inputModel.isError = isError
        inputModel.cameraType = cameraType
        return inputModel
    }

    /**
     * Overwrites this model's scalar fields from the input model. It appends the picker values and
     * groups to the current lists without clearing them, so calling it on a model that already has
     * entries keeps the old ones and adds the new ones after them.
     */
    fun updateData(model: JJUAdditionalInputModel){
        // An expenseId of 0 leaves id unchanged, while an expenseId of 42 would replace it.
        if(model.expenseId != 0L){
            id = model.expenseId
        }
        inputId = model.id
        orderId = model.orderId
        value = model.value
        titleName = model.titleName
        placeholderName = model.placeholderName
        keyboardType = model.keyboardType
        percentage = model.percentage
        isMandatory = model.isMandatory
        valueId = model.valueId
        caseId = model.caseId
        multipleName = model.childName
        multipleMin = model.childMin
        multipleMax = model.childMax
        isMultipleCanSimilar = model.isChildCanSimilar
        isMultipleMandatory = model.isChildMandatory
        isAllowToEdit = model.isAllowToEdit
        isBackDate = model.isBackdate
        groupOrderId = model.parentOrderId

        val decimalFormat = DecimalFormat()
        decimalFormat.isGroupingUsed = false
        decimalFormat.minimumFractionDigits = 0

        var multipleValueIndex = 0L
        for (multipleValueModel in model.multipleValueList){
            val pickerModel = JJAMultiplePickerAdditionalDataModel()
            try {
                // parse reads a leading number and toLong drops any fraction, so code 7 gives id
                // 7. Text that does not start with a number throws ParseException, which is only
                // printed: id keeps its default and the entry is still added.
                pickerModel.id = decimalFormat.parse(multipleValueModel.code).toLong()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // order is rebuilt from list position starting at 0, not read from the input, matching
            // the helperId numbering in generateInputModel.
            pickerModel.order = multipleValueIndex ++
            pickerModel.name = multipleValueModel.name
            pickerModel.valueUrl = multipleValueModel.detail
            multipleValue.add(pickerModel)
        }

        for(group in model.additionalInputGroupList){
            val groupModel = JJAAdditionalDataGroupModel()
            groupModel.id = group.id
            groupModel.orderId = group.orderId
            for(data in group.additionalInputModelList){
                // Each nested input is converted by a fresh model through this same method, so
                // groups of any depth are rebuilt recursively.
                val dataModel = JJAAdditionalDataModel()
                dataModel.updateData(data)
                groupModel.additionalDataModels.add(dataModel)
            }
            groupList.add(groupModel)
        }
        mapType = model.mapType
        latitude = model.latitude
        longitude = model.longitude
        isAvailableListAutofilled = model.isAvailableListAutofilled
        offlineSubmittedDate = model.offlineSubmittedDate
        offlineCreatedDate = model.offlineCreatedDate
        sourceId = model.sourceId
        // isError is not copied: the form never clears an input's error flag, so a resubmitted
        // input is saved without it and the queue sends it again.
        cameraType = model.cameraType
    }

    /**
     * Reads values positionally into the primary constructor, in exactly the order writeToParcel
     * writes them. Any nonzero byte is read back as true. The !! on strings and lists throws a
     * NullPointerException if a null was written, which writeToParcel does not do for these
     * non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createTypedArrayList(JJAMultiplePickerAdditionalDataModel.CREATOR)!!,
        parcel.createTypedArrayList(JJAAdditionalDataGroupModel.CREATOR)!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    /**
     * Writes every property in declaration order, booleans as 1 or 0, and both lists through
     * writeTypedList so each element uses its own Parcelable writer. A new property must be added
     * here and in the Parcel constructor at the same position, or every later field is read
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(inputId)
        parcel.writeLong(orderId)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeString(titleName)
        parcel.writeDouble(percentage)
        parcel.writeString(placeholderName)
        parcel.writeLong(attendanceId)
        parcel.writeLong(attendanceLocalId)
        parcel.writeString(keyboardType)
        parcel.writeString(value)
        parcel.writeLong(valueId)
        parcel.writeLong(caseId)
        parcel.writeString(multipleName)
        parcel.writeInt(multipleMax)
        parcel.writeInt(multipleMin)
        parcel.writeByte(if (isMultipleCanSimilar) 1 else 0)
        parcel.writeByte(if (isMultipleMandatory) 1 else 0)
        parcel.writeByte(if (isAllowToEdit) 1 else 0)
        parcel.writeByte(if (isBackDate) 1 else 0)
        parcel.writeInt(sendStatus)
        parcel.writeLong(groupOrderId)
        parcel.writeLong(blockOrderId)
        parcel.writeString(type)
        parcel.writeTypedList(multipleValue)
        parcel.writeTypedList(groupList)
        parcel.writeInt(mapType)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeByte(if (isAvailableListAutofilled) 1 else 0)
        parcel.writeLong(offlineSubmittedDate)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeInt(sourceId)
        parcel.writeByte(if (isError) 1 else 0)
        parcel.writeInt(cameraType)
    }

    /**
     * Returns 0, marking no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find the factory when it unparcels this class.
     * newArray returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<JJAAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJAAdditionalDataModel {
            return JJAAdditionalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<JJAAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
