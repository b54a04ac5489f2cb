/*
 * Models one form input: its definition, current value, picker options, nested groups and case
 * models, and it can be passed between Android components as a Parcelable. Data comes in three
 * ways. Gson fills the primary constructor through the SerializedName keys. The secondary
 * constructor converts a JJUAdditionalDataModel with help from the companion's private mappers.
 * The Parcel constructor rebuilds an instance from what writeToParcel wrote. Parceling depends on
 * one shared field order across the primary constructor, the Parcel constructor and writeToParcel,
 * so the three must change together. hardCopy gives a new instance whose nested lists are copied
 * through JJUGenerator.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.text.DecimalFormat

import unnamed.readStringWithDefault

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and callers
 * or JSON can leave out any field. Properties without SerializedName use their own names as keys.
 * offlineSubmittedDate also accepts the key spelled with a trailing space through alternate.
 */
data class JJUAdditionalInputModel (

    @SerializedName("id")
    var id: Long = 0,
    var expenseId : Long = 0,
    var orderId : Long = 0,

    @SerializedName("name")
    var titleName : String = "",
    @SerializedName("placeholder")
    var placeholderName : String = "",
    @SerializedName("type")
    var keyboardType : String = "text",
    @SerializedName("value")
    var value : String = "",
    var valueId : Long = 0,
    @SerializedName("is_mandatory")
    var isMandatory : Boolean = false,

    var percentage : Double = 1.0,

    var currentAmount : Double = 0.0,
    var calculateAmount : Double = 0.0,

    var pageCode : String = "",
    var childName : String = "",
    var childMax : Int = 0,
    var childMin : Int = 0,
    @SerializedName("is_can_similar")
    var isChildCanSimilar : Boolean = false,
    var isChildMandatory : Boolean = false,
    @SerializedName("is_editable")
    var isAllowToEdit : Boolean = true,
    @SerializedName("is_back_date")
    var isBackdate : Boolean = true,
    var caseId : Long = 0,
    var compareValue : String = "",
    var parentOrderId : Long = 0,
    @SerializedName("is_can_access_gallery")
    var isCanAccesGalery : Boolean = true,
    @SerializedName("camera_use_type")
    var cameraType: Int = 3,
    @SerializedName("multiple_value")
    var multipleValueList : MutableList<JJUPickerModel> = mutableListOf(),
    var isError : Boolean = false,
    var availableMultipleValueList : MutableList<JJUPickerModel> = mutableListOf(),
    @SerializedName("available_list")
    var availableList : MutableList<JJUPickerModel> = mutableListOf(),
    @SerializedName("groups")
    var availableAdditionalInputGroupList : MutableList<JJUAdditionalInputModel> = mutableListOf(),
    var additionalInputGroupList : MutableList<JJUAdditionalInputGroupModel> = mutableListOf(),
    var listCaseModel : MutableList<JJUCaseModel> = mutableListOf(),
    @SerializedName("map_type")
    var mapType: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,

    @SerializedName("available_list_autofilled")
    var isAvailableListAutofilled: Boolean = false,

    @SerializedName("multiplier_value_proposed")
    var multiplierValueProposed: String = "",
    @SerializedName("offline_submitted_date", alternate = ["offline_submitted_date "])
    var offlineSubmittedDate: Long = 0L,
    @SerializedName("offline_created_date")
    var offlineCreatedDate: Long = 0L,

    @SerializedName("value_info")
    var valueInfo: String = "",

    @SerializedName("source_id")
    var sourceId: Int = 0,

    @SerializedName("record_id")
    var recordId: Long = 0
) : Parcelable {

    // Maps a JJUAdditionalDataModel field by field. expenseId is fixed at 0, isBackdate is forced
    // to false, and parentOrderId repeats the source orderId. Fields not passed here keep their
    // declared defaults, so availableList, listCaseModel and availableAdditionalInputGroupList
    // start empty and cameraType stays 3. Nested groups convert recursively, because each group
    // entry passes through this same constructor via groupModels and listAdditionalInputs.
    constructor(jjuAdditionalDataModel : JJUAdditionalDataModel)  : this(
        id = jjuAdditionalDataModel.inputId,
        expenseId = 0,
        orderId = jjuAdditionalDataModel.orderId,
        titleName = jjuAdditionalDataModel.name,
        placeholderName = jjuAdditionalDataModel.placeholder,
        keyboardType = jjuAdditionalDataModel.type,
        value = jjuAdditionalDataModel.value,
        valueId = jjuAdditionalDataModel.valueId,
        isMandatory = jjuAdditionalDataModel.isMandatory,
        percentage = jjuAdditionalDataModel.percentage,
        childName = jjuAdditionalDataModel.childName,
        childMax = jjuAdditionalDataModel.childMax,
        childMin = jjuAdditionalDataModel.childMin,
        isChildCanSimilar = jjuAdditionalDataModel.isCanSimilar,
        isChildMandatory = jjuAdditionalDataModel.isChildMandatory,
        isAllowToEdit = jjuAdditionalDataModel.isAllowToEdit,
        isBackdate = false,
        caseId = jjuAdditionalDataModel.caseId,
        parentOrderId = jjuAdditionalDataModel.orderId,
        multipleValueList = pickerModels(jjuAdditionalDataModel.multipleValue),
        isError = jjuAdditionalDataModel.isError,
        additionalInputGroupList = groupModels(jjuAdditionalDataModel.groups),
        mapType = jjuAdditionalDataModel.mapType,
        latitude = jjuAdditionalDataModel.latitude,
        longitude = jjuAdditionalDataModel.longitude,
        isAvailableListAutofilled = jjuAdditionalDataModel.isAvailableListAutofilled,
        multiplierValueProposed = jjuAdditionalDataModel.multiplierValueProposed,
        offlineSubmittedDate = jjuAdditionalDataModel.offlineSubmittedDate,
        offlineCreatedDate = jjuAdditionalDataModel.offlineCreatedDate,
        valueInfo = jjuAdditionalDataModel.valueInfo,
        sourceId = jjuAdditionalDataModel.sourceId,
        recordId = jjuAdditionalDataModel.recordId
    )

    // Arguments are positional, so each read must sit at the same index as its primary-constructor
    // parameter and its write in writeToParcel. There are 42 values in total. Booleans come back
    // as any non-zero byte. Each string read except the two read with readStringWithDefault is
    // asserted non-null, so a null there throws. Each typed list is rebuilt by the companion
    // creator of its element type, and nested inputs recurse into this constructor.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.createTypedArrayList(JJUPickerModel)!!,
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJUPickerModel)!!,
        parcel.createTypedArrayList(JJUPickerModel)!!,
        parcel.createTypedArrayList(JJUAdditionalInputModel)!!,
        parcel.createTypedArrayList(JJUAdditionalInputGroupModel)!!,
        parcel.createTypedArrayList(JJUCaseModel)!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readLong()
    )

    // Writes all 42 properties in the exact order the Parcel constructor reads them. Inserting or
    // moving one write shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(expenseId)
        dest.writeLong(orderId)
        dest.writeString(titleName)
        dest.writeString(placeholderName)
        dest.writeString(keyboardType)
        dest.writeString(value)
        dest.writeLong(valueId)
        // A Boolean is stored as byte 1 or 0, which the reader turns back with a non-zero test.
        dest.writeByte(if (isMandatory) 1 else 0)
        dest.writeDouble(percentage)
        dest.writeDouble(currentAmount)
        dest.writeDouble(calculateAmount)
        // pageCode and compareValue are written although the JJUAdditionalDataModel constructor
        // never sets them, so they keep whatever value the instance holds.
        dest.writeString(pageCode)
        dest.writeString(childName)
        dest.writeInt(childMax)
        dest.writeInt(childMin)
        dest.writeByte(if (isChildCanSimilar) 1 else 0)
        dest.writeByte(if (isChildMandatory) 1 else 0)
        dest.writeByte(if (isAllowToEdit) 1 else 0)
        dest.writeByte(if (isBackdate) 1 else 0)
        dest.writeLong(caseId)
        dest.writeString(compareValue)
        dest.writeLong(parentOrderId)
        dest.writeByte(if (isCanAccesGalery) 1 else 0)
        dest.writeInt(cameraType)
        // writeTypedList writes the element count and then each element, which
        // createTypedArrayList reads back in the same order.
        dest.writeTypedList(multipleValueList)
        dest.writeByte(if (isError) 1 else 0)
        dest.writeTypedList(availableMultipleValueList)
        dest.writeTypedList(availableList)
        // Nested inputs are written through this same method, so a group tree is parceled
        // depth-first.
        dest.writeTypedList(availableAdditionalInputGroupList)
        dest.writeTypedList(additionalInputGroupList)
        dest.writeTypedList(listCaseModel)
        dest.writeInt(mapType)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeByte(if (isAvailableListAutofilled) 1 else 0)
        // This string is read back with readStringWithDefault rather than an asserted read, as is
        // valueInfo.
        dest.writeString(multiplierValueProposed)
        dest.writeLong(offlineSubmittedDate)
        dest.writeLong(offlineCreatedDate)
        dest.writeString(valueInfo)
        dest.writeInt(sourceId)
        // recordId is the last value in the stream and must stay paired with the final readLong in
        // the Parcel constructor.
        dest.writeLong(recordId)
    }

    // Zero tells Android the contents hold no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Copies the nested lists; offlineCreatedDate takes the given date (0 when null)
    fun hardCopy(createdDate: Long? = 0L) = JJUAdditionalInputModel(
        id = id, expenseId = expenseId, orderId = orderId,
        titleName = titleName, placeholderName = placeholderName, keyboardType = keyboardType,
        value = value, valueId = valueId, isMandatory = isMandatory, percentage = percentage,
        currentAmount = currentAmount, calculateAmount = calculateAmount, pageCode =  pageCode,
        childName = childName, childMax = childMax, childMin = childMin, isChildCanSimilar = isChildCanSimilar,
        isChildMandatory = isChildMandatory, isAllowToEdit = isAllowToEdit, isBackdate = isBackdate,
        caseId = caseId, compareValue = compareValue, parentOrderId = parentOrderId,
        isCanAccesGalery = isCanAccesGalery, cameraType = cameraType,
        multipleValueList = JJUGenerator.copyListPickerModel(multipleValueList),
        availableMultipleValueList = JJUGenerator.copyListPickerModel(availableMultipleValueList),
        availableAdditionalInputGroupList = JJUGenerator.copyListAdditionalInput(availableAdditionalInputGroupList, createdDate),
        additionalInputGroupList = JJUGenerator.copyListAdditionalInputGroup(additionalInputGroupList),
        listCaseModel = JJUGenerator.copyListCase(listCaseModel),
        mapType = mapType, latitude = latitude, longitude = longitude,
        isAvailableListAutofilled = isAvailableListAutofilled, multiplierValueProposed = multiplierValueProposed,
        offlineSubmittedDate = offlineSubmittedDate,   offlineCreatedDate = createdDate ?: 0L,
        valueInfo = valueInfo,
        sourceId = sourceId,
        recordId = recordId,
        isError = isError,
        availableList = availableList
    )

    // Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires. The
    // same object also holds the conversion helpers used by the secondary constructor.
    companion object CREATOR : Parcelable.Creator<JJUAdditionalInputModel> {

        // Grouping is off and the minimum fraction digits are 0, so a whole id of 1234 formats as
        // "1234" rather than "1,234" or "1234.0". This single instance is shared by every call to
        // pickerModels.
        val DECIMAL_FORMAT = DecimalFormat().apply {
            isGroupingUsed = false
            minimumFractionDigits = 0
        }

        // Keeps the source order. code is the id formatted as text, and url is carried as
        // detail.
        private fun pickerModels(models: List<JJUMultiplePickerAdditionalDataModel>): MutableList<JJUPickerModel> =
            models.map { model -> JJUPickerModel(
                name = model.name,
                code = DECIMAL_FORMAT.format(model.id),
                detail = model.url
            ) }.toMutableList()

        // Each inner list becomes one group and the outer order is kept, so an empty outer list
        // gives an empty group list.
        private fun groupModels(groups: List<List<JJUAdditionalDataModel>>): MutableList<JJUAdditionalInputGroupModel> =
            groups.map {
                    // Only additionalInputModelList is set. The group's other properties keep
                    // their defaults.
                    JJUAdditionalInputGroupModel(
                        additionalInputModelList = listAdditionalInputs(it))
                }.toMutableList()

        // Each entry goes through the JJUAdditionalDataModel constructor, which can in turn call
        // groupModels for that entry's own groups.
        private fun listAdditionalInputs(models: List<JJUAdditionalDataModel>): MutableList<JJUAdditionalInputModel> =
            models.map { JJUAdditionalInputModel(it) }.toMutableList()

        // Delegates to the Parcel constructor, which reads the stream in writeToParcel order.
        override fun createFromParcel(parcel: Parcel) = JJUAdditionalInputModel(parcel)
        // Returns an array of the requested size with every slot null, as the Parcelable.Creator
        // contract expects.
        override fun newArray(size: Int) = arrayOfNulls<JJUAdditionalInputModel?>(size)
    }
}
