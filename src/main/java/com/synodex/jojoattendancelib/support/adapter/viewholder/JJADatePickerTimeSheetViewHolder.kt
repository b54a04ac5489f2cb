/*
 * Binds one day cell of a horizontal date picker for timesheets, showing the day number, the
 * weekday name, a marker when any project that day has timesheets, and a highlight when the day is
 * selected. The adapter creates the holder with a selection listener, then calls setUpData for
 * each position it binds. setUpData stores the model so that a click on the row reports that same
 * day back to the listener.
 */
package com.synodex.jojoattendancelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.R2
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJADatePickerTimeSheetSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.SimpleDateFormat

class JJADatePickerTimeSheetViewHolder(itemView: View, listener: JJADatePickerTimeSheetSelectedListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

    @BindView(R2.id.dateNumberTextView) lateinit var dateNumberTextView: JJUTextView
    @BindView(R2.id.dateNameTextView) lateinit var dateNameTextView: JJUTextView
    @BindView(R2.id.statusTextView) lateinit var statusTextView: JJUTextView
    @BindView(R2.id.selectedImageView) lateinit var selectedImageView: ImageView

    /**
     * Holds the day last passed to setUpData, so onClick needs setUpData to have run before the
     * user taps the row.
     */
    lateinit private var dateModel: JJATimeSheetDateModel
    private val listener: JJADatePickerTimeSheetSelectedListener

    init {
        this.listener = listener
        // Makes the whole cell clickable; the click handler is this holder's onClick.
        itemView.setOnClickListener(this)

        ButterKnife.bind(this, itemView)
    }

    /**
     * Rebinds every view in both branches, so state left over from a recycled holder is always
     * overwritten.
     */
    fun setUpData(dateModel: JJATimeSheetDateModel) {
        this.dateModel = dateModel
        // "EEE" gives the short weekday name in the device's default locale; the Sunday check
        // further down compares against this text.
        val sdfDay = SimpleDateFormat("EEE")

        dateNumberTextView.setText(JJUFormatData.convertDateTimeToString("dd", dateModel.date.getTime()))
        dateNameTextView.setText(sdfDay.format(dateModel.date.getTime()))

        if (dateModel.isSelected) {
            // A selected day gets an aqua circle behind its number; an unselected day gets a
            // transparent background.
            dateNumberTextView.setBackground(dateNameTextView.getContext().getResources().getDrawable(R.drawable.background_circle_aqua))
            dateNumberTextView!!.setTextColor(dateNameTextView.getContext().getResources().getColor(R.color.white))
        }
        else {
            dateNumberTextView.setBackgroundColor(dateNameTextView.getContext().getResources().getColor(R.color.transparent))
            dateNumberTextView.setTextColor(dateNameTextView.getContext().getResources().getColor(R.color.gray))
        }

        // Sundays are shown in red
        if(dateNameTextView.getText().toString().equals("sun", ignoreCase = true)){
            dateNumberTextView.setTextColor(dateNameTextView.getResources().getColor(R.color.smooth_red))
            dateNameTextView.setTextColor(dateNameTextView.getResources().getColor(R.color.smooth_red))
        }
        else {
            dateNumberTextView.setTextColor(dateNameTextView.getResources().getColor(R.color.dark_gray))
            dateNameTextView.setTextColor(dateNameTextView.getResources().getColor(R.color.dark_gray))
        }

        // Stays false unless some project has at least one timesheet. For example, two projects
        // with 0 and 3 timesheets make it true, and an empty project list leaves it false.
        var status: Boolean = false
        if(dateModel.projectModels.size > 0){
            for(projectModel in dateModel.projectModels){
                if(projectModel.timesheets.size > 0) status = true
            }
        }

        if(status){
            statusTextView.setVisibility(View.VISIBLE)
        }
        else {
            // INVISIBLE rather than GONE keeps the space for the marker, so cells with and without
            // timesheets keep the same layout.
            statusTextView.setVisibility(View.INVISIBLE)
        }

        if(dateModel.isSelected){
            selectedImageView.setVisibility(View.VISIBLE)
        }
        else {
            selectedImageView.visibility = View.INVISIBLE
        }
    }

    override fun onClick(view: View) {
        // Reports the day bound in the latest setUpData call, not a copy made at click time.
        listener.onSelectDateTimeSheet(dateModel)
    }
}
