/*
 * Lets a user revise the duration of one timesheet entry shown for a given date. The host supplies
 * the listener and opens the picker activity when asked through onStartPickerActivity. It must
 * then pass its activity result to this dialog's onActivityResult, which stores the picked
 * milliseconds and shows them. Pressing OK writes that value into the first timesheet of the first
 * project in the model, hands the model back through onUpdateTimeSheet and closes the dialog.
 */
package com.synodex.jojoattendancelib.suport.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Button

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAConstant
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeSheetRevisionDialogListener
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class JJATimeSheetRevisionDialog(context: Context, private val model: JJATimeSheetDateModel, private val listener : JJATimeSheetRevisionDialogListener?) : AlertDialog(context) {

    @BindView(R2.id.timeSheetRevisionCancelButton)
    lateinit var timeSheetRevisionCancelButton: Button
    @BindView(R2.id.timeSheetRevisionOkButton)
    lateinit var timeSheetRevisionOkButton: Button
    @BindView(R2.id.attendanceTimePicker)
    lateinit var timePickerTextView: JJUTextView
    @BindView(R2.id.attendanceDate)
    lateinit var dateTextView: JJUTextView

    private val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /**
     * Zero means no time has been picked in this dialog yet; a duration already in the model does
     * not count, so OK needs a fresh pick.
     */
    private var timeMillisAdded : Long = 0

    init {
        // Dates are shown in the GMT+7 zone whatever the device zone is.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+7")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_time_sheet_revision)
        ButterKnife.bind(this)

        setUpModelToUI()
        timePickerTextView.setOnClickListener({
            listener?.onStartPickerActivity()
        })

        // With a null listener the OK button does nothing and the dialog stays open.
        timeSheetRevisionOkButton.setOnClickListener({
            if (listener != null) {
                if(validateData()){
                    listener.onUpdateTimeSheet(model)
                    this.dismiss()
                }
            }
        })

        timeSheetRevisionCancelButton.setOnClickListener({
            this.dismiss()
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data : Intent?) {
        if(requestCode == JJAConstant.REQUEST_CODE_TIME_PICKER && resultCode == JJAConstant.RESULT_CODE_TIME_PICKER){
            if (data != null && data.hasExtra("Data")) {
                // The extra must be a JJUPickerModel; any other parcelable makes this cast throw.
                val timePickerModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel
                timeMillisAdded = timePickerModel.value
                showTimeToUI(timeMillisAdded)
            }
        }
    }

    private fun validateData(): Boolean {
        if(timeMillisAdded == 0L){
            listener?.onShowErrorDialog(context.getString(R.string.select_date))
            return false
        }
        // Both lists must be non-empty or this indexing throws; setUpModelToUI reads the same
        // first entry.
        val model = model.projectModels[0].timesheets[0]
        model.duration = timeMillisAdded
        return true
    }

    private fun showTimeToUI(timeMillisAdded : Long){
        val currentCalendar = Calendar.getInstance()
        // The value is read as a span from the epoch in GMT+0, so 5400000 ms shows as 1 Hours 30
        // Minutes; a span of a day or more wraps, since HOUR_OF_DAY runs 0-23.
        currentCalendar.timeInMillis = timeMillisAdded
        currentCalendar.timeZone = TimeZone.getTimeZone("GMT+0")
        val hoursAdded = currentCalendar.get(Calendar.HOUR_OF_DAY)
        val minuteAdded = currentCalendar.get(Calendar.MINUTE)
        timePickerTextView.text = ""+hoursAdded +"  Hours  "+ minuteAdded +"   Minutes"
    }


    private fun setUpModelToUI() {
        if(model.projectModels[0].timesheets[0].duration != 0L){
            showTimeToUI(model.projectModels[0].timesheets[0].duration)
        } else {
            timePickerTextView.setText(R.string.select_time)
        }
        dateTextView.text = simpleDateFormat.format(model.date)
    }

}
