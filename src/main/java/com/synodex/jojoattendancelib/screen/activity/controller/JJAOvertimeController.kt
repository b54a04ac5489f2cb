/*
 * Runs an overtime request form: it holds the chosen overtime policy, the linked attendance, start
 * and end dates and times, and the additional-input list, and writes them into the host activity's
 * views. onClick sends taps to pickers, time dialogs and confirmation dialogs. Picker results come
 * back through onActivityResult, and typed times come back through the two time-dialog listeners;
 * both update this state and rerun the threshold and duration helpers. The policy's lockType
 * decides the bounds: lockType 0 checks only plain start against end, lockType 1 ties the start to
 * the shift end, and lockType 2 ties it to startTimeTresHold. Subclasses supply saving, approval,
 * rejection, revision and logging, and isValidInput gives them one chained validation to run
 * first.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAFeatureManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputLoadListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeTypeListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendancePickerActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeTypePickerActivity
import com.synodex.jojoattendancelib.suport.dialog.JJATimeDialog
import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeDialogListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import java.util.Calendar
import java.util.Date

/**
 * Keeps one activity for its whole life and reads and writes that activity's views directly, so
 * the views must already exist when the constructor runs (the init block calls setUIDefaultValue).
 */
open abstract class JJAOvertimeController(protected var activity: JJAOvertimeActivity) {
    /**
     * Chosen start and end as "HH:mm" strings. An empty string means "not chosen yet": isValidTime
     * rejects it, and setOvertimeStartTime and setOvertimeEndTime skip it.
     */
    protected lateinit var startTime: String
    protected lateinit var endTime: String
    /**
     * Day of the overtime start. The start-date picker replaces it, and for lockType 0 the end
     * date is set to the same picked day; isValidDate bounds it by minReqDate and maxReqDate.
     */
    protected var overtimeStartDate: Date
    protected lateinit var overtimeEndDate: Date
    /**
     * Full instants of the chosen start and end. The time dialogs change them in place with
     * setTime, while setOvertimeStartTime and setOvertimeEndTime swap in new Date objects placed
     * on the right day.
     */
    protected lateinit var overtimeStartTime: Date
    protected lateinit var overtimeEndTime: Date
    protected lateinit var overtimePolicyModel: JJAOvertimePolicyModel
    /**
     * Set to false once an attendance is picked, so the start date then follows that attendance;
     * resetOvertimeAttendance sets it back to true.
     */
    protected var isEnableChangeStartDate: Boolean
    /**
     * Starts as an empty model. An attendanceId of 0 is read everywhere as "no attendance
     * selected".
     */
    protected var overtimeAttendanceModel: JJAOvertimeAttendanceModel
    /**
     * Last type list fetched by selectType; onActivityResult matches the type picker's result
     * against it by typeId.
     */
    protected var listPolicy: MutableList<JJAOvertimePolicyModel>
    protected var listAdditionalInputModel: MutableList<JJUAdditionalInputModel>
    /**
     * Filled by addAdditionalDataToSavedModel, which appends to it and does not clear it.
     */
    protected var listAddtionalData: MutableList<JJAAdditionalDataModel>
    protected var model: JJAOvertimeModel
    /**
     * onClick sets this before it opens the shared confirmation dialog, so listener knows whether
     * the typed note means approve or reject.
     */
    protected var isApprove = false
    protected var isEditAble = true
    /**
     * Earliest instant the lockType 2 start check allows, and the base day for the lockType 1
     * start check. It stays null until a computed duration reaches minDuration.
     */
    protected var startTimeTresHold: Date? = null
    /**
     * Shared by the approve and reject dialogs. The branch is read when the user confirms, so it
     * follows the last value onClick wrote to isApprove.
     */
    protected var listener = object: JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            if (isApprove) {
                this@JJAOvertimeController.onApprove(message)
            } else {
                onReject(message)
            }
        }
    }
    /**
     * Used only by the revision dialog, so isApprove has no effect on this path.
     */
    protected var revisionListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            onRevision(message)
        }
    }
    /**
     * Handles a start time picked in the dialog: it stores the time, rechecks the policy bounds,
     * recomputes overtimeDuration and the threshold when the checks pass, then refreshes the
     * duration-driven inputs and the label.
     */
    protected var startTimeListener = object: JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            // Zero-pads both parts, so hour 9 and minute 5 become "09:05".
            var time = JJUFormatData.formatDoubleNumber("00", hour) + ":" + JJUFormatData.formatDoubleNumber("00", minute)

            // Updated before any check because the validators called below read overtimeStartTime.
            overtimeStartTime.setTime(JJUFormatData.convertDateTimeToTimemilis("HH:mm", time));

            // For lockType 1, a time that fails isValidTimeLockOvertime (which shows its own
            // error) is still shown and stored in startTime, but the return skips the threshold
            // recompute.
            if (overtimePolicyModel.lockType == 1){

                if (!isValidTimeLockOvertime(overtimeStartTime, true)){
                    updateAdditionalInfo(calculateDurationOvertime())
                    activity.timeStartTextView.setText(time)
                    startTime = time
                    return
                }

                // The new start time is placed on the shift-end date and the current end time on
                // overtimeEndDate; calculateOvertimeTressHold then resets overtimeDuration to that
                // span and moves the threshold if the span reaches minDuration.
                val overtimeStart = getSelectedShiftEndTime(time)
                val overtimeEnd = getSelectedCoTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
                calculateOvertimeTressHold(overtimeStart, overtimeEnd)
            }else if (isValidStartTimeSelected(overtimeStartTime) && overtimePolicyModel.lockType == 2){

                // For lockType 2 the recompute runs only when isValidStartTimeSelected passes, and
                // that check shows its own error. For lockType 0, or a failed check, only the
                // refresh below runs.
                val overtimeStart = getSelectedStartTime(time)
                val overtimeEnd = getSelectedEndTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
                calculateOvertimeTressHold(overtimeStart, overtimeEnd)
            }
            // calculateDurationOvertime works from hours only and feeds just the "case" inputs;
            // overtimeDuration is kept separately by the calls above.
            updateAdditionalInfo(calculateDurationOvertime())
            activity.timeStartTextView.setText(time)
            startTime = time
        }
    }
    /**
     * Mirror of startTimeListener for the end time. It uses the stored startTime and the newly
     * picked end time on overtimeEndDate.
     */
    protected var endTimeListener = object : JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            var time = JJUFormatData.formatDoubleNumber("00", hour) + ":" + JJUFormatData.formatDoubleNumber("00", minute)

            overtimeEndTime.setTime(JJUFormatData.convertDateTimeToTimemilis("HH:mm", time));

            if (overtimePolicyModel.lockType == 1){

                // As with the start listener, a failed lockType 1 check still updates the label
                // and endTime but skips the threshold recompute.
                if(!isValidTimeLockOvertime(overtimeEndTime, false)){
                    updateAdditionalInfo(calculateDurationOvertime())
                    activity.timeEndTextView.setText(time)
                    endTime = time
                    return
                }

                // The stored startTime goes on the shift-end date and the new end time on
                // overtimeEndDate, so the span is measured across days when the two dates differ.
                val overtimeStart = getSelectedShiftEndTime(startTime)
                val overtimeEnd = getSelectedCoTime(time,JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
                calculateOvertimeTressHold(overtimeStart, overtimeEnd)
            }else if(isValidEndTimeSelected(overtimeEndTime) && overtimePolicyModel.lockType == 2){

                // lockType 2 places the start on the check-in date, not the shift-end date, before
                // measuring the span.
                val overtimeStart = getSelectedStartTime(startTime)
                val overtimeEnd = getSelectedEndTime(time,JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
                calculateOvertimeTressHold(overtimeStart, overtimeEnd)
            }
            updateAdditionalInfo(calculateDurationOvertime())
            activity.timeEndTextView.setText(time)
            endTime = time
        }
    }
    /**
     * True while the shared calendar picker was opened for the check-out date. onActivityResult
     * reads it to decide which date the result sets.
     */
    private var isOvertimeEndDatePicker: Boolean
    protected var currencyModel: JJUCurrencyModel
    /**
     * Read once at construction. It controls both the description check in isValidDescription and
     * whether the optional-info label is shown.
     */
    protected var isDescriptionMandatory: Boolean

    /**
     * Assigned only by setTimeByTypeLockOvertime and read by isValidTimeLockOvertime. Because it
     * is lateinit, reading it before any assignment throws, so an attendance with shift data must
     * be applied first.
     */
    internal lateinit var startTimeLockOvertime: String
    /**
     * Span in milliseconds that is compared against minDuration. Each calculate method sets it to
     * 0 before adding, so its value always comes from the last calculation that ran.
     */
    internal var overtimeDuration: Long = 0

    /**
     * Every field must be set before setUIDefaultValue runs at the end, because that call reads
     * isDescriptionMandatory and overtimeStartDate.
     */
    init {
        overtimeStartDate = Date()
        overtimeEndDate = Date()
        overtimeStartTime = Date()
        overtimeEndTime = Date()
        model = JJAOvertimeModel()
        overtimePolicyModel = JJAOvertimePolicyModel()
        overtimeAttendanceModel = JJAOvertimeAttendanceModel()
        isEditAble = true
        isEnableChangeStartDate = true
        isOvertimeEndDatePicker = false
        listPolicy = ArrayList()
        listAdditionalInputModel = ArrayList()
        listAddtionalData = ArrayList()
        startTime = ""
        endTime = ""

        var context = activity
        // Currency of the current user's company; its code is passed to every additional-input
        // container setup.
        currencyModel = JJUCurrencyHelper.getCurrency(context, JJUGlobalValue.getCurrentUser().company.companyCurrency)
        isDescriptionMandatory = JJAFeatureManager.isHaveOvertimeDescription()

        setUIDefaultValue()
    }

    /**
     * onClick passes "process" from the submit button and "canceled" from the cancel button.
     */
    protected abstract fun onSaveToDatabase(status: String)
    /**
     * Dispatches a tapped view id. A model status of "return" (compared without case) blocks
     * changing the type or start date and blocks removing the attendance; the time fields need
     * only isEditAble.
     */
    fun onClick(id: Int) {
        if (id == R.id.overtime_project_text_view) {
            if (isEditAble && !model.status.equals("return", true)) {
                selectType()
            } else {
                activity.showError(this@JJAOvertimeController.activity.resources.getString(R.string.you_cant_change_type_overtime))
            }
        } else if (id == R.id.overtime_date_text_view) {
            if (isEditAble && isEnableChangeStartDate && !model.status.equals("return", true)) {
                isOvertimeEndDatePicker = false
                startDatePicker()
            } else {
                activity.showError(this@JJAOvertimeController.activity.resources.getString(R.string.you_cant_change_date))
            }
        } else if (id == R.id.overtime_time_end_text_view) {
            if (isEditAble) {
                showStartEndPicker()
            }
        } else if (id == R.id.overtime_time_start_text_view) {
            if (isEditAble) {
                showStartTimePicker()
            }
        } else if (id == R.id.overtime_attendance_text_view) {
            // An attendance can be picked only after a type is chosen, because the attendance
            // request is made with overtimePolicyModel.typeId; isValidType shows the error
            // otherwise.
            if (isEditAble && isValidType()) {
                selectAttendance()
            }
        } else if (id == R.id.toolbar_back_image_button) {
            activity.finish()
        } else if (id == R.id.overtime_submit_button) {
            onSaveToDatabase("process")
        } else if (id == R.id.overtime_cancel_button) {
            onSaveToDatabase("canceled")
        } else if (id == R.id.overtime_attendance_delete) {
            if (model.status.equals("return", true)){
                activity.showError(this@JJAOvertimeController.activity.resources.getString(R.string.you_cant_change_attendance))
            }else{
                resetOvertimeAttendance()
            }

        } else if (id == R.id.reject_relative_layout) {
            // Reject and approve differ in the isApprove flag and the third dialog argument; both
            // confirmations return to listener.
            isApprove = false
            activity.showAlertDialogAlert(this@JJAOvertimeController.activity.resources.getString(R.string.reject_message) + " " +
                    this@JJAOvertimeController.activity.resources.getString(R.string.this_overtime)
                    + " ?", listener, true)

        } else if (id == R.id.approve_relative_layout) {
            isApprove = true
            activity.showAlertDialogAlert(this@JJAOvertimeController.activity.resources.getString(R.string.approve_message) + " " +
                    this@JJAOvertimeController.activity.resources.getString(R.string.this_overtime)
                    + " ?", listener, false)
        } else if (id == R.id.revision_relative_layout) {
            // Revision also sets isApprove to true, but its confirmation goes to revisionListener,
            // which ignores the flag.
            isApprove = true
            activity.showAlertDialogAlert(this@JJAOvertimeController.activity.resources.getString(R.string.revision_message) + " " +
                    this@JJAOvertimeController.activity.resources.getString(R.string.this_overtime)
                    + " ?", revisionListener, true)
        } else if (id == R.id.toolbar_submit_image_button) {
            onClickLogOvertime()
        } else if (id == R.id.overtime_checkout_date_text_view || id == R.id.overtime_checkout_date_image_view) {
            // When check-in and check-out fall on the same day the end date is fixed and the tap
            // does nothing. When either date is empty the check returns false, so the picker
            // opens.
            if (isSameDateCheckInCheckOutValue()){
                return
            }
            isOvertimeEndDatePicker = true
            startDatePicker()
        }
    }

    protected abstract fun onClickLogOvertime()
    protected abstract fun onApprove(notes: String)
    protected abstract fun onReject(notes: String)
    protected abstract fun onRevision(notes: String)

    /**
     * The same calendar picker is used for both dates; callers set isOvertimeEndDatePicker first
     * so onActivityResult knows which date to update.
     */
    protected fun startDatePicker() {
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        activity.startActivityForResult(intent, JJUConstant.REQUEST_CODE_DATE_PICKER)
    }

    /**
     * Opens the end-time dialog; the picked time arrives in endTimeListener.
     */
    protected fun showStartEndPicker() {
        var dialog = JJATimeDialog()
        dialog.setTimeDialog(endTimeListener, activity.getString(R.string.end_to_title))
        dialog.show(activity.fragmentManager, "end to")
    }

    protected fun showStartTimePicker() {
        var dialog = JJATimeDialog()
        dialog.setTimeDialog(startTimeListener, activity.getString(R.string.start_from_title))
        dialog.show(activity.fragmentManager, "start from")
    }

    /**
     * Fetches the attendances allowed for the selected type and opens the picker with them; a
     * failure hides the loader and shows the server message.
     */
    protected fun selectAttendance() {
        activity.showLoading()
        JJAOvertimeConnectionManager.requestGetOvertimeAttendance(overtimePolicyModel.typeId, object : JJAOvertimeAttendanceListener {
            override fun onRequestSuccess(message: String, listOvertimeAttendance: MutableList<JJAOvertimeAttendanceModel>) {
                activity.dismissLoading()
                startAttendancePicker(listOvertimeAttendance)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Replaces listPolicy with the fetched types before opening the picker, so the picker's result
     * can later be matched against this same list.
     */
    protected fun selectType() {
        activity.showLoading()
        JJAOvertimeConnectionManager.getOvertimeTypes(object : JJAOvertimeTypeListener {
            override fun onRequestSuccess(message: String, listTypePolicyModel: List<JJAOvertimePolicyModel>) {
                activity.dismissLoading()
                listPolicy.clear()
                listPolicy.addAll(listTypePolicyModel)
                startTypePicker(listPolicy)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * listPolicy is created as an ArrayList in init, so the cast holds when it is passed in.
     */
    protected fun startTypePicker(jjaOvertimePolicyModelList: MutableList<JJAOvertimePolicyModel>) {
        var intent = Intent(activity, JJAOvertimeTypePickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", jjaOvertimePolicyModelList as ArrayList<JJAOvertimePolicyModel>)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_REQUEST_OVERTIME_TYPE_PICKER)
    }

    protected fun startAttendancePicker(listAttendanceOvertime: MutableList<JJAOvertimeAttendanceModel>) {
        var intent = Intent(activity, JJAAttendancePickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", listAttendanceOvertime as ArrayList<JJAOvertimeAttendanceModel>)
        activity.startActivityForResult(intent, JJAConstant.REQUEST_CODE_REQUEST_ATTENDANCE_PICKER)
    }

    /**
     * Handles the three picker results, matched by both request code and result code; a result
     * with no "Data" extra is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJAConstant.REQUEST_CODE_REQUEST_OVERTIME_TYPE_PICKER && resultCode == JJAConstant.RESULT_CODE_AOVERTIME_TYPE_PICKER){
            if (data != null && data.hasExtra("Data")){
                var jjPolicy = data.getParcelableExtra<JJAOvertimePolicyModel>("Data")
                // This value is compared with each policy's typeId to find the full policy in
                // listPolicy.
                var id = jjPolicy.component3()

                // The loop has no break, so with duplicate typeIds the last match wins; if nothing
                // matches, the previous policy stays.
                for (item in listPolicy){
                    if (id == item.typeId){
                        overtimePolicyModel = item
                    }
                }

                // Shows the type name, fetches that type's inputs, then clears the attendance,
                // start date and times, because the old bounds depend on the previous policy.
                setTypeDataToUi()
                getAdditionalInfo(overtimePolicyModel.typeId)
                resetValue()
            }

        }else if (requestCode == JJAConstant.REQUEST_CODE_REQUEST_ATTENDANCE_PICKER && resultCode == JJAConstant.RESULT_CODE_ATTENDANCE_PICKER){

            if (data != null && data.hasExtra("Data")){
                // The picked attendance now fixes the start date, so further start-date picks are
                // refused.
                isEnableChangeStartDate = false
                var data = data.getParcelableExtra<JJAOvertimeAttendanceModel>("Data")
                overtimeAttendanceModel = data
                // Must run before the UI setters below, because they read the dates, startTime,
                // endTime and startTimeTresHold that it sets.
                setValueBaseOnSelectedAttendance()

                setUIOvertimeStarDate()
                // When check-in and check-out share a day, only one date row is shown and its
                // title becomes the plain date label.
                if(!isSameDateCheckInCheckOutValue()){
                    setUIOvertimeEndDate()
                }else{
                    hideOvertimeEndDate()
                }
                setDateTitle(isSameDateCheckInCheckOutValue())
                setOvertimeEndTime()
                setOvertimeStartTime()
                showSelectedAttendanceValue()

                updateAdditionalInfo(calculateDurationOvertime())

                // Runs after the duration update. When the shift end plus the early-arrival gap
                // lands on the next day, the start date moves forward one day and its label is
                // rewritten.
                if(isNeedUpdateStartDate()){
                    overtimeStartDate = addDays(overtimeStartDate,1)
                    activity.overtimeDateTextView.setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy", overtimeStartDate.time))
                }
            }

        }else if (requestCode == JJUConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJUConstant.RESULT_CODE_DATE_PICKER){
            if (data != null && data.hasExtra("Data")){
                // Falls back to 0 if the extra has the wrong type, though its presence was checked
                // above.
                var date = data.getLongExtra("Data",0)

                // Start-date pick: for lockType 0 the end date is set to the same day; the other
                // lockTypes keep the end date from the attendance.
                if (!isOvertimeEndDatePicker){
                    overtimeStartDate = Date(date)
                    if (overtimePolicyModel.lockType == 0){
                        overtimeEndDate = Date(date)
                    }
                    setUIOvertimeStarDate()
                }
                else {
                    // The pick is moved to the start of its day only for the range check; the
                    // stored end date uses the raw value.
                    var date2 = setTimeDateToFirstTime(Date(date))
                    if (isValidEndDateOvertime(date2)){
                        overtimeEndDate = Date(date)

                        // Recomputes the threshold with the new end date, in the same way the time
                        // listeners do, then refreshes the duration inputs and the end-date label.
                        if (overtimePolicyModel.lockType == 1){
                            if(isValidTimeLockOvertime(overtimeEndTime, false)){
                                val overtimeStart = getSelectedShiftEndTime(startTime)
                                val overtimeEnd = getSelectedCoTime(endTime,JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
                                calculateOvertimeTressHold(overtimeStart, overtimeEnd)
                            }
                        }else if(isValidStartTimeSelected(overtimeStartTime) && overtimePolicyModel.lockType == 2){
                            var overtimeStart = getSelectedStartTime(startTime)
                            var overtimeEnd = getSelectedEndTime(endTime, JJUFormatData.convertDateTimeToString("yyyy-MM-dd",overtimeEndDate.time))
                            calculateOvertimeTressHold(overtimeStart, overtimeEnd)
                        }
                        updateAdditionalInfo(calculateDurationOvertime())

                        setUIOvertimeEndDate()
                    }
                    else {
                        // An out-of-range end date is rejected here and returns before the
                        // isValidDate call below.
                        activity.showError(this@JJAOvertimeController.activity.resources.getString(R.string.you_canot_select_date))
                        return
                    }
                }
                // The result is ignored; the call only shows an error when the start date falls
                // outside the policy's request window.
                isValidDate()
            }

        }
    }

    /**
     * Copies the attendance into the form: both dates move to the start of the check-in and
     * check-out days, then startTime and endTime are chosen by the shift data and lockType.
     * overtimeEndDate is set first because the threshold helpers read it.
     */
    protected fun setValueBaseOnSelectedAttendance() {

        overtimeStartDate.setTime(setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",overtimeAttendanceModel.ciDate))).time)
        overtimeEndDate.setTime(setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",overtimeAttendanceModel.coDate))).time)

        // Without shift data the times are the raw check-in and check-out, and overtimeDuration
        // becomes the whole span between them.
        if (overtimeAttendanceModel.shiftStartDate.equals("", true)){
            startTime = overtimeAttendanceModel.ciTime
            endTime = overtimeAttendanceModel.coTime
            calculateCheckInCheckOutDuration()
        }else{
            // With shift data, lockType 0 starts on the shift start date; the other lockTypes
            // start on the shift end date.
            var date = if (overtimePolicyModel.lockType == 0) overtimeAttendanceModel.shiftStartDate else overtimeAttendanceModel.shiftEndDate
            overtimeStartDate.setTime(setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",date))).time)
            if (overtimePolicyModel.lockType == 1){
                // Computes the threshold from the time after the shift, then sets startTime to the
                // shift end shifted by any late check-in.
                calculateInitialTressholdLockTypeOne()
                startTime = setTimeByTypeLockOvertime()
                endTime = overtimeAttendanceModel.coTime
            }else if (overtimePolicyModel.lockType == 2){

                // With no threshold reaching minDuration, startTime keeps its previous value.
                if (calculateInitialTressholdLockTypeTwo() != 0L) {
                    var time = JJUFormatData.convertDateTimeToString("HH:mm", calculateInitialTressholdLockTypeTwo())
                    startTime = time
                }
                endTime = overtimeAttendanceModel.coTime
            }else{
                // lockType 0 with shift data keeps the raw check-in and check-out times.
                startTime = overtimeAttendanceModel.ciTime
                endTime = overtimeAttendanceModel.coTime
            }
        }
    }

    protected fun setTypeDataToUi() {
        activity.projectTextView.setText(overtimePolicyModel.typeName)
    }

    /**
     * Turns startTime into overtimeStartTime on a base day: the check-in date when one exists,
     * otherwise the threshold's day, otherwise today.
     */
    protected fun setOvertimeStartTime(){
        if (!startTime.equals("", true)) {
            activity.timeStartTextView.setText(startTime)
            overtimeStartTime.setTime(JJUFormatData.convertDateTimeToTimemilis("HH:mm", startTime))
            var date = startTimeTresHold
            if (!overtimeAttendanceModel.ciDate.equals("", true)) {
                overtimeStartTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",overtimeAttendanceModel.ciDate)), overtimeStartTime)
            } else if (date != null) {
                overtimeStartTime = setTimeBaseOnDate(date, overtimeStartTime)
            } else {
                overtimeStartTime = setTimeBaseOnDate(Date(), overtimeStartTime)
            }
        }
    }

    /**
     * Swaps the picker row for the attendance preview and shows the attendance image, the start
     * date and the check-in time.
     */
    protected fun showSelectedAttendanceValue() {
        activity.overtimeSelectAttendanceLayout.visibility = View.GONE
        activity.overtimeAttendancePreviewLayout.visibility = View.VISIBLE
        // URLs that isS3Url accepts go through the shared ImageLoader; any other URL goes through
        // JJUImageLoaderHelper with a receipt placeholder.
        if (JJUUIHelper.isS3Url(overtimeAttendanceModel.imgUrl)) {
            ImageLoader.getInstance().displayImage(overtimeAttendanceModel.imgUrl, activity.overtimeAttendanceProfil)
        } else {
            activity.overtimeAttendanceProfil.let { JJUImageLoaderHelper(it, overtimeAttendanceModel.imgUrl, R.drawable.ic_receipt_placeholder).execute() }
        }

        activity.overtimeDateTextView.setText(JJUFormatData.convertDateTimeToString("dd MMM yyyy", overtimeStartDate.time))
        activity.overtimeTimeTextView.setText(overtimeAttendanceModel.ciTime)
    }

    /**
     * Turns endTime into overtimeEndTime on a base day: overtimeEndDate when the attendance has a
     * check-out date, otherwise the threshold's day, otherwise today.
     */
    protected fun setOvertimeEndTime(){
        if (!endTime.equals("", true)) {
            activity.timeEndTextView.setText(endTime)
            overtimeEndTime.setTime(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))
            var date = startTimeTresHold

            // Formatting overtimeEndDate as "yyyy-MM-dd" and parsing it back keeps only its
            // calendar day.
            if (!overtimeAttendanceModel.coDate.equals("", true)) {
                overtimeEndTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",
                        JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))), overtimeEndTime)
            } else if (date != null) {
                overtimeEndTime = setTimeBaseOnDate(date, overtimeEndTime)
            } else {
                overtimeEndTime = setTimeBaseOnDate(Date(), overtimeEndTime)
            }
        }
    }

    /**
     * Writes the start date as "dd/MM/yy", and only when the formatter returns a non-empty string.
     */
    protected fun setUIOvertimeStarDate() {
        val dateTemp = JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeStartDate.time)
        if (dateTemp != null) {
            if (!dateTemp.equals("", true)) {
                activity.dateTextView.setText(JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeStartDate.time))
            }
        }
    }

    /**
     * Also shows the end-date row, which hideOvertimeEndDate hides for same-day attendances.
     */
    protected fun setUIOvertimeEndDate() {
        val dateTemp = JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeEndDate.time)
        if (dateTemp != null) {
            if (!dateTemp.equals("", true)) {
                activity.endDateOvertimeTextView.setText(JJUFormatData.convertDateTimeToString("dd/MM/yy", overtimeEndDate.time))
                activity.endDateOvertimeLayout.visibility = View.VISIBLE
            }
        }
    }

    protected fun hideOvertimeEndDate() {
        activity.endDateOvertimeLayout.visibility = View.GONE
    }

    /**
     * Replaces the whole input list with the server's list for this type and renders it; on
     * failure the old list stays.
     */
    protected fun getAdditionalInfo(typeId: Long) {
        activity.showLoading()
        JJAOvertimeConnectionManager.getAdditionalData(typeId, object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, listAdditionalInputModel: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                this@JJAOvertimeController.listAdditionalInputModel.clear()
                this@JJAOvertimeController.listAdditionalInputModel.addAll(listAdditionalInputModel)

                val currency = currencyModel.currencyCode
                activity.setUpDataAdditionalInputContainer(this@JJAOvertimeController.listAdditionalInputModel, currency, true)
                activity.overtimeInputLayout.visibility = View.VISIBLE
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Counts whole hours between start and end using HOUR_OF_DAY only, so minutes never count:
     * 10:05 to 10:55 gives 0, and 22:45 to 23:10 gives 1.
     */
    protected fun calculateDurationOvertime(): Int {
        var duration = 0
        val startTime = Calendar.getInstance()
        startTime.time = overtimeStartTime

        val endTime = Calendar.getInstance()
        endTime.time = overtimeEndTime

        val startHour = startTime.get(Calendar.HOUR_OF_DAY)
        val endHour = endTime.get(Calendar.HOUR_OF_DAY)

        // An end hour earlier than the start hour is read as crossing midnight: from 22 to 3 gives
        // (24 - 22) + 3 = 5.
        if (endHour < startHour) {
            val initWorkingHour = 24 - startHour
            val checkOutHour = endHour

            duration = initWorkingHour + checkOutHour
        } else if (endHour > startHour) {
            duration = endHour - startHour
        } else if (startHour == endHour) {
            duration = 0
        } else {
            duration = 0
        }
        return duration
    }

    /**
     * Writes the hour count into every input whose keyboardType is "case" as its compareValue,
     * then rebuilds the input container so the new value is used.
     */
    protected fun updateAdditionalInfo(duration: Int) {

        var listAdditionalInput = listAdditionalInputModel
        for (jjAdditionalInputModel in listAdditionalInput) {
            if (jjAdditionalInputModel.keyboardType.equals("case", true)) {
                var compareValue = duration.toString()
                jjAdditionalInputModel.compareValue = "" + compareValue
            }
        }

        val currency = currencyModel.currencyCode
        activity.setUpDataAdditionalInputContainer(listAdditionalInput, currency, true)
        activity.overtimeInputLayout.visibility = View.VISIBLE
    }

    /**
     * Sets AM with the minimum 12-hour HOUR and zero minutes, seconds and milliseconds, giving
     * 00:00:00.000 of the same day in the default time zone.
     */
    protected fun setTimeDateToFirstTime(date: Date): Date {
        var calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.AM_PM, Calendar.AM)
        calendar.set(Calendar.HOUR, calendar.getMinimum(Calendar.HOUR))
        calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
        return calendar.time
    }

    /**
     * Sets PM with the maximum HOUR of 11 and the maximum minute and second, but the minimum
     * millisecond, giving 23:59:59.000 of the same day.
     */
    protected fun setTimeDateToLastTime(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.AM_PM, Calendar.PM)
        calendar.set(Calendar.HOUR, calendar.getMaximum(Calendar.HOUR))
        calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND))
        return calendar.time
    }

    /**
     * Moves the date by whole calendar days; setDayBefore negates the count, so setDayBefore(d, 3)
     * equals setDayAfter(d, -3).
     */
    protected fun setDayAfter(date: Date, day: Int): Date {
        var calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, day)
        return calendar.time
    }

    protected fun setDayBefore(date: Date, day: Int): Date {
        var calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, day * -1)
        return calendar.time
    }

    /**
     * Requests with status "return" or "process" skip the check; otherwise a typeId of 0 means no
     * type was chosen.
     */
    protected fun isValidType(): Boolean {
        if (!model.status.equals("return", true) && !model.status.equals("process", true)) {
            if (overtimePolicyModel.typeId == 0L) {
                activity.showError(activity.resources.getString(R.string.please_select_type_overtime))
                return false
            }
        }
        return true
    }

    /**
     * For lockType 0 the duration is computed first, so isValidDuration reads a fresh value. The
     * && chain stops at the first failure, so only that check's message is shown.
     */
    protected fun isValidInput(): Boolean {
        if (overtimePolicyModel.lockType == 0) {
            calculateDurationTypeZero()
        }

        return (isValidType()
                && isValidAttendanceSelected()
                && isValidAttendance()
                && isValidDate()
                && isValidTime()
                && isValidDuration()
                && isValidAdditionalData()
                && isValidDescription())
    }

    /**
     * minDuration and overtimeDuration are both in milliseconds; with a minimum of 5400000 the
     * error ends in "1 hours 30 minutes" built from the string resources.
     */
    protected fun isValidDuration(): Boolean{
        if (overtimeDuration < overtimePolicyModel.minDuration){
            activity.showError(activity.resources.getString(R.string.minimum_duration_must) + " " +
            getOvertimePolicyDuration(overtimePolicyModel.minDuration))
            return false
        }
        return true
    }

    /**
     * When the description is mandatory, any non-empty text passes, including text made only of
     * spaces.
     */
    private fun isValidDescription(): Boolean {
        if (!isDescriptionMandatory){
            return true
        }

        if (activity.descriptionEditText.text.toString().length == 0){
            activity.showError(activity.getString(R.string.please_add_description_overtime))
            return false;
        }
        return true
    }

    protected fun isValidAdditionalData(): Boolean {
        return activity.overtimeInputLayout.validateInput()
    }

    /**
     * Returned and processed requests pass as they are. Otherwise the start day must lie between
     * today minus minReqDate and today plus maxReqDate: with 3 and 2, from three days ago through
     * two days ahead.
     */
    protected fun isValidDate(): Boolean {
        if (model.status.equals("return", true) || model.status.equals("process", true)) {
            return true
        }


        if (setTimeDateToFirstTime(overtimeStartDate)
                        .before(setTimeDateToFirstTime(setDayBefore(Date(), overtimePolicyModel.minReqDate)))) {

            activity.showError(activity.resources.getString(R.string.you_canot_select_date))
            return false
        } else if (setTimeDateToLastTime(overtimeStartDate)
                        .after(setTimeDateToLastTime(setDayAfter(Date(), overtimePolicyModel.maxReqDate)))) {

            activity.showError(activity.resources.getString(R.string.you_canot_select_date))
            return false
        }

        // Validation of end date
        if (overtimePolicyModel.lockType != 0){
            // Only lockType 1 and 2 check overtimeEndDate against the attendance's check-in to
            // check-out days, and this failure is shown as a warning dialog, not an error.
            if(!isValidEndDateOvertime(overtimeEndDate)){
                activity.showWarning(activity.resources.getString(R.string.warning),
                        activity.resources.getString(R.string.you_canot_select_date))
                return false
            }
        }

        return true
    }

    /**
     * Requires both times. Then, for a linked attendance under lockType 1 or 2, it checks the
     * check-out and shift bounds; for every lockType it runs both picker checks and finally
     * requires the end to be no earlier than the start.
     */
    protected fun isValidTime(): Boolean {
        if (startTime.equals("", true)){
            activity.showError(activity.resources.getString(R.string.please_input_start_time))
            return false
        }else if (endTime.equals("",true)){
            activity.showError(activity.resources.getString(R.string.please_input_end_time))
            return false
        }

        if ((overtimeAttendanceModel != null || model.status.equals("return",true))
                && overtimeAttendanceModel.attendanceId != 0L
                && overtimePolicyModel.lockType != 0) {

            // The chosen end, placed on overtimeEndDate, must not be after the real check-out
            // instant.
            if (!overtimeAttendanceModel.coTime.equals("", true)) {
                var checkOutDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate))
                var checkOutTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime))
                var checkOut = setTimeBaseOnDate(checkOutDate, checkOutTime)
                var selectedEndTime = setTimeBaseOnDate(overtimeEndDate, Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime)))

                if (!endTime.equals("", true)) {
                    if (selectedEndTime.after(checkOut)) {
                        activity.showError(activity.resources.getString(R.string.canot_seletct_endtime_more_than_checkout_time))
                        return false
                    }
                }
            }


            if (!overtimeAttendanceModel.shiftStartTime.equals("", true)) {

                // selectedStartTime is built from the check-out date and time, so this fails when
                // the check-out is earlier than the shift start.
                var tempStart = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.shiftStartDate + " " + overtimeAttendanceModel.shiftStartTime))
                var selectedStartTime = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm", overtimeAttendanceModel.coDate + " " + overtimeAttendanceModel.coTime))

                if (!startTime.equals("", true)) {
                    if (selectedStartTime.before(tempStart)) {
                        activity.showError(activity.resources.getString(R.string.you_cant_select_that_start_time))
                        return false
                    }
                }
            }

            // if type early
            if (overtimePolicyModel.lockType == 1){
                // lockType 1 checks against startTimeLockOvertime and the end time; lockType 2
                // checks against startTimeTresHold.
                if(!isValidTimeLockOvertime(overtimeStartTime, true)){
                    return false
                }
            }else{
                if (!isValidStartTimeSelected(overtimeStartTime)){
                    return false
                }
            }
        }

        // Checking selected end date and start date
        if (!isValidEndTimeSelected(overtimeEndTime) || !isValidStartTimeSelected(overtimeStartTime)) {
            // Both picker checks run here as well, which also covers lockType 0 and requests with
            // no attendance.
            return false
        }

        // Joins each date with its time, so a start at 22:00 on day D and an end at 02:00 on day
        // D+1 pass this order check.
        var startDate = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
        var endDate = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)

        if (endDate.before(startDate)) {
            activity.showError(activity.resources.getString(R.string.start_time_canot_be_longer_than_end_time))
            return false
        }

        return true
    }

    /**
     * lockType 1 and 2 require an attendance; lockType 0 accepts none.
     */
    protected fun isValidAttendance(): Boolean {

        if (overtimePolicyModel.lockType == 1) {
            if (!isAttendanceSelected()) {
                activity.showError(activity.resources.getString(R.string.you_must_select_an_attendance))
                return false
            }
        } else if (overtimePolicyModel.lockType == 2
                && !isAttendanceSelected()) {
            activity.showError(activity.resources.getString(R.string.you_must_select_an_attendance))
                return false
        }
        return true
    }

    protected fun isAttendanceSelected(): Boolean {
        return overtimeAttendanceModel.attendanceId != 0L
    }

    /**
     * Joins the attendance's check-in date with its check-in time; getShiftStartTime and
     * getShiftEndTime do the same for the shift fields.
     */
    protected fun getCheckInTime(): Date {
        var checkInTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.ciTime))
        var checkInDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate))
        return setTimeBaseOnDate(checkInDate, checkInTime)
    }

    protected fun getShiftStartTime(): Date {
        var shiftStartDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftStartDate))
        var shiftStartTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.shiftStartTime))

        return setTimeBaseOnDate(shiftStartDate, shiftStartTime)
    }

    protected fun getShiftEndTime(): Date {
        var shiftEndDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftEndDate))
        var shiftStartTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.shiftEndTime))
        return setTimeBaseOnDate(shiftEndDate, shiftStartTime)
    }

    /**
     * Returns false when either date is empty, so a form with no attendance is never treated as a
     * same-day attendance.
     */
    protected fun isSameDateCheckInCheckOutValue() : Boolean{
        if (overtimeAttendanceModel.ciDate == "" || overtimeAttendanceModel.coDate == ""){
            return false
        }
        return isSameDay(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)),
        Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate)))
    }

    /**
     * The real check-in to check-out span must be at least the shift span: a shift from 08:00 to
     * 17:00 is 9 h, so a check-in at 08:30 and check-out at 17:00 (8.5 h) fails.
     */
    protected fun isValidAttendanceSelected(): Boolean {
        val shiftDuration = calculateDiffrentValueDate(getShiftStartTime(), getShiftEndTime())
        val realCheckInCheckOutDuration = calculateDiffrentValueDate(getCheckInTime(), getCheckOutTime(overtimeAttendanceModel.coDate))

        if (realCheckInCheckOutDuration < shiftDuration){
            activity.showError(activity.getString(R.string.detailovertime_dialogerror_invalidattendace))
            return false
        }

        return true
    }


    /**
     * Adds the time by which check-in came before the shift start to the shift end, then tests
     * whether that lands on the day after the shift end: a shift ending 23:30 with a check-in 1 h
     * early gives 00:30 of the next day, so the result is true.
     */
    protected fun isNeedUpdateStartDate(): Boolean {
        var overtimeStartDate = getShiftEndTime().time + calculateDiffrentValueDate(getCheckInTime(), getShiftStartTime())
        var nexTime = addDays(getShiftEndTime(),1)

        return isSameDay(Date(overtimeStartDate), nexTime)
    }

    /**
     * The optional-info label is shown only when a description is not required.
     */
    protected fun setUIDefaultValue() {
        if (!isDescriptionMandatory){
            activity.optionalInfoTextView.visibility = View.VISIBLE
        }

        setUIOvertimeStarDate()
    }

    /**
     * Stores the list through the database singleton under localId and blockOrderId.
     */
    protected fun insertOvertimeAdditionalData(listAdditionalDataOvertime: List<JJAAdditionalDataModel>, overtimeId: Long, localId: Long, blockOrderId: Long) {
        JJADatabaseAttendanceManager.getSingleton(activity).insertMultipleAdditionalData(listAdditionalDataOvertime, localId, 0, 0, false, blockOrderId)
    }

    /**
     * Turns each configured input into a data model marked "overtime" and appends it to
     * listAddtionalData.
     */
    protected fun addAdditionalDataToSavedModel() {
        for (jjAdditionalInputModel in listAdditionalInputModel) {
            var jjAdditionalDataModel = JJAAdditionalDataModel()
            jjAdditionalDataModel.updateData(jjAdditionalInputModel)
            jjAdditionalDataModel.type = "overtime"
            listAddtionalData.add(jjAdditionalDataModel)

            // Entries inside a "group" input are marked "overtime" too, one nested list per group
            // item.
            if (jjAdditionalDataModel.keyboardType.equals("group", true) && jjAdditionalDataModel.groupList.size > 0) {
                for (jjaAdditionalGroupModel in jjAdditionalDataModel.groupList) {
                    setAdditionalDataTypeOvertime(jjaAdditionalGroupModel.component5())
                }
            }
        }
    }

    protected fun setAdditionalDataTypeOvertime(listAdditionalData: List<JJAAdditionalDataModel>) {
        for (item in listAdditionalData) {
            item.type = "overtime"
        }
    }

    /**
     * Same result as setDayAfter, with the day count passed as value.
     */
    protected fun addDays(date: Date, value: Int): Date {
        var calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, value)

        return calendar.time
    }

    /**
     * Fetches the type's inputs again and appends the server's availableList to the matching
     * inputModel by id. The caller's listener gets the model only if the combined list is
     * non-empty; otherwise a not-found error is shown.
     */
    fun reloadAdditionalData(inputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener?) {

        loadDataAdditionalInputFromServer(object: JJAAdditionalInputLoadListener{
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {

                var isNeedReload = false
                if (models.size != 0){
                    for (model in models){
                        if (model.id == inputModel.id){
                            inputModel.availableList.addAll(model.availableList)
                            // The size test is on the combined list, so an input that already had
                            // options counts as reloaded even if the server sent none.
                            if (inputModel.availableList.size > 0){
                                isNeedReload = true
                            }
                            break
                        }
                    }

                    if (isNeedReload){
                        if (listener != null){
                            listener.onSuccessReload(inputModel)
                            return
                        }
                    }

                }

                // Reached when the server list is empty, no id matches, the combined list is
                // empty, or no listener was given.
                activity.showError(activity.getString(R.string.error_data_not_found))

            }

            override fun onLoadFailed(message: String) {
                activity.showError(message)
            }
        })

    }

    /**
     * Merges the server's options, camera type and gallery flag into inputs already held, matched
     * by id. Server inputs with no match are ignored, and options are appended on every call.
     */
    protected fun getConfigAdditionalInfo() {
        activity.showLoading()
        if (overtimePolicyModel == null) {
            return
        }
        JJAOvertimeConnectionManager.getAdditionalData(overtimePolicyModel.typeId, object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, listAdditionalInputModel: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                for (item in listAdditionalInputModel) {
                    for (itemConf in this@JJAOvertimeController.listAdditionalInputModel) {
                        if (itemConf.id == item.id) {
                            itemConf.availableList.addAll(item.availableList)
                            itemConf.cameraType = item.cameraType
                            itemConf.isCanAccesGalery = item.isCanAccesGalery
                        }
                    }
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * INVISIBLE hides the picker icons but keeps the space they take in the layout, so the rows
     * keep their alignment.
     */
    protected fun hideIconPicker() {
        activity.typePickerImageView.visibility = View.INVISIBLE
        activity.attendancePickerImageView.visibility = View.INVISIBLE
        activity.datePickerImageView.visibility = View.INVISIBLE
        activity.startTimePickerImageView.visibility = View.INVISIBLE
        activity.endTimePickerImageView.visibility = View.INVISIBLE
    }

    /**
     * Fetches the selected type's inputs and passes the result or the error message to listener; a
     * null listener only gets the loader dismissed.
     */
    private fun loadDataAdditionalInputFromServer(listener: JJAAdditionalInputLoadListener?) {
        activity.showLoading()
        if (model == null) {
            return
        }

        JJAOvertimeConnectionManager.getAdditionalData(overtimePolicyModel.typeId,
                object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, listAdditionalInputModel: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                if (listener != null){
                    listener.onLoadSuccess(listAdditionalInputModel)
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                if (listener != null){
                    listener.onLoadFailed(message)
                }
            }
        })
    }

    // additional calculation
    protected fun calculateInitialTressholdLockTypeTwo(): Long {

        // Adds the time before the shift start to the time after the shift end, each part floored
        // at 0: a check-in at 07:00, shift 08:00 to 17:00 and check-out at 19:00 give 1 h + 2 h =
        // 3 h.
        overtimeDuration = 0
        overtimeDuration += calculateDiffrentValueDate(getCheckInTime(), getShiftStartTime()) // initial treashold
        overtimeDuration += calculateDiffrentValueDate(getShiftEndTime(),
                getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd",overtimeEndDate.time)))

        // Only a total of at least minDuration sets startTimeTresHold; otherwise it keeps its
        // earlier value and 0 is returned, which callers read as "no threshold".
        if (overtimeDuration >= overtimePolicyModel.minDuration) {
            var initialTreashold = Date()
            var checkOut = getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
            // The threshold is the check-out minus the total: 19:00 minus 3 h gives 16:00, which
            // the caller formats into startTime.
            initialTreashold.setTime(setDateBefore(checkOut, overtimeDuration).time)

            startTimeTresHold = initialTreashold
            return startTimeTresHold!!.time
        }
        return 0
    }

    /**
     * Recomputes overtimeDuration from a chosen start and end; the threshold is moved only when
     * the new span is at least minDuration, so a shorter span leaves the old threshold in place
     * but still lowers overtimeDuration.
     */
    protected fun calculateOvertimeTressHold(startTime: Date, endTime: Date){
        // With a start at 18:00 and an end at 20:00 the span is 2 h, and the threshold becomes
        // 20:00 minus 2 h, which is the start itself; an end before the start gives a span of 0.
        overtimeDuration = 0
        overtimeDuration += calculateDiffrentValueDate(startTime, endTime)

        if (overtimeDuration >= overtimePolicyModel.minDuration){

            startTimeTresHold = Date()
            startTimeTresHold?.time = setDateBefore(endTime, overtimeDuration).time
        }
    }

    /**
     * Start for lockType 1 is the shift end plus any late check-in: shift 08:00 to 17:00 with a
     * check-in at 08:15 gives "17:15". A check-in on time or early gives the raw shift end time.
     */
    protected fun setTimeByTypeLockOvertime(): String{
        try {
            var shiftStartDateTimeMilis = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm",
                    overtimeAttendanceModel.shiftStartDate + " " + overtimeAttendanceModel.shiftStartTime))
            var shiftEndDateTimeMilis = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm",
                    overtimeAttendanceModel.shiftEndDate + " " + overtimeAttendanceModel.shiftEndTime))
            var checkInDateTimeMilis = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd HH:mm",
                    overtimeAttendanceModel.ciDate + " " + overtimeAttendanceModel.ciTime))

            if (checkInDateTimeMilis.after(shiftStartDateTimeMilis)){
                val difference = checkInDateTimeMilis.time - shiftStartDateTimeMilis.time
                val addTime = shiftEndDateTimeMilis.time + difference
                var time = JJUFormatData.convertDateTimeToString("HH:mm", addTime)

                startTimeLockOvertime = time

                return startTimeLockOvertime
            }

            startTimeLockOvertime = overtimeAttendanceModel.shiftEndTime
            return overtimeAttendanceModel.shiftEndTime
        }
        catch (e : IllegalArgumentException) {
            // On IllegalArgumentException the method returns an empty string and leaves
            // startTimeLockOvertime as it was.
            e.printStackTrace()
        }
        return ""
    }

    // calculate initial tresshold early
    protected fun calculateInitialTressholdLockTypeOne(): Long {

        // Only the time after the shift end counts: a shift ending 17:00 with a check-out at 19:30
        // gives 2.5 h; when that reaches minDuration, the threshold is 19:30 minus 2.5 h, which is
        // 17:00.
        overtimeDuration = 0
        overtimeDuration += calculateDiffrentValueDate(getShiftEndTime(), getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))) // initial treashold

        if (overtimeDuration >= overtimePolicyModel.minDuration) {

            var initialTreashold = Date()
            var checkOut = getCheckOutTime(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))
            initialTreashold.setTime(setDateBefore(checkOut, overtimeDuration).time)

            startTimeTresHold = initialTreashold

            return startTimeTresHold!!.time
        }
        return 0
    }

    protected fun calculateCheckInCheckOutDuration(): Long {

        // Used for attendances without shift data: the whole check-in to check-out span, or 0 if
        // the check-out comes first.
        overtimeDuration = 0
        overtimeDuration += calculateDiffrentValueDate(getCheckInTime(),
                getCheckOutTime(overtimeAttendanceModel.coDate))

        return overtimeDuration
    }

    /**
     * Compares the start-of-day instants, so 00:10 and 23:50 of one day count as the same day.
     */
    protected fun isSameDay(firstDate: Date, secondDate: Date): Boolean {
        var firstDate = Date(firstDate.time)
        var secondDate = Date(secondDate.time)
        return setTimeDateToFirstTime(firstDate).compareTo(setTimeDateToFirstTime(secondDate)) == 0
    }

    protected fun isValidEndTimeSelected(date: Date): Boolean {
        // Takes the check-out bound when an attendance is linked (or the status is "return"), a
        // check-out time exists and lockType is 1 or 2; otherwise it only requires the end to be
        // no earlier than the start.
        if (((overtimeAttendanceModel.attendanceId != 0L || model.status.equals("return",true)) && !overtimeAttendanceModel.coTime.equals("", true)) &&
                overtimePolicyModel.lockType != 0) {
            var endDate : Date?

            endDate = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate)),
                    Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime)))

            // The picked end time is placed on overtimeEndDate's calendar day before comparing it
            // with the check-out instant.
            if (endDate.before(setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time))), date))) {
                activity.showError(activity.resources.getString(R.string.cannot_select_endtime_more_than) + " " + JJUFormatData.convertDateTimeToString("HH:mm", endDate.time))
                return false
            }
        } else {
            var endDate = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)
            var startDate = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
            if (endDate.before(startDate)) {
                activity.showError(activity.resources.getString(R.string.cannot_select_end_time_more_than_start_time))
                return false
            }
        }
        return true
    }

    protected fun isValidStartTimeSelected(date:Date):Boolean{
        // With no attendance and a status other than "return" there is nothing to compare against,
        // so any start passes.
        if (overtimeAttendanceModel.attendanceId == 0L && !model.status.equals("return",true)) {
            return true
        }

        // lockType 2 needs a computed threshold; a null one means the duration never reached
        // minDuration, and that is reported with the minimum-duration message.
        if (overtimePolicyModel.lockType == 2 && !overtimeAttendanceModel.shiftEndTime.equals("", true)) {

            val treashold = startTimeTresHold

            if(treashold == null){
                activity.showError(activity.resources.getString(R.string.minimum_duration_must))
                return false
            }

            if (!overtimeAttendanceModel.coTime.equals("", true)) {
                // The picked time is placed on the threshold's day and must not come before the
                // threshold: with a threshold of 16:00, a pick of 15:30 fails and the message ends
                // in "16:00".
                val selectedStartTime = setTimeBaseOnDate(treashold, date)
                if (selectedStartTime.before(startTimeTresHold!!)) {
                    activity.showError(activity.resources.getString(R.string.cannot_select_starttime_less_than) + " " + JJUFormatData.convertDateTimeToString("HH:mm", treashold.time))
                    return false
                }
            }
        } else if(overtimePolicyModel.lockType == 1 && !overtimeAttendanceModel.shiftEndTime.equals("", true)) {
            if (!overtimeAttendanceModel.coTime.equals("", true)) {

                val treashold = startTimeTresHold

                if(treashold == null){
                    activity.showError(activity.resources.getString(R.string.minimum_duration_must))
                    return false
                }

                // For lockType 1 the picked time, placed on the threshold's day, must not come
                // before the shift end.
                var selectedStartTime = setTimeBaseOnDate(treashold, date)
                if (selectedStartTime.before(getShiftEndTime())) {
                    activity.showError(activity.resources.getString(R.string.canot_seletct_starttime_less_than_shift_end_time))
                    return false
                }
            }
        } else {
            // Fallback: placed on the check-in day, the start must not come before the check-in;
            // with no check-in date this always passes.
            var selectedStartTime = setTimeBaseOnDate(getCheckInTime(), date)
            if (selectedStartTime.before(getCheckInTime())
                    && !overtimeAttendanceModel.ciDate.equals("", true)) {
                activity.showError(activity.resources.getString(R.string.canot_seletct_starttime_less_than_check_in_time))
                return false
            }
        }
        return true
    }

    /**
     * Checks a picked time for lockType 1 or 2, and shows the message for the first failed rule.
     * The attendance must be selected; a start must lie between startTimeLockOvertime and the
     * current end; an end must lie between the current start and the check-out. With no shift data
     * the time passes.
     */
    private fun isValidTimeLockOvertime(changedTime: Date, isStartTime: Boolean): Boolean {

        if (!isValidAttendance()) {
            return false
        }

        if (isStartTime){
            if (overtimeAttendanceModel.shiftStartTime.length == 0
                    || overtimeAttendanceModel.shiftStartDate.length == 0){
                return true
            }

            var selectedStartTime = setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",overtimeAttendanceModel.shiftStartDate)), changedTime)
            // The lower bound is startTimeLockOvertime placed on the check-in date, while the pick
            // is placed on the shift-start date.
            var startTimeTresHold = getSelectedStartTime(startTimeLockOvertime)
            if (selectedStartTime.before(startTimeTresHold)) {
                activity.showError(activity.resources.getString(R.string.cannot_select_starttime_less_than) + " " + startTimeLockOvertime)
                return false
            }

            // validate if start time more than end time on end time selection
            var endTimeTresHold = getSelectedEndTime(endTime,JJUFormatData.convertDateTimeToString("yyyy-MM-dd",overtimeEndDate.time))
            if (selectedStartTime.after(endTimeTresHold)){
                activity.showError(activity.resources.getString(R.string.cannot_select_start_time_more_than_end_time))
                return false
            }
        }else{
            if (overtimeAttendanceModel.shiftEndTime.length == 0
                    || overtimeAttendanceModel.shiftEndDate.length == 0){
                return true
            }

            // The picked end goes on overtimeEndDate and is bounded above by the check-out time on
            // the check-out date.
            var selectedEndTime = setTimeBaseOnDate(overtimeEndDate, changedTime)
            var endTimeTresHold = getCheckOutTime(overtimeAttendanceModel.coDate)
            if (selectedEndTime.after(endTimeTresHold)) {
                activity.showError(activity.resources.getString(R.string.cannot_select_endtime_more_than) + " " + overtimeAttendanceModel.coTime)
                return false
            }

            // validate if endtime less than start time or not
            var startTimeTreshold = getSelectedStartTime(startTime)
            if (selectedEndTime.before(startTimeTreshold)){
                activity.showError(activity.resources.getString(R.string.cannot_select_end_time_more_than_start_time))
                return false
            }
        }

        return true
    }

    // util
    protected fun calculateDiffrentValueDate(startDate: Date, endDate: Date): Long {
        return if (endDate.getTime() - startDate.getTime() >= 0) endDate.getTime() - startDate.getTime() else 0
    }

    /**
     * Keeps the year, month, day, seconds and milliseconds of date and takes only the hour and
     * minute from time: date on day D at 00:00 with a time of 14:30 gives day D at 14:30.
     */
    protected fun setTimeBaseOnDate(date: Date, time: Date): Date {

        var calendarDate = Calendar.getInstance()
        calendarDate.set(Calendar.AM_PM, Calendar.PM)
        calendarDate.setTime(date)

        var calendarTime = Calendar.getInstance()
        calendarTime.set(Calendar.AM_PM, Calendar.PM)
        calendarTime.setTime(time)

        calendarDate.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY))
        calendarDate.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE))
        return calendarDate.time
    }

    /**
     * Places the attendance's check-out time on the given day, which callers pass either as coDate
     * or as overtimeEndDate.
     */
    protected fun getCheckOutTime(checkOutDate: String): Date {
        var checkOutTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", overtimeAttendanceModel.coTime))
        var checkOutDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", checkOutDate))
        return setTimeBaseOnDate(checkOutDate, checkOutTime)
    }

    /**
     * Joins any "HH:mm" time with any "yyyy-MM-dd" day; getSelectedCoTime below does the same with
     * the arguments in the other order.
     */
    protected fun getSelectedEndTime(endTime: String, endDate: String): Date {
        var selectedEndDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", endDate))
        var selectedEndTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))
        return setTimeBaseOnDate(selectedEndDate, selectedEndTime)
    }

    /**
     * Always uses the check-in date, whatever the time passed in.
     */
    protected fun getSelectedStartTime(startTime: String): Date {
        var checkInDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate))
        var checkInTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", startTime))
        return setTimeBaseOnDate(checkInDate, checkInTime)
    }

    /**
     * Always uses the shift end date, whatever the time passed in.
     */
    protected fun getSelectedShiftEndTime(endTime: String): Date {
        var shiftEndDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.shiftEndDate))
        var eTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm", endTime))

        return setTimeBaseOnDate(shiftEndDate, eTime)
    }

    protected fun getSelectedCoTime(time: String, date: String): Date{
        val coTime = Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm",time))
        return setTimeBaseOnDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd",date)), coTime)
    }

    /**
     * Formats milliseconds as hours and minutes: 900000 gives "15" plus the minutes label, 3600000
     * gives "1" plus the hours label, and 7200000 gives "2 hours 0 minutes", because only exactly
     * one hour drops the minutes.
     */
    protected fun getOvertimePolicyDuration(duration: Long): String {
        var seconds = duration / 1000
        var hours = seconds / (60 * 60)
        var minutes = seconds % (60 * 60) / 60

        var formatRes: String
        if (hours == 0L) {
            formatRes = minutes.toString() + " " + activity.resources.getString(R.string.minutes)
        } else if (hours == 1L && minutes == 0L) {
            formatRes = hours.toString() + " " + activity.resources.getString(R.string.hours)
        } else {
            formatRes = hours.toString() + " " + activity.resources.getString(R.string.hours) + " " + minutes + " " + activity.resources.getString(R.string.minutes)
        }

        return formatRes
    }

    /**
     * Subtracts a span in milliseconds from an instant, so 19:00 minus 10800000 gives 16:00.
     */
    protected fun setDateBefore(date: Date, substraction: Long): Date {
        var calendar = Calendar.getInstance()
        calendar.set(Calendar.AM_PM, Calendar.PM)
        calendar.setTime(Date(date.time - substraction))

        return calendar.time
    }

    /**
     * Clears the attendance, the start date and the times, in that order.
     */
    protected fun resetValue() {
        resetOvertimeAttendance()
        resetDateOvertime()
        resetTimeOvertime()
    }

    protected fun resetOvertimeAttendance() {
        isEnableChangeStartDate = true
        overtimeAttendanceModel = JJAOvertimeAttendanceModel()
        activity.overtimeAttendancePreviewLayout.visibility = View.GONE
        activity.overtimeSelectAttendanceLayout.visibility = View.VISIBLE
    }

    /**
     * Resets only the start date to today; overtimeEndDate keeps its value.
     */
    protected fun resetDateOvertime() {
        overtimeStartDate = Date()
        setUIOvertimeStarDate()
    }

    /**
     * Both times reset to now, the strings to empty, and the labels to their placeholder texts.
     */
    protected fun resetTimeOvertime() {
        overtimeStartTime = Date()
        overtimeEndTime = Date()
        endTime = ""
        startTime = ""

        activity.timeStartTextView.setText(activity.resources.getString(R.string.time_start))
        activity.timeEndTextView.setText(activity.resources.getString(R.string.time_end))
    }

    /**
     * Accepts a date from the start of the check-in day up to, but not including, 23:59:59.000 of
     * the check-out day: with a check-in on day D and a check-out on day D+1, midnight of D+1
     * passes and midnight of D+2 fails.
     */
    protected fun isValidEndDateOvertime(newCheckOutDate: Date): Boolean {
        // check in date is the earliest allowed date
        var ciDateTemp = setTimeDateToFirstTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.ciDate)))

        // check out date is the latest allowed date
        var coDateTemp = setTimeDateToLastTime(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", overtimeAttendanceModel.coDate)))

        if (!ciDateTemp.after(newCheckOutDate)
                && newCheckOutDate.before(coDateTemp)) {
            return true
        }
        return false
    }

    /**
     * For same-day attendances only the start title changes, and the end title keeps its earlier
     * text.
     */
    protected fun setDateTitle(isSameDate: Boolean){
        if(!isSameDate){
            activity.tittleStartDate.setText(activity.resources.getString(R.string.start_date))
            activity.tittleEndDate.setText(activity.resources.getString(R.string.end_date))
        }else{
            activity.tittleStartDate.setText(activity.resources.getString(R.string.date))
        }
    }

    /**
     * Sets overtimeDuration to the span from the start to the end date-time, floored at 0; any
     * lockType other than 0 leaves it as it was.
     */
    protected fun calculateDurationTypeZero(){
        var startDate = setTimeBaseOnDate(overtimeStartDate, overtimeStartTime)
        var endDate = setTimeBaseOnDate(overtimeEndDate, overtimeEndTime)

        if(overtimePolicyModel.lockType == 0){
            overtimeDuration = 0
            overtimeDuration += calculateDiffrentValueDate(startDate, endDate)
        }
    }
}
