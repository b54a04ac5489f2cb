/*
 * Downloads the offline projects changed since the worker's last_update input and stores them in
 * the local database inside one transaction. fetchOfflineSource requests the projects.
 * getListProject splits them into projects and additional-info models. insertDb then writes the
 * projects, the info rows, the multiple-value pickers and the source-value rows. Info, picker and
 * source-value rows are linked by the info id and a parent id. When parentId is 0, the info's own
 * id is used as the parent.
 */
package com.synodex.jojoattendancelib.service

import android.content.Context

import androidx.work.WorkerParameters

import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAInfoContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAPickerContentValues
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAProjectContentValues
import com.synodex.jojoattendancelib.model.JJAProjectModel
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper
import com.synodex.jojoutilitieslib.manager.database.JJUSourceValueDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUChildSource
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueDbModel
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.service.offline.JJUOfflineService

import java.text.DecimalFormat

class JJAAttendanceOfflineService(
    val context: Context,
    workerParams: WorkerParameters
): JJUOfflineService(context, workerParams) {

    override fun fetchOfflineSource(): Boolean {
        // A missing last_update input defaults to 0, which is passed unchanged to the project
        // request.
        val lastUpdate = inputData.getLong("last_update", 0)
        val listProject = JJAAttendanceConnectionManager.requestGetListOfflineProject(context, lastUpdate)
        // getListProject returns true whenever insertDb completes; an exception raised while
        // requesting or writing propagates out instead of becoming a false result.
        return getListProject(listProject)
    }

    private fun getListProject(listProject: List<JJAProjectModel>): Boolean{
        // The pair's first list holds the projects and its second the additional-info models, the
        // order in which insertDb takes them.
        val projectPair = JJAAttendanceConnectionManager.getAdditionalModel(listProject)
        insertDb(projectPair.first, projectPair.second)
        return true
    }

    private fun insertDb(
        listProject: List<JJAProjectModel>,
        additionalInfo: List<JJUAdditionalModel>
    ) {
        val dbHelper = JJADatabaseManager.getSingleton(context)
        val db = dbHelper.writableDatabase

        val decimalFormat = DecimalFormat()

        // beginTransaction is paired with endTransaction in the finally block, so the transaction
        // is closed even when an insert throws.
        db.beginTransaction()
        try {
            listProject.forEach { projectModel ->
                JJAProjectContentValues().createData(dbHelper, projectModel)
            }

            // Source-value rows from every info accumulate here and are saved in a single call
            // after the loop.
            val sourceList = arrayListOf<JJUSourceValueDbModel>()

            insertInfoModel(additionalInfo)

            // pickers and source values for each info
            additionalInfo.forEachIndexed { index, additionalModel ->
                additionalModel.additionalInfoModel.multipleValueList.forEach {

                    // A parentId of 0 marks a top-level info; insertPicker then uses the info's
                    // own id as the picker's parent.
                    if (additionalModel.parentId != 0L) {
                        insertPicker(additionalModel, additionalModel.parentId, it)
                    } else {
                        insertPicker(additionalModel, 0, it)
                    }
                }

                // Only source values whose sourceId, converted with toInt(), equals the info's
                // sourceId become rows; the rest of sourceModel is ignored.
                additionalModel.sourceModel.forEachIndexed { sourceIndex, jjuSourceValueModel ->
                    if (additionalModel.additionalInfoModel.sourceId == additionalModel.sourceModel[sourceIndex].sourceId.toInt()) {
                        // The row's parent is the nonzero parentId, otherwise the info id itself;
                        // for example parentId 0 and info id 12 give pickerParentId 12 and
                        // pickerInfoId 12.
                        if (additionalModel.parentId != 0L) {
                            sourceList.add(
                                generatePickerModel(
                                    additionalModel.sourceModel[sourceIndex],
                                    additionalModel.parentId,
                                    additionalModel.additionalInfoModel.id
                                )
                            )
                        } else {
                            sourceList.add(
                                generatePickerModel(
                                    additionalModel.sourceModel[sourceIndex],
                                    additionalModel.additionalInfoModel.id,
                                    additionalModel.additionalInfoModel.id
                                )
                            )
                        }

                        // Each related child becomes an available_child row whose parent is the
                        // source value's id, passed through toString and DecimalFormat.parse, so
                        // id 345 yields parent 345; a ParseException here aborts before
                        // setTransactionSuccessful.
                        additionalModel.sourceModel[sourceIndex].relatedValue.let {
                            it.forEach { childSource ->
                                sourceList.add(
                                    generatePickerModelFromChildSource(
                                        childSource,
                                        decimalFormat.parse(additionalModel.sourceModel[sourceIndex].id.toString())
                                            .toLong(),
                                        additionalModel.additionalInfoModel.id
                                    )
                                )
                            }
                        }
                    }
                }
            }

            JJUSourceValueDatabaseManager.getSingleton().saveSourceValue(sourceList)

            // endTransaction commits only when setTransactionSuccessful was reached; an exception
            // before it skips setTransactionSuccessful, so the transaction is rolled back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

    }

    /**
     * Each info gets its own JJAInfoContentValues carrying its project id, parent id and position
     * before createData writes the info model.
     */
    private fun insertInfoModel(additionalInfo: List<JJUAdditionalModel>) {
        additionalInfo.forEach {
            val infoCV = JJAInfoContentValues(context)
            infoCV.projectId = it.projectId
            infoCV.parentId = it.parentId
            infoCV.projectPosition = it.position
            infoCV.createData(
                JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper,
                it.additionalInfoModel
            )
        }
    }

    private fun insertPicker(
        additionalInfo: JJUAdditionalModel,
        parentId: Long,
        pickerModel: JJUPickerModel
    ) {
        val pickerCV = JJAPickerContentValues(context)
        // Same parent rule as the source rows: 0 falls back to the info id, so a top-level info
        // with id 12 gets picker parent 12.
        pickerCV.parentId = if (parentId == 0L) additionalInfo.additionalInfoModel.id else parentId
        pickerCV.infoId = additionalInfo.additionalInfoModel.id
        // The "multipleValue" type tags rows built from multipleValueList.
        pickerCV.pickerType = "multipleValue"
        pickerCV.createData(
            JJADatabaseManager.getSingleton(context) as JJUDatabaseHelper,
            pickerModel
        )
    }

    private fun generatePickerModel(
        sourceModel: JJUSourceValueModel,
        parentId: Long,
        infoId: Long
    ): JJUSourceValueDbModel {
        val pickerModel = JJUSourceValueDbModel()
        // pickerCode holds the source id as text, and the type "available" marks a directly
        // matched source value.
        pickerModel.pickerCode = sourceModel.id.toString()
        pickerModel.pickerName = sourceModel.value
        pickerModel.pickerParentId = parentId
        pickerModel.pickerInfoId = infoId
        pickerModel.pickerType = "available"

        return pickerModel
    }

    private fun generatePickerModelFromChildSource(
        models: JJUChildSource,
        parentId: Long,
        infoId: Long
    ): JJUSourceValueDbModel {
        val pickerModel = JJUSourceValueDbModel()
        // Same mapping as generatePickerModel, but with the child's valueName and the type
        // "available_child".
        pickerModel.pickerCode = models.id.toString()
        pickerModel.pickerName = models.valueName
        pickerModel.pickerParentId = parentId
        pickerModel.pickerInfoId = infoId
        pickerModel.pickerType = "available_child"

        return pickerModel

    }
}
