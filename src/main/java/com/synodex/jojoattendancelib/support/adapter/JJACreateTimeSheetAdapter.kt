/*
 * Lists time-sheet projects, one row per model, in list order. Every row holder is built with the
 * same currentDate and picker listener. At bind time each holder receives its project together
 * with the shared listOfDatePicker, so all rows offer the same date choices.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJATimeSheetProjectModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJAAdapterPicker
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJACreateTimeSheetViewHolder
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import java.util.Date

class JJACreateTimeSheetAdapter(private val currentDate : Date,
                                private val listTimeSheetProjectModel: List<JJATimeSheetProjectModel>,
                                private val listOfDatePicker : ArrayList<JJUPickerModel>,
                                private val listener : JJAAdapterPicker<JJATimeSheetProjectModel>)
    : RecyclerView.Adapter<JJACreateTimeSheetViewHolder>(){

    override fun onBindViewHolder(holder: JJACreateTimeSheetViewHolder, position: Int) {
        holder.setUpUI(listTimeSheetProjectModel[position], listOfDatePicker)
    }

    /**
     * Rows are inflated without attaching to parent, which leaves adding them to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJACreateTimeSheetViewHolder {
        return JJACreateTimeSheetViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_create_timesheet,parent,false),currentDate, listener)
    }

    /**
     * The count follows the project list only; the size of the date picker list never changes the
     * number of rows.
     */
    override fun getItemCount(): Int = listTimeSheetProjectModel.size

}
