/*
 * Groups AsyncTasks that read and write an attendance record's additional data through the
 * attendance database singleton off the main thread. Each task then reports back on the main
 * thread through its listener. Load fetches check-in entries, within-check-in groups and check-out
 * entries, and converts them to input models. LoadDataWithin fetches only the groups.
 * SaveDataWithin inserts a group and its entries, and UpdateDataWithin updates a group together
 * with a delete flag. Every task takes its database context from the listener.
 */
package com.synodex.jojoattendancelib.task

import android.os.AsyncTask
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.task.listener.LoadAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.SaveAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.UpdateAdditionalDataListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

class AdditionalDataTask {

    /**
     * The listener is nullable here, so the database lookups receive a null context when no
     * listener is given.
     */
    class Load(private val attendanceLocalId:Long, private val listener: LoadAdditionalDataListener?): AsyncTask<Void, Void, Void>(){

        /**
         * These lists are filled in doInBackground and read in onPostExecute. AsyncTask runs those
         * two steps in that order, so no extra synchronization is used.
         */
        private val checkInAdditionalData = ArrayList<JJUAdditionalInputModel>()
        private val additionalInputWithInModel = ArrayList<JJAAdditionalDataGroupInputModel>()
        private val checkOutAdditionalData = ArrayList<JJUAdditionalInputModel>()

        override fun doInBackground(vararg voids: Void?): Void? {
            val listAdditionalCheckIn = JJADatabaseAttendanceManager.getSingleton(listener?.context)
                    .getAdditionalDataModels(attendanceLocalId, "type_checkin", 0, 0)
            JJAHelper.convertAdditionalInputCheckIn(checkInAdditionalData,listAdditionalCheckIn)
            val listGroupWithin = JJADatabaseAttendanceManager.getSingleton(listener?.context)
                    .getAdditonalGroupWithin(attendanceLocalId, "group_within_check_in")
            // drop groups whose first entry is marked as deleted
            listGroupWithin.forEach {
                // Iterator.remove is used because removing from groupList while iterating it any
                // other way would throw ConcurrentModificationException.
                it.additionalDataModels.map {
                    val iterator = it.groupList.iterator()
                    while(iterator.hasNext()) {
                        val group = iterator.next()
                        // Only a group's first entry decides: a group with entries [deleted, live]
                        // is removed, [live, deleted] is kept, and a group with no entries is
                        // kept.
                        if(group.additionalDataModels.size>0 && group.additionalDataModels[0].isDelete)
                            iterator.remove()
                    }
                }
            }
            // Pruning happens before conversion, so removed groups never reach the input models
            // handed to the listener.
            JJAHelper.convertGroupDataToGroupInput(additionalInputWithInModel, listGroupWithin)
            val listAdditionalCheckOut = JJADatabaseAttendanceManager.getSingleton(listener?.context)
                    .getAdditionalDataModels(attendanceLocalId, "type_checkout", 0, 0)
            JJAHelper.convertAdditionalInputCheckOut(checkOutAdditionalData, listAdditionalCheckOut)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // All three lists are passed even when empty.
            listener?.onLoadFinished(checkInAdditionalData,additionalInputWithInModel,checkOutAdditionalData)
        }

    }

    /**
     * Unlike Load, this reloads only the within-check-in groups and converts them without pruning
     * groups whose first entry is deleted.
     */
    class LoadDataWithin(private val attendanceLocalId: Long, private val listener: LoadAdditionalDataListener): AsyncTask<Void, Void, List<JJAAdditionalDataGroupInputModel>>() {
        override fun doInBackground(vararg params: Void?): List<JJAAdditionalDataGroupInputModel> {
            val additionalInputWithInModel = mutableListOf<JJAAdditionalDataGroupInputModel>()
            JJAHelper.convertGroupDataToGroupInput(additionalInputWithInModel,
                    JJADatabaseAttendanceManager.getSingleton(listener.context)
                            .getAdditonalGroupWithin(attendanceLocalId, "group_within_check_in"))
            return additionalInputWithInModel
        }

        override fun onPostExecute(result: List<JJAAdditionalDataGroupInputModel>?) {
            super.onPostExecute(result)
            // Check-in and check-out data are passed as null, so the listener must accept nulls
            // there.
            listener.onLoadFinished(null,result,null)
        }

    }

    class SaveDataWithin(private val dataGroupModel: JJAAdditionalDataGroupModel, private val attendanceLocalId: Long,
                         private val listener: SaveAdditionalDataListener): AsyncTask<Void, Void, Int>() {
        override fun doInBackground(vararg params: Void?): Int {
            // The group row is inserted first, then its entries are inserted under the same group
            // id.
            JJADatabaseAttendanceManager.getSingleton(listener.context)
                    .insertGroup(dataGroupModel,attendanceLocalId,
                            dataGroupModel.id, dataGroupModel.orderId, "group_within_check_in")
            // The order id comes from the first entry's first groupList item when there is one,
            // otherwise from the group. Example: group orderId 3 and groupList[0].orderId 7 give
            // 7.
            if(dataGroupModel.additionalDataModels.size > 0 && dataGroupModel.additionalDataModels[0].groupList.size >0){
                JJADatabaseAttendanceManager.getSingleton(listener.context)
                        .insertMultipleAdditionalData(dataGroupModel.additionalDataModels,
                                attendanceLocalId, dataGroupModel.id, dataGroupModel.additionalDataModels[0].groupList[0].orderId, false, dataGroupModel.blockOrderId)
            } else {
                JJADatabaseAttendanceManager.getSingleton(listener.context)
                        .insertMultipleAdditionalData(dataGroupModel.additionalDataModels,
                                attendanceLocalId, dataGroupModel.id, dataGroupModel.orderId, false, dataGroupModel.blockOrderId)
            }
            // The returned value is constant, and onPostExecute does not pass it on.
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            listener.onSaveFinished()
        }
    }

    class UpdateDataWithin(private val dataGroupModel: JJAAdditionalDataGroupModel, private val isDelete: Boolean,
                         private val listener: UpdateAdditionalDataListener): AsyncTask<Void, Void, Int>() {
        override fun doInBackground(vararg params: Void?): Int {
            // Passes the delete flag and the group's block order id to the database update.
            JJADatabaseAttendanceManager.getSingleton(listener.context)
                    .updateAdditionalDataGroup(dataGroupModel, isDelete, dataGroupModel.blockOrderId)
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            listener.onUpdateFinished()
        }

    }

}
