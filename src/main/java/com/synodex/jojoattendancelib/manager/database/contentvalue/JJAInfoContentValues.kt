/*
 * Maps an additional input definition to and from a row of the info table, and rebuilds the nested
 * data tied to it when reading. values copies the model's own fields, then stamps the row with the
 * project id, parent id and position held in this instance's public fields, so a caller must set
 * those before saving. cursorData reads the row, then asks the additional info manager singleton
 * for the row's multiple value list and for its child inputs. Each row read therefore triggers two
 * further lookups.
 */
package com.synodex.jojoattendancelib.manager.database.contentvalue

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAdditionalInfoManager
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

class JJAInfoContentValues(private val context: Context) : JJUBaseContentValues<JJUAdditionalInputModel>() {

    /**
     * values writes these into info_project_id, info_parent_id and info_position for every row
     * saved through this instance. Each starts at 0 and keeps its last value between calls.
     */
    var projectId : Long = 0
    var parentId : Long = 0
    var projectPosition : Long = 0

    override fun getAllColumnName(): Array<String> {
        return JJADatabaseConstant.ALL_COLUMN_INFO
    }

    override fun cursorData(): JJUAdditionalInputModel {
        val model = JJUAdditionalInputModel()
        model.id = sourceCursor.cursorLong("info_id")
        model.orderId = sourceCursor.cursorLong("info_order_id")
        model.titleName = sourceCursor.cursorString("info_name")
        model.placeholderName = sourceCursor.cursorString("info_placeholder")
        model.keyboardType = sourceCursor.cursorString("info_type")
        // Flags are saved from Boolean fields and read back as true only when the stored integer
        // is 1.
        model.isMandatory = sourceCursor.cursorInt("info_is_mandatory") == 1
        model.percentage = sourceCursor.cursorDouble("info_percentage")
        model.childName = sourceCursor.cursorString("info_child_name")
        model.childMax = sourceCursor.cursorInt("info_child_max")
        model.childMin = sourceCursor.cursorInt("info_child_min")
        model.isChildCanSimilar = sourceCursor.cursorInt("info_is_child_can_simmilar") == 1
        model.isChildMandatory = sourceCursor.cursorInt("info_is_child_mandatory") == 1
        model.isBackdate = sourceCursor.cursorInt("info_is_backdate") == 1
        model.isAllowToEdit = sourceCursor.cursorInt("info_is_editable") == 1
        model.isCanAccesGalery = sourceCursor.cursorInt("info_is_can_access_galery") == 1
        model.cameraType = sourceCursor.cursorInt("info_camera_use_type")
        model.caseId = sourceCursor.cursorLong("info_case_id")
        model.mapType = sourceCursor.cursorInt("info_map_type")
        model.sourceId = sourceCursor.cursorInt("info_source_id")
        sourceCursor.cursorLong("info_parent_id")
        // Project id and position are kept only in locals because the model has no fields for
        // them, but they narrow the child lookup below.
        val projectId = sourceCursor.cursorLong("info_project_id")
        val position = sourceCursor.cursorInt("info_position")
        model.isAvailableListAutofilled = sourceCursor.cursorInt("info_is_autofilled") == 1

        val listModel = JJADatabaseAdditionalInfoManager.getSingleton(context).getListMultiple(model.id, "multipleValue")
        // A list is assigned only when its lookup returns a non-empty result, so the model's own
        // default list stays in place for a null or empty result.
        if(listModel != null && listModel.size > 0) {
            model.multipleValueList = listModel.toMutableList()
        }

        // child inputs are stored with this info's id as their parent id
        val listModelInfo = JJADatabaseAdditionalInfoManager.getSingleton(context).getListInfo(projectId, model.id, position)
        if(listModelInfo != null && listModelInfo.size > 0) {
            model.availableAdditionalInputGroupList = listModelInfo.toMutableList()
        }

        return model
    }

    override fun getTableName(): String {
        return "info"
    }

    /**
     * The columns that describe the input come from the model, while parent, project and position
     * come from this instance. Models saved through one instance without resetting those fields
     * therefore share all three values.
     */
    override fun values(additionalInput: JJUAdditionalInputModel): ContentValues {
        val values = ContentValues()
        // additional input
        values.put("info_id", additionalInput.id)
        values.put("info_order_id", additionalInput.orderId)
        values.put("info_name", additionalInput.titleName)
        values.put("info_placeholder", additionalInput.placeholderName)
        values.put("info_type", additionalInput.keyboardType)
        values.put("info_is_mandatory", additionalInput.isMandatory)
        values.put("info_percentage", additionalInput.percentage)
        values.put("info_child_name", additionalInput.childName)
        values.put("info_child_min", additionalInput.childMin)
        values.put("info_child_max", additionalInput.childMax)
        values.put("info_is_child_can_simmilar", additionalInput.isChildCanSimilar)
        values.put("info_is_child_mandatory", additionalInput.isChildMandatory)
        values.put("info_is_backdate", additionalInput.isBackdate)
        values.put("info_is_editable", additionalInput.isAllowToEdit)
        values.put("info_is_can_access_galery", additionalInput.isCanAccesGalery)
        values.put("info_camera_use_type", additionalInput.cameraType)
        values.put("info_case_id", additionalInput.caseId)
        values.put("info_map_type", additionalInput.mapType)
        values.put("info_source_id", additionalInput.sourceId)
        values.put("info_parent_id", parentId)
        values.put("info_project_id", projectId)
        values.put("info_position", projectPosition)
        values.put("info_is_autofilled", additionalInput.isAvailableListAutofilled)
        return values
    }
}
