/*
 * Binds one overtime entry to a list row and reports row taps through the listener. The
 * constructor attaches the row click handler, binds the views and registers the checkbox handler.
 * modelToUi must run before any tap or checkbox change, because both handlers read the lateinit
 * model it sets. Checkbox changes are written straight into the model's isSelected. The row label
 * shows the overtime length in whole hours.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.github.siyamed.shapeimageview.CircularImageView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAOvertimeSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class JJAApprovalLlistOvertimeViewHolder(private val view: View, private val context: Context, private val listener: JJAOvertimeSelectedListener) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    @BindView(R2.id.cb_overtime_approval_list)
    lateinit var checkBox: CheckBox
    @BindView(R2.id.civ_overtime_approval_list)
    lateinit var profilImageView: CircularImageView
    @BindView(R2.id.jjutv_overtime_approval_list_datetime)
    lateinit var dateTextView: JJUTextView
    @BindView(R2.id.jjutv_overtime_approval_list_location)
    lateinit var locationTextView: JJUTextView
    @BindView(R2.id.jjutv_overtime_approval_list_send_status)
    lateinit var sendStatusTextView: JJUTextView
    @BindView(R2.id.jjutv_overtime_approval_list_status)
    lateinit var statusTextView: JJUTextView
    @BindView(R2.id.jjutv_overtime_approval_list_time)
    lateinit var timeTextView: JJUTextView

    lateinit var overtimeModel: JJAOvertimeModel

    init {
        view.setOnClickListener(this)
        loadView()
    }

    private fun loadView() {
        ButterKnife.bind(this, view)
        checkBox.setOnCheckedChangeListener(this)
    }

    fun modelToUi(model: JJAOvertimeModel) {
        // Assigned first because setting isChecked below fires onCheckedChanged when the tick
        // changes, and that handler writes into this field; the new entry, not the one this
        // recycled row showed before, must receive it.
        overtimeModel = model

        // The pattern uses the default locale, so day and month names follow the device language,
        // e.g. "Monday, March 4 " with a trailing space.
        val simpleDateFormat = SimpleDateFormat("EEEE, MMMM d ")
        dateTextView.text = (simpleDateFormat.format(overtimeModel.startDate))
        timeTextView.text = (overtimeModel.starTime)
        checkBox.isChecked = (overtimeModel.isSelected)
        JJUUIHelper.generateStatus(statusTextView.context, overtimeModel.status, statusTextView)
        // The status text is generated but then hidden, so the row never shows it.
        statusTextView.visibility = (View.GONE)

        val startTime = overtimeModel.starTime
        val endTime = overtimeModel.endTime

        val overtimeHour = calculateOvertimePeriode(startTime, endTime)

        // A result of one hour or less, including zero, takes the singular "hour" text; e.g. 18:00
        // to 21:00 gives 3 and the plural.
        if(overtimeHour>1) {
            locationTextView.text = (" "+locationTextView.context.getString(
                R.string.overtime_for
            ) +" "+calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime)+"  hours" )
        }else{
            locationTextView.text = ( locationTextView.context.getString(
                R.string.overtime_for
            ) +"  "+calculateOvertimePeriode(overtimeModel.starTime, overtimeModel.endTime)+" hour" )
        }

        // send status 1 shows the send status label
        if (overtimeModel.sendStatus == 1)
            sendStatusTextView.visibility = View.VISIBLE
        else
            sendStatusTextView.visibility = View.GONE
    }
    
    /**
     * Subtracts the hour fields only and ignores minutes. An end hour before the start wraps past
     * midnight: 22:00 to 02:00 gives 24 - 22 + 2 = 4. Equal hours, e.g. 18:10 to 18:50, leave the
     * result at 0.
     */
    protected fun calculateOvertimePeriode(startime: String, endTime: String):Int{
        var hours:Int = 0
        //---- parse start and end time
        val cStartHour: Calendar = Calendar.getInstance()
        // Both strings are read with the HH:mm pattern, and the hour is then taken from a Calendar
        // in the default time zone.
        cStartHour.setTime(Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm",  startime)))
        val cEndTime: Calendar = Calendar.getInstance()
        cEndTime.setTime(Date(JJUFormatData.convertDateTimeToTimemilis("HH:mm",  endTime)))

        //---- overtime calculation
        val startHour: Int = cStartHour.get(Calendar.HOUR_OF_DAY)
        val endHoure: Int = cEndTime.get(Calendar.HOUR_OF_DAY)

        if (endHoure < startHour) {
            hours = 24 - startHour + endHoure
        } else if (endHoure > startHour) {
            hours = endHoure - startHour
        }

        return hours

    }
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Storing the tick in the model lets modelToUi restore it when this row is recycled for
        // another entry.
        overtimeModel.isSelected = isChecked
    }

    override fun onClick(v: View) {
        listener.onOvertimeSelected(overtimeModel)
    }
}
