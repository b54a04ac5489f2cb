/*
 * Drives the leave detail screen: it reads the leave passed in the launching intent, fetches the
 * full record through JJAApprovalLeaveInteractor, then fills the activity's views and decides
 * which action buttons to offer. The constructor runs loadIntentData before getDetailLeave,
 * because the fetch uses the id of the intent's leave. The interactor reports back through
 * onSuccessGetDetail or onFailedGetDetail, and only success builds the UI. Button taps come in
 * through onClick, open a confirmation dialog, and then send an approve, reject, cancel or abort
 * request. Every successful request sets a reload result, closes the screen and sends a local
 * broadcast.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.connection.JJAApprovalConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceAnalitycManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJALogApprovalListener
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.JJALogLeaveActivity
import com.synodex.jojoattendancelib.screen.activity.interactor.JJAApprovalLeaveInteractor
import com.synodex.jojoattendancelib.screen.activity.listener.JJAApprovalLeaveListener
import com.synodex.jojoattendancelib.screen.activity.listener.JJAControllerLeaveListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJURateDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.support.dialog.JJURateDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the interactor's listener, so detail results come back here, and relies on the activity
 * to expose its views directly.
 */
class JJADetailLeaveController(private val activity : JJADetailLeaveActivity, private val controllerListener: JJAControllerLeaveListener):
    JJAApprovalLeaveListener{

    /**
     * Created in getDetailLeave with this controller as its callback, so it is set before the
     * constructor returns.
     */
    lateinit var interactor: JJAApprovalLeaveInteractor

    /**
     * Set when the intent merely contains the "is_from_attendance_leave" extra; the extra's value
     * is never read.
     */
    private var isFromAttendanceList = false

    /**
     * Set in setUpUI and read in onClick to choose what the reject layout does. If neither flag is
     * set, that layout rejects the leave.
     */
    private var isShowAbortButton = false
    private var isShowCancelButton = false

    /**
     * isHide toggles the graph's minimised state. isLogLoadedFromServer lets the log button reuse
     * the last downloaded log list.
     */
    private var isHide = false
    private var isLogLoadedFromServer = false

    /**
     * Starts as the intent's leave and is replaced by the server copy when the detail fetch
     * returns one.
     */
    private var leaveModel = JJALeaveModel()
    private var nameEmploy = ""
    /**
     * setUpUI appends to this list and nothing clears it.
     */
    private var listObjectDoc = mutableListOf<Any>()
    private var listDocModel = listOf<JJUAttachDocumentModel>()
    /**
     * Reused as the one-element payload for cancel and abort requests.
     */
    private var leaveModelList : MutableList<JJALeaveModel> =  mutableListOf()
    private var isShowListDoc = true
    /**
     * Filled by loadDataLogApproval and handed to the log screen.
     */
    private var listLogModel =  mutableListOf<JJULogModel>()
    private var employeeList = listOf<JJUPersonModel>()

    /**
     * Order matters: the intent must be read first so that getDetailLeave requests the right id.
     */
    init {
        loadIntentData()
        getDetailLeave()
    }

    /**
     * Returns false only once the current time is past both the start and the end. For example, a
     * leave that ended yesterday gives false, and one ending tomorrow gives true.
     */
    private fun isEnableShowLayout() :Boolean{
        val currentDate = Date()

        val leaveStartDate = Date()
        leaveStartDate.time = leaveModel.starDate
        val leaveEndDate = Date()
        leaveEndDate.time = leaveModel.endDate
        return !(currentDate.after(leaveEndDate) && currentDate.after(leaveStartDate))
    }

    /**
     * The progress indicator is shown before the request and is dismissed in either detail
     * callback.
     */
    private fun getDetailLeave(){
        controllerListener.setShowProgress()
        interactor = JJAApprovalLeaveInteractor(this)
        interactor.getDetailLeave(leaveModel.id)
    }

    /**
     * The employee name is read only when a "Data" leave is present. Without "Data", leaveModel
     * stays a fresh JJALeaveModel.
     */
    private fun loadIntentData(){
        if(activity.intent.hasExtra("Data")){
            val obj = activity.intent.getParcelableExtra("Data") as JJALeaveModel

            leaveModel = obj
            if(activity.intent.hasExtra("name")){
                nameEmploy = activity.intent.getStringExtra("name")
            }
        }

        if(activity.intent.hasExtra("is_from_attendance_leave")){
            isFromAttendanceList = true
        }

        // The rating prompt is offered only to a non-approver who did not come from the attendance
        // list, and only when the intent's leave is already approved. "is_approver" must be
        // present and false.
        if(activity.intent.hasExtra("is_approver")
            && !activity.intent.getBooleanExtra("is_approver",true)
            && !isFromAttendanceList && leaveModel.status.equals("approved",ignoreCase = true)){
            showRatting()
        }
    }

    /**
     * Called only after a successful detail fetch, so every value here comes from the server copy
     * when one was returned.
     */
    private fun setUpUI(){
        val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        df.timeZone = TimeZone.getDefault()
        val dateFrom = df.format(leaveModel.starDate)
        val dateTo = df.format(leaveModel.endDate)

        val timeFrom = JJUFormatData.convertDateTimeToString("HH:mm", leaveModel.starDate)
        val timeTo = JJUFormatData.convertDateTimeToString("HH:mm", leaveModel.endDate)

        // Participants are kept only for a leave whose sendStatus is 1. They are displayed only
        // when the "roles_times_5" preference flag is on.
        val participantModels = leaveModel.listEmployeModel
        if(participantModels!=null && participantModels.size>0 && leaveModel.sendStatus == 1){
            employeeList = participantModels
            if(JJUJojoSharePreference.getDataBoolean("roles_times_5")){
                setUpParticipant()
            }
        }

        // Converts the documents of the current leaveModel into the shared attachment model used
        // by the document list.
        listDocModel = convertLeaveDocToJJUAttachment(leaveModel.listLeaveDoc)

        activity.leaveTypeTextView.text = leaveModel.typeName
        activity.startTimeButton.text = timeFrom
        activity.endTimeButton.text = timeTo
        activity.startDateButton.text = dateFrom
        activity.endDateButton.text = dateTo
        activity.workingHoursTextView.text = JJAGenerator.getNameByCode(leaveModel.divisionOfTime)
        activity.notesEditText.setText(leaveModel.note)
        // A blank reason leaves the text view's existing content untouched.
        if(leaveModel.reason != ""){
            activity.reasonTextView.text = leaveModel.reason
        }

        for(doc in listDocModel){
            listObjectDoc.add(doc)
        }

        // With no documents, both the list and its title are hidden.
        if (listObjectDoc.size > 0) {
            activity.configureListDoc(listObjectDoc)
            activity.titleListDocLayout.visibility = View.VISIBLE
        } else {
            activity.listDocLayout.visibility = View.GONE
            activity.titleListDocLayout.visibility = View.GONE
        }

        //show hide button and status
        val startDate = leaveModel.starDate
        var isHideGraph = false

        //for approval Page
        if(activity.intent.hasExtra("is_approved")){
            // This is the approval page. An approver viewing pending items gets editable notes and
            // both buttons. Otherwise the reject layout turns into an abort button, and it is
            // hidden for rejected or canceled leaves. Its visibility also depends on the start
            // date, through isHideAbortButton.
            val isApprovedPage = activity.intent.getBooleanExtra("is_approved",false)
            if(!isApprovedPage && activity.intent.getBooleanExtra("is_approver",true)){
                isHideGraph = false

                activity.notesEditText.isEnabled = true

                showButtonLayout()
            }else{

                isShowAbortButton = true

                isHideGraph = isHideAbortButton(startDate)
                activity.approveLayout.visibility = View.GONE

                if(leaveModel.status.equals("rejected",ignoreCase = true) || leaveModel.status.equals("canceled",ignoreCase = true)){
                    activity.rejectLayout.visibility = View.GONE
                }else{
                    activity.rejectTextView.text = activity.getString(R.string.abort_leave)
                }
            }
        }else if(isFromAttendanceList){
            // From the attendance list, only approved or in-process leaves can be canceled, and
            // only before their start day. Any other status hides the buttons.
            if( !leaveModel.status.equals("approved",ignoreCase = true)
                && !leaveModel.status.equals("process",ignoreCase = true)){
                isHideGraph = true

            }else{

                isShowCancelButton = true

                isHideGraph = isHideCancel(startDate)
                activity.approveLayout.visibility = View.GONE

                activity.rejectTextView.text = activity.getString(R.string.cancel_leave)
            }
        }else{
            isHideGraph = true

            hideButtonLayout()

            activity.notesEditText.isEnabled = false
        }

        // The default is false here, unlike the default of true used in the approval-page check
        // above.
        if(activity.intent.getBooleanExtra("is_approver",false)){
            activity.titleUserName.visibility = View.VISIBLE
            activity.titleUserName.text = nameEmploy
        }

        // Builds a single budget entry for the graph. For example, a quota of 12 and usage of 3
        // give a remaining value of 9 and the label "Days".
        val budgetList = ArrayList<JJUBudgetModel>()
        val model = JJUBudgetModel()
        model.budgetName = leaveModel.typeName
        model.budgetUsed = leaveModel.usage
        model.budgetRemain = leaveModel.quota - leaveModel.usage
        model.budgetAmount = leaveModel.quota

        budgetList.add(model)

        // A remaining value of exactly 1.0 or 0.0 uses the singular "Day". For example, a quota of
        // 5 and usage of 4 leave 1.0.
        if (leaveModel.quota - leaveModel.usage == 1.0 || leaveModel.quota - leaveModel.usage == 0.0){
            activity.graph.setData(budgetList, false,1,"Day")
        }else{
            activity.graph.setData(budgetList, false,1,"Days")
        }

        // Despite its name, isHideGraph only controls the button layout. This final step overrides
        // the button visibility set in the branches above.
        if (!isHideGraph) {
            showButtonLayout()
        } else {
            hideButtonLayout()
        }
    }

    /**
     * The activity forwards view ids here. Ids that match no case are ignored.
     */
    fun onClick(viewId:Int) {
        when (viewId) {
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            R.id.detail_leave_approve_leave_relatif_layout -> {
                val message = "${activity.resources.getString(R.string.message_leave_confirmation_approve)} $nameEmploy request"

                activity.showAlertDialogAlert(message, confirmationListenerApprove, false)
            }
            R.id.detail_leave_reject_leave_relatif_layout -> {
                // The cancel dialog collects no message, while the abort and reject dialogs do.
                if(isShowCancelButton){
                    val message = "${activity.resources.getString(R.string.message_leave_confirmation_cancel)} $nameEmploy request"

                    activity.dialogConfirmationSimple(activity.resources.getString(R.string.confirmation),message,confirmationListenerCancel)
                }else if(isShowAbortButton){

                    val message = "${activity.resources.getString(R.string.message_leave_confirmation_abort)} $nameEmploy request"

                    activity.showAlertDialogAlert(message,confirmationListenerAbort,true)
                }else{
                    val message = "${activity.resources.getString(R.string.message_leave_confirmation_reject)} $nameEmploy request"

                    activity.showAlertDialogAlert(message, confirmationListenerReject, true)
                }
            }

            R.id.detail_leave_attach_doc_title_layout, R.id.detail_leave_attach_doc_title_toogle_image_view -> {
                onClickTitleListDoc()
            }

            R.id.leave_graph_minimize_image_button -> {
                onClickMinimizeGraphButton()
            }

            // The first tap downloads the log. Later taps reopen the cached list, until a failed
            // download resets the flag.
            R.id.toolbar_submit_image_button -> {
                if (isLogLoadedFromServer) {
                    showLogApproval()
                } else {
                    loadDataLogApproval(leaveModel.id)
                }
            }
        }
    }

    /**
     * The approve and reject listeners differ only in the status string sent with the dialog's
     * message as notes.
     */
    private val confirmationListenerApprove = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            approveLeave(message,"approved")
        }
    }

    private val confirmationListenerReject = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            approveLeave(message,"rejected")
        }
    }

    private val confirmationListenerCancel = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            requestCancel()
        }
    }

    private val confirmationListenerAbort = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            requestAbort(message)
        }
    }

    /**
     * Sends the single current leave with the chosen status. The status comes only from the
     * approve or reject listener.
     */
    fun approveLeave(notes:String,status:String) {
        val models = ArrayList<JJALeaveModel>()
        models.add(leaveModel)

        activity.showLoading()

        // On success the loading view is dismissed first. The reload result is then set before
        // onBackPressed, so the caller receives it, and the broadcast goes to any local receiver
        // filtering this action and category.
        JJAApprovalConnectionManager.requestApproveLeave(models,status,notes,object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()

                activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                activity.onBackPressed()

                val intent = Intent("action_click_toolbar")
                intent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }

            // On failure the screen stays open and the error is shown.
            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }

        })
    }

    /**
     * The list is cleared first, so a repeated request still carries only the current leave. The
     * analytics cancel event is logged before the request is sent.
     */
    private fun requestCancel(){
        leaveModelList.clear()
        leaveModelList.add(leaveModel)

        activity.showLoading()

        JJAAttendanceAnalitycManager.logEventCancelLeave(activity)
        JJALeaveConnectionManager.requestCancelLeave(activity,leaveModelList,object: RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                activity.finish()

                val intent = Intent("action_click_toolbar")
                intent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }
        })
    }

    /**
     * Abort logs the same analytics event as cancel, and it passes the dialog's message to the
     * server.
     */
    private fun requestAbort(message: String){
        leaveModelList.clear()
        leaveModelList.add(leaveModel)

        activity.showLoading()

        // On success this method also shows the server's message as a warning before broadcasting
        // the reload.
        JJAAttendanceAnalitycManager.logEventCancelLeave(activity)
        JJALeaveConnectionManager.requestAbortApproval(message, activity,leaveModelList,object: RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.finish()
                activity.setResult(JJAConstant.RESULT_CODE_RELOAD)
                activity.showWarning(activity.getString(R.string.success),message)
                activity.dismissLoading()

                val intent = Intent("action_click_toolbar")
                intent.addCategory("category_attendance")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }
        })
    }

     fun showButtonLayout() {
        activity.layoutButton.visibility = View.VISIBLE
    }

    fun hideButtonLayout() {
        activity.layoutButton.visibility = View.GONE
    }

    /**
     * The animation sets the height straight to 100dp on every frame rather than interpolating it.
     * The 200 ms duration mainly delays showing the recycler and turning the arrow until the
     * animation ends.
     */
    private fun showDetail(){
        isShowListDoc = true

        val newHeight = JJUUtils.dpToPx(100)
        // This object is the reverse of hideDetail's: it changes the height on each frame, and the
        // recycler and arrow change at the end.
        val a = object : Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val params = activity.listDocLayout.layoutParams
                params.height = newHeight
                activity.listDocLayout.layoutParams = params
            }
        }
        a.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                activity.listDocRecycler.visibility = View.VISIBLE

                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    activity.titleListDocImageView.rotation = -90f
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        a.duration = 200
        activity.listDocLayout.startAnimation(a)
    }

    /**
     * The recycler is hidden and the arrow turned on the animation's frames. The height drops to 0
     * only when the animation ends.
     */
    private fun hideDetail(){
        isShowListDoc = false

        val newHeight = JJUUtils.dpToPx(0)
        val a = object:Animation(){
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                activity.listDocRecycler.visibility = View.GONE

                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    activity.titleListDocImageView.rotation = 180f
                }
            }
        }

        a.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                val params = activity.listDocLayout.layoutParams
                params.height = newHeight
                activity.listDocLayout.layoutParams = params
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        a.duration = 200
        activity.listDocLayout.startAnimation(a)
    }

    /**
     * isShowListDoc starts true, so the first tap collapses the list.
     */
    private fun onClickTitleListDoc(){
        if(isShowListDoc){
            hideDetail()
        }else{
            showDetail()
        }
    }

    /**
     * Builds the list from leaveModel.listLeaveDoc. The listDoc argument is not read.
     */
    @Suppress("DEPRECATION")
    private fun convertLeaveDocToJJUAttachment(listDoc:List<JJALeaveDocModel>):List<JJUAttachDocumentModel>{
        val listAttach = mutableListOf<JJUAttachDocumentModel>()

        for(doc in leaveModel.listLeaveDoc){
            listAttach.add(convertLeaveDocToJJUAttachment(doc))
        }
        return listAttach
    }

    /**
     * Copies the id, local id, creation time and URL of the document into a new attachment model.
     */
    @Suppress("DEPRECATION")
    private fun convertLeaveDocToJJUAttachment(leaveDocModel:JJALeaveDocModel): JJUAttachDocumentModel {
        val model = JJUAttachDocumentModel()

        model.documentId = leaveDocModel.leaveDocId
        model.documentLocalId = leaveDocModel.leaveDocLocalId
        model.documentDateLong = leaveDocModel.leaveDocCreatedDateLong
        model.documentPath = leaveDocModel.leaveDocUrl

        return model
    }

    /**
     * Each tap flips the state and lets the activity resize its scroll area.
     */
    private fun onClickMinimizeGraphButton() {
        isHide = !isHide
        activity.updateScrollHeight(isHide)
    }

    /**
     * isLogLoadedFromServer is set only after the log screen has been launched, and a failure
     * clears it so the next tap retries.
     */
    fun loadDataLogApproval(leaveId:Long){
        activity.showLoading()
        JJALeaveConnectionManager.requestGetLogApprovalLeave(leaveId,object : JJALogApprovalListener {
            override fun onRequestSuccess(invoiceLogsList: List<JJULogModel>, message: String) {
                activity.dismissLoading()

                listLogModel.clear()
                listLogModel.addAll(invoiceLogsList)
                showLogApproval()
                isLogLoadedFromServer = true
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
                isLogLoadedFromServer = false
            }
        })
    }

    fun showLogApproval() {
        val intent = Intent(activity,JJALogLeaveActivity::class.java)
        // The cast holds because mutableListOf creates a java.util.ArrayList.
        intent.putParcelableArrayListExtra("Data",listLogModel as ArrayList<JJULogModel>)
        activity.startActivity(intent)
    }

    /**
     * Clears the hour, minutes, seconds and milliseconds of the given date, using the default
     * calendar.
     */
    private fun setTimeDateToFirstTime(date: Date) : Date{
        val cal = Calendar.getInstance()
        cal.time = date

        cal.set(Calendar.HOUR, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    /**
     * Hides the cancel button when the leave starts today or when its start boundary has already
     * passed. For example, a start tomorrow keeps the button, while a start today or earlier hides
     * it.
     */
    private fun isHideCancel(startDate:Long) :Boolean{
        var isHideCancel = false
        val boundaryDate = setTimeDateToFirstTime(Date(startDate))
        val currentDate = Date()
        if (DateUtils.isToday(startDate)) {
            isHideCancel = true
        } else if (currentDate.after(boundaryDate)) {
            isHideCancel = true
        }

        return isHideCancel
    }

    /**
     * Uses the same rule as isHideCancel, applied to the abort button on the approval page.
     */
    private fun isHideAbortButton(startDate:Long) :Boolean{
        var isAbortButton = false
        val boundaryDate = setTimeDateToFirstTime(Date(startDate))
        val currentDate = Date()
        if (DateUtils.isToday(startDate)) {
            isAbortButton = true
        } else if (currentDate.after(boundaryDate)) {
            isAbortButton = true
        }
        return isAbortButton
    }

    private fun setUpParticipant(){
        // The participants of a sent leave are shown read-only, without the "optional" label.
        activity.personSelectorLayout.setUpView(activity.getString(R.string.employee_leave), isMandatory = true, isEditable = false, maxRecords = 0)
        activity.personSelectorLayout.setUpData(employeeList.toMutableList())
        activity.personSelectorLayout.refreshView()
        activity.personSelectorLayout.visibility = View.VISIBLE
    }

    /**
     * A null result keeps the intent's leave, and the UI is still built from it.
     */
    override fun onSuccessGetDetail(leaveModel: JJALeaveModel?) {
        if(leaveModel!=null)
            this.leaveModel= leaveModel

        setUpUI()

        controllerListener.setDismissProgress()
    }

    /**
     * On failure setUpUI never runs, so the views keep their layout defaults and only a warning is
     * shown.
     */
    override fun onFailedGetDetail(message: String?) {
        controllerListener.setDismissProgress()
        controllerListener.setWarning(message)
    }

    /**
     * Decides from the stored rate record for this package whether to open the rating dialog.
     */
    fun showRatting() {
        val dbManager = JJURateDatabaseManager.getSingleton()

        val rate = dbManager.getRate(activity.packageName)

        // With no stored record, the dialog is always shown.
        if (rate == null) {
            val rateDialog = JJURateDialog(activity)
            rateDialog.show()

        } else if (rate.lastActionDate == 0L || (rate.action == 3 && JJAHelper.dateInterval(Date().time, rate.lastActionDate) >= 30L * 24 * 60 * 60 * 1000 && rate.rate < 5)) {

            // Reached when no action time is stored, or when action is 3, the rate is below 5 and
            // the interval reaches 30L*24*60*60*1000, which is 2,592,000,000 ms or 30 days.
            val rateDialog = JJURateDialog(activity)
            rateDialog.show()
        } else if (rate.action == 1 && rate.rate < 5) {

            // Reached when action is 1 and the rate is below 5. All other records show nothing.
            val rateDialog = JJURateDialog(activity)
            rateDialog.show()
        }
    }

}
