/*
 * Shows one existing overtime request in JJAOvertimeActivity and handles the actions taken on it,
 * using state inherited from JJAOvertimeController. Construction reads intent extras, and then
 * loadOvertimeModelFromIntent and loadDetailAttendance fill `model` from the local database, the
 * server or both. modelToUI then copies `model` into the shared time, date, policy and attendance
 * fields and decides which buttons the requester or approver sees. Approve, reject and revision
 * post a status to the server and finish with a reload result. onSaveToDatabase writes the edited
 * request locally and broadcasts action_start_service, and the log button fetches approval logs
 * and opens them in another activity.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJADetailOvertimeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJALogLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.util.Date
import java.util.TimeZone

/**
 * The activity is handed to the parent, so `activity`, `model`, `isEditAble` and the overtime time
 * and date fields used below are all inherited and shared with it.
 */
class JJADetailOvertimeController(activity: JJAOvertimeActivity) : JJAOvertimeController(activity) {

    /**
     * Server id of the request, taken from the "id" extra; it is the single id sent to every
     * approval and log request.
     */
    private var id: Long = 0L
    /**
     * Chooses between the approve/reject/revision bar and the requester's cancel/submit bar in
     * modelToUI.
     */
    private var isApprover = false
    /**
     * Local database key of the request; 0 means no local copy was named, which is why
     * loadOvertimeModelFromIntent returns false in that case.
     */
    private var localid: Long = 0L
    /**
     * Filled by onClickLogOvertime before showLogApproval reads it, so the two must run in that
     * order.
     */
    private val listLogModel = java.util.ArrayList<JJULogModel>()

    init {
        // Runs during construction, so the activity's views must already exist before this
        // controller is created.
        loadIntent()
    }

    /**
     * Nothing is loaded unless an "id" extra is present. With a local_id the stored copy is shown
     * first, and the server is asked again only when sendStatus is not 1. With no local_id the
     * server is the only source.
     */
    private fun loadIntent() {
        if (activity.intent.hasExtra("is_editable"))
            isEditAble = activity.intent.getBooleanExtra("is_editable", false)

        if (activity.intent.hasExtra("is_approver"))
            isApprover = activity.intent.getBooleanExtra("is_approver", false)

        if (activity.intent.hasExtra("local_id"))
            localid = activity.intent.getLongExtra("local_id", 0L)

        if (activity.intent.hasExtra("id")) {
            id = activity.intent.getLongExtra("id", 0L)
            if (loadOvertimeModelFromIntent()) {
                if (model.sendStatus != 1) {
                    loadDetailAttendance(id)
                }
            } else {
                loadDetailAttendance(id)
            }
        }
    }

    /**
     * The status string decides editing: only "return" (ignoring case) leaves the form editable.
     * For example, "Process" locks the description and hides the icon picker.
     */
    private fun modelToUI() {
        if (!model.status.equals("return", true)) {
            isEditAble = false
            hideIconPicker()
        } else
            isEditAble = true

        activity.toolbarLogButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_clock))
        activity.toolbarLogButton.visibility = View.VISIBLE

        overtimePolicyModel.typeName = model.typeName
        overtimePolicyModel.typeId = model.type
        overtimePolicyModel.lockType = model.lockType

        getConfigAdditionalInfo()
        startTime = model.starTime
        activity.timeStartTextView.text = startTime
        // Start and end times are stored as "HH:mm" text, so only the clock time is parsed here;
        // the date part comes from model.startDate.
        overtimeStartTime.time = JJUFormatData.convertDateTimeToTimemilis(
                "HH:mm",
                startTime)
        endTime = model.endTime
        activity.timeEndTextView.text = endTime
        overtimeEndTime.time = JJUFormatData.convertDateTimeToTimemilis(
                "HH:mm",
                endTime)
        activity.projectTextView.text = overtimePolicyModel.typeName
        overtimeStartDate.time = model.startDate
        activity.dateTextView.text = JJUFormatData.convertDateTimeToString(
                "dd/MM/yy",
                overtimeStartDate.time)
        activity.descriptionEditText.setText(model.reason)

        if (!isEditAble) {
            activity.descriptionEditText.isEnabled = false
        }

        if (isApprover) {
            activity.userTitleLinearLayout.visibility = View.VISIBLE
            activity.userTitleTextView.text = model.username
            // A finished request (approved or rejected) hides the approver bar; any other status
            // shows it, with the revision option only when the policy allows revisions.
            if (model.status.equals("approved", true) || model.status.equals("rejected", true)) {
                activity.approveRejectLayout.visibility = View.GONE
            } else {
                activity.approveRejectLayout.visibility = View.VISIBLE
                if (model.isRevisionPolicy) {
                    activity.revisionLayout.visibility = View.VISIBLE
                } else {
                    activity.revisionLayout.visibility = View.GONE
                }
            }
            activity.cancelSubmitLayout.visibility = View.GONE
        } else {
            activity.approveRejectLayout.visibility = View.GONE
            // Only the first matching status applies. For example, "process" with sendStatus 1
            // hides both cancel and submit, while "process" with any other sendStatus keeps cancel
            // visible.
            when {
                model.status.equals("rejected", true) -> {
                    activity.cancelSubmitLayout.visibility = View.GONE
                }
                model.status.equals("return", true) -> {
                    activity.cancelButton.visibility = View.GONE
                }
                model.status.equals("process", true) -> {
                    if (model.sendStatus == 1) {
                        activity.cancelButton.visibility = View.GONE
                    }
                    activity.submitlButton.visibility = View.GONE
                }
                model.status.equals("canceled", true)
                        || model.status.equals("approved", true) -> {
                    activity.cancelSubmitLayout.visibility = View.GONE
                }
                else -> activity.cancelSubmitLayout.visibility = View.VISIBLE
            }
        }

        activity.overtimeSelectAttendanceLayout.visibility = View.GONE
        // The times are reassigned and the dates rebuilt through setTimeDateToFirstTime before
        // setOvertimeEndTime and setOvertimeStartTime run, so those setters work from the stored
        // model values rather than the parsed ones above.
        startTime = model.starTime
        endTime = model.endTime
        startTimeLockOvertime = startTime
        overtimeStartDate = setTimeDateToFirstTime(Date(model.startDate))
        overtimeEndDate = setTimeDateToFirstTime(Date(model.endDate))
        setOvertimeEndTime()
        setOvertimeStartTime()

        overtimePolicyModel.lockType = model.lockType
        overtimePolicyModel.minDuration = model.duration

        // An attendance link counts only when the attached model has a non-zero attendanceLocalId;
        // otherwise the whole attendance section is hidden.
        if (model.attendanceModel != null && model.attendanceModel.attendanceLocalId != 0L) {
            overtimeAttendanceModel.attendanceId = model.attendanceModel.attendanceId
            overtimeAttendanceModel.lateTolerance = model.lateTolerance
            overtimeAttendanceModel.shiftStartDate = model.shiftStartDate
            overtimeAttendanceModel.shiftStartTime = model.shiftStartTime
            overtimeAttendanceModel.shiftEndDate = model.shiftEndDate
            overtimeAttendanceModel.shiftEndTime = model.shiftEndTime

            activity.overtimeAttendancePreviewLayout.visibility = View.VISIBLE
            // S3 URLs go through the ImageLoader singleton; any other URL uses
            // JJUImageLoaderHelper, which shows the receipt placeholder.
            if (JJUUIHelper.isS3Url(model.attendanceModel.attendanceImageUrl)) {
                val imageLoader: ImageLoader = ImageLoader.getInstance()
                imageLoader.displayImage(model.attendanceModel.attendanceImageUrl, activity.overtimeAttendanceProfil)
            } else {
                JJUImageLoaderHelper(
                        activity.overtimeAttendanceProfil,
                        model.attendanceModel.attendanceImageUrl,
                        R.drawable.ic_receipt_placeholder).execute()
            }
            // Check-in date and time are both derived from the one attendanceDateLong value. For
            // example, a timestamp at 08:05 on 2 March gives ciDate "yyyy-MM-dd" of that day and
            // ciTime "08:05".
            overtimeAttendanceModel.ciDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd",
                    model.attendanceModel.attendanceDateLong)
            overtimeAttendanceModel.ciTime = JJUFormatData.convertDateTimeToString("HH:mm",
                    model.attendanceModel.attendanceDateLong)
            activity.overtimeDateTextView.text = JJUFormatData.convertDateTimeToString("EEE, dd MMM",
                    model.attendanceModel.attendanceDateLong)
            activity.overtimeTimeTextView.text = JJUFormatData.convertDateTimeToString("HH:mm",
                    model.attendanceModel.attendanceDateLong)

            val attendanceCheckOutModel = model.attendanceModel.attendanceCheckOutModel
            if (attendanceCheckOutModel != null) {
                overtimeAttendanceModel.coDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd",
                        attendanceCheckOutModel.offlineCreatedDate)
                overtimeAttendanceModel.coTime = JJUFormatData.convertDateTimeToString("HH:mm",
                        attendanceCheckOutModel.offlineCreatedDate)
                // Lock-time adjustment needs check-out values, so it runs only when a check-out
                // model exists.
                setTimeByTypeLockOvertime()
            }
            // Only lock types 1 and 2 have an initial threshold calculation; any other value skips
            // it.
            if (model.lockType == 1) {
                calculateInitialTressholdLockTypeOne()
            } else if (model.lockType == 2) {
                calculateInitialTressholdLockTypeTwo()
            }
        } else {
            activity.titleAttendanceTextView.visibility = View.GONE
            activity.attendanceLinearLayout.visibility = View.GONE
        }

        // The end-date row is shown only when the overtime crosses into another day, compared
        // after both dates were passed through setTimeDateToFirstTime.
        if (!overtimeStartDate.equals(overtimeEndDate)) {
            setUIOvertimeEndDate()
        } else {
            hideOvertimeEndDate()
        }
        // This runs after the status rules, so an errored request shows submit again even when a
        // status such as "process" hid it above.
        if (model.isError) {
            activity.submitlButton.visibility = View.VISIBLE
        }
        listAddtionalData = model.listAdditionalDataModel
        copyAdditionalInput(listAddtionalData)
        // The input models must be rebuilt by copyAdditionalInput before this call, because the
        // container is drawn from listAdditionalInputModel.
        activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyModel.currencyCode, true)
        activity.overtimeInputLayout.visibility = View.VISIBLE
    }

    // Removes the stored additional data (including multiple values and group entries) before it is saved again
    private fun deleteCurrentAdditionalData() {
        // Each input model is turned back into a JJAAdditionalDataModel so its id, multiple values
        // and group children can be reached. Destructuring `(id)` takes only component1 of each
        // multiple-value entry.
        for (i in 0 until listAdditionalInputModel.size) {
            val additionalDataModel = JJAAdditionalDataModel()
            additionalDataModel.updateData(listAdditionalInputModel[i])
            JJADatabaseAttendanceManager.getSingleton(activity).deleteAdditionalDataById(additionalDataModel.id)
            for ((id) in additionalDataModel.multipleValue) {
                JJADatabaseAttendanceManager.getSingleton(activity).deleteMultipleValueById(id, additionalDataModel.id)
            }

            if (additionalDataModel.keyboardType.equals("group", true)
                    && additionalDataModel.groupList.isNotEmpty()) {
                for (groupListModel : JJAAdditionalDataGroupModel in additionalDataModel.groupList) {
                    // Takes component1 as the child id and component26 as its multiple values; the
                    // skipped positions are ignored.
                    for ((id1, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, multipleValue) in groupListModel.additionalDataModels) {
                        JJADatabaseAttendanceManager.getSingleton(activity).deleteAdditionalDataById(id1)
                        for ((id11) in multipleValue) {
                            JJADatabaseAttendanceManager.getSingleton(activity).deleteMultipleValueById(id11, id1)
                        }
                    }
                }
            }
        }
    }


    /**
     * The parameter shadows the `id` field. A success with id 0 falls back to the local copy and
     * shows the error only if there is none. Any other success replaces `model` and renders it.
     */
    private fun loadDetailAttendance(id: Long) {
        activity.showLoading()
        JJAOvertimeConnectionManager.getOVertimeDetail(id, object : JJADetailOvertimeListener {
            override fun onRequestSuccess(message: String, overtimeModel: JJAOvertimeModel) {
                activity.dismissLoading()
                if (id == 0L) {
                    if (!loadOvertimeModelFromIntent()) {
                        activity.showError(message)
                    }
                } else {
                    model = overtimeModel
                    modelToUI()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                // On failure the local copy is tried. When local_id is set,
                // loadOvertimeModelFromIntent has already rendered once, and modelToUI below
                // renders again.
                if (!loadOvertimeModelFromIntent()) {
                    loadOvertimeModelFromLocal(localid)
                }
                if (model != null) {
                    modelToUI()
                } else {
                    activity.showError(message)
                }
            }
        })
    }

    /**
     * Approve, reject and revision differ only in the status string sent, "approved", "rejected"
     * or "return". Each sends a one-item list holding this request's id.
     */
    override fun onApprove(message: String) {
        val listId: ArrayList<Long> = java.util.ArrayList()
        listId.add(id)
        activity.showLoading()
        JJAApprovalConnectionManager.requestAppoveOvertime(listId, message, "approved",
                object : RequestListener {
                    override fun onRequestSuccess(s: String) {
                        activity.dismissLoading()
                        // RESULT_CODE_RELOAD tells the calling screen to reload before this one
                        // closes; on failure the screen stays open with the error.
                        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                        activity.finish()
                    }

                    override fun onRequestFailed(s: String) {
                        activity.dismissLoading()
                        activity.showError(s)
                    }
                })
    }

    override fun onReject(message: String) {
        val listId: ArrayList<Long> = java.util.ArrayList()
        listId.add(id)
        activity.showLoading()
        JJAApprovalConnectionManager.requestAppoveOvertime(listId, message, "rejected",
                object : RequestListener {
                    override fun onRequestSuccess(s: String) {
                        activity.dismissLoading()
                        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                        activity.finish()
                    }

                    override fun onRequestFailed(s: String) {
                        activity.dismissLoading()
                        activity.showError(s)
                    }
                })
    }

    override fun onRevision(notes: String) {
        val listId: ArrayList<Long> = java.util.ArrayList()
        listId.add(id)
        activity.showLoading()
        // "return" is the same status that modelToUI treats as editable, so a request sent back
        // for revision becomes editable for its requester.
        JJAApprovalConnectionManager.requestAppoveOvertime(listId, notes, "return",
                object : RequestListener {
                    override fun onRequestSuccess(s: String) {
                        activity.dismissLoading()
                        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                        activity.finish()
                    }

                    override fun onRequestFailed(s: String) {
                        activity.dismissLoading()
                        activity.showError(s)
                    }
                })
    }

    override fun onClickLogOvertime() {
        activity.showLoading()
        JJAOvertimeConnectionManager.requestGetLogApprovalOvertime(id, object : JJALogApprovalListener {
            override fun onRequestSuccess(invoiceLogsList: List<JJULogModel>, message: String) {
                // The previous list is replaced rather than added to, so opening the log twice
                // does not duplicate entries.
                listLogModel.clear()
                listLogModel.addAll(invoiceLogsList)
                activity.dismissLoading()
                showLogApproval()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Nothing is written if validation fails. On success the form is copied into `model` and
     * marked with sendStatus 1, the value that later hides cancel for "process" and stops
     * loadIntent from refetching. The error flag is cleared.
     */
    override fun onSaveToDatabase(status: String) {
        if (!isValidInput())
            return
        model.type = overtimePolicyModel.typeId
        model.reason = activity.descriptionEditText.text.toString()
        model.starTime = startTime
        model.endTime = endTime
        model.startDate = overtimeStartDate.time
        model.endDate = overtimeEndDate.time
        model.sendStatus = 1
        model.timeZone = TimeZone.getDefault().id
        model.status = status
        model.isError = false

        // Old additional-data rows are deleted before the current ones are inserted, so values
        // removed on the form do not remain stored under this request.
        deleteCurrentAdditionalData()
        addAdditionalDataToSavedModel()
        // model.offlineCreatedDate is passed for both date arguments.
        insertOvertimeAdditionalData(listAddtionalData, model.id, model.offlineCreatedDate, model.offlineCreatedDate)
        JJADatabaseOvertimeManager.getSingleton(activity).insertOvertimeModel(model)

        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // get the broadcast.
        val intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    fun showLogApproval() {
        val logApproval = Intent(activity, JJALogLeaveActivity::class.java)
        // putParcelableArrayListExtra requires JJULogModel to be Parcelable; the list is read back
        // under the key "Data".
        logApproval.putParcelableArrayListExtra("Data", listLogModel)
        activity.startActivity(logApproval)
    }

    /**
     * Entries flagged isDelete are skipped, so the form shows only live values, each input keyed
     * by its data model's id.
     */
    private fun copyAdditionalInput(listAdditionalDataCheckOut: List<JJAAdditionalDataModel>) {
        listAdditionalInputModel.clear()
        for (additionalDataModel: JJAAdditionalDataModel in listAdditionalDataCheckOut) {
            if (!additionalDataModel.isDelete) {
                val additionalInputModel = additionalDataModel.generateInputModel(additionalDataModel.id)
                listAdditionalInputModel.add(additionalInputModel)
            }
        }
    }

    /**
     * Reads the local database by localid, not the intent, and returns true whenever localid is
     * non-zero, even if no row was found. In that case the current `model` is rendered unchanged.
     */
    private fun loadOvertimeModelFromIntent() : Boolean {
        if (localid != 0L) {
            val overtimeModel = JJADatabaseOvertimeManager.getSingleton(activity).getOvertimeByLocalId(localid)
            if (overtimeModel != null) {
                model = overtimeModel
                val attendanceModel = JJADatabaseAttendanceManager.getSingleton(activity).getAttendance(model.attendanceGroupId)
                // When no attendance row matches attendanceGroupId, an empty JJAAttendanceModel is
                // attached so modelToUI does not meet a null attendance.
                model.attendanceModel = attendanceModel ?: JJAAttendanceModel()
            }
            modelToUI()
            return true
        }
        return false
    }

    /**
     * Changes `model` only when a row exists, so a missing row keeps the previous model for the
     * null check in loadDetailAttendance.
     */
    private fun loadOvertimeModelFromLocal(localid : Long) {
        val overtimeModel = JJADatabaseOvertimeManager.getSingleton(activity).getOvertimeByLocalId(localid)
        if (overtimeModel != null) {
            model = overtimeModel
        }
    }

}
