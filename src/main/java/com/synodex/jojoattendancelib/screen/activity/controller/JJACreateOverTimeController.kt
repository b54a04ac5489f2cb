/*
 * Builds a new overtime request from the form and stores it offline for later sending. The
 * constructor hides the cancel button. Saving validates input first. It then fills a fresh model
 * from the policy, the optional attendance, the description and the times held by the parent
 * controller. It stores the additional data and inserts the model, then sends a local broadcast to
 * start the sending service. Finally it returns the reload result and closes.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import java.util.Date
import java.util.TimeZone

class JJACreateOverTimeController(activity: JJAOvertimeActivity) : JJAOvertimeController(activity){

    init{
        activity.cancelButton.visibility = View.GONE
    }

    override fun onSaveToDatabase(status: String) {
        // Invalid input leaves the screen open and saves nothing.
        if(!isValidInput()) return

        val overtimeModel = JJAOvertimeModel()
        // The same epoch-millisecond value also becomes the offline created date below.
        overtimeModel.localId = Date().time
        overtimeModel.type = overtimePolicyModel.typeId
        overtimeModel.typeName = overtimePolicyModel.typeName
        // The attendance link is set only when an attendance model exists.
        if(overtimeAttendanceModel != null) overtimeModel.attendanceGroupId = overtimeAttendanceModel.attendanceId

        overtimeModel.reason = activity.descriptionEditText.text.toString()
        overtimeModel.starTime = startTime
        overtimeModel.endTime = endTime
        overtimeModel.startDate = overtimeStartDate.time
        overtimeModel.endDate = overtimeEndDate.time
        overtimeModel.sendStatus = 1
        overtimeModel.timeZone = TimeZone.getDefault().id
        overtimeModel.offlineCreatedDate = overtimeModel.localId
        overtimeModel.status = "process"

        addAdditionalDataToSavedModel()

        // The additional data is keyed by the model's id, which this method never assigns.
        insertOvertimeAdditionalData(listAddtionalData, overtimeModel.id, overtimeModel.localId, overtimeModel.offlineCreatedDate)

        JJADatabaseOvertimeManager.getSingleton(activity).insertOvertimeModel(overtimeModel)
        // ask the background service to send the saved overtime
        val startAction = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(startAction)
        // The result is set before finish() so the calling screen receives it.
        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    override fun onApprove(notes: String) {

    }

    override fun onReject(notes: String) {

    }

    override fun onRevision(notes: String) {

    }

    override fun onClickLogOvertime() {

    }


}
