/*
 * Handles the server response for an attendance record's additional data, which comes as check-in
 * rows, within groups and check-out rows. If saveToDatabase is set, it stores the data in the
 * local database off the UI thread and then asks the controller to reload. Otherwise it passes the
 * data straight to the controller for display. Both callbacks return early once the activity is
 * finishing, so a closing screen is never updated. Before either success path runs, the controller
 * is marked as having loaded from the server and the loading indicator is dismissed.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.os.AsyncTask
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.listener.JJALoadAdditionalData
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

class EmployeeAdditionalDataLoadListener(private val controller: JJAAttendanceDetailController, private val saveToDatabase: Boolean) : JJALoadAdditionalData {

    override fun onRequestSuccess(message: String, listCheckIn: List<JJAAdditionalDataModel>, listWithin: List<JJAAdditionalDataGroupModel>, listCheckOut: List<JJAAdditionalDataModel>) {
        if(controller.activity.isFinishing){
            return
        }

        controller.isWasLoadDataFromServer = true
        controller.activity.dismissLoading()


        if(saveToDatabase) {
            // The database writes run in doInBackground, and onPostExecute calls loadData on the
            // UI thread, so the controller reads back the rows that were just written.
            object : AsyncTask<Void, Void, Void>() {
                override fun doInBackground(vararg params: Void?): Void? {
                    // The check-in and check-out rows use group 0 as top-level rows, and the group
                    // and block order ids come from each list's first item.
                    if (listCheckIn.size > 0) {
                        JJADatabaseAttendanceManager.getSingleton(controller.activity).insertMultipleAdditionalData(listCheckIn, controller.model.attendanceLocalId, 0, listCheckIn.get(0).groupOrderId, false, listCheckIn.get(0).blockOrderId)
                    }

                    if (listCheckOut.size > 0) {
                        JJADatabaseAttendanceManager.getSingleton(controller.activity).insertMultipleAdditionalData(listCheckOut, controller.model.attendanceLocalId, 0, listCheckOut.get(0).groupOrderId, false, listCheckOut.get(0).blockOrderId)
                    }

                    // For each within group, if the database allows deletion for the group's block
                    // order id, the stored group is deleted and inserted again, tagged
                    // "group_within_check_in". The group's data rows are inserted whether or not
                    // that check passes.
                    for (item in listWithin) {
                        if (JJADatabaseAttendanceManager.getSingleton(controller.activity).enableDeleteGroup(item.blockOrderId)) {
                            JJADatabaseAttendanceManager.getSingleton(controller.activity).deleteGroupWithin(item.blockOrderId)
                            JJADatabaseAttendanceManager.getSingleton(controller.activity).insertGroup(item, controller.model.attendanceLocalId, item.id, item.orderId, "group_within_check_in")
                        }

                        if (item.additionalDataModels.size > 0) {
                            // The order id comes from the first row's first group entry when there
                            // is one, and otherwise from the group's own order id. In both cases
                            // the block order id is taken from the first row.
                            if (item.additionalDataModels.size > 0 && item.additionalDataModels[0].groupList.size > 0) {
                                JJADatabaseAttendanceManager.getSingleton(controller.activity).insertMultipleAdditionalData(item.additionalDataModels, controller.model.attendanceLocalId, item.id, item.additionalDataModels[0].groupList[0].orderId, false, item.additionalDataModels[0].blockOrderId)
                            } else {
                                JJADatabaseAttendanceManager.getSingleton(controller.activity).insertMultipleAdditionalData(item.additionalDataModels, controller.model.attendanceLocalId, item.id, item.orderId, false, item.additionalDataModels[0].blockOrderId)
                            }
                        }
                    }

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    controller.loadData()
                }
            }.execute()
        }else  {
            controller.listAdditionalInputCheckInModel = controller.convertToAdditionalInput(listCheckIn)
            controller.showDataCheckIn()
            controller.copyAdditionalInputChekedOut(listCheckOut)
            controller.showDataCheckOut()

            // The within data from the server replaces the controller's list only when the
            // record's error code is not the within-check-in code. showWithinData runs in either
            // case.
            if (controller.model.errorCode != JJAConstant.ERROR_CODE_WITHIN_CHECK_IN) {
                controller.listAdditionalInputWithInModel = controller.convertGroupDataToGroupInput(listWithin)
            }
            controller.showWithinData()
        }
    }

    override fun onRequestFailed(message: String) {
        if(controller.activity.isFinishing){
            return
        }

        controller.activity.dismissLoading()
        controller.activity.showError(message)
    }
}
