/*
 * Lays out time-sheet dates as equal-width cells so that every date fits across the given screen
 * width. Each holder forwards selections to the shared listener.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJATimeSheetDateModel
import com.synodex.jojoattendancelib.support.adapter.listener.JJADatePickerTimeSheetSelectedListener
import com.synodex.jojoattendancelib.support.adapter.viewholder.JJADatePickerTimeSheetViewHolder

class JJADatePickerTimeSheetAdapter(private val screenWitdh : Int,
                                    private val listDateModel : List<JJATimeSheetDateModel>,
                                    private val listener: JJADatePickerTimeSheetSelectedListener)
    : RecyclerView.Adapter<JJADatePickerTimeSheetViewHolder>() {
    override fun onBindViewHolder(holder: JJADatePickerTimeSheetViewHolder, position: Int) {
        holder.setUpData(listDateModel[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJADatePickerTimeSheetViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_date_picker_time_sheet, parent, false)
        // Integer division splits the width evenly: 1080 px over 7 dates gives 154 px cells and
        // leaves 2 px unused. The list is not empty whenever a holder is requested, because the
        // item count equals its size.
        val param = ViewGroup.LayoutParams(screenWitdh / listDateModel.size,ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = param
        return JJADatePickerTimeSheetViewHolder(view,listener)
    }

    override fun getItemCount(): Int = listDateModel.size

}
