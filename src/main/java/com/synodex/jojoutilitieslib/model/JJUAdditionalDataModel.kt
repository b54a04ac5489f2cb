/*
 * Holds one additional-input field as a record that Gson maps to and from JSON by its
 * SerializedName keys and that Android can pass in a Parcel. Each record carries the field's value
 * and display settings, its picker options, a location, and groups of child records of this same
 * type, so a record can be a tree. A record is built in one of three ways: by Gson, by the Parcel
 * constructor, or by copying a JJUAdditionalInputModel with a given position, local id, block
 * order and order id. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and the nested groups recurse through CREATOR at every level.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault
import java.text.ParseException

/**
 * Only isError has no SerializedName, so Gson uses its property name as the JSON key. Only
 * isAvailableListAutofilled, multiplierValueProposed and recordId are var, so they are the only
 * fields that can change after construction. Those same three have defaults, which apply only when
 * a Kotlin caller leaves them out.
 */
data class JJUAdditionalDataModel(@SerializedName("id")
                                  val id: Long,
                                  @SerializedName("local_id")
                                  val localId: Long,
                                  @SerializedName("position")
                                  val position: Int,
                                  @SerializedName("block_order")
                                  val blockOrder: Long,
                                  @SerializedName("input_id")
                                  val inputId: Long,
                                  @SerializedName("value")
                                  val value: String,
                                  @SerializedName("name")
                                  val name: String,
                                  @SerializedName("type")
                                  val type: String,
                                  @SerializedName("percentage")
                                  val percentage: Double,
                                  @SerializedName("placeholder")
                                  val placeholder: String,
                                  @SerializedName("is_mandatory")
                                  val isMandatory: Boolean,
                                  @SerializedName("is_delete")
                                  val isDelete: Boolean,
                                  @SerializedName("value_id")
                                  val valueId: Long,
                                  @SerializedName("case_id")
                                  val caseId: Long,
                                  @SerializedName("child_name")
                                  val childName: String,
                                  @SerializedName("child_min")
                                  val childMin: Int,
                                  @SerializedName("child_max")
                                  val childMax: Int,
                                  @SerializedName("is_can_similar")
                                  val isCanSimilar: Boolean,
                                  @SerializedName("is_child_mandatory")
                                  val isChildMandatory: Boolean,
                                  @SerializedName("is_allow_to_edit")
                                  val isAllowToEdit: Boolean,
                                  @SerializedName("is_editable")
                                  val isEditable: Boolean,
                                  @SerializedName("order_id")
                                  val orderId: Long,
                                  @SerializedName("map_type")
                                  val mapType: Int,
                                  @SerializedName("longitude")
                                  val longitude: Double,
                                  @SerializedName("latitude")
                                  val latitude: Double,
                                  @SerializedName("multiple_value")
                                  val multipleValue: List<JJUMultiplePickerAdditionalDataModel>,
                                  @SerializedName("available_list_autofilled")
                                  var isAvailableListAutofilled: Boolean = false,
                                  @SerializedName("multiplier_value_proposed")
                                  var multiplierValueProposed: String = "",
                                  @SerializedName("offline_submitted_date")
                                  val offlineSubmittedDate: Long,
                                  @SerializedName("offline_created_date")
                                  val offlineCreatedDate: Long,
                                  @SerializedName("value_info")
                                  val valueInfo: String,
                                  @SerializedName("source_id")
                                  val sourceId: Int,
                                  @SerializedName("record_id")
                                  var recordId: Long = 0,
                                  val isError: Boolean,
                                  @SerializedName("groups")
                                  val groups: List<List<JJUAdditionalDataModel>>) : Parcelable {

    // Reads values in the same order and with the same types as writeToParcel. Any field added,
    // removed or moved in one must be changed in the other in the same way, or every later value
    // is read from the wrong bytes. Each Boolean comes back from one byte, and any non-zero byte
    // means true. The last argument first reads the group count and then that many typed lists,
    // each built by this class's own CREATOR. For example, a count of 2 followed by lists of 3 and
    // 1 records gives two groups, and each record in them unpacks its own groups the same way.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createTypedArrayList(JJUMultiplePickerAdditionalDataModel.CREATOR),
            parcel.readByte() != 0.toByte(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            List(parcel.readInt()) { parcel.createTypedArrayList(CREATOR) })

    // Copies an input model into a fresh record. Its id is always 0 and isDelete is always false,
    // and a null keyboardType becomes an empty type. Both isAllowToEdit and isEditable take the
    // model's isAllowToEdit value. Each picker option gets its list index as a Long, so the first
    // option gets 0. Each group turns its child models into records in the same way, recursively.
    // A child's position is its index within its group, it keeps this call's localId and
    // blockOrder, and it takes the group's orderId, not the orderId passed in here. Because of
    // @Throws, Java callers must handle ParseException.
    @Throws(ParseException::class)
    constructor(jjuAdditionalInputModel: JJUAdditionalInputModel, position: Int, localId: Long,
                blockOrder: Long, orderId: Long) : this(
            id = 0,
            localId = localId,
            position = position,
            blockOrder = blockOrder,
            inputId = jjuAdditionalInputModel.id,
            value = jjuAdditionalInputModel.value,
            name = jjuAdditionalInputModel.titleName,
            type = jjuAdditionalInputModel.keyboardType ?: "",
            percentage = jjuAdditionalInputModel.percentage,
            placeholder = jjuAdditionalInputModel.placeholderName,
            isMandatory = jjuAdditionalInputModel.isMandatory,
            isDelete = false,
            valueId = jjuAdditionalInputModel.valueId,
            caseId = jjuAdditionalInputModel.caseId,
            childName = jjuAdditionalInputModel.childName,
            childMin = jjuAdditionalInputModel.childMin,
            childMax = jjuAdditionalInputModel.childMax,
            isCanSimilar = jjuAdditionalInputModel.isChildCanSimilar,
            isChildMandatory = jjuAdditionalInputModel.isChildMandatory,
            isAllowToEdit = jjuAdditionalInputModel.isAllowToEdit,
            isEditable = jjuAdditionalInputModel.isAllowToEdit,
            orderId = orderId,
            mapType = jjuAdditionalInputModel.mapType,
            longitude = jjuAdditionalInputModel.longitude,
            latitude = jjuAdditionalInputModel.latitude,
            multipleValue = jjuAdditionalInputModel.multipleValueList
                    .mapIndexed { index, jjuPickerModel ->
                        JJUMultiplePickerAdditionalDataModel(jjuPickerModel, index.toLong())
                    },
            isAvailableListAutofilled = jjuAdditionalInputModel.isAvailableListAutofilled,
            multiplierValueProposed = jjuAdditionalInputModel.multiplierValueProposed,
            offlineSubmittedDate = jjuAdditionalInputModel.offlineSubmittedDate,
            offlineCreatedDate = jjuAdditionalInputModel.offlineCreatedDate,
            valueInfo = jjuAdditionalInputModel.valueInfo,
            sourceId = jjuAdditionalInputModel.sourceId,
            recordId = jjuAdditionalInputModel.recordId,
            isError = jjuAdditionalInputModel.isError,
            groups = jjuAdditionalInputModel.additionalInputGroupList.map { jjuAdditionalInputGroupModel ->
                jjuAdditionalInputGroupModel.additionalInputModelList.mapIndexed { index, jjuAdditionalInputModel ->
                    JJUAdditionalDataModel(jjuAdditionalInputModel, index, localId, blockOrder, jjuAdditionalInputGroupModel.orderId)
                }
            })

    // Fixes the byte layout that the Parcel constructor reads back, so the two must change
    // together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeInt(position)
        parcel.writeLong(blockOrder)
        parcel.writeLong(inputId)
        parcel.writeString(value)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeDouble(percentage)
        parcel.writeString(placeholder)
        // Each Boolean is written as one byte, 1 for true and 0 for false, which the reader turns
        // back into true for any non-zero byte.
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeLong(valueId)
        parcel.writeLong(caseId)
        parcel.writeString(childName)
        parcel.writeInt(childMin)
        parcel.writeInt(childMax)
        parcel.writeByte(if (isCanSimilar) 1 else 0)
        parcel.writeByte(if (isChildMandatory) 1 else 0)
        parcel.writeByte(if (isAllowToEdit) 1 else 0)
        parcel.writeByte(if (isEditable) 1 else 0)
        parcel.writeLong(orderId)
        parcel.writeInt(mapType)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        // Written as a typed list of picker options, which the reader rebuilds with
        // createTypedArrayList and JJUMultiplePickerAdditionalDataModel.CREATOR.
        parcel.writeTypedList(multipleValue)
        parcel.writeByte(if (isAvailableListAutofilled) 1 else 0)
        // Written with writeString, but the reader gets this value back through
        // readStringWithDefault, as it does valueInfo.
        parcel.writeString(multiplierValueProposed)
        parcel.writeLong(offlineSubmittedDate)
        parcel.writeLong(offlineCreatedDate)
        parcel.writeString(valueInfo)
        parcel.writeInt(sourceId)
        parcel.writeLong(recordId)
        parcel.writeByte(if (isError) 1 else 0)
        // Writes the number of groups and then one typed list per group, because a list of lists
        // can't be written as a single typed list. An empty groups list writes only the count 0.
        parcel.writeInt(groups.size)
        groups.forEach { parcel.writeTypedList(it) }
    }

    // Returns 0 because no field holds a file descriptor or any other special object.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR, so Android finds the static CREATOR field it needs to
    // unparcel this class. The Parcel constructor also uses it to rebuild the records in nested
    // groups.
    companion object CREATOR : Parcelable.Creator<JJUAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJUAdditionalDataModel {
            return JJUAdditionalDataModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the
         * framework when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<JJUAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
