/*
 * Runs the create-timesheet screen's network calls through the connection managers and reports
 * each result back to the controller. Projects are requested first, timesheets for a date range
 * next, and drafts are saved last. Each success or failure goes to the matching controller
 * callback, so the controller alone decides what the screen does next.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.create

import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAUtilitiesConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJATagProjectListener
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.util.ArrayList
import java.util.Date

class JJACreateTimeSheetInteractor(private val controller: JJACreateTimeSheetController?) {

    fun requestGetActiveProject() {
        JJAUtilitiesConnectionManager.requestGetProjectList(object : JJATagProjectListener {
            override fun onRequestSuccess(message: String, models: ArrayList<JJUTagModel>) {
                controller!!.onRequestGetActiveProjectSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                controller!!.onRequestFailed(message)
            }
        })
    }

    /**
     * Sends both dates as yyyy-MM-dd strings, so the time part of startDate and endDate does not
     * affect the range requested.
     */
    fun requestGetTimeSheetList(startDate: Date, endDate: Date) {
        val dateFormat = "yyyy-MM-dd"

        val start = JJUFormatData.convertDateTimeToString(dateFormat, startDate.time)
        val end = JJUFormatData.convertDateTimeToString(dateFormat, endDate.time)

        JJATimeSheetConnectionManager.requestGetListTimeSheetByProject(start, end, 0, object : MultipleRequestListener<JJATimeSheetModel> {
            override fun onRequestSuccess(message: String, models: MutableList<JJATimeSheetModel>) {
                controller?.onRequestGetTimeSheetSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                controller?.onRequestFailed(message)
            }
        })
    }

    /**
     * The list is passed on as received; the controller ignores the models returned on success and
     * only closes the screen or changes the week.
     */
    fun requestCreateTimeSheet(listTimeSheetData: MutableList<JJATimeSheetModel>) {
        JJATimeSheetConnectionManager.requestCreateTimeSheet(listTimeSheetData, object : MultipleRequestListener<JJATimeSheetModel> {
            override fun onRequestSuccess(message: String, models: MutableList<JJATimeSheetModel>) {

                controller!!.onRequestCreateTimeSheetSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                controller!!.onRequestFailed(message)
            }
        })
    }


}
