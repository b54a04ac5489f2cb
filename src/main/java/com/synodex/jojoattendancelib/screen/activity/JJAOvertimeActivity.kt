/*
 * Abstract base screen for creating or reviewing an overtime entry. It binds the layout's views,
 * sends every click and every activity result to a controller supplied by the subclass, and offers
 * helpers that fill the additional-input container and open a confirmation dialog. The controller
 * is a lateinit field assigned only in initiateDefaultValue, so onClick and onActivityResult
 * depend on that method having run first. Subclasses provide just the toolbar title and the
 * controller; everything else about screen behaviour lives in that controller.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import butterknife.BindView

import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.screen.activity.controller.JJAOvertimeController
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

abstract class JJAOvertimeActivity : JJUBaseAutoActivity(), View.OnClickListener {
    /**
     * This container gets each activity result before the controller does. Its rows are supplied
     * through setUpDataAdditionalInputContainer.
     */
    @BindView(R2.id.jjuAdditionalInputContainerLinearLayout) lateinit var overtimeInputLayout: JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.jjuTextViewOptionalInfo) lateinit var optionalInfoTextView: JJUTextView
    @BindView(R2.id.jjuTextViewProject) lateinit var projectTextView: JJUTextView
    @BindView(R2.id.jjuTextViewTittleAttendance) lateinit var titleAttendanceTextView: JJUTextView
    @BindView(R2.id.jjuImageViewAttendancePicker) lateinit var attendancePickerImageView: ImageView
    @BindView(R2.id.imageViwePickerType) lateinit var typePickerImageView: ImageView
    @BindView(R2.id.jjuImageViewPicker) lateinit var datePickerImageView : ImageView
    @BindView(R2.id.imageViewStartTimePicker) lateinit var startTimePickerImageView: ImageView
    @BindView(R2.id.imageViewEndTimePicker) lateinit var endTimePickerImageView: ImageView
    @BindView(R2.id.jjuTextViewAttendance) lateinit var attendanceTextView: JJUTextView
    @BindView(R2.id.jjuTextViewDate) lateinit var dateTextView: JJUTextView
    @BindView(R2.id.textViewTittleStart) lateinit var tittleStartDate: JJUTextView
    @BindView(R2.id.textViewTittleEnd) lateinit var tittleEndDate: JJUTextView
    @BindView(R2.id.jjuTextViewTimeEnd) lateinit var timeEndTextView: JJUTextView
    @BindView(R2.id.jjuTextViewTimeStart) lateinit var timeStartTextView: JJUTextView
    /**
     * initiateDefaultValue registers click listeners on both the end-date text and its image, so a
     * tap on either reaches the controller.
     */
    @BindView(R2.id.txtViewEndDateOvertime) lateinit var endDateOvertimeTextView: JJUTextView
    @BindView(R2.id.jjuImageViewEndDateOvertime) lateinit var endDateOvertimeImageView: ImageView
    @BindView(R2.id.linearLayoutEndDateOvertime) lateinit var endDateOvertimeLayout: LinearLayout

    @BindView(R2.id.toolbarButtonBack) lateinit var toolbarBackImageButton: ImageButton
    @BindView(R2.id.toolbarButtonLog) lateinit var toolbarLogButton: ImageButton
    @BindView(R2.id.jjuEditTextDescription) lateinit var descriptionEditText: JJUEditText
    /**
     * The current text of this field becomes the starting note of every confirmation dialog opened
     * by showAlertDialogAlert.
     */
    @BindView(R2.id.jjuEditTextNotes) lateinit var approverNotes: JJUEditText
    @BindView(R2.id.approverNotesTitleLayout) lateinit var approverNotesTitleLayout: LinearLayout

    @BindView(R2.id.linearLayoutCancelSubmitTime) lateinit var cancelSubmitLayout: LinearLayout
    @BindView(R2.id.linearLayoutApproveReject) lateinit var approveRejectLayout: LinearLayout
    @BindView(R2.id.jjuButtonCancel) lateinit var cancelButton: JJUButton
    @BindView(R2.id.jjuButtonSubmit) lateinit var submitlButton: JJUButton
    @BindView(R2.id.jjuTextViewTitleToolbar) lateinit var toolbarTittleTextView: JJUTextView
    @BindView(R2.id.relativeLayoutApprove) lateinit var approveLayout: RelativeLayout
    @BindView(R2.id.relativeLayoutReject) lateinit var rejectLayout: RelativeLayout
    @BindView(R2.id.jjuTextViewTheName) lateinit var userTitleTextView: JJUTextView
    @BindView(R2.id.jjuTextViewDateOverTime) lateinit var overtimeDateTextView: JJUTextView
    @BindView(R2.id.jjuTextViewTimeOverTime) lateinit var overtimeTimeTextView: JJUTextView
    @BindView(R2.id.imageViewDelete) lateinit var overtimeDeleteImageButton: ImageView
    @BindView(R2.id.linearLayoutDateTime) lateinit var attendanceLinearLayout: LinearLayout
    @BindView(R2.id.relativeLayoutAttendanceProfile) lateinit var overtimeAttendancePreviewLayout: RelativeLayout
    @BindView(R2.id.jjuCircularImageViewProfile) lateinit var overtimeAttendanceProfil: CircularImageView
    @BindView(R2.id.linearLayoutSelectAttendance) lateinit var overtimeSelectAttendanceLayout: LinearLayout
    @BindView(R2.id.relativeLayoutRequestToRevision) lateinit var revisionLayout: RelativeLayout
    @BindView(R2.id.linearLayoutTheName) lateinit var userTitleLinearLayout: LinearLayout
    /**
     * Set once from getController during initiateDefaultValue. Reading it earlier throws, because
     * it is lateinit.
     */
    private lateinit var controller: JJAOvertimeController

    /**
     * The default reload hands the same model straight back through onSuccessReload, so a reload
     * finishes at once with unchanged data. Recalculation and amount updates are ignored. The
     * field is a protected var, so a subclass can replace it; setUpDataAdditionalInputContainer
     * reads whatever value it holds at the time of the call.
     */
    protected var additionalInputListener: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener {
        override fun recalculateAdditionalData() {
        }

        override fun reloadAdditionalData(inputModel: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            listener.onSuccessReload(inputModel)
        }

        override fun onUpdateAmount(amount: Double) {

        }

    }

    override fun getContentViewId(): Int {
        return R.layout.activity_create_overtime
    }

    /**
     * Every result goes to both receivers whatever the requestCode: the input container first,
     * then the controller. Each one must ignore codes it does not own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        overtimeInputLayout.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The activity registers itself as the listener on every interactive view, so all taps go
     * through onClick and on to the controller.
     */
    override fun initiateDefaultValue() {
        projectTextView.setOnClickListener(this)
        dateTextView.setOnClickListener(this)
        timeStartTextView.setOnClickListener(this)
        timeEndTextView.setOnClickListener(this)
        attendanceTextView.setOnClickListener(this)
        toolbarBackImageButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
        submitlButton.setOnClickListener(this)
        overtimeDeleteImageButton.setOnClickListener(this)
        // getController is called only here, and the result is stored. The screen keeps one
        // controller even if the subclass builds a new one on each call.
        controller = getController()
        toolbarTittleTextView.text = getTitleActivity()
        approveLayout.setOnClickListener(this)
        rejectLayout.setOnClickListener(this)
        toolbarLogButton.setOnClickListener(this)
        // The log button gets a click listener but is then hidden, so it cannot be tapped until
        // something makes it visible again.
        toolbarLogButton.visibility = View.GONE
        revisionLayout.setOnClickListener(this)
        endDateOvertimeImageView.setOnClickListener(this)
        endDateOvertimeTextView.setOnClickListener(this)
    }

    protected abstract fun getTitleActivity() : String

    protected abstract fun getController() : JJAOvertimeController

    /**
     * Only the view id is passed on, so the controller tells the source apart by id alone.
     */
    override fun onClick(view: View) {
        controller.onClick(view.id)
    }

    /**
     * Forwards the list, currency and editable flag together with the current
     * additionalInputListener, which the container calls for reloads and amount changes.
     */
    fun setUpDataAdditionalInputContainer(inputModelList : List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        overtimeInputLayout.setUpData(inputModelList, currency, isEditable, additionalInputListener)
    }

    /**
     * A new dialog is built on every call, titled with the confirmation string. notesMandatori
     * controls whether its note field must be filled, and the note starts from whatever
     * approverNotes holds, so text already typed on the screen carries into the dialog.
     */
    fun showAlertDialogAlert(message: String, listener: JJUConfirmationWithMessageAlertDialogListener, notesMandatori: Boolean) {
        val alert = JJUConfirmationWithMessageAlertDialog(this)
        alert.setTitle(resources.getString(R.string.confirmation))
        alert.setMessage(message)
        alert.setListener(listener)
        alert.setEditTextMandatory(notesMandatori)
        alert.setNote(approverNotes.text.toString())
        alert.show()
    }
}
