/*
 * Stores and reads check-out records through a process-wide singleton that hands all SQL work to
 * JJACheckOutModelContentValues and the shared JJADatabaseManager. Every read goes through
 * getCheckOuts, which passes a raw condition string to getAllData; that string can hold filters,
 * ordering or both. The lookups by id and local_id return the first row of that list. The save and
 * delete methods each wrap one content-values call in a transaction on the writable database,
 * while the image-url update runs without one. Marking a record as sent deletes its row and saves
 * the model again.
 */
package com.synodex.jojoattendancelib.manager.database

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJADatabaseConstant
import com.synodex.jojoattendancelib.manager.database.contentvalue.JJACheckOutModelContentValues
import com.synodex.jojoattendancelib.model.JJACheckOutModel

class JJADatabaseCheckOutManager private constructor(private var context: Context) {
    companion object {
        private var singleton: JJADatabaseCheckOutManager? = null
        @JvmStatic
        fun getSingleton(context: Context): JJADatabaseCheckOutManager {
            // The instance is created on the first call, and the Context passed then is kept for
            // its whole life; contexts passed later are ignored.
            if (singleton == null) {
                singleton = JJADatabaseCheckOutManager(context)
            }
            return singleton as JJADatabaseCheckOutManager
        }
    }

    fun getCheckoutsDesc(): List<JJACheckOutModel> {
        return getCheckOuts(" ORDER BY date_long" + "  DESC")
    }

    fun getSendCheckoutsDesc(): List<JJACheckOutModel> {
        // Only rows with send_status 1 and error_code 0 are returned, newest date_long first.
        return getCheckOuts("send_status = 1 AND error_code = 0" +  " ORDER BY date_long" + "  DESC")
    }

    fun saveCheckOutModel(checkOutModel: JJACheckOutModel) {
        val db = JJADatabaseManager.getSingleton(context).writableDatabase
        val checkoutContentValue = JJACheckOutModelContentValues()

        db.beginTransaction()
        checkoutContentValue.createData(JJADatabaseManager.getSingleton(context), checkOutModel)
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    private fun getCheckOuts(condition: String): List<JJACheckOutModel> {
        val checkoutContentValue = JJACheckOutModelContentValues()
        // Both branches pass an empty fourth argument, and an empty condition reaches getAllData
        // as an empty string.
        return if (condition.length != 0) {
            checkoutContentValue.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_CHECKOUT, condition, "")
        } else {
            checkoutContentValue.getAllData(JJADatabaseManager.getSingleton(context), JJADatabaseConstant.ALL_COLUMN_CHECKOUT, "", "")
        }
    }

    fun getSendCheckOutById(id: Long, localId: Long): JJACheckOutModel? {
        val checkOuts: List<JJACheckOutModel> =
                getCheckOuts("id" + "  =" + id + "  AND " + "local_id" + " = " + localId + "  AND " + "send_status" + " = 1  ORDER BY date_long" + "  DESC")

        // The matches are ordered by date_long descending, so the newest row is returned; no match
        // gives null.
        return if (checkOuts.size > 0) { checkOuts[0] } else { null }
    }

    fun getCheckOutById(id: Long, localId: Long): JJACheckOutModel? {
        val checkOuts: List<JJACheckOutModel> =
                getCheckOuts("id" + " = " + id + " AND " + "local_id" + " = " + localId + "  ORDER BY  date_long" + " DESC")
        return if (checkOuts.size > 0) { checkOuts[0] } else { null }
    }

    fun getListRetakePhotoCheckOut(): List<JJACheckOutModel> {
        return getCheckOuts("image_url" + " = 'EMPTY'")
    }

    fun deleteSepesificData(id: Long, localId: Long) {
        val db = JJADatabaseManager.getSingleton(context).writableDatabase
        val checkoutContentValue = JJACheckOutModelContentValues()

        db.beginTransaction()
        val condition =
                "id" + " = " + id + "  AND " + "local_id" + " = " + localId
        checkoutContentValue.delete(JJADatabaseManager.getSingleton(context), condition)
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    // Replaces the stored row with one marked as sent (status 0)
    fun updateStatusSendToOK(model: JJACheckOutModel, id: Long, localId: Long) {
        // The delete uses the given id and localId, while the saved row carries whatever keys
        // model holds.
        deleteSepesificData(id, localId)
        model.sendStatus = 0
        saveCheckOutModel(model)
    }

    fun updateCheckOutImageUrl(model: JJACheckOutModel, newImageUrl: String) {
        val checkoutContentValue = JJACheckOutModelContentValues()
        // The caller's model is changed in place before the update, and the row is chosen by the
        // model's own id and localId.
        model.imageUrl = newImageUrl
        val condition = "id" + " = " + model.id +
                " AND  " + "local_id" + " = " + model.localId
        checkoutContentValue.update(JJADatabaseManager.getSingleton(context), model, condition)
    }
}
