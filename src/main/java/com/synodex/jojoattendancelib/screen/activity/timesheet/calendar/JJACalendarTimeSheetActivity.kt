/*
 * Shows a month calendar of timesheet dates for one project and lets the user move between months
 * and revise a day's entry. initiateDefaultValue hides the submit button, sets the toolbar title,
 * builds the controller and wires the arrow and back buttons to it. configureUI, configureCalendar
 * and reloadDataCalendar fill and redraw the screen. openTimeSheetRevisionDialog shows a revision
 * dialog for a date model. The dialog's events return through revisionDialogListener, and results
 * from activities it starts are routed back to it from onActivityResult.
 */
package com.synodex.jojoattendancelib.screen.activity.timesheet.calendar

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import butterknife.BindView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.suport.dialog.JJATimeSheetRevisionDialog
import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeSheetRevisionDialogListener
import com.synodex.jojoattendancelib.support.extension.JJACalendarTimeSheetView
import com.synodex.jojoattendancelib.support.extension.listener.JJACalendarTimeSheetViewListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJACalendarTimeSheetActivity : JJUBaseAutoActivity() {

    /**
     * Created in initiateDefaultValue. The click listeners and both listener objects reach it only
     * after that.
     */
    lateinit var controller             : JJACalendarTimeSheetController
    /**
     * Reassigned each time a revision dialog opens, so activity results go to the latest dialog.
     */
    lateinit var dialog                 : JJATimeSheetRevisionDialog

    @BindView(R2.id.imgButtonToolbarActivity) lateinit var backButton                : ImageView
    @BindView(R2.id.txtTitle)               lateinit var titleTextView              : JJUTextView
    @BindView(R2.id.imgLeftArrow)           lateinit var leftArrowImageView         : ImageView
    @BindView(R2.id.imgRightArrow)          lateinit var rightArrow                 : ImageView
    @BindView(R2.id.txtTitleToolbar)        lateinit var titleToolbarTextView       : JJUTextView
    @BindView(R2.id.txtMonthName)           lateinit var monthNameTextView          : JJUTextView
    @BindView(R2.id.imgButtonActionToolbarActivity) lateinit var submitImageButton  : ImageButton
    @BindView(R2.id.calendar)                lateinit var calendarTimeSheetView      : JJACalendarTimeSheetView

    /**
     * Forwards the revision dialog's events. Updates and picker starts go to the controller, and
     * error messages are shown by this activity.
     */
    private val revisionDialogListener = object : JJATimeSheetRevisionDialogListener{
        override fun onUpdateTimeSheet(model: JJATimeSheetDateModel) {
            controller?.onUpdateTimeSheet(model)
        }

        override fun onShowErrorDialog(errorMessage: String) {
            showError(errorMessage)
        }

        // The picker's answer comes back through onActivityResult, which hands it to the dialog.
        override fun onStartPickerActivity() {
            controller?.onStartPickerActivity()
        }
    }

    // MARK: ***
    // MARK: Default Value
    override fun getContentViewId() : Int {return R.layout.activity_calendar_time_sheet}

    override fun initiateDefaultValue() {
        submitImageButton.visibility = View.GONE
        titleToolbarTextView.text    = getString(R.string.time_log)
        controller                   = JJACalendarTimeSheetController(this)

        leftArrowImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {controller.onClickPrevMonth()}
        })

        rightArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {controller.onClickNextMonth()}
        })

        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {onBackPressed()}
        })
    }

    // MARK: ***
    // MARK: Override Activity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only assigned in openTimeSheetRevisionDialog; a result that arrives before any dialog
        // was opened is ignored.
        if (::dialog.isInitialized) dialog.onActivityResult(requestCode, resultCode, data)
    }

    // MARK:  Configure View
    fun configureCalendar(models : MutableList<JJATimeSheetDateModel>, selectedDate : Date) {
        // Passes the selected date both as a Date and as its epoch milliseconds, along with the
        // listener below for taps on a day.
        calendarTimeSheetView.setUpData(models, listener, selectedDate, selectedDate.time)
    }

    fun configureUI(projectName : String, currentMonth : Date) {
        titleTextView.text = projectName
        // The month name follows the device locale, giving a full month name and a four-digit
        // year.
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        monthNameTextView.setText(simpleDateFormat.format(currentMonth))
    }

    fun reloadDataCalendar() {
        calendarTimeSheetView.refreshView()
    }

    fun openTimeSheetRevisionDialog(model : JJATimeSheetDateModel) {
        dialog = JJATimeSheetRevisionDialog(this, model, revisionDialogListener)
        dialog.show()
    }

    // MARK: ***
    // MARK: Listener JJACalendarTimeSheetViewListener
    private val listener = object : JJACalendarTimeSheetViewListener{
        // Initialised along with the activity object, so it exists before configureCalendar first
        // passes it on. Each tap is sent to the controller.
        override fun onClickCalendar(model: JJATimeSheetDateModel) {
            if (controller != null){
                controller.onClickDate(model)
            }
        }

    }

}
