/*
 * Stores, lists and deletes project rows through JJAProjectContentValues, always against the
 * JJADatabaseManager singleton. Inserts and deletes wrap the helper call in a transaction on that
 * singleton's writableDatabase. As a result, one insertListProject call commits all of its
 * projects together. Both list methods rebuild each row as a new JJAProjectModel that carries the
 * additional data JJADatabaseAttendanceManager returns for that project id.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context

import com.synodex.jojoattendancelib.manager.database.contentvalue.JJAProjectContentValues
import com.synodex.jojoattendancelib.model.JJAProjectModel

object JJADatabaseProjectManager {

    /**
     * Creates a new JJAProjectContentValues on each call and writes through the shared
     * JJADatabaseManager. The public callers open a transaction on that manager's writableDatabase
     * around the write.
     */
    private fun saveProject(context: Context, model: JJAProjectModel){
        val projectValues = JJAProjectContentValues()
        projectValues.createData(
            JJADatabaseManager.getSingleton(context),
            model
        )
    }


    /**
     * One transaction covers the whole list. An empty list still opens and commits a transaction,
     * with no rows written.
     */
    fun insertListProject(context: Context, listProject: MutableList<JJAProjectModel>){
        val db = JJADatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        listProject.forEach { model ->
            saveProject(context, model)
        }
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    fun insertProject(context: Context, projectModel : JJAProjectModel){
        val db = JJADatabaseManager.getSingleton(context).writableDatabase
        db.beginTransaction()
        saveProject(context, projectModel)
        db.setTransactionSuccessful()
        db.endTransaction()
    }


    /**
     * Empty where and order strings are passed to read every project row. Each row then costs one
     * more getAdditionalDataModels lookup with 0, "project", the row id and 0, so ten projects
     * mean ten extra lookups. A null or empty result gives an empty list, never null.
     */
    fun getAllProjectList(context: Context): MutableList<JJAProjectModel>{
        val contentValues = JJAProjectContentValues()
        val listData:MutableList<JJAProjectModel>? =
            contentValues.getAllData(JJADatabaseManager.getSingleton(context), "", "")


        val listProject = mutableListOf<JJAProjectModel>()
        listData?.let {
            if (listData.isNotEmpty()){
                listData.forEach {
                    val projectData = JJAProjectModel(
                        it.id, it.projectName, it.lastUpdate, it.description,
                        JJADatabaseAttendanceManager.getSingleton(context).getAdditionalDataModels(
                            0,
                            "project",
                            it.id,
                            0
                        )
                    )
                    listProject.add(projectData)
                }
            }
        }
        return listProject
    }

    /**
     * Works like getAllProjectList but keeps only rows whose last_update is 0.
     */
    fun getUnSynchProject(context: Context): MutableList<JJAProjectModel>{
        val contentValues = JJAProjectContentValues()
        val listData = contentValues.getAllData(JJADatabaseManager.getSingleton(context),"last_update = 0" ,"" )

        val listProject = mutableListOf<JJAProjectModel>()
        listData?.let {
            if (listData.isNotEmpty()) {
                listData.forEach {
                    val projectData = JJAProjectModel(
                        it.id, it.projectName, it.lastUpdate, it.description,
                        JJADatabaseAttendanceManager.getSingleton(context).getAdditionalDataModels(
                            0,
                            "project",
                            it.id,
                            0
                        )
                    )
                    listProject.add(projectData)
                }
            }
        }
        return  listProject
    }

    /**
     * Passes an empty where string, the same empty form getAllProjectList uses to read every row.
     * JJADatabaseManager.deleteAllData calls this method.
     */
    fun deleteAllData(context: Context){
        val db = JJADatabaseManager.getSingleton(context)
        val writableDB = db.writableDatabase

        writableDB.beginTransaction()

        JJAProjectContentValues().delete(db, "")

        writableDB.setTransactionSuccessful()
        writableDB.endTransaction()
    }

    /**
     * Deletes only rows whose id equals projectId, in a transaction of its own. projectId is a
     * Long, so the where clause it builds holds only a number.
     */
    fun deleteData(context: Context, projectId: Long){

        val db = JJADatabaseManager.getSingleton(context)
        val writableDB = db.writableDatabase
        val where = "id = ${projectId}"

        writableDB.beginTransaction()

        JJAProjectContentValues().delete(db, where)

        writableDB.setTransactionSuccessful()
        writableDB.endTransaction()
    }

}
