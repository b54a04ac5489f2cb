/*
 * Does the data work for JJAMyTimeSheetListController: it fetches active projects and the user's
 * timesheets over the network, stores and reads timesheets in the local database by company, and
 * submits the selected projects. Each method reports through a matching controller callback, and
 * every network failure goes to onRequestFailed. The database methods run synchronously and call
 * the controller before they return; the network methods answer later through their listeners.
 */
package com.synodex.jojoattendancelib.screen.fragment.timesheet.my

import android.content.Context
import com.synodex.jojoattendancelib.manager.connection.JJATimeSheetConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAUtilitiesConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJATagProjectListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseTimeSheetManager
import com.synodex.jojoattendancelib.model.JJATimeSheetModel
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.util.Date
import java.util.Locale

class JJAMyTimeSheetListInteractor(private val context: Context, private val controller: JJAMyTimeSheetListController) {

    fun loadDataActiveProject() {
        JJAUtilitiesConnectionManager.requestGetProjectList(object : JJATagProjectListener{
            override fun onRequestSuccess(message: String, models: ArrayList<JJUTagModel>) {
                controller.onRequestGetActiveProjectSuccess(models)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    fun loadDataMyTimeSheetFromServer(startDate: Date, endDate: Date) {
        // Both dates are sent as yyyy-MM-dd under Locale.US, so the digits and separators do not
        // follow the device locale; the time of day is dropped.
        val startDateParam = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time, Locale.US)
        val endDateParam = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time, Locale.US)
        JJATimeSheetConnectionManager.requestGetMyTimeSheet(startDateParam, endDateParam, object : MultipleRequestListener<JJATimeSheetModel> {
            override fun onRequestSuccess(message: String, list: MutableList<JJATimeSheetModel>) {
                controller.onRequestGetTimeSheetSuccess(list)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    fun saveMyTimeSheetToDatabase(models: List<JJATimeSheetModel>) {
        val currentUser = JJUGlobalValue.getCurrentUser()
        // Rows are stored under the current user's company id; with no current user the insert is
        // skipped, but onSaveTimeSheetSuccess is still called.
        if (currentUser != null) {
            JJADatabaseTimeSheetManager.getSingleton(context).insetTSheetContentModel(models, currentUser.company.companyId)
        }

        controller.onSaveTimeSheetSuccess()
    }

    fun loadDataMyTimeSheetFromDatabase() {
        val currentUser = JJUGlobalValue.getCurrentUser()

        var models: MutableList<JJATimeSheetModel> = ArrayList()
        // With no current user the controller gets an empty list, not null.
        if (currentUser != null) {
            models.addAll(JJADatabaseTimeSheetManager.getSingleton(context).getAllTSheetModel(currentUser.company.companyId))
        }

        controller.onLoadTimeSheetSuccess(models)
    }

    fun requestSubmitTimeSheet(list: List<JJATimeSheetProjectModel>) {
        // The projects are sent as given; on success only a signal reaches the controller, with no
        // returned data.
        JJATimeSheetConnectionManager.requestSubmitTimeSheet(list, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                controller.onSubmitTimeSheetSuccess()
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }
}
