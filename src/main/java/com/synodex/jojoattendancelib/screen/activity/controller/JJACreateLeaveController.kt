/*
 * Drives the leave request screen. The activity forwards its clicks, switch and spinner changes,
 * permission answers and picker results here, and the controller keeps all form state in its own
 * fields. Construction runs loadIntentData, setUpUI and loadLeaveTypes in that order, so a failed
 * leave's values are in place before they are shown and before its type is looked up in the fresh
 * list. The picked type, days and part of the day feed calculateQuota, whose answer sets
 * isQuotaChecked and quotaErrorMessage; onClickSubmit checks both before saveLeave writes the row
 * and broadcasts action_start_service.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveTypeListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListPersonListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAQuotaListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJALeaveTypeModel
import com.synodex.jojoattendancelib.screen.activity.JJACreateLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJALeaveCategoryPickerActivity
import com.synodex.jojoattendancelib.screen.activity.JJAWorkingHoursPickerActivity
import com.synodex.jojoattendancelib.suport.dialog.JJATimeDialog
import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeDialogListener
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Screen logic of the leave request. The user picks a leave type, the days, the part of the day
 * and a reason, may attach documents, and HR may request for an employee it monitors. Every change
 * of type, days or part of the day asks the server to calculate the days against the quota; a
 * request the server refuses (past the quota) cannot be sent. A valid request is queued in the
 * leave table and JJATransactionService sends it.
 */
class JJACreateLeaveController(private val activity: JJACreateLeaveActivity) : JJUPersonSelectorContainerListener {

    /**
     * Blank for a new request. For a corrected failed leave it keeps the loaded record, whose id,
     * localId and documents saveLeave needs to delete the old rows.
     */
    private var leaveModel = JJALeaveModel()
    /**
     * Set only by loadIntentData. When true, saveLeave reuses the old localId and deletes the
     * failed rows before inserting.
     */
    private var isEditingFailedLeave = false

    /**
     * Replaced as a whole by each successful loadLeaveTypes; a picked type is accepted only if it
     * is found here.
     */
    private val listLeaveType = mutableListOf<JJALeaveTypeModel>()
    /**
     * Null until a type is picked or restored. While it is null, calculateQuota does nothing and
     * submit is refused.
     */
    private var leaveType: JJALeaveTypeModel? = null
    /**
     * Only the date part of each day counts, because combine moves it to the start of the day
     * before adding startTime or endTime.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * The defaults cover the whole day. Both times stay colon-separated, because combine splits
     * them on the colon.
     */
    private var startTime = "00:00"
    private var endTime = "23:59"
    /**
     * Defaults to the first working-hours entry. Its code goes to the quota request and is saved
     * as divisionOfTime.
     */
    private var workingHours: JJUPickerModel = JJAGenerator.getWorkingHours()[0]

    /**
     * Holds the documents of a loaded failed leave plus any new camera paths; onDeleteImage
     * removes entries by their path.
     */
    private val listDocument = mutableListOf<JJUAttachDocumentModel>()
    /**
     * Holds at most one employee, because each new pick clears it first; only the first element is
     * ever read.
     */
    private val listEmployee = mutableListOf<JJUPersonModel>()
    /**
     * Cached members, fetched the first time they are needed and reused for later picks.
     */
    private val listMember = mutableListOf<JJUPersonModel>()
    private var isCreateForOther = false

    /** Result of the last quota calculation: empty when it passed, else the server's message. */
    private var quotaErrorMessage = ""
    /**
     * True once the server has answered the latest quota request, whether it succeeded or refused.
     * It is cleared when a new request starts and when the type is reset.
     */
    private var isQuotaChecked = false
    /**
     * Keeps the last successful quota and usage. A refused calculation leaves the previous values,
     * and saveLeave copies them into the record.
     */
    private var quota = 0.0
    private var usage = 0.0
    private var isGraphHidden = false

    /**
     * Changing a time only updates the field and its label. Unlike the days and the part of the
     * day, it never triggers a new quota calculation.
     */
    private val startTimeListener = object : JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            startTime = formatTime(hour, minute)
            activity.startTimeButton.text = startTime
        }
    }

    private val endTimeListener = object : JJATimeDialogListener {
        override fun setTimeDialog(hour: Int, minute: Int) {
            endTime = formatTime(hour, minute)
            activity.endTimeButton.text = endTime
        }
    }

    /**
     * The order matters: setUpUI shows what loadIntentData restored, and loadLeaveTypes relies on
     * listEmployee and leaveModel.type to pick its endpoint and restore the type.
     */
    init {
        loadIntentData()
        setUpUI()
        loadLeaveTypes()
    }

    private fun loadIntentData() {
        // A leave that failed to send comes back here to be corrected and queued again.
        if (activity.intent.hasExtra("Data")) {
            // If the extra is present but null, the form stays a new request.
            val model = activity.intent.getParcelableExtra<JJALeaveModel>("Data") ?: return
            leaveModel = model
            isEditingFailedLeave = true
            // The days and the times all come from the same stored millis; the times are
            // reformatted as HH:mm so that combine can parse them later.
            startDate = Date(model.starDate)
            endDate = Date(model.endDate)
            startTime = JJUFormatData.convertDateTimeToString("HH:mm", model.starDate)
            endTime = JJUFormatData.convertDateTimeToString("HH:mm", model.endDate)
            // An empty or unknown divisionOfTime keeps the default part of the day.
            if (model.divisionOfTime.isNotEmpty()) {
                workingHours = JJAGenerator.getWorkingHours().firstOrNull { it.code == model.divisionOfTime } ?: workingHours
            }
            activity.reasonEdittText.setText(model.reason)
            // Each stored document becomes an attach model that carries its server id, local id,
            // path and date, so saveLeave can write them back.
            for (doc in model.listLeaveDoc) {
                val document = JJUAttachDocumentModel()
                document.documentId = doc.leaveDocId
                document.documentLocalId = doc.leaveDocLocalId
                document.documentPath = doc.leaveDocUrl
                document.documentDateLong = doc.leaveDocCreatedDateLong
                listDocument.add(document)
            }
            // A leave stored with employees reopens in create-for-other mode.
            listEmployee.addAll(model.listEmployeModel)
            isCreateForOther = listEmployee.isNotEmpty()
        }
    }

    private fun setUpUI() {
        activity.startTimeButton.text = startTime
        activity.endTimeButton.text = endTime
        activity.workingHoursTextView.text = workingHours.name
        startDate?.let { activity.startDateButton.text = formatDate(it) }
        endDate?.let { activity.endDateButton.text = formatDate(it) }
        if (leaveModel.typeName.isNotEmpty()) activity.leaveTypeCategoryTextView.text = leaveModel.typeName
        // The quota error icon starts hidden; only a refused calculation shows it.
        activity.errorImage.visibility = View.GONE
        activity.configureImage(listDocument)

        // Only HR (role 5 of the attendance module) may request leave for another employee.
        activity.createForOtherLayout.visibility =
                if (JJUJojoSharePreference.getDataBoolean("roles_times_5")) View.VISIBLE else View.GONE
        activity.personSelectorLayout.setUpView(activity.getString(R.string.employee_leave), true, true, 1)
        activity.personSelectorLayout.setListener(this)
        activity.personSelectorLayout.setUpData(listEmployee)
        // The switch shows the restored mode. onCheckedChanged ignores a value equal to
        // isCreateForOther, so setting it here cannot clear the restored employee.
        activity.createForOtherSwitch.isChecked = isCreateForOther
        activity.personSelectorLayout.visibility = if (isCreateForOther) View.VISIBLE else View.GONE

        // The onboarding hint shows while the flag is set; dismissing the hint or leaving the
        // screen clears the flag for good.
        activity.onboardingStepToCreateLeaveLayout.visibility =
                if (JJUJojoSharePreference.getDataBoolean("is_on_boarding")) View.VISIBLE else View.GONE
    }

    fun onClick(viewId: Int) {
        when (viewId) {
            R.id.toolbar_back_image_button -> activity.onBackPressed()
            R.id.create_leave_type -> onClickLeaveType()
            R.id.create_leave_start_date_button -> startDatePicker(REQUEST_CODE_START_DATE)
            R.id.create_leave_end_date_button -> startDatePicker(REQUEST_CODE_END_DATE)
            R.id.create_leave_start_time_button -> showTimePicker(startTimeListener, R.string.start_from_title)
            R.id.create_leave_end_time_button -> showTimePicker(endTimeListener, R.string.end_to_title)
            R.id.leave_working_hours -> startWorkingHoursPicker()
            R.id.create_leave_add_doc_image_button, R.id.create_leave_add_doc_text_view -> onClickAddDocument()
            R.id.create_leave_submit_layout, R.id.create_leave_submit_button -> onClickSubmit()
            R.id.leave_graph_minimize_image_button -> {
                isGraphHidden = !isGraphHidden
                activity.updateScrollHeight(isGraphHidden)
            }
            // The error icon repeats the last refusal message and does nothing when there is none.
            R.id.error_image_view -> if (quotaErrorMessage.isNotEmpty()) activity.showWarning(quotaErrorMessage)
            R.id.step_leave_close_image_view, R.id.onboarding_step_to_leave -> {
                activity.onboardingStepToCreateLeaveLayout.visibility = View.GONE
                JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
            }
        }
    }

    /**
     * Switching mode always clears the chosen employee. Turning the switch on preloads the members
     * without opening the picker, and the current types stay until an employee is picked; turning
     * it off reloads the user's own types.
     */
    fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked == isCreateForOther) return
        isCreateForOther = isChecked
        listEmployee.clear()
        activity.personSelectorLayout.refreshView()
        activity.personSelectorLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        if (isChecked) {
            loadMembers(false)
        } else {
            // Back to the user's own leave types and quota.
            resetLeaveType()
            loadLeaveTypes()
        }
    }

    /**
     * The part of the day chosen from the working-hours list by its position.
     */
    fun onSpinnerSelected(position: Int) {
        // Positions outside the list are ignored. Picking the current part again sends no quota
        // request, because setWorkingHours returns early.
        val list = JJAGenerator.getWorkingHours()
        if (position in list.indices) {
            setWorkingHours(list[position])
        }
    }

    fun onBackPressed() {
        JJUJojoSharePreference.putDataBoolean("is_on_boarding", false)
    }

    /**
     * Every document with this path is removed, duplicates included.
     */
    fun onDeleteImage(path: String) {
        listDocument.removeAll { it.documentPath == path }
        activity.configureImage(listDocument)
    }

    /**
     * The camera opens only when every requested permission was granted; an empty result, as from
     * a cancelled request, does nothing.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startCamera()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        when {
            // Each branch needs both its own request code and the picker's result code, so a
            // cancelled picker changes nothing.
            requestCode == REQUEST_CODE_LEAVE_TYPE && resultCode == JJAConstant.RESULT_CODE_LEAVE_CATEGORY_PICKER -> {
                val picked = data.getParcelableExtra<JJALeaveTypeModel>("Data") ?: return
                // The picker hands back the name only.
                val type = listLeaveType.firstOrNull { it.name == picked.name } ?: return
                // When two types share a name, the first one in the list wins; a name missing from
                // the list is ignored.
                leaveType = type
                activity.leaveTypeCategoryTextView.text = type.name
                activity.titleTextView.text = type.name
                // A type without half days is forced to the first working-hours entry, because
                // startWorkingHoursPicker stays closed for it.
                if (!type.isHalfDay) setWorkingHours(JJAGenerator.getWorkingHours()[0])
                calculateQuota()
            }
            (requestCode == REQUEST_CODE_START_DATE || requestCode == REQUEST_CODE_END_DATE) && resultCode == JJUConstant.RESULT_CODE_DATE_PICKER -> {
                // The picker returns the day as millis; a missing extra reads as 0.
                onSelectDate(requestCode == REQUEST_CODE_START_DATE, Date(data.getLongExtra("Data", 0)))
            }
            requestCode == REQUEST_CODE_WORKING_HOURS && resultCode == JJAConstant.RESULT_CODE_WORKING_HOURS -> {
                val model = data.getParcelableExtra<JJUPickerModel>("Data") ?: return
                setWorkingHours(model)
            }
            requestCode == REQUEST_CODE_EMPLOYEE && resultCode == JJUConstant.RESULT_CODE_SELECTED -> {
                val person = data.getParcelableExtra<JJUPersonModel>("Data") ?: return
                listEmployee.clear()
                listEmployee.add(person)
                activity.personSelectorLayout.refreshView()
                // The types and the quota are the employee's own.
                resetLeaveType()
                loadLeaveTypes()
            }
            requestCode == REQUEST_CODE_DOCUMENT && resultCode == JJUConstant.RESULT_CODE_BACK_TO_EXPENSE -> {
                val paths = data.getStringArrayListExtra("FilePaths") ?: return
                for (path in paths) {
                    val document = JJUAttachDocumentModel()
                    document.documentPath = path
                    document.documentDateLong = Date().time
                    // Each local id is the current millis plus the list size, so paths added in
                    // the same millisecond still get different ids. With two documents already
                    // attached at 1000 ms, the next two get 1002 and 1003.
                    document.documentLocalId = Date().time + listDocument.size
                    listDocument.add(document)
                }
                activity.configureImage(listDocument)
            }
        }
    }

    /**
     * Removing the employee resets the type but keeps the loaded type list. With the switch on and
     * no employee, onClickLeaveType then asks for an employee first.
     */
    override fun personSelectorOnDelete(model: JJUPersonModel) {
        listEmployee.remove(model)
        activity.personSelectorLayout.refreshView()
        resetLeaveType()
    }

    /**
     * The first add loads the members and opens the picker once they arrive; later adds reuse the
     * cached list.
     */
    override fun personSelectorOnAddMore() {
        if (listMember.isEmpty()) loadMembers(true) else startEmployeePicker()
    }

    // region Leave types and quota

    private fun loadLeaveTypes() {
        // A failure shows the message and keeps the previous type list.
        activity.showLoading()
        val listener = object : JJAListLeaveTypeListener {
            override fun onRequestSuccess(listLeaveType: List<JJALeaveTypeModel>, message: String) {
                activity.dismissLoading()
                this@JJACreateLeaveController.listLeaveType.clear()
                this@JJACreateLeaveController.listLeaveType.addAll(listLeaveType)
                // A failed leave being corrected keeps its type when the list still has it.
                if (leaveType == null && leaveModel.type != 0L) {
                    // listLeaveType here is the callback's parameter and holds the same types as
                    // the field just refilled. The null check above means a type the user already
                    // picked is never replaced.
                    leaveType = listLeaveType.firstOrNull { it.id == leaveModel.type }
                    if (leaveType != null) calculateQuota()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showWarning(message)
            }
        }
        // With the switch on but no employee chosen yet, the user's own list is requested.
        if (isCreateForOther && listEmployee.isNotEmpty()) {
            JJALeaveConnectionManager.getLeaveTypeByUserCompanyId(listEmployee[0].id, listener)
        } else {
            JJALeaveConnectionManager.requestGetListType(listener)
        }
    }

    private fun onClickLeaveType() {
        if (isCreateForOther && listEmployee.isEmpty()) {
            activity.showWarning(activity.getString(R.string.error_message_must_select_employee))
            return
        }
        // An empty list triggers a reload, and the user taps again once it has arrived.
        if (listLeaveType.isEmpty()) {
            activity.showWarning(activity.getString(R.string.error_no_leave_type))
            loadLeaveTypes()
            return
        }
        val intent = Intent(activity, JJALeaveCategoryPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", ArrayList(listLeaveType))
        activity.startActivityForResult(intent, REQUEST_CODE_LEAVE_TYPE)
    }

    /**
     * The days, times and part of the day stay as they are. Zeroing leaveModel.type stops
     * loadLeaveTypes from restoring a failed leave's type for a different employee.
     */
    private fun resetLeaveType() {
        leaveType = null
        leaveModel.type = 0
        isQuotaChecked = false
        quotaErrorMessage = ""
        activity.leaveTypeCategoryTextView.text = activity.getString(R.string.leave_category_title)
        activity.cardViewGraph.visibility = View.GONE
        activity.errorImage.visibility = View.GONE
    }

    /**
     * Asks the server for the days the request takes and the quota left. Runs once the type and
     * both days are known, again whenever one of them or the part of the day changes.
     */
    private fun calculateQuota() {
        // If the type or either day is missing, it returns without a request and leaves
        // isQuotaChecked as it was.
        val type = leaveType ?: return
        val start = startDate ?: return
        val end = endDate ?: return
        // Cleared before the request, so a submit tapped while the request is in flight starts
        // another calculation instead of saving.
        isQuotaChecked = false
        // Zero is sent for the user's own leave, and the employee's id when requesting for another
        // person.
        val userCompanyId = if (isCreateForOther && listEmployee.isNotEmpty()) listEmployee[0].id else 0L

        activity.showLoading()
        JJALeaveConnectionManager.requestGetQuotaByDate(userCompanyId, type.id, start, end, workingHours.code, object : JJAQuotaListener {
            override fun onRequestSuccess(message: String, quota: Double, usage: Double, estimation: Double, carryForward: Double, expiredDate: String) {
                activity.dismissLoading()
                // A successful answer clears any earlier refusal, so submit is allowed again.
                isQuotaChecked = true
                quotaErrorMessage = ""
                this@JJACreateLeaveController.quota = quota
                this@JJACreateLeaveController.usage = usage
                activity.errorImage.visibility = View.GONE
                showQuotaGraph(type, message, quota, usage, estimation, carryForward)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                // A refusal still counts as answered, but its message blocks submit through
                // getValidationMessage until a later calculation succeeds.
                isQuotaChecked = true
                quotaErrorMessage = message
                activity.errorImage.visibility = View.VISIBLE
                activity.showWarning(message)
            }
        })
    }

    private fun showQuotaGraph(type: JJALeaveTypeModel, message: String, quota: Double, usage: Double, estimation: Double, carryForward: Double) {
        val model = JJUBudgetModel()
        model.budgetName = type.name
        model.budgetUsed = usage
        // The remainder is quota minus usage. Quota 12 and usage 4 give 8 remaining with the unit
        // Days, and a remainder of exactly 1.0 or 0.0 uses Day.
        model.budgetRemain = quota - usage
        model.budgetAmount = quota
        activity.graph.setData(listOf(model), false, 1, if (quota - usage == 1.0 || quota - usage == 0.0) "Day" else "Days")

        activity.detailLeaveTextView.text = message
        // The values are shown as Kotlin Double text, so 4 days reads 4.0.
        activity.usedGraphTextView.text = usage.toString()
        activity.carryForwardGraphTextView.text = carryForward.toString()
        activity.quotaGraphTextView.text = quota.toString()
        activity.estimateGraphTextView.text = estimation.toString()
        activity.cardViewGraph.visibility = View.VISIBLE
    }

    // endregion

    // region Days, times and part of the day

    private fun startDatePicker(requestCode: Int) {
        // One picker serves both days; the request code tells onActivityResult which day was
        // chosen.
        activity.startActivityForResult(Intent(activity, JJUCalendarPickerActivity::class.java), requestCode)
    }

    private fun onSelectDate(isStart: Boolean, date: Date) {
        // A type that does not allow back dates refuses a day before today.
        val type = leaveType
        // The check is against the start of today, so today itself passes. At 10:00 on the 15th,
        // the 14th is refused and the 15th is accepted. Before a type is picked any day passes
        // here, and getValidationMessage checks the start again at submit.
        if (type != null && !type.isBackDate && date.before(startOfDay(Date()))) {
            activity.showWarning(activity.getString(R.string.you_canot_select_date))
            return
        }
        if (isStart) {
            startDate = date
            activity.startDateButton.text = formatDate(date)
            // The end follows the start when it is missing or would come before it.
            val end = endDate
            // For example, if the start moves to the 20th while the end is on the 18th, the end
            // becomes the 20th too.
            if (end == null || end.before(date)) {
                endDate = date
                activity.endDateButton.text = formatDate(date)
            }
        } else {
            val start = startDate
            // An end before the start is refused and the old end is kept; an end on the same day
            // is allowed.
            if (start != null && date.before(start)) {
                activity.showWarning(activity.getString(R.string.please_select_valid_date))
                return
            }
            endDate = date
            activity.endDateButton.text = formatDate(date)
        }
        calculateQuota()
    }

    private fun showTimePicker(listener: JJATimeDialogListener, titleId: Int) {
        val dialog = JJATimeDialog()
        dialog.setTimeDialog(listener, activity.getString(titleId))
        // The title also serves as the dialog's fragment tag.
        dialog.show(activity.fragmentManager, activity.getString(titleId))
    }

    private fun startWorkingHoursPicker() {
        // Only a type with half days lets the user pick a part of the day.
        if (leaveType?.isHalfDay != true) return
        val intent = Intent(activity, JJAWorkingHoursPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", JJAGenerator.getWorkingHours())
        activity.startActivityForResult(intent, REQUEST_CODE_WORKING_HOURS)
    }

    private fun setWorkingHours(model: JJUPickerModel) {
        // Choosing the current part again sends no quota request.
        if (model.code == workingHours.code) return
        workingHours = model
        activity.workingHoursTextView.text = model.name
        calculateQuota()
    }

    // endregion

    // region Employee and documents

    private fun loadMembers(isOpenPicker: Boolean) {
        activity.showLoading()
        JJALeaveConnectionManager.getListMember(object : JJAListPersonListener {
            override fun onRequestSuccess(message: String, listPerson: List<JJUPersonModel>) {
                activity.dismissLoading()
                listMember.clear()
                listMember.addAll(listPerson)
                if (isOpenPicker) startEmployeePicker()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showWarning(message)
            }
        })
    }

    private fun startEmployeePicker() {
        val intent = Intent(activity, JJUPersonPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", ArrayList(listMember))
        intent.putExtra("Title", activity.getString(R.string.employee_leave))
        activity.startActivityForResult(intent, REQUEST_CODE_EMPLOYEE)
    }

    private fun onClickAddDocument() {
        // If requestPermission returns true, the camera opens now; otherwise a later grant comes
        // back through onRequestPermissionsResult with the same request code.
        if (JJUUIHelper.requestPermission(activity, CAMERA_PERMISSION, REQUEST_CODE_CAMERA_PERMISSION)) {
            startCamera()
        }
    }

    private fun startCamera() {
        val intent = Intent(activity, JJUCameraActivity::class.java)
        intent.putExtra("is_disable_ocr", true)
        intent.putExtra("is_show_galery", true)
        intent.putExtra("is_multiple_image", true)
        activity.startActivityForResult(intent, REQUEST_CODE_DOCUMENT)
    }

    // endregion

    // region Submit

    /**
     * Returns the message that refuses the request, or null when it may be sent.
     */
    private fun getValidationMessage(): String? {
        // The checks run in order and the first failure wins: type, employee, days, back date,
        // reason, and then the last quota refusal.
        val type = leaveType ?: return activity.getString(R.string.error_no_leave_type)
        if (isCreateForOther && listEmployee.isEmpty()) return activity.getString(R.string.error_message_must_select_employee)
        val start = startDate
        val end = endDate
        if (start == null || end == null || end.before(start)) return activity.getString(R.string.please_select_valid_date)
        if (!type.isBackDate && start.before(startOfDay(Date()))) return activity.getString(R.string.you_canot_select_date)
        // A reason made only of whitespace counts as none.
        if (type.isNeedReason && activity.reasonEdittText.text.toString().trim().isEmpty()) return activity.getString(R.string.type_your_reason)
        if (quotaErrorMessage.isNotEmpty()) return quotaErrorMessage
        return null
    }

    private fun onClickSubmit() {
        val message = getValidationMessage()
        if (message != null) {
            activity.showWarning(message)
            return
        }
        // The quota has to be answered by the server before the request is queued.
        if (!isQuotaChecked) {
            // Starts the calculation and stops there; the user submits again after the answer
            // arrives.
            calculateQuota()
            return
        }
        saveLeave()
    }

    private fun saveLeave() {
        // leaveType and both days are non-null here, because onClickSubmit calls this only after
        // getValidationMessage returned null.
        val type = leaveType!!
        val now = Date().time
        // The old keys are read first because the deletes below need them.
        val oldId = leaveModel.id
        val oldLocalId = leaveModel.localId

        val model = JJALeaveModel()
        model.id = oldId
        // A corrected leave keeps its local id, and a new one takes the current millis.
        model.localId = if (isEditingFailedLeave && oldLocalId != 0L) oldLocalId else now
        model.type = type.id
        model.typeName = type.name
        model.reason = activity.reasonEdittText.text.toString()
        // For example, an end day of 5 March with endTime 23:59 gives 5 March 23:59:00.000 in the
        // device's zone.
        model.starDate = combine(startDate!!, startTime)
        model.endDate = combine(endDate!!, endTime)
        model.timeZone = TimeZone.getDefault().id
        model.status = "process"
        model.offlineCreatedDate = now
        model.sendStatus = 1
        model.quota = quota
        model.usage = usage
        model.divisionOfTime = workingHours.code
        for (document in listDocument) {
            val doc = JJALeaveDocModel(document.documentLocalId, document.documentPath)
            doc.leaveDocId = document.documentId
            // A document without a date gets the save time.
            doc.leaveDocCreatedDateLong = if (document.documentDateLong != 0L) document.documentDateLong else now
            doc.leaveDocTimeZone = TimeZone.getDefault().id
            // Every document takes the coordinates last stored in preferences.
            doc.leaveDocLatitude = JJUJojoSharePreference.getDataDouble("Latitude")
            doc.leaveDocLongitude = JJUJojoSharePreference.getDataDouble("Longitude")
            model.listLeaveDoc.add(doc)
        }
        if (isCreateForOther) model.listEmployeModel.addAll(listEmployee)

        val databaseManager = JJADatabaseLeaveManager.getSingleton(activity)
        if (isEditingFailedLeave) {
            // The failed row, its documents and its employee are replaced by the corrected one.
            databaseManager.deleteLeave(oldId, oldLocalId)
            // The old documents are deleted one at a time, each matched by its url.
            for (doc in leaveModel.listLeaveDoc) {
                databaseManager.deleteLeaveDoc(oldId, oldLocalId, doc.leaveDocUrl)
            }
            databaseManager.deletePersonModel(oldLocalId)
        }
        // The insert comes after the deletes, so the corrected row replaces the failed one under
        // the same local id.
        databaseManager.insertLeave(model)

        // ask the background service to send the saved leave
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_start_service"))
        activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
        activity.finish()
    }

    // endregion

    private fun formatTime(hour: Int, minute: Int): String {
        return JJUFormatData.formatDoubleNumber("00", hour) + ":" + JJUFormatData.formatDoubleNumber("00", minute)
    }

    private fun formatDate(date: Date): String {
        return JJUFormatData.convertDateTimeToString("dd MMM yyyy", date.time)
    }

    /**
     * Returns midnight of the same day, using the default Calendar instance's zone.
     */
    private fun startOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** The day of date at the "HH:mm" time. */
    private fun combine(date: Date, time: String): Long {
        // The hours and minutes are parsed with toInt, so time must be two colon-separated
        // numbers; the seconds and millis are already zero from startOfDay.
        val calendar = Calendar.getInstance()
        calendar.time = startOfDay(date)
        val parts = time.split(":")
        calendar.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
        calendar.set(Calendar.MINUTE, parts[1].toInt())
        return calendar.timeInMillis
    }

    companion object {
        /**
         * The request codes are all distinct, so onActivityResult can tell the pickers and the
         * permission request apart.
         */
        private const val REQUEST_CODE_START_DATE = 22
        private const val REQUEST_CODE_END_DATE = 23
        private const val REQUEST_CODE_LEAVE_TYPE = 26
        private const val REQUEST_CODE_WORKING_HOURS = 32
        private const val REQUEST_CODE_EMPLOYEE = 44
        private const val REQUEST_CODE_DOCUMENT = 13
        private const val REQUEST_CODE_CAMERA_PERMISSION = 11
        /**
         * Both permissions are requested together, and both must be granted before the camera
         * opens.
         */
        private val CAMERA_PERMISSION = listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
