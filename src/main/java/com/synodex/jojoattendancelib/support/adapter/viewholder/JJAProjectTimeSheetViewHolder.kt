/*
 * Shows a project's name, worked time and last-update date in a timesheet list row, and hands the
 * bound model to an optional listener when the row is tapped. The init block binds the views.
 * setUpModelToUI stores the model that onBaseClicked later passes on, so it must run before any
 * tap.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.Utilities.JJAGenerator
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAItemAdapterClickedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class JJAProjectTimeSheetViewHolder(itemView: View, private val listener: JJAItemAdapterClickedListener<JJATimeSheetProjectModel>?) : RecyclerView.ViewHolder(itemView) {
    private lateinit var timeSheetProjectModel: JJATimeSheetProjectModel
    @BindView(R2.id.jjuTV_name) lateinit var nameTextView: JJUTextView
    @BindView(R2.id.jjuTV_work_time) lateinit var workTimeTextView: JJUTextView
    @BindView(R2.id.jjuTV_last_update) lateinit var updatedTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(timeSheetProjectModel: JJATimeSheetProjectModel){
        this.timeSheetProjectModel = timeSheetProjectModel
        nameTextView.text = timeSheetProjectModel.projectName
        // JJAGenerator turns the workTime value into the hour-and-minute text shown in the row.
        workTimeTextView.text = JJAGenerator.generateHourMinute(timeSheetProjectModel.workTime)

        // Locale.US keeps both parsing and the month abbreviation independent of the device
        // language. A stamp matching yyyy-MM-dd HH:mm:ss is redisplayed in the dd MMM yyyy form.
        val timeStampFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        var dateValue = ""

        // An empty lastUpdate shows "-" and an unparsable one shows "-/-", so the two cases look
        // different in the row.
        if (timeSheetProjectModel.lastUpdate.equals("", ignoreCase = true)) {
            dateValue = "-"
        }else {
            try {
                val updatedDate = timeStampFormat.parse(timeSheetProjectModel.lastUpdate)
                dateValue = dateFormat.format(updatedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                dateValue = "-/-"
            }
        }

        // The chosen text fills the value placeholder in the update_with_value string resource.
        updatedTextView.text = updatedTextView.resources.getString(R.string.update_with_value, dateValue)
    }

    /**
     * With no view id, ButterKnife attaches this handler to the view passed to bind, which here is
     * the whole row. The JVM name is fixed to the internal function's module-suffixed name. When
     * the listener is null, a tap does nothing.
     */
    @OnClick
    @JvmName("onBaseClicked\$jojoattendancelib_release")
    internal fun onBaseClicked(){
        listener?.onItemClicked(timeSheetProjectModel)
    }
}
